/*
 * Binds the signup_asset_allocation_table layout, whose only required child is the chartLabels
 * TableRow. inflate adds the layout's views into a non-null parent and binds against that parent,
 * so getRoot returns the caller's ViewGroup rather than a view from the layout.
 */
package com.tortarix.signup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableRow;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.signup.R;

public final class SignupAssetAllocationTableBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TableRow chartLabels;

  private SignupAssetAllocationTableBinding(@NonNull View rootView, @NonNull TableRow chartLabels) {
    this.rootView = rootView;
    this.chartLabels = chartLabels;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SignupAssetAllocationTableBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the message "parent" instead of failing later inside the
    // inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.signup_asset_allocation_table, parent);
    return bind(parent);
  }

  @NonNull
  public static SignupAssetAllocationTableBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // If chartLabels is absent, the break skips the return, and the exception below names
    // R.id.chartLabels.
    missingId: {
      id = R.id.chartLabels;
      TableRow chartLabels = ViewBindings.findChildViewById(rootView, id);
      if (chartLabels == null) {
        break missingId;
      }

      return new SignupAssetAllocationTableBinding(rootView, chartLabels);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
