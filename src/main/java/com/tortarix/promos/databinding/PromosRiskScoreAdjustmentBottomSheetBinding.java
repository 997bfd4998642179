/*
 * Binds the promos_risk_score_adjustment_bottom_sheet layout, a LinearLayout with a decrement
 * button, an increment button and a score text view. The inflate overloads hand the inflated root
 * to bind. bind finds the three children by id in order and builds the binding only when all
 * exist. Otherwise it throws a NullPointerException that names the first missing id.
 */
package com.tortarix.promos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.ToolkitButtonView;
import com.tortarix.basis.ui.text.ToolkitTextView;
import com.tortarix.promos.R;

public final class PromosRiskScoreAdjustmentBottomSheetBinding implements ViewBinding {
  /**
   * Typed LinearLayout to match the cast in bind; getRoot returns it directly.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ToolkitButtonView riskScoreDecrementRiskButton;

  @NonNull
  public final ToolkitButtonView riskScoreIncrementRiskButton;

  @NonNull
  public final ToolkitTextView riskScoreTextView;

  private PromosRiskScoreAdjustmentBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull ToolkitButtonView riskScoreDecrementRiskButton,
      @NonNull ToolkitButtonView riskScoreIncrementRiskButton,
      @NonNull ToolkitTextView riskScoreTextView) {
    this.rootView = rootView;
    this.riskScoreDecrementRiskButton = riskScoreDecrementRiskButton;
    this.riskScoreIncrementRiskButton = riskScoreIncrementRiskButton;
    this.riskScoreTextView = riskScoreTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PromosRiskScoreAdjustmentBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shorthand for inflate with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PromosRiskScoreAdjustmentBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so bind receives this layout's LinearLayout root. The parent, if any,
    // just supplies LayoutParams before the optional addView.
    View root = inflater.inflate(R.layout.promos_risk_score_adjustment_bottom_sheet, parent, false);
    // Requires a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PromosRiskScoreAdjustmentBottomSheetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // With a missing decrement button the block is left here, and the exception names
      // riskScoreDecrementRiskButton whatever the state of the other two.
      id = R.id.riskScoreDecrementRiskButton;
      ToolkitButtonView riskScoreDecrementRiskButton = ViewBindings.findChildViewById(rootView, id);
      if (riskScoreDecrementRiskButton == null) {
        break missingId;
      }

      id = R.id.riskScoreIncrementRiskButton;
      ToolkitButtonView riskScoreIncrementRiskButton = ViewBindings.findChildViewById(rootView, id);
      if (riskScoreIncrementRiskButton == null) {
        break missingId;
      }

      id = R.id.riskScoreTextView;
      ToolkitTextView riskScoreTextView = ViewBindings.findChildViewById(rootView, id);
      if (riskScoreTextView == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a LinearLayout.
      return new PromosRiskScoreAdjustmentBottomSheetBinding((LinearLayout) rootView,
          riskScoreDecrementRiskButton, riskScoreIncrementRiskButton, riskScoreTextView);
    }
    // Reached only when a lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
