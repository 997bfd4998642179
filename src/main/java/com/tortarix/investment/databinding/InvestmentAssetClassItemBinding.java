/*
 * Binds one investment_asset_class_item row: a LinearLayout root with six children, among them a
 * second LinearLayout, two text views, a ReturnIndicator and a ToolkitSingleColorImageView. bind
 * finds every child by id and either builds the binding with all six or throws naming the first
 * missing id; both inflate overloads end in bind.
 */
package com.tortarix.investment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.image.ToolkitSingleColorImageView;
import com.tortarix.investment.R;
import com.tortarix.ui.account.ReturnIndicator;

public final class InvestmentAssetClassItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Distinct from rootView: findChildViewById searches only the root's descendants, so
   * assetClassItem must be a view below the root even though it has the same type.
   */
  @NonNull
  public final LinearLayout assetClassItem;

  @NonNull
  public final TextView assetMarketValue;

  @NonNull
  public final ReturnIndicator assetReturnIndicator;

  @NonNull
  public final TextView assetType;

  @NonNull
  public final LinearLayout assetValueContainer;

  @NonNull
  public final ToolkitSingleColorImageView highlight;

  /**
   * Stores the root and the six children with no checks of its own; bind has ruled out nulls
   * before calling it.
   */
  private InvestmentAssetClassItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout assetClassItem, @NonNull TextView assetMarketValue,
      @NonNull ReturnIndicator assetReturnIndicator, @NonNull TextView assetType,
      @NonNull LinearLayout assetValueContainer,
      @NonNull ToolkitSingleColorImageView highlight) {
    this.rootView = rootView;
    this.assetClassItem = assetClassItem;
    this.assetMarketValue = assetMarketValue;
    this.assetReturnIndicator = assetReturnIndicator;
    this.assetType = assetType;
    this.assetValueContainer = assetValueContainer;
    this.highlight = highlight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvestmentAssetClassItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvestmentAssetClassItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns this row's root, not parent; attachToParent
    // true then requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.investment_asset_class_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvestmentAssetClassItemBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id so the error below can name it.
    int id;
    missingId: {
      // First of six lookups in fixed order; a null result breaks out with id set to the failed
      // constant, and later ids are not checked.
      id = R.id.assetClassItem;
      LinearLayout assetClassItem = ViewBindings.findChildViewById(rootView, id);
      if (assetClassItem == null) {
        break missingId;
      }

      id = R.id.assetMarketValue;
      TextView assetMarketValue = ViewBindings.findChildViewById(rootView, id);
      if (assetMarketValue == null) {
        break missingId;
      }

      id = R.id.assetReturnIndicator;
      ReturnIndicator assetReturnIndicator = ViewBindings.findChildViewById(rootView, id);
      if (assetReturnIndicator == null) {
        break missingId;
      }

      id = R.id.assetType;
      TextView assetType = ViewBindings.findChildViewById(rootView, id);
      if (assetType == null) {
        break missingId;
      }

      id = R.id.assetValueContainer;
      LinearLayout assetValueContainer = ViewBindings.findChildViewById(rootView, id);
      if (assetValueContainer == null) {
        break missingId;
      }

      id = R.id.highlight;
      ToolkitSingleColorImageView highlight = ViewBindings.findChildViewById(rootView, id);
      if (highlight == null) {
        break missingId;
      }

      // Reached only when all six lookups returned views; the LinearLayout cast throws
      // ClassCastException for any other root type.
      return new InvestmentAssetClassItemBinding((LinearLayout) rootView, assetClassItem,
          assetMarketValue, assetReturnIndicator, assetType, assetValueContainer, highlight);
    }
    // getResourceName gives the package:id/entry name for the int id, so the message names the
    // view, for example ending in id/highlight when only that child is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
