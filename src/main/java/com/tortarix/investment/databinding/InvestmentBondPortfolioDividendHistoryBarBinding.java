/*
 * Turns the investment_bond_portfolio_dividend_history_bar layout into a typed holder of its
 * views. inflate builds the view tree and passes it to bind. bind looks up nine required children
 * by ID and hands them, with the root, to the private constructor. Callers then reach each view
 * through a public final field instead of searching the tree. The root must be a ConstraintLayout
 * and every looked-up ID must exist beneath it, or bind throws before any holder is made.
 */
package com.tortarix.investment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.investment.R;

public final class InvestmentBondPortfolioDividendHistoryBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind takes it from the cast root rather than from an ID lookup, so
   * the layout's root and the bar column are one view.
   */
  @NonNull
  public final ConstraintLayout barColumn;

  @NonNull
  public final View dashedVerticalDivider;

  @NonNull
  public final LinearLayout dividendBar;

  @NonNull
  public final View selectedBackground;

  @NonNull
  public final View selectedHorizontalLine;

  @NonNull
  public final View selectedVerticalLine;

  @NonNull
  public final View singleBarPending;

  @NonNull
  public final View singleBarReceived;

  @NonNull
  public final View splitBarBottomSection;

  @NonNull
  public final View splitBarTopSection;

  /**
   * Only bind calls this, so every field is set once, from views already checked to be non-null.
   */
  private InvestmentBondPortfolioDividendHistoryBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout barColumn, @NonNull View dashedVerticalDivider,
      @NonNull LinearLayout dividendBar, @NonNull View selectedBackground,
      @NonNull View selectedHorizontalLine, @NonNull View selectedVerticalLine,
      @NonNull View singleBarPending, @NonNull View singleBarReceived,
      @NonNull View splitBarBottomSection, @NonNull View splitBarTopSection) {
    this.rootView = rootView;
    this.barColumn = barColumn;
    this.dashedVerticalDivider = dashedVerticalDivider;
    this.dividendBar = dividendBar;
    this.selectedBackground = selectedBackground;
    this.selectedHorizontalLine = selectedHorizontalLine;
    this.selectedVerticalLine = selectedVerticalLine;
    this.singleBarPending = singleBarPending;
    this.singleBarReceived = singleBarReceived;
    this.splitBarBottomSection = splitBarBottomSection;
    this.splitBarTopSection = splitBarTopSection;
  }

  /**
   * Returns the root typed as ConstraintLayout, narrowing the ViewBinding return type so callers
   * need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and is not attached
   * anywhere.
   */
  @NonNull
  public static InvestmentBondPortfolioDividendHistoryBarBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvestmentBondPortfolioDividendHistoryBarBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. Passing the parent only lets the inflater build layout params
    // for the root, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.investment_bond_portfolio_dividend_history_bar, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvestmentBondPortfolioDividendHistoryBarBinding bind(@NonNull View rootView) {
    // The cast happens before any lookup, so a root of another type fails with ClassCastException
    // rather than with the missing-view error.
    ConstraintLayout barColumn = (ConstraintLayout) rootView;
    int id;
    // Labeled block: each null lookup breaks out with id still holding the ID just tried, so the
    // error names the first missing view. For example, if dashedVerticalDivider is found but
    // dividendBar is not, id is R.id.dividendBar when the block exits and the later seven lookups
    // never run.
    missingId: {
      id = R.id.dashedVerticalDivider;
      View dashedVerticalDivider = ViewBindings.findChildViewById(rootView, id);
      if (dashedVerticalDivider == null) {
        break missingId;
      }
      id = R.id.dividendBar;
      LinearLayout dividendBar = ViewBindings.findChildViewById(rootView, id);
      if (dividendBar == null) {
        break missingId;
      }
      id = R.id.selectedBackground;
      View selectedBackground = ViewBindings.findChildViewById(rootView, id);
      if (selectedBackground == null) {
        break missingId;
      }
      id = R.id.selectedHorizontalLine;
      View selectedHorizontalLine = ViewBindings.findChildViewById(rootView, id);
      if (selectedHorizontalLine == null) {
        break missingId;
      }
      id = R.id.selectedVerticalLine;
      View selectedVerticalLine = ViewBindings.findChildViewById(rootView, id);
      if (selectedVerticalLine == null) {
        break missingId;
      }
      id = R.id.singleBarPending;
      View singleBarPending = ViewBindings.findChildViewById(rootView, id);
      if (singleBarPending == null) {
        break missingId;
      }
      id = R.id.singleBarReceived;
      View singleBarReceived = ViewBindings.findChildViewById(rootView, id);
      if (singleBarReceived == null) {
        break missingId;
      }
      id = R.id.splitBarBottomSection;
      View splitBarBottomSection = ViewBindings.findChildViewById(rootView, id);
      if (splitBarBottomSection == null) {
        break missingId;
      }
      id = R.id.splitBarTopSection;
      View splitBarTopSection = ViewBindings.findChildViewById(rootView, id);
      if (splitBarTopSection == null) {
        break missingId;
      }
      return new InvestmentBondPortfolioDividendHistoryBarBinding((ConstraintLayout) rootView,
          barColumn, dashedVerticalDivider, dividendBar, selectedBackground,
          selectedHorizontalLine, selectedVerticalLine, singleBarPending, singleBarReceived,
          splitBarBottomSection, splitBarTopSection);
    }
    // Reached only by a break. getResourceName turns the numeric ID into a package:id/name string
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
