/*
 * Drives a two-pane ranking screen: a gender toggle and genre tabs choose a channel, the left list
 * holds that channel's rank items, and the right list shows the selected rank's books page by
 * page. Genre lists and a prefetched first page come from the activity-scoped
 * HomeCategoryViewModel. Requests go through RankPageViewModel.loadRank, and the results come back
 * through the LiveData observers registered in initObserver, which switch the left and right
 * status views. On a refresh after the first request, loadRankData first tries a DBCache entry
 * whose key hashes gender, channel, rank id and filter id; showRankInfo writes that same key when
 * SpData.isNewRank is on. Click handlers set shared flags such as isRefresh, isRankEmpty and
 * isFirstRequest before calling loadRankData, and the observers read them when results arrive;
 * logInfo holds the analytics context that is passed to the right adapter.
 */
package com.cynonor.filinovel.ui.home.category;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.module.common.base.ui.BaseFragment;
import com.module.common.cache.CacheObserver;
import com.module.common.cache.DBCache;
import com.module.common.db.entity.Cache;
import com.module.common.log.FnLog;
import com.module.common.net.Global;
import com.module.common.net.GnSchedulers;
import com.module.common.utils.BusEvent;
import com.module.common.utils.CheckUtils;
import com.module.common.utils.DeviceUtils;
import com.module.common.utils.DimensionPixelUtil;
import com.module.common.utils.GsonUtils;
import com.module.common.utils.ListUtils;
import com.module.common.utils.LogUtils;
import com.module.common.utils.NetworkUtils;
import com.module.common.utils.SpData;
import com.module.common.utils.TextViewUtils;
import com.cynonor.filinovel.R;
import com.cynonor.filinovel.adapter.newrank.NewRankLeftAdapter;
import com.cynonor.filinovel.adapter.newrank.NewRankTopAdapter;
import com.cynonor.filinovel.databinding.FragmentNewPageRankBinding;
import com.cynonor.filinovel.model.BookContentInfo;
import com.cynonor.filinovel.model.GenresInfoModel;
import com.cynonor.filinovel.model.LogInfo;
import com.cynonor.filinovel.model.RankItemBean;
import com.cynonor.filinovel.model.RecordsBean;
import com.cynonor.filinovel.ui.dialog.RankMenuDialog;
import com.cynonor.filinovel.utils.CheckDoubleClick;
import com.cynonor.filinovel.utils.CompatUtils;
import com.cynonor.filinovel.utils.JumpPageUtils;
import com.cynonor.filinovel.utils.Md5Util;
import com.cynonor.filinovel.view.RankTabLayout;
import com.cynonor.filinovel.view.StatusView;
import com.cynonor.filinovel.view.pulllRecyclerview.PullLoadMoreRecyclerView;
import com.cynonor.filinovel.viewmodels.HomeCategoryViewModel;
import com.cynonor.filinovel.viewmodels.RankPageViewModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 新版榜单
 */
public class RankNewPageFragment extends BaseFragment<FragmentNewPageRankBinding, RankPageViewModel> {

    /**
     * Activity-scoped view model that supplies femaleGenres, maleGenres and bookContent;
     * createViewModel assigns it as a side effect.
     */
    public HomeCategoryViewModel categoryViewModel;

    /**
     * 榜单右边数据结果显示
     */
    public BookContentInfo rightRankInfo;
    /**
     * Tells a first page from a further page: passed to viewModel.updatePage and
     * rightAdapter.setData, and it gates the loading and empty states. Only onLoadMore sets it to
     * false; every selection, retry and filter change sets it back to true.
     */
    public boolean isRefresh = true;
    public NewRankLeftAdapter leftAdapter;
    public NewRankTopAdapter rightAdapter;
    /**
     * The first loadRankData call goes straight to the network and clears this flag; later
     * refreshes try the cache first.
     */
    public boolean isFirstRequest = true;
    /**
     * Stays true until records arrive from the cache or the network. While it is true, a refresh
     * hides the whole content area behind a loading view instead of showing loading on the right
     * pane only.
     */
    public boolean isRankEmpty = true;
    /**
     * Passed as the first argument of loadRank; switchChannel resets it to 0 and bus event 10053
     * sets it directly.
     */
    public int selectedIndex = 0;
    public boolean isFemaleTab = true;     // 是不是女频
    /**
     * tvFemale is the first slot whatever its label; when this is false, applyGenderSetting gives
     * tvFemale the male label and the click handlers reverse their meaning.
     */
    public boolean isFemaleFirst = true;   // 女频排在第一位

    /**
     * Created on the first sortFilter click and reused afterwards, so its item listener is
     * attached only once.
     */
    public RankMenuDialog filterMenu;

    // 为 false 时忽略下一次分类点击
    public boolean isGenreClicked = false;

    // 性别
    public String genderCode = "";
    /**
     * genderName is "Female" or "Male" and genderCode is "2" or "1"; both come from
     * applyGenderSetting and the toggle clicks. loadGenresAt passes genderCode into switchChannel
     * as the gender id, and "1" selects the male log module.
     */
    public String genderName = "";

