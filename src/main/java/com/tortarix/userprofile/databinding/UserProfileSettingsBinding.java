/*
 * Binds the user_profile_settings layout, whose root is a LoadingLayout holding a ToolkitListView
 * named contentList. With one required child, bind checks it directly and throws a
 * NullPointerException naming the id if it is absent. The root is then cast and stored both as the
 * root and as loadingLayout.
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

public final class UserProfileSettingsBinding implements ViewBinding {
  @NonNull
  private final LoadingLayout rootView;

  @NonNull
  public final ToolkitListView contentList;

  @NonNull
  public final LoadingLayout loadingLayout;

  private UserProfileSettingsBinding(@NonNull LoadingLayout rootView,
      @NonNull ToolkitListView contentList, @NonNull LoadingLayout loadingLayout) {
    this.rootView = rootView;
    this.contentList = contentList;
    this.loadingLayout = loadingLayout;
  }

  @Override
  @NonNull
  public LoadingLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserProfileSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserProfileSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the result is the layout root; attachToParent true then needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.user_profile_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserProfileSettingsBinding bind(@NonNull View rootView) {
    // The lookup comes before the cast below, so a missing contentList is reported even when the
    // root is also of the wrong type.
    int id = R.id.contentList;
    ToolkitListView contentList = ViewBindings.findChildViewById(rootView, id);
    if (contentList == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Throws ClassCastException if the bound view is not a LoadingLayout; it is the same object
    // later stored as rootView.
    final LoadingLayout loadingLayout = (LoadingLayout) rootView;

    return new UserProfileSettingsBinding((LoadingLayout) rootView, contentList, loadingLayout);
  }
}
