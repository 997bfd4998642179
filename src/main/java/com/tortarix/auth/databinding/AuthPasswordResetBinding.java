/*
 * Binds the password reset layout, whose root is a LoadingLayout holding a support-link button and
 * an email input. inflate builds the tree and hands its root to bind. bind casts the root, looks
 * up the two children by id and returns the binding, or throws naming the first missing id. The
 * root is exposed twice, through getRoot and as passwordResetLoadingLayout.
 */
package com.tortarix.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.auth.R;
import com.tortarix.basis.ui.ToolkitButtonView;
import com.tortarix.views.LoadingLayout;
import com.tortarix.views.input.EmailInputView;

/**
 * Binds the auth_password_reset layout.
 */
public final class AuthPasswordResetBinding implements ViewBinding {
  @NonNull
  private final LoadingLayout rootView;

  /**
   * Same object as rootView; bind takes it from the root itself, not from an id lookup.
   */
  @NonNull
  public final LoadingLayout passwordResetLoadingLayout;

  @NonNull
  public final ToolkitButtonView passwordResetContactSupportLink;

  @NonNull
  public final EmailInputView passwordResetEmail;

  private AuthPasswordResetBinding(@NonNull LoadingLayout rootView, @NonNull LoadingLayout passwordResetLoadingLayout, @NonNull ToolkitButtonView passwordResetContactSupportLink, @NonNull EmailInputView passwordResetEmail) {
    this.rootView = rootView;
    this.passwordResetLoadingLayout = passwordResetLoadingLayout;
    this.passwordResetContactSupportLink = passwordResetContactSupportLink;
    this.passwordResetEmail = passwordResetEmail;
  }

  @Override
  @NonNull
  public LoadingLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AuthPasswordResetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuthPasswordResetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the root, not the parent, comes back. With attachToParent true
    // the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.auth_password_reset, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuthPasswordResetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast directly rather than searched for, since findChildViewById looks only
      // below the given view. A root that is not a LoadingLayout throws ClassCastException here,
      // before any id lookup.
      LoadingLayout passwordResetLoadingLayout = (LoadingLayout) rootView;

      // id is set before each lookup so that, after a break, it names the missing view; the
      // support link is checked before the email input.
      id = R.id.passwordResetContactSupportLink;
      ToolkitButtonView passwordResetContactSupportLink = ViewBindings.findChildViewById(rootView, id);
      if (passwordResetContactSupportLink == null) {
        break missingId;
      }

      id = R.id.passwordResetEmail;
      EmailInputView passwordResetEmail = ViewBindings.findChildViewById(rootView, id);
      if (passwordResetEmail == null) {
        break missingId;
      }

      return new AuthPasswordResetBinding((LoadingLayout) rootView, passwordResetLoadingLayout, passwordResetContactSupportLink, passwordResetEmail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
