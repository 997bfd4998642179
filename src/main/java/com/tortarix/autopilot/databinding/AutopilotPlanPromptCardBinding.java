/*
 * Binds the autopilot_plan_prompt_card layout, whose root is a ToolkitCardView holding a required
 * cardContent child. The inflate overloads build the layout and forward the root to bind. bind
 * looks up cardContent, fails with a NullPointerException naming that ID if it is absent, and
 * otherwise stores the root and the child in final fields.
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
import com.tortarix.basis.ui.containers.ToolkitCardView;
import com.tortarix.ui.toolkit.container.ToolkitCardContentView;

public final class AutopilotPlanPromptCardBinding implements ViewBinding {
  @NonNull
  private final ToolkitCardView rootView;

  @NonNull
  public final ToolkitCardContentView cardContent;

  private AutopilotPlanPromptCardBinding(@NonNull ToolkitCardView rootView,
      @NonNull ToolkitCardContentView cardContent) {
    this.rootView = rootView;
    this.cardContent = cardContent;
  }

  @Override
  @NonNull
  public ToolkitCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AutopilotPlanPromptCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AutopilotPlanPromptCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, supplies only layout params. Attachment happens by hand afterward and
    // throws if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.autopilot_plan_prompt_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AutopilotPlanPromptCardBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view and reports its ID.
    int id;
    missingId: {
      id = R.id.cardContent;
      // Searches the root's descendants only. A view of a type other than ToolkitCardContentView
      // under this ID throws ClassCastException at this assignment.
      ToolkitCardContentView cardContent = ViewBindings.findChildViewById(rootView, id);
      if (cardContent == null) {
        break missingId;
      }

      // The root cast is checked only after the child lookup succeeds, so a missing child is
      // reported before a wrong root type.
      return new AutopilotPlanPromptCardBinding((ToolkitCardView) rootView, cardContent);
    }
    // Runs only after the break, with id set to cardContent's ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
