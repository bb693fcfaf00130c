/*
 * Holds nine views of the layout_top_fans_view layout, an avatar ImageView plus nickname and
 * ticketNum TextViews for each of three places (first, second, three). They are exposed as final
 * fields that are set only through the constructor. Instances come from the static inflate and
 * bind overloads. The no-component variants supply DataBindingUtil's default component and
 * delegate to the component-taking variants, which pass the layout id to ViewDataBinding and cast
 * the returned binding to this type.
 */
package com.cynonor.filinovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynonor.filinovel.R;

public abstract class LayoutTopFansViewBinding extends ViewDataBinding {

    @NonNull
    public final ImageView avatarFirst;

    @NonNull
    public final ImageView avatarSecond;

    @NonNull
    public final ImageView avatarThree;

    @NonNull
    public final TextView nickNameFirst;

    @NonNull
    public final TextView nickNameSecond;

    @NonNull
    public final TextView nickNameThree;

    @NonNull
    public final TextView ticketNumFirst;

    @NonNull
    public final TextView ticketNumSecond;

    @NonNull
    public final TextView ticketNumThree;

    /**
     * Parameters follow alphabetical field order, and six of them share the TextView type, so a
     * caller must keep positions exact; a swapped nickname and ticketNum view would compile and
     * silently mislabel fields.
     */
    public LayoutTopFansViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView avatarFirst, ImageView avatarSecond, ImageView avatarThree, TextView nickNameFirst,
            TextView nickNameSecond, TextView nickNameThree, TextView ticketNumFirst, TextView ticketNumSecond,
            TextView ticketNumThree) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarFirst = avatarFirst;
        this.avatarSecond = avatarSecond;
        this.avatarThree = avatarThree;
        this.nickNameFirst = nickNameFirst;
        this.nickNameSecond = nickNameSecond;
        this.nickNameThree = nickNameThree;
        this.ticketNumFirst = ticketNumFirst;
        this.ticketNumSecond = ticketNumSecond;
        this.ticketNumThree = ticketNumThree;
    }

    public static LayoutTopFansViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutTopFansViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards parent and attach flag unchanged; with attachToRoot true the inflated view is
        // added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutTopFansViewBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutTopFansViewBinding)bind(component, view, R.layout.layout_top_fans_view);
    }

    @Deprecated
    @NonNull
    public static LayoutTopFansViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (LayoutTopFansViewBinding)inflateInternal(inflater, R.layout.layout_top_fans_view, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutTopFansViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutTopFansViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates without a parent and without attaching; the returned root must be added to a
        // hierarchy by the caller.
        return (LayoutTopFansViewBinding)inflateInternal(inflater, R.layout.layout_top_fans_view, null, false, component);
    }
}