    // 分类子类
    public List<GenresInfoModel> genresList = new ArrayList<>();
    /**
     * Built from genresList but skips entries with an empty name; it is the only source of the
     * genre tab labels.
     */
    public List<String> genresNameList = new ArrayList<>();
    /**
     * Copies of the activity view model's lists, filled by initData or replaced by the restored
     * lists in onViewCreated; updateGenresList picks one of them.
     */
    public List<GenresInfoModel> femaleGenresList = new ArrayList<>();
    public List<GenresInfoModel> maleGenresList = new ArrayList<>();


    /**
     * Analytics context that selection, channel and module changes update and that is handed to
     * rightAdapter.setData. It is created in initData, and applyGenderSetting, handleRankResult
     * and switchChannel dereference it without a null check.
     */
    public LogInfo logInfo;

    /**
     * Current channel, stored by switchChannel. genderId and channelId form part of the cache key
     * and are passed to every loadRank call.
     */
    public String genderId = "";
    public String channelId = "";
    public String genderNameValue = "";
    public String channelName = "";
    public String channelPos = "";
    /**
     * Rank id from the latest bus event 10053, stored whether or not that rank exists in the left
     * list.
     */
    public String pendingRankId;



    /**
     * Refresh path after the first request. If a cached page exists for the selected rank, it is
     * displayed and no network request is made. A missing cache, failed read, empty data string or
     * unparsable JSON falls back to handleRankResult, which hits the network.
     */
    private void loadGenresCache(RankItemBean bean) {
        // Without a selected rank item no key can be built, so the default network load runs.
        if (bean == null) {
            handleRankResult(bean);
            return;
        }

        // 生成缓存Key
        String itemKey = genderId + "_" + channelId + "_" + bean.getRankId() + "_" + bean.getSelecteFilterId();
        String rankKey = "rank_genres_" + Md5Util.getMD5StrWith16(itemKey);

        // 先尝试读取缓存
        DBCache.getInstance().loadCache(rankKey, new CacheObserver() {
            // A failed cache read is treated like a miss.
            @Override
            public void onFailed(int code, String msg) {
                handleRankResult(bean);
            }

            @Override
            public void onCache(Cache cache) {
                if (cache == null) {
                    handleRankResult(bean);
                    return;
                }

                String dataStr = cache.getData();
                if (TextUtils.isEmpty(dataStr)) {
                    handleRankResult(bean);
                    return;
                }
                // GsonUtils may yield null for data it cannot map; the else branch below then
                // requests the network.
                BookContentInfo contentInfo = GsonUtils.fromJson(dataStr, BookContentInfo.class);

                if (contentInfo != null) {
                    List<RecordsBean> records = contentInfo.getRecords();

                    // 缓存有数据，立即显示
                    if (records != null && records.size() > 0) {
                        isRankEmpty = false;
                        // Same guard as the records observer: isRankEmpty is cleared, but nothing
                        // is drawn while the fragment is hidden during its first load. Both fields
                        // are inherited from BaseFragment.
                        if (!isVisibleToUser && isFirstLoad) {
                            return;
                        }
                        // Type and icon come from the adapter's current selection rather than from
                        // bean, matching what the network path does.
                        RankItemBean selectedItem = leftAdapter.getSelectedItem();
                        if (selectedItem != null) {
                            rightAdapter.setData(records, isRefresh, selectedItem.getType(), selectedItem.getRankItemIcon(),
                                    logInfo);
                            showLeftContent();
                            showRightContent();
                        }
                    }
                } else {
                    handleRankResult(bean);
                }
            }
        });
    }

    /**
     * Network path. It shows a loading state on refresh, then calls loadRank; the results arrive
     * later through the observers in initObserver.
     */
    private void handleRankResult(RankItemBean bean) {
        // 根据加载状态显示
        if (isRefresh) {
            // Before any records have been shown, the whole content area is replaced by loading;
            // afterwards only the right pane is.
            if (isRankEmpty) {
                showLeftContentLoading();
            } else {
                showRightLoading(); // 右侧显示Loading状态
            }
        }

        // Default request with index -1 and empty rank and filter ids; the rankCategories observer
        // then fills the left list from its reply.
        if (bean == null) {
            // 加载默认数据
            viewModel.loadRank(-1, "", "", genderId, "0", channelId);
        } else {
            // 加载榜单数据
            logInfo.setColumn_pos(leftAdapter.getSelectedPosition() + "");
            logInfo.setColumn_name(bean.getName());
            logInfo.setColumn_id(bean.getRankId());
            viewModel.loadRank(selectedIndex, bean.getRankId(), bean.getSelecteFilterId(), genderId, "0", channelId);

            // 排行榜筛选数据上报
            trackRankSelection(genderNameValue, genderId, channelName, channelId, bean.getName(), bean.getRankId());
        }
    }

    /**
     * Single entry point for loading the right pane. Offline, it shows a network error on the left
     * when nothing is selected, otherwise on the right, and sends no request. Online, it tells the
     * view model whether this is a refresh, then chooses between cache and network.
     */
    private void loadRankData() {
        RankItemBean bean = leftAdapter.getSelectedItem();

        // 检查网络状态
        if (!NetworkUtils.getInstance().isNetworkAvailable()) {
            if (bean == null) {
                showLeftNetError();
            } else {
                showRightNetError();
            }
            return;
        }

        // Called before handleRankResult so the view model knows the page mode before loadRank
        // runs.
        viewModel.updatePage(isRefresh);
        // Re-enables load-more, which a previous list may have turned off through the getRefresh
        // observer.
        if (isRefresh) binding.rankRightRecycler.setHasMore(true);

        if (isFirstRequest) {
            isFirstRequest = false;
            handleRankResult(bean); // 首次加载直接请求网络
        } else {
            // Load-more pages are never cached here, so they always come from the network.
            if (isRefresh) {
                loadGenresCache(bean);
            } else {
                handleRankResult(bean); // 非刷新操作直接请求网络
            }
        }
    }

