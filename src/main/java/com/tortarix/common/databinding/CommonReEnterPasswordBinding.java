/*
 * Binds the re-enter-password layout, whose root is a LoadingLayout, to its text, input, progress,
 * switch and button views. The inflate overloads create the layout and hand the root to bind. bind
 * looks up each child id in a fixed order and stops at the first one missing, throwing a
 * NullPointerException that names it. Of the thirteen public fields, twelve come from child
 * lookups and loadingLayout is the root itself, so it and getRoot return the same object.
 */
package com.tortarix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.ToolkitButtonView;
import com.tortarix.basis.ui.text.ToolkitTextView;
import com.tortarix.common.R;
import com.tortarix.views.LoadingLayout;
import com.tortarix.views.TortarixSwitch;

public final class CommonReEnterPasswordBinding implements ViewBinding {
  @NonNull
  private final LoadingLayout rootView;

  @NonNull
  public final TextView error;

  @NonNull
  public final ProgressBar loading;

  /**
   * Same object as rootView. It is filled from the root, not found by id.
   */
  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final TextView message;

  @NonNull
  public final EditText mfaCode;

  @NonNull
  public final LinearLayout mfaContainer;

  /**
   * Filled from the id R.id.mfa_reset; this is the only field here whose id is not spelled like
   * the field.
   */
  @NonNull
  public final ToolkitButtonView mfaReset;

  @NonNull
  public final EditText password;

  @NonNull
  public final LinearLayout reEnterPasswordContainer;

  @NonNull
  public final TortarixSwitch rememberDeviceToggle;

  @NonNull
  public final ToolkitTextView resendMfa;

  @NonNull
  public final ToolkitButtonView submitAuthInfo;

  @NonNull
  public final TextView titleText;

  /**
   * Private, so instances come only from bind after every lookup has returned a view.
   */
  private CommonReEnterPasswordBinding(@NonNull LoadingLayout rootView, @NonNull TextView error,
      @NonNull ProgressBar loading, @NonNull LoadingLayout loadingLayout, @NonNull TextView message,
      @NonNull EditText mfaCode, @NonNull LinearLayout mfaContainer,
      @NonNull ToolkitButtonView mfaReset, @NonNull EditText password,
      @NonNull LinearLayout reEnterPasswordContainer, @NonNull TortarixSwitch rememberDeviceToggle,
      @NonNull ToolkitTextView resendMfa, @NonNull ToolkitButtonView submitAuthInfo,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.error = error;
    this.loading = loading;
    this.loadingLayout = loadingLayout;
    this.message = message;
    this.mfaCode = mfaCode;
    this.mfaContainer = mfaContainer;
    this.mfaReset = mfaReset;
    this.password = password;
    this.reEnterPasswordContainer = reEnterPasswordContainer;
    this.rememberDeviceToggle = rememberDeviceToggle;
    this.resendMfa = resendMfa;
    this.submitAuthInfo = submitAuthInfo;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LoadingLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonReEnterPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonReEnterPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind receives the LoadingLayout root. attachToParent true then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.common_re_enter_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonReEnterPasswordBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Any null lookup breaks to the throw after this block; the return is reached only when all
    // twelve child lookups succeed.
    missingId: {
      id = R.id.error;
      TextView error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      // The root is cast directly here, without a lookup and without updating id. A root that is
      // not a LoadingLayout throws ClassCastException at this point, after error and loading were
      // found.
      LoadingLayout loadingLayout = (LoadingLayout) rootView;

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.mfaCode;
      EditText mfaCode = ViewBindings.findChildViewById(rootView, id);
      if (mfaCode == null) {
        break missingId;
      }

      id = R.id.mfaContainer;
      LinearLayout mfaContainer = ViewBindings.findChildViewById(rootView, id);
      if (mfaContainer == null) {
        break missingId;
      }

      // Uses the id R.id.mfa_reset, so if this view is missing, the message names that resource,
      // not mfaReset.
      id = R.id.mfa_reset;
      ToolkitButtonView mfaReset = ViewBindings.findChildViewById(rootView, id);
      if (mfaReset == null) {
        break missingId;
      }

      id = R.id.password;
      EditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.reEnterPasswordContainer;
      LinearLayout reEnterPasswordContainer = ViewBindings.findChildViewById(rootView, id);
      if (reEnterPasswordContainer == null) {
        break missingId;
      }

      id = R.id.rememberDeviceToggle;
      TortarixSwitch rememberDeviceToggle = ViewBindings.findChildViewById(rootView, id);
      if (rememberDeviceToggle == null) {
        break missingId;
      }

      id = R.id.resendMfa;
      ToolkitTextView resendMfa = ViewBindings.findChildViewById(rootView, id);
      if (resendMfa == null) {
        break missingId;
      }

      id = R.id.submitAuthInfo;
      ToolkitButtonView submitAuthInfo = ViewBindings.findChildViewById(rootView, id);
      if (submitAuthInfo == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // rootView is passed twice: as the private root and as the public loadingLayout field.
      return new CommonReEnterPasswordBinding((LoadingLayout) rootView, error, loading,
          loadingLayout, message, mfaCode, mfaContainer, mfaReset, password, reEnterPasswordContainer,
          rememberDeviceToggle, resendMfa, submitAuthInfo, titleText);
    }
    // Example: if password is missing, id holds R.id.password at the break, so the message names
    // that resource and reEnterPasswordContainer and the later ids are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
