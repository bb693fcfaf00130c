/*
 * Renders one row of a vertical ranking-category list, styled by where it sits relative to the
 * selected row. Each constructor inflates the layout into `binding` and then registers the click
 * listener. After that, `bindData` sets the background, selection tag and text colour from the
 * row's position relative to the selected one. It then fills the label and icon from the item and
 * toggles the bottom divider.
 */
package com.cynonor.filinovel.view.category;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.module.common.utils.StringUtil;
import com.cynonor.filinovel.R;
import com.cynonor.filinovel.databinding.ItemRankLeftViewBinding;
import com.cynonor.filinovel.model.RankItemBean;
import com.cynonor.filinovel.utils.ImageLoaderUtils;

public class RankLeftView extends RelativeLayout {

    public ItemRankLeftViewBinding binding;

    public RankLeftView(Context context) {
        super(context);
        initView();
        initClickListener();
    }

    public RankLeftView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
        initClickListener();
    }

    public RankLeftView(Context context, AttributeSet attrs, int defStyleRes) {
        super(context, attrs, defStyleRes);
        initView();
        initClickListener();
    }

    /**
     * `index` is this row's position and `oldIndex` the selected position. For example, with
     * `oldIndex` 3, row 3 gets a white background, tag and highlight colour, row 2 gets the "pre"
     * shape, row 4 gets the "next" shape, and every other row gets no background.
     */
    public void bindData(RankItemBean rankItemBean, int index, int oldIndex, boolean isLoading,
                         boolean isEnd) {
        String iconUrl = null;
        if (index == oldIndex) {
            binding.itemView.setBackground(ContextCompat.getDrawable(getContext(), R.color.white));
            binding.selectTag.setVisibility(VISIBLE);
            binding.rankCategory.setTextColor(ContextCompat.getColor(getContext(), R.color.color_EE3799));
        } else {
            // The background is cleared first so that a row that was earlier selected or adjacent
            // loses that drawable when it is neither.
            binding.itemView.setBackground(null);
            int preBgIndex = oldIndex - 1;
            int nextBgIndex = oldIndex + 1;
            // When row 0 is selected, `preBgIndex` is -1, so no row gets the "pre" background.
            if (preBgIndex >= 0 && index == preBgIndex) {
                binding.itemView.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.shape_category_rank_pre_bg));
            } else if (index == nextBgIndex) {
                binding.itemView.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.shape_category_rank_next_bg));
            }
            binding.selectTag.setVisibility(GONE);
            // While loading, unselected rows stop here, so their text colour, label, icon and
            // divider keep whatever earlier binds set; the selected row still goes on.
            if(isLoading){
                return;
            }
            binding.rankCategory.setTextColor(ContextCompat.getColor(getContext(), R.color.color_ff3a4a5a));
        }
        if (rankItemBean != null) {
            // Items of type 4 or 1 show their title; any other type shows its name.
            if (rankItemBean.getType() == 4 || rankItemBean.getType() == 1) {
                binding.rankCategory.setText(rankItemBean.getTitle());
            } else {
                binding.rankCategory.setText(rankItemBean.getName());
            }
            // The selected row uses the selected icon and the others use the unselected one; an
            // empty URL leaves `iconUrl` null, which hides the icon below.
            if (index == oldIndex) {
                if (!StringUtil.isEmpty(rankItemBean.getRankSelectedIcon())) {
                    iconUrl = rankItemBean.getRankSelectedIcon();
                }
            } else {
                if (!StringUtil.isEmpty(rankItemBean.getRankUnSelectedIcon())) {
                    iconUrl = rankItemBean.getRankUnSelectedIcon();
                }
            }
            // With an icon, the label keeps only the 10dp right padding beside it; without one,
            // the icon is hidden and a 16dp left padding takes its place.
            if (!StringUtil.isEmpty(iconUrl)) {
                binding.rankCategory.setPadding(0, 0, getResources().getDimensionPixelOffset(R.dimen.gn_dp_10), 0);
                binding.rankIcon.setVisibility(VISIBLE);
                if (index == oldIndex) {
                    ImageLoaderUtils.with(getContext()).loadUrlWithPlaceholder(iconUrl, binding.rankIcon, R.drawable.default_category_select);
                } else {
                    ImageLoaderUtils.with(getContext()).loadUrlWithPlaceholder(iconUrl, binding.rankIcon, R.drawable.default_category_unselect);
                }
            } else {
                binding.rankIcon.setVisibility(GONE);
                binding.rankCategory.setPadding(getResources().getDimensionPixelOffset(R.dimen.gn_dp_16), 0, getResources().getDimensionPixelOffset(R.dimen.gn_dp_10), 0);
            }
        }
        // `isEnd` shows the bottom divider line; any other row hides it.
        if (isEnd) {
            binding.line.setVisibility(VISIBLE);
        } else {
            binding.line.setVisibility(GONE);
        }

    }

    /**
     * The listener's `onClick` body is empty, but setting a listener still marks the view
     * clickable.
     */
    public final void initClickListener() {
        this.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }

    /**
     * `bindData` uses `binding`, so this must run before any bind, as every constructor does. The
     * row fills the parent's width and wraps its content's height.
     */
    public final void initView() {
        this.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        LayoutInflater inflater = LayoutInflater.from(getContext());
        binding = DataBindingUtil.inflate(inflater, R.layout.item_rank_left_view, this, true);
    }
}
