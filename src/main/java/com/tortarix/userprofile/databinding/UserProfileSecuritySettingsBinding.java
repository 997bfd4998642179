/*
 * Binds the five SettingsSelectionView entries of the user_profile_security_settings layout, which
 * is inflated directly into a required parent that then serves as the root. bind checks
 * changeEmail, changePassword, otherSecuritySettings, trustedContact and twoFactorAuthentication
 * in that order and fails on the first one absent, so a binding exists only when all five were
 * found.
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

public final class UserProfileSecuritySettingsBinding implements ViewBinding {
  /**
   * Holds whatever view bind received; through inflate this is the parent passed in, not a view
   * from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final SettingsSelectionView changeEmail;

  @NonNull
  public final SettingsSelectionView changePassword;

  @NonNull
  public final SettingsSelectionView otherSecuritySettings;

  @NonNull
  public final SettingsSelectionView trustedContact;

  @NonNull
  public final SettingsSelectionView twoFactorAuthentication;

  private UserProfileSecuritySettingsBinding(@NonNull View rootView,
      @NonNull SettingsSelectionView changeEmail, @NonNull SettingsSelectionView changePassword,
      @NonNull SettingsSelectionView otherSecuritySettings,
      @NonNull SettingsSelectionView trustedContact,
      @NonNull SettingsSelectionView twoFactorAuthentication) {
    this.rootView = rootView;
    this.changeEmail = changeEmail;
    this.changePassword = changePassword;
    this.otherSecuritySettings = otherSecuritySettings;
    this.trustedContact = trustedContact;
    this.twoFactorAuthentication = twoFactorAuthentication;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static UserProfileSecuritySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected with a NullPointerException whose message is "parent", since there
    // is nothing to inflate into.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // There is no attach flag: the layout's views always end up as children of parent.
    inflater.inflate(R.layout.user_profile_security_settings, parent);
    // Binding parent rather than a layout root works because the inflated views now sit beneath
    // it.
    return bind(parent);
  }

  @NonNull
  public static UserProfileSecuritySettingsBinding bind(@NonNull View rootView) {
    // id tracks the id being looked up so the code after the labeled block can name it; e.g. if
    // trustedContact is missing, the message names R.id.trustedContact and twoFactorAuthentication
    // is never searched.
    int id;
    missingId: {
      id = R.id.changeEmail;
      SettingsSelectionView changeEmail = ViewBindings.findChildViewById(rootView, id);
      if (changeEmail == null) {
        break missingId;
      }

      id = R.id.changePassword;
      SettingsSelectionView changePassword = ViewBindings.findChildViewById(rootView, id);
      if (changePassword == null) {
        break missingId;
      }

      id = R.id.otherSecuritySettings;
      SettingsSelectionView otherSecuritySettings = ViewBindings.findChildViewById(rootView, id);
      if (otherSecuritySettings == null) {
        break missingId;
      }

      id = R.id.trustedContact;
      SettingsSelectionView trustedContact = ViewBindings.findChildViewById(rootView, id);
      if (trustedContact == null) {
        break missingId;
      }

      id = R.id.twoFactorAuthentication;
      SettingsSelectionView twoFactorAuthentication = ViewBindings.findChildViewById(rootView, id);
      if (twoFactorAuthentication == null) {
        break missingId;
      }

      return new UserProfileSecuritySettingsBinding(rootView, changeEmail, changePassword,
          otherSecuritySettings, trustedContact, twoFactorAuthentication);
    }
    // Builds the message from the resource name of the missing id and throws NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
