/*
 * Wraps the bottom sheet for an asset held in a portfolio, rooted in a ConstraintLayout, and
 * exposes ten required children: the asset info item and summary list, a notice, five action items
 * for investing, selling, moving, removing and viewing details, the LinearLayout holding the
 * actions, and a divider. Callers get a binding from inflate, which inflates the layout and passes
 * its root to bind, or call bind directly on a view already inflated. bind finds every child by id
 * in a fixed order and builds the binding only when all ten exist, so each public field is
 * non-null.
 */
package com.tortarix.stockinvesting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.composeui.wrapped.ToolkitNoticeView;
import com.tortarix.basis.ui.list.ToolkitListItemView;
import com.tortarix.basis.ui.lists.ToolkitSummaryList;
import com.tortarix.stockinvesting.R;

public final class StockPortfolioAssetInPortfolioBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ToolkitListItemView assetInfoListItem;

  @NonNull
  public final ToolkitSummaryList assetInfoSummaryList;

  @NonNull
  public final ToolkitNoticeView assetNotice;

  @NonNull
  public final ToolkitListItemView investItem;

  @NonNull
  public final ToolkitListItemView moveStockItem;

  @NonNull
  public final ToolkitListItemView removeStockItem;

  @NonNull
  public final ToolkitListItemView sellItem;

  @NonNull
  public final LinearLayout stockActionsContainer;

  /**
   * Typed as a plain View, so any view type carrying this id satisfies the lookup.
   */
  @NonNull
  public final View stockActionsListDivider;

  @NonNull
  public final ToolkitListItemView viewStockDetailsItem;

  private StockPortfolioAssetInPortfolioBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ToolkitListItemView assetInfoListItem,
      @NonNull ToolkitSummaryList assetInfoSummaryList, @NonNull ToolkitNoticeView assetNotice,
      @NonNull ToolkitListItemView investItem, @NonNull ToolkitListItemView moveStockItem,
      @NonNull ToolkitListItemView removeStockItem, @NonNull ToolkitListItemView sellItem,
      @NonNull LinearLayout stockActionsContainer, @NonNull View stockActionsListDivider,
      @NonNull ToolkitListItemView viewStockDetailsItem) {
    this.rootView = rootView;
    this.assetInfoListItem = assetInfoListItem;
    this.assetInfoSummaryList = assetInfoSummaryList;
    this.assetNotice = assetNotice;
    this.investItem = investItem;
    this.moveStockItem = moveStockItem;
    this.removeStockItem = removeStockItem;
    this.sellItem = sellItem;
    this.stockActionsContainer = stockActionsContainer;
    this.stockActionsListDivider = stockActionsListDivider;
    this.viewStockDetailsItem = viewStockDetailsItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StockPortfolioAssetInPortfolioBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent means the root gets no parent-based layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StockPortfolioAssetInPortfolioBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed to inflate as false and applied by hand, so the view returned here
    // is always the layout root bind expects; with attachToParent true the parent must be
    // non-null.
    View root = inflater.inflate(R.layout.stock_portfolio_asset_in_portfolio_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StockPortfolioAssetInPortfolioBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup sets id first, so a break leaves id on the first absent view in the order
    // below, and only that one is reported even if later ones are absent too.
    missingId: {
      id = R.id.assetInfoListItem;
      ToolkitListItemView assetInfoListItem = ViewBindings.findChildViewById(rootView, id);
      if (assetInfoListItem == null) {
        break missingId;
      }

      id = R.id.assetInfoSummaryList;
      ToolkitSummaryList assetInfoSummaryList = ViewBindings.findChildViewById(rootView, id);
      if (assetInfoSummaryList == null) {
        break missingId;
      }

      id = R.id.assetNotice;
      ToolkitNoticeView assetNotice = ViewBindings.findChildViewById(rootView, id);
      if (assetNotice == null) {
        break missingId;
      }

      id = R.id.investItem;
      ToolkitListItemView investItem = ViewBindings.findChildViewById(rootView, id);
      if (investItem == null) {
        break missingId;
      }

      id = R.id.moveStockItem;
      ToolkitListItemView moveStockItem = ViewBindings.findChildViewById(rootView, id);
      if (moveStockItem == null) {
        break missingId;
      }

      id = R.id.removeStockItem;
      ToolkitListItemView removeStockItem = ViewBindings.findChildViewById(rootView, id);
      if (removeStockItem == null) {
        break missingId;
      }

      id = R.id.sellItem;
      ToolkitListItemView sellItem = ViewBindings.findChildViewById(rootView, id);
      if (sellItem == null) {
        break missingId;
      }

      id = R.id.stockActionsContainer;
      // findChildViewById is generic, so the type comes from this assignment; a view with this id
      // that isn't a LinearLayout fails with ClassCastException rather than the missing-view
      // message.
      LinearLayout stockActionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (stockActionsContainer == null) {
        break missingId;
      }

      id = R.id.stockActionsListDivider;
      View stockActionsListDivider = ViewBindings.findChildViewById(rootView, id);
      if (stockActionsListDivider == null) {
        break missingId;
      }

      id = R.id.viewStockDetailsItem;
      ToolkitListItemView viewStockDetailsItem = ViewBindings.findChildViewById(rootView, id);
      if (viewStockDetailsItem == null) {
        break missingId;
      }

      // The root cast comes after all lookups, so a missing child is reported before a wrong root
      // type is.
      return new StockPortfolioAssetInPortfolioBottomSheetBinding((ConstraintLayout) rootView,
          assetInfoListItem, assetInfoSummaryList, assetNotice, investItem, moveStockItem,
          removeStockItem, sellItem, stockActionsContainer, stockActionsListDivider,
          viewStockDetailsItem);
    }
    // Reached only by a break; getResourceName gives the full package:type/entry name of the
    // missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
