/*
 * Binds one row of the fan ranking: avatar, nickname, displayed rank and vote count of a single
 * record. bindRecord also restyles the row by its position. Rows at index 0 and 1 get pink text,
 * the ic_fans_avatar background and no side margins on the avatar. Later rows get grey text, the
 * ic_fans_avatar02 background and 10dp margins.
 */
package com.cynonor.filinovel.view.detail;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.module.common.utils.DimensionPixelUtil;
import com.module.common.utils.StringUtil;
import com.cynonor.filinovel.R;
import com.cynonor.filinovel.databinding.ItemTopFansViewBinding;
import com.cynonor.filinovel.model.TopFansModel;
import com.cynonor.filinovel.utils.ImageLoaderUtils;

public class TopFansView extends RelativeLayout {
    public ItemTopFansViewBinding topFansItemBinding;

    public TopFansView(Context context) {
        super(context);
        initView(context);
        afterInit();
    }

    public TopFansView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
        afterInit();
    }

    /**
     * index is the zero-based position in this list, not the displayed rank, and it drives both
     * the rank label and the style.
     */
    public void bindRecord(TopFansModel.RecordsBean rankInfo, int index) {
        RequestOptions options = new RequestOptions()
                .transform(new CircleCrop()) // 将图像转换为圆形
                .placeholder(R.drawable.mine_default_avatar) // 加载时显示的占位图
                .error(R.drawable.mine_default_avatar); // 加载失败时显示的错误图片
        ImageLoaderUtils.with(TopFansView.this).loadUrlWithOptions(rankInfo.getAvatar(), topFansItemBinding.ivAvatar, options);
        // A blank nickname falls back to the visitor string, which is stored back into rankInfo so
        // later reads see it too.
        if (StringUtil.isEmpty(rankInfo.getNickname())) {
            rankInfo.setNickname(getResources().getString(R.string.str_visitor));
        }
        topFansItemBinding.nickName.setText(rankInfo.getNickname());
        // The rank is offset by four, so index 0 shows 4 and index 2 shows 6; ranks 1 to 3 never
        // appear in this row type.
        topFansItemBinding.currentRanking.setText(String.valueOf(index + 4));
        topFansItemBinding.voteCount.setText(String.valueOf(rankInfo.getVoteCount()));

        // The avatar container's existing layout params are changed in place. Both branches below
        // set every margin, color and background, so a reused view keeps no leftover style from an
        // earlier row.
        ViewGroup.MarginLayoutParams avatarLayoutParams = (ViewGroup.MarginLayoutParams) topFansItemBinding.avatarLayout.getLayoutParams();
        // the first two rows get the highlighted style
        if (index == 0 || index == 1) {
            avatarLayoutParams.leftMargin = DimensionPixelUtil.dip2px(getContext(), 0);
            avatarLayoutParams.rightMargin = 0;


            topFansItemBinding.avatarBg.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.ic_fans_avatar));
            topFansItemBinding.currentRanking.setTextColor(getResources().getColor(R.color.color_100_FF55B9));
            topFansItemBinding.voteCount.setTextColor(getResources().getColor(R.color.color_100_FF55B9));
            topFansItemBinding.nickName.setTextColor(getResources().getColor(R.color.color_100_FF55B9));
        } else {
            // Later rows use 10dp, converted to pixels, on each side. Their rank and vote text use
            // a lighter grey than the nickname.
            avatarLayoutParams.leftMargin = DimensionPixelUtil.dip2px(getContext(), 10);
            avatarLayoutParams.rightMargin = DimensionPixelUtil.dip2px(getContext(), 10);
            topFansItemBinding.avatarBg.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.ic_fans_avatar02));
            topFansItemBinding.currentRanking.setTextColor(getResources().getColor(R.color.color_60_3a4a5a));
            topFansItemBinding.voteCount.setTextColor(getResources().getColor(R.color.color_60_3a4a5a));
            topFansItemBinding.nickName.setTextColor(getResources().getColor(R.color.color_ff3a4a5a));
        }


    }


    public final void initView(Context context) {
        topFansItemBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_top_fans_view, this, true);
    }

    public final void afterInit() {

    }


}
