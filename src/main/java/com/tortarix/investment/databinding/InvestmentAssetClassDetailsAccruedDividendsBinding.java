/*
 * Binds a label TextView, a LinearLayout and a value TextView that are inflated directly into a
 * parent supplied by the caller. inflate requires a parent, adds the layout's views to it, and
 * then binds using that parent as the root. As a result, getRoot returns the caller's parent,
 * typed only as View. bind checks all three children and throws with the first missing ID's name.
 */
package com.tortarix.investment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.investment.R;

public final class InvestmentAssetClassDetailsAccruedDividendsBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView label;

  @NonNull
  public final LinearLayout labelContainer;

  @NonNull
  public final TextView value;

  private InvestmentAssetClassDetailsAccruedDividendsBinding(@NonNull View rootView,
      @NonNull TextView label, @NonNull LinearLayout labelContainer, @NonNull TextView value) {
    this.rootView = rootView;
    this.label = label;
    this.labelContainer = labelContainer;
    this.value = value;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static InvestmentAssetClassDetailsAccruedDividendsBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // The explicit check makes a null parent fail immediately with the message "parent", because
    // the annotation alone does not block a null at runtime.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, so each call adds another
    // copy of them. The returned view is not needed, because parent becomes the root.
    inflater.inflate(R.layout.investment_asset_class_details_accrued_dividends, parent);
    // Passing parent to bind makes the three lookups search the views just added to it.
    return bind(parent);
  }

  @NonNull
  public static InvestmentAssetClassDetailsAccruedDividendsBinding bind(@NonNull View rootView) {
    // Breaks out to the error below as soon as a required view is missing.
    int id;
    // Only the three children are checked. rootView is stored as a plain View and never cast, so
    // any View can serve as the root. If label is missing, id stays R.id.label and that name is
    // reported.
    missingId: {
      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.labelContainer;
      LinearLayout labelContainer = ViewBindings.findChildViewById(rootView, id);
      if (labelContainer == null) {
        break missingId;
      }

      id = R.id.value;
      TextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      return new InvestmentAssetClassDetailsAccruedDividendsBinding(rootView, label, labelContainer,
          value);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
