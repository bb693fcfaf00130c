/*
 * Shows a category page: a row of first-level tags in a FlowLayout and a two-column grid of
 * second-level entries filled by SecondCategoryAdapter. Data goes from
 * CategoryViewModel.loadCategories through categoryLiveData to onCategoryModelChange and then
 * bindCategoryData. A tag click restyles the tags, updates the shared logInfo and requests again;
 * a grid click opens a second-level list carrying logInfo. The adapter and logInfo are created in
 * beforeInit, so the listeners, binding and tag handlers depend on it having run first.
 */
package com.cynonor.filinovel.ui.home.category;

import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.base.ui.BaseActivity;
import com.module.common.base.ui.BaseFragment;
import com.module.common.log.FnLog;
import com.module.common.utils.BusEvent;
import com.module.common.utils.ListUtils;
import com.module.common.utils.LogUtils;
import com.module.common.utils.NetworkUtils;
import com.cynonor.filinovel.R;
import com.cynonor.filinovel.adapter.SecondCategoryAdapter;
import com.cynonor.filinovel.databinding.FragmentCategoryBinding;
import com.cynonor.filinovel.model.CategoryModel;
import com.cynonor.filinovel.model.LogInfo;
import com.cynonor.filinovel.utils.CompatUtils;
import com.cynonor.filinovel.utils.ImageLoaderUtils;
import com.cynonor.filinovel.utils.JumpPageUtils;
import com.cynonor.filinovel.view.FlowLayout;
import com.cynonor.filinovel.viewmodels.CategoryViewModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * @ClassName CategoryFragment
 * @Description 分类页面
 */
public class CategoryFragment extends BaseFragment<FragmentCategoryBinding, CategoryViewModel> {
    /**
     * Created in beforeInit; receives the second-level list on every bind and reports grid clicks
     * back to onSecondCategoryClick.
     */
    public SecondCategoryAdapter secondCategoryAdapter;

    /**
     * Shared selection record: the tag fields feed request parameters and page reports, and the
     * column fields are added before navigating.
     */
    public LogInfo logInfo;
    /**
     * Index of the tag child in the FlowLayout currently styled as selected; 0 matches the first
     * tag that bindCategoryData selects by default.
     */
    public int selectedTagIndex = 0;
    /**
     * Set by a tag click so that later data is bound even when the page is not visible; it is
     * never reset.
     */
    public boolean tagChanged = false;
    /**
     * Guards tag construction so the tag row is built only on the first bind.
     */
    public boolean firstLoad = true;
    /**
     * Latest data from the view model; onLazyLoad binds it and then clears it.
     */
    public CategoryModel categoryModel; // 分类数据


    @Override
    public CategoryViewModel createViewModel() {
        return getFragmentViewModel(CategoryViewModel.class);
    }

