/*
 * Inflates a summary list row, a ConstraintLayout holding an action icon plus name and value
 * texts, and exposes those three children as fields. inflate creates the row and optionally adds
 * it to parent before binding it, while bind can also be called on a row inflated elsewhere. All
 * three children are required, and bind throws a NullPointerException naming the first missing id.
 */
package com.tortarix.basis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.R;
import com.tortarix.basis.ui.image.ToolkitSingleColorImageView;
import com.tortarix.basis.ui.text.ToolkitTextView;

public final class BasisSummaryListItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ToolkitSingleColorImageView action;

  @NonNull
  public final ToolkitTextView name;

  @NonNull
  public final ToolkitTextView value;

  private BasisSummaryListItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ToolkitSingleColorImageView action, @NonNull ToolkitTextView name,
      @NonNull ToolkitTextView value) {
    this.rootView = rootView;
    this.action = action;
    this.name = name;
    this.value = value;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BasisSummaryListItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the row without layout parameters from a container and not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BasisSummaryListItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below rather than by the inflater; when attachToParent is true,
    // parent must not be null.
    View root = inflater.inflate(R.layout.basis_summary_list_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BasisSummaryListItemViewBinding bind(@NonNull View rootView) {
    // id is set before each lookup so a miss can report which view is absent.
    int id;
    // Lookups run in the order action, name, value, and the block is left at the first miss, so a
    // row lacking both name and value reports only name.
    missingId: {
      id = R.id.action;
      ToolkitSingleColorImageView action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

      id = R.id.name;
      ToolkitTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.value;
      ToolkitTextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a wrong root type surfaces as
      // ClassCastException rather than as the missing-view message.
      return new BasisSummaryListItemViewBinding((ConstraintLayout) rootView, action, name, value);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
