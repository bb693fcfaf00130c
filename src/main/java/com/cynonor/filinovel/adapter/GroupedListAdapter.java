/*
 * Shows bookmarks grouped by chapter with the GroupedRecyclerViewAdapter library. Each
 * BookMarkInfo is a group with a header showing its chapter name and one child row per
 * BookMarkItem, and no group has a footer. Child rows get a delete button and a content area that
 * call OnMarkItemListener. A delete replaces the group's list with a copy that lacks the item,
 * informs the listener, drops the group once it is empty and calls onAllRemoved when no group
 * remains.
 */
package com.cynonor.filinovel.adapter;

import android.content.Context;
import android.view.View;

import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;
import com.cynonor.filinovel.R;
import com.cynonor.filinovel.model.BookMarkInfo;
import com.cynonor.filinovel.model.BookMarkItem;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

public class GroupedListAdapter extends GroupedRecyclerViewAdapter {
    public ArrayList<BookMarkInfo> bookMarkInfos = new ArrayList<>();
    public OnMarkItemListener markListener;

    public GroupedListAdapter(Context context) {
        super(context);
    }

    public void setData(List<BookMarkInfo> marks, boolean clear) {
        // The clear step runs only when there is something to remove; otherwise new groups are
        // appended after the existing ones.
        if (bookMarkInfos.size() > 0 && clear) {
            bookMarkInfos.clear();
        }
        bookMarkInfos.addAll(marks);
        notifyDataChanged();
    }

    public void setMarkItemListener(OnMarkItemListener markItemListener) {
        markListener = markItemListener;
    }

    @Override
    public int getChildLayout(int groupPosition) {
        return R.layout.fragment_book_mark_item_content;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A group whose list is null counts as having no children.
        List<BookMarkItem> marks = bookMarkInfos.get(groupPosition).list;
        if (marks == null) {
            return 0;
        }

        return marks.size();
    }

    @Override
    public int getFooterLayout(int groupPosition) {
        // hasFooter returns false for every group, so no footer layout id is needed here.
        return 0;
    }

    @Override
    public int getGroupCount() {
        if (bookMarkInfos == null) {
            return 0;
        }

        return bookMarkInfos.size();
    }

    @Override
    public int getHeaderLayout(int groupPosition) {
        return R.layout.fragment_book_mark_item_title;
    }

    @Override
    public boolean hasFooter(int groupPosition) {
        return false;
    }

    @Override
    public boolean hasHeader(int groupPosition) {
        return true;
    }

    @Override
    public void onBindChildViewHolder(BaseViewHolder holder, final int groupPosition, final int childPosition) {
        // The group and item objects are captured at bind time, so the click handlers act on what
        // was shown then, not on whatever the positions hold at click time.
        final BookMarkInfo bookMarkInfo = bookMarkInfos.get(groupPosition);
        final BookMarkItem bookMarkItem = bookMarkInfo.list.get(childPosition);
        holder.get(R.id.reDelete).setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // 点击删除
                if (markListener != null) {
                    // The list is copied before the removal, so the group's original list object
                    // is left unchanged and the group gets the new list.
                    List<BookMarkItem> marks = bookMarkInfo.list;
                    ArrayList<BookMarkItem> updates = new ArrayList<>();
                    updates.addAll(marks);
                    // remove(Object) drops the first element equal to the clicked item.
                    updates.remove(bookMarkItem);
                    bookMarkInfo.list = updates;
                    // The listener is told after the group's list is updated but before the group
                    // is removed or the adapter is notified.
                    markListener.onDeleteItem(bookMarkInfo, bookMarkItem);
                    if (updates.size() == 0) {
                        // 去除book 信息
                        bookMarkInfos.remove(bookMarkInfo);
                        // The removal notice uses the positions captured at bind time, and
                        // notifyDataChanged then refreshes the whole list.
                        notifyChildRemoved(groupPosition, childPosition);
                        notifyDataChanged();
                        if (bookMarkInfos.size() == 0) {
                            markListener.onAllRemoved();
                        }

                    } else {
                        notifyChildRemoved(groupPosition, childPosition);
                        notifyDataChanged();
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        holder.get(R.id.content_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (markListener != null) {
                    // Passes the group together with the item's start position.
                    markListener.onContentClick(bookMarkInfo, bookMarkItem.getStartPos());
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        holder.setText(R.id.content, bookMarkItem.getContent());
    }

    @Override
    public void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition) {

    }

    @Override
    public void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition) {
        // The header text is the group's chapter name.
        holder.setText(R.id.bookMark_title, bookMarkInfos.get(groupPosition).getChapterName());
    }


    public interface OnMarkItemListener {
        void onDeleteItem(BookMarkInfo bookMarkInfo, BookMarkItem bookMarkItem);
        void onContentClick(BookMarkInfo bookMarkInfo, long posId);
        void onAllRemoved();
    }
}
