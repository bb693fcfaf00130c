/*
 * Shows a vertical, divided list of tag groups from TagGatherViewModel. initData builds the title,
 * adapter and divider and then asks the view model to load. Two observers decide what is shown. A
 * null bean or an empty group list hides the list and shows the empty state. A loading value of
 * false hides the list and shows the error state. Otherwise the adapter receives the groups. The
 * adapter is created in initData, so observers must not deliver data before that call has run.
 */
package com.cynonor.filinovel.ui.tag;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.module.common.base.ui.BaseActivity;
import com.module.common.utils.BusEvent;
import com.module.common.utils.ListUtils;
import com.module.common.utils.TextViewUtils;
import com.cynonor.filinovel.R;
import com.cynonor.filinovel.adapter.TagGatherAdapter;
import com.cynonor.filinovel.databinding.ActivityTagGatherBinding;
import com.cynonor.filinovel.model.TagGatherBean;
import com.cynonor.filinovel.viewmodels.TagGatherViewModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.Objects;

public class TagGatherActivity extends BaseActivity<ActivityTagGatherBinding, TagGatherViewModel> {

    public TagGatherAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_tag_gather;
    }

    @Override
    public int getVariableId() {
        return 0;
    }

    @Override
    public void initObserver() {
        viewModel.gatherLiveData.observe(this, new Observer<TagGatherBean>() {
            @Override
            public void onChanged(TagGatherBean tagGatherBean) {
                // A null bean and a bean with no groups both lead to the same empty screen. The
                // early return keeps the adapter from ever receiving an empty list.
                if (tagGatherBean == null || ListUtils.isEmpty(tagGatherBean.getGroups())) {
                    binding.recyclerView.setVisibility(View.GONE);
                    binding.statusView.showEmpty();
                    return;
                }

                // The list's visibility is not restored here, so once the empty or error state has
                // hidden it, a later successful result only updates the adapter.
                adapter.updateGroups(tagGatherBean.getGroups());
            }
        });

        viewModel.getLoading().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Only false is treated as a failure. A true value leaves the current view
                // untouched, so the list or status view stays as it was.
                if (!aBoolean) {
                    binding.recyclerView.setVisibility(View.GONE);
                    binding.statusView.showErrorState();
                }
            }
        });
    }

    @Override
    public void initListener() {
        binding.titleCommonView.getLeftView().setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // The back arrow just closes this screen; the click is then passed to the
                // analytics helper.
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public TagGatherViewModel createViewModel() {
        return getActivityViewModel(TagGatherViewModel.class);
    }

    @Override
    public void initData() {

        TextViewUtils.setText(binding.titleCommonView.getCenterTv(), getString(R.string.str_tags));
        binding.titleCommonView.setLineVisibility(View.VISIBLE);

        adapter = new TagGatherAdapter(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter);

        DividerItemDecoration decoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        Drawable drawable = ContextCompat.getDrawable(this, R.drawable.shape_tag_item_decoration);
        // requireNonNull makes a missing divider drawable fail here with an exception instead of
        // being silently ignored by the decoration.
        decoration.setDrawable(Objects.requireNonNull(drawable));
        binding.recyclerView.addItemDecoration(decoration);

        // The load is started first and the status view is hidden right after. From then on only
        // the two observers can bring back the empty or error state.
        viewModel.loadTagGather();
        binding.statusView.hideStatus();
    }

    @Override
    public void onBusEvent(BusEvent event) {

    }
}
