/*
 * A left-hand category tab for the rank list is built here. Construction fixes the tab height at
 * 56dp, inflates the layout and attaches a click listener that only reports to analytics. bindItem
 * styles the tab as selected when index equals position and fills its title, icon and divider from
 * a RankItemBean.
 */
package com.cynonor.filinovel.view.category.newrank;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.module.common.utils.DimensionPixelUtil;
import com.module.common.utils.StringUtil;
import com.module.common.utils.TextViewUtils;
import com.cynonor.filinovel.R;
import com.cynonor.filinovel.databinding.ItemNewRankLeftViewBinding;
import com.cynonor.filinovel.model.RankItemBean;
import com.cynonor.filinovel.utils.ImageLoaderUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class NewRankLeftView extends RelativeLayout {
    public ItemNewRankLeftViewBinding binding;

    public NewRankLeftView(Context context) {
        super(context);
        inflateBinding();
        bindClickListener();
    }


    /**
     * An unselected tab with hasData true returns after restyling. This skips the title, icon and
     * divider updates, so the text bound earlier stays. A null item skips only the title and icon.
     */
    public void bindItem(RankItemBean item, int index, int position, boolean hasData, boolean isHideLine) {
        if (index == position) {    // 选中
            setBackground(ContextCompat.getDrawable(getContext(), R.color.white));
            binding.selectTag.setVisibility(View.VISIBLE);
            binding.rankCategory.setTextColor(ContextCompat.getColor(getContext(), R.color.color_EE3799));
            TextViewUtils.setPopBoldStyle(binding.rankCategory);
        } else {    // 未选中
            setBackground(ContextCompat.getDrawable(getContext(), R.color.color_100_FAFAFA));
            binding.selectTag.setVisibility(View.GONE);
            binding.rankCategory.setTextColor(ContextCompat.getColor(getContext(), R.color.color_100_232C36));
            TextViewUtils.setPopMediumStyle(binding.rankCategory);
            if (hasData) return;
        }
        if (item != null) {
            // Types 4 and 1 show the title, and all other types show the name.
            if (item.getType() == 4 || item.getType() == 1) {
                binding.rankCategory.setText(item.getTitle());
            } else {
                binding.rankCategory.setText(item.getName());
            }

            // icon
            String imgUrl = null;
            // The selected or unselected icon URL is chosen by state. An empty URL leaves imgUrl
            // null, which falls through to the no-icon layout below.
            if (index == position) {
                if (!StringUtil.isEmpty(item.getRankSelectedIcon())) {
                    imgUrl = item.getRankSelectedIcon();
                }
            } else {
                if (!StringUtil.isEmpty(item.getRankUnSelectedIcon())) {
                    imgUrl = item.getRankUnSelectedIcon();
                }
            }

            // With an icon, the text's left padding shrinks to make room for it. The placeholder
            // image matches the tab's selected state.
            if (!StringUtil.isEmpty(imgUrl)) {
                binding.rankCategory.setPadding(getResources().getDimensionPixelOffset(R.dimen.gn_dp_3), 0,
                        getResources().getDimensionPixelOffset(R.dimen.gn_dp_10), 0);
                binding.rankIcon.setVisibility(View.VISIBLE);
                if (index == position) {
                    ImageLoaderUtils.with(getContext()).loadUrlWithPlaceholder(imgUrl, binding.rankIcon, R.drawable.default_category_select);
                } else {
                    ImageLoaderUtils.with(getContext()).loadUrlWithPlaceholder(imgUrl, binding.rankIcon, R.drawable.default_category_unselect);
                }
            } else {
                binding.rankIcon.setVisibility(View.GONE);
                binding.rankCategory.setPadding(getResources().getDimensionPixelOffset(R.dimen.gn_dp_14), 0,
                        getResources().getDimensionPixelOffset(R.dimen.gn_dp_10), 0);
            }
        }

        // The divider is shown when isHideLine is true and hidden otherwise.
        if(isHideLine){
            binding.line.setVisibility(VISIBLE);
        }else{
            binding.line.setVisibility(GONE);
        }
    }

    public final void bindClickListener() {
        // This listener makes the view clickable, and its only action is reporting the click to
        // the analytics helper.
        setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    public final void inflateBinding() {
        // The layout params are set before inflation, giving full width and a fixed height of 56dp
        // converted to pixels.
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DimensionPixelUtil.dip2px(getContext(), 56));
        setLayoutParams(layoutParams);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        binding = DataBindingUtil.inflate(inflater, R.layout.item_new_rank_left_view, this, true);
    }

    public NewRankLeftView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflateBinding();
        bindClickListener();
    }

    public NewRankLeftView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflateBinding();
        bindClickListener();
    }
}
