/*
 * Bottom dialog for picking up to seven tags from named groups shown as tabs. setTagGroups copies
 * the groups, builds one tab per key and shows the first group, whose tags appear as
 * GenreTagItemViews highlighted from selectedTags. selectedTags is the shared state: tapping a
 * genre tag adds or removes it together with its chip in selectedFlowLayout, and tapping a chip
 * removes it and clears the matching genre highlight. Tags are matched by getId throughout. Done
 * dismisses and passes selectedTags to the listener. Call setSelectedTags before setTagGroups so
 * the first group is drawn with its preselected tags highlighted.
 */
package com.cynonor.filinovel.ui.writer.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.module.common.base.ui.BaseDialog;
import com.module.common.toast.ToastAlone;
import com.cynonor.filinovel.R;
import com.cynonor.filinovel.ui.writer.view.GenreTagItemView;
import com.cynonor.filinovel.ui.writer.view.SelectTagItemView;
import com.cynonor.filinovel.view.FlowLayout;
import com.cynonor.filinovel.viewmodels.WriterTagItemInfo;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class SelectBookTagDialog extends BaseDialog {

    public Context context;
    /**
     * Maps each group name to its tags. The list objects are the caller's own, put in by
     * setTagGroups.
     */
    public Map<String, List<WriterTagItemInfo>> tagGroups;
    /**
     * Tab order follows the key order of the map given to setTagGroups; tab indexes refer to this
     * list.
     */
    public List<String> tabTitles;
    public TextView titleView;
    public TextView doneButton;
    public LinearLayout tagContainer;
    public FlowLayout tagFlowLayout;
    public FlowLayout selectedFlowLayout;
    public SelectBookTagDialogItemListener itemListener;
    /**
     * The listener receives this list object itself on Done, not a copy.
     */
    public List<WriterTagItemInfo> selectedTags = new ArrayList<>();
    private static final int MAX_SELECTED_TAGS = 7;
    /**
     * Holds each tab's title TextView, at the same index as its entry in tabTitles.
     */
    public List<View> tagViews = new ArrayList<>();

    public SelectBookTagDialog(@NonNull Context context) {
        super(context);
        this.context = context;
        setContentView(R.layout.dialog_select_book_tag_layout);
        tagGroups = new ArrayMap<String, List<WriterTagItemInfo>>();
        tabTitles = new ArrayList<>();
        // initData runs here, after setContentView, so the view fields are set before any setter
        // is used.
        initData();
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

        tagFlowLayout = findViewById(R.id.mFlowLayout);
        selectedFlowLayout = findViewById(R.id.mFlowLayoutSelected);

        tagContainer = findViewById(R.id.llTapLayout);

        titleView = findViewById(R.id.tvTitle);

        doneButton = findViewById(R.id.tvDone);

        setCanceledOnTouchOutside(true);
    }

    @Override
    public void initListener() {
        // Uses doneButton, which is only set once initData has run.
        doneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                dismiss();
                if (itemListener != null) {
                    itemListener.onTagsConfirmed(selectedTags);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public void adjustWindowSize() {
        Window window = getWindow();
        if (null != window) {
            window.setGravity(Gravity.BOTTOM);

            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.width = window.getWindowManager().getDefaultDisplay().getWidth();
            // 80% of the screen height, e.g. 2000 px gives 1600 px.
            layoutParams.height = getDialogHeight();

            window.setAttributes(layoutParams);
        }
    }

    public final int getDialogHeight() {
        float screenHeight = context.getResources().getDisplayMetrics().heightPixels;
        return (int) (screenHeight * 0.8f);
    }

    /**
     * Every child is cast to SelectTagItemView, so only such views may be added to
     * selectedFlowLayout. The loop stops after the first removal, so the index shift caused by
     * removeViewAt does not matter.
     */
    public final void removeSelectedTagView(int tagId){
        if(selectedFlowLayout != null){
            for (int i = 0; i < selectedFlowLayout.getChildCount(); i++) {
                SelectTagItemView tagItemView = (SelectTagItemView) selectedFlowLayout.getChildAt(i);
                if (tagItemView != null) {
                    WriterTagItemInfo tagInfo = tagItemView.getViewLabelData();
                    if (tagInfo != null) {
                        if(tagId == tagInfo.getId()){
                            selectedFlowLayout.removeViewAt(i);
                            break;
                        }
                    }
                }
            }
        }
    }

    /**
     * Only tags of the group currently shown are in tagFlowLayout. Other groups get their state
     * from selectedTags when they are next shown.
     */
    public final void deselectGenreTag(int tagId){
        if(tagFlowLayout != null){
            for (int i = 0; i < tagFlowLayout.getChildCount(); i++) {
                GenreTagItemView tagItemView = (GenreTagItemView) tagFlowLayout.getChildAt(i);
                if (tagItemView != null) {
                    WriterTagItemInfo tagInfo = tagItemView.getViewLabelData();
                    if (tagInfo != null) {
                        if(tagId == tagInfo.getId()){
                            tagItemView.setSelectItem(false);
                            break;
                        }
                    }
                }
            }
        }
    }

    /**
     * An unknown key returns early and leaves the currently shown tags in place.
     */
    public void showGroupTags(String groupKey) {
        List<WriterTagItemInfo> tagItems = tagGroups.get(groupKey);
        if (tagItems == null) {
            return;
        }

        tagFlowLayout.removeAllViews();

        for (int i = 0; i < tagItems.size(); i++) {
            WriterTagItemInfo tagItem = tagItems.get(i);

            GenreTagItemView tagView = new GenreTagItemView(context);
            tagView.bindData(tagItem,i);

            // Each non-matching selected tag sets the view false until a match sets it true. With
            // ids [3, 5] and tag 5, it is set false, then true. With no selections, the view keeps
            // the state from bindData.
            if (selectedTags.size() > 0) {
                int currentId = tagItem.getId();

                for (WriterTagItemInfo selectedTag : selectedTags) {
                    if (selectedTag.getId() == currentId) {
                        tagView.setSelectItem(true);
                        break;
                    } else {
                        tagView.setSelectItem(false);
                    }
                }
            }


            tagView.setOnSelectTagItemViewListener(new GenreTagItemView.SelectTagItemViewListener() {
                @Override
                public void onTagSelected(WriterTagItemInfo tagInfo, int position) {
                    if (tagInfo == null) {
                        return;
                    }

                    // Without a listener set, taps are ignored and no tag can be toggled.
                    if (itemListener == null) {
                        return;
                    }

                    // The view's own selected flag decides whether this tap removes or adds the
                    // tag.
                    if (tagView.selected) {
                        tagView.setSelectItem(false);

                        int currentSelectedId = tagInfo.getId();

                        // Removes the first entry with the same id, along with its chip.
                        for (int i = 0; i < selectedTags.size(); i++) {
                            WriterTagItemInfo selectedTagInfo = selectedTags.get(i);
                            int comparedId = selectedTagInfo.getId();

                            if (currentSelectedId == comparedId) {
                                selectedTags.remove(i);
                                removeSelectedTagView(comparedId);
                                break;
                            }
                        }
                    } else {
                        // At seven tags a toast is shown and the tapped tag stays unselected;
                        // removing is still allowed.
                        if (selectedTags.size() >= MAX_SELECTED_TAGS) {
                            ToastAlone.showShort(context.getResources().getString(R.string.str_writer_tags_seven));
                            return;
                        }
                        tagView.setSelectItem(true);
                        selectedTags.add(tagInfo);
                        addSelectedTagView(tagInfo);
                    }
                }
            });

            tagFlowLayout.addView(tagView);
        }
    }

    /**
     * Rebuilds every chip from selectedTags. It does not touch the highlight on the genre tags
     * already shown.
     */
    public void renderSelectedTags() {
        if(selectedTags == null){
            return;
        }

        selectedFlowLayout.removeAllViews();

        for (WriterTagItemInfo tagInfo : selectedTags) {
            SelectTagItemView selectTagView = new SelectTagItemView(getContext());
            selectTagView.setContentData(tagInfo);
            selectTagView.setOnSelectTagItemViewListener(new SelectTagItemView.SelectTagItemViewListener() {
                @Override
                public void onTagClick(WriterTagItemInfo tagInfo, int position) {
                    // Removes the tag from the list, clears its highlight if its group is on
                    // screen, and drops the chip.
                    int currentId = tagInfo.getId();

                    for (int j = 0; j < selectedTags.size(); j++) {
                        int comparedId = selectedTags.get(j).getId();
                        if (currentId == comparedId) {
                            selectedTags.remove(j);
                            // 取消Tag Item状态
                            deselectGenreTag(comparedId);
                            removeSelectedTagView(comparedId);
                            break;
                        }
                    }
                }
            });
            selectedFlowLayout.addView(selectTagView);
        }
    }

    /**
     * Appends a single chip for a newly picked tag, with the same removal behavior as the chips
     * built in renderSelectedTags.
     */
    public void addSelectedTagView(WriterTagItemInfo selectedTag) {
        if(selectedTag == null){
            return;
        }

        SelectTagItemView selectTagView = new SelectTagItemView(getContext());
        selectTagView.setContentData(selectedTag);
        selectTagView.setOnSelectTagItemViewListener(new SelectTagItemView.SelectTagItemViewListener() {
            @Override
            public void onTagClick(WriterTagItemInfo tagInfo, int position) {
                int currentId = tagInfo.getId();

                for (int j = 0; j < selectedTags.size(); j++) {
                    int comparedId = selectedTags.get(j).getId();
                    if (currentId == comparedId) {
                        selectedTags.remove(j);
                        // 取消Tag Item状态
                        deselectGenreTag(comparedId);
                        removeSelectedTagView(comparedId);
                        break;
                    }
                }
            }
        });
        selectedFlowLayout.addView(selectTagView);
    }

    public void setTagGroups(Map<String, List<WriterTagItemInfo>> tagGroups) {
        // A null map is ignored. An empty map clears the groups but leaves tabTitles and the tab
        // row as they were.
        if(tagGroups == null){
            return;
        }
        this.tagGroups.clear();
        if (tagGroups.size() > 0) {
            tabTitles.clear();
            for (String key : tagGroups.keySet()) {
                tabTitles.add(key);
                this.tagGroups.put(key, tagGroups.get(key));
            }
            // 构建Tab
            buildTabs();

        }

    }

    public void setItemListener(SelectBookTagDialogItemListener itemListener) {
        this.itemListener = itemListener;
    }

    /**
     * Copies the given tags into this dialog's own list and redraws the chips. Genre tags already
     * on screen are not re-highlighted.
     */
    public void setSelectedTags(List<WriterTagItemInfo> SelectedTags) {
        if(SelectedTags == null){
            return;
        }
        this.selectedTags.clear();
        this.selectedTags.addAll(SelectedTags);
        renderSelectedTags();
    }

    public void buildTabs() {
        tagViews.clear();
        tagContainer.removeAllViews();

        // 创建Tab Item
        for (int i = 0; i < tabTitles.size(); i++) {
            String tabTitle = tabTitles.get(i);
            // Each tab stores its index as its view tag; the click handler reads it back to choose
            // the group.
            View itemTag = LayoutInflater.from(context).inflate(R.layout.dialog_item_tag_view, null);
            TextView tvItemTitle = (TextView) itemTag.findViewById(R.id.tvItemTitle);
            if (!TextUtils.isEmpty(tabTitle)) {
                tvItemTitle.setText(tabTitle);
            }
            itemTag.setTag(i);
            itemTag.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    int position = (int) v.getTag();
                    selectTab(position);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            // Only the title TextView is kept, because selectTab just recolors the text.
            tagViews.add(tvItemTitle);
            tagContainer.addView(itemTag);
        }

        // 默认选中第一个
        selectTab(0);
    }

    /**
     * Colors the chosen tab with the highlight color and all others with the plain color, then
     * shows that tab's group. With no titles nothing is recolored, and the bounds check skips
     * showing a group.
     */
    public final void selectTab(int position) {

        for (int i = 0; i < tagViews.size(); i++) {
            TextView tempView = (TextView) tagViews.get(i);
            if (position == i) {
                tempView.setTextColor(context.getResources().getColor(R.color.color_100_EE3799));
            } else {
                tempView.setTextColor(context.getResources().getColor(R.color.color_100_121A37));
            }
        }

        if (position < tabTitles.size()) {
            String itemTitle = tabTitles.get(position);
            showGroupTags(itemTitle);
        }
    }

    public void setDialogTitle(String title) {
        if(titleView == null){
            return;
        }

        if(!TextUtils.isEmpty(title)){
            titleView.setText(title);
        }
    }
    /**
     * Called once, on Done, with the dialog's live selection list.
     */
    public interface SelectBookTagDialogItemListener {
        void onTagsConfirmed(List<WriterTagItemInfo> selectedTags);
    }
}
