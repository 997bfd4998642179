/*
 * Binds the autopilot_source_account_selection_header layout, whose root is a LinearLayout, to its
 * two required text views, sourceDescription and sourceTitle. Both inflate overloads build the
 * layout and then pass the root to bind. bind finds each text view by ID, and the first one that
 * is missing ends binding with a NullPointerException that names its ID. Otherwise the root and
 * both views go into final fields through the private constructor.
 */
package com.tortarix.autopilot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.autopilot.R;
import com.tortarix.basis.ui.text.ToolkitTextView;

public final class AutopilotSourceAccountSelectionHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ToolkitTextView sourceDescription;

  @NonNull
  public final ToolkitTextView sourceTitle;

  private AutopilotSourceAccountSelectionHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull ToolkitTextView sourceDescription, @NonNull ToolkitTextView sourceTitle) {
    this.rootView = rootView;
    this.sourceDescription = sourceDescription;
    this.sourceTitle = sourceTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AutopilotSourceAccountSelectionHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AutopilotSourceAccountSelectionHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, provides only layout params, because the inflater is always told not to
    // attach. The addView below attaches only when requested and needs a non-null parent.
    View root = inflater.inflate(R.layout.autopilot_source_account_selection_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding after the attach means a missing child throws while the root stays added to parent.
    return bind(root);
  }

  @NonNull
  public static AutopilotSourceAccountSelectionHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view and reports its ID.
    int id;
    missingId: {
      id = R.id.sourceDescription;
      // The search covers the root's descendants only, and a view of another type under this ID
      // throws ClassCastException instead of being reported as missing.
      ToolkitTextView sourceDescription = ViewBindings.findChildViewById(rootView, id);
      if (sourceDescription == null) {
        break missingId;
      }

      id = R.id.sourceTitle;
      // Checked after sourceDescription, so if both are missing, the error names
      // sourceDescription.
      ToolkitTextView sourceTitle = ViewBindings.findChildViewById(rootView, id);
      if (sourceTitle == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed, so a missing child is reported before a
      // wrong root type.
      return new AutopilotSourceAccountSelectionHeaderBinding((LinearLayout) rootView,
          sourceDescription, sourceTitle);
    }
    // Reached only through a break, with id set to the ID that was not found; an ID unknown to the
    // resources makes getResourceName throw.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
