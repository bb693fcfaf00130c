/*
 * Shows recommended users as a fixed, non-scrolling horizontal row backed by a RecyclerView and
 * RecommendedAdapter. Every constructor runs init, which inflates the binding before the layout
 * manager and adapter are attached. Follow clicks from the adapter go to the FollowListener.
 * toggleFollow flips a user's flag and, when more than three users are held, removes a newly
 * followed user after 300 ms so the next one moves into view.
 */
package com.cynonor.filinovel.view.community;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.utils.DimensionPixelUtil;
import com.module.common.utils.ListUtils;
import com.cynonor.filinovel.R;
import com.cynonor.filinovel.adapter.RecommendedAdapter;
import com.cynonor.filinovel.databinding.ViewComponentRecommendedBinding;
import com.cynonor.filinovel.model.FollowModel;
import com.cynonor.filinovel.ui.community.FollowListener;

import java.util.List;

public class RecommendedComponent extends LinearLayout {

    private ViewComponentRecommendedBinding binding;
    private RecommendedAdapter adapter;
    private FollowListener followListener;
    private int newsRange;
    public RecommendedComponent(Context context) {
        super(context);
        init();
    }

    public RecommendedComponent(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RecommendedComponent(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * initView must run first, because the layout manager needs binding and the listener setup
     * needs adapter.
     */
    protected void init() {
        initView();
        setOrientation(VERTICAL);

        initLayoutManager();
        initAdapter();

        setAdapterListeners();
    }

    public void setFollowListener(FollowListener followListener) {
        this.followListener = followListener;
    }

    public void setNewsRange(int newsRange) {
        this.newsRange = newsRange;
    }

    private void setAdapterListeners() {
        adapter.setOnFollowListener(new RecommendedAdapter.OnFollowListener() {
            @Override
            public void onFollow(String userId, int status, int position) {
                // With more than three recommendations, a click with status 0 is dropped.
                // RecommendedView sends 0 when the user is already followed, so followed users
                // can't be unfollowed while the list is long.
                if(adapter.getRecommendList().size() > 3 && status==0) return;
                if (followListener != null) {
                    // 150 is passed unchanged as the fourth argument of every follow event from
                    // this row.
                    followListener.onFollowEvent(userId, status, position, 150);
                }
            }
        });
    }

    private void initView() {
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_component_recommended, this, true);

        binding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // outRect is reused between calls, so it is zeroed before each position's offsets
                // are set.
                outRect.set(0, 0, 0, 0);
                // Position 0 gets 12 dp on the left and 3 dp on the right, position 2 gets 3 dp on
                // the left and 12 dp on the right, and other positions get none. This 30 dp total
                // matches the 30 dp RecommendedView subtracts before splitting the screen width by
                // three, so three cards fill the row.
                if (parent.getChildLayoutPosition(view) == 0) {
                    outRect.set(DimensionPixelUtil.dip2px(getContext(), 12), 0, DimensionPixelUtil.dip2px(getContext(), 3), 0);
                }  else if (parent.getChildAdapterPosition(view)==2) {
                    outRect.set(DimensionPixelUtil.dip2px(getContext(), 3), 0, DimensionPixelUtil.dip2px(getContext(), 12), 0);
                }
            }
        });
    }

    public void initLayoutManager() {
        // Scrolling is disabled, so only the items that fit are seen. Others come into view only
        // as earlier ones are removed.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false){
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        };
        binding.recyclerView.setLayoutManager(layoutManager);
    }

    public void initAdapter() {
        adapter = new RecommendedAdapter(getContext());
        binding.recyclerView.setAdapter(adapter);
    }

    public void setRecommendList(List<FollowModel.RecommendUserBean.RecommendListBean> recommendList) {
        // A null or empty list is ignored and the current items stay.
        if (ListUtils.isEmpty(recommendList)) {
            return;
        }
        adapter.refreshRecommends(recommendList, true);
    }

    /**
     * Always flips and redraws the item at position. With more than three items, a new follow also
     * schedules removal of that user. An unfollow, or a list of three or fewer, only flips the
     * flag, and listener is never called.
     */
    public void toggleFollow(int position, OnRecommendFollowListener listener) {
        if(this.adapter.getRecommendList().size() > 3){
            boolean followingFlag = adapter.getRecommendList().get(position).getFollowingFlag();
            adapter.getRecommendList().get(position).setFollowingFlag(!followingFlag);

            adapter.notifyItemChanged(position);
            if(followingFlag) return;

            // The item is kept rather than the index, because the list can change during the 300
            // ms delay.
            final FollowModel.RecommendUserBean.RecommendListBean item = adapter.getRecommendList().get(position);
            binding.recyclerView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    int index = adapter.getRecommendList().indexOf(item);
                    // Skips removal if the item is already gone or was unfollowed in the meantime.
                    if (index < 0 || !item.getFollowingFlag()) return;
                    adapter.getRecommendList().remove(index);

                    adapter.notifyItemRemoved(index);
                    // Items after the removed one shift down, so up to three from index are
                    // rebound.
                    adapter.notifyItemRangeChanged(index, 3);

                    listener.onComplete();
                }
            }, 300);
        } else {
            adapter.getRecommendList().get(position).setFollowingFlag(!adapter.getRecommendList().get(position).getFollowingFlag());
            adapter.notifyItemChanged(position);
        }
    }

    public interface OnRecommendFollowListener {
        void onComplete();
    }
}
