/*
 * Binds one account item row with a ConstraintLayout root holding account info, summary,
 * institution logo, last-updated date and market value views. inflate always inflates detached
 * from the parent and adds the root to the parent only when asked. bind then resolves the five
 * children by id in a fixed order and throws on the first one missing. The views are exposed as
 * final public fields, so callers read them directly with no further lookups.
 */
package com.tortarix.ui.toolkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.image.ToolkitMulticolorImageView;
import com.tortarix.ui.toolkit.R;
import com.tortarix.views.UpdatedDateView;

public final class UiToolkitAccountItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView accountInfo;

  @NonNull
  public final TextView accountSummary;

  @NonNull
  public final ToolkitMulticolorImageView institutionLogo;

  @NonNull
  public final UpdatedDateView lastUpdatedAt;

  @NonNull
  public final TextView marketValue;

  private UiToolkitAccountItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView accountInfo, @NonNull TextView accountSummary,
      @NonNull ToolkitMulticolorImageView institutionLogo,
      @NonNull UpdatedDateView lastUpdatedAt, @NonNull TextView marketValue) {
    this.rootView = rootView;
    this.accountInfo = accountInfo;
    this.accountSummary = accountSummary;
    this.institutionLogo = institutionLogo;
    this.lastUpdatedAt = lastUpdatedAt;
    this.marketValue = marketValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiToolkitAccountItemBinding inflate(LayoutInflater inflater) {
    // No parent means default layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiToolkitAccountItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attach is always false here, so a null parent is accepted. Calling with attachToParent true
    // and a null parent fails on addView.
    View root = inflater.inflate(R.layout.ui_toolkit_account_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiToolkitAccountItemBinding bind(@NonNull View rootView) {
    // On leaving the block early, id holds the first view id that was not found.
    int id;
    missingId: {
      // Search order is info, summary, logo, date, value. If the logo and the date are both
      // missing, id stops at R.id.institutionLogo and only that one is reported.
      id = R.id.accountInfo;
      TextView accountInfo = ViewBindings.findChildViewById(rootView, id);
      if (accountInfo == null) {
        break missingId;
      }

      id = R.id.accountSummary;
      TextView accountSummary = ViewBindings.findChildViewById(rootView, id);
      if (accountSummary == null) {
        break missingId;
      }

      id = R.id.institutionLogo;
      ToolkitMulticolorImageView institutionLogo = ViewBindings.findChildViewById(rootView, id);
      if (institutionLogo == null) {
        break missingId;
      }

      id = R.id.lastUpdatedAt;
      UpdatedDateView lastUpdatedAt = ViewBindings.findChildViewById(rootView, id);
      if (lastUpdatedAt == null) {
        break missingId;
      }

      id = R.id.marketValue;
      TextView marketValue = ViewBindings.findChildViewById(rootView, id);
      if (marketValue == null) {
        break missingId;
      }

      // Reached only when all five lookups returned views. The cast fails if the root is not a
      // ConstraintLayout.
      return new UiToolkitAccountItemBinding((ConstraintLayout) rootView, accountInfo,
          accountSummary, institutionLogo, lastUpdatedAt, marketValue);
    }
    // id here is always the last one assigned before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
