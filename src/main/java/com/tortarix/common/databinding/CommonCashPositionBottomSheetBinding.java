/*
 * Binds common_cash_position_bottom_sheet, exposing a description text, a list item and two
 * ToolkitButtonView buttons, with a LinearLayout at the root. The inflate overloads create the
 * views and pass the root to bind. bind resolves the four children by id and either builds the
 * binding or throws for the first one missing. No field is reassigned after construction, so one
 * binding instance stays tied to one inflated tree.
 */
package com.tortarix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.ToolkitButtonView;
import com.tortarix.basis.ui.list.ToolkitListItemView;
import com.tortarix.basis.ui.text.ToolkitTextView;
import com.tortarix.common.R;

public final class CommonCashPositionBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ToolkitButtonView cashAssetClassLearnMore;

  @NonNull
  public final ToolkitTextView cashDescription;

  @NonNull
  public final ToolkitListItemView cashListItem;

  @NonNull
  public final ToolkitButtonView residualCashTransferButton;

  private CommonCashPositionBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull ToolkitButtonView cashAssetClassLearnMore,
      @NonNull ToolkitTextView cashDescription, @NonNull ToolkitListItemView cashListItem,
      @NonNull ToolkitButtonView residualCashTransferButton) {
    this.rootView = rootView;
    this.cashAssetClassLearnMore = cashAssetClassLearnMore;
    this.cashDescription = cashDescription;
    this.cashListItem = cashListItem;
    this.residualCashTransferButton = residualCashTransferButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonCashPositionBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with no parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonCashPositionBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is held false so inflate returns the sheet's own root rather than parent. The parent
    // only provides layout params, and addView below does the attaching when requested, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.common_cash_position_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonCashPositionBottomSheetBinding bind(@NonNull View rootView) {
    // On the first missing child view, fall through and report its resource name.
    int id;
    // The four lookups share one id variable, updated before each search. If both cashListItem and
    // residualCashTransferButton are missing, only cashListItem is named, since the block exits at
    // the first null.
    missingId: {
      id = R.id.cashAssetClassLearnMore;
      ToolkitButtonView cashAssetClassLearnMore = ViewBindings.findChildViewById(rootView, id);
      if (cashAssetClassLearnMore == null) {
        break missingId;
      }

      id = R.id.cashDescription;
      ToolkitTextView cashDescription = ViewBindings.findChildViewById(rootView, id);
      if (cashDescription == null) {
        break missingId;
      }

      id = R.id.cashListItem;
      ToolkitListItemView cashListItem = ViewBindings.findChildViewById(rootView, id);
      if (cashListItem == null) {
        break missingId;
      }

      id = R.id.residualCashTransferButton;
      ToolkitButtonView residualCashTransferButton = ViewBindings.findChildViewById(rootView, id);
      if (residualCashTransferButton == null) {
        break missingId;
      }

      // Casting to LinearLayout throws ClassCastException when bind is given a root of another
      // type.
      return new CommonCashPositionBottomSheetBinding((LinearLayout) rootView,
          cashAssetClassLearnMore, cashDescription, cashListItem, residualCashTransferButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
