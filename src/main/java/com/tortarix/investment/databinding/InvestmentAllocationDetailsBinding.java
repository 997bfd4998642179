/*
 * Binds the allocation-details layout, a ScrollView root with one required LinearLayout child, so
 * callers reach assetClasses directly. inflate hands the new tree to bind, which either builds the
 * binding or throws a NullPointerException naming the missing ID.
 */
package com.tortarix.investment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.investment.R;

public final class InvestmentAllocationDetailsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Found below the root by ID; the root itself is kept private and returned by getRoot.
   */
  @NonNull
  public final LinearLayout assetClasses;

  private InvestmentAllocationDetailsBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout assetClasses) {
    this.rootView = rootView;
    this.assetClasses = assetClasses;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static InvestmentAllocationDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvestmentAllocationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns this ScrollView rather than parent; the addView
    // below then needs a non-null parent.
    View root = inflater.inflate(R.layout.investment_allocation_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvestmentAllocationDetailsBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the exception.
    int id;
    missingId: {
      id = R.id.assetClasses;
      LinearLayout assetClasses = ViewBindings.findChildViewById(rootView, id);
      if (assetClasses == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ScrollView, even when assetClasses
      // is present.
      return new InvestmentAllocationDetailsBinding((ScrollView) rootView, assetClasses);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
