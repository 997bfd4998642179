/*
 * Binds the autopilot_source_account_selection layout, whose root is a LoadingLayout, to a
 * required confirm button and content list. inflate builds the layout and passes the root to bind,
 * which finds the two children by ID, takes loadingLayout from the root itself, and builds the
 * object. If either child is missing, binding throws a NullPointerException that names the first
 * missing ID.
 */
package com.tortarix.autopilot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.autopilot.R;
import com.tortarix.basis.ui.ToolkitBottomButtonsView;
import com.tortarix.basis.ui.list.ToolkitListView;
import com.tortarix.views.LoadingLayout;

public final class AutopilotSourceAccountSelectionBinding implements ViewBinding {
  @NonNull
  private final LoadingLayout rootView;

  @NonNull
  public final ToolkitBottomButtonsView confirmButton;

  @NonNull
  public final ToolkitListView contentList;

  /**
   * Refers to the root, not a child, so it is always identical to getRoot's result.
   */
  @NonNull
  public final LoadingLayout loadingLayout;

  private AutopilotSourceAccountSelectionBinding(@NonNull LoadingLayout rootView,
      @NonNull ToolkitBottomButtonsView confirmButton, @NonNull ToolkitListView contentList,
      @NonNull LoadingLayout loadingLayout) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.contentList = contentList;
    this.loadingLayout = loadingLayout;
  }

  @Override
  @NonNull
  public LoadingLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AutopilotSourceAccountSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AutopilotSourceAccountSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params during inflation; it is attached below only when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.autopilot_source_account_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AutopilotSourceAccountSelectionBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view and reports its ID.
    int id;
    missingId: {
      id = R.id.confirmButton;
      // Checked first, so if both children are missing, the error names confirmButton.
      ToolkitBottomButtonsView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.contentList;
      ToolkitListView contentList = ViewBindings.findChildViewById(rootView, id);
      if (contentList == null) {
        break missingId;
      }

      // Taken from the root without a lookup, so it cannot trigger the missing-ID path; a root of
      // another type throws ClassCastException.
      LoadingLayout loadingLayout = (LoadingLayout) rootView;

      return new AutopilotSourceAccountSelectionBinding((LoadingLayout) rootView, confirmButton,
          contentList, loadingLayout);
    }
    // id still holds the ID whose lookup failed when the block was left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
