/*
 * Binds the path_savings_recommendation layout, a LinearLayout root, to five final fields: four
 * descendants found by ID, plus the root itself exposed as rowContainer. bind checks
 * currentSaving, institutionLogo, recommendedSaving and savingsRecommendationIcon in that order.
 * It throws a NullPointerException with the resource name of the first missing ID. The
 * rowContainer step needs no lookup and cannot fail that way.
 */
package com.tortarix.path.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.image.ToolkitMulticolorImageView;
import com.tortarix.basis.ui.image.ToolkitSingleColorImageView;
import com.tortarix.path.R;

public final class PathSavingsRecommendationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView currentSaving;

  @NonNull
  public final ToolkitMulticolorImageView institutionLogo;

  @NonNull
  public final TextView recommendedSaving;

  /**
   * Same instance as the root, so getRoot and this field return one object.
   */
  @NonNull
  public final LinearLayout rowContainer;

  @NonNull
  public final ToolkitSingleColorImageView savingsRecommendationIcon;

  private PathSavingsRecommendationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView currentSaving, @NonNull ToolkitMulticolorImageView institutionLogo,
      @NonNull TextView recommendedSaving, @NonNull LinearLayout rowContainer,
      @NonNull ToolkitSingleColorImageView savingsRecommendationIcon) {
    this.rootView = rootView;
    this.currentSaving = currentSaving;
    this.institutionLogo = institutionLogo;
    this.recommendedSaving = recommendedSaving;
    this.rowContainer = rowContainer;
    this.savingsRecommendationIcon = savingsRecommendationIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PathSavingsRecommendationBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent; the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PathSavingsRecommendationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params; the inflater does not attach the root.
    View root = inflater.inflate(R.layout.path_savings_recommendation, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PathSavingsRecommendationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.currentSaving;
      TextView currentSaving = ViewBindings.findChildViewById(rootView, id);
      if (currentSaving == null) {
        break missingId;
      }

      id = R.id.institutionLogo;
      ToolkitMulticolorImageView institutionLogo = ViewBindings.findChildViewById(rootView, id);
      if (institutionLogo == null) {
        break missingId;
      }

      id = R.id.recommendedSaving;
      TextView recommendedSaving = ViewBindings.findChildViewById(rootView, id);
      if (recommendedSaving == null) {
        break missingId;
      }

      // The lookup does not match the root itself, so the view with rowContainer's ID is reached
      // by casting rootView. This step sits between two lookups but stores no id, so the error
      // message path is unaffected.
      LinearLayout rowContainer = (LinearLayout) rootView;

      id = R.id.savingsRecommendationIcon;
      ToolkitSingleColorImageView savingsRecommendationIcon = ViewBindings.findChildViewById(rootView, id);
      if (savingsRecommendationIcon == null) {
        break missingId;
      }

      // The same cast as for rowContainer, so the first and fifth constructor arguments are one
      // object.
      return new PathSavingsRecommendationBinding((LinearLayout) rootView, currentSaving,
          institutionLogo, recommendedSaving, rowContainer, savingsRecommendationIcon);
    }
    // Reached only by a break, and id then holds the first ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
