/*
 * Gives typed access to the passive_plus_tier_recommendation_explanation layout: three
 * ToolkitTextView and three BulletedItemView children under a NestedScrollView root. The inflate
 * overloads inflate the layout and pass its root to bind, which must find all six ids before it
 * builds an instance. Lookups run in a fixed order and stop at the first id not found, which is
 * then reported by resource name in a NullPointerException. The constructor is private and only
 * stores references, so every instance comes from bind.
 */
package com.tortarix.passiveplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.text.ToolkitTextView;
import com.tortarix.passiveplus.R;
import com.tortarix.views.BulletedItemView;

public final class PassivePlusTierRecommendationExplanationBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ToolkitTextView introStrategy;

  @NonNull
  public final ToolkitTextView prohibitedFromIndividualStocksDescription;

  @NonNull
  public final ToolkitTextView prohibitedFromIndividualStocksHeading;

  @NonNull
  public final BulletedItemView riskParityStrategy;

  @NonNull
  public final BulletedItemView sltlhStrategy;

  @NonNull
  public final BulletedItemView smartBetaStrategy;

  private PassivePlusTierRecommendationExplanationBinding(@NonNull NestedScrollView rootView,
      @NonNull ToolkitTextView introStrategy,
      @NonNull ToolkitTextView prohibitedFromIndividualStocksDescription,
      @NonNull ToolkitTextView prohibitedFromIndividualStocksHeading,
      @NonNull BulletedItemView riskParityStrategy, @NonNull BulletedItemView sltlhStrategy,
      @NonNull BulletedItemView smartBetaStrategy) {
    this.rootView = rootView;
    this.introStrategy = introStrategy;
    this.prohibitedFromIndividualStocksDescription = prohibitedFromIndividualStocksDescription;
    this.prohibitedFromIndividualStocksHeading = prohibitedFromIndividualStocksHeading;
    this.riskParityStrategy = riskParityStrategy;
    this.sltlhStrategy = sltlhStrategy;
    this.smartBetaStrategy = smartBetaStrategy;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static PassivePlusTierRecommendationExplanationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PassivePlusTierRecommendationExplanationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives the parent only for layout params and is told not to attach; addView
    // below attaches when asked, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.passive_plus_tier_recommendation_explanation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a NestedScrollView with all six ids among its descendants; the cast happens
   * only at construction, after every lookup passes.
   */
  @NonNull
  public static PassivePlusTierRecommendationExplanationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.introStrategy;
      ToolkitTextView introStrategy = ViewBindings.findChildViewById(rootView, id);
      if (introStrategy == null) {
        break missingId;
      }

      id = R.id.prohibitedFromIndividualStocksDescription;
      // A view found under this id must be a ToolkitTextView, since the typed local makes a
      // different class fail with ClassCastException before the null check.
      ToolkitTextView prohibitedFromIndividualStocksDescription = ViewBindings.findChildViewById(rootView, id);
      if (prohibitedFromIndividualStocksDescription == null) {
        break missingId;
      }

      id = R.id.prohibitedFromIndividualStocksHeading;
      ToolkitTextView prohibitedFromIndividualStocksHeading = ViewBindings.findChildViewById(rootView, id);
      if (prohibitedFromIndividualStocksHeading == null) {
        break missingId;
      }

      id = R.id.riskParityStrategy;
      // The three bullet entries are looked up as BulletedItemView, so the layout has to use that
      // class for each of them.
      BulletedItemView riskParityStrategy = ViewBindings.findChildViewById(rootView, id);
      if (riskParityStrategy == null) {
        break missingId;
      }

      id = R.id.sltlhStrategy;
      BulletedItemView sltlhStrategy = ViewBindings.findChildViewById(rootView, id);
      if (sltlhStrategy == null) {
        break missingId;
      }

      id = R.id.smartBetaStrategy;
      BulletedItemView smartBetaStrategy = ViewBindings.findChildViewById(rootView, id);
      if (smartBetaStrategy == null) {
        break missingId;
      }

      return new PassivePlusTierRecommendationExplanationBinding((NestedScrollView) rootView,
          introStrategy, prohibitedFromIndividualStocksDescription,
          prohibitedFromIndividualStocksHeading, riskParityStrategy, sltlhStrategy,
          smartBetaStrategy);
    }
    // Example: if the five earlier lookups succeed and smartBetaStrategy is absent, id holds that
    // last value and the message names smartBetaStrategy; a missing introStrategy would instead
    // end the search at once.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
