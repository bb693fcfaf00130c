/*
 * Binds the activity_create_post layout to a CreatePostViewModel variable. It exposes the views of
 * a post-composing screen: the title row with the back button and create-post button, the avatar
 * and name, the content input with its count text, a RecyclerView, and a ShelfView. The static
 * inflate methods build the layout and return the matching binding, and bind wraps a root view
 * that is already inflated. The subclass resolves the views and implements the view model setter.
 */
package com.cynonor.filinovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cynonor.filinovel.R;
import com.cynonor.filinovel.view.SuperButton;
import com.cynonor.filinovel.view.community.ShelfView;
import com.cynonor.filinovel.viewmodels.CreatePostViewModel;

public abstract class ActivityCreatePostBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ImageView back;

  /**
   * This is the editable text field of the layout. inputCount is a separate TextView, and nothing
   * in this binding links the two.
   */
  @NonNull
  public final EditText content;

  @NonNull
  public final SuperButton createPost;

  @NonNull
  public final TextView inputCount;

  @NonNull
  public final RelativeLayout layoutTitle;

  @NonNull
  public final TextView name;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final ShelfView shelfView;

  @NonNull
  public final TextView title;

  /**
   * The subclass setter writes this field and the getter returns it. It stays null until a view
   * model is set.
   */
  @Bindable
  protected CreatePostViewModel mCreatePostViewModel;

  /**
   * All ten views are passed in already resolved and are assigned once. The parameter order is the
   * order in which the subclass passes its array slots.
   */
  protected ActivityCreatePostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatar, ImageView back, EditText content, SuperButton createPost,
      TextView inputCount, RelativeLayout layoutTitle, TextView name, RecyclerView recyclerview,
      ShelfView shelfView, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.back = back;
    this.content = content;
    this.createPost = createPost;
    this.inputCount = inputCount;
    this.layoutTitle = layoutTitle;
    this.name = name;
    this.recyclerview = recyclerview;
    this.shelfView = shelfView;
    this.title = title;
  }

  public abstract void setCreatePostViewModel(@Nullable CreatePostViewModel createPostViewModel);

  @Nullable
  public CreatePostViewModel getCreatePostViewModel() {
    return mCreatePostViewModel;
  }

  /**
   * Delegates to the variant that takes a component, using the default binding component. When
   * attachToRoot is true, the inflated layout is added to root.
   */
  @NonNull
  public static ActivityCreatePostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreatePostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCreatePostBinding>inflateInternal(inflater, R.layout.activity_create_post, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent view and without attaching, so the caller adds the returned root to
   * its own hierarchy.
   */
  @NonNull
  public static ActivityCreatePostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreatePostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCreatePostBinding>inflateInternal(inflater, R.layout.activity_create_post, null, false, component);
  }

  /**
   * The view must be the root of an activity_create_post layout. A view from any other layout
   * cannot produce this binding.
   */
  public static ActivityCreatePostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreatePostBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of bind is cast to this binding type.
    return (ActivityCreatePostBinding)bind(component, view, R.layout.activity_create_post);
  }
}
