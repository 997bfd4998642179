/*
 * Holds the one required child of the path_sell_home_for_goal_view layout, a ToolkitCheckBoxView,
 * next to its LinearLayout root. The inflate overloads inflate the layout and hand it to bind,
 * which either returns a binding or throws, naming the absent view.
 */
package com.tortarix.path.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.ToolkitCheckBoxView;
import com.tortarix.path.R;

public final class PathSellHomeForGoalViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ToolkitCheckBoxView sellStatement;

  private PathSellHomeForGoalViewBinding(@NonNull LinearLayout rootView,
      @NonNull ToolkitCheckBoxView sellStatement) {
    this.rootView = rootView;
    this.sellStatement = sellStatement;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PathSellHomeForGoalViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PathSellHomeForGoalViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false gives the root layout params suited to parent.
    // attachToParent true needs a non-null parent, because addView is then called on it.
    View root = inflater.inflate(R.layout.path_sell_home_for_goal_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PathSellHomeForGoalViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // With only one required view, the labeled block exits early at most once, and then id holds
    // R.id.sellStatement for the error message.
    missingId: {
      id = R.id.sellStatement;
      ToolkitCheckBoxView sellStatement = ViewBindings.findChildViewById(rootView, id);
      if (sellStatement == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException.
      return new PathSellHomeForGoalViewBinding((LinearLayout) rootView, sellStatement);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
