/*
 * Two-tab header for followers and following, with a tips icon. A tab tap first restyles the
 * header through setSelectTitleStatus, then reports the tab index to the listener: 0 for
 * followers, 1 for following. The tips icon only forwards its tap. Callers can call
 * setSelectTitleStatus directly to sync the header with a page change, and that path does not
 * notify the listener.
 */
package com.cynonor.filinovel.view.mine;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.cynonor.filinovel.R;
import com.cynonor.filinovel.databinding.ViewFansTitileLayoutBinding;

public class FansTitleLayout extends ConstraintLayout {
    public ViewFansTitileLayoutBinding binding;

    public FansTitleLayout(Context context) {
        super(context);
    }

    public FansTitleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);

    }

    private void init(AttributeSet attrs) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_fans_titile_layout, this, true);
        // Starts with the selected tips drawable, matching setSelectTitleStatus(0). Text colours
        // and underlines are not set here.
        binding.imgTips.setBackgroundResource(R.drawable.icon_fans_tips_select);
        bindClickListeners();
    }

    private void bindClickListeners() {
        binding.tvFollowers.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The style changes before the listener runs, so the header already shows the new
                // tab when the callback fires.
                setSelectTitleStatus(0);
                if (listener != null) {
                    listener.onTabSelected(0);
                }
            }
        });
        binding.tvFollowing.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setSelectTitleStatus(1);
                if (listener != null) {
                    listener.onTabSelected(1);
                }
            }
        });
        binding.imgTips.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onTipsClick();
                }
            }
        });
    }

    /**
     * onTabSelected passes the same indices that setSelectTitleStatus accepts.
     */
    public interface FansTitleLayoutListener {
        void onTipsClick();

        void onTabSelected(int position);
    }

    public FansTitleLayoutListener listener;

    public void setFansTitleLayoutListener(FansTitleLayoutListener listener) {
        this.listener = listener;
    }


    /**
     * Any value other than 0 selects the following tab, so 1 and -1 both highlight following. The
     * tips icon switches between its selected and unselected drawables with the tabs.
     */
    public void setSelectTitleStatus(int position) {
        if (position == 0) {
            binding.tvFollowers.setTextColor(getResources().getColor(R.color.color_100_EE3799));
            binding.tvFollowing.setTextColor(getResources().getColor(R.color.color_100_18050F));
            binding.imgTips.setBackgroundResource(R.drawable.icon_fans_tips_select);
            binding.tvFollowersLine.setVisibility(VISIBLE);
            binding.tvFollowingLine.setVisibility(GONE);
        } else {
            binding.tvFollowers.setTextColor(getResources().getColor(R.color.color_100_18050F));
            binding.tvFollowing.setTextColor(getResources().getColor(R.color.color_100_EE3799));
            binding.imgTips.setBackgroundResource(R.drawable.icon_fans_tips_unselect);
            binding.tvFollowersLine.setVisibility(GONE);
            binding.tvFollowingLine.setVisibility(VISIBLE);
        }
    }
}