    /**
     * 计算Collect标签最大宽度
     */
    private void updateCollectMaxWidth() {
        // The Collect label gets the screen width minus a reserved 162 dp and minus the sort
        // filter's width. For example, a 1080 px screen at density 3 reserves 486 px; with a 200
        // px filter, maxWidth is 394 px. View.getWidth returns 0 before the first layout pass.
        int LIMIT_WIDTH = DimensionPixelUtil.dip2px(Global.getApplication(), 162);
        int sortFilterWidth = binding.sortFilter.getWidth();
        if (binding.sortFilter.getVisibility() == View.GONE) {
            sortFilterWidth = 0;
        }

        int maxWidth = DeviceUtils.getWidthReturnInt() - LIMIT_WIDTH - sortFilterWidth;

        // 设置TextView的最大宽度（动态计算）
        binding.tvCollect.setMaxWidth(maxWidth);
    }

    private void selectRankItem(int position) {
        // Positions past the end of the list are ignored.
        if (position >= leftAdapter.getRankItems().size()) return;

        selectedIndex = position;
        leftAdapter.setSelectedPosition(position);
        // Switching ranks closes the rule tip bubble.
        binding.tvTip.setVisibility(View.GONE);

        RankItemBean selectedItem = leftAdapter.getSelectedItem();
        if (selectedItem == null) return;

        // 更新日志信息
        if (logInfo == null) logInfo = new LogInfo();
        logInfo.setColumn_pos(selectedIndex + "");
        logInfo.setColumn_name(selectedItem.getName());
        logInfo.setColumn_id(selectedItem.getRankId());

        // 加载数据
        loadRankData();
        binding.rankRightRecycler.scrollToTop();

        // 日志上报
        String module = genderCode.equals("1") ? "xbdma" : "xbdfe";
        FnLog.getInstance().logClick(module, "phzcbd", selectedItem.getRankId(), null);

        // 筛选菜单状态更新
        updateFilterVisibility(selectedItem);
    }

    /**
     * Maps the stored preference to the initial tab: 1 puts male first, while 0, 2 and 3 put
     * female first. Any other value keeps the field defaults, with female first and genderName and
     * genderCode left empty. It calls logInfo.setModule, so logInfo must exist before this runs,
     * as it does in initData.
     */
    private void applyGenderSetting() {
        int gender = SpData.getUserPhSetting();

        switch (gender) {

            case 0:
            case 2:
            case 3:
                // 女频优先
                isFemaleTab = true;
                isFemaleFirst = true;

                genderName = "Female";
                genderCode = "2";

                logInfo.setModule("xbdfe");
                break;
            case 1:
                // 男频优先
                isFemaleTab = false;
                isFemaleFirst = false;

                genderName = "Male";
                genderCode = "1";

                logInfo.setModule("xbdma");
                break;
        }
        // The two labels swap so the preferred gender sits in the first slot, tvFemale.
        if (isFemaleFirst) {
            binding.tvFemale.setText(getResources().getString(R.string.str_voice_female));
            binding.tvMale.setText(getResources().getString(R.string.str_voice_male));
        } else {
            binding.tvFemale.setText(getResources().getString(R.string.str_voice_male));
            binding.tvMale.setText(getResources().getString(R.string.str_voice_female));
        }
    }

    /**
     * Uses the active gender's genre list, falling back to the other gender when it is empty and
     * switching genderCode to match. For example, with isFemaleTab true and no female genres, the
     * male list is used and genderCode becomes "1"; isFemaleTab itself is left unchanged.
     */
    private void updateGenresList() {
        List<GenresInfoModel> list;
        if (isFemaleTab) {
            list = femaleGenresList;
            if (list == null || list.size() == 0) {
                list = maleGenresList;
                genderCode = "1";
            }
        } else {
            list = maleGenresList;
            if (list == null || list.size() == 0) {
                list = femaleGenresList;
                genderCode = "2";
            }
        }
        setGenresList(list);
    }

    /**
     * An empty or null argument keeps the previous genre and name lists, but the tabs are rebuilt
     * from genresNameList in both cases.
     */
    private void setGenresList(List<GenresInfoModel> genresList) {
        if (genresList != null && genresList.size() > 0) {
            this.genresList.clear();
            this.genresNameList.clear();

            this.genresList.addAll(genresList);
            for (GenresInfoModel model : this.genresList) {
                String name = model.getName();
                if (!TextUtils.isEmpty(name)) {
                    this.genresNameList.add(name);
                }
            }
        }
        binding.genresLayout.clearTabs();
        binding.genresLayout.setTabs(0, genresNameList);
    }

