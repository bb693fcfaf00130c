/*
 * Tile for one payment method, showing its icon, an optional bonus tag and a selected, unselected
 * or unsupported background. Constructors inflate the layout and then attach the click listener.
 * bindData compares a PayTypeVo with the id of the currently chosen method; on a match it stores
 * that id through SpData and reports the method name to SensorLog. Clicks are forwarded to
 * ItemListener, and rapid repeats are ignored.
 */
package com.cynonor.filinovel.view.recharge;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.module.common.log.SensorLog;
import com.module.common.utils.SpData;
import com.cynonor.filinovel.R;
import com.cynonor.filinovel.databinding.ViewPaytypeBinding;
import com.cynonor.filinovel.model.PayTypeVo;
import com.cynonor.filinovel.utils.CheckDoubleClick;
import com.cynonor.filinovel.utils.ImageLoaderUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class PayTypeItemView extends FrameLayout {

    public ViewPaytypeBinding binding;

    public PayTypeVo payType;

    /**
     * Stays null until setListener is called, and clicks are dropped while it is null.
     */
    public ItemListener listener;

    public PayTypeItemView(Context context) {
        super(context);
        initView();
        bindClickListener();
    }

    public PayTypeItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
        bindClickListener();
    }

    public PayTypeItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
        bindClickListener();
    }

    @SuppressLint("SetTextI18n")
    public void bindData(PayTypeVo info, int position, String curPay) {

        // A null info returns at once, leaving the previous payType and visuals in place.
        if (info == null) {
            return;
        }

        payType = info;

        // The selected case is decided by id equality with curPay. Its side effects (saving the
        // last pay type and tracking) repeat every time the selected tile is bound.
        if (TextUtils.equals(curPay, info.getId())) {
            binding.selectBg.setBackgroundResource(R.drawable.shape_recharge_item_bg);
            SpData.setLastPayType(info.getId());
            trackPayWay(curPay);
        } else {
            binding.selectBg.setBackgroundResource(R.drawable.shape_recharge_item_bg_unclick);
        }
        binding.shadowLayout.setmShadowColor(getResources().getColor(R.color.color_40_ECECF5));
        // An unsupported method is disabled and its background is replaced, even when it matches
        // curPay.
        if (info.isSupport()) {
            setEnabled(true);
        } else {
            setEnabled(false);
            binding.selectBg.setBackgroundResource(R.drawable.shape_pay_select);
        }

        // An addition of 10 shows "+10"; zero or negative hides the tag.
        if (info.getAddition() > 0) {
            binding.tvTip1.setText("+" + info.getAddition());
            binding.tvTip.setVisibility(VISIBLE);
        } else {
            binding.tvTip.setVisibility(GONE);
        }

        // The corner radius comes from the gn_dp_6 dimension converted to pixels.
        int cornerRadius = (int) getResources().getDimensionPixelOffset(R.dimen.gn_dp_6);// 转换为像素
        ImageLoaderUtils.with(getContext()).loadRoundedUrl(info.getImg(), binding.imgIcon, cornerRadius, R.drawable.default_banner);

    }

    public final void bindClickListener() {
        this.setOnClickListener(v -> onItemClick(v));
    }

    public final void initView() {
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setLayoutParams(layoutParams);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_paytype, this, true);
    }

    @SensorsDataInstrumented
    public final void onItemClick(View v) {
        // Rapid repeat clicks are tracked but not forwarded.
        if (CheckDoubleClick.isFastDoubleClick()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        // Forwarding needs both a listener and a bound payType; payType stays null until bindData
        // receives a non-null info.
        if (listener != null) {
            if (payType != null) {
                listener.onItemClick(v, payType);
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Maps a pay type id to a display name for the analytics log. Any id not listed, including
     * null, is reported as "Google Pay".
     */
    public final void trackPayWay(String id) {
        String name = "Google Pay";
        if (TextUtils.equals(id, "4")) {
            name = "Ebanx";
        } else if (TextUtils.equals(id, "7")) {
            name = "Aptoide";
        } else if (TextUtils.equals(id, "8")) {
            name = "Strip";
        } else if (TextUtils.equals(id, "1")) {
            name = "Paypal";
        }
        SensorLog.getInstance().changePayWay(name);
    }

    public void setListener(ItemListener listener) {
        this.listener = listener;
    }


    public interface ItemListener {
        public void onItemClick(View v,PayTypeVo info);
    }
}
