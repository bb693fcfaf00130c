/*
 * Gives typed access to the nine views of view_item_awardedbooks. These are text views for the
 * award, score, author and book name, a rating bar and its LinearLayout parent, a BookImageView, a
 * TipFlowLayout, and a plain View. Each short factory supplies DataBindingUtil's default component
 * and forwards to the deprecated overload that takes an explicit component. That overload calls
 * the ViewDataBinding base helpers with R.layout.view_item_awardedbooks and casts the result. The
 * concrete subclass finds the views and passes them in through the constructor, and the fields
 * keep them for the binding's lifetime.
 */
package com.cynonor.filinovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynonor.filinovel.R;
import com.cynonor.filinovel.view.BookImageView;
import com.cynonor.filinovel.view.TipFlowLayout;

public abstract class ViewItemAwardedbooksBinding extends ViewDataBinding {
    @NonNull
    public final TextView awardName;
    @NonNull
    public final AppCompatRatingBar bookRatingbar;
    @NonNull
    public final BookImageView bookViewCover;
    @NonNull
    public final LinearLayout ratingbarParent;
    @NonNull
    public final TextView score;
    @NonNull
    public final TipFlowLayout tipFlowLayout;
    @NonNull
    public final View topLine;
    @NonNull
    public final TextView tvAuthor;
    @NonNull
    public final TextView tvBookName;

    /**
     * Only stores the nine views. The subclass picks which found view goes to each parameter, so
     * the order of its super call must match this parameter list exactly.
     */
    public ViewItemAwardedbooksBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       TextView awardName, AppCompatRatingBar bookRatingbar, BookImageView bookViewCover,
                                       LinearLayout ratingbarParent, TextView score, TipFlowLayout tipFlowLayout,
                                       View topLine, TextView tvAuthor, TextView tvBookName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.awardName = awardName;
        this.bookRatingbar = bookRatingbar;
        this.bookViewCover = bookViewCover;
        this.ratingbarParent = ratingbarParent;
        this.score = score;
        this.tipFlowLayout = tipFlowLayout;
        this.topLine = topLine;
        this.tvAuthor = tvAuthor;
        this.tvBookName = tvBookName;
    }

    /**
     * The default component is null unless one was registered with DataBindingUtil, and the
     * binding is then created without one.
     */
    public static ViewItemAwardedbooksBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    
    /**
     * When attachToRoot is false, root contributes only layout parameters, and the caller must add
     * the returned root view to a parent itself.
     */
    @NonNull
    public static ViewItemAwardedbooksBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    
    @NonNull
    public static ViewItemAwardedbooksBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewItemAwardedbooksBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast succeeds only for a view inflated from view_item_awardedbooks.
        return (ViewItemAwardedbooksBinding)bind(component, view, R.layout.view_item_awardedbooks);
    }

    @Deprecated
    @NonNull
    public static ViewItemAwardedbooksBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates through the base helper and casts the result. With attachToRoot true, the
        // inflated layout is added to root as part of this call.
        return (ViewItemAwardedbooksBinding)inflateInternal(inflater, R.layout.view_item_awardedbooks, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ViewItemAwardedbooksBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable Object component) {
        // Passes no parent and does not attach. The inflated root has no parent layout parameters
        // until the caller adds it.
        return (ViewItemAwardedbooksBinding)inflateInternal(inflater, R.layout.view_item_awardedbooks, null, false, component);
    }
}
