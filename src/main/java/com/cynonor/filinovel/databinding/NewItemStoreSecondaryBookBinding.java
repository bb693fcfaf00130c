/*
 * Exposes five views of the new_item_store_secondary_book layout: a BookImageView and four
 * TextViews, kept in final fields assigned once in the constructor. A binding is obtained by
 * inflating the layout or by binding a view already inflated from it. Overloads lacking a
 * component argument fill in DataBindingUtil's default component and delegate to the ones that
 * accept it. Those pass the layout id to ViewDataBinding and cast the result back to this type.
 */
package com.cynonor.filinovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynonor.filinovel.R;
import com.cynonor.filinovel.view.BookImageView;

public abstract class NewItemStoreSecondaryBookBinding extends ViewDataBinding {

    @NonNull
    public final BookImageView bookImage;

    @NonNull
    public final TextView bookVisitors;

    @NonNull
    public final TextView content;

    @NonNull
    public final TextView subTitle;

    @NonNull
    public final TextView tvTitle;

    /**
     * The four TextView parameters are assigned purely by position in alphabetical order
     * (bookVisitors, content, subTitle, tvTitle), so a reordered argument list compiles but binds
     * the wrong fields.
     */
    public NewItemStoreSecondaryBookBinding(Object _bindingComponent, View _root, int _localFieldCount,
            BookImageView bookImage, TextView bookVisitors, TextView content, TextView subTitle,
            TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bookImage = bookImage;
        this.bookVisitors = bookVisitors;
        this.content = content;
        this.subTitle = subTitle;
        this.tvTitle = tvTitle;
    }

    public static NewItemStoreSecondaryBookBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NewItemStoreSecondaryBookBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes parent and attach flag through; with attachToRoot true the new view is added to
        // root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NewItemStoreSecondaryBookBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (NewItemStoreSecondaryBookBinding)bind(component, view, R.layout.new_item_store_secondary_book);
    }

    @Deprecated
    @NonNull
    public static NewItemStoreSecondaryBookBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (NewItemStoreSecondaryBookBinding)inflateInternal(inflater, R.layout.new_item_store_secondary_book, root, attachToRoot, component);
    }

    @NonNull
    public static NewItemStoreSecondaryBookBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static NewItemStoreSecondaryBookBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and without attaching, leaving the caller to place the returned
        // root into a hierarchy.
        return (NewItemStoreSecondaryBookBinding)inflateInternal(inflater, R.layout.new_item_store_secondary_book, null, false, component);
    }
}
