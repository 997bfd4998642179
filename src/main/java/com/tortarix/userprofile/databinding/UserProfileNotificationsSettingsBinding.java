/*
 * Binds two notification settings rows, notifications and emailNotifications, plus the
 * LinearLayout notificationsSettings. All are inflated into a parent the caller supplies, and that
 * parent then acts as the binding's root. bind records the first absent ID in a labelled block and
 * throws a single NullPointerException naming it; otherwise it returns a binding holding all three
 * views.
 */
package com.tortarix.userprofile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.userprofile.R;
import com.tortarix.userprofile.ui.SettingsSelectionView;

public final class UserProfileNotificationsSettingsBinding implements ViewBinding {
  /**
   * After inflate this is the parent, so getRoot returns the caller's container rather than the
   * inflated section.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final SettingsSelectionView emailNotifications;

  @NonNull
  public final SettingsSelectionView notifications;

  @NonNull
  public final LinearLayout notificationsSettings;

  private UserProfileNotificationsSettingsBinding(@NonNull View rootView,
      @NonNull SettingsSelectionView emailNotifications,
      @NonNull SettingsSelectionView notifications, @NonNull LinearLayout notificationsSettings) {
    this.rootView = rootView;
    this.emailNotifications = emailNotifications;
    this.notifications = notifications;
    this.notificationsSettings = notificationsSettings;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static UserProfileNotificationsSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Null is rejected before inflating, because bind below reaches the inflated views only
    // through parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.user_profile_notifications_settings, parent);
    return bind(parent);
  }

  @NonNull
  public static UserProfileNotificationsSettingsBinding bind(@NonNull View rootView) {
    int id;
    // The order is emailNotifications, notifications, notificationsSettings. If only
    // notificationsSettings is absent, the first two lookups succeed and id is set on the third.
    missingId: {
      SettingsSelectionView emailNotifications = ViewBindings.findChildViewById(rootView, R.id.emailNotifications);
      if (emailNotifications == null) {
        id = R.id.emailNotifications;
        break missingId;
      }
      SettingsSelectionView notifications = ViewBindings.findChildViewById(rootView, R.id.notifications);
      if (notifications == null) {
        id = R.id.notifications;
        break missingId;
      }
      LinearLayout notificationsSettings = ViewBindings.findChildViewById(rootView, R.id.notificationsSettings);
      if (notificationsSettings == null) {
        id = R.id.notificationsSettings;
        break missingId;
      }
      return new UserProfileNotificationsSettingsBinding(rootView, emailNotifications, notifications,
          notificationsSettings);
    }
    // Runs only after a break, since the block's normal exit is the return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
