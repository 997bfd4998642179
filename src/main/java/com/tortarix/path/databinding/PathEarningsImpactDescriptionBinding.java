/*
 * Binds a layout whose views are inflated straight into a parent supplied by the caller, and that
 * parent becomes the binding's root. It exposes one ImpactDescriptionView child. There is no
 * inflate without a parent, because the layout needs a container to be added into.
 */
package com.tortarix.path.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.path.R;
import com.tortarix.views.ImpactDescriptionView;

public final class PathEarningsImpactDescriptionBinding implements ViewBinding {
  /**
   * This is typed as View because it is whatever parent was passed to inflate, or whatever view
   * was given to bind.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImpactDescriptionView exploreIncomeChange;

  private PathEarningsImpactDescriptionBinding(@NonNull View rootView,
      @NonNull ImpactDescriptionView exploreIncomeChange) {
    this.rootView = rootView;
    this.exploreIncomeChange = exploreIncomeChange;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PathEarningsImpactDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout's views directly to parent. bind then runs on
    // parent itself, so exploreIncomeChange is searched among everything parent holds, including
    // any views it already had.
    inflater.inflate(R.layout.path_earnings_impact_description, parent);
    return bind(parent);
  }

  @NonNull
  public static PathEarningsImpactDescriptionBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.exploreIncomeChange;
      ImpactDescriptionView exploreIncomeChange = ViewBindings.findChildViewById(rootView, id);
      if (exploreIncomeChange == null) {
        break missingId;
      }

      return new PathEarningsImpactDescriptionBinding(rootView, exploreIncomeChange);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
