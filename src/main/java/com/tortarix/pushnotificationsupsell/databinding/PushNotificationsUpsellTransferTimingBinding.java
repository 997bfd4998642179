/*
 * Ties the layout's LinearLayout root and its one required bottom-buttons view into a binding.
 * Both inflate overloads end in bind. bind looks up the button by id and either builds the binding
 * or throws with the name of the missing id.
 */
package com.tortarix.pushnotificationsupsell.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.ToolkitBottomButtonsView;
import com.tortarix.pushnotificationsupsell.R;

/**
 * Binds the push_notifications_upsell_transfer_timing layout.
 */
public final class PushNotificationsUpsellTransferTimingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ToolkitBottomButtonsView transferTimingNotificationButton;

  private PushNotificationsUpsellTransferTimingBinding(@NonNull LinearLayout rootView, @NonNull ToolkitBottomButtonsView transferTimingNotificationButton) {
    this.rootView = rootView;
    this.transferTimingNotificationButton = transferTimingNotificationButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PushNotificationsUpsellTransferTimingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PushNotificationsUpsellTransferTimingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches; attaching is done afterwards by addView, so when
    // attachToParent is true the parent must not be null.
    View root = inflater.inflate(R.layout.push_notifications_upsell_transfer_timing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PushNotificationsUpsellTransferTimingBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup break out to the error path below, which turns the id
    // into its resource name for the message.
    missingId: {
      id = R.id.transferTimingNotificationButton;
      ToolkitBottomButtonsView transferTimingNotificationButton = ViewBindings.findChildViewById(rootView, id);
      if (transferTimingNotificationButton == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of any other view type throws
      // ClassCastException here.
      return new PushNotificationsUpsellTransferTimingBinding((LinearLayout) rootView, transferTimingNotificationButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
