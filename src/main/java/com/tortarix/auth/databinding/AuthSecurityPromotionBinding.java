/*
 * Binds the auth_security_promotion layout: a LinearLayout root with title and description texts,
 * two LinearLayout containers, and a ToolkitButtonView. inflate hands the new tree to bind. bind
 * fetches the five children by id and throws a NullPointerException naming the first one missing;
 * otherwise it returns an immutable holder of all five plus the root.
 */
package com.tortarix.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.auth.R;
import com.tortarix.basis.ui.ToolkitButtonView;

public final class AuthSecurityPromotionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView titleText;

  /**
   * Exposed as a LinearLayout, not a button type, so only the container is reachable through this
   * field; its inner views are not bound here.
   */
  @NonNull
  public final LinearLayout useFingerprint;

  @NonNull
  public final ToolkitButtonView usePassword;

  @NonNull
  public final LinearLayout usePin;

  private AuthSecurityPromotionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView descriptionText, @NonNull TextView titleText,
      @NonNull LinearLayout useFingerprint, @NonNull ToolkitButtonView usePassword,
      @NonNull LinearLayout usePin) {
    this.rootView = rootView;
    this.descriptionText = descriptionText;
    this.titleText = titleText;
    this.useFingerprint = useFingerprint;
    this.usePassword = usePassword;
    this.usePin = usePin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AuthSecurityPromotionBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: nothing is attached, and the caller adds getRoot()
    // where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuthSecurityPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root parent-derived layout params. The
    // addView below then attaches it only on request, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.auth_security_promotion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuthSecurityPromotionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run description, title, fingerprint, password, pin. For example, with only usePin
      // absent, four views are found, id ends as R.id.usePin, and the constructor is skipped.
      id = R.id.descriptionText;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.useFingerprint;
      LinearLayout useFingerprint = ViewBindings.findChildViewById(rootView, id);
      if (useFingerprint == null) {
        break missingId;
      }

      id = R.id.usePassword;
      ToolkitButtonView usePassword = ViewBindings.findChildViewById(rootView, id);
      if (usePassword == null) {
        break missingId;
      }

      id = R.id.usePin;
      LinearLayout usePin = ViewBindings.findChildViewById(rootView, id);
      if (usePin == null) {
        break missingId;
      }

      // The root must be a LinearLayout; the cast happens only after all five children were found.
      return new AuthSecurityPromotionBinding((LinearLayout) rootView, descriptionText, titleText,
          useFingerprint, usePassword, usePin);
    }
    // Reports the id by its resource name, not its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
