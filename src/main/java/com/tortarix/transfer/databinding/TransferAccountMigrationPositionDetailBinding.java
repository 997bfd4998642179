/*
 * Binds the transfer_account_migration_position_detail layout, a LoadingLayout root holding an
 * action button, a divider, and text views for the symbol, market value, remaining shares and
 * position status with its description and link. Both inflate overloads feed into bind, which
 * resolves each child once by id and fails fast on the first one absent. Callers then work through
 * the public fields. disableLayout is not a separate child but the root itself, so it and
 * getRoot() return the same object.
 */
package com.tortarix.transfer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.ToolkitButtonView;
import com.tortarix.transfer.R;
import com.tortarix.views.LoadingLayout;

public final class TransferAccountMigrationPositionDetailBinding implements ViewBinding {
  @NonNull
  private final LoadingLayout rootView;

  @NonNull
  public final ToolkitButtonView actionButton;

  /**
   * This is the same instance as rootView, so any change made through this field applies to the
   * whole root.
   */
  @NonNull
  public final LoadingLayout disableLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView marketValue;

  @NonNull
  public final TextView marketValueLabel;

  @NonNull
  public final TextView positionStatus;

  @NonNull
  public final TextView positionStatusDescription;

  @NonNull
  public final TextView positionStatusDescriptionLink;

  @NonNull
  public final TextView remainingLabel;

  @NonNull
  public final TextView remainingShares;

  @NonNull
  public final TextView symbol;

  @NonNull
  public final TextView symbolLabel;

  /**
   * Private, so instances come only from bind after every required child has been found.
   */
  private TransferAccountMigrationPositionDetailBinding(@NonNull LoadingLayout rootView,
      @NonNull ToolkitButtonView actionButton, @NonNull LoadingLayout disableLayout,
      @NonNull View divider, @NonNull TextView marketValue, @NonNull TextView marketValueLabel,
      @NonNull TextView positionStatus, @NonNull TextView positionStatusDescription,
      @NonNull TextView positionStatusDescriptionLink, @NonNull TextView remainingLabel,
      @NonNull TextView remainingShares, @NonNull TextView symbol, @NonNull TextView symbolLabel) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.disableLayout = disableLayout;
    this.divider = divider;
    this.marketValue = marketValue;
    this.marketValueLabel = marketValueLabel;
    this.positionStatus = positionStatus;
    this.positionStatusDescription = positionStatusDescription;
    this.positionStatusDescriptionLink = positionStatusDescriptionLink;
    this.remainingLabel = remainingLabel;
    this.remainingShares = remainingShares;
    this.symbol = symbol;
    this.symbolLabel = symbolLabel;
  }

  @Override
  @NonNull
  public LoadingLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransferAccountMigrationPositionDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransferAccountMigrationPositionDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so this returns the new root rather than the parent, while the parent
    // still supplies layout params.
    View root = inflater.inflate(R.layout.transfer_account_migration_position_detail, parent, false);
    // A true flag with a null parent fails with a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransferAccountMigrationPositionDetailBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below with its id.
    int id;
    missingId: {
      // The order of the lookups below decides which id the error names, which is the first absent
      // one in the sequence.
      id = R.id.actionButton;
      ToolkitButtonView actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      // This value comes from rootView without an id lookup, so this step can never break out to
      // the error. A root of another type throws ClassCastException here, before divider and the
      // later children are checked.
      LoadingLayout disableLayout = (LoadingLayout) rootView;

      id = R.id.divider;
      // Declared as a plain View, so the divider may be any view type in the layout.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.marketValue;
      TextView marketValue = ViewBindings.findChildViewById(rootView, id);
      if (marketValue == null) {
        break missingId;
      }

      id = R.id.marketValueLabel;
      TextView marketValueLabel = ViewBindings.findChildViewById(rootView, id);
      if (marketValueLabel == null) {
        break missingId;
      }

      id = R.id.positionStatus;
      TextView positionStatus = ViewBindings.findChildViewById(rootView, id);
      if (positionStatus == null) {
        break missingId;
      }

      id = R.id.positionStatusDescription;
      TextView positionStatusDescription = ViewBindings.findChildViewById(rootView, id);
      if (positionStatusDescription == null) {
        break missingId;
      }

      id = R.id.positionStatusDescriptionLink;
      TextView positionStatusDescriptionLink = ViewBindings.findChildViewById(rootView, id);
      if (positionStatusDescriptionLink == null) {
        break missingId;
      }

      id = R.id.remainingLabel;
      TextView remainingLabel = ViewBindings.findChildViewById(rootView, id);
      if (remainingLabel == null) {
        break missingId;
      }

      id = R.id.remainingShares;
      TextView remainingShares = ViewBindings.findChildViewById(rootView, id);
      if (remainingShares == null) {
        break missingId;
      }

      id = R.id.symbol;
      TextView symbol = ViewBindings.findChildViewById(rootView, id);
      if (symbol == null) {
        break missingId;
      }

      id = R.id.symbolLabel;
      TextView symbolLabel = ViewBindings.findChildViewById(rootView, id);
      if (symbolLabel == null) {
        break missingId;
      }

      // The first argument and disableLayout are the same object, cast twice.
      return new TransferAccountMigrationPositionDetailBinding((LoadingLayout) rootView, actionButton,
          disableLayout, divider, marketValue, marketValueLabel, positionStatus,
          positionStatusDescription, positionStatusDescriptionLink, remainingLabel, remainingShares,
          symbol, symbolLabel);
    }
    // id still holds the id whose lookup returned null, and getResourceName renders it as
    // package:type/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