    /**
     * A null or empty list leaves the left adapter as it was. Otherwise the list replaces the
     * adapter's items at position 0, and the first item fills logInfo and the filter bar.
     */
    private void initRankList(List<RankItemBean> rankList) {
        if(rankList == null)return;

        if (rankList.size() > 0) {
            if (logInfo == null) logInfo = new LogInfo();
            // 接口数据更新左边榜单
            leftAdapter.updateRankItems(rankList, true, 0);

            // 自动选择第一个榜单
            RankItemBean rankItem = rankList.get(0);
            if (rankItem != null) {
                logInfo.setColumn_name(rankItem.getName());
                logInfo.setColumn_id(rankItem.getRankId());
                logInfo.setColumn_pos("0");
                updateFilterVisibility(rankItem);
            }
        }
    }

    /**
     * The genderName and genderId parameters shadow the fields of the same name inside this
     * method.
     */
    private void trackRankSelection(String genderName, String genderId, String genresName, String genresId,
                                    String rankName, String rankId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("genderName", genderName);
        map.put("genderId", genderId);
        map.put("genresName", genresName);
        map.put("genresId", genresId);
        map.put("rankName", rankName);
        map.put("rankId", rankId);
        // 排行榜筛选数据上报
        String module = genderCode.equals("1") ? "xbdma" : "xbdfe";
        FnLog.getInstance().logClick(module, "xbdflqh", rankId, map);
    }

    /**
     * 更新筛选菜单和Collect链接可行性
     */
    private void updateFilterVisibility(RankItemBean rankItem) {
        // Returns early once the activity is destroyed, because the code below reads resources and
        // drawables.
        if(CheckUtils.activityIsDestroy(getActivity()))return;

        // Only type 1 and type 4 rank items show the filter bar. For type 4, the sort view becomes
        // a history link when history exists and is hidden otherwise. For the other types, it
        // shows the selected filter id, or is hidden when that id is empty.
        if (rankItem != null && (rankItem.getType() == 1 || rankItem.getType() == 4)) {
            // 显示筛选父容器
            binding.layoutFilter.setVisibility(View.VISIBLE);
            binding.tvTip.setVisibility(View.GONE);
            // 气泡提示
            if(TextUtils.isEmpty(rankItem.getRuleDescr())) {
                binding.ivTip.setVisibility(View.GONE);
            }else {
                binding.ivTip.setVisibility(View.VISIBLE);
                binding.tvTip.setText(rankItem.getRuleDescr());
            }

            // 根据类型和历史记录决定显示内容
            if (rankItem.getType() == 4 && rankItem.isHasHistory()) {
                binding.sortFilter.setVisibility(View.VISIBLE);
                binding.sortFilter.setText(getString(R.string.str_gems_history));
                binding.sortFilter.setTextColor(CompatUtils.getColor(R.color.color_100_2E3B48));
                binding.sortFilter.setCompoundDrawablesWithIntrinsicBounds(null, null,
                        CompatUtils.getDrawable(getActivity(), R.drawable.ic_right_history), null);
            } else if (rankItem.getType() != 4) {
                // 默认筛选文本
                if (TextUtils.isEmpty(rankItem.getSelecteFilterId())) {
                    binding.sortFilter.setVisibility(View.GONE);
                } else {
                    binding.sortFilter.setVisibility(View.VISIBLE);
                    binding.sortFilter.setText(rankItem.getSelecteFilterId());
                }
                binding.sortFilter.setTextColor(CompatUtils.getColor(R.color.color_EE3799));
                binding.sortFilter.setCompoundDrawablesWithIntrinsicBounds(null, null,
                        CompatUtils.getDrawable(getActivity(), R.drawable.ic_rank_arrow_def), null);
            } else {
                binding.sortFilter.setVisibility(View.GONE);
            }

            // 动态计算Collect标签最大宽度
            updateCollectMaxWidth();
            // 设置Collect文本
            binding.tvCollect.setText(rankItem.getRemark());
        } else {
            // 隐藏筛选和链接容器
            binding.layoutFilter.setVisibility(View.GONE);
        }
    }


    /**
     * Loads the genre at position and does nothing when position is out of range or the item is
     * null. isFirstLoad true requests data; false shows rightRankInfo. The parameter shadows the
     * inherited isFirstLoad field inside this method.
     */
    private void loadGenresAt(int position, boolean isFirstLoad) {
        // 分类
        if(position < genresList.size()) {
            GenresInfoModel genreItem = genresList.get(position);
            if (genreItem != null) {
                String genresId = genreItem.getBookTypeTwoId();
                String genresName = genreItem.getName();
                switchChannel(genderCode, genresId, genderName, genresName, position,
                        genreItem.getRankItemInfos(), isFirstLoad, rightRankInfo);
            }
        }

    }



    /**
     * With both genders available, the toggle is shown and the top layout has no margin. Otherwise
     * the toggle becomes INVISIBLE, which keeps its space, and a −45 dp top margin pulls the
     * layout up over it. Both branches then rebuild the genre tabs.
     */
    private void setGenderVisible(boolean visible) {
        if (visible) {
            binding.tvFemale.setVisibility(View.VISIBLE);
            binding.tvLine.setVisibility(View.VISIBLE);
            binding.tvMale.setVisibility(View.VISIBLE);

            ViewGroup.MarginLayoutParams topLayoutParams = (ViewGroup.MarginLayoutParams) binding.llTopLayout.getLayoutParams();
            topLayoutParams.topMargin = DimensionPixelUtil.dip2px(getContext(), 0);
            binding.llTopLayout.setLayoutParams(topLayoutParams);
        } else {
            binding.tvFemale.setVisibility(View.INVISIBLE);
            binding.tvLine.setVisibility(View.INVISIBLE);
            binding.tvMale.setVisibility(View.INVISIBLE);

            ViewGroup.MarginLayoutParams topLayoutParams = (ViewGroup.MarginLayoutParams) binding.llTopLayout.getLayoutParams();
            topLayoutParams.topMargin = DimensionPixelUtil.dip2px(getContext(), -45);
            binding.llTopLayout.setLayoutParams(topLayoutParams);
        }

        updateGenresList();
    }

