/*
 * Binds the holdings bottom-sheet layout to typed fields. inflate builds the view tree from the
 * layout resource and hands its root to bind. bind looks up the container and title views under
 * that root and wraps them, with the root, in one immutable instance. bind throws if either view
 * is absent, so callers holding an instance can use both fields without null checks.
 */
package com.tortarix.investment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.text.ToolkitTextView;
import com.tortarix.investment.R;

public final class InvestmentBondLadderHoldingsBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout rungHoldingsContainer;

  @NonNull
  public final ToolkitTextView rungTitle;

  private InvestmentBondLadderHoldingsBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rungHoldingsContainer, @NonNull ToolkitTextView rungTitle) {
    this.rootView = rootView;
    this.rungHoldingsContainer = rungHoldingsContainer;
    this.rungTitle = rungTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvestmentBondLadderHoldingsBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvestmentBondLadderHoldingsBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params from it. attachToRoot
    // stays false so the inflater returns the sheet's own root rather than the parent.
    View root = inflater.inflate(R.layout.investment_bond_ladder_holdings_bottom_sheet, parent, false);
    // A true attachToParent with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvestmentBondLadderHoldingsBottomSheetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.rungHoldingsContainer;
      LinearLayout rungHoldingsContainer = ViewBindings.findChildViewById(rootView, id);
      if (rungHoldingsContainer == null) {
        break missingId;
      }

      id = R.id.rungTitle;
      ToolkitTextView rungTitle = ViewBindings.findChildViewById(rootView, id);
      if (rungTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout.
      return new InvestmentBondLadderHoldingsBottomSheetBinding((LinearLayout) rootView, rungHoldingsContainer, rungTitle);
    }
    // id still holds the value assigned just before the failed lookup, so the message names that
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
