/*
 * Binds a screen whose root is a LoadingLayout containing a ToolkitListView found by id. The
 * inflate overloads inflate the screen and pass it to bind. bind casts the root, exposes it as
 * loadingLayout, and then looks up the list, throwing with the id's resource name if the list is
 * absent.
 */
package com.tortarix.ui.toolkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.list.ToolkitListView;
import com.tortarix.ui.toolkit.R;
import com.tortarix.views.LoadingLayout;

public final class UiToolkitListScreenBinding implements ViewBinding {
  @NonNull
  private final LoadingLayout rootView;

  /**
   * The same object as rootView, taken from the root by a cast rather than an id lookup.
   */
  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final ToolkitListView toolkitList;

  private UiToolkitListScreenBinding(@NonNull LoadingLayout rootView,
      @NonNull LoadingLayout loadingLayout, @NonNull ToolkitListView toolkitList) {
    this.rootView = rootView;
    this.loadingLayout = loadingLayout;
    this.toolkitList = toolkitList;
  }

  @Override
  @NonNull
  public LoadingLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiToolkitListScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiToolkitListScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only during inflation. Attaching happens separately via
    // addView, which needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.ui_toolkit_list_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiToolkitListScreenBinding bind(@NonNull View rootView) {
    // The root is cast before the list lookup. A non-LoadingLayout root fails with
    // ClassCastException even if the list is present.
    LoadingLayout loadingLayout = (LoadingLayout) rootView;

    // With only one required child, a direct null check replaces the labeled block. The exception
    // still names the missing id by its resource name.
    int id = R.id.toolkitList;
    ToolkitListView toolkitList = ViewBindings.findChildViewById(rootView, id);
    if (toolkitList == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new UiToolkitListScreenBinding((LoadingLayout) rootView, loadingLayout, toolkitList);
  }
}
