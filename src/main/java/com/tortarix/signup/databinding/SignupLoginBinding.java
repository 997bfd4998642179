/*
 * Binds the signup_login layout, exposing the email and password fields, the password tips text, a
 * privacy policy view, the continue button and the scroll views around them. Inflation and binding
 * are separate steps, so a tree can be bound right after inflate or later from an existing root.
 * bind looks up each child by id, stops at the first one that is absent, and reports it by
 * resource name. The LoadingLayout root is exposed both by getRoot and as disableLayout.
 */
package com.tortarix.signup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.ToolkitBottomButtonsView;
import com.tortarix.basis.ui.input.ToolkitTextFieldView;
import com.tortarix.basis.ui.text.ToolkitTextView;
import com.tortarix.signup.R;
import com.tortarix.signup.ui.signup.PrivacyPolicyView;
import com.tortarix.views.LoadingLayout;

public final class SignupLoginBinding implements ViewBinding {
  @NonNull
  private final LoadingLayout rootView;

  @NonNull
  public final ToolkitBottomButtonsView continueButton;

  /**
   * This is the root view itself, not a child, so it is the same object getRoot() returns.
   */
  @NonNull
  public final LoadingLayout disableLayout;

  @NonNull
  public final ToolkitTextFieldView emailInput;

  /**
   * nestedScrollView and scrollContainer are each searched from the root, so bind does not check
   * that one sits inside the other.
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ToolkitTextFieldView passwordInput;

  @NonNull
  public final ToolkitTextView passwordTips;

  @NonNull
  public final PrivacyPolicyView privacyPolicy;

  @NonNull
  public final LinearLayout scrollContainer;

  private SignupLoginBinding(@NonNull LoadingLayout rootView,
      @NonNull ToolkitBottomButtonsView continueButton, @NonNull LoadingLayout disableLayout,
      @NonNull ToolkitTextFieldView emailInput, @NonNull NestedScrollView nestedScrollView,
      @NonNull ToolkitTextFieldView passwordInput, @NonNull ToolkitTextView passwordTips,
      @NonNull PrivacyPolicyView privacyPolicy, @NonNull LinearLayout scrollContainer) {
    this.rootView = rootView;
    this.continueButton = continueButton;
    this.disableLayout = disableLayout;
    this.emailInput = emailInput;
    this.nestedScrollView = nestedScrollView;
    this.passwordInput = passwordInput;
    this.passwordTips = passwordTips;
    this.privacyPolicy = privacyPolicy;
    this.scrollContainer = scrollContainer;
  }

  @Override
  @NonNull
  public LoadingLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignupLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; otherwise the addView call below throws
   * NullPointerException.
   */
  @NonNull
  public static SignupLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.signup_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignupLoginBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // Each break leaves id set to the lookup that failed, which the code after this labeled block
    // turns into the error message.
    missingId: {
      id = R.id.continueButton;
      ToolkitBottomButtonsView continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      // The cast runs after continueButton is found, so a missing button is reported before a
      // wrong root type would be.
      LoadingLayout disableLayout = (LoadingLayout) rootView;

      id = R.id.emailInput;
      ToolkitTextFieldView emailInput = ViewBindings.findChildViewById(rootView, id);
      if (emailInput == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.passwordInput;
      ToolkitTextFieldView passwordInput = ViewBindings.findChildViewById(rootView, id);
      if (passwordInput == null) {
        break missingId;
      }

      id = R.id.passwordTips;
      ToolkitTextView passwordTips = ViewBindings.findChildViewById(rootView, id);
      if (passwordTips == null) {
        break missingId;
      }

      id = R.id.privacyPolicy;
      PrivacyPolicyView privacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicy == null) {
        break missingId;
      }

      id = R.id.scrollContainer;
      LinearLayout scrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (scrollContainer == null) {
        break missingId;
      }

      // Several arguments share a type, such as emailInput and passwordInput, so swapping them
      // here would still compile while putting the wrong view in each field.
      return new SignupLoginBinding((LoadingLayout) rootView, continueButton, disableLayout,
          emailInput, nestedScrollView, passwordInput, passwordTips, privacyPolicy, scrollContainer);
    }
    // For example, if passwordInput is missing, the lookups for continueButton, emailInput and
    // nestedScrollView have already passed, and the message names the resource ending in
    // id/passwordInput.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
