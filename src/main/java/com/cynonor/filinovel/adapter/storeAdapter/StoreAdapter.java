/*
 * Drives the store page list, where each section's view type picks one component view and one
 * StoreViewHolder bind method. Page, channel and tab names and the page type are passed along to
 * each bind. Holders for small-cover, rank and one-description sections are remembered by position
 * so refreshCountDowns can reach their countdown views. Banner auto-play is kept here and pushed
 * to the banner on bind, while the banner and countdown listeners reach their components only when
 * those views are created. Unknown view types get an empty view that binds nothing.
 */
package com.cynonor.filinovel.adapter.storeAdapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cynonor.filinovel.R;
import com.cynonor.filinovel.base.BaseRecyclerAnimAdapter;
import com.cynonor.filinovel.listener.BannerChangedListener;
import com.cynonor.filinovel.model.SectionInfo;
import com.cynonor.filinovel.ui.home.store.StoreViewHolder;
import com.cynonor.filinovel.view.CountDownTimeFreeBookView;
import com.cynonor.filinovel.view.CountDownTimeView2;
import com.cynonor.filinovel.view.bookstore.component.BookOneDesComponent;
import com.cynonor.filinovel.view.bookstore.component.BookRankComponent;
import com.cynonor.filinovel.view.bookstore.component.BookRecommendComponent;
import com.cynonor.filinovel.view.bookstore.component.BookResourceComponent;
import com.cynonor.filinovel.view.bookstore.component.BookSmallCoverComponent;
import com.cynonor.filinovel.view.bookstore.component.DiscountLimitFreeComponent;
import com.cynonor.filinovel.view.bookstore.component.NavigationPositionComponent;
import com.cynonor.filinovel.view.bookstore.component.NewBookTwoOneDesComponent;
import com.cynonor.filinovel.view.bookstore.component.SlideBannerComponent;
import com.cynonor.filinovel.view.bookstore.component.SlideBannerFristComponent;
import com.cynonor.filinovel.view.bookstore.component.TagModuleComponent;

import java.util.ArrayList;
import java.util.List;

/**
 * 书城adapter
 *
 */
public class StoreAdapter extends BaseRecyclerAnimAdapter {

    public Context context;

    public String pageName;
    public String channelName;
    public String tabName;
    public String pageType;
    public List<SectionInfo> sections;
    /**
     * Maps position to holder and is filled only for view types 2, 12 and 16; a fresh setSections
     * clears it. Until then, a recycled holder stays listed under every position it was bound at.
     */
    public SparseArray<RecyclerView.ViewHolder> holders;

    /**
     * Read on each bind of a type 6 banner section.
     */
    public boolean bannerAutoPlay = true;
    public BannerChangedListener bannerListener;
    /**
     * Has no setter and is passed on only in onCreateViewHolder, so it must be assigned before any
     * type 22 view is created.
     */
    public CountDownTimeFreeBookView.OnCountDownTimeListener countDownListener;

    public StoreAdapter(Context context, String pageName, String channelName, String tabName, String pageType) {
        this.context = context;
        this.pageName = pageName;
        this.channelName = channelName;
        this.tabName = tabName;
        this.pageType = pageType;
        sections = new ArrayList<>();
        holders = new SparseArray<>();
    }

