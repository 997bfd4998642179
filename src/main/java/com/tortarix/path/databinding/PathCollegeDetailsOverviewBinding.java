/*
 * Binds the path_college_details_overview layout to typed fields: a LinearLayout root, an inner
 * LinearLayout for breakdown items and a total-cost TextView. The root is also exposed as
 * collegeBreakdownContainer, so that field and getRoot return the same object. Both inflate
 * methods end in bind, which looks up the two children by id and throws a NullPointerException
 * naming the first one absent.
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

import com.tortarix.path.R;

public final class PathCollegeDetailsOverviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView: bind casts the root into this field instead of searching for it, so
   * it cannot be missing.
   */
  @NonNull
  public final LinearLayout collegeBreakdownContainer;

  @NonNull
  public final LinearLayout collegeBreakdownItems;

  @NonNull
  public final TextView totalCostDetails;

  private PathCollegeDetailsOverviewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout collegeBreakdownContainer,
      @NonNull LinearLayout collegeBreakdownItems, @NonNull TextView totalCostDetails) {
    this.rootView = rootView;
    this.collegeBreakdownContainer = collegeBreakdownContainer;
    this.collegeBreakdownItems = collegeBreakdownItems;
    this.totalCostDetails = totalCostDetails;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PathCollegeDetailsOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PathCollegeDetailsOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; parent only supplies layout params, and a true attachToParent
    // with a null parent throws on addView.
    View root = inflater.inflate(R.layout.path_college_details_overview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PathCollegeDetailsOverviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken from the root, so no id is set here; a root that is not a LinearLayout throws
      // ClassCastException before either lookup runs.
      LinearLayout collegeBreakdownContainer = (LinearLayout) rootView;

      // Searched before totalCostDetails, so when both are absent the error names
      // collegeBreakdownItems.
      id = R.id.collegeBreakdownItems;
      LinearLayout collegeBreakdownItems = ViewBindings.findChildViewById(rootView, id);
      if (collegeBreakdownItems == null) {
        break missingId;
      }

      id = R.id.totalCostDetails;
      TextView totalCostDetails = ViewBindings.findChildViewById(rootView, id);
      if (totalCostDetails == null) {
        break missingId;
      }

      // The root fills two positions, as rootView and as collegeBreakdownContainer.
      return new PathCollegeDetailsOverviewBinding((LinearLayout) rootView,
          collegeBreakdownContainer, collegeBreakdownItems, totalCostDetails);
    }
    // Reached only after a break, so id always holds one of the two looked-up ids.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
