/*
 * Wraps the transaction details layout, exposing the account name, amount, date, description and
 * institution logo views as typed fields. Callers inflate it, optionally into a parent, or bind an
 * existing root. bind looks up the five children in order and throws, naming the first missing id,
 * so a built binding never holds null. The root must be a RelativeLayout.
 */
package com.tortarix.linking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.image.ToolkitMulticolorImageView;
import com.tortarix.linking.R;

public final class LinkingTransactionDetailsViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView accountName;

  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView description;

  @NonNull
  public final ToolkitMulticolorImageView institutionLogo;

  /**
   * Private; only bind calls it, after all five lookups succeed.
   */
  private LinkingTransactionDetailsViewBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView accountName, @NonNull TextView amount, @NonNull TextView date,
      @NonNull TextView description,
      @NonNull ToolkitMulticolorImageView institutionLogo) {
    this.rootView = rootView;
    this.accountName = accountName;
    this.amount = amount;
    this.date = date;
    this.description = description;
    this.institutionLogo = institutionLogo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LinkingTransactionDetailsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LinkingTransactionDetailsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind gets the layout root rather than parent; parent, when given,
    // still supplies layout params, and is required when attachToParent is true.
    View root = inflater.inflate(R.layout.linking_transaction_details_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LinkingTransactionDetailsViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      // Order matters for reporting: if both amount and date are absent, the exception names
      // amount because its lookup runs first.
      id = R.id.accountName;
      TextView accountName = ViewBindings.findChildViewById(rootView, id);
      if (accountName == null) {
        break missingId;
      }

      id = R.id.amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.institutionLogo;
      ToolkitMulticolorImageView institutionLogo = ViewBindings.findChildViewById(rootView, id);
      if (institutionLogo == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, after all children
      // were found.
      return new LinkingTransactionDetailsViewBinding((RelativeLayout) rootView, accountName,
          amount, date, description, institutionLogo);
    }
    // id is the last value assigned before the break, which is the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
