/*
 * Shows one feature record as a full-width card with an image and its name, opens the record's
 * target on click, and logs an exposure when bound and when clicked. bindData stores the record,
 * position and LogInfo in public fields that the click listener and trackEvent read later, so a
 * click before any record is bound only reports the click to Sensors. Exposures go through FnLog
 * with the LogInfo's channel and column values, or with fixed second-page values when no LogInfo
 * was given.
 */
package com.cynonor.filinovel.view.bookstore.secondary;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.module.common.log.FnLog;
import com.module.common.utils.TimeUtils;
import com.cynonor.filinovel.R;
import com.cynonor.filinovel.databinding.ItemStoreSecondaryFeatureBinding;
import com.cynonor.filinovel.model.LogInfo;
import com.cynonor.filinovel.model.RecordsBean;
import com.cynonor.filinovel.utils.ImageLoaderUtils;
import com.cynonor.filinovel.utils.JumpPageUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class SecondaryFeatureItemView extends FrameLayout  {

    public ItemStoreSecondaryFeatureBinding binding;
    /**
     * Set only by bindData and null until then; trackEvent returns early and the click listener
     * skips navigation while it is null.
     */
    public RecordsBean record;
    public LogInfo logInfo;
    public int position;
    /**
     * Every constructor inflates the layout before installing the click listener, so binding
     * exists before any bind or click can use it.
     */
    public SecondaryFeatureItemView(@NonNull Context context) {
        super(context);
        initView();
        setupClickListener();
    }
    public SecondaryFeatureItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
        setupClickListener();
    }
    public SecondaryFeatureItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
        setupClickListener();
    }

    /**
     * Logs one exposure for the bound record with the given status: bindData passes "1" and a
     * click passes "2". The book id sent is the record's action only when the action type is BOOK
     * or READER, otherwise "". For example, action type BOOK with action 123 sends 123, while any
     * other type with the same action sends "".
     */
    public final void trackEvent(String exposureStatus){
        if (record==null)  return;
        String bookId ="";
        if (TextUtils.equals(record.getActionType(),"BOOK")||TextUtils.equals(record.getActionType(),"READER")) {
            bookId=record.getAction();
        }
        if (logInfo != null) {
            FnLog.getInstance().logExposure(logInfo.getModule(), exposureStatus,
                    logInfo.getChannel_id(), logInfo.getChannel_name(), logInfo.getChannel_pos(),
                    logInfo.getColumn_id(), logInfo.getColumn_name(), logInfo.getColumn_pos(), record.getId()
                    , record.getName(), String.valueOf(position), record.getActionType(),
                    TimeUtils.getFormatDate(), "", bookId, "");
        } else {
            // Without LogInfo the channel and column fields are fixed values, and position is sent
            // both as the column position and as the item position.
            FnLog.getInstance().logExposure("scej", exposureStatus, "scej", "SecondPage", "0", "ejzt", "SecondTopic", String.valueOf(position), record.getId()
                    , record.getName(), String.valueOf(position), record.getActionType(), TimeUtils.getFormatDate(), "", bookId, "");
        }

    }

    /**
     * 设置item点击
     */
    public final void setupClickListener() {
        setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // With no record bound there is no target to open, so only the Sensors click is
                // reported.
                if (record == null) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                // Opens through the shared store click handler with the record's action type, book
                // type and action, the action filling three argument slots, then logs the click
                // exposure.
                JumpPageUtils.storeCommonClick(
                        getContext(),
                        record.getActionType(),
                        record.getBookType(),
                        record.getAction(),
                        record.getAction(),
                        null,
                        record.getAction(),
                        null
                );
                trackEvent("2");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * 初始化视图
     */
    public final void initView() {
        // 设置LayoutParams
        setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        // 使用DataBinding填充视图
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // attachToRoot is true, so the inflated layout becomes this FrameLayout's child and
        // binding refers to it.
        binding = DataBindingUtil.inflate(inflater, R.layout.item_store_secondary_feature, this, true);

    }


    /**
     * 绑定数据
     */
    public void bindData(RecordsBean recordsBean, int position,LogInfo logInfo) {

        // The record, logInfo and position are stored and shown even for an empty image, which
        // loads the placeholder; only the exposure is not logged then. recordsBean must not be null.
        this.record=recordsBean;
        this.logInfo =logInfo;
        this.position=position;
        ImageLoaderUtils.with(getContext()).loadImage(recordsBean.getImage(), binding.image);
        // The record's name beside its image, which the app has no art to show.
        ((android.widget.TextView) findViewById(R.id.tv_feature_name)).setText(recordsBean.getName());
        if (TextUtils.isEmpty(recordsBean.getImage())) return;
        trackEvent("1");
    }

}