    /**
     * 标签点击
     */
    @SensorsDataInstrumented
    public final void onTagClick(int tagIndex, TextView tv, ViewGroup topView, ImageView tagImg, CategoryModel.OneLevelListBean item, FlowLayout rootView, List<CategoryModel.OneLevelListBean> levelListBeans, View v) {
        // Clicking the tag that is already selected skips restyling and reloading; only the click
        // report below runs.
        if (selectedTagIndex != tagIndex) {
            // 选中标签样式设置
            updateTagStyle(tv,topView,tagImg,item,true);
            // The previous tag's views are looked up by index in rootView, because the arguments
            // belong to the clicked tag; the parameters are reused to hold them.
            if (selectedTagIndex >= 0) {
                // 取消选择标签样式设置
                ViewGroup viewGroup = (ViewGroup) rootView.getChildAt(selectedTagIndex);
                tv = viewGroup.findViewById(R.id.tag_category);
                tagImg = viewGroup.findViewById(R.id.tag_img);
                topView = viewGroup.findViewById(R.id.tag_parent);
                updateTagStyle(tv,topView,tagImg,levelListBeans.get(selectedTagIndex),false);
            }
            // Example: clicking tag 2 while tag 0 is selected styles tag 2 as selected and tag 0
            // as unselected, then sets selectedTagIndex and channel_pos to 2.
            selectedTagIndex = tagIndex;
            CategoryModel.OneLevelListBean bean = levelListBeans.get(tagIndex);
            logInfo.setChannel_id(bean.getId());
            logInfo.setChannel_name(bean.getName());
            logInfo.setChannel_pos("" + tagIndex);
            logInfo.setContent_source(bean.getType());
            logInfo.setContent_pos("" + tagIndex);
            // Ensures onCategoryModelChange binds the response for the newly chosen tag.
            tagChanged = true;

            // 重新请求分类数据
            requestCategoryData();
            trackCategoryExposure();
        }
        // Reported for every click, including clicks on the already-selected tag.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * 二级分类点击
     */
    public final void onSecondCategoryClick( int position) {
        // The selection is set first so that getSelectedItem returns the clicked entry; a null
        // result stops without navigating.
        secondCategoryAdapter.setSelectedPosition(position);
        CategoryModel.TwoLevelListBean selectedItem = secondCategoryAdapter.getSelectedItem();
        if (selectedItem == null) {
            return;
        }
        logInfo.setColumn_id(selectedItem.getId());
        logInfo.setColumn_name(selectedItem.getName());
        logInfo.setColumn_pos("" + position);
        // logInfo now holds both the tag's channel fields and this column's fields.
        JumpPageUtils.lunchCategorySecondList(activity, logInfo);
    }

    /**
     * 刷新分类数据
     */
    public final void onCategoryModelChange(CategoryModel categoryModel) {
        this.categoryModel = categoryModel;
        // isVisibleToUser and isFirstLoad come from the base class; when none of the conditions
        // hold, the data stays in categoryModel and onLazyLoad binds it later.
        if (isVisibleToUser || !isFirstLoad || tagChanged) {
            // 主动更新UI
            bindCategoryData();
        } else {
            LogUtils.d("首次加载，有数据");
        }

    }

    /**
     * 加载数据
     */
    private void requestCategoryData() {
        // Without a network, the host activity's loading dialog is dismissed and the error state
        // is shown, with no request sent.
        if (!NetworkUtils.getInstance().isNetworkAvailable()) {
            if (getContext() != null) {
                ((BaseActivity) getContext()).dismissLoading();
            }
            showNetErrorView();
            return;
        }
        // Parameters come from logInfo, so the first request from initData uses LogInfo's initial
        // values, and later requests use the selected tag's type and id.
        viewModel.loadCategories(logInfo.getContent_source(), logInfo.getChannel_id());
    }

    /**
     * 显示内容
     */
    private void showContentView() {
        // The network is checked again so that the error state is not hidden while offline.
        if (!NetworkUtils.getInstance().isNetworkAvailable()) {
            showNetErrorView();
            return;
        }
        binding.statusView.hideStatus();
    }

    /**
     * 显示加载中
     */
    private void showLoadingView() {
        binding.statusView.showLoading();
    }

    /**
     * 显示无网
     */
    private void showNetErrorView() {
        binding.statusView.showErrorState();
    }

    /**
     * 显示加载错误
     */
    private void showErrorView() {
        // Shows the same error state as the no-network case.
        binding.statusView.showErrorState();
    }

    /**
     * 加载页面数据
     */
    public final void bindCategoryData() {
        // Requires categoryModel to be non-null; both callers set or check it before calling.
        List<CategoryModel.OneLevelListBean> oneLevelList = categoryModel.getOneLevelList();
        List<CategoryModel.TwoLevelListBean> twoLevelList = categoryModel.getTwoLevelList();

        // 绑定标签
        if (firstLoad) {
            // The first tag becomes the default selection, which matches selectedTagIndex starting
            // at 0.
            if (!ListUtils.isEmpty(oneLevelList) && oneLevelList.size() > 0) {
                logInfo.setChannel_id(oneLevelList.get(0).getId());
                logInfo.setChannel_name(oneLevelList.get(0).getName());
                logInfo.setChannel_pos("0");
                logInfo.setContent_source(oneLevelList.get(0).getType());
                logInfo.setModule("xfl");
                buildTagViews(binding.tagFlowlayout, oneLevelList);

                // 页面上报
                trackCategoryExposure();
            }
            // Cleared even when the tag list is empty, so the tag row is never built on later
            // binds.
            firstLoad = false;
        }

        secondCategoryAdapter.setLogInfo(logInfo);
        // An empty or missing list clears the grid and hides the status view; a non-empty list
        // replaces the items without touching the status view here.
        if (!ListUtils.isEmpty(twoLevelList) && twoLevelList.size() > 0) {
            secondCategoryAdapter.updateItems(twoLevelList, true, 0);
        } else {
            secondCategoryAdapter.updateItems(new ArrayList<>(), true, 0);
            showContentView();
        }
    }


    /**
     * 页面上报
     */
    private void trackCategoryExposure() {
        // Page views are reported only while the fragment is visible to the user.
        if (isVisibleToUser) {
            HashMap<String, Object> dataMap = new HashMap<>();
            dataMap.put("genresType", logInfo.getContent_source());
            dataMap.put("genresDataId", logInfo.getChannel_id());
            dataMap.put("genresName", logInfo.getChannel_name());
            FnLog.getInstance().logFragmentPv(this, dataMap,null);
        }
    }

    /**
     * 标签生成
     */
    public final void buildTagViews(FlowLayout rootView, List<CategoryModel.OneLevelListBean> levelListBeans) {
        // Clearing first keeps each child's index equal to its list index, which onTagClick relies
        // on for getChildAt.
        rootView.removeAllViews();
        LayoutInflater layoutInflater = LayoutInflater.from(getContext());
        for (int i = 0; i < levelListBeans.size(); i++) {
            final CategoryModel.OneLevelListBean item = levelListBeans.get(i);
            View subView = layoutInflater.inflate(R.layout.view_first_category_tag, null);
            TextView tv = subView.findViewById(R.id.tag_category);
            ImageView tagImg = subView.findViewById(R.id.tag_img);

            ViewGroup topView = subView.findViewById(R.id.tag_parent);
            tv.setText(item.getName());

            // A tag counts as selected only when both its id and its type match logInfo.
            if (item.getId().equals(logInfo.getChannel_id()) && item.getType().equals(logInfo.getContent_source())) {
                // 选中标签
                updateTagStyle(tv,topView,tagImg,item,true);
            } else {
                updateTagStyle(tv,topView,tagImg,item,false);
            }
            final int tagIndex = i;
            // Each listener captures its own index and views, so the click handler knows which tag
            // was pressed.
            subView.setOnClickListener(v -> onTagClick(tagIndex, tv,topView,tagImg, item, rootView, levelListBeans, v));
            rootView.addView(subView);
        }
    }

    /**
     * 选中风格进行刷新
     */
    public final void updateTagStyle(TextView tv, ViewGroup topView, ImageView tagImg, CategoryModel.OneLevelListBean item, boolean isSelect){
        if(isSelect) {
            // A selected tag uses the first image and an unselected one uses the second; with only
            // one image, the unselected style falls back to the placeholder.
            String url = !ListUtils.isEmpty(item.getImgs()) && item.getImgs().size() > 0 ? item.getImgs().get(0) : null;
            // 选中标签
            tv.setTextColor(CompatUtils.getColor(activity, R.color.white));
            topView.setBackgroundResource(R.drawable.shape_genre_select_top_view_bg);
            ImageLoaderUtils.with(activity).loadUrlWithPlaceholder(url, tagImg, R.drawable.default_genre_top_select);
        } else {
            String url = !ListUtils.isEmpty(item.getImgs()) && item.getImgs().size() > 1 ? item.getImgs().get(1): null;
            topView.setBackgroundResource(R.drawable.shape_genre_un_select_top_view_bg);
            // 取消选中
            tv.setTextColor(CompatUtils.getColor(activity, R.color.color_100_010F0A));
            ImageLoaderUtils.with(activity).loadUrlWithPlaceholder(url, tagImg, R.drawable.default_genre_top_unselect);
        }
    }

    @Override
    public void onBusEvent(BusEvent event) {

    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void initData() {
        // The loading state stays until a bind hides it or an error replaces it.
        showLoadingView();
        requestCategoryData();
    }

    @Override
    public void initListener() {
        // 重新加载
        binding.statusView.setNetErrorClickListener(this::onNetErrorRetry);
        // 二级分类点击
        secondCategoryAdapter.setItemClickListener(this::onSecondCategoryClick);
    }

    /**
     * 禁网页面的点击刷新事件
     */
    private void onNetErrorRetry(View v) {
        requestCategoryData();
    }

    /**
     * true means no error, because initObserver negates the view model's error flag before
     * calling.
     */
    private void onNetworkStateChange(Boolean netError) {
        if (netError) {
            showContentView();
            return;
        }
        showErrorView();
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_category;
    }

    @Override
    public int getVariableId() {
        return com.cynonor.filinovel.BR.CategoryViewModel;
    }

    @Override
    public void beforeInit() {
        super.beforeInit();
        secondCategoryAdapter = new SecondCategoryAdapter(getContext());
        // Two columns; the decoration below reads this span count.
        binding.categoryRecycler.setLayoutManager(new GridLayoutManager(getContext(), 2));
        binding.categoryRecycler.setAdapter(secondCategoryAdapter);
        logInfo = new LogInfo();

        // grid设置item的间隙
        int topSize = getResources().getDimensionPixelOffset(R.dimen.gn_dp_16);
        int bottomSize = getResources().getDimensionPixelOffset(R.dimen.gn_dp_20);
        int rightSize = getResources().getDimensionPixelOffset(R.dimen.gn_dp_6);
        binding.categoryRecycler.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                GridLayoutManager lm = (GridLayoutManager) parent.getLayoutManager();
                if (lm != null) {
                    int spanCount = lm.getSpanCount();
                    int pos = parent.getChildAdapterPosition(view);
                    // Example with 2 spans: position 0 gets top and left topSize and right
                    // rightSize, while position 3 (column 1, not the first row) gets top 0, left
                    // rightSize and right topSize; every item gets bottomSize.
                    int column = pos % spanCount;
                    int top = 0;
                    int bottom = bottomSize;
                    if (pos < spanCount) {
                        top = topSize;
                    }
                    if (column == 0) {
                        outRect.set(topSize,top,rightSize,bottom);
                    } else {
                        outRect.set(rightSize,top,topSize,bottom);
                    }
                }
            }
        });
    }

    @Override
    public void initObserver() {
        viewModel.categoryLiveData.observe(this, categoryModel -> onCategoryModelChange(categoryModel));
        // The error flag is inverted so that onNetworkStateChange receives true when there is no
        // error.
        viewModel.getError().observe(this, netWorkError -> onNetworkStateChange(!netWorkError));
    }

    @Override
    public boolean shouldTrackPage() {
        return true;
    }

    @Override
    public void onLazyLoad() {
        // Binds data that arrived while the page was hidden, then clears it so the same model is
        // not bound again.
        if (categoryModel != null) {
            bindCategoryData();
            this.categoryModel = null;
            LogUtils.d("懒加载，首次加载，绑定数据");
        }
    }
}
