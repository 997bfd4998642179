/*
 * Holds typed references to the views of the asset_detail_asset_in_collection_bottom_sheet layout,
 * so callers can reach each child without their own lookups. Both inflate variants inflate the
 * layout and pass its root to bind. bind finds every required child by ID and builds the holder
 * only when all of them are present. The first absent child stops binding with a
 * NullPointerException that names its resource, so an object with null fields is never returned.
 * getRoot gives back the ConstraintLayout root that the instance was bound to.
 */
package com.tortarix.assetdetail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.assetdetail.R;
import com.tortarix.basis.composeui.wrapped.ToolkitNoticeView;
import com.tortarix.basis.ui.ToolkitButtonView;
import com.tortarix.basis.ui.list.ToolkitListItemView;
import com.tortarix.basis.ui.lists.ToolkitSummaryList;

public final class AssetDetailAssetInCollectionBottomSheetBinding implements ViewBinding {
  /**
   * Root of the bound hierarchy. It is private and reached only through getRoot, which is the view
   * a caller adds to a container or dialog.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ToolkitListItemView addItem;

  @NonNull
  public final View assetInfoDivider;

  @NonNull
  public final ToolkitListItemView assetInfoListItem;

  @NonNull
  public final ToolkitSummaryList assetInfoSummaryList;

  @NonNull
  public final ToolkitListItemView investItem;

  @NonNull
  public final ToolkitButtonView openAccountToInvestButton;

  @NonNull
  public final ToolkitListItemView saveItem;

  @NonNull
  public final LinearLayout stockActionsContainer;

  @NonNull
  public final ToolkitListItemView viewDetailsItem;

  @NonNull
  public final ToolkitNoticeView whyInThisCollectionNotice;

  /**
   * Private so that bind is the only way to create an instance. This means every field comes from
   * a successful lookup and is non-null. The constructor only stores the references and makes no
   * checks of its own.
   */
  private AssetDetailAssetInCollectionBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ToolkitListItemView addItem, @NonNull View assetInfoDivider,
      @NonNull ToolkitListItemView assetInfoListItem,
      @NonNull ToolkitSummaryList assetInfoSummaryList, @NonNull ToolkitListItemView investItem,
      @NonNull ToolkitButtonView openAccountToInvestButton, @NonNull ToolkitListItemView saveItem,
      @NonNull LinearLayout stockActionsContainer, @NonNull ToolkitListItemView viewDetailsItem,
      @NonNull ToolkitNoticeView whyInThisCollectionNotice) {
    this.rootView = rootView;
    this.addItem = addItem;
    this.assetInfoDivider = assetInfoDivider;
    this.assetInfoListItem = assetInfoListItem;
    this.assetInfoSummaryList = assetInfoSummaryList;
    this.investItem = investItem;
    this.openAccountToInvestButton = openAccountToInvestButton;
    this.saveItem = saveItem;
    this.stockActionsContainer = stockActionsContainer;
    this.viewDetailsItem = viewDetailsItem;
    this.whyInThisCollectionNotice = whyInThisCollectionNotice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AssetDetailAssetInCollectionBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AssetDetailAssetInCollectionBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the root here; the parent only supplies layout params for it.
    // Attaching is done below instead, so one path serves both cases. When attachToParent is true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.asset_detail_asset_in_collection_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the children in a fixed order and writes each ID to id before its lookup, so at a
   * break id still names the view that was not found. For example, if both addItem and saveItem
   * are absent, only addItem is reported, because the block exits at the first null.
   */
  @NonNull
  public static AssetDetailAssetInCollectionBottomSheetBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.addItem;
      ToolkitListItemView addItem = ViewBindings.findChildViewById(rootView, id);
      if (addItem == null) {
        break missingId;
      }

      id = R.id.assetInfoDivider;
      View assetInfoDivider = ViewBindings.findChildViewById(rootView, id);
      if (assetInfoDivider == null) {
        break missingId;
      }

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

      id = R.id.investItem;
      ToolkitListItemView investItem = ViewBindings.findChildViewById(rootView, id);
      if (investItem == null) {
        break missingId;
      }

      id = R.id.openAccountToInvestButton;
      ToolkitButtonView openAccountToInvestButton = ViewBindings.findChildViewById(rootView, id);
      if (openAccountToInvestButton == null) {
        break missingId;
      }

      id = R.id.saveItem;
      ToolkitListItemView saveItem = ViewBindings.findChildViewById(rootView, id);
      if (saveItem == null) {
        break missingId;
      }

      id = R.id.stockActionsContainer;
      LinearLayout stockActionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (stockActionsContainer == null) {
        break missingId;
      }

      id = R.id.viewDetailsItem;
      ToolkitListItemView viewDetailsItem = ViewBindings.findChildViewById(rootView, id);
      if (viewDetailsItem == null) {
        break missingId;
      }

      id = R.id.whyInThisCollectionNotice;
      ToolkitNoticeView whyInThisCollectionNotice = ViewBindings.findChildViewById(rootView, id);
      if (whyInThisCollectionNotice == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, even when every
      // child was found.
      return new AssetDetailAssetInCollectionBottomSheetBinding((ConstraintLayout) rootView,
          addItem, assetInfoDivider, assetInfoListItem, assetInfoSummaryList, investItem,
          openAccountToInvestButton, saveItem, stockActionsContainer, viewDetailsItem,
          whyInThisCollectionNotice);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
