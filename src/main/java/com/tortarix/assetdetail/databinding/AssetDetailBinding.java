/*
 * Binds the asset_detail layout, whose root is a LoadingLayout, to a holder of typed references to
 * its children, so callers can use those children without calling findViewById themselves. Either
 * inflate variant inflates the layout and hands the root to bind. bind resolves each required
 * child by ID in a fixed order and builds the holder only once all of them exist. The first
 * missing child ends binding with a NullPointerException naming that resource. The root itself is
 * not looked up: it is cast and published twice, once through getRoot and once as the
 * loadingLayout field, so both always refer to the same view.
 */
package com.tortarix.assetdetail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.tortarix.assetdetail.R;
import com.tortarix.basis.ui.ToolkitButtonView;
import com.tortarix.basis.ui.containers.ToolkitCardView;
import com.tortarix.basis.ui.image.ToolkitMulticolorImageView;
import com.tortarix.basis.ui.list.ToolkitListView;
import com.tortarix.basis.ui.text.ToolkitTextView;
import com.tortarix.ui.investment.chart.PerformanceOverTimeChart;
import com.tortarix.ui.investment.chart.StackedBarChartView;
import com.tortarix.ui.toolkit.container.ToolkitCardContentView;
import com.tortarix.views.LoadingLayout;

public final class AssetDetailBinding implements ViewBinding {
  /**
   * The LoadingLayout at the top of the hierarchy. The same object is also exposed as
   * loadingLayout, so changing one changes what the other shows.
   */
  @NonNull
  private final LoadingLayout rootView;

  @NonNull
  public final LinearLayout addMultipleInvestmentsSection;

  @NonNull
  public final ToolkitButtonView addToPortfolio;

  @NonNull
  public final ToolkitMulticolorImageView assetIcon;

  @NonNull
  public final MaterialCardView assetIconBorder;

  @NonNull
  public final ToolkitTextView chartDescription;

  /**
   * The binding attaches no adapter. A RecyclerView shows items only after one is set on it.
   */
  @NonNull
  public final RecyclerView collectionsWithAssetList;

  @NonNull
  public final LinearLayout collectionsWithAssetSection;

  @NonNull
  public final ToolkitTextView collectionsWithAssetSectionHeader;

  @NonNull
  public final ToolkitTextView description;

  @NonNull
  public final ToolkitListView detailList;

  @NonNull
  public final ToolkitButtonView hyperlink;

  @NonNull
  public final ToolkitButtonView investButton;

  /**
   * Not a separate child. bind fills this field by casting rootView, so it is the same reference
   * as getRoot() and has no ID lookup or missing-view check of its own.
   */
  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final ToolkitButtonView openAccountToInvestButton;

  @NonNull
  public final PerformanceOverTimeChart performanceChart;

  @NonNull
  public final ToolkitTextView price;

  @NonNull
  public final ToolkitTextView priceUpdatedDescription;

  @NonNull
  public final ToolkitButtonView saveButton;

  @NonNull
  public final LinearLayout saveOrInvestButtonsLayout;

  @NonNull
  public final ToolkitCardContentView secondaryEtfCard;

  @NonNull
  public final ToolkitListView stockPortfoliosBetaFeedbackList;

  @NonNull
  public final ToolkitTextView symbol;

  @NonNull
  public final ToolkitTextView title;

  @NonNull
  public final ToolkitCardView tlhAlternativeCard;

  @NonNull
  public final LinearLayout tlhContainer;

  @NonNull
  public final ToolkitTextView tlhDescription;

  @NonNull
  public final StackedBarChartView topFundBarChart;

  @NonNull
  public final ToolkitTextView topFundHoldingsBody;

  @NonNull
  public final ToolkitListView topFundHoldingsList;

  @NonNull
  public final LinearLayout topFundHoldingsSection;

  @NonNull
  public final ToolkitTextView topFundHoldingsTitle;

  @NonNull
  public final ToolkitTextView topFundHoldingsUpdatedTime;

