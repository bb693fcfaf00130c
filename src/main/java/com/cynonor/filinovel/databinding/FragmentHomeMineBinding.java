/*
 * Holds typed references to the views of the fragment_home_mine layout and a slot for a
 * HomeMineViewModel, so callers reach each view through a field instead of a lookup. A subclass
 * supplies every view through the constructor and implements setMineViewModel, and
 * getMineViewModel reads the protected field that setter writes. Each static factory either
 * inflates the layout or wraps a view that is already inflated. Every one of them ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.fragment_home_mine, and
 * the overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.cynonor.filinovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynonor.filinovel.R;
import com.cynonor.filinovel.view.HomeInboxView;
import com.cynonor.filinovel.view.mine.MineFansView;
import com.cynonor.filinovel.view.mine.MineMyWalletMemberView;
import com.cynonor.filinovel.view.mine.MineSubscriptionCenter;
import com.cynonor.filinovel.view.mine.MineTopView2;
import com.cynonor.filinovel.viewmodels.HomeMineViewModel;

public abstract class FragmentHomeMineBinding extends ViewDataBinding {

    /**
     * Every view field in this class is final and gets its value once, in the constructor, from
     * the parameter of the same name; nothing here reassigns them later.
     */
    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final TextView description;

    @NonNull
    public final ImageView gemsArrow;

    @NonNull
    public final TextView gemsCount;

    @NonNull
    public final ImageView gemsImg;

    @NonNull
    public final RelativeLayout gemsLayout;

    @NonNull
    public final HomeInboxView homeInboxView;

    @NonNull
    public final TextView homebottomInboxUnreadNum;

    @NonNull
    public final ImageView imgPop;

    @NonNull
    public final ImageView imgPopClose;

    @NonNull
    public final View imgUnreadMessageLine;

    @NonNull
    public final LinearLayout layoutBottomInboxBubble;

    @NonNull
    public final FrameLayout layoutPop;

    @NonNull
    public final MineFansView mMineFansView;

    @NonNull
    public final MineMyWalletMemberView mMineMyWalletMemberView;

    @NonNull
    public final MineSubscriptionCenter mMineSubscriptionCenter;

    @NonNull
    public final MineTopView2 mMineTopView;

    @NonNull
    public final FrameLayout mineRoot;

    @NonNull
    public final ImageView momentsArrow;

    @NonNull
    public final View momentsDot;

    @NonNull
    public final ImageView momentsImg;

    @NonNull
    public final RelativeLayout momentsLayout;

    @NonNull
    public final ImageView rewardsArrow;

    @NonNull
    public final ImageView rewardsImg;

    @NonNull
    public final RelativeLayout rewardsLayout;

    @NonNull
    public final ScrollView scrollview;

    @NonNull
    public final ImageView setting;

    @NonNull
    public final ImageView settingArrow;

    @NonNull
    public final ImageView settingImg;

    @NonNull
    public final RelativeLayout settingLayout;

    @NonNull
    public final ImageView signImg;

    @NonNull
    public final RelativeLayout switchAccountLayout;

    @NonNull
    public final ImageView switchArrow;

    @NonNull
    public final ImageView switchImg;

    @NonNull
    public final View tabDot;

    @NonNull
    public final ImageView viewedArrow;

    @NonNull
    public final TextView viewedExchange;

    @NonNull
    public final RelativeLayout viewedExchangeLayout;

    @NonNull
    public final ImageView viewedImg;

    @NonNull
    public final RelativeLayout viewedLayout;

    @Bindable
    protected HomeMineViewModel mMineViewModel;

    /**
     * _bindingComponent and _root go to ViewDataBinding unchanged. _localFieldCount is how many
     * observable fields the subclass tracks; FragmentHomeMineBindingImpl passes 0. The remaining
     * parameters map one to one onto the view fields by name, so their order must match the casts
     * the subclass makes.
     */
    public FragmentHomeMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      LinearLayout contentLayout, TextView description, ImageView gemsArrow, TextView gemsCount,
                                      ImageView gemsImg, RelativeLayout gemsLayout, HomeInboxView homeInboxView,
                                      TextView homebottomInboxUnreadNum, ImageView imgPop, ImageView imgPopClose, View imgUnreadMessageLine,
                                      LinearLayout layoutBottomInboxBubble, FrameLayout layoutPop, MineFansView mMineFansView,
                                      MineMyWalletMemberView mMineMyWalletMemberView, MineSubscriptionCenter mMineSubscriptionCenter,
                                      MineTopView2 mMineTopView, FrameLayout mineRoot, ImageView momentsArrow,
                                      View momentsDot, ImageView momentsImg, RelativeLayout momentsLayout, ImageView rewardsArrow,
                                      ImageView rewardsImg, RelativeLayout rewardsLayout, ScrollView scrollview, ImageView setting,
                                      ImageView settingArrow, ImageView settingImg, RelativeLayout settingLayout, ImageView signImg,
                                      RelativeLayout switchAccountLayout, ImageView switchArrow, ImageView switchImg,
                                      View tabDot, ImageView viewedArrow, TextView viewedExchange, RelativeLayout viewedExchangeLayout,
                                      ImageView viewedImg, RelativeLayout viewedLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.description = description;
        this.gemsArrow = gemsArrow;
        this.gemsCount = gemsCount;
        this.gemsImg = gemsImg;
        this.gemsLayout = gemsLayout;
        this.homeInboxView = homeInboxView;
        this.homebottomInboxUnreadNum = homebottomInboxUnreadNum;
        this.imgPop = imgPop;
        this.imgPopClose = imgPopClose;
        this.imgUnreadMessageLine = imgUnreadMessageLine;
        this.layoutBottomInboxBubble = layoutBottomInboxBubble;
        this.layoutPop = layoutPop;
        this.mMineFansView = mMineFansView;
        this.mMineMyWalletMemberView = mMineMyWalletMemberView;
        this.mMineSubscriptionCenter = mMineSubscriptionCenter;
        this.mMineTopView = mMineTopView;
        this.mineRoot = mineRoot;
        this.momentsArrow = momentsArrow;
        this.momentsDot = momentsDot;
        this.momentsImg = momentsImg;
        this.momentsLayout = momentsLayout;
        this.rewardsArrow = rewardsArrow;
        this.rewardsImg = rewardsImg;
        this.rewardsLayout = rewardsLayout;
        this.scrollview = scrollview;
        this.setting = setting;
        this.settingArrow = settingArrow;
        this.settingImg = settingImg;
        this.settingLayout = settingLayout;
        this.signImg = signImg;
        this.switchAccountLayout = switchAccountLayout;
        this.switchArrow = switchArrow;
        this.switchImg = switchImg;
        this.tabDot = tabDot;
        this.viewedArrow = viewedArrow;
        this.viewedExchange = viewedExchange;
        this.viewedExchangeLayout = viewedExchangeLayout;
        this.viewedImg = viewedImg;
        this.viewedLayout = viewedLayout;
    }

    /**
     * Abstract so the concrete binding decides what storing a model involves;
     * FragmentHomeMineBindingImpl only assigns mMineViewModel.
     */
    public abstract void setMineViewModel(@Nullable HomeMineViewModel mineViewModel);

    /**
     * Returns null until setMineViewModel receives a model, and null again after it is passed
     * null.
     */
    @Nullable
    public HomeMineViewModel getMineViewModel() {
        return mMineViewModel;
    }

    /**
     * Follows LayoutInflater rules. When attachToRoot is true, the new view tree is added to root.
     * When it is false, root only supplies layout parameters and may be null. Delegates to the
     * four-argument overload with the default component.
     */
    @NonNull
    public static FragmentHomeMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so the root's layout_* attributes get no container to resolve
     * against and the view is left detached for the caller to attach.
     */
    @NonNull
    public static FragmentHomeMineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view already inflated from fragment_home_mine instead of inflating a second copy;
     * the view passed is meant to be that layout's root.
     */
    public static FragmentHomeMineBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The three deprecated overloads take the component as a plain Object and do the actual work;
     * the overloads above only route to them.
     */
    @Deprecated
    @NonNull
    public static FragmentHomeMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal returns a ViewDataBinding, so the cast narrows it to this layout's
        // binding type.
        return (FragmentHomeMineBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home_mine, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentHomeMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the four-argument form with a null root and attachToRoot false.
        return (FragmentHomeMineBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home_mine, null, false, component);
    }

    @Deprecated
    public static FragmentHomeMineBinding bind(@NonNull View view, @Nullable Object component) {
        // The argument order differs from inflateInternal: the component comes first, then the
        // view, then the layout id.
        return (FragmentHomeMineBinding) ViewDataBinding.bind(component, view, R.layout.fragment_home_mine);
    }
}
