/*
 * Binds the path_planned_savings layout, whose three TextViews are inflated straight into a
 * caller-supplied parent rather than under a root of their own. The parent therefore becomes the
 * binding's root, and getRoot returns a plain View. The only inflate overload requires that
 * parent, and bind looks up the three views beneath it in field order.
 */
package com.tortarix.path.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.path.R;

public final class PathPlannedSavingsBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView plannedSavingsHeader;

  @NonNull
  public final TextView plannedSavingsRequired;

  @NonNull
  public final TextView plannedSavingsTimeoff;

  private PathPlannedSavingsBinding(@NonNull View rootView,
      @NonNull TextView plannedSavingsHeader, @NonNull TextView plannedSavingsRequired,
      @NonNull TextView plannedSavingsTimeoff) {
    this.rootView = rootView;
    this.plannedSavingsHeader = plannedSavingsHeader;
    this.plannedSavingsRequired = plannedSavingsRequired;
    this.plannedSavingsTimeoff = plannedSavingsTimeoff;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PathPlannedSavingsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation is not enforced at run time. This explicit check makes a null parent fail
    // with the message parent before inflation starts.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, which is why bind receives
    // parent rather than a separate root.
    inflater.inflate(R.layout.path_planned_savings, parent);
    return bind(parent);
  }

  @NonNull
  public static PathPlannedSavingsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.plannedSavingsHeader;
      TextView plannedSavingsHeader = ViewBindings.findChildViewById(rootView, id);
      if (plannedSavingsHeader == null) {
        break missingId;
      }

      id = R.id.plannedSavingsRequired;
      TextView plannedSavingsRequired = ViewBindings.findChildViewById(rootView, id);
      if (plannedSavingsRequired == null) {
        break missingId;
      }

      id = R.id.plannedSavingsTimeoff;
      TextView plannedSavingsTimeoff = ViewBindings.findChildViewById(rootView, id);
      if (plannedSavingsTimeoff == null) {
        break missingId;
      }

      // rootView is stored uncast, so any view whose descendants carry the three ids can serve as
      // root. Calling inflate twice on one parent adds a second set of children to it.
      return new PathPlannedSavingsBinding(rootView, plannedSavingsHeader, plannedSavingsRequired,
          plannedSavingsTimeoff);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
