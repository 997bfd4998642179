/*
 * Binds one row of the common_stock_autocomplete_row layout: a LinearLayout root with company and
 * symbol text views. bind resolves the children in order and throws with the resource name of the
 * first missing one. The inflate overloads feed it a freshly built tree.
 */
package com.tortarix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.common.R;

public final class CommonStockAutocompleteRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView company;

  /**
   * bind sets this to the root itself, so it is the same view getRoot returns.
   */
  @NonNull
  public final LinearLayout rowContainer;

  @NonNull
  public final TextView symbol;

  private CommonStockAutocompleteRowBinding(@NonNull LinearLayout rootView,
      @NonNull TextView company, @NonNull LinearLayout rowContainer, @NonNull TextView symbol) {
    this.rootView = rootView;
    this.company = company;
    this.rowContainer = rowContainer;
    this.symbol = symbol;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonStockAutocompleteRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonStockAutocompleteRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params; attaching happens below when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.common_stock_autocomplete_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonStockAutocompleteRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.company;
      TextView company = ViewBindings.findChildViewById(rootView, id);
      if (company == null) {
        break missingId;
      }

      // The cast sits between the two lookups, so a root that is not a LinearLayout throws
      // ClassCastException before symbol is checked.
      LinearLayout rowContainer = (LinearLayout) rootView;

      id = R.id.symbol;
      TextView symbol = ViewBindings.findChildViewById(rootView, id);
      if (symbol == null) {
        break missingId;
      }

      return new CommonStockAutocompleteRowBinding((LinearLayout) rootView, company, rowContainer,
          symbol);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
