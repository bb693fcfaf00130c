/*
 * A LinearLayout that inflates its data-bound layout into itself and can log banner events. Each
 * constructor calls the matching super constructor and then initBinding. trackBannerClick builds
 * one event from the banner's bid and bannerStyle fields plus the payment item's product id,
 * discounted price and the given action.
 */
package com.cynonor.filinovel.view.recharge;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.module.common.log.FnLog;
import com.cynonor.filinovel.R;
import com.cynonor.filinovel.databinding.ViewRechargeBannerBinding;
import com.cynonor.filinovel.model.SubPaymentListModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class RechargeBanner extends LinearLayout {
    private ViewRechargeBannerBinding binding;
    private List<SubPaymentListModel> subPaymentList=new ArrayList<>();
    private String source="cz";
    private String bid="";
    private int bannerStyle;

    public RechargeBanner(Context context) {
        super(context);
        initBinding();
    }

    public RechargeBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        initBinding();
    }


    public RechargeBanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initBinding();
    }

    private void initBinding(){
        // With attachToRoot set to true, the inflated views become children of this banner, and
        // the returned binding gives typed access to them.
        binding= DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_recharge_banner,this,true);

    }

    private void trackBannerClick(SubPaymentListModel subPaymentListModel,String action){
        // A null item logs nothing.
        if(subPaymentListModel==null){
            return;
        }
        HashMap<String,Object> map=new HashMap<>();
        map.put("bid",bid);
        map.put("source","cz");
        map.put("productId",subPaymentListModel.getProductId());
        map.put("money",subPaymentListModel.getDiscountPrice());
        map.put("action",action);
        // bannerStyle is 0 and bid is empty until they are assigned.
        map.put("bannerStyle",bannerStyle);
        FnLog.getInstance().logEvent("dykpzs",map);
    }
}
