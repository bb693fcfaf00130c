/*
 * Shows a titled group of clickable tag labels. init inflates the view_tag_group layout into this
 * vertical layout, and bindGroup sets the title and adds one rounded label per tag to the flow
 * layout. A tap on a label opens the tag search screen and then logs a click event through
 * reportTagClick.
 */
package com.cynonor.filinovel.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.module.common.base.model.LabelsBean;
import com.module.common.log.FnLog;
import com.module.common.utils.DimensionPixelUtil;
import com.module.common.utils.ListUtils;
import com.module.common.utils.TextViewUtils;
import com.cynonor.filinovel.R;
import com.cynonor.filinovel.databinding.ViewTagGroupBinding;
import com.cynonor.filinovel.model.GroupsBean;
import com.cynonor.filinovel.utils.JumpPageUtils;

import java.util.HashMap;
import java.util.List;

public class TagGroupView extends LinearLayout {


    public ViewTagGroupBinding binding;

    public TagGroupView(Context context) {
        super(context);
        init();
    }

    public TagGroupView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TagGroupView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public void bindGroup(final GroupsBean groupsBean) {

        TextViewUtils.setTextWithSTIX(binding.titleName, groupsBean.getName());
        List<LabelsBean> tagBeanList = groupsBean.getLabels();
        // A null or empty tag list leaves just the title, since it is set before this check.
        if (ListUtils.isEmpty(tagBeanList)) {
            return;
        }
        int marginRight = DimensionPixelUtil.dip2px(getContext(), 9);
        int halfMarginRight = DimensionPixelUtil.dip2px(getContext(), 4);
        int paddingLeft = DimensionPixelUtil.dip2px(getContext(), 12);
        int paddingVertical = DimensionPixelUtil.dip2px(getContext(), 5);
        int tagHeight = DimensionPixelUtil.dip2px(getContext(), 26);
        int textColor = ContextCompat.getColor(getContext(), R.color.color_100_30ae82);
        int fillColor = ContextCompat.getColor(getContext(), R.color.color_1430ae82);
        // One layout params instance is shared by every label, so changing it afterwards changes
        // all of them.
        MarginLayoutParams layoutParams = new MarginLayoutParams(LayoutParams.WRAP_CONTENT, tagHeight);
        layoutParams.leftMargin = DimensionPixelUtil.dip2px(getContext(), 12);
        layoutParams.bottomMargin = DimensionPixelUtil.dip2px(getContext(), 16);
        // Labels are appended without clearing the flow layout first, so binding the same view
        // twice shows each tag twice.
        for (int index = 0; index < tagBeanList.size(); index++) {
            final LabelsBean tagBean = tagBeanList.get(index);
            TextViewShape label = new TextViewShape(getContext(),paddingLeft,paddingVertical);
            label.setText(tagBean.getName());
            label.setGradientBackground(textColor,halfMarginRight,fillColor);
            label.setTagLabelType2(tagBean.isHot());
            label.setLayoutParams(layoutParams);
            label.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String groupName = tagBean.getLabelGroup();
                    long tagId = tagBean.getId();
                    // The context is cast to Activity, so the view must be created from an
                    // Activity context for clicks to open the search.
                    JumpPageUtils.launchTagSearch((Activity) getContext(),tagId,tagBean.getName(),"","",tagBean.isHot());
                    reportTagClick(tagId, tagBean.getName(), tagBean.isHot());
                }
            });
            binding.tipFlowLayout.addView(label);
        }

    }

    public final void init() {
        setOrientation(LinearLayout.VERTICAL);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // Inflating with this as parent and attachToRoot true adds the layout as a child, which
        // the binding fields then reach.
        binding = (ViewTagGroupBinding) DataBindingUtil.inflate(inflater, R.layout.view_tag_group, this, true);
    }


    public final void reportTagClick(long tagId,String tagName,boolean isHot){
        // Parameters are keyed tagId, tagName and hot; the fixed name strings in the call below
        // are passed as they stand.
        HashMap<String, Object> trackEventParams = new HashMap<>();
        trackEventParams.put("tagId",tagId);
        trackEventParams.put("tagName",tagName);
        trackEventParams.put("hot",isHot);
        FnLog.getInstance().logClick("bqhz","label",null,trackEventParams);
    }
}
