/*
 * Wraps the selection sheet layout, whose root view is itself a ToolkitListView, so rootView and
 * selectionSheet hold the same object. Callers either inflate the layout or hand bind a view they
 * already have, and both paths end in bind.
 */
package com.tortarix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tortarix.basis.ui.list.ToolkitListView;
import com.tortarix.common.R;

public final class CommonListItemSelectionSheetBinding implements ViewBinding {
  @NonNull
  private final ToolkitListView rootView;

  @NonNull
  public final ToolkitListView selectionSheet;

  private CommonListItemSelectionSheetBinding(@NonNull ToolkitListView rootView,
      @NonNull ToolkitListView selectionSheet) {
    this.rootView = rootView;
    this.selectionSheet = selectionSheet;
  }

  @Override
  @NonNull
  public ToolkitListView getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonListItemSelectionSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonListItemSelectionSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets parent supply layout parameters without attaching the view;
    // the next line attaches it when asked, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.common_list_item_selection_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonListItemSelectionSheetBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is any other view type.
    ToolkitListView selectionSheet = (ToolkitListView) rootView;

    return new CommonListItemSelectionSheetBinding((ToolkitListView) rootView, selectionSheet);
  }
}
