/*
 * Binds the transfer_non_transferrable_assets_blocker layout, whose root is a LoadingLayout, to a
 * holder of its bottom buttons, two description texts, a sell heading and a LinearLayout container
 * for symbols. inflate creates the tree and passes it to bind. bind takes the root as
 * loadingLayout by cast, then looks up five children by ID in order. It throws
 * NullPointerException naming the first one missing.
 */
package com.tortarix.transfer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.ToolkitBottomButtonsView;
import com.tortarix.basis.ui.text.ToolkitTextView;
import com.tortarix.transfer.R;
import com.tortarix.views.LoadingLayout;

public final class TransferNonTransferrableAssetsBlockerBinding implements ViewBinding {
  @NonNull
  private final LoadingLayout rootView;

  /**
   * Same object as rootView and getRoot(); no child lookup fills it.
   */
  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final ToolkitBottomButtonsView nonTransferrableAssetsBlockerBottomButtons;

  @NonNull
  public final TextView nonTransferrablePrimaryDescription;

  @NonNull
  public final ToolkitTextView nonTransferrableSecondaryDescription;

  @NonNull
  public final TextView nonTransferrableSellHeading;

  /**
   * A LinearLayout found by ID; bind checks only that it exists, not what it contains.
   */
  @NonNull
  public final LinearLayout nonTransferrableSymbolsContainer;

  private TransferNonTransferrableAssetsBlockerBinding(@NonNull LoadingLayout rootView,
      @NonNull LoadingLayout loadingLayout,
      @NonNull ToolkitBottomButtonsView nonTransferrableAssetsBlockerBottomButtons,
      @NonNull TextView nonTransferrablePrimaryDescription,
      @NonNull ToolkitTextView nonTransferrableSecondaryDescription,
      @NonNull TextView nonTransferrableSellHeading,
      @NonNull LinearLayout nonTransferrableSymbolsContainer) {
    this.rootView = rootView;
    this.loadingLayout = loadingLayout;
    this.nonTransferrableAssetsBlockerBottomButtons = nonTransferrableAssetsBlockerBottomButtons;
    this.nonTransferrablePrimaryDescription = nonTransferrablePrimaryDescription;
    this.nonTransferrableSecondaryDescription = nonTransferrableSecondaryDescription;
    this.nonTransferrableSellHeading = nonTransferrableSellHeading;
    this.nonTransferrableSymbolsContainer = nonTransferrableSymbolsContainer;
  }

  @Override
  @NonNull
  public LoadingLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root stays detached until added elsewhere.
   */
  @NonNull
  public static TransferNonTransferrableAssetsBlockerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransferNonTransferrableAssetsBlockerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so inflate returns the inflated root, which
    // bind then casts to LoadingLayout.
    View root = inflater.inflate(R.layout.transfer_non_transferrable_assets_blocker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransferNonTransferrableAssetsBlockerBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Every failed lookup breaks here with id set to the ID it tried; reaching the return
        // means all five were found.
        missingId: {
      // Cast before any lookup: a root that is not a LoadingLayout throws ClassCastException
      // before any ID is checked.
      LoadingLayout loadingLayout = (LoadingLayout) rootView;

      id = R.id.nonTransferrableAssetsBlockerBottomButtons;
      // The variable's type fixes the generic return of findChildViewById, so a view of the wrong
      // class under this ID throws ClassCastException, not the missing-view error.
      ToolkitBottomButtonsView nonTransferrableAssetsBlockerBottomButtons = ViewBindings.findChildViewById(rootView, id);
      if (nonTransferrableAssetsBlockerBottomButtons == null) {
        break missingId;
      }

      id = R.id.nonTransferrablePrimaryDescription;
      TextView nonTransferrablePrimaryDescription = ViewBindings.findChildViewById(rootView, id);
      if (nonTransferrablePrimaryDescription == null) {
        break missingId;
      }

      id = R.id.nonTransferrableSecondaryDescription;
      ToolkitTextView nonTransferrableSecondaryDescription = ViewBindings.findChildViewById(rootView, id);
      if (nonTransferrableSecondaryDescription == null) {
        break missingId;
      }

      id = R.id.nonTransferrableSellHeading;
      TextView nonTransferrableSellHeading = ViewBindings.findChildViewById(rootView, id);
      if (nonTransferrableSellHeading == null) {
        break missingId;
      }

      id = R.id.nonTransferrableSymbolsContainer;
      LinearLayout nonTransferrableSymbolsContainer = ViewBindings.findChildViewById(rootView, id);
      if (nonTransferrableSymbolsContainer == null) {
        break missingId;
      }

      return new TransferNonTransferrableAssetsBlockerBinding((LoadingLayout) rootView,
          loadingLayout, nonTransferrableAssetsBlockerBottomButtons,
          nonTransferrablePrimaryDescription, nonTransferrableSecondaryDescription,
          nonTransferrableSellHeading, nonTransferrableSymbolsContainer);
        }
        // Example: with the bottom buttons present but nonTransferrablePrimaryDescription absent,
        // id holds that ID, and getResourceName gives its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
