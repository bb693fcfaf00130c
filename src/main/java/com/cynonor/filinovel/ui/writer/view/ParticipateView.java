/*
 * Builds a vertical list of activity rows from a list of WriterActivitiesItemInfo, restores
 * earlier choices from the shared WriterBookInfoData singleton, and keeps a selection list in step
 * as rows are toggled. setActivities rebuilds the rows and seeds selectedItems; each row it wires
 * up stores its index in selectedIndex before calling onItemChecked. onItemChecked applies the
 * type rules (type 1 allows one choice, type 2 allows many), writes the selection and its id
 * strings back to WriterBookInfoData, and notifies the ParticipateViewListener. itemViews and
 * activityItems are filled in parallel, so one index reaches both a row and its data.
 */
package com.cynonor.filinovel.ui.writer.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.cynonor.filinovel.R;
import com.cynonor.filinovel.databinding.ViewWriterParticipateLayoutBinding;
import com.cynonor.filinovel.viewmodels.WriterActivitiesItemInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 类的用途:参与活动view
 **/
public class ParticipateView extends LinearLayout {

    public Context context;
    public ParticipateViewListener listener;

    public ViewWriterParticipateLayoutBinding binding;
    /**
     * Row views in the same order as activityItems; index i in one list matches index i in the
     * other.
     */
    public List<ParticipateItemView> itemViews = new ArrayList<>();
    /**
     * Index of the row most recently toggled, written by the row listener just before
     * onItemChecked runs and read there to mark that row checked.
     */
    public int selectedIndex = 0;
    public List<WriterActivitiesItemInfo> activityItems = new ArrayList<>();

    /**
     * Activities currently chosen; copied into WriterBookInfoData after every rebuild and every
     * toggle.
     */
    public List<WriterActivitiesItemInfo> selectedItems = new ArrayList<>();

    public ParticipateView(Context context) {
        this(context, null);
        this.context = context;
    }


