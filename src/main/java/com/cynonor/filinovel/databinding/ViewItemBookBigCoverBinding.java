/*
 * Gives typed access to the five views of view_item_book_big_cover: a BookImageView, an image view
 * and three text views. It does this either by inflating the layout or by binding to a view that
 * already exists. The short factories fill in DataBindingUtil's default component and forward to
 * the deprecated overloads. Those overloads call the ViewDataBinding base helpers with
 * R.layout.view_item_book_big_cover and cast the result to this type. A concrete subclass supplies
 * the views in constructor order.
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
import com.cynonor.filinovel.view.BookImageView;

public abstract class ViewItemBookBigCoverBinding extends ViewDataBinding {
    @NonNull
    public final BookImageView storeBigCover;
    @NonNull
    public final ImageView storeBlurBg;
    @NonNull
    public final TextView storeTvAuthor;
    @NonNull
    public final TextView storeTvDes;
    @NonNull
    public final TextView storeTvName;

    /**
     * Stores the five views it receives. Whatever passes them must use this exact parameter order,
     * or views land in the wrong fields.
     */
    public ViewItemBookBigCoverBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       BookImageView storeBigCover, ImageView storeBlurBg, TextView storeTvAuthor,
                                       TextView storeTvDes, TextView storeTvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.storeBigCover = storeBigCover;
        this.storeBlurBg = storeBlurBg;
        this.storeTvAuthor = storeTvAuthor;
        this.storeTvDes = storeTvDes;
        this.storeTvName = storeTvName;
    }

    /**
     * The default component is null unless one was registered with DataBindingUtil.
     */
    public static ViewItemBookBigCoverBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    
    /**
     * With attachToRoot false, root only provides layout parameters, and the caller must add the
     * returned root view to a parent.
     */
    @NonNull
    public static ViewItemBookBigCoverBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    
    @NonNull
    public static ViewItemBookBigCoverBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewItemBookBigCoverBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view was inflated from view_item_book_big_cover. Any other
        // layout cannot yield this type.
        return (ViewItemBookBigCoverBinding)bind(component, view, R.layout.view_item_book_big_cover);
    }

    @Deprecated
    @NonNull
    public static ViewItemBookBigCoverBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated layout is added to root as part of this call.
        return (ViewItemBookBigCoverBinding)inflateInternal(inflater, R.layout.view_item_book_big_cover, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ViewItemBookBigCoverBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable Object component) {
        // Inflates with no parent and without attaching, so the root view has no parent layout
        // parameters yet.
        return (ViewItemBookBigCoverBinding)inflateInternal(inflater, R.layout.view_item_book_big_cover, null, false, component);
    }
}
