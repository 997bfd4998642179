/*
 * Binds the path_overlapping_goal layout: a LinearLayout root holding an action TextView and a
 * description TextView. The inflate overloads create the view tree and pass it to bind, while bind
 * alone can wrap a tree inflated elsewhere. Lookups run in field order, and the root is cast and
 * the binding built only when both succeed.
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

public final class PathOverlappingGoalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView overlappingGoalAction;

  @NonNull
  public final TextView overlappingGoalDescription;

  private PathOverlappingGoalBinding(@NonNull LinearLayout rootView,
      @NonNull TextView overlappingGoalAction, @NonNull TextView overlappingGoalDescription) {
    this.rootView = rootView;
    this.overlappingGoalAction = overlappingGoalAction;
    this.overlappingGoalDescription = overlappingGoalDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PathOverlappingGoalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PathOverlappingGoalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView separately lets a given parent supply layout
    // parameters without attaching the root unless asked. inflate(inflater) sends a null parent
    // with false, so it never reaches addView.
    View root = inflater.inflate(R.layout.path_overlapping_goal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PathOverlappingGoalBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.overlappingGoalAction;
      TextView overlappingGoalAction = ViewBindings.findChildViewById(rootView, id);
      if (overlappingGoalAction == null) {
        break missingId;
      }

      id = R.id.overlappingGoalDescription;
      TextView overlappingGoalDescription = ViewBindings.findChildViewById(rootView, id);
      if (overlappingGoalDescription == null) {
        break missingId;
      }

      return new PathOverlappingGoalBinding((LinearLayout) rootView, overlappingGoalAction,
          overlappingGoalDescription);
    }
    // getResourceName gives the full package:type/entry form, so a missing action view yields a
    // message ending in id/overlappingGoalAction after the package prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