    public ParticipateView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ParticipateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(attrs);
    }

    public final void initView(AttributeSet attrs) {
        setOrientation(VERTICAL);
        this.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Inflates with this view as parent and attaches it, so llActivities lives inside this
        // LinearLayout.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_writer_participate_layout, this, true);
        binding.imgBookTips.setVisibility(GONE);

    }


    public void setActivities(List<WriterActivitiesItemInfo> activities, Context context) {
        this.context = context;
        itemViews.clear();
        activityItems.clear();
        binding.llActivities.removeAllViews();
        // Ids saved in the singleton as strings; used below to re-check rows after a rebuild.
        List<String> selectedActivityList = WriterBookInfoData.getInstance().getSelectedIds();
        // selectedItems is cleared only when saved ids exist, since it is then refilled from them;
        // with no saved ids the old list is kept.
        if (selectedActivityList != null && selectedActivityList.size() > 0) {
            selectedItems.clear();
        }
        for (int i = 0; i < activities.size(); i++) {
            WriterActivitiesItemInfo item = activities.get(i);
            ParticipateItemView itemView = new ParticipateItemView(context);


            if (item != null) {
                // Preset items are not added to selectedItems here, and they get no listener.
                if (item.isSelected()) {// 已选择的不设置点击
                    itemView.setSelectItemLayout(item.getType());
                } else {
                    itemView.setOnParticipateItemViewListener(new ParticipateItemView.ParticipateItemViewListener() {
                        @Override
                        public void onTitleClick() {

                        }


                        @Override
                        public void onSelectChanged(boolean checked, int index) {
                            selectedIndex = index;
                            onItemChecked(checked, index);

                        }
                    });

                    // 恢复之前已选的活动
                    if (selectedActivityList != null && selectedActivityList.size() > 0) {
                        // Ids are compared as strings, e.g. id 42 becomes "42" to match an entry
                        // in the saved list.
                        String id = "" + item.getId();
                        int type = item.getType();
                        if (selectedActivityList.contains(id)) {
                            itemView.setSelectItem(true);
                            itemView.updateAgeTips(true, type);
                            selectedItems.add(item);
                        }
                    }

                }
            }


            // A null item is still bound and added, so row indices stay aligned with the
            // activities list.
            itemView.bindData(item, i);
            itemViews.add(itemView);
            activityItems.add(item);

            binding.llActivities.addView(itemView);
            binding.llActivities.requestLayout();
            binding.llActivities.invalidate();
        }

        // Publishes the restored selection so the singleton matches the rows shown.
        WriterBookInfoData.getInstance().setActivityList(selectedItems);
    }

    /**
     * Applies a toggle of the row at index to selectedItems by activity type; for types other than
     * 1 and 2 the list is unchanged, but the ids are still rewritten and the listener still
     * called.
     */
    public final void onItemChecked(boolean checked, int index) {

        WriterActivitiesItemInfo data = activityItems.get(index);
        if (data != null) {
            int type = data.getType();
            if (type == 1) {
                if (!checked) {
                    for (int i = 0; i < selectedItems.size(); i++) {
                        WriterActivitiesItemInfo tmp = selectedItems.get(i);
                        // Unchecking removes only the first selected entry with a matching id,
                        // then stops.
                        if (data.getId() == tmp.getId()) {
                            selectedItems.remove(i);
                            break;
                        }
                    }

                } else {
                    //只能选一个 先移除可能已选的再添加
                    for (int i = 0; i < selectedItems.size(); i++) {
                        if (selectedItems.get(i).getType() == 1) {
                            selectedItems.remove(i);
                        }
                    }
                    // With earlier type 1 choices dropped, the newly checked item becomes the type
                    // 1 entry.
                    selectedItems.add(data);

                    // Redraws the rows: the toggled row is shown checked and each other type 1 row
                    // not preset as selected is unchecked; type 2 rows are left as they are.
                    for (int i = 0; i < itemViews.size(); i++) {
                        WriterActivitiesItemInfo itemInfo = activityItems.get(i);
                        ParticipateItemView itemView = itemViews.get(i);
                        if (selectedIndex == i) {
                            itemView.setSelectItem(true);
                            itemView.updateAgeTips(true, type);
                        } else {
                            //类型1的活动只能选一个
                            if (itemInfo != null && !itemInfo.isSelected() && itemInfo.getType() == 1) {
                                itemView.setSelectItem(false);
                                itemView.updateAgeTips(false, type);
                            }
                        }
                    }

                }
            }

            if (type == 2) {
                if (!checked) {
                    for (int i = 0; i < selectedItems.size(); i++) {
                        WriterActivitiesItemInfo tmp = selectedItems.get(i);
                        if (data.getId() == tmp.getId()) {
                            selectedItems.remove(i);
                            break;
                        }
                    }

                } else {
                    // 都可以选择
                    selectedItems.add(data);
                }

            }
        }

        binding.llActivities.requestLayout();
        binding.llActivities.invalidate();

        WriterBookInfoData.getInstance().setActivityList(selectedItems);

        // Rebuilds the saved id strings from selectedItems so the next setActivities call can
        // restore them; an empty selection just clears them.
        if (selectedItems.size() > 0) {
            WriterBookInfoData.getInstance().getSelectedIds().clear();

            for (int i = 0; i < selectedItems.size(); i++) {
                WriterActivitiesItemInfo tmpItem = selectedItems.get(i);
                if (tmpItem != null) {
                    String tmpId = "" + tmpItem.getId();
                    WriterBookInfoData.getInstance().getSelectedIds().add(tmpId);
                }
            }
        } else {
            WriterBookInfoData.getInstance().getSelectedIds().clear();
        }

        // The listener receives selectedItems itself, so later toggles change the list it was
        // handed.
        if (listener != null) {
            listener.onSelectionChanged(selectedItems);
        }
    }


    public void setOnParticipateViewListener(ParticipateViewListener listener) {
        this.listener = listener;
    }

    /**
     * Raised after each toggle with the current selection.
     */
    public interface ParticipateViewListener {
        void onSelectionChanged(List<WriterActivitiesItemInfo> selected);
    }

}