  /**
   * Private so that bind alone creates instances. It takes every view as already resolved and does
   * no checks, so it relies on bind having rejected nulls before calling it.
   */
  private AssetDetailBinding(@NonNull LoadingLayout rootView,
      @NonNull LinearLayout addMultipleInvestmentsSection,
      @NonNull ToolkitButtonView addToPortfolio,
      @NonNull ToolkitMulticolorImageView assetIcon, @NonNull MaterialCardView assetIconBorder,
      @NonNull ToolkitTextView chartDescription,
      @NonNull RecyclerView collectionsWithAssetList,
      @NonNull LinearLayout collectionsWithAssetSection,
      @NonNull ToolkitTextView collectionsWithAssetSectionHeader,
      @NonNull ToolkitTextView description, @NonNull ToolkitListView detailList,
      @NonNull ToolkitButtonView hyperlink, @NonNull ToolkitButtonView investButton,
      @NonNull LoadingLayout loadingLayout,
      @NonNull ToolkitButtonView openAccountToInvestButton,
      @NonNull PerformanceOverTimeChart performanceChart, @NonNull ToolkitTextView price,
      @NonNull ToolkitTextView priceUpdatedDescription,
      @NonNull ToolkitButtonView saveButton,
      @NonNull LinearLayout saveOrInvestButtonsLayout,
      @NonNull ToolkitCardContentView secondaryEtfCard,
      @NonNull ToolkitListView stockPortfoliosBetaFeedbackList,
      @NonNull ToolkitTextView symbol, @NonNull ToolkitTextView title,
      @NonNull ToolkitCardView tlhAlternativeCard, @NonNull LinearLayout tlhContainer,
      @NonNull ToolkitTextView tlhDescription,
      @NonNull StackedBarChartView topFundBarChart,
      @NonNull ToolkitTextView topFundHoldingsBody,
      @NonNull ToolkitListView topFundHoldingsList,
      @NonNull LinearLayout topFundHoldingsSection,
      @NonNull ToolkitTextView topFundHoldingsTitle,
      @NonNull ToolkitTextView topFundHoldingsUpdatedTime) {
    // Each field is final and set only here, so a binding can never point at other views. Binding
    // a fresh hierarchy means calling bind again and getting a new object.
    this.rootView = rootView;
    this.addMultipleInvestmentsSection = addMultipleInvestmentsSection;
    this.addToPortfolio = addToPortfolio;
    this.assetIcon = assetIcon;
    this.assetIconBorder = assetIconBorder;
    this.chartDescription = chartDescription;
    this.collectionsWithAssetList = collectionsWithAssetList;
    this.collectionsWithAssetSection = collectionsWithAssetSection;
    this.collectionsWithAssetSectionHeader = collectionsWithAssetSectionHeader;
    this.description = description;
    this.detailList = detailList;
    this.hyperlink = hyperlink;
    this.investButton = investButton;
    this.loadingLayout = loadingLayout;
    this.openAccountToInvestButton = openAccountToInvestButton;
    this.performanceChart = performanceChart;
    this.price = price;
    this.priceUpdatedDescription = priceUpdatedDescription;
    this.saveButton = saveButton;
    this.saveOrInvestButtonsLayout = saveOrInvestButtonsLayout;
    this.secondaryEtfCard = secondaryEtfCard;
    this.stockPortfoliosBetaFeedbackList = stockPortfoliosBetaFeedbackList;
    this.symbol = symbol;
    this.title = title;
    this.tlhAlternativeCard = tlhAlternativeCard;
    this.tlhContainer = tlhContainer;
    this.tlhDescription = tlhDescription;
    this.topFundBarChart = topFundBarChart;
    this.topFundHoldingsBody = topFundHoldingsBody;
    this.topFundHoldingsList = topFundHoldingsList;
    this.topFundHoldingsSection = topFundHoldingsSection;
    this.topFundHoldingsTitle = topFundHoldingsTitle;
    this.topFundHoldingsUpdatedTime = topFundHoldingsUpdatedTime;
  }

