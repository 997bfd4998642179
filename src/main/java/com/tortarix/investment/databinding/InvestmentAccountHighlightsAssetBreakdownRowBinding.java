/*
 * Binds one row of the investment_account_highlights_asset_breakdown_row layout. The root
 * LinearLayout is exposed as netDepositSection, alongside a label and a value TextView. Both
 * inflate overloads end in bind, which throws a NullPointerException naming the first required id
 * it cannot find.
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

import com.tortarix.investment.R;

public final class InvestmentAccountHighlightsAssetBreakdownRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * label and value are found under the root by id; netDepositSection is the root itself, the same
   * object getRoot returns.
   */
  @NonNull
  public final TextView label;

  @NonNull
  public final LinearLayout netDepositSection;

  @NonNull
  public final TextView value;

  private InvestmentAccountHighlightsAssetBreakdownRowBinding(@NonNull LinearLayout rootView,
      @NonNull TextView label, @NonNull LinearLayout netDepositSection, @NonNull TextView value) {
    this.rootView = rootView;
    this.label = label;
    this.netDepositSection = netDepositSection;
    this.value = value;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvestmentAccountHighlightsAssetBreakdownRowBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvestmentAccountHighlightsAssetBreakdownRowBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent only provides layout parameters; a true
    // attachToParent requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.investment_account_highlights_asset_breakdown_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvestmentAccountHighlightsAssetBreakdownRowBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // If label is missing, id still holds R.id.label at the break, and the exception message
      // carries its resource name.
      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // The root is cast rather than looked up, because the child search does not examine the root
      // view. A root that is not a LinearLayout throws ClassCastException.
      LinearLayout netDepositSection = (LinearLayout) rootView;

      id = R.id.value;
      TextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      return new InvestmentAccountHighlightsAssetBreakdownRowBinding((LinearLayout) rootView, label,
          netDepositSection, value);
    }
    // Reached only through a break, with id naming the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
