/*
 * Feeds a ViewPager with recharge offer banners, one page per payment entry, building each page as
 * the banner view chosen by the adapter's style value. Every page gets the same setup values
 * (style, source name, chapter info, page width and tag) through initBanner before its own payment
 * entry is bound.
 */
package com.cynonor.filinovel.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.cynonor.filinovel.model.SimpleChapterInfo;
import com.cynonor.filinovel.model.SubPaymentListModel;
import com.cynonor.filinovel.view.recharge.BaseRechargeBanner;
import com.cynonor.filinovel.view.recharge.RechargeBannerStyle1;
import com.cynonor.filinovel.view.recharge.RechargeBannerStyle3;
import com.cynonor.filinovel.view.recharge.RechargeBannerStyle4;

import java.util.List;

public class RechargeBannerAdapter extends PagerAdapter {

    private Context context;
    /**
     * Public and read directly; getCount treats null as no pages.
     */
    public List<SubPaymentListModel> payments;
    private SimpleChapterInfo chapterInfo;
    private float pageWidth;
    private int bannerStyle;
    private String tag;
    private String sourceName;

    @Override
    public int getCount() {
        return payments != null ? payments.size()  : 0;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        BaseRechargeBanner baseRechargeBanner = null;
        SubPaymentListModel subPaymentListModel = payments.get(position);
        // Style 0 builds RechargeBannerStyle1 and style 1 builds RechargeBannerStyle4; style 3
        // builds RechargeBannerStyle3 and binds through bindData instead of setRechargeStyle. Only
        // these three values create a banner, so bannerStyle must be one of them before any page
        // is created.
        if (bannerStyle == 0) {
            RechargeBannerStyle1 style1 = new RechargeBannerStyle1(context);
            baseRechargeBanner = style1;
            style1.initBanner(bannerStyle, sourceName, chapterInfo, pageWidth, tag);
            style1.setRechargeStyle(subPaymentListModel, position);
        }
        else if (bannerStyle == 1) {
            RechargeBannerStyle4 style4 = new RechargeBannerStyle4(context);
            baseRechargeBanner = style4;
            style4.initBanner(bannerStyle, sourceName, chapterInfo, pageWidth, tag);
            style4.setRechargeStyle(subPaymentListModel, position);
        }  else if (bannerStyle == 3) {
            RechargeBannerStyle3 style3 = new RechargeBannerStyle3(context);
            baseRechargeBanner = style3;
            style3.initBanner(bannerStyle, sourceName, chapterInfo, pageWidth, tag);
            style3.bindData(subPaymentListModel, position);
        }
        container.addView(baseRechargeBanner);
        // The banner view is its own page key, which matches the identity check in
        // isViewFromObject.
        return baseRechargeBanner;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @Override
    public float getPageWidth(int position) {
        // Same fraction for every page; for example 0.8 makes each banner take 80% of the pager
        // width, leaving part of the next one visible.
        return pageWidth;
    }
}