  @Override
  @NonNull
  public LoadingLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AssetDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no container layout params and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AssetDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; the parent only resolves the root's layout params.
    // Attaching happens in the next step instead. Passing attachToParent as true with a null
    // parent makes addView throw.
    View root = inflater.inflate(R.layout.asset_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves the required children in the same alphabetical order as the fields. id is overwritten
   * before each lookup, so when a lookup fails, the break leaves id holding that child's ID. For
   * example, with both price and title absent, price is reported, because it is checked first and
   * the block is left at once.
   */
  @NonNull
  public static AssetDetailBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // The first lookup. If rootView has no child with this ID, the block is left before any
      // other view is searched.
      id = R.id.addMultipleInvestmentsSection;
      LinearLayout addMultipleInvestmentsSection = ViewBindings.findChildViewById(rootView, id);
      if (addMultipleInvestmentsSection == null) {
        break missingId;
      }

      id = R.id.addToPortfolio;
      ToolkitButtonView addToPortfolio = ViewBindings.findChildViewById(rootView, id);
      if (addToPortfolio == null) {
        break missingId;
      }

      id = R.id.assetIcon;
      ToolkitMulticolorImageView assetIcon = ViewBindings.findChildViewById(rootView, id);
      if (assetIcon == null) {
        break missingId;
      }

      id = R.id.assetIconBorder;
      MaterialCardView assetIconBorder = ViewBindings.findChildViewById(rootView, id);
      if (assetIconBorder == null) {
        break missingId;
      }

      id = R.id.chartDescription;
      ToolkitTextView chartDescription = ViewBindings.findChildViewById(rootView, id);
      if (chartDescription == null) {
        break missingId;
      }

      id = R.id.collectionsWithAssetList;
      RecyclerView collectionsWithAssetList = ViewBindings.findChildViewById(rootView, id);
      if (collectionsWithAssetList == null) {
        break missingId;
      }

      id = R.id.collectionsWithAssetSection;
      LinearLayout collectionsWithAssetSection = ViewBindings.findChildViewById(rootView, id);
      if (collectionsWithAssetSection == null) {
        break missingId;
      }

      id = R.id.collectionsWithAssetSectionHeader;
      ToolkitTextView collectionsWithAssetSectionHeader = ViewBindings.findChildViewById(rootView, id);
      if (collectionsWithAssetSectionHeader == null) {
        break missingId;
      }

      id = R.id.description;
      ToolkitTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.detailList;
      ToolkitListView detailList = ViewBindings.findChildViewById(rootView, id);
      if (detailList == null) {
        break missingId;
      }

      id = R.id.hyperlink;
      ToolkitButtonView hyperlink = ViewBindings.findChildViewById(rootView, id);
      if (hyperlink == null) {
        break missingId;
      }

      id = R.id.investButton;
      ToolkitButtonView investButton = ViewBindings.findChildViewById(rootView, id);
      if (investButton == null) {
        break missingId;
      }

      // The root is taken by a cast instead of a lookup, so id is not changed here. If the root
      // has the wrong type, a ClassCastException is thrown at this point, and only after every
      // earlier child was found. A later child that is missing still leads to the message below.
      LoadingLayout loadingLayout = (LoadingLayout) rootView;

      id = R.id.openAccountToInvestButton;
      ToolkitButtonView openAccountToInvestButton = ViewBindings.findChildViewById(rootView, id);
      if (openAccountToInvestButton == null) {
        break missingId;
      }

      id = R.id.performanceChart;
      PerformanceOverTimeChart performanceChart = ViewBindings.findChildViewById(rootView, id);
      if (performanceChart == null) {
        break missingId;
      }

      id = R.id.price;
      ToolkitTextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.priceUpdatedDescription;
      ToolkitTextView priceUpdatedDescription = ViewBindings.findChildViewById(rootView, id);
      if (priceUpdatedDescription == null) {
        break missingId;
      }

      id = R.id.saveButton;
      ToolkitButtonView saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.saveOrInvestButtonsLayout;
      LinearLayout saveOrInvestButtonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (saveOrInvestButtonsLayout == null) {
        break missingId;
      }

      id = R.id.secondaryEtfCard;
      ToolkitCardContentView secondaryEtfCard = ViewBindings.findChildViewById(rootView, id);
      if (secondaryEtfCard == null) {
        break missingId;
      }

      // Only the type named on the left is accepted. A view with this ID but of another class
      // fails when the lookup's result is assigned, not through the null check.
      id = R.id.stockPortfoliosBetaFeedbackList;
      ToolkitListView stockPortfoliosBetaFeedbackList = ViewBindings.findChildViewById(rootView, id);
      if (stockPortfoliosBetaFeedbackList == null) {
        break missingId;
      }

      id = R.id.symbol;
      ToolkitTextView symbol = ViewBindings.findChildViewById(rootView, id);
      if (symbol == null) {
        break missingId;
      }

      id = R.id.title;
      ToolkitTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tlhAlternativeCard;
      ToolkitCardView tlhAlternativeCard = ViewBindings.findChildViewById(rootView, id);
      if (tlhAlternativeCard == null) {
        break missingId;
      }

      id = R.id.tlhContainer;
      LinearLayout tlhContainer = ViewBindings.findChildViewById(rootView, id);
      if (tlhContainer == null) {
        break missingId;
      }

      id = R.id.tlhDescription;
      ToolkitTextView tlhDescription = ViewBindings.findChildViewById(rootView, id);
      if (tlhDescription == null) {
        break missingId;
      }

      id = R.id.topFundBarChart;
      StackedBarChartView topFundBarChart = ViewBindings.findChildViewById(rootView, id);
      if (topFundBarChart == null) {
        break missingId;
      }

      id = R.id.topFundHoldingsBody;
      ToolkitTextView topFundHoldingsBody = ViewBindings.findChildViewById(rootView, id);
      if (topFundHoldingsBody == null) {
        break missingId;
      }

      id = R.id.topFundHoldingsList;
      ToolkitListView topFundHoldingsList = ViewBindings.findChildViewById(rootView, id);
      if (topFundHoldingsList == null) {
        break missingId;
      }

      id = R.id.topFundHoldingsSection;
      LinearLayout topFundHoldingsSection = ViewBindings.findChildViewById(rootView, id);
      if (topFundHoldingsSection == null) {
        break missingId;
      }

      id = R.id.topFundHoldingsTitle;
      ToolkitTextView topFundHoldingsTitle = ViewBindings.findChildViewById(rootView, id);
      if (topFundHoldingsTitle == null) {
        break missingId;
      }

      // The last required lookup. Only after it succeeds does control reach the return, so a
      // partly bound object is never created.
      id = R.id.topFundHoldingsUpdatedTime;
      ToolkitTextView topFundHoldingsUpdatedTime = ViewBindings.findChildViewById(rootView, id);
      if (topFundHoldingsUpdatedTime == null) {
        break missingId;
      }

      // rootView is cast again and passed both as the root and as loadingLayout, which makes the
      // two fields the same view.
      return new AssetDetailBinding((LoadingLayout) rootView, addMultipleInvestmentsSection,
          addToPortfolio, assetIcon, assetIconBorder, chartDescription, collectionsWithAssetList,
          collectionsWithAssetSection, collectionsWithAssetSectionHeader, description, detailList,
          hyperlink, investButton, loadingLayout, openAccountToInvestButton, performanceChart,
          price, priceUpdatedDescription, saveButton, saveOrInvestButtonsLayout, secondaryEtfCard,
          stockPortfoliosBetaFeedbackList, symbol, title, tlhAlternativeCard, tlhContainer,
          tlhDescription, topFundBarChart, topFundHoldingsBody, topFundHoldingsList,
          topFundHoldingsSection, topFundHoldingsTitle, topFundHoldingsUpdatedTime);
    }
    // Reached only through a break, with id holding the failed lookup's ID. getResourceName turns
    // that ID into the resource's full name for the message, and the failure is thrown as a
    // NullPointerException rather than returned as null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