    /**
     * With isFresh false the sections are appended. With true, the remembered holders are dropped
     * too, so refreshCountDowns no longer sees old rows.
     */
    public void setSections(List<SectionInfo> list, boolean isFresh) {
        if (isFresh) {
            sections.clear();
            holders.clear();
        }
        sections.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Cancels, rather than restarts, the timer of every visible countDownTime view inside the
     * remembered holders. Holders whose view has no such id, or where that view is not visible,
     * are skipped.
     */
    public void refreshCountDowns() {
        if (holders.size() > 0) {
            CountDownTimeView2 countDownTimeView;
            for (int i = 0; i < holders.size(); i++) {
                RecyclerView.ViewHolder viewHolder = holders.valueAt(i);
                if (viewHolder != null) {
                    // The cast holds because onCreateViewHolder wraps every view, including the
                    // fallback, in a StoreViewHolder.
                    countDownTimeView = ((StoreViewHolder) viewHolder).itemView.findViewById(R.id.countDownTime);
                    if (countDownTimeView != null && countDownTimeView.getVisibility() == View.VISIBLE) {
                        countDownTimeView.cancelTimer();
                    }
                }
            }
        }
    }

    public void setBannerAutoPlay(boolean autoPlay) {
        // Skips the redraw when the value is unchanged. Only position 0 is rebound at once, so a
        // banner at another position picks up the flag the next time it is bound.
        if (bannerAutoPlay != autoPlay) {
            bannerAutoPlay = autoPlay;
            notifyItemChanged(0);
        }
    }

    /**
     * Passed to SlideBannerComponent only in onCreateViewHolder, so banner views created earlier
     * keep the listener they were given.
     */
    public void setBannerListener(BannerChangedListener listener) {
        this.bannerListener = listener;
    }

    @Override
    public int getItemCount() {
        return sections.size();
    }

    @Override
    public int getItemViewType(int position) {
        return sections.get(position).getViewType();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        boolean isDivider;
        // Compares with the previous section, or with itself at position 0, so the first section
        // always counts as following its own type. Example: types 2,17,17 give false at position 1
        // and true at position 2. Only type 17 uses the flag, passed as 1 or 0.
        if (getItemViewType(Math.max(position - 1, 0)) != getItemViewType(position)) {
            isDivider = false;
        } else {
            isDivider = true;
        }
        // Types not tested in this chain, including whatever fell back to the empty view, bind
        // nothing.
        if (getItemViewType(position) == 2) {
            //小封面样式
            ((StoreViewHolder) holder).bindSmallCover(sections.get(position), pageName, channelName, tabName, position, false);
            // Remembered so refreshCountDowns can find a countdown view in this row; types 12 and
            // 16 below are kept the same way.
            holders.put(position, holder);
        } else if (getItemViewType(position) == 6) {
            //轮播图
            ((StoreViewHolder) holder).bindSlideBanner(sections.get(position), pageName, channelName, tabName, position, bannerAutoPlay);
        } else if (getItemViewType(position) == 12) {
            //排行榜样式
            ((StoreViewHolder) holder).bindBookRank(sections.get(position), pageName, channelName, tabName, position, false);
            holders.put(position, holder);
        } else if (getItemViewType(position) == 13) {
            //标签模块
            ((StoreViewHolder) holder).bindTagModule(sections.get(position), pageName, channelName, tabName, position);
        } else if (getItemViewType(position) == 16) {
            //单行有描述
            ((StoreViewHolder) holder).bindOneDes(sections.get(position), pageName, channelName, tabName, position, false);
            holders.put(position, holder);
        } else if (getItemViewType(position) == 17) {
            //推荐结构
            ((StoreViewHolder) holder).bindRecommend(sections.get(position), pageName, channelName, tabName, position, false, isDivider ? 1 : 0);
        } else if (getItemViewType(position) == 18) {
            //BookResourceComponent
            ((StoreViewHolder) holder).bindResource(sections.get(position), pageName, channelName, tabName, position, false, pageType);
        } else if (getItemViewType(position) == 19) {
            //NewBookTwoOneDesComponent
            ((StoreViewHolder) holder).bindNewBookTwoOneDes(sections.get(position), pageName, channelName, tabName, position, false, pageType);
        } else if (getItemViewType(position) == 20) {
            //导航位 NavigationPositionComponent
            ((StoreViewHolder) holder).bindNavigationPosition(sections.get(position), pageName, channelName, tabName, position, false, pageType);
        } else if (getItemViewType(position) == 21) {
            ((StoreViewHolder) holder).bindSlideBannerFrist(sections.get(position), pageName, channelName, tabName, position, false, pageType);
        } else if (getItemViewType(position) == 22) {
            ((StoreViewHolder) holder).bindDiscountLimitFree(sections.get(position), pageName, channelName, tabName, position, false, pageType);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each branch creates the component that the matching bind branch expects. Types 6 and 22
        // also receive whichever listener is set at this moment.
        if (viewType == 2) {
            return new StoreViewHolder(new BookSmallCoverComponent(context));
        } else if (viewType == 12) {
            return new StoreViewHolder(new BookRankComponent(context));
        } else if (viewType == 16) {
            return new StoreViewHolder(new BookOneDesComponent(context));
        } else if (viewType == 13) {
            return new StoreViewHolder(new TagModuleComponent(context));
        } else if (viewType == 17) {
            return new StoreViewHolder(new BookRecommendComponent(context));
        } else if (viewType == 19) {
            return new StoreViewHolder(new NewBookTwoOneDesComponent(context));
        } else if (viewType == 6) {
            return new StoreViewHolder(new SlideBannerComponent(context, bannerListener));
        } else if (viewType == 21) {
            return new StoreViewHolder(new SlideBannerFristComponent(context));
        } else if (viewType == 18) {
            return new StoreViewHolder(new BookResourceComponent(context));
        } else if (viewType == 20) {
            return new StoreViewHolder(new NavigationPositionComponent(context));
        } else if (viewType == 22) {
            return new StoreViewHolder(new DiscountLimitFreeComponent(context, countDownListener));
        }
        // Fallback for any other type: an empty view whose bind branch does nothing.
        return new StoreViewHolder(new View(context));
    }
}