    /**
     * Left-side helpers switch statusView and hide or show the whole content area; the right-side
     * helpers below affect only rightStatusView and the book list.
     */
    private void showLeftEmptyView() {
        binding.statusView.showEmpty();
        binding.content.setVisibility(View.GONE);
    }

    private void showLeftContentLoading() {
        binding.statusView.showContentLoading();
        binding.content.setVisibility(View.GONE);
    }

    private void showLeftNetError() {
        binding.statusView.showErrorState();
        binding.content.setVisibility(View.GONE);
    }

    private void hideRightContent() {
        binding.rightStatusView.showEmpty();
        binding.rankRightRecycler.setVisibility(View.GONE);
    }

    private void showRightLoading() {
        binding.rightStatusView.showContentLoading();
        binding.rankRightRecycler.setVisibility(View.GONE);
    }

    private void showRightNetError() {
        binding.rightStatusView.showErrorRank(getResources().getString(R.string.hw_network_connection_no), getResources().getString(R.string.str_retry));
        binding.rankRightRecycler.setVisibility(View.GONE);
    }

    private void showRightEmpty() {
        binding.rightStatusView.showEmptyRank(getString(R.string.server_empty_tip), getResources().getString(R.string.str_retry));
        binding.rankRightRecycler.setVisibility(View.GONE);
    }

    private void showRightContent() {
        binding.rightStatusView.hideStatus();
        binding.rankRightRecycler.setVisibility(View.VISIBLE);
    }

    private void showLeftEmpty() {
        binding.statusView.showEmptyStatus(getString(R.string.server_empty_tip), getResources().getString(R.string.str_retry));
        binding.content.setVisibility(View.GONE);
    }

    /**
     * Also ends the right list's load-more indicator, since every displayed result passes through
     * here.
     */
    private void showLeftContent() {
        binding.statusView.hideStatus();
        binding.content.setVisibility(View.VISIBLE);
        binding.rankRightRecycler.stopLoading();
    }

    @Override
    public RankPageViewModel createViewModel() {
        // Activity-scoped, so the genre lists and prefetched content are shared with the hosting
        // activity.
        categoryViewModel = getActivityViewModel(HomeCategoryViewModel.class);
        return getFragmentViewModel(RankPageViewModel.class);

    }

    /**
     * 切换榜单
     */
    public void switchChannel(String genderId, String channelId, String genderName,
                              String channelTitle, int pos, List<RankItemBean> rankList, boolean isFirstLoad,
                              BookContentInfo contentInfo) {
        // Resets the selection to the first rank, stores the channel, replaces the left list and
        // records the channel in logInfo. It then either requests data or displays contentInfo
        // directly.
        selectedIndex = 0;
        //init Data
        this.genderId = genderId;
        this.channelId = channelId;
        this.genderNameValue = genderName;
        this.channelName = channelTitle;
        this.channelPos = pos + "";

        initRankList(rankList);
        // logInfo must be non-null here; initRankList only creates it for a non-empty list.
        logInfo.setChannel_pos(channelPos);
        logInfo.setChannel_name(channelTitle);
        logInfo.setChannel_id(channelId);

        // 更新右侧榜单内容
        this.isRefresh = true;
        // isRefresh is set before either branch so the new channel's result replaces the old list.
        binding.rankRightRecycler.scrollToTop();
        if (isFirstLoad) {
            // 加载榜单数据
            loadRankData();
        } else {
            // 直接显示榜单数据
            showRankInfo(contentInfo);
        }

    }

    /**
     * Shows a prefetched page. When SpData.isNewRank is on, it also writes that page under the key
     * that loadGenresCache reads. With null content or no records, the right pane shows its empty
     * view. With records but no selected item, only isRankEmpty changes.
     */
    public final void showRankInfo(BookContentInfo contentInfo) {
        if(contentInfo != null) {
            List<RecordsBean> records = contentInfo.getRecords();
            if(records != null && records.size() > 0) {
                isRankEmpty = false;
                int rankType;
                String rankIcon;
                RankItemBean selectedItem = leftAdapter.getSelectedItem();
                if(selectedItem != null) {
                    rankType = selectedItem.getType();
                    rankIcon = selectedItem.getRankItemIcon();

                    // 生成缓存Key
                    // 开关开，设置Rank缓存
                    if(SpData.isNewRank()) {
                        String itemKey = genderId + "_" + channelId + "_" + selectedItem.getRankId() + "_" + selectedItem.getSelecteFilterId();
                        String rankKey = "rank_genres_" + Md5Util.getMD5StrWith16(itemKey);
                        DBCache.getInstance().save(rankKey, contentInfo);
                    }

                    rightAdapter.setData(records, isRefresh, rankType, rankIcon, logInfo);
                    showLeftContent();
                    showRightContent();
                }
            }else {
                showLeftContent();
                hideRightContent();
            }
        }else {
            showLeftContent();
            hideRightContent();
        }
    }

