/*
 * Turns the investment_bond_portfolio_dividend_history_chart layout into a typed holder of its
 * views. Either inflate overload builds the view tree and passes it to bind. bind resolves
 * thirteen required descendants by ID in a fixed order, and only then casts the root to
 * ConstraintLayout for the private constructor. Once construction succeeds, every field is public,
 * final and non-null. A missing ID aborts bind with an exception naming that ID, and no holder is
 * created.
 */
package com.tortarix.investment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.text.ToolkitTextView;
import com.tortarix.investment.R;

public final class InvestmentBondPortfolioDividendHistoryChartBinding implements ViewBinding {
  /**
   * The root view, kept private and exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout dividendHistoryChartBarContainer;

  @NonNull
  public final FrameLayout dividendHistoryChartContainer;

  @NonNull
  public final View leftYearExtraPadding;

  @NonNull
  public final ToolkitTextView maxLabel;

  @NonNull
  public final ToolkitTextView minLabel;

  @NonNull
  public final View monthContainerLeftDivider;

  @NonNull
  public final View monthContainerRightDivider;

  @NonNull
  public final LinearLayout monthLabelsContainer;

  @NonNull
  public final ToolkitTextView selectedLabel;

  @NonNull
  public final View selectedValueLine;

  @NonNull
  public final ToolkitTextView yearMarker1;

  @NonNull
  public final ToolkitTextView yearMarker2;

  @NonNull
  public final LinearLayout yearMarkerContainer;

  /**
   * Private so that instances come only from bind, which has already checked each argument for
   * null.
   */
  private InvestmentBondPortfolioDividendHistoryChartBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout dividendHistoryChartBarContainer,
      @NonNull FrameLayout dividendHistoryChartContainer, @NonNull View leftYearExtraPadding,
      @NonNull ToolkitTextView maxLabel, @NonNull ToolkitTextView minLabel,
      @NonNull View monthContainerLeftDivider, @NonNull View monthContainerRightDivider,
      @NonNull LinearLayout monthLabelsContainer, @NonNull ToolkitTextView selectedLabel,
      @NonNull View selectedValueLine, @NonNull ToolkitTextView yearMarker1,
      @NonNull ToolkitTextView yearMarker2, @NonNull LinearLayout yearMarkerContainer) {
    this.rootView = rootView;
    this.dividendHistoryChartBarContainer = dividendHistoryChartBarContainer;
    this.dividendHistoryChartContainer = dividendHistoryChartContainer;
    this.leftYearExtraPadding = leftYearExtraPadding;
    this.maxLabel = maxLabel;
    this.minLabel = minLabel;
    this.monthContainerLeftDivider = monthContainerLeftDivider;
    this.monthContainerRightDivider = monthContainerRightDivider;
    this.monthLabelsContainer = monthLabelsContainer;
    this.selectedLabel = selectedLabel;
    this.selectedValueLine = selectedValueLine;
    this.yearMarker1 = yearMarker1;
    this.yearMarker2 = yearMarker2;
    this.yearMarkerContainer = yearMarkerContainer;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers can use layout-specific
   * methods without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating without a parent: the root is neither attached nor given layout params
   * derived from a parent.
   */
  @NonNull
  public static InvestmentBondPortfolioDividendHistoryChartBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvestmentBondPortfolioDividendHistoryChartBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent, when given, only shapes the root's layout
    // params, and attachment is handled separately below.
    View root = inflater.inflate(R.layout.investment_bond_portfolio_dividend_history_chart, parent, false);
    // A true flag with a null parent fails at addView, because nothing checks parent first.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvestmentBondPortfolioDividendHistoryChartBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id on the view that was
    // not found. For example, if maxLabel comes back null, the nine lookups from minLabel onward
    // are skipped and the message names maxLabel.
    missingId: {
      id = R.id.dividendHistoryChartBarContainer;
      // findChildViewById searches beneath rootView and returns null when nothing matches. The
      // assignment to the declared type casts the result, so a view of another class under this ID
      // throws ClassCastException instead of breaking out.
      LinearLayout dividendHistoryChartBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (dividendHistoryChartBarContainer == null) {
        break missingId;
      }
      id = R.id.dividendHistoryChartContainer;
      FrameLayout dividendHistoryChartContainer = ViewBindings.findChildViewById(rootView, id);
      if (dividendHistoryChartContainer == null) {
        break missingId;
      }
      id = R.id.leftYearExtraPadding;
      View leftYearExtraPadding = ViewBindings.findChildViewById(rootView, id);
      if (leftYearExtraPadding == null) {
        break missingId;
      }
      id = R.id.maxLabel;
      ToolkitTextView maxLabel = ViewBindings.findChildViewById(rootView, id);
      if (maxLabel == null) {
        break missingId;
      }
      id = R.id.minLabel;
      ToolkitTextView minLabel = ViewBindings.findChildViewById(rootView, id);
      if (minLabel == null) {
        break missingId;
      }
      id = R.id.monthContainerLeftDivider;
      View monthContainerLeftDivider = ViewBindings.findChildViewById(rootView, id);
      if (monthContainerLeftDivider == null) {
        break missingId;
      }
      id = R.id.monthContainerRightDivider;
      View monthContainerRightDivider = ViewBindings.findChildViewById(rootView, id);
      if (monthContainerRightDivider == null) {
        break missingId;
      }
      id = R.id.monthLabelsContainer;
      LinearLayout monthLabelsContainer = ViewBindings.findChildViewById(rootView, id);
      if (monthLabelsContainer == null) {
        break missingId;
      }
      id = R.id.selectedLabel;
      ToolkitTextView selectedLabel = ViewBindings.findChildViewById(rootView, id);
      if (selectedLabel == null) {
        break missingId;
      }
      id = R.id.selectedValueLine;
      View selectedValueLine = ViewBindings.findChildViewById(rootView, id);
      if (selectedValueLine == null) {
        break missingId;
      }
      id = R.id.yearMarker1;
      ToolkitTextView yearMarker1 = ViewBindings.findChildViewById(rootView, id);
      if (yearMarker1 == null) {
        break missingId;
      }
      id = R.id.yearMarker2;
      ToolkitTextView yearMarker2 = ViewBindings.findChildViewById(rootView, id);
      if (yearMarker2 == null) {
        break missingId;
      }
      id = R.id.yearMarkerContainer;
      LinearLayout yearMarkerContainer = ViewBindings.findChildViewById(rootView, id);
      if (yearMarkerContainer == null) {
        break missingId;
      }
      // The root cast comes after all the lookups, so a root that is not a ConstraintLayout is
      // only detected once every child has been found.
      return new InvestmentBondPortfolioDividendHistoryChartBinding((ConstraintLayout) rootView,
          dividendHistoryChartBarContainer, dividendHistoryChartContainer, leftYearExtraPadding,
          maxLabel, minLabel, monthContainerLeftDivider, monthContainerRightDivider,
          monthLabelsContainer, selectedLabel, selectedValueLine, yearMarker1, yearMarker2,
          yearMarkerContainer);
    }
    // Reached only through a break. The resource name gives a readable package:id/name form of the
    // failing ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
