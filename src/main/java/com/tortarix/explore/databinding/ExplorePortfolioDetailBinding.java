/*
 * Holds typed references to the views of the explore_portfolio_detail layout, so callers can use
 * each child without looking it up themselves. Callers get an instance from inflate, which
 * inflates the layout and hands its root to bind, or from bind directly on a root that is already
 * inflated. bind looks up nineteen children by id in a fixed order, then either builds the binding
 * or throws for the first child it does not find. The root must be a LoadingLayout, and it is
 * exposed both through getRoot and as the loadingLayout field.
 */
package com.tortarix.explore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.tortarix.basis.ui.ToolkitButtonView;
import com.tortarix.basis.ui.image.ToolkitMulticolorImageView;
import com.tortarix.basis.ui.image.ToolkitSingleColorImageView;
import com.tortarix.basis.ui.list.ToolkitListView;
import com.tortarix.basis.ui.text.ToolkitTextView;
import com.tortarix.basis.ui.unofficial.ToolkitSeekBarView;
import com.tortarix.explore.R;
import com.tortarix.ui.investment.chart.PerformanceOverTimeChart;
import com.tortarix.views.LoadingLayout;

/**
 * Every field is final and set once in the private constructor, so an instance stays tied to the
 * one view tree that bind received.
 */
public final class ExplorePortfolioDetailBinding implements ViewBinding {
  /**
   * This is the same object as loadingLayout; it is kept private and handed out through getRoot to
   * meet the ViewBinding contract.
   */
  @NonNull
  private final LoadingLayout rootView;

  @NonNull
  public final ToolkitButtonView addPortfolioButton;

  @NonNull
  public final LinearLayout assetAllocation;

  @NonNull
  public final ToolkitSingleColorImageView backButton;

  @NonNull
  public final NestedScrollView backgroundLayout;

  @NonNull
  public final ToolkitTextView benefitsDescription;

  @NonNull
  public final LinearLayout benefitsSection;

  @NonNull
  public final ToolkitTextView benefitsTitle;

  @NonNull
  public final ViewPager2 benefitsViewPager;

  @NonNull
  public final ToolkitTextView historicalPerformanceMethodology;

  /**
   * bind does not look this up as a child; it casts the root, so this is the very view that
   * getRoot returns.
   */
  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final PerformanceOverTimeChart performanceChart;

  @NonNull
  public final ToolkitListView portfolioAllocationsListView;

  @NonNull
  public final ToolkitMulticolorImageView portfolioArtwork;

  @NonNull
  public final ToolkitTextView portfolioDescription;

  @NonNull
  public final ToolkitTextView portfolioTitle;

  @NonNull
  public final ToolkitTextView riskLevel;

  @NonNull
  public final ToolkitTextView riskLevelExplanation;

  @NonNull
  public final ToolkitSeekBarView riskSeekbar;

  @NonNull
  public final ToolkitTextView selectedRiskLevel;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Only bind calls this, and only after every lookup has returned non-null, so no argument
   * reaches here as null.
   */
  private ExplorePortfolioDetailBinding(@NonNull LoadingLayout rootView,
      @NonNull ToolkitButtonView addPortfolioButton, @NonNull LinearLayout assetAllocation,
      @NonNull ToolkitSingleColorImageView backButton, @NonNull NestedScrollView backgroundLayout,
      @NonNull ToolkitTextView benefitsDescription, @NonNull LinearLayout benefitsSection,
      @NonNull ToolkitTextView benefitsTitle, @NonNull ViewPager2 benefitsViewPager,
      @NonNull ToolkitTextView historicalPerformanceMethodology,
      @NonNull LoadingLayout loadingLayout, @NonNull PerformanceOverTimeChart performanceChart,
      @NonNull ToolkitListView portfolioAllocationsListView,
      @NonNull ToolkitMulticolorImageView portfolioArtwork,
      @NonNull ToolkitTextView portfolioDescription, @NonNull ToolkitTextView portfolioTitle,
      @NonNull ToolkitTextView riskLevel, @NonNull ToolkitTextView riskLevelExplanation,
      @NonNull ToolkitSeekBarView riskSeekbar, @NonNull ToolkitTextView selectedRiskLevel,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.addPortfolioButton = addPortfolioButton;
    this.assetAllocation = assetAllocation;
    this.backButton = backButton;
    this.backgroundLayout = backgroundLayout;
    this.benefitsDescription = benefitsDescription;
    this.benefitsSection = benefitsSection;
    this.benefitsTitle = benefitsTitle;
    this.benefitsViewPager = benefitsViewPager;
    this.historicalPerformanceMethodology = historicalPerformanceMethodology;
    this.loadingLayout = loadingLayout;
    this.performanceChart = performanceChart;
    this.portfolioAllocationsListView = portfolioAllocationsListView;
    this.portfolioArtwork = portfolioArtwork;
    this.portfolioDescription = portfolioDescription;
    this.portfolioTitle = portfolioTitle;
    this.riskLevel = riskLevel;
    this.riskLevelExplanation = riskLevelExplanation;
    this.riskSeekbar = riskSeekbar;
    this.selectedRiskLevel = selectedRiskLevel;
    this.toolbar = toolbar;
  }

