/*
 * Turns the asset_detail_stock_collection_detail layout, whose root is a LoadingLayout, into an
 * object with twenty-four public view fields: buttons, section containers, list views, text views,
 * a notice view and a RecyclerView. inflate builds the tree from the layout and passes it to bind.
 * bind searches for each child by id in a fixed order and constructs the binding only when every
 * one is found. The root is reachable both through getRoot and through the public loadingLayout
 * field, which bind fills with the root itself. Every field is final and set once, so callers can
 * use any view without a null check.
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

import com.tortarix.assetdetail.R;
import com.tortarix.basis.composeui.wrapped.ToolkitNoticeView;
import com.tortarix.basis.ui.ToolkitButtonView;
import com.tortarix.basis.ui.list.ToolkitListView;
import com.tortarix.basis.ui.text.ToolkitTextView;
import com.tortarix.views.LoadingLayout;

public final class AssetDetailStockCollectionDetailBinding implements ViewBinding {
  /**
   * This is the same object as the public loadingLayout field; it is kept privately for getRoot.
   */
  @NonNull
  private final LoadingLayout rootView;

  @NonNull
  public final ToolkitButtonView addMultipleAssetsButton;

  @NonNull
  public final LinearLayout addMultipleInvestmentsSection;

  @NonNull
  public final ToolkitButtonView cancelMultiSelectButton;

  @NonNull
  public final ToolkitListView collectionInfoSectionsList;

  @NonNull
  public final ToolkitTextView collectionTitle;

  @NonNull
  public final ToolkitButtonView confirmMultiAddButton;

  @NonNull
  public final LinearLayout infoSectionsContainer;

  @NonNull
  public final ToolkitButtonView investButton;

  @NonNull
  public final ToolkitTextView investmentsInCollectionHeader;

  @NonNull
  public final ToolkitListView investmentsInCollectionList;

  @NonNull
  public final LinearLayout investmentsInCollectionSection;

  @NonNull
  public final ToolkitTextView lastUpdatedDisclosure;

  @NonNull
  public final ToolkitTextView legalDisclosure;

  /**
   * This field is not found by id. bind assigns the root view itself here, so it and getRoot()
   * return one instance.
   */
  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final LinearLayout multiSelectButtonsLayout;

  @NonNull
  public final ToolkitButtonView openAccountToInvestButton;

  @NonNull
  public final ToolkitNoticeView perspectivesOnThisCollectionNotice;

  /**
   * This is the only list exposed as a plain RecyclerView rather than a ToolkitListView.
   */
  @NonNull
  public final RecyclerView relatedCollectionsList;

  @NonNull
  public final LinearLayout relatedCollectionsSection;

  @NonNull
  public final ToolkitTextView relatedCollectionsSectionHeader;

  @NonNull
  public final ToolkitButtonView saveButton;

  @NonNull
  public final LinearLayout saveOrInvestButtonsLayout;

  @NonNull
  public final ToolkitTextView stockPortfolioDescription;

  @NonNull
  public final ToolkitListView stockPortfoliosBetaFeedbackList;

  /**
   * The parameters come in the same alphabetical order as the fields, and bind must pass its
   * arguments in exactly this order. Six parameters each are ToolkitButtonView, LinearLayout or
   * ToolkitTextView, so swapping two of the same type would still compile but would bind the wrong
   * view.
   */
  private AssetDetailStockCollectionDetailBinding(@NonNull LoadingLayout rootView,
      @NonNull ToolkitButtonView addMultipleAssetsButton,
      @NonNull LinearLayout addMultipleInvestmentsSection,
      @NonNull ToolkitButtonView cancelMultiSelectButton,
      @NonNull ToolkitListView collectionInfoSectionsList,
      @NonNull ToolkitTextView collectionTitle,
      @NonNull ToolkitButtonView confirmMultiAddButton,
      @NonNull LinearLayout infoSectionsContainer,
      @NonNull ToolkitButtonView investButton,
      @NonNull ToolkitTextView investmentsInCollectionHeader,
      @NonNull ToolkitListView investmentsInCollectionList,
      @NonNull LinearLayout investmentsInCollectionSection,
      @NonNull ToolkitTextView lastUpdatedDisclosure,
      @NonNull ToolkitTextView legalDisclosure, @NonNull LoadingLayout loadingLayout,
      @NonNull LinearLayout multiSelectButtonsLayout,
      @NonNull ToolkitButtonView openAccountToInvestButton,
      @NonNull ToolkitNoticeView perspectivesOnThisCollectionNotice,
      @NonNull RecyclerView relatedCollectionsList,
      @NonNull LinearLayout relatedCollectionsSection,
      @NonNull ToolkitTextView relatedCollectionsSectionHeader,
      @NonNull ToolkitButtonView saveButton,
      @NonNull LinearLayout saveOrInvestButtonsLayout,
      @NonNull ToolkitTextView stockPortfolioDescription,
      @NonNull ToolkitListView stockPortfoliosBetaFeedbackList) {
    // These are plain stores with no checks; the constructor relies on bind to supply only views
    // that were found.
    this.rootView = rootView;
    this.addMultipleAssetsButton = addMultipleAssetsButton;
    this.addMultipleInvestmentsSection = addMultipleInvestmentsSection;
    this.cancelMultiSelectButton = cancelMultiSelectButton;
    this.collectionInfoSectionsList = collectionInfoSectionsList;
    this.collectionTitle = collectionTitle;
    this.confirmMultiAddButton = confirmMultiAddButton;
    this.infoSectionsContainer = infoSectionsContainer;
    this.investButton = investButton;
    this.investmentsInCollectionHeader = investmentsInCollectionHeader;
    this.investmentsInCollectionList = investmentsInCollectionList;
    this.investmentsInCollectionSection = investmentsInCollectionSection;
    this.lastUpdatedDisclosure = lastUpdatedDisclosure;
    this.legalDisclosure = legalDisclosure;
    this.loadingLayout = loadingLayout;
    this.multiSelectButtonsLayout = multiSelectButtonsLayout;
    this.openAccountToInvestButton = openAccountToInvestButton;
    this.perspectivesOnThisCollectionNotice = perspectivesOnThisCollectionNotice;
    this.relatedCollectionsList = relatedCollectionsList;
    this.relatedCollectionsSection = relatedCollectionsSection;
    this.relatedCollectionsSectionHeader = relatedCollectionsSectionHeader;
    this.saveButton = saveButton;
    this.saveOrInvestButtonsLayout = saveOrInvestButtonsLayout;
    this.stockPortfolioDescription = stockPortfolioDescription;
    this.stockPortfoliosBetaFeedbackList = stockPortfoliosBetaFeedbackList;
  }

  /**
   * This returns the LoadingLayout root, the same instance as the public loadingLayout field.
   */
  @Override
  @NonNull
  public LoadingLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AssetDetailStockCollectionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no parent-derived layout params and stays detached; the
    // caller must place getRoot() in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AssetDetailStockCollectionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets it supply layout params while this method
    // controls attachment. The returned root is therefore always the LoadingLayout, never the
    // parent. attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.asset_detail_stock_collection_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AssetDetailStockCollectionDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // Lookups follow field order, and the first one that fails breaks out with id still set to it,
    // so later views are not searched. For example, if every view through legalDisclosure is found
    // but multiSelectButtonsLayout is not, the break leaves id equal to
    // R.id.multiSelectButtonsLayout and the message names that resource.
    missingId: {
      id = R.id.addMultipleAssetsButton;
      // findChildViewById is generic and infers its type from the assignment. An id found on a
      // view of a different type throws ClassCastException here rather than producing the
      // missing-view message.
      ToolkitButtonView addMultipleAssetsButton = ViewBindings.findChildViewById(rootView, id);
      if (addMultipleAssetsButton == null) {
        break missingId;
      }

      id = R.id.addMultipleInvestmentsSection;
      LinearLayout addMultipleInvestmentsSection = ViewBindings.findChildViewById(rootView, id);
      if (addMultipleInvestmentsSection == null) {
        break missingId;
      }

      id = R.id.cancelMultiSelectButton;
      ToolkitButtonView cancelMultiSelectButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelMultiSelectButton == null) {
        break missingId;
      }

      id = R.id.collectionInfoSectionsList;
      ToolkitListView collectionInfoSectionsList = ViewBindings.findChildViewById(rootView, id);
      if (collectionInfoSectionsList == null) {
        break missingId;
      }

      id = R.id.collectionTitle;
      ToolkitTextView collectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (collectionTitle == null) {
        break missingId;
      }

      id = R.id.confirmMultiAddButton;
      ToolkitButtonView confirmMultiAddButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmMultiAddButton == null) {
        break missingId;
      }

      id = R.id.infoSectionsContainer;
      LinearLayout infoSectionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (infoSectionsContainer == null) {
        break missingId;
      }

      id = R.id.investButton;
      ToolkitButtonView investButton = ViewBindings.findChildViewById(rootView, id);
      if (investButton == null) {
        break missingId;
      }

      id = R.id.investmentsInCollectionHeader;
      ToolkitTextView investmentsInCollectionHeader = ViewBindings.findChildViewById(rootView, id);
      if (investmentsInCollectionHeader == null) {
        break missingId;
      }

      id = R.id.investmentsInCollectionList;
      ToolkitListView investmentsInCollectionList = ViewBindings.findChildViewById(rootView, id);
      if (investmentsInCollectionList == null) {
        break missingId;
      }

      id = R.id.investmentsInCollectionSection;
      LinearLayout investmentsInCollectionSection = ViewBindings.findChildViewById(rootView, id);
      if (investmentsInCollectionSection == null) {
        break missingId;
      }

      id = R.id.lastUpdatedDisclosure;
      ToolkitTextView lastUpdatedDisclosure = ViewBindings.findChildViewById(rootView, id);
      if (lastUpdatedDisclosure == null) {
        break missingId;
      }

      id = R.id.legalDisclosure;
      ToolkitTextView legalDisclosure = ViewBindings.findChildViewById(rootView, id);
      if (legalDisclosure == null) {
        break missingId;
      }

      // findChildViewById searches only below rootView, not rootView itself, so the LoadingLayout
      // is taken by casting the root. A root of another type throws ClassCastException here, and
      // id is not updated for this step.
      LoadingLayout loadingLayout = (LoadingLayout) rootView;

      id = R.id.multiSelectButtonsLayout;
      LinearLayout multiSelectButtonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (multiSelectButtonsLayout == null) {
        break missingId;
      }

      id = R.id.openAccountToInvestButton;
      ToolkitButtonView openAccountToInvestButton = ViewBindings.findChildViewById(rootView, id);
      if (openAccountToInvestButton == null) {
        break missingId;
      }

      id = R.id.perspectivesOnThisCollectionNotice;
      ToolkitNoticeView perspectivesOnThisCollectionNotice = ViewBindings.findChildViewById(rootView, id);
      if (perspectivesOnThisCollectionNotice == null) {
        break missingId;
      }

      id = R.id.relatedCollectionsList;
      RecyclerView relatedCollectionsList = ViewBindings.findChildViewById(rootView, id);
      if (relatedCollectionsList == null) {
        break missingId;
      }

      id = R.id.relatedCollectionsSection;
      LinearLayout relatedCollectionsSection = ViewBindings.findChildViewById(rootView, id);
      if (relatedCollectionsSection == null) {
        break missingId;
      }

      id = R.id.relatedCollectionsSectionHeader;
      ToolkitTextView relatedCollectionsSectionHeader = ViewBindings.findChildViewById(rootView, id);
      if (relatedCollectionsSectionHeader == null) {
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

      id = R.id.stockPortfolioDescription;
      ToolkitTextView stockPortfolioDescription = ViewBindings.findChildViewById(rootView, id);
      if (stockPortfolioDescription == null) {
        break missingId;
      }

      id = R.id.stockPortfoliosBetaFeedbackList;
      ToolkitListView stockPortfoliosBetaFeedbackList = ViewBindings.findChildViewById(rootView, id);
      if (stockPortfoliosBetaFeedbackList == null) {
        break missingId;
      }

      // rootView is cast again here to the same object already stored in loadingLayout, so
      // getRoot() and the loadingLayout field are aliases.
      return new AssetDetailStockCollectionDetailBinding((LoadingLayout) rootView,
          addMultipleAssetsButton, addMultipleInvestmentsSection, cancelMultiSelectButton,
          collectionInfoSectionsList, collectionTitle, confirmMultiAddButton, infoSectionsContainer,
          investButton, investmentsInCollectionHeader, investmentsInCollectionList,
          investmentsInCollectionSection, lastUpdatedDisclosure, legalDisclosure, loadingLayout,
          multiSelectButtonsLayout, openAccountToInvestButton, perspectivesOnThisCollectionNotice,
          relatedCollectionsList, relatedCollectionsSection, relatedCollectionsSectionHeader,
          saveButton, saveOrInvestButtonsLayout, stockPortfolioDescription,
          stockPortfoliosBetaFeedbackList);
    }
    // This is reached only by a break; the last id assigned is the missing view, and
    // getResourceName converts it to its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
