/*
 * Wraps the inflated build-portfolio animation layout, whose root is a LoadingLayout, and gives
 * callers typed references to its four AnimatedTextView rows and its Lottie chart view. Both
 * inflate overloads end in bind, which looks up every child once, so later code reads the public
 * fields instead of searching the view tree again. The root is exposed twice, through getRoot and
 * through loadingLayout, and both refer to the same object.
 */
package com.tortarix.investment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.tortarix.investment.R;
import com.tortarix.investment.ui.views.AnimatedTextView;
import com.tortarix.views.LoadingLayout;

public final class InvestmentBuildPortfolioAnimationBinding implements ViewBinding {
  @NonNull
  private final LoadingLayout rootView;

  @NonNull
  public final AnimatedTextView buildPortfolioAnimationItem1;

  @NonNull
  public final AnimatedTextView buildPortfolioAnimationItem2;

  @NonNull
  public final AnimatedTextView buildPortfolioAnimationItem3;

  @NonNull
  public final AnimatedTextView buildPortfolioAnimationItem4;

  @NonNull
  public final LottieAnimationView buildPortfolioChartAnimation;

  /**
   * Same instance as rootView, because bind fills this field by casting the root itself rather
   * than by looking up a child.
   */
  @NonNull
  public final LoadingLayout loadingLayout;

  private InvestmentBuildPortfolioAnimationBinding(@NonNull LoadingLayout rootView,
      @NonNull AnimatedTextView buildPortfolioAnimationItem1,
      @NonNull AnimatedTextView buildPortfolioAnimationItem2,
      @NonNull AnimatedTextView buildPortfolioAnimationItem3,
      @NonNull AnimatedTextView buildPortfolioAnimationItem4,
      @NonNull LottieAnimationView buildPortfolioChartAnimation,
      @NonNull LoadingLayout loadingLayout) {
    this.rootView = rootView;
    this.buildPortfolioAnimationItem1 = buildPortfolioAnimationItem1;
    this.buildPortfolioAnimationItem2 = buildPortfolioAnimationItem2;
    this.buildPortfolioAnimationItem3 = buildPortfolioAnimationItem3;
    this.buildPortfolioAnimationItem4 = buildPortfolioAnimationItem4;
    this.buildPortfolioChartAnimation = buildPortfolioChartAnimation;
    this.loadingLayout = loadingLayout;
  }

  @Override
  @NonNull
  public LoadingLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvestmentBuildPortfolioAnimationBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached tree with no parent, so the root gets no layout params from a container
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvestmentBuildPortfolioAnimationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that match it. Attaching
    // is done by hand below, so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.investment_build_portfolio_animation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvestmentBuildPortfolioAnimationBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block so its ID can be reported.
    int id;
    // Lookups run in a fixed order, and the first child found missing ends the block with id still
    // holding its ID. For example, if items 1 and 2 exist but item 3 is absent, id is left at
    // buildPortfolioAnimationItem3, and item 4 and the chart are never searched. findChildViewById
    // searches below the root, not the root itself.
    missingId: {
      id = R.id.buildPortfolioAnimationItem1;
      AnimatedTextView buildPortfolioAnimationItem1 = ViewBindings.findChildViewById(rootView, id);
      if (buildPortfolioAnimationItem1 == null) {
        break missingId;
      }

      id = R.id.buildPortfolioAnimationItem2;
      AnimatedTextView buildPortfolioAnimationItem2 = ViewBindings.findChildViewById(rootView, id);
      if (buildPortfolioAnimationItem2 == null) {
        break missingId;
      }

      id = R.id.buildPortfolioAnimationItem3;
      AnimatedTextView buildPortfolioAnimationItem3 = ViewBindings.findChildViewById(rootView, id);
      if (buildPortfolioAnimationItem3 == null) {
        break missingId;
      }

      id = R.id.buildPortfolioAnimationItem4;
      AnimatedTextView buildPortfolioAnimationItem4 = ViewBindings.findChildViewById(rootView, id);
      if (buildPortfolioAnimationItem4 == null) {
        break missingId;
      }

      id = R.id.buildPortfolioChartAnimation;
      LottieAnimationView buildPortfolioChartAnimation = ViewBindings.findChildViewById(rootView, id);
      if (buildPortfolioChartAnimation == null) {
        break missingId;
      }

      // The root cast comes after all child lookups, so a missing child is reported before a root
      // of the wrong type would throw ClassCastException.
      LoadingLayout loadingLayout = (LoadingLayout) rootView;

      return new InvestmentBuildPortfolioAnimationBinding((LoadingLayout) rootView,
          buildPortfolioAnimationItem1, buildPortfolioAnimationItem2,
          buildPortfolioAnimationItem3, buildPortfolioAnimationItem4, buildPortfolioChartAnimation,
          loadingLayout);
    }
    // Turns the numeric ID into its resource name so the exception names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