  /**
   * The return type is narrowed from View to LoadingLayout, so callers get the concrete root type
   * without a cast.
   */
  @Override
  @NonNull
  public LoadingLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no parent to build layout params from, and the root is
   * returned detached, so the caller must add it to a hierarchy.
   */
  @NonNull
  public static ExplorePortfolioDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExplorePortfolioDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params from it. Passing false
    // keeps the returned view as the layout root: with true, inflate would return the parent, and
    // bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.explore_portfolio_detail, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExplorePortfolioDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is not found.
    int id;
    // Any break jumps past the return and into the error path below, so the return inside the
    // block is the only way bind succeeds.
    missingId: {
      // id is set before each lookup so the error path can name the view that failed. For example,
      // if addPortfolioButton and assetAllocation are found but backButton is null, id is
      // R.id.backButton at the break.
      id = R.id.addPortfolioButton;
      // findChildViewById searches inside the root and returns null when nothing has the id. The
      // result is cast to the declared type, so a view with the right id but the wrong class fails
      // with ClassCastException instead of taking the null path.
      ToolkitButtonView addPortfolioButton = ViewBindings.findChildViewById(rootView, id);
      if (addPortfolioButton == null) {
        break missingId;
      }

      id = R.id.assetAllocation;
      LinearLayout assetAllocation = ViewBindings.findChildViewById(rootView, id);
      if (assetAllocation == null) {
        break missingId;
      }

      id = R.id.backButton;
      ToolkitSingleColorImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.backgroundLayout;
      NestedScrollView backgroundLayout = ViewBindings.findChildViewById(rootView, id);
      if (backgroundLayout == null) {
        break missingId;
      }

      id = R.id.benefitsDescription;
      ToolkitTextView benefitsDescription = ViewBindings.findChildViewById(rootView, id);
      if (benefitsDescription == null) {
        break missingId;
      }

      id = R.id.benefitsSection;
      LinearLayout benefitsSection = ViewBindings.findChildViewById(rootView, id);
      if (benefitsSection == null) {
        break missingId;
      }

      id = R.id.benefitsTitle;
      ToolkitTextView benefitsTitle = ViewBindings.findChildViewById(rootView, id);
      if (benefitsTitle == null) {
        break missingId;
      }

      id = R.id.benefitsViewPager;
      ViewPager2 benefitsViewPager = ViewBindings.findChildViewById(rootView, id);
      if (benefitsViewPager == null) {
        break missingId;
      }

      id = R.id.historicalPerformanceMethodology;
      ToolkitTextView historicalPerformanceMethodology = ViewBindings.findChildViewById(rootView, id);
      if (historicalPerformanceMethodology == null) {
        break missingId;
      }

      // This cast has no null check and no id. A root that is not a LoadingLayout throws
      // ClassCastException here, and only after the first nine lookups have succeeded, instead of
      // the missing-view exception.
      LoadingLayout loadingLayout = (LoadingLayout) rootView;

      id = R.id.performanceChart;
      PerformanceOverTimeChart performanceChart = ViewBindings.findChildViewById(rootView, id);
      if (performanceChart == null) {
        break missingId;
      }

      id = R.id.portfolioAllocationsListView;
      ToolkitListView portfolioAllocationsListView = ViewBindings.findChildViewById(rootView, id);
      if (portfolioAllocationsListView == null) {
        break missingId;
      }

      id = R.id.portfolioArtwork;
      ToolkitMulticolorImageView portfolioArtwork = ViewBindings.findChildViewById(rootView, id);
      if (portfolioArtwork == null) {
        break missingId;
      }

      id = R.id.portfolioDescription;
      ToolkitTextView portfolioDescription = ViewBindings.findChildViewById(rootView, id);
      if (portfolioDescription == null) {
        break missingId;
      }

      id = R.id.portfolioTitle;
      ToolkitTextView portfolioTitle = ViewBindings.findChildViewById(rootView, id);
      if (portfolioTitle == null) {
        break missingId;
      }

      id = R.id.riskLevel;
      ToolkitTextView riskLevel = ViewBindings.findChildViewById(rootView, id);
      if (riskLevel == null) {
        break missingId;
      }

      id = R.id.riskLevelExplanation;
      ToolkitTextView riskLevelExplanation = ViewBindings.findChildViewById(rootView, id);
      if (riskLevelExplanation == null) {
        break missingId;
      }

      id = R.id.riskSeekbar;
      ToolkitSeekBarView riskSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (riskSeekbar == null) {
        break missingId;
      }

      id = R.id.selectedRiskLevel;
      ToolkitTextView selectedRiskLevel = ViewBindings.findChildViewById(rootView, id);
      if (selectedRiskLevel == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast a second time here, so the rootView and loadingLayout arguments are the
      // same object.
      return new ExplorePortfolioDetailBinding((LoadingLayout) rootView, addPortfolioButton,
          assetAllocation, backButton, backgroundLayout, benefitsDescription, benefitsSection,
          benefitsTitle, benefitsViewPager, historicalPerformanceMethodology, loadingLayout,
          performanceChart, portfolioAllocationsListView, portfolioArtwork, portfolioDescription,
          portfolioTitle, riskLevel, riskLevelExplanation, riskSeekbar, selectedRiskLevel,
          toolbar);
    }
    // getResourceName turns the int id into the "package:type/entry" form, such as one ending in
    // ":id/toolbar" when toolbar is the first view missing. It throws Resources.NotFoundException
    // if the id is not known to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported, because lookups later in the order never run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
