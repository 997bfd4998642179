/*
 * Binds the blogs screen layout, whose root is a LoadingLayout holding a ToolkitListView. Inflate
 * and bind follow the same path as the other binders, with one required child lookup and one field
 * taken from the root itself.
 */
package com.tortarix.userprofile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.list.ToolkitListView;
import com.tortarix.userprofile.R;
import com.tortarix.views.LoadingLayout;

public final class UserProfileBlogsBinding implements ViewBinding {
  @NonNull
  private final LoadingLayout rootView;

  @NonNull
  public final ToolkitListView blogsList;

  /**
   * Holds the same object as rootView. It is exposed as a public field, while rootView is reached
   * only through getRoot.
   */
  @NonNull
  public final LoadingLayout loadingLayout;

  private UserProfileBlogsBinding(@NonNull LoadingLayout rootView,
      @NonNull ToolkitListView blogsList, @NonNull LoadingLayout loadingLayout) {
    this.rootView = rootView;
    this.blogsList = blogsList;
    this.loadingLayout = loadingLayout;
  }

  @Override
  @NonNull
  public LoadingLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserProfileBlogsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserProfileBlogsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_profile_blogs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserProfileBlogsBinding bind(@NonNull View rootView) {
    // findChildViewById searches only below the root, so the list must be a descendant and not the
    // root view.
    ToolkitListView blogsList = ViewBindings.findChildViewById(rootView, R.id.blogsList);
    if (blogsList == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.blogsList)));
    }

    // There is no lookup or null check here: the root is used directly as the loading layout. A
    // root that is not a LoadingLayout throws ClassCastException at this cast, before the
    // constructor runs.
    LoadingLayout loadingLayout = (LoadingLayout) rootView;

    return new UserProfileBlogsBinding((LoadingLayout) rootView, blogsList, loadingLayout);
  }
}
