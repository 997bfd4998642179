/*
 * Binds the path_college_autocomplete_row layout, a LinearLayout root with two TextViews for a
 * college's location and name, to typed fields. Both inflate methods end in bind, which finds the
 * two children by id. If one is absent it throws a NullPointerException naming it, so a built
 * binding always has both views.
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

public final class PathCollegeAutocompleteRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView collegeLocation;

  @NonNull
  public final TextView collegeName;

  private PathCollegeAutocompleteRowBinding(@NonNull LinearLayout rootView,
      @NonNull TextView collegeLocation, @NonNull TextView collegeName) {
    this.rootView = rootView;
    this.collegeLocation = collegeLocation;
    this.collegeName = collegeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PathCollegeAutocompleteRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PathCollegeAutocompleteRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; parent only supplies layout params, and attaching happens
    // below only when asked for, needing a non-null parent.
    View root = inflater.inflate(R.layout.path_college_autocomplete_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PathCollegeAutocompleteRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The location is looked up before the name, so when both are absent the error names
      // collegeLocation.
      id = R.id.collegeLocation;
      TextView collegeLocation = ViewBindings.findChildViewById(rootView, id);
      if (collegeLocation == null) {
        break missingId;
      }

      id = R.id.collegeName;
      TextView collegeName = ViewBindings.findChildViewById(rootView, id);
      if (collegeName == null) {
        break missingId;
      }

      // The cast happens only after both lookups pass; a root that is not a LinearLayout throws
      // ClassCastException.
      return new PathCollegeAutocompleteRowBinding((LinearLayout) rootView, collegeLocation,
          collegeName);
    }
    // Reached only after a break, with id set to the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
