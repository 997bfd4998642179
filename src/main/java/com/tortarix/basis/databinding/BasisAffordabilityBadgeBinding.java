/*
 * Binds the affordability badge layout, whose views are inflated straight into a caller-supplied
 * parent, so the parent itself serves as the root. inflate adds the layout's children to the
 * parent and then hands the parent to bind. bind looks up the single text view by id and throws a
 * NullPointerException naming that id if it is absent.
 */
package com.tortarix.basis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.R;
import com.tortarix.basis.ui.text.ToolkitTextView;

import java.util.Objects;

public final class BasisAffordabilityBadgeBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ToolkitTextView affordabilityBadgeText;

  private BasisAffordabilityBadgeBinding(@NonNull View rootView,
      @NonNull ToolkitTextView affordabilityBadgeText) {
    this.rootView = rootView;
    this.affordabilityBadgeText = affordabilityBadgeText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BasisAffordabilityBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // This two-argument inflate attaches the inflated views to parent and returns parent, so bind
    // receives the parent rather than a new standalone view.
    inflater.inflate(R.layout.basis_affordability_badge, parent);
    return bind(parent);
  }

  @NonNull
  public static BasisAffordabilityBadgeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.affordabilityBadgeText;
      ToolkitTextView affordabilityBadgeText = ViewBindings.findChildViewById(rootView, id);
      if (affordabilityBadgeText == null) {
        break missingId;
      }

      return new BasisAffordabilityBadgeBinding(rootView, affordabilityBadgeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
