/*
 * Shows two quick recharge buttons and a "more" entry whose click handler the host supplies. Each
 * quick button takes one entry of rechargeList by index (the first or the second) and writes the
 * current bookId onto it. It then starts the purchase through RechargeUtils and logs an analytics
 * event through trackRechargeAction. Both handlers read rechargeList, bookId and chapter only at
 * click time, so the values those fields hold then decide what is bought.
 */
package com.cynonor.filinovel.view.order;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.module.common.log.FnLog;
import com.module.common.utils.ListUtils;
import com.cynonor.filinovel.R;
import com.cynonor.filinovel.databinding.ViewUnlockRechargeBinding;
import com.cynonor.filinovel.model.RechargeMoneyInfo;
import com.cynonor.filinovel.model.SimpleChapterInfo;
import com.cynonor.filinovel.utils.CheckDoubleClick;
import com.cynonor.filinovel.utils.RechargeUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.HashMap;
import java.util.List;

public class UnlockRechargeView extends ConstraintLayout {

    private ViewUnlockRechargeBinding binding;
    private List<RechargeMoneyInfo> rechargeList;
    private SimpleChapterInfo chapter;
    private String bookId;

    public UnlockRechargeView(@NonNull Context context) {
        this(context, null);
    }

    public UnlockRechargeView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UnlockRechargeView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    /**
     * Inflates with attachToRoot true, so the binding's views become children of this
     * ConstraintLayout. The click handlers are wired right after and read the fields only when
     * tapped.
     */
    private void init(AttributeSet attrs) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                R.layout.view_unlock_recharge, this, true);

        binding.recharege.setOnClickListener(v -> {
            // Fast repeat taps skip the purchase but still reach the auto-track call below. The
            // early-return path also reports, so every tap is tracked exactly once.
            if(!CheckDoubleClick.isFastDoubleClick()) {
                if (ListUtils.isEmpty(rechargeList)) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                // 默认充值第一个
                RechargeMoneyInfo rechargeMoneyInfo = rechargeList.get(0);
                // setBookId writes into the list element itself, so the chosen entry keeps this
                // book id after the call.
                rechargeMoneyInfo.setBookId(bookId);
                RechargeUtils.recharge(getContext(), rechargeMoneyInfo, false, "", "2", "ydq", chapter, null);
                trackRechargeAction(rechargeMoneyInfo, "2");
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        binding.recharege1.setOnClickListener(v -> {
            if(!CheckDoubleClick.isFastDoubleClick()) {
                // The second button needs at least two entries. With one entry this returns after
                // tracking and never touches index 1.
                if (ListUtils.isEmpty(rechargeList) || rechargeList.size() < 2) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                RechargeMoneyInfo rechargeMoneyInfo = rechargeList.get(1);
                rechargeMoneyInfo.setBookId(bookId);
                RechargeUtils.recharge(getContext(), rechargeMoneyInfo, false, "", "2", "ydq", chapter, null);
                trackRechargeAction(rechargeMoneyInfo, "2");
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    /**
     * The binding comes from init, which every constructor reaches through the three-argument one.
     * The null check only guards a failed inflation.
     */
    public void setLaunchMoreRechargeListener(View.OnClickListener onClickListener) {
        if (null == binding) {
            return;
        }
        binding.moreRecharge.setOnClickListener(onClickListener);
    }

    /**
     * Builds one event from the book id, product id, money label and the caller's action string. A
     * null product entry logs nothing.
     */
    private void trackRechargeAction(RechargeMoneyInfo rechargeMoneyInfo, String action) {
        if (null == rechargeMoneyInfo) {
            return;
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("bid", bookId);
        map.put("productId", rechargeMoneyInfo.getProductId());
        map.put("money", rechargeMoneyInfo.getMoneyName());
        map.put("action", action);
        FnLog.getInstance().logEvent("czkpzs", map);
    }

}
