/*
 * Binds the investment_asset_class_info_bottom_sheet layout: a LinearLayout root with a title text
 * view, a description text view and a ToolkitListView, found by id in bind and exposed as final
 * non-null fields. The inflate overloads build the tree and pass its root to bind, which throws
 * naming the first missing id.
 */
package com.tortarix.investment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.list.ToolkitListView;
import com.tortarix.basis.ui.text.ToolkitTextView;
import com.tortarix.investment.R;

public final class InvestmentAssetClassInfoBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ToolkitTextView assetClassDescription;

  @NonNull
  public final ToolkitListView assetClassList;

  @NonNull
  public final ToolkitTextView assetClassTitle;

  private InvestmentAssetClassInfoBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull ToolkitTextView assetClassDescription, @NonNull ToolkitListView assetClassList,
      @NonNull ToolkitTextView assetClassTitle) {
    this.rootView = rootView;
    this.assetClassDescription = assetClassDescription;
    this.assetClassList = assetClassList;
    this.assetClassTitle = assetClassTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvestmentAssetClassInfoBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvestmentAssetClassInfoBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Forcing attachToRoot false keeps the returned view the LinearLayout root, which bind casts;
    // a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.investment_asset_class_info_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvestmentAssetClassInfoBottomSheetBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id so the error below can name it.
    int id;
    // Lookups run description, list, title in that order; a break at the first null leaves that id
    // for the error message after the block.
    missingId: {
      id = R.id.assetClassDescription;
      ToolkitTextView assetClassDescription = ViewBindings.findChildViewById(rootView, id);
      if (assetClassDescription == null) {
        break missingId;
      }

      id = R.id.assetClassList;
      ToolkitListView assetClassList = ViewBindings.findChildViewById(rootView, id);
      if (assetClassList == null) {
        break missingId;
      }

      id = R.id.assetClassTitle;
      ToolkitTextView assetClassTitle = ViewBindings.findChildViewById(rootView, id);
      if (assetClassTitle == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after all three children are found, so a wrong root
      // type throws ClassCastException here rather than a missing-id error.
      return new InvestmentAssetClassInfoBottomSheetBinding((LinearLayout) rootView,
          assetClassDescription, assetClassList, assetClassTitle);
    }
    // Turns the failed int id into its resource name so the message names the view instead of a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
