/*
 * Shows an author card with avatar, name, story count, follower count and a follow button, all
 * held in a data-binding layout inflated into this ConstraintLayout. A host fills the card with
 * setAuthorInfo, which also stores the author id, and registers a DetailAuthorListener to hear
 * clicks. Tapping the card calls onAuthorClick, while tapping the follow button passes the stored
 * id to onFollowClick. Follow state is redrawn through setFollowSuccess, called from setAuthorInfo
 * or from onFollowChanged, and onFollowChanged only acts when the id matches the stored one.
 */
package com.cynonor.filinovel.view.detail;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.module.common.net.GnSchedulers;
import com.module.common.utils.StringUtil;
import com.cynonor.filinovel.R;
import com.cynonor.filinovel.databinding.ViewBookDetailAuthorLayoutBinding;
import com.cynonor.filinovel.utils.ImageLoaderUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * Description
 * 作者介绍
 */
public class BookDetailAuthorView extends ConstraintLayout {

    public ViewBookDetailAuthorLayoutBinding binding;

    /**
     * Set only by setAuthorInfo and null until then, so a follow click before that call reports
     * null and onFollowChanged ignores every event.
     */
    public String authorId;

    public DetailAuthorListener listener;

    public BookDetailAuthorView(@NonNull Context context) {
        this(context, null);
    }

    public BookDetailAuthorView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        LayoutInflater inflater = LayoutInflater.from(context);
        // Attaching to this view (last argument true) puts the layout's views inside this card, so
        // the binding fields exist before click listeners are set on them.
        binding = DataBindingUtil.inflate(inflater, R.layout.view_book_detail_author_layout,this,true);
        setupClickListeners();
    }

    private void setupClickListeners() {
        setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                // The listener may be unset; the click is still passed to
                // SensorsDataAutoTrackHelper.trackViewOnClick either way.
                if (listener != null) {
                    listener.onAuthorClick();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        binding.llFollow.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                if (listener != null) {
                    // Sends the id saved by the latest setAuthorInfo call, not one captured when
                    // the listener was registered.
                    listener.onFollowClick(authorId);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    public void setAuthorInfo(boolean isFollow, double follow
            , String authorId, String img, int bookCountNum, String name, boolean isChristmas) {
        binding.authorAbout.setVisibility(VISIBLE);
        binding.authorLine.setVisibility(VISIBLE);

        binding.authorName.setText(name);
        RequestOptions options = new RequestOptions()
                .transform(new CircleCrop())
                .placeholder(R.drawable.mine_default_avatar)
                .error(R.drawable.mine_default_avatar);

        ImageLoaderUtils
                .with(getContext())
                .loadUrlWithOptions(img, binding.authorImg, options);

        // Counts above 1 use the plural string, while 0 and 1 use the singular; for example, 3
        // formats str_all_stories with "3".
        if (bookCountNum > 1) {
            binding.authorStory.setText(String.format(getContext().getString(R.string.str_all_stories),bookCountNum+""));
        }else{
            binding.authorStory.setText(String.format(getContext().getString(R.string.str_all_story),bookCountNum+""));
        }


        this.authorId = authorId;

        setFollowSuccess(isFollow);

        // The leading space separates the formatted count from the str_mine_followers label it is
        // appended to.
        String str = " "+ StringUtil.changeNumToKOrM(follow);
        if(!TextUtils.isEmpty(str)){
            binding.authorFollowers.setText(getResources().getString(R.string.str_mine_followers)+ str);
        }

        if (isChristmas) {
            binding.authorAvatarChristmas.setVisibility(VISIBLE);
        } else {
            binding.authorAvatarChristmas.setVisibility(GONE);
        }

    }

    public void onFollowChanged(boolean isFollow,String authorId) {

        // Events for other authors, or with a null or empty id, leave the follow button as it is.
        if (!TextUtils.isEmpty(authorId) && authorId.equals(this.authorId)) {
            setFollowSuccess(isFollow);
        }
    }

    public void setDetailAuthorListener(DetailAuthorListener listener) {
        this.listener = listener;
    }

    public void setFollowSuccess(boolean isFollow) {
        GnSchedulers.main(new Runnable() {
            @Override
            public void run() {
                // A followed author shows an arrow in place of the follow button; an unfollowed
                // one shows the button and hides the arrow.
                if (isFollow) {
                    binding.llFollow.setVisibility(GONE);
                    binding.rightArrow2.setVisibility(VISIBLE);
                } else {
                    binding.llFollow.setVisibility(VISIBLE);
                    binding.rightArrow2.setVisibility(GONE);
                }
            }
        });

    }

    public interface DetailAuthorListener {
        void onFollowClick(String authorId);

        void onAuthorClick();
    }


}
