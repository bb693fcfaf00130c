/*
 * Shows the gift-support block on a book detail page: a supporters count, a row of up to five
 * overlapping fan avatars that opens the top-fans page, and a vote button that calls back to the
 * host. bindBookInfo decides visibility from the author and contract status, stores bookId, builds
 * the avatar view list and then calls bindGiftSupport; later calls to bindGiftSupport reuse that
 * list, so bindBookInfo must come first. Both constructors inflate the layout before attaching the
 * contribution click listener, which reads the binding.
 */
package com.cynonor.filinovel.view.detail;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.module.common.db.entity.Book;
import com.module.common.toast.ToastAlone;
import com.module.common.utils.DimensionPixelUtil;
import com.module.common.utils.ListUtils;
import com.module.common.utils.NetworkUtils;
import com.module.common.utils.StringUtil;
import com.cynonor.filinovel.R;
import com.cynonor.filinovel.databinding.LayoutFansGiftSupportViewBinding;
import com.cynonor.filinovel.model.AuthorInfo;
import com.cynonor.filinovel.model.BookDetailInfo;
import com.cynonor.filinovel.utils.ImageLoaderUtils;
import com.cynonor.filinovel.utils.JumpPageUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

public class FansGiftSupportView extends RelativeLayout {
    public LayoutFansGiftSupportViewBinding binding;
    public List<ImageView> avatarViews;
    public String bookId;

    public FansGiftSupportView(Context context) {
        super(context);
        initBinding(context);
        initClickListeners();
    }

    public FansGiftSupportView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initBinding(context);
        initClickListeners();
    }

    public final void initBinding(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_fans_gift_support_view, this, true);
    }

    public final void initClickListeners() {

        // Opens the top-fans page for bookId; the host context must be an Activity for the cast in
        // onContributionClick.
        binding.detailGiftContributionParent.setOnClickListener(view -> onContributionClick(view));
    }

    @SensorsDataInstrumented
    public final void onContributionClick(View view) {
        JumpPageUtils.lunchTopFans((Activity) getContext(), bookId);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    //====================== 数据绑定 ======================

    public void bindBookInfo(BookDetailInfo bookDetailInfo) {
        Book book = bookDetailInfo.book;
        AuthorInfo authorInfo = bookDetailInfo.author;
        // Visible only when an author exists with an id that is neither empty nor "0" and the
        // book's contractStatus is "SIGNED" or "ARCHIVED"; every other case hides the whole block.
        if (authorInfo != null && !TextUtils.isEmpty(authorInfo.getId()) && !TextUtils.equals(authorInfo.getId(), "0") &&
                ("SIGNED".equals(book.contractStatus) || "ARCHIVED".equals(book.contractStatus))) {
            setVisibility(VISIBLE);
        } else {
            setVisibility(GONE);
        }
        bookId = book.bookId;
        // Rebuilt on every call in layout order, so index i of a URL list maps to the i-th avatar
        // slot.
        avatarViews = new ArrayList<>();
        avatarViews.add(binding.fansOne);
        avatarViews.add(binding.fansTwo);
        avatarViews.add(binding.fansThree);
        avatarViews.add(binding.fansFour);
        avatarViews.add(binding.fansFive);

        bindGiftSupport(bookDetailInfo.gemFansCountDisplay, bookDetailInfo.gemFansAvatarList);
    }

    public void bindGiftSupport(String gemFansCountDisplay, List<String> gemFansAvatarList) {
        binding.supportsTitle.setText(getResources().getString(R.string.str_detail_supports));
        if (StringUtil.isEmpty(gemFansCountDisplay)) {
            // A missing count is shown as "0" in the formatted text.
            gemFansCountDisplay = "0";
        }
        //详情界面：Supports
        binding.detailGiftNum.setText(String.format(getResources().getString(R.string.str_detail_readers_gift), gemFansCountDisplay));

        if (!ListUtils.isEmpty(gemFansAvatarList)) {
            // Every avatar container is hidden first, so slots beyond a new, shorter list stay
            // hidden after a rebind.
            for (ImageView view : avatarViews) {
                ((View) view.getParent()).setVisibility(GONE);
            }
            binding.detailGiftContributionParent.setVisibility(VISIBLE);
            RequestOptions requestOptions = new RequestOptions();
            requestOptions.transform(new CircleCrop())
                    .placeholder(R.drawable.mine_default_avatar)
                    .error(R.drawable.mine_default_avatar);
            // Overlap comes from a negative right margin of 12 dp on every avatar but the last,
            // which gets 0; e.g. three URLs: slots one and two overlap their right neighbour, slot
            // three ends flush, slots four and five stay hidden.
            for (int i = 0; i < gemFansAvatarList.size(); i++) {
                if (i == (gemFansAvatarList.size() - 1)) {
                    ((MarginLayoutParams) ((View) avatarViews.get(i).getParent()).getLayoutParams()).rightMargin = 0;
                } else {
                    ((MarginLayoutParams) ((View) avatarViews.get(i).getParent()).getLayoutParams()).rightMargin = -DimensionPixelUtil.dip2px(getContext(), 12);
                }
                ImageLoaderUtils.with(this)
                        .loadUrlWithOptions(gemFansAvatarList.get(i), avatarViews.get(i), requestOptions);
                ((View) avatarViews.get(i).getParent()).setVisibility(VISIBLE);
            }
        } else {
            // With no avatars, the clickable contribution row is hidden.
            binding.detailGiftContributionParent.setVisibility(GONE);
        }
    }

    public View getVoteView() {
        return binding.detailGetGift;
    }

    public void setGemVoteListener(DetailPanelView.CommonListener toActivityListener) {
        binding.detailGetGift.setOnClickListener(view -> {
            // Without network the host listener is skipped and a short error toast shown; either
            // way the click is tracked.
            if (!NetworkUtils.getInstance().isNetworkAvailable()) {
                ToastAlone.showShort(R.string.str_net_error);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            if (toActivityListener != null)
                toActivityListener.onClick();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }
}
