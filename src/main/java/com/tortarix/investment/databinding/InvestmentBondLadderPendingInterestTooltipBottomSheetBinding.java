/*
 * Binds a bottom-sheet layout that exposes no child views, only its LinearLayout root. inflate
 * builds the view tree from the layout resource, and bind wraps that root.
 */
package com.tortarix.investment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tortarix.investment.R;

public final class InvestmentBondLadderPendingInterestTooltipBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private InvestmentBondLadderPendingInterestTooltipBottomSheetBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvestmentBondLadderPendingInterestTooltipBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvestmentBondLadderPendingInterestTooltipBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.investment_bond_ladder_pending_interest_tooltip_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvestmentBondLadderPendingInterestTooltipBottomSheetBinding bind(@NonNull View rootView) {
    // This bind has no ids to look up, so it checks the root itself. Without this check, the cast
    // below would let a null pass through and be stored as the root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout fails this cast with ClassCastException.
    return new InvestmentBondLadderPendingInterestTooltipBottomSheetBinding((LinearLayout) rootView);
  }
}
