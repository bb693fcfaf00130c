/*
 * Header block with follower and following counts. The label and the number of each pair route
 * taps through one onClick, which drops fast repeat taps via CheckDoubleClick and then calls the
 * matching listener method. setCounts pushes the counts in as strings, and setViewShow shows or
 * hides the whole block.
 */
package com.cynonor.filinovel.view.mine;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.module.common.utils.DimensionPixelUtil;
import com.cynonor.filinovel.R;
import com.cynonor.filinovel.databinding.ViewMineFansLayoutBinding;
import com.cynonor.filinovel.utils.CheckDoubleClick;

public class MineFansView extends ConstraintLayout implements View.OnClickListener {
    public ViewMineFansLayoutBinding binding;

    public interface MineFansViewListener {
        void onFollowingClick();

        void onFollowersClick();
    }

    public MineFansViewListener listener;

    public MineFansView(Context context) {
        super(context);

    }

    public MineFansView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    private void init(AttributeSet attrs) {

        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        // The height is fixed at 72 dp, overriding the WRAP_CONTENT just passed to the
        // constructor.
        params.height = DimensionPixelUtil.dip2px(getContext(),72);
        setBackgroundColor(getResources().getColor(R.color.transparent));
        setLayoutParams(params);
        // binding is set only here, and only the AttributeSet constructor reaches init.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_mine_fans_layout, this, true);
        bindClickListeners();
    }

    private void bindClickListeners() {
        // All four views share this class as their listener, so onClick tells them apart by view
        // id.
        binding.tvFollowing.setOnClickListener(this);
        binding.tvFollowingCount.setOnClickListener(this);
        binding.tvFollowers.setOnClickListener(this);
        binding.tvFollowersCount.setOnClickListener(this);
    }

    public void setMineFansViewListener(MineFansViewListener listener) {
        this.listener = listener;
    }

    /**
     * Null or empty strings leave the current text unchanged rather than clearing it, so passing
     * "" keeps an older count visible.
     */
    public void setCounts(String followers, String following) {
        if (!TextUtils.isEmpty(followers)) {
            binding.tvFollowersCount.setText(followers);
        }
        if (!TextUtils.isEmpty(following)) {
            binding.tvFollowingCount.setText(following);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvFollowing:
            case R.id.tvFollowingCount:
                // Label and count share one branch, so a tap on either reaches onFollowingClick
                // once CheckDoubleClick has not flagged it as a fast repeat.
                if (CheckDoubleClick.isFastDoubleClick()) return;
                if (listener != null) {
                    listener.onFollowingClick();
                }
                break;
            case R.id.tvFollowers:
            case R.id.tvFollowersCount:
                // Same repeat-tap filter as the following branch, applied before onFollowersClick.
                if (CheckDoubleClick.isFastDoubleClick()) return;
                if (listener != null) {
                    listener.onFollowersClick();
                }
                break;
            default:

                break;
        }
    }
    /**
     * Uses GONE rather than INVISIBLE, so the hidden block takes no layout space.
     */
    public void setViewShow(boolean show) {
        if(show){
            setVisibility(VISIBLE);
        }else {
            setVisibility(GONE);
        }
    }
}
