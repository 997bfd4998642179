/*
 * Binds the path_affordability_header layout, a single-color image and a title text, to typed
 * fields. inflate adds the layout's views directly into the caller's parent and then binds against
 * that parent, so getRoot returns the parent and not a newly created view. bind looks up each
 * child id in turn and stops at the first one that is absent.
 */
package com.tortarix.path.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.image.ToolkitSingleColorImageView;
import com.tortarix.path.R;

public final class PathAffordabilityHeaderBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ToolkitSingleColorImageView affordabilityColor;

  @NonNull
  public final TextView affordabilityTitle;

  private PathAffordabilityHeaderBinding(@NonNull View rootView,
      @NonNull ToolkitSingleColorImageView affordabilityColor,
      @NonNull TextView affordabilityTitle) {
    this.rootView = rootView;
    this.affordabilityColor = affordabilityColor;
    this.affordabilityTitle = affordabilityTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PathAffordabilityHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is required because the inflated views have no root of their own to return, so a
    // null parent fails here at once.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This two-argument inflate attaches the views to parent and does not return them separately,
    // which is why bind runs on parent.
    inflater.inflate(R.layout.path_affordability_header, parent);
    return bind(parent);
  }

  @NonNull
  public static PathAffordabilityHeaderBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives every lookup one shared failure path: id keeps the last id tried, so
    // breaking out leaves exactly the missing view's id set.
    missingId: {
      id = R.id.affordabilityColor;
      ToolkitSingleColorImageView affordabilityColor = ViewBindings.findChildViewById(rootView, id);
      if (affordabilityColor == null) {
        break missingId;
      }

      id = R.id.affordabilityTitle;
      TextView affordabilityTitle = ViewBindings.findChildViewById(rootView, id);
      if (affordabilityTitle == null) {
        break missingId;
      }

      return new PathAffordabilityHeaderBinding(rootView, affordabilityColor, affordabilityTitle);
    }
    // For example, if affordabilityColor is found but affordabilityTitle is not, id is still
    // R.id.affordabilityTitle, and getResourceName puts that id's name into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
