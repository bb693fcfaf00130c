/*
 * Fills a three-slot top-fans header from the gem ranking inside a TopFansModel. The constructors
 * inflate the layout_top_fans_view binding into this vertical LinearLayout. bindTopFans then
 * writes the nickname, vote count and circle-cropped avatar of the first, second and third records
 * into the matching First, Second and Three widgets.
 */
package com.cynonor.filinovel.view.detail;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.module.common.utils.StringUtil;
import com.cynonor.filinovel.R;
import com.cynonor.filinovel.databinding.LayoutTopFansViewBinding;
import com.cynonor.filinovel.model.TopFansModel;
import com.cynonor.filinovel.utils.ImageLoaderUtils;

import java.util.List;

public class TopFansTopView extends LinearLayout {
    /**
     * Set once by initView during construction; bindTopFans relies on it being non-null, so
     * initView must run before any bind.
     */
    public LayoutTopFansViewBinding topFansTopBinding;

    public TopFansTopView(Context context) {
        super(context);
        initView(context);
        afterInit();
    }

    public TopFansTopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
        afterInit();
    }

    /**
     * Reads the records from getGemRank().getRecords() and binds up to three of them by position.
     * Extra records are ignored, and with fewer than three records the unfilled slots keep
     * whatever they showed before.
     */
    public void bindTopFans(TopFansModel topFansData) {
        List<TopFansModel.RecordsBean> list = topFansData.getGemRank().getRecords();
        // One options object serves all three avatar loads, with the default avatar as both the
        // placeholder and the error image.
        RequestOptions options = new RequestOptions()
                .transform(new CircleCrop()) // 将图像转换为圆形
                .placeholder(R.drawable.mine_default_avatar) // 加载时显示的占位图
                .error(R.drawable.mine_default_avatar); // 加载失败时显示的错误图片
        if (list.size() > 0) {
            // A blank nickname is replaced by the visitor string and written back into the record
            // itself, so the caller's list changes too.
            if (StringUtil.isEmpty(list.get(0).getNickname())) {
                list.get(0).setNickname(getResources().getString(R.string.str_visitor));
            }
            topFansTopBinding.nickNameFirst.setText(list.get(0).getNickname());
            topFansTopBinding.ticketNumFirst.setText(list.get(0).getVoteCount() + "");
            ImageLoaderUtils.with(getContext()).loadUrlWithOptions(list.get(0).getAvatar(), topFansTopBinding.avatarFirst, options);

        }

        if (list.size() > 1) {
            if (StringUtil.isEmpty(list.get(1).getNickname())) {
                list.get(1).setNickname(getResources().getString(R.string.str_visitor));
            }

            topFansTopBinding.nickNameSecond.setText(list.get(1).getNickname());
            topFansTopBinding.ticketNumSecond.setText(list.get(1).getVoteCount() + "");
            ImageLoaderUtils.with(getContext()).loadUrlWithOptions(list.get(1).getAvatar(), topFansTopBinding.avatarSecond, options);
        }


        if (list.size() > 2) {
            if (StringUtil.isEmpty(list.get(2).getNickname())) {
                list.get(2).setNickname(getResources().getString(R.string.str_visitor));
            }

            topFansTopBinding.nickNameThree.setText(list.get(2).getNickname());
            topFansTopBinding.ticketNumThree.setText(list.get(2).getVoteCount() + "");
            ImageLoaderUtils.with(getContext()).loadUrlWithOptions(list.get(2).getAvatar(), topFansTopBinding.avatarThree, options);

        }
    }


    public final void initView(Context context) {
        this.setOrientation(VERTICAL);
        // The third argument, true, attaches the inflated layout to this view as its child.
        topFansTopBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_top_fans_view, this, true);
    }

    public final void afterInit() {

    }


}
