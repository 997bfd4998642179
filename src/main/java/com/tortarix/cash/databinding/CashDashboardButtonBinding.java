/*
 * Binds the cash_dashboard_button layout, whose views are inflated straight into a caller-supplied
 * parent. The parent then serves as the root, so getRoot() returns a plain View, not a view from
 * the layout. bind requires badgeIcon and floatingButtonText among the root's descendants and
 * throws naming the first one that is missing.
 */
package com.tortarix.cash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.image.ToolkitSingleColorImageView;
import com.tortarix.basis.ui.text.ToolkitTextView;
import com.tortarix.cash.R;

public final class CashDashboardButtonBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ToolkitSingleColorImageView badgeIcon;

  @NonNull
  public final ToolkitTextView floatingButtonText;

  private CashDashboardButtonBinding(@NonNull View rootView,
      @NonNull ToolkitSingleColorImageView badgeIcon, @NonNull ToolkitTextView floatingButtonText) {
    this.rootView = rootView;
    this.badgeIcon = badgeIcon;
    this.floatingButtonText = floatingButtonText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CashDashboardButtonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Explicit guard because the layout is always added to parent; a null parent fails here with
    // the message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, since attachToRoot defaults
    // to true when a root is given.
    inflater.inflate(R.layout.cash_dashboard_button, parent);
    // Binds against parent rather than the inflated view, so parent becomes the binding's root.
    return bind(parent);
  }

  @NonNull
  public static CashDashboardButtonBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the message after the block names the id that was not
    // found.
    int id;
    missingId: {
      id = R.id.badgeIcon;
      ToolkitSingleColorImageView badgeIcon = ViewBindings.findChildViewById(rootView, id);
      if (badgeIcon == null) {
        break missingId;
      }

      id = R.id.floatingButtonText;
      ToolkitTextView floatingButtonText = ViewBindings.findChildViewById(rootView, id);
      if (floatingButtonText == null) {
        break missingId;
      }

      return new CashDashboardButtonBinding(rootView, badgeIcon, floatingButtonText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
