/*
 * Binds the path_assumptions_manage_goal_row layout, a ConstraintLayout row with achieved and
 * delete button text views, a description text and a divider. Both inflate overloads build the row
 * detached and optionally add it to a parent. bind then resolves the four children in a fixed
 * order and throws for the first one it cannot find.
 */
package com.tortarix.path.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.path.R;

public final class PathAssumptionsManageGoalRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView achievedGoalButton;

  @NonNull
  public final TextView deleteGoalButton;

  @NonNull
  public final TextView description;

  /**
   * Typed as a plain View, so any view class carrying this id satisfies the lookup.
   */
  @NonNull
  public final View divider;

  private PathAssumptionsManageGoalRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView achievedGoalButton, @NonNull TextView deleteGoalButton,
      @NonNull TextView description, @NonNull View divider) {
    this.rootView = rootView;
    this.achievedGoalButton = achievedGoalButton;
    this.deleteGoalButton = deleteGoalButton;
    this.description = description;
    this.divider = divider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PathAssumptionsManageGoalRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PathAssumptionsManageGoalRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the row itself as the return value, so the
    // ConstraintLayout cast in bind applies to the row and not to parent.
    View root = inflater.inflate(R.layout.path_assumptions_manage_goal_row, parent, false);
    if (attachToParent) {
      // There is no null check on parent, so requesting attachment without one throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PathAssumptionsManageGoalRowBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so breaking out of this block leaves the missing view's id
    // ready for the error message.
    missingId: {
      id = R.id.achievedGoalButton;
      TextView achievedGoalButton = ViewBindings.findChildViewById(rootView, id);
      if (achievedGoalButton == null) {
        break missingId;
      }

      id = R.id.deleteGoalButton;
      TextView deleteGoalButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteGoalButton == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a ConstraintLayout, and any other
      // type throws ClassCastException.
      return new PathAssumptionsManageGoalRowBinding((ConstraintLayout) rootView,
          achievedGoalButton, deleteGoalButton, description, divider);
    }
    // For example, if achievedGoalButton, deleteGoalButton and description are found but divider
    // is not, id is R.id.divider and its resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
