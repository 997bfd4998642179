/*
 * Wraps the account type selection layout, exposing its financialInstitutionsContainer
 * LinearLayout as a field. Views come from inflate or from bind on an existing root, and bind
 * throws if the container cannot be found.
 */
package com.tortarix.linking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.linking.R;

public final class LinkingTrackAccountTypeSelectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout financialInstitutionsContainer;

  /**
   * Private, so every instance comes through bind with a non-null container.
   */
  private LinkingTrackAccountTypeSelectionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout financialInstitutionsContainer) {
    this.rootView = rootView;
    this.financialInstitutionsContainer = financialInstitutionsContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LinkingTrackAccountTypeSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LinkingTrackAccountTypeSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and then adds to parent only when attachToParent is true; parent must
    // then be non-null.
    View root = inflater.inflate(R.layout.linking_track_account_type_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LinkingTrackAccountTypeSelectionBinding bind(@NonNull View rootView) {
    // The single lookup throws straight away instead of using a labelled block; the message
    // carries the full resource name from getResourceName.
    int id = R.id.financialInstitutionsContainer;
    LinearLayout financialInstitutionsContainer = ViewBindings.findChildViewById(rootView, id);
    if (financialInstitutionsContainer == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Both root and container are LinearLayouts; a root of another type throws ClassCastException
    // here.
    return new LinkingTrackAccountTypeSelectionBinding((LinearLayout) rootView,
        financialInstitutionsContainer);
  }
}
