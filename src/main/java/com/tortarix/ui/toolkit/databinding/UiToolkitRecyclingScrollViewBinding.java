/*
 * Inflates the recycling scroll view layout directly into a parent supplied by the caller, then
 * binds that parent and exposes the RecyclerView found beneath it. The parent is the binding's
 * root.
 */
package com.tortarix.ui.toolkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.ui.toolkit.R;

public final class UiToolkitRecyclingScrollViewBinding implements ViewBinding {
  /**
   * The parent passed to inflate or the view given to bind; no view from this layout is used as
   * root.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final RecyclerView recyclerScrollView;

  private UiToolkitRecyclingScrollViewBinding(@NonNull View rootView,
      @NonNull RecyclerView recyclerScrollView) {
    this.rootView = rootView;
    this.recyclerScrollView = recyclerScrollView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static UiToolkitRecyclingScrollViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the inflated views to parent, so calling inflate again on the same parent adds a
    // second set.
    inflater.inflate(R.layout.ui_toolkit_recycling_scroll_view, parent);
    return bind(parent);
  }

  @NonNull
  public static UiToolkitRecyclingScrollViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recyclerScrollView;
      RecyclerView recyclerScrollView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerScrollView == null) {
        break missingId;
      }

      // rootView is stored without a cast, so any View containing the RecyclerView id can be
      // bound.
      return new UiToolkitRecyclingScrollViewBinding(rootView, recyclerScrollView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
