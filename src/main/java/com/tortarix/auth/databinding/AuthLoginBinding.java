/*
 * Binds the login screen's layout. inflate loads auth_login without attaching it, adds it to the
 * parent when asked, and then calls bind. bind looks up twelve required children by ID and stops
 * with a NullPointerException that names the first one missing. The binding keeps final references
 * to the views found at bind time, and getRoot returns the root LinearLayout.
 */
package com.tortarix.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.auth.R;
import com.tortarix.basis.composeui.wrapped.ToolkitNoticeView;
import com.tortarix.basis.ui.ToolkitBottomButtonsView;
import com.tortarix.basis.ui.ToolkitButtonView;
import com.tortarix.common.GlobalMessageView;
import com.tortarix.views.LoadingLayout;
import com.tortarix.views.TortarixSwitch;

/**
 * Binds the auth_login layout.
 */
public final class AuthLoginBinding implements ViewBinding {
  /**
   * The root is private and exposed only through getRoot; its type is LinearLayout because bind
   * casts the root to one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText email;

  @NonNull
  public final ToolkitButtonView forgotPasswordLink;

  @NonNull
  public final GlobalMessageView globalMessageView;

  @NonNull
  public final ToolkitButtonView helpLink;

  @NonNull
  public final ToolkitButtonView legalLink;

  @NonNull
  public final ToolkitBottomButtonsView loginButton;

  @NonNull
  public final ToolkitNoticeView loginErrorNotice;

  @NonNull
  public final LinearLayout loginErrorTextContainer;

  @NonNull
  public final LoadingLayout loginLoading;

  @NonNull
  public final EditText password;

  @NonNull
  public final LinearLayout passwordContainer;

  @NonNull
  public final TortarixSwitch rememberDeviceToggle;

  /**
   * The constructor is private, so instances come only from bind, and every argument is a view
   * that was found.
   */
  private AuthLoginBinding(@NonNull LinearLayout rootView, @NonNull EditText email, @NonNull ToolkitButtonView forgotPasswordLink, @NonNull GlobalMessageView globalMessageView, @NonNull ToolkitButtonView helpLink, @NonNull ToolkitButtonView legalLink, @NonNull ToolkitBottomButtonsView loginButton, @NonNull ToolkitNoticeView loginErrorNotice, @NonNull LinearLayout loginErrorTextContainer, @NonNull LoadingLayout loginLoading, @NonNull EditText password, @NonNull LinearLayout passwordContainer, @NonNull TortarixSwitch rememberDeviceToggle) {
    this.rootView = rootView;
    this.email = email;
    this.forgotPasswordLink = forgotPasswordLink;
    this.globalMessageView = globalMessageView;
    this.helpLink = helpLink;
    this.legalLink = legalLink;
    this.loginButton = loginButton;
    this.loginErrorNotice = loginErrorNotice;
    this.loginErrorTextContainer = loginErrorTextContainer;
    this.loginLoading = loginLoading;
    this.password = password;
    this.passwordContainer = passwordContainer;
    this.rememberDeviceToggle = rememberDeviceToggle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AuthLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from the XML have no parent to resolve against
    // and are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuthLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot set to false still gives the root layout params from the parent.
    // Adding the root by hand keeps root as the view returned here, whereas inflate with
    // attachToRoot true would return the parent.
    View root = inflater.inflate(R.layout.auth_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuthLoginBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block, so after a break it still holds the ID whose
    // lookup failed, and the error message can report it.
    int id;
    // Every lookup either continues or breaks out of this block; reaching the return means all
    // twelve views exist. The order only decides which ID is reported: if both email and password
    // are missing, the error names email.
    missingId: {
      id = R.id.email;
      // findChildViewById returns null when no view with the ID is found, and that null is what
      // triggers the break.
      EditText email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.forgotPasswordLink;
      ToolkitButtonView forgotPasswordLink = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordLink == null) {
        break missingId;
      }

      id = R.id.globalMessageView;
      GlobalMessageView globalMessageView = ViewBindings.findChildViewById(rootView, id);
      if (globalMessageView == null) {
        break missingId;
      }

      id = R.id.helpLink;
      ToolkitButtonView helpLink = ViewBindings.findChildViewById(rootView, id);
      if (helpLink == null) {
        break missingId;
      }

      id = R.id.legalLink;
      ToolkitButtonView legalLink = ViewBindings.findChildViewById(rootView, id);
      if (legalLink == null) {
        break missingId;
      }

      id = R.id.loginButton;
      ToolkitBottomButtonsView loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.loginErrorNotice;
      ToolkitNoticeView loginErrorNotice = ViewBindings.findChildViewById(rootView, id);
      if (loginErrorNotice == null) {
        break missingId;
      }

      id = R.id.loginErrorTextContainer;
      // The lookup is generic, so a view with this ID that is not a LinearLayout fails with
      // ClassCastException at this assignment rather than with the missing-view error.
      LinearLayout loginErrorTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (loginErrorTextContainer == null) {
        break missingId;
      }

      id = R.id.loginLoading;
      LoadingLayout loginLoading = ViewBindings.findChildViewById(rootView, id);
      if (loginLoading == null) {
        break missingId;
      }

      id = R.id.password;
      EditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.passwordContainer;
      LinearLayout passwordContainer = ViewBindings.findChildViewById(rootView, id);
      if (passwordContainer == null) {
        break missingId;
      }

      id = R.id.rememberDeviceToggle;
      TortarixSwitch rememberDeviceToggle = ViewBindings.findChildViewById(rootView, id);
      if (rememberDeviceToggle == null) {
        break missingId;
      }

      // The cast requires the root of auth_login to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new AuthLoginBinding((LinearLayout) rootView, email, forgotPasswordLink, globalMessageView, helpLink, legalLink, loginButton, loginErrorNotice, loginErrorTextContainer, loginLoading, password, passwordContainer, rememberDeviceToggle);
    }
    // getResourceName returns the package, type and entry name, so for a missing email the message
    // ends in :id/email.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
