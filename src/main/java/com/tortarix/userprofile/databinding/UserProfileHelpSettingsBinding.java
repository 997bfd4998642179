/*
 * Binds two settings rows, contactUs and helpCenter, from a layout inflated straight into a parent
 * the caller supplies. Unlike binders that own their root, this one makes the parent the binding's
 * root. The rows end up inside the caller's container, and bind searches that container for them.
 */
package com.tortarix.userprofile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.userprofile.R;
import com.tortarix.userprofile.ui.SettingsSelectionView;

public final class UserProfileHelpSettingsBinding implements ViewBinding {
  /**
   * Holds whatever view bind received. After inflate, this is the caller's parent, not a view
   * created by this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final SettingsSelectionView contactUs;

  @NonNull
  public final SettingsSelectionView helpCenter;

  private UserProfileHelpSettingsBinding(@NonNull View rootView,
      @NonNull SettingsSelectionView contactUs, @NonNull SettingsSelectionView helpCenter) {
    this.rootView = rootView;
    this.contactUs = contactUs;
    this.helpCenter = helpCenter;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static UserProfileHelpSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the message "parent" before anything is inflated. There is no
    // detached root to fall back to.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.user_profile_help_settings, parent);
    return bind(parent);
  }

  @NonNull
  public static UserProfileHelpSettingsBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup stores its ID and breaks out of the labelled block. If the block reaches
    // its end, all views were found and the binding is returned, so the code after the block runs
    // only on failure.
    missingId: {
      SettingsSelectionView contactUs = ViewBindings.findChildViewById(rootView, R.id.contactUs);
      if (contactUs == null) {
        id = R.id.contactUs;
        break missingId;
      }
      SettingsSelectionView helpCenter = ViewBindings.findChildViewById(rootView, R.id.helpCenter);
      if (helpCenter == null) {
        id = R.id.helpCenter;
        break missingId;
      }
      return new UserProfileHelpSettingsBinding(rootView, contactUs, helpCenter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