    /**
     * Sets up both lists, with pull-to-refresh disabled on the right so only load-more triggers
     * paging, and creates logInfo before applyGenderSetting uses it. If both genre lists are
     * empty, it returns before the toggle, the tabs and the label width are set up.
     */
    @Override
    public void initData() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rankLeftRecycler.setLayoutManager(linearLayoutManager);
        leftAdapter = new NewRankLeftAdapter(getContext());
        binding.rankLeftRecycler.setAdapter(leftAdapter);
        binding.rankRightRecycler.useLinearLayoutManager();
        binding.rankRightRecycler.setPullRefreshEnable(false);
        rightAdapter = new NewRankTopAdapter(getContext());
        binding.rankRightRecycler.setAdapter(rightAdapter);


        logInfo = new LogInfo();
        LogUtils.med("initData");

        // 根据用户偏好设置性别
        applyGenderSetting();

        // 立即设置分类
        List<GenresInfoModel> listFemale = categoryViewModel.femaleGenres.getValue();
        List<GenresInfoModel> listMale = categoryViewModel.maleGenres.getValue();
        if(ListUtils.isEmpty(listFemale) && ListUtils.isEmpty(listMale))return;

        // The LiveData lists are copied into the fragment's own lists rather than stored by
        // reference.
        if(!ListUtils.isEmpty(listFemale))femaleGenresList.addAll(listFemale);
        if(!ListUtils.isEmpty(listMale))maleGenresList.addAll(listMale);

        // The toggle is shown only when both genders have genres.
        boolean anyListEmpty = ListUtils.isEmpty(listFemale) || ListUtils.isEmpty(listMale);
        // 根据列表状态显示/隐藏性别切换,但确保分类数据已设置
        setGenderVisible(!anyListEmpty);

