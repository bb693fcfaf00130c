/*
 * Feeds comic content views, one per ComicChapterModel, to a RecyclerView and reports reading
 * progress back to a ComicItemClickListener. updateModels replaces the whole model list, and
 * onBindViewHolder hands each model to its ComicContentView. A tap on any content view calls
 * onContentClick. The owner calls reportVisibleItems, for example after scrolling, so that the
 * first visible model's chapter and page are sent through onChapterVisible.
 */
package com.cynonor.filinovel.ui.reader.comic.adapter;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.base.ui.BaseActivity;
import com.module.common.utils.ListUtils;
import com.cynonor.filinovel.ui.reader.comic.model.ComicChapterModel;
import com.cynonor.filinovel.ui.reader.comic.view.ComicContentView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

public class ComicContentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public BaseActivity activity;
    public List<ComicChapterModel> models = null;
    public int currentPosition = 0;
    public String sourceName = "";
    public String sourceExtra = "";

    public ComicContentAdapter(BaseActivity act) {
        this.activity = act;
        models = new ArrayList<>();
    }

    /**
     * Reports nothing unless the list is shown and part of it lies on screen. With a
     * LinearLayoutManager the first and last visible positions are read. For any other layout
     * manager the range stays {0, 0}, so the first model is reported.
     */
    public void reportVisibleItems(RecyclerView recyclerView) {
        // Any exception thrown while reading positions or models is swallowed, and the call simply
        // returns without reporting. An example is a first position of -1 when nothing is visible.
        try {

            boolean isOnScreen = recyclerView != null && recyclerView.getVisibility() == View.VISIBLE &&
                    recyclerView.isShown();

            if (!isOnScreen) {
                return;
            }

            Rect visibleRect = new Rect();
            boolean isVisible = recyclerView.getGlobalVisibleRect(visibleRect);

            if (!isVisible) {
                return;
            }


            int[] visibleRange = new int[2];

            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            if (layoutManager instanceof LinearLayoutManager) {
                visibleRange = findVisibleRange((LinearLayoutManager) layoutManager);
            }


            if (visibleRange != null && visibleRange.length >= 2) {
                // The report is sent only when the last visible position lies inside the list. The
                // chapter and page come from the first visible model.
                if (models.size() > 0 && visibleRange[1] < models.size()) {
                    ComicChapterModel model = models.get(visibleRange[0]);
                    int nextPage = model.getPageIndex();
                    // The page sent is one below the model's page index, floored at zero: index 3
                    // is reported as 2, while index 0 stays 0.
                    if (nextPage > 0) {
                        nextPage = nextPage - 1;
                    }

                    if (itemClickListener != null) {
                        itemClickListener.onChapterVisible(model.getChapterId(), nextPage);
                    }
                }
            }

        } catch (Exception e) {
        }
    }

    public final int[] findVisibleRange(LinearLayoutManager layoutManager) {
        int first = layoutManager.findFirstVisibleItemPosition();
        int last = layoutManager.findLastVisibleItemPosition();
        return new int[]{first, last};
    }

    public void setSource(String sourceName, String sourceExtra) {
        this.sourceName = sourceName;
        this.sourceExtra = sourceExtra;
    }


    public ComicItemClickListener itemClickListener;

    public void setItemClickListener(ComicItemClickListener l) {
        itemClickListener = l;
    }

    /**
     * When ListUtils reports rows empty the adapter ends up with no items. Otherwise the list
     * becomes rows in their given order, and everything is redrawn.
     */
    public void updateModels(List<ComicChapterModel> rows) {
        models.clear();
        if (!ListUtils.isEmpty(rows)) {
            models.addAll(rows);
        }

        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        return models.size();
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        // Records the adapter position of the holder being bound, so currentPosition tracks the
        // most recently bound row. That row is not necessarily the one on screen.
        currentPosition = viewHolder.getAdapterPosition();
        // The cast holds because onCreateViewHolder builds only ComicContentViewHolder instances.
        ComicContentAdapter.ComicContentViewHolder holder = (ComicContentAdapter.ComicContentViewHolder) viewHolder;
        holder.bind(models.get(position), position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ComicContentAdapter.ComicContentViewHolder(new ComicContentView(parent.getContext()));
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
    }


    public class ComicContentViewHolder extends RecyclerView.ViewHolder {

        public ComicContentView contentView;

        public ComicContentViewHolder(View itemView) {
            super(itemView);

            contentView = (ComicContentView) itemView;
            bindClickListener();

        }

        private void bindClickListener() {
            // One listener per holder forwards every tap to itemClickListener. The listener is
            // read at tap time, so one set after the holder was created still receives clicks.
            contentView.setOnClickListener(new View.OnClickListener() {
                @SensorsDataInstrumented
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        itemClickListener.onContentClick();
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }

        public void bind(ComicChapterModel model, int position) {
            contentView.setData(model);
        }

    }


    public interface ComicItemClickListener {
        void onContentClick();

        void onChapterVisible(String chapterId, int nextPage);
    }

}
