/*
 * Binds the SMS code verification layout to typed fields. The fields cover a title, a subtitle, an
 * error notice, a code field, a resend button, a remember-device checkbox and a loading next
 * button. Either inflate overload inflates the layout and calls bind. bind checks the seven
 * children in a fixed order and builds the binding only if all are present, otherwise it throws
 * with the first missing id. The root serves as both getRoot and loadingLayout.
 */
package com.tortarix.mfasetup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.ToolkitButtonView;
import com.tortarix.basis.ui.ToolkitCheckBoxView;
import com.tortarix.basis.ui.containers.ToolkitNoticeView;
import com.tortarix.basis.ui.input.ToolkitTextFieldView;
import com.tortarix.basis.ui.text.ToolkitTextView;
import com.tortarix.mfasetup.R;
import com.tortarix.ui.toolkit.text.ToolkitLoadingButtonView;
import com.tortarix.views.LoadingLayout;

public final class MfaSetupVerifySmsBinding implements ViewBinding {
  @NonNull
  private final LoadingLayout rootView;

  @NonNull
  public final LoadingLayout loadingLayout;

  /**
   * This is bound from the id mfaErrorNotice. It is the first child checked, so it is the one
   * reported when the layout lacks several children.
   */
  @NonNull
  public final ToolkitNoticeView mfaErrorNotice;

  /**
   * next is a ToolkitLoadingButtonView while resendMfa is a plain ToolkitButtonView. Each view in
   * the layout must match its declared class, or the generic lookup throws ClassCastException on
   * assignment.
   */
  @NonNull
  public final ToolkitLoadingButtonView next;

  @NonNull
  public final ToolkitCheckBoxView rememberDevice;

  @NonNull
  public final ToolkitButtonView resendMfa;

  @NonNull
  public final ToolkitTextView subtitle;

  @NonNull
  public final ToolkitTextView title;

  @NonNull
  public final ToolkitTextFieldView verificationCodeInput;

  /**
   * The constructor is private, so instances come only from bind, after every child has been
   * checked for null.
   */
  private MfaSetupVerifySmsBinding(@NonNull LoadingLayout rootView,
      @NonNull LoadingLayout loadingLayout, @NonNull ToolkitNoticeView mfaErrorNotice,
      @NonNull ToolkitLoadingButtonView next, @NonNull ToolkitCheckBoxView rememberDevice,
      @NonNull ToolkitButtonView resendMfa, @NonNull ToolkitTextView subtitle,
      @NonNull ToolkitTextView title, @NonNull ToolkitTextFieldView verificationCodeInput) {
    this.rootView = rootView;
    this.loadingLayout = loadingLayout;
    this.mfaErrorNotice = mfaErrorNotice;
    this.next = next;
    this.rememberDevice = rememberDevice;
    this.resendMfa = resendMfa;
    this.subtitle = subtitle;
    this.title = title;
    this.verificationCodeInput = verificationCodeInput;
  }

  @Override
  @NonNull
  public LoadingLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MfaSetupVerifySmsBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload delegates with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MfaSetupVerifySmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation does not attach, so bind gets this layout's root. The parent is added to manually
    // below when attachToParent is true, and a null parent in that case throws from addView.
    View root = inflater.inflate(R.layout.mfa_setup_verify_sms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MfaSetupVerifySmsBinding bind(@NonNull View rootView) {
    // The id is set before each lookup. After a break, it is the id of the first view that
    // findChildViewById returned null for.
    int id;
    missingId: {
      // The root is cast before the seven lookups, so a root that is not a LoadingLayout throws
      // ClassCastException before any missing child is reported.
      LoadingLayout loadingLayout = (LoadingLayout) rootView;

      id = R.id.mfaErrorNotice;
      ToolkitNoticeView mfaErrorNotice = ViewBindings.findChildViewById(rootView, id);
      if (mfaErrorNotice == null) {
        break missingId;
      }

      id = R.id.next;
      ToolkitLoadingButtonView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.rememberDevice;
      ToolkitCheckBoxView rememberDevice = ViewBindings.findChildViewById(rootView, id);
      if (rememberDevice == null) {
        break missingId;
      }

      id = R.id.resendMfa;
      ToolkitButtonView resendMfa = ViewBindings.findChildViewById(rootView, id);
      if (resendMfa == null) {
        break missingId;
      }

      id = R.id.subtitle;
      ToolkitTextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      ToolkitTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.verificationCodeInput;
      ToolkitTextFieldView verificationCodeInput = ViewBindings.findChildViewById(rootView, id);
      if (verificationCodeInput == null) {
        break missingId;
      }

      // Every lookup has succeeded at this point. The same root object is passed as both rootView
      // and loadingLayout.
      return new MfaSetupVerifySmsBinding((LoadingLayout) rootView, loadingLayout, mfaErrorNotice,
          next, rememberDevice, resendMfa, subtitle, title, verificationCodeInput);
    }
    // The missing id is resolved to its resource name, for example a name ending in id/resendMfa,
    // and used in the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
