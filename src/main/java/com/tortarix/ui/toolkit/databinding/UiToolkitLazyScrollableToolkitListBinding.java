/*
 * Binds a layout whose root view is itself a ToolkitListView. There are no children to look up, so
 * bind only casts the root and stores it twice, as the root and as listView. Because of this, bind
 * never produces a missing-id error; its only failures are a null root or a root of another type.
 */
package com.tortarix.ui.toolkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tortarix.basis.ui.list.ToolkitListView;
import com.tortarix.ui.toolkit.R;

public final class UiToolkitLazyScrollableToolkitListBinding implements ViewBinding {
  @NonNull
  private final ToolkitListView rootView;

  /**
   * The same object as rootView. The root is the list, so no id lookup is needed.
   */
  @NonNull
  public final ToolkitListView listView;

  private UiToolkitLazyScrollableToolkitListBinding(@NonNull ToolkitListView rootView,
      @NonNull ToolkitListView listView) {
    this.rootView = rootView;
    this.listView = listView;
  }

  @Override
  @NonNull
  public ToolkitListView getRoot() {
    return rootView;
  }

  @NonNull
  public static UiToolkitLazyScrollableToolkitListBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiToolkitLazyScrollableToolkitListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is detached, with parent giving only layout params. The root is added to parent
    // only when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.ui_toolkit_lazy_scrollable_toolkit_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiToolkitLazyScrollableToolkitListBinding bind(@NonNull View rootView) {
    // @NonNull is not checked at runtime. This explicit check gives a NullPointerException
    // labelled "rootView" instead of a failure further on.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class fails here with ClassCastException.
    ToolkitListView listView = (ToolkitListView) rootView;

    return new UiToolkitLazyScrollableToolkitListBinding((ToolkitListView) rootView, listView);
  }
}
