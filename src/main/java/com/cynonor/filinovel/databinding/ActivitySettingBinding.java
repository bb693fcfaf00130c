/*
 * Declares the binding for the settings layout. It has eleven final view fields: rows for account
 * cancellation, cache clearing, notifications, rating and terms, a cache size text, a clean text,
 * a logout text, a title view, a plain View named line, and the parent LinearLayout. It also has
 * one bindable SettingViewModel. A subclass supplies the views to the constructor and implements
 * setSettingViewModel. The static inflate and bind overloads route through inflateInternal or
 * ViewDataBinding.bind with activity_setting, and fall back to the default DataBindingComponent
 * when no component is given.
 */
package com.cynonor.filinovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynonor.filinovel.R;

public abstract class ActivitySettingBinding extends ViewDataBinding {
    public ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.RelativeLayout accountCancellationLayout
            , android.widget.TextView cacheSize
            , android.widget.TextView clean
            , android.widget.RelativeLayout clearCacheLayout
            , android.view.View line
            , android.widget.RelativeLayout notificationLayout
            , android.widget.LinearLayout parentLayout
            , android.widget.RelativeLayout rateUsLayout
            , android.widget.RelativeLayout termsLayout
            , com.cynonor.filinovel.view.common.TitleCommonView title
            , android.widget.TextView tvLogout
            ) {
        // The base class records the number of observable fields, then each view is stored once.
        // Argument order must match the parameter list exactly.
        super(_bindingComponent, _root, _localFieldCount);
        this.accountCancellationLayout = accountCancellationLayout;
        this.cacheSize = cacheSize;
        this.clean = clean;
        this.clearCacheLayout = clearCacheLayout;
        this.line = line;
        this.notificationLayout = notificationLayout;
        this.parentLayout = parentLayout;
        this.rateUsLayout = rateUsLayout;
        this.termsLayout = termsLayout;
        this.title = title;
        this.tvLogout = tvLogout;
    }
    /**
     * Holds the model stored by the subclass's setter. It is null until set, and
     * getSettingViewModel returns it unchanged.
     */
    @Bindable
    protected com.cynonor.filinovel.viewmodels.SettingViewModel mSettingViewModel;
    /**
     * Abstract, so the concrete binding decides whether storing the model triggers a rebind.
     */
    public abstract void setSettingViewModel(@Nullable com.cynonor.filinovel.viewmodels.SettingViewModel SettingViewModel);
    public @Nullable com.cynonor.filinovel.viewmodels.SettingViewModel getSettingViewModel() {
        return mSettingViewModel;
    }
    @NonNull
    public final android.widget.RelativeLayout accountCancellationLayout;
    @NonNull
    public final android.widget.TextView cacheSize;
    @NonNull
    public final android.widget.TextView clean;
    @NonNull
    public final android.widget.RelativeLayout clearCacheLayout;
    /**
     * Typed as a plain View, so only View methods are available without a cast.
     */
    @NonNull
    public final android.view.View line;
    @NonNull
    public final android.widget.RelativeLayout notificationLayout;
    /**
     * Exposed as a field of its own even though it is passed like the other views.
     */
    @NonNull
    public final android.widget.LinearLayout parentLayout;
    @NonNull
    public final android.widget.RelativeLayout rateUsLayout;
    @NonNull
    public final android.widget.RelativeLayout termsLayout;
    @NonNull
    public final com.cynonor.filinovel.view.common.TitleCommonView title;
    @NonNull
    public final android.widget.TextView tvLogout;

    /**
     * Inflates with no parent and attachToRoot false, using the default component.
     */
    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * With attachToRoot true the layout is added to root. With false, root only supplies layout
     * parameters.
     */
    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Passes activity_setting so the returned binding belongs to this layout.
        return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, null, false, bindingComponent);
    }

    /**
     * Wraps a view already inflated from activity_setting, using the default component.
     */
    public static ActivitySettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast holds only for a view inflated from activity_setting.
        return (ActivitySettingBinding)bind(bindingComponent, view, R.layout.activity_setting);
    }
}
