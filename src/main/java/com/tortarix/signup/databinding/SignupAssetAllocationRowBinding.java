/*
 * Binds the signup_asset_allocation_row layout's class name text, percentage bar, percentage text
 * and background spacer to fields. inflate does not create a detached root. It adds the layout's
 * views straight into a required parent and binds against that parent, so getRoot returns the
 * caller's ViewGroup. bind checks the four children in order and throws, naming the first id that
 * is missing.
 */
package com.tortarix.signup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.signup.R;

public final class SignupAssetAllocationRowBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView assetClassTypeName;

  @NonNull
  public final ProgressBar assetPercentBar;

  @NonNull
  public final TextView assetPercentageText;

  @NonNull
  public final FrameLayout tableRowBackgroundSpacer;

  private SignupAssetAllocationRowBinding(@NonNull View rootView,
      @NonNull TextView assetClassTypeName, @NonNull ProgressBar assetPercentBar,
      @NonNull TextView assetPercentageText, @NonNull FrameLayout tableRowBackgroundSpacer) {
    this.rootView = rootView;
    this.assetClassTypeName = assetClassTypeName;
    this.assetPercentBar = assetPercentBar;
    this.assetPercentageText = assetPercentageText;
    this.tableRowBackgroundSpacer = tableRowBackgroundSpacer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SignupAssetAllocationRowBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check turns a null parent, which the NonNull annotation does not block at run
    // time, into a NullPointerException with the message "parent" before any inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflating with a parent and no attach flag adds the inflated views to parent. bind then runs
    // on parent, so the lookups search within the caller's container.
    inflater.inflate(R.layout.signup_asset_allocation_row, parent);
    return bind(parent);
  }

  @NonNull
  public static SignupAssetAllocationRowBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // On a missing view, the break leaves id at the failed lookup. For example, if assetPercentBar
    // is absent, id is R.id.assetPercentBar and the exception below names that resource.
    missingId: {
      id = R.id.assetClassTypeName;
      TextView assetClassTypeName = ViewBindings.findChildViewById(rootView, id);
      if (assetClassTypeName == null) {
        break missingId;
      }

      id = R.id.assetPercentBar;
      ProgressBar assetPercentBar = ViewBindings.findChildViewById(rootView, id);
      if (assetPercentBar == null) {
        break missingId;
      }

      id = R.id.assetPercentageText;
      TextView assetPercentageText = ViewBindings.findChildViewById(rootView, id);
      if (assetPercentageText == null) {
        break missingId;
      }

      id = R.id.tableRowBackgroundSpacer;
      FrameLayout tableRowBackgroundSpacer = ViewBindings.findChildViewById(rootView, id);
      if (tableRowBackgroundSpacer == null) {
        break missingId;
      }

      return new SignupAssetAllocationRowBinding(rootView, assetClassTypeName, assetPercentBar,
          assetPercentageText, tableRowBackgroundSpacer);
    }
    // The numeric id is converted to its package:type/name resource name for the message, so the
    // failure points to the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
