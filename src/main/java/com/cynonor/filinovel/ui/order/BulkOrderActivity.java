/*
 * Shows a list of chapter bundles for one book that the user can unlock with coins, with the
 * current coin and bonus balance above it. The launch methods put the book id, an optional
 * prefetched BulkOrderInfo and a starting chapter id into the intent. initData reads these, sets
 * up the list with a footer, binds any prefetched info, and asks the view model to fetch fresh
 * info when none was passed. The view model's LiveData then feeds bindOrderInfo, which fills the
 * list, the balance labels and the buy button's tip. A bus event with code 10012 sets
 * needReloadAfterLogin and refetches, so the next bind can re-issue the bundle the user had
 * chosen.
 */
package com.cynonor.filinovel.ui.order;

import android.app.Activity;
import android.content.Intent;
import android.util.TypedValue;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.module.common.base.ui.BaseActivity;
import com.module.common.db.DBUtils;
import com.module.common.db.entity.Book;
import com.module.common.log.FnLog;
import com.module.common.log.GHUtils;
import com.module.common.utils.BusEvent;
import com.module.common.utils.DimensionPixelUtil;
import com.module.common.utils.ListUtils;
import com.module.common.utils.SpData;
import com.module.common.utils.TextViewUtils;
import com.cynonor.filinovel.R;
import com.cynonor.filinovel.adapter.BulkOrderAdapter;
import com.cynonor.filinovel.databinding.ActivityBulkOrderBinding;
import com.cynonor.filinovel.model.BulkOrderInfo;
import com.cynonor.filinovel.model.BulkOrderItemModel;
import com.cynonor.filinovel.view.common.TitleCommonView;
import com.cynonor.filinovel.view.itemdecoration.SpaceItemDecoration;
import com.cynonor.filinovel.view.order.BulkOrderFooterView;
import com.cynonor.filinovel.view.pulllRecyclerview.HeaderAdapter;
import com.cynonor.filinovel.viewmodels.BulkOrderViewModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.HashMap;

public class BulkOrderActivity extends BaseActivity<ActivityBulkOrderBinding, BulkOrderViewModel> {

    public HeaderAdapter headerAdapter;
    public BulkOrderAdapter bulkOrderAdapter;
    public String bookId;

    /**
     * Latest info bound to the screen; updateBuyMoreTip reads its balance to decide whether the
     * user can afford the selected item.
     */
    public BulkOrderInfo bulkOrderInfo;

    /**
     * Remembered on each buy click so that a refetch triggered by the bus event can repeat the
     * same order.
     */
    public BulkOrderItemModel selectedItem;

    /**
     * Stays -1 when the intent has no "nextNoDownloadId" extra, as with the three-argument launch.
     */
    public long nextNoDownloadId;

    /**
     * Set only in onBusEvent and never cleared here, so from then on every bind with a remembered
     * item re-issues the order.
     */
    public boolean needReloadAfterLogin;

    @Override
    public boolean isLoginRequired() {
        return true;
    }

    @Override
    public BulkOrderViewModel createViewModel() {
        return getActivityViewModel(BulkOrderViewModel.class);
    }


    @Override
    public int getVariableId() {
        return com.cynonor.filinovel.BR.bulkOrderViewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_bulk_order;
    }

