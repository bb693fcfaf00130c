/*
 * Gives callers a typed handle on each view of the comic detail header layout, such as the
 * collapsing toolbar, the top image, the book name and type texts and the grade, so code reaches
 * them without looking views up by id. Callers get an instance from the static inflate and bind
 * factories, which pass R.layout.item_comic_detail_top_view to ViewDataBinding. A concrete
 * subclass then locates the views and supplies them to the constructor. Every field is final and
 * set once, so a binding stays tied to the view tree it was created with.
 */
package com.cynonor.filinovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.cynonor.filinovel.R;
import com.cynonor.filinovel.view.BookImageView;

public abstract class ItemComicDetailTopViewBinding extends ViewDataBinding {
    /**
     * Root of the layout: the subclass takes it from slot 0 of its mapped array, the same view it
     * passes as _root, so it is what getRoot() returns.
     */
    @NonNull
    public final CollapsingToolbarLayout collapsingToolbarLayout;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivBackBlack;

    @NonNull
    public final BookImageView titleImg;

    @NonNull
    public final TextView titleName;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final ImageView topImg;

    @NonNull
    public final TextView tvBookName;

    @NonNull
    public final TextView tvBookType;

    @NonNull
    public final LinearLayout tvBookTypeInfo;

    @NonNull
    public final TextView tvCircle1;

    @NonNull
    public final TextView tvCircle2;

    @NonNull
    public final TextView tvGrade;

    @NonNull
    public final TextView tvWriteStatus;

    @NonNull
    public final View viewBg;

    @NonNull
    public final View viewTopLine;

    /**
     * Parameters come in alphabetical order and the subclass must pass its views in exactly that
     * order; two same-typed views swapped, such as tvCircle1 and tvCircle2, would still compile
     * but land in each other's fields. _localFieldCount goes straight to ViewDataBinding, which
     * sizes its observable-field tracking from it.
     */
    public ItemComicDetailTopViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CollapsingToolbarLayout collapsingToolbarLayout, ConstraintLayout contentLayout,
            ImageView ivBack, ImageView ivBackBlack, BookImageView titleImg, TextView titleName,
            Toolbar toolbar, ImageView topImg, TextView tvBookName, TextView tvBookType,
            LinearLayout tvBookTypeInfo, TextView tvCircle1, TextView tvCircle2, TextView tvGrade,
            TextView tvWriteStatus, View viewBg, View viewTopLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.collapsingToolbarLayout = collapsingToolbarLayout;
        this.contentLayout = contentLayout;
        this.ivBack = ivBack;
        this.ivBackBlack = ivBackBlack;
        this.titleImg = titleImg;
        this.titleName = titleName;
        this.toolbar = toolbar;
        this.topImg = topImg;
        this.tvBookName = tvBookName;
        this.tvBookType = tvBookType;
        this.tvBookTypeInfo = tvBookTypeInfo;
        this.tvCircle1 = tvCircle1;
        this.tvCircle2 = tvCircle2;
        this.tvGrade = tvGrade;
        this.tvWriteStatus = tvWriteStatus;
        this.viewBg = viewBg;
        this.viewTopLine = viewTopLine;
    }

    /**
     * Inflates with a null parent and attachToRoot false, so the returned root is detached, gets
     * no layout params from a parent, and must be added to a container by the caller.
     */
    @NonNull
    public static ItemComicDetailTopViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Same as the one-argument form but lets the caller supply the binding component instead of
     * the default; inflateInternal inflates the layout and returns the binding built for its root.
     */
    @Deprecated
    @NonNull
    public static ItemComicDetailTopViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ItemComicDetailTopViewBinding>inflateInternal(inflater, R.layout.item_comic_detail_top_view, null, false, component);
    }

    /**
     * When attachToRoot is false, root only supplies layout params; when true, the inflated tree
     * is also added to root, following LayoutInflater's rules.
     */
    @NonNull
    public static ItemComicDetailTopViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemComicDetailTopViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemComicDetailTopViewBinding>inflateInternal(inflater, R.layout.item_comic_detail_top_view, root, attachToRoot, component);
    }

    /**
     * Wraps a tree that is already inflated instead of creating a new one; the view passed should
     * be the root of this layout so its tagged and id-bearing children can be found.
     */
    public static ItemComicDetailTopViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemComicDetailTopViewBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemComicDetailTopViewBinding)bind(component, view, R.layout.item_comic_detail_top_view);
    }
}