        // 更新Collect标签最大宽度
        updateCollectMaxWidth();
        LogUtils.med("initData done");
    }

    @Override
    public void initListener() {
        // First slot. Clearing isGenreClicked makes the tab listener ignore its next callback, so
        // the tab rebuild in updateGenresList does not start a second load beside the explicit
        // loadGenresAt(0, true). Clicking the gender that is already active returns early.
        binding.tvFemale.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                isGenreClicked = false;

                logInfo.setModule(isFemaleFirst ? "xbdfe" : "xbdma");

                // The slot maps to the female code "2" when isFemaleFirst is true and to "1"
                // otherwise. For example, with isFemaleFirst false, this slot shows male and sets
                // genderCode "1".
                if(isFemaleFirst) {
                    if (genderCode.equals("2")) return;

                    // 切换状态和模块
                    genderCode = "2";
                    isFemaleTab = true;

                } else {
                    if (genderCode.equals("1")) return;

                    // 切换状态和模块
                    genderCode = "1";
                    isFemaleTab = false;
                }
                logInfo.setModule(isFemaleFirst ? "xbdfe" : "xbdma");

                binding.tvFemale.setTextColor(getResources().getColor(R.color.color_100_18050F));
                binding.tvMale.setTextColor(getResources().getColor(R.color.color_100_89929C));

                TextViewUtils.setPopBoldStyle(binding.tvFemale);
                TextViewUtils.setPopMediumStyle(binding.tvMale);

                // May fall back to the other gender's list and overwrite genderCode.
                updateGenresList();
                // 加载Top分类榜单
                loadGenresAt(0, true);

            }
        });
        // Second slot; mirrors the first slot with the gender codes reversed.
        binding.tvMale.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                isGenreClicked = false;
                logInfo.setModule(isFemaleFirst ? "xbdma" : "xbdfe");

                if(isFemaleFirst) {
                    if (genderCode.equals("1")) return;

                    // 切换状态和模块
                    genderCode = "1";
                    isFemaleTab = false;

                } else {
                    if (genderCode.equals("2")) return;

                    // 切换状态和模块
                    genderCode = "2";
                    isFemaleTab = true;
                }

                binding.tvFemale.setTextColor(getResources().getColor(R.color.color_100_89929C));
                binding.tvMale.setTextColor(getResources().getColor(R.color.color_100_18050F));

                TextViewUtils.setPopBoldStyle(binding.tvMale);
                TextViewUtils.setPopMediumStyle(binding.tvFemale);

                updateGenresList();
                // 加载Top分类榜单
                loadGenresAt(0, true);
            }
        });

        binding.genresLayout.setTabItemOnClickListener(new RankTabLayout.TabItemOnClickListener() {
            @Override
            public void onTabClick(int position) {
                // 切换性别后的第一次回调不加载
                if(isGenreClicked) {
                    // 分类
                    loadGenresAt(position, true);
                }
                // After the ignored callback, every later tab click loads that genre.
                isGenreClicked = true;
            }
        });

        // 设置左侧列表点击监听器
        leftAdapter.setOnItemClickListener(new NewRankLeftAdapter.onItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // A new rank always starts a fresh first page.
                isRefresh = true;
                selectRankItem(position);
            }
        });

        // Both retry buttons reload the current selection as a refresh.
        binding.statusView.setNetErrorClickListener(new StatusView.NetErrorClickListener() {
            @Override
            public void onNetErrorClick(View view) {
                isRefresh = true;
                loadRankData();
            }
        });

        binding.rightStatusView.setNetErrorClickListener(new StatusView.NetErrorClickListener() {
            @Override
            public void onNetErrorClick(View view) {
                isRefresh = true;
                loadRankData();
            }
        });

        // onRefresh stays empty because pull-to-refresh is disabled in initData; load-more skips
        // the cache in loadRankData.
        binding.rankRightRecycler.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.PullLoadMoreListener() {
            @Override
            public void onRefresh() {
            }

            @Override
            public void onLoadMore() {
                isRefresh = false;
                loadRankData();
            }
        });

        binding.sortFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(CheckUtils.activityIsDestroy(getActivity()))return;

                if (leftAdapter == null) return;

                RankItemBean selectItem = leftAdapter.getSelectedItem();
                if(selectItem == null)return;

                // Type 4 ranks open the history page instead of the filter menu.
                if (selectItem.getType() == 4) {
                    // 跳转历史榜单
                    JumpPageUtils.lunchRankHistory(getActivity(), selectItem.getRankId(),
                            selectItem.getTitle(), selectItem.getRankItemIcon(), genderId, channelId);
                } else {

                    // 筛选数据为空时，无需展示筛选弹窗
                    if(ListUtils.isEmpty(selectItem.getRankFilterList()))return;

                    // 筛选入口
                    binding.sortFilter.setCompoundDrawablesWithIntrinsicBounds(null, null,
                            CompatUtils.getDrawable(getActivity(), R.drawable.ic_rank_arrow_up), null);
                    // The menu is repopulated on every show, so it reflects the rank that is
                    // currently selected.
                    if (filterMenu == null) {
                        filterMenu = new RankMenuDialog(getActivity());

                        filterMenu.setItemClickListener(new RankMenuDialog.onItemClickListener() {
                            @Override
                            public void onItemSelected(String text) {
                                if (leftAdapter == null) return;
                                isRefresh = true;
                                // selectFilter runs before loadRankData so the load reads the
                                // adapter's updated state.
                                leftAdapter.selectFilter(0, text);
                                loadRankData();

                                binding.sortFilter.setText(text);
                                HashMap<String, Object> map = new HashMap<>();
                                if (leftAdapter.getSelectedItem() != null) {
                                    map.put("rankId", leftAdapter.getSelectedItem().getRankId());
                                    map.put("rankName", leftAdapter.getSelectedItem().getName());
                                }

                                String module = genderCode.equals("1") ? "xbdma" : "xbdfe";
                                FnLog.getInstance().logClick(module, "zqsxx", text, map);
                            }

                            @Override
                            public void dismiss() {
                                // Restores the down arrow that the click replaced with an up
                                // arrow.
                                binding.sortFilter.setCompoundDrawablesWithIntrinsicBounds(null, null,
                                        CompatUtils.getDrawable(getActivity(), R.drawable.ic_rank_arrow_def), null);
                            }
                        });
                    }

                    filterMenu.populateCategories(selectItem.getRankFilterList(), selectItem.getSelecteFilterId());
                    filterMenu.showAsDropDown(binding.sortFilter);

                    String module = genderCode.equals("1") ? "xbdma" : "xbdfe";
                    FnLog.getInstance().logClick(module, "zqsxan", null, null);
                }
            }
        });

        binding.ivTip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Rapid repeated taps are ignored.
                if (CheckDoubleClick.isFastDoubleClick()) return;

                if (binding.tvTip.getVisibility() == View.VISIBLE) {
                    binding.tvTip.setVisibility(View.GONE);
                } else {
                    binding.tvTip.setVisibility(View.VISIBLE);
                    // Hides the tip after 5 × 1000 ms = 5 s. Posting through the view runs the
                    // hide on the main thread, whichever thread the scheduler uses.
                    GnSchedulers.childDelay(new Runnable() {
                        @Override
                        public void run() {
                            binding.tvTip.post(new Runnable() {
                                @Override
                                public void run() {
                                    binding.tvTip.setVisibility(View.GONE);
                                }
                            });
                        }
                    }, 5 * 1000);
                }

                String module = genderCode.equals("1") ? "xbdma" : "xbdfe";
                FnLog.getInstance().logClick(module, "phtip", null, null);

            }
        });

    }

    @Override
    public void onBusEvent(BusEvent eventBean) {
        // Event 10053 carries a rank id. If that rank is in the left list and not already
        // selected, it is selected and reloaded as a refresh. Unlike selectRankItem, it does not
        // update logInfo, the filter bar or the scroll position.
        switch (eventBean.code) {
            case 10053:
                if(TextUtils.isEmpty((String) eventBean.data))return;

                pendingRankId = (String) eventBean.data;
                int index = leftAdapter.indexOfRankId(pendingRankId);
                if (index > -1 && index != leftAdapter.getSelectedPosition()) {
                    isRefresh = true;
                    selectedIndex = index;
                    leftAdapter.setSelectedPosition(index);
                    loadRankData();
                }
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Saves the genre lists and the prefetched page so a recreated fragment can rebuild its tabs
     * without the activity view model.
     */
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);

        LogUtils.med("onSaveInstanceState");
        outState.putSerializable("genderFemaleList", (Serializable) femaleGenresList);
        outState.putSerializable("genderMaleList", (Serializable) maleGenresList);
        outState.putSerializable("rankRightList", rightRankInfo);
    }

    // 在onViewCreated中恢复状态
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        LogUtils.med("onViewCreated");
        try {
            if (savedInstanceState != null) {
                // Restoring is skipped when either list already has data, so lists filled from the
                // activity view model take precedence.
                if (!ListUtils.isEmpty(femaleGenresList) || !ListUtils.isEmpty(maleGenresList)) return;

                femaleGenresList = (List<GenresInfoModel>) savedInstanceState.getSerializable("genderFemaleList");
                maleGenresList = (List<GenresInfoModel>) savedInstanceState.getSerializable("genderMaleList");
                rightRankInfo = (BookContentInfo) savedInstanceState.getSerializable("rankRightList");

                // 判断是否有列表为空
                boolean anyListEmpty = ListUtils.isEmpty(femaleGenresList) || ListUtils.isEmpty(maleGenresList);
                // 设置性别显示状态（内部会处理分类显示）
                setGenderVisible(!anyListEmpty);
                // 更新Collect标签最大宽度
                updateCollectMaxWidth();

                LogUtils.med("use savedInstanceState");
            }
        } catch (Exception e) {
            LogUtils.e(e.getMessage());
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_new_page_rank;
    }

    @Override
    public int getVariableId() {
        return com.cynonor.filinovel.BR.rankNewPageViewModel;
    }


    @Override
    public void initObserver() {
        // Fills the left list from a default request only while nothing is selected; the first
        // item feeds logInfo and the filter bar.
        viewModel.rankCategories.observe(RankNewPageFragment.this, new Observer<List<RankItemBean>>() {
            @Override
            public void onChanged(List<RankItemBean> rankList) {
                RankItemBean selectedItem = leftAdapter.getSelectedItem();
                if (selectedItem == null && leftAdapter.getSelectedPosition() < rankList.size()) {
                    logInfo.setColumn_pos("0");
                    logInfo.setColumn_name(rankList.get(0).getName());
                    logInfo.setColumn_id(rankList.get(0).getRankId());

                    // 接口数据更新左边榜单
                    leftAdapter.updateRankItems(rankList, false, 0);
                    // 更新第一个榜单的筛选栏
                    updateFilterVisibility(rankList.get(0));

                }
            }
        });

        // Receives each page of books; isRefresh tells the adapter whether this is a first or a
        // further page. Results are dropped while the fragment is hidden on its first load.
        viewModel.records.observe(RankNewPageFragment.this, new Observer<List<RecordsBean>>() {
            @Override
            public void onChanged(List<RecordsBean> records) {
                isRankEmpty = false;
                if (!isVisibleToUser && isFirstLoad) {
                    LogUtils.d("rankBookList");
                    return;
                }
                RankItemBean selectedItem = leftAdapter.getSelectedItem();
                if(selectedItem != null) {
                    rightAdapter.setData(records, isRefresh, selectedItem.getType(),
                            selectedItem.getRankItemIcon(), logInfo);
                }
            }
        });

        // true shows an empty view, on the left when nothing is selected and on the right
        // otherwise; false reveals the content area.
        viewModel.getError().observe(RankNewPageFragment.this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    if (leftAdapter.getSelectedItem() == null) {
                        showLeftEmptyView();
                    } else {
                        hideRightContent();
                    }
                } else {
                    showLeftContent();
                }
            }
        });

        // Switches load-more on the right list on or off.
        viewModel.getRefresh().observe(RankNewPageFragment.this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean hasMore) {
                binding.rankRightRecycler.setHasMore(hasMore);
            }
        });

        // Every empty-state report ends the load-more indicator. An empty result with no selection
        // empties the left side, an empty refresh empties the right pane, and a non-empty result
        // or an empty load-more keeps the current list visible.
        viewModel.emptyState.observe(RankNewPageFragment.this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isEmpty) {
                binding.rankRightRecycler.stopLoading();
                RankItemBean selectedItem = leftAdapter.getSelectedItem();
                if (isEmpty && selectedItem == null) {
                    showLeftEmptyView();
                } else if (isEmpty && isRefresh) {
                    hideRightContent();
                } else {
                    showRightContent();
                }
            }
        });
        // Only true is handled; it shows an empty view with a retry button on the side that
        // matches the selection state.
        viewModel.getComplete().observe(RankNewPageFragment.this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isComplete) {
                if (isComplete) {
                    if (leftAdapter.getSelectedItem() == null) {
                        showLeftEmpty();
                    } else {
                        showRightEmpty();
                    }
                }
            }
        });


    }

    /**
     * Takes the activity's prefetched page when one exists and otherwise keeps the restored one,
     * then opens genre 0 with isFirstLoad false so that page is shown without a request. With no
     * page at all, showRankInfo shows the right pane's empty view.
     */
    @Override
    public void onLazyLoad() {
        BookContentInfo contentInfo = categoryViewModel.bookContent.getValue();
        if(contentInfo != null)rightRankInfo = contentInfo;
        loadGenresAt(0, false);
    }
}
