/*
 * Binds the posted-activities header layout, whose root is a LinearLayout, to a spinner used as a
 * filter and a section header view. The inflate overloads create the layout and pass its root to
 * bind. bind finds both children in order, returns a binding holding them, and otherwise throws
 * with the resource name of the first missing id.
 */
package com.tortarix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.unofficial.TortarixSpinner;
import com.tortarix.common.R;
import com.tortarix.ui.toolkit.text.ToolkitSectionHeaderView;

public final class CommonPostedActivitiesHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as TortarixSpinner, so the view under R.id.activitiesFilter is assigned to that type.
   */
  @NonNull
  public final TortarixSpinner activitiesFilter;

  @NonNull
  public final ToolkitSectionHeaderView activitiesHeader;

  private CommonPostedActivitiesHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TortarixSpinner activitiesFilter,
      @NonNull ToolkitSectionHeaderView activitiesHeader) {
    this.rootView = rootView;
    this.activitiesFilter = activitiesFilter;
    this.activitiesHeader = activitiesHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonPostedActivitiesHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so no container layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonPostedActivitiesHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind receives the layout root. attachToParent true needs a
    // non-null parent for addView below.
    View root = inflater.inflate(R.layout.common_posted_activities_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonPostedActivitiesHeaderBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Breaking out of this block skips the return and reaches the throw, which is the only way to
    // get there.
    missingId: {
      id = R.id.activitiesFilter;
      TortarixSpinner activitiesFilter = ViewBindings.findChildViewById(rootView, id);
      if (activitiesFilter == null) {
        break missingId;
      }

      id = R.id.activitiesHeader;
      ToolkitSectionHeaderView activitiesHeader = ViewBindings.findChildViewById(rootView, id);
      if (activitiesHeader == null) {
        break missingId;
      }

      // Requires a LinearLayout root, otherwise ClassCastException.
      return new CommonPostedActivitiesHeaderBinding((LinearLayout) rootView, activitiesFilter,
          activitiesHeader);
    }
    // Example: if activitiesFilter is present but activitiesHeader is not, id is
    // R.id.activitiesHeader at the break, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
