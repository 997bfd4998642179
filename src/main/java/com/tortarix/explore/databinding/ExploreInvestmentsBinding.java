/*
 * View binding for the explore investments screen, rooted at a LoadingLayout that is also exposed
 * as loadingLayout. It holds ten child views: the header container, the search bar and its results
 * list, the collections and trending containers with the trending header and picker, the curated
 * portfolios carousel, the stock collection sections list and the beta feedback list. bind looks
 * each one up among the root's descendants in a fixed order and stops at the first that is
 * missing, throwing a NullPointerException that names it. Otherwise the constructor receives all
 * twelve references, root included, and both inflate variants end in bind.
 */
package com.tortarix.explore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.input.ToolkitTextFieldView;
import com.tortarix.basis.ui.list.ToolkitListView;
import com.tortarix.basis.ui.text.ToolkitTextView;
import com.tortarix.explore.R;
import com.tortarix.explore.views.TrendingStockPicker;
import com.tortarix.views.LoadingLayout;

/**
 * Binds the explore_investments layout.
 */
public final class ExploreInvestmentsBinding implements ViewBinding {
  @NonNull
  private final LoadingLayout rootView;

  /**
   * The same object as rootView: the root is cast, not looked up.
   */
  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final LinearLayout collectionsContainer;

  @NonNull
  public final RecyclerView curatedPortfoliosCarousel;

  @NonNull
  public final FrameLayout headerContainer;

  @NonNull
  public final ToolkitTextFieldView searchBar;

  @NonNull
  public final ToolkitListView searchResults;

  @NonNull
  public final ToolkitListView stockCollectionsSectionsList;

  @NonNull
  public final ToolkitListView stockPortfoliosBetaFeedbackList;

  @NonNull
  public final LinearLayout trendingStockCollectionsContainer;

  @NonNull
  public final ToolkitTextView trendingStockCollectionsHeader;

  @NonNull
  public final TrendingStockPicker trendingStockCollectionsPicker;

  /**
   * Private, so a binding exists only through bind, after every view has been found.
   */
  private ExploreInvestmentsBinding(@NonNull LoadingLayout rootView, @NonNull LoadingLayout loadingLayout, @NonNull LinearLayout collectionsContainer, @NonNull RecyclerView curatedPortfoliosCarousel, @NonNull FrameLayout headerContainer, @NonNull ToolkitTextFieldView searchBar, @NonNull ToolkitListView searchResults, @NonNull ToolkitListView stockCollectionsSectionsList, @NonNull ToolkitListView stockPortfoliosBetaFeedbackList, @NonNull LinearLayout trendingStockCollectionsContainer, @NonNull ToolkitTextView trendingStockCollectionsHeader, @NonNull TrendingStockPicker trendingStockCollectionsPicker) {
    this.rootView = rootView;
    this.loadingLayout = loadingLayout;
    this.collectionsContainer = collectionsContainer;
    this.curatedPortfoliosCarousel = curatedPortfoliosCarousel;
    this.headerContainer = headerContainer;
    this.searchBar = searchBar;
    this.searchResults = searchResults;
    this.stockCollectionsSectionsList = stockCollectionsSectionsList;
    this.stockPortfoliosBetaFeedbackList = stockPortfoliosBetaFeedbackList;
    this.trendingStockCollectionsContainer = trendingStockCollectionsContainer;
    this.trendingStockCollectionsHeader = trendingStockCollectionsHeader;
    this.trendingStockCollectionsPicker = trendingStockCollectionsPicker;
  }

  @Override
  @NonNull
  public LoadingLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExploreInvestmentsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent leaves the root without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExploreInvestmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater build layout params from parent
    // without adding the view yet.
    View root = inflater.inflate(R.layout.explore_investments, parent, false);
    // parent must be non-null here, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExploreInvestmentsBinding bind(@NonNull View rootView) {
    // The id of the lookup in progress; after a break it names the view that was missing.
    int id;
    missingId: {
      LoadingLayout loadingLayout = (LoadingLayout) rootView;

      // Lookups run in this order, so when several views are missing the message names only the
      // first, with collectionsContainer checked before the others.
      id = R.id.collectionsContainer;
      LinearLayout collectionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (collectionsContainer == null) {
        break missingId;
      }

      id = R.id.curatedPortfoliosCarousel;
      RecyclerView curatedPortfoliosCarousel = ViewBindings.findChildViewById(rootView, id);
      if (curatedPortfoliosCarousel == null) {
        break missingId;
      }

      id = R.id.headerContainer;
      FrameLayout headerContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerContainer == null) {
        break missingId;
      }

      id = R.id.searchBar;
      // The lookup's generic return takes the variable's type, so a view of another class under
      // this id throws ClassCastException here.
      ToolkitTextFieldView searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.searchResults;
      ToolkitListView searchResults = ViewBindings.findChildViewById(rootView, id);
      if (searchResults == null) {
        break missingId;
      }

      id = R.id.stockCollectionsSectionsList;
      ToolkitListView stockCollectionsSectionsList = ViewBindings.findChildViewById(rootView, id);
      if (stockCollectionsSectionsList == null) {
        break missingId;
      }

      id = R.id.stockPortfoliosBetaFeedbackList;
      ToolkitListView stockPortfoliosBetaFeedbackList = ViewBindings.findChildViewById(rootView, id);
      if (stockPortfoliosBetaFeedbackList == null) {
        break missingId;
      }

      id = R.id.trendingStockCollectionsContainer;
      LinearLayout trendingStockCollectionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (trendingStockCollectionsContainer == null) {
        break missingId;
      }

      id = R.id.trendingStockCollectionsHeader;
      ToolkitTextView trendingStockCollectionsHeader = ViewBindings.findChildViewById(rootView, id);
      if (trendingStockCollectionsHeader == null) {
        break missingId;
      }

      id = R.id.trendingStockCollectionsPicker;
      TrendingStockPicker trendingStockCollectionsPicker = ViewBindings.findChildViewById(rootView, id);
      if (trendingStockCollectionsPicker == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed; the cast of the root to LoadingLayout has
      // already succeeded as loadingLayout above.
      return new ExploreInvestmentsBinding((LoadingLayout) rootView, loadingLayout, collectionsContainer, curatedPortfoliosCarousel, headerContainer, searchBar, searchResults, stockCollectionsSectionsList, stockPortfoliosBetaFeedbackList, trendingStockCollectionsContainer, trendingStockCollectionsHeader, trendingStockCollectionsPicker);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException at bind time rather than as a null
    // field later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