    @Override
    public void initObserver() {
        viewModel.bulkOrderInfoLiveData.observe(this, new Observer<BulkOrderInfo>() {
            @Override
            public void onChanged(BulkOrderInfo bulkOrderInfo) {
                bindOrderInfo(bulkOrderInfo);

            }
        });
        viewModel.getError().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    showLoading();
                } else {
                    dismissLoading();
                }
            }
        });

    }

    /**
     * Shows the shortfall tip when the info, its balance or the item is missing, or when sumAll is
     * below the item's coins. Example: sumAll 80 and coins 100 shows the tip, while sumAll 100 and
     * coins 100 hides it, because the comparison is strict.
     */
    public void updateBuyMoreTip(BulkOrderItemModel selectedItem) {

        if (bulkOrderInfo == null || bulkOrderInfo.balance == null
                || selectedItem == null || bulkOrderInfo.balance.sumAll < selectedItem.coins) {
            setBuyMoreText(R.string.str_no_watch_point);
            binding.tvBuyMoreTip.setVisibility(View.VISIBLE);
            binding.tvBuyMoreTip.setText(getString(R.string.str_no_watch_point1));
            return;
        }
        binding.tvBuyMoreTip.setVisibility(View.GONE);
        setBuyMoreText(R.string.str_unlock_now_little);

    }

    public void setBuyMoreText(int resId) {
        binding.tvBuyMore.setText(resId);
    }


    /**
     * Adds the footer view through the header adapter's addHeaderView; initData calls it once,
     * right after the adapter is attached.
     */
    public final void addFooterView() {
        headerAdapter.addHeaderView(new BulkOrderFooterView(this));
    }


    public String coinsText;
    public String bonusText;

    /**
     * Ignores null. Otherwise it passes the info to the view model and the field, then checks the
     * tip against the first list item. An empty list is handed to handleNoChapter instead.
     */
    public void bindOrderInfo(BulkOrderInfo bulkOrderInfo) {
        if (bulkOrderInfo != null) {
            viewModel.setBulkOrderInfo(bulkOrderInfo);
            this.bulkOrderInfo = bulkOrderInfo;
            if (!ListUtils.isEmpty(bulkOrderInfo.list)) {
                bulkOrderAdapter.setItems(bulkOrderInfo.list);
                updateBuyMoreTip(bulkOrderInfo.list.get(0));
                // Labels change only when a balance is present; otherwise they keep their previous
                // text.
                if (bulkOrderInfo.balance != null) {
                    coinsText = "" + bulkOrderInfo.balance.coins;
                    bonusText = "" + bulkOrderInfo.balance.bonus;
                    TextViewUtils.setText(binding.tvCoins, coinsText);
                    TextViewUtils.setText(binding.tvBonus, bonusText);
                }
                // A repeated order passes false to setAutoOrder, unlike the direct click, which
                // passes true.
                if (needReloadAfterLogin && selectedItem != null) {
                    viewModel.setAutoOrder(false);
                    this.viewModel.bulkOrderChapters(selectedItem, bookId, this, nextNoDownloadId);
                }

            } else {
                viewModel.handleNoChapter(this);
            }
        }


    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        bookId = intent.getStringExtra("book_id");
        // Null when the caller passed no info, which leads to the fetch further down.
        this.bulkOrderInfo = (BulkOrderInfo) intent.getSerializableExtra("BulkOrderInfo");
        this.nextNoDownloadId = intent.getLongExtra("nextNoDownloadId", -1);
        bulkOrderAdapter = new BulkOrderAdapter();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.addItemDecoration(new SpaceItemDecoration(DimensionPixelUtil.dip2px(this, 12)));
        headerAdapter = new HeaderAdapter(bulkOrderAdapter);
        binding.recyclerView.setAdapter(headerAdapter);
        addFooterView();
        binding.titleCommonView.setCenterText(getResources().getString(R.string.str_download));
        binding.titleCommonView.getCenterText().setTextColor(0xFF010F0A);
        binding.titleCommonView.getCenterText().setTextSize(TypedValue.COMPLEX_UNIT_DIP, 17);
        binding.titleCommonView.setLeftIcon(R.drawable.ic_bulk_back);
        binding.titleCommonView.setLineVisibility(View.VISIBLE);
        // Binding the prefetched info first fills the screen at once. A network fetch follows only
        // when that info is missing or its list is empty.
        bindOrderInfo(this.bulkOrderInfo);
        if (this.bulkOrderInfo == null || ListUtils.isEmpty(this.bulkOrderInfo.list)) {
            this.viewModel.startBulkOrder(bookId, nextNoDownloadId, this);
        }
        logBookPv();
    }

    /**
     * Logs a page view with the book id and a fixed "READER" source. It adds reader-origin data
     * only when the book exists in the local database.
     */
    private void logBookPv() {
        HashMap<String, Object> paramsArray = new HashMap<>();

        paramsArray.put("bid", bookId);
        paramsArray.put("from", "READER");
        Book book = DBUtils.getBookInstance().findBookInfo(bookId);
        if (book != null) {
            paramsArray = GHUtils.addReaderFrom(paramsArray, book.readerFrom);
        }
        FnLog.getInstance().logActivityPv(this, paramsArray);

    }

    @Override
    public void initListener() {
        binding.tvBuyMore.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                viewModel.setAutoOrder(true);
                // Stored before the order call so that onBusEvent's later refetch can find it in
                // bindOrderInfo.
                selectedItem = bulkOrderAdapter.getSelectedItem();
                BulkOrderActivity.this.viewModel.bulkOrderChapters(bulkOrderAdapter.getSelectedItem(), bookId, BulkOrderActivity.this, nextNoDownloadId);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Selecting a different price re-checks affordability, so the tip and the button text
        // follow the chosen item.
        bulkOrderAdapter.setOnTogglePriceListener(new BulkOrderAdapter.OnTogglePriceListener() {
            @Override
            public void onPriceToggled(BulkOrderItemModel selectedItem) {
                updateBuyMoreTip(selectedItem);
            }
        });
        binding.titleCommonView.setOnLeftClickListener(new TitleCommonView.ClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

    }

    @Override
    public void onBusEvent(BusEvent event) {
        // Shows the stored coin and bonus values at once, then refetches. The resulting bind sees
        // the flag and can re-issue the remembered order.
        if (event.code == 10012) {
            TextViewUtils.setText(binding.tvCoins, SpData.getUserCoins());
            TextViewUtils.setText(binding.tvBonus, SpData.getUserBonus());
            needReloadAfterLogin = true;
            this.viewModel.startBulkOrder(bookId, nextNoDownloadId, this);
        }
    }

    /**
     * Leaves out nextNoDownloadId, so initData falls back to -1.
     */
    public static void launch(Activity activity, String bookId, BulkOrderInfo bulkOrderInfo) {
        Intent intent = new Intent(activity, BulkOrderActivity.class);
        intent.putExtra("book_id", bookId);
        intent.putExtra("BulkOrderInfo", bulkOrderInfo);
        activity.startActivity(intent);
    }


    /**
     * Same as the other launch, but also passes the chapter id that startBulkOrder and
     * bulkOrderChapters receive.
     */
    public static void launch(Activity activity, String bookId, BulkOrderInfo bulkOrderInfo, long nextNoDownloadId) {
        Intent intent = new Intent(activity, BulkOrderActivity.class);
        intent.putExtra("book_id", bookId);
        intent.putExtra("BulkOrderInfo", bulkOrderInfo);
        intent.putExtra("nextNoDownloadId", nextNoDownloadId);
        activity.startActivity(intent);
    }
}
