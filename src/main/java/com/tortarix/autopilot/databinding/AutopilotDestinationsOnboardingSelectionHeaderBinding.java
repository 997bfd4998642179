/*
 * Gives typed access to the title and description texts of the selection header layout, whose root
 * is a LinearLayout. inflate builds the tree and passes its root to bind. bind looks up
 * targetDescription and then targetTitle beneath the root, throwing a NullPointerException with
 * the resource name of the first one absent. Only when both are found is the root cast and the
 * binding created.
 */
package com.tortarix.autopilot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.autopilot.R;
import com.tortarix.basis.ui.text.ToolkitTextView;

public final class AutopilotDestinationsOnboardingSelectionHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ToolkitTextView targetDescription;

  @NonNull
  public final ToolkitTextView targetTitle;

  private AutopilotDestinationsOnboardingSelectionHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull ToolkitTextView targetDescription, @NonNull ToolkitTextView targetTitle) {
    this.rootView = rootView;
    this.targetDescription = targetDescription;
    this.targetTitle = targetTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AutopilotDestinationsOnboardingSelectionHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null; otherwise it only supplies layout
   * parameters to the detached root.
   */
  @NonNull
  public static AutopilotDestinationsOnboardingSelectionHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.autopilot_destinations_onboarding_selection_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AutopilotDestinationsOnboardingSelectionHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookup order decides which id is reported: if both views are missing, targetDescription is
    // named, because the first break skips the second lookup.
    missingId: {
      id = R.id.targetDescription;
      ToolkitTextView targetDescription = ViewBindings.findChildViewById(rootView, id);
      if (targetDescription == null) {
        break missingId;
      }

      id = R.id.targetTitle;
      ToolkitTextView targetTitle = ViewBindings.findChildViewById(rootView, id);
      if (targetTitle == null) {
        break missingId;
      }

      // The cast to LinearLayout comes after both lookups, so a root of another type that still
      // holds both children fails here with ClassCastException.
      return new AutopilotDestinationsOnboardingSelectionHeaderBinding((LinearLayout) rootView,
          targetDescription, targetTitle);
    }
    // Reached only through a break, with id holding the id of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
