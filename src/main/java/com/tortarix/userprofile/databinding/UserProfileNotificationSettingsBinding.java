/*
 * Binds the notification settings screen, which is rooted in a LoadingLayout. The screen has a
 * prompt area with text and a positive button, the LinearLayout notificationChannelListView, and a
 * text link. inflate creates the tree detached and optionally attaches it. bind then resolves five
 * children by ID and takes the loading layout from the root itself. Every lookup must succeed, so
 * a binding always holds all six views.
 */
package com.tortarix.userprofile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.ToolkitButtonView;
import com.tortarix.basis.ui.text.ToolkitTextView;
import com.tortarix.userprofile.R;
import com.tortarix.views.LoadingLayout;

public final class UserProfileNotificationSettingsBinding implements ViewBinding {
  /**
   * Same instance as notificationSettingLoadingLayout; bind assigns both from the one root.
   */
  @NonNull
  private final LoadingLayout rootView;

  @NonNull
  public final ConstraintLayout enableNotificationContainer;

  @NonNull
  public final ToolkitButtonView enableNotificationPositiveButton;

  @NonNull
  public final ToolkitTextView enableNotificationText;

  @NonNull
  public final LinearLayout notificationChannelListView;

  /**
   * A public alias of the root. Unlike the other fields, it is never looked up or null-checked.
   */
  @NonNull
  public final LoadingLayout notificationSettingLoadingLayout;

  @NonNull
  public final ToolkitTextView notificationSettingsSystemLink;

  private UserProfileNotificationSettingsBinding(@NonNull LoadingLayout rootView,
      @NonNull ConstraintLayout enableNotificationContainer,
      @NonNull ToolkitButtonView enableNotificationPositiveButton,
      @NonNull ToolkitTextView enableNotificationText,
      @NonNull LinearLayout notificationChannelListView,
      @NonNull LoadingLayout notificationSettingLoadingLayout,
      @NonNull ToolkitTextView notificationSettingsSystemLink) {
    this.rootView = rootView;
    this.enableNotificationContainer = enableNotificationContainer;
    this.enableNotificationPositiveButton = enableNotificationPositiveButton;
    this.enableNotificationText = enableNotificationText;
    this.notificationChannelListView = notificationChannelListView;
    this.notificationSettingLoadingLayout = notificationSettingLoadingLayout;
    this.notificationSettingsSystemLink = notificationSettingsSystemLink;
  }

  @Override
  @NonNull
  public LoadingLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserProfileNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserProfileNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is left to the addView below, so inflate
    // returns the LoadingLayout root rather than the parent.
    View root = inflater.inflate(R.layout.user_profile_notification_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserProfileNotificationSettingsBinding bind(@NonNull View rootView) {
    // Checks run in field order, with the root cast placed between the channel list and the system
    // link. The first missing ID stops binding.
    ConstraintLayout enableNotificationContainer = ViewBindings.findChildViewById(rootView, R.id.enableNotificationContainer);
    if (enableNotificationContainer == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.enableNotificationContainer)));
    }

    ToolkitButtonView enableNotificationPositiveButton = ViewBindings.findChildViewById(rootView, R.id.enableNotificationPositiveButton);
    if (enableNotificationPositiveButton == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.enableNotificationPositiveButton)));
    }

    ToolkitTextView enableNotificationText = ViewBindings.findChildViewById(rootView, R.id.enableNotificationText);
    if (enableNotificationText == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.enableNotificationText)));
    }

    LinearLayout notificationChannelListView = ViewBindings.findChildViewById(rootView, R.id.notificationChannelListView);
    if (notificationChannelListView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.notificationChannelListView)));
    }

    // findChildViewById searches only below the root, so a view that is the root has to be taken
    // by cast. A root of another type throws ClassCastException here, before the link lookup below
    // runs.
    LoadingLayout notificationSettingLoadingLayout = (LoadingLayout) rootView;

    // This lookup comes after the root cast. When the root is the wrong type, the link is never
    // checked, and the error is a ClassCastException rather than a missing-ID message.
    ToolkitTextView notificationSettingsSystemLink = ViewBindings.findChildViewById(rootView, R.id.notificationSettingsSystemLink);
    if (notificationSettingsSystemLink == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.notificationSettingsSystemLink)));
    }

    // The root is cast again here, but the same cast already succeeded above, so this one cannot
    // fail.
    return new UserProfileNotificationSettingsBinding((LoadingLayout) rootView,
        enableNotificationContainer, enableNotificationPositiveButton, enableNotificationText,
        notificationChannelListView, notificationSettingLoadingLayout, notificationSettingsSystemLink);
  }
}
