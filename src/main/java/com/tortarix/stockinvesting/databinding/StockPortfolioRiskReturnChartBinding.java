/*
 * Gives typed access to the views of the stock_portfolio_risk_return_chart layout. Its root is a
 * ConstraintLayout holding text labels, plain views, a Guideline and four LinearLayout containers.
 * The inflate overloads build the tree and hand it to bind. bind looks up each child by ID and
 * either returns a fully populated instance or throws, naming the first ID it could not find.
 * Fields are final and set once, so a binding keeps pointing at the views of the tree it was built
 * from.
 */
package com.tortarix.stockinvesting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.text.ToolkitTextView;
import com.tortarix.stockinvesting.R;

public final class StockPortfolioRiskReturnChartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ToolkitTextView badLabel;

  @NonNull
  public final View baseLine;

  @NonNull
  public final Guideline centerChartGuideline;

  @NonNull
  public final ToolkitTextView greatLabel;

  @NonNull
  public final ToolkitTextView lessLikelyLabel;

  @NonNull
  public final View lessLikelyLine;

  @NonNull
  public final LinearLayout lowerThanTypicalBadYearBarDataContainer;

  @NonNull
  public final LinearLayout lowerThanTypicalBarDataContainer;

  @NonNull
  public final ToolkitTextView moreLikelyLabel;

  @NonNull
  public final View moreLikelyLine;

  @NonNull
  public final LinearLayout moreThanTypicalBarDataContainer;

  @NonNull
  public final LinearLayout moreThanTypicalGreatYearBarDataContainer;

  /**
   * Not looked up by ID: bind fills it with the root itself, so it is the same object that getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout riskReturnChartContainer;

  @NonNull
  public final ToolkitTextView typicalLabel;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private StockPortfolioRiskReturnChartBinding(@NonNull ConstraintLayout rootView,
      @NonNull ToolkitTextView badLabel, @NonNull View baseLine,
      @NonNull Guideline centerChartGuideline, @NonNull ToolkitTextView greatLabel,
      @NonNull ToolkitTextView lessLikelyLabel, @NonNull View lessLikelyLine,
      @NonNull LinearLayout lowerThanTypicalBadYearBarDataContainer,
      @NonNull LinearLayout lowerThanTypicalBarDataContainer,
      @NonNull ToolkitTextView moreLikelyLabel, @NonNull View moreLikelyLine,
      @NonNull LinearLayout moreThanTypicalBarDataContainer,
      @NonNull LinearLayout moreThanTypicalGreatYearBarDataContainer,
      @NonNull ConstraintLayout riskReturnChartContainer, @NonNull ToolkitTextView typicalLabel) {
    this.rootView = rootView;
    this.badLabel = badLabel;
    this.baseLine = baseLine;
    this.centerChartGuideline = centerChartGuideline;
    this.greatLabel = greatLabel;
    this.lessLikelyLabel = lessLikelyLabel;
    this.lessLikelyLine = lessLikelyLine;
    this.lowerThanTypicalBadYearBarDataContainer = lowerThanTypicalBadYearBarDataContainer;
    this.lowerThanTypicalBarDataContainer = lowerThanTypicalBarDataContainer;
    this.moreLikelyLabel = moreLikelyLabel;
    this.moreLikelyLine = moreLikelyLine;
    this.moreThanTypicalBarDataContainer = moreThanTypicalBarDataContainer;
    this.moreThanTypicalGreatYearBarDataContainer = moreThanTypicalGreatYearBarDataContainer;
    this.riskReturnChartContainer = riskReturnChartContainer;
    this.typicalLabel = typicalLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StockPortfolioRiskReturnChartBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no layout parameters from a parent and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StockPortfolioRiskReturnChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is passed so the root's layout parameters are built to suit it.
    // Attachment happens below instead, so the value kept is the inflated root; the inflater would
    // return the parent itself if asked to attach.
    View root = inflater.inflate(R.layout.stock_portfolio_risk_return_chart, parent, false);
    if (attachToParent) {
      // A non-null parent is needed when attachToParent is true, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StockPortfolioRiskReturnChartBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    // Lookups run in field order, so when several views are absent, the first in this order is
    // reported. If both greatLabel and typicalLabel are missing, the message names greatLabel.
    missingId: {
      id = R.id.badLabel;
      // The generic lookup's result is cast to the variable's type on assignment. A view with this
      // ID but another class therefore throws ClassCastException here rather than returning null.
      ToolkitTextView badLabel = ViewBindings.findChildViewById(rootView, id);
      if (badLabel == null) {
        break missingId;
      }

      id = R.id.baseLine;
      View baseLine = ViewBindings.findChildViewById(rootView, id);
      if (baseLine == null) {
        break missingId;
      }

      id = R.id.centerChartGuideline;
      Guideline centerChartGuideline = ViewBindings.findChildViewById(rootView, id);
      if (centerChartGuideline == null) {
        break missingId;
      }

      id = R.id.greatLabel;
      ToolkitTextView greatLabel = ViewBindings.findChildViewById(rootView, id);
      if (greatLabel == null) {
        break missingId;
      }

      id = R.id.lessLikelyLabel;
      ToolkitTextView lessLikelyLabel = ViewBindings.findChildViewById(rootView, id);
      if (lessLikelyLabel == null) {
        break missingId;
      }

      id = R.id.lessLikelyLine;
      View lessLikelyLine = ViewBindings.findChildViewById(rootView, id);
      if (lessLikelyLine == null) {
        break missingId;
      }

      id = R.id.lowerThanTypicalBadYearBarDataContainer;
      LinearLayout lowerThanTypicalBadYearBarDataContainer = ViewBindings.findChildViewById(rootView, id);
      if (lowerThanTypicalBadYearBarDataContainer == null) {
        break missingId;
      }

      id = R.id.lowerThanTypicalBarDataContainer;
      LinearLayout lowerThanTypicalBarDataContainer = ViewBindings.findChildViewById(rootView, id);
      if (lowerThanTypicalBarDataContainer == null) {
        break missingId;
      }

      id = R.id.moreLikelyLabel;
      ToolkitTextView moreLikelyLabel = ViewBindings.findChildViewById(rootView, id);
      if (moreLikelyLabel == null) {
        break missingId;
      }

      id = R.id.moreLikelyLine;
      View moreLikelyLine = ViewBindings.findChildViewById(rootView, id);
      if (moreLikelyLine == null) {
        break missingId;
      }

      id = R.id.moreThanTypicalBarDataContainer;
      LinearLayout moreThanTypicalBarDataContainer = ViewBindings.findChildViewById(rootView, id);
      if (moreThanTypicalBarDataContainer == null) {
        break missingId;
      }

      id = R.id.moreThanTypicalGreatYearBarDataContainer;
      LinearLayout moreThanTypicalGreatYearBarDataContainer = ViewBindings.findChildViewById(rootView, id);
      if (moreThanTypicalGreatYearBarDataContainer == null) {
        break missingId;
      }

      // The root cast comes before the typicalLabel lookup, so a root that is not a
      // ConstraintLayout throws ClassCastException even when typicalLabel is missing.
      ConstraintLayout riskReturnChartContainer = (ConstraintLayout) rootView;

      id = R.id.typicalLabel;
      ToolkitTextView typicalLabel = ViewBindings.findChildViewById(rootView, id);
      if (typicalLabel == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as riskReturnChartContainer.
      return new StockPortfolioRiskReturnChartBinding((ConstraintLayout) rootView, badLabel,
          baseLine, centerChartGuideline, greatLabel, lessLikelyLabel, lessLikelyLine,
          lowerThanTypicalBadYearBarDataContainer, lowerThanTypicalBarDataContainer, moreLikelyLabel,
          moreLikelyLine, moreThanTypicalBarDataContainer, moreThanTypicalGreatYearBarDataContainer,
          riskReturnChartContainer, typicalLabel);
    }
    // id still holds the ID whose lookup failed, because it is set just before each lookup.
    // getResourceName turns it into a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
