/*
 * Binds the signup_new_account_social_security_number layout, whose root is a LoadingLayout, to
 * typed fields: a watermark layout, title and subtitle text views, a text field, a next button and
 * a scroll container. inflate builds the view tree and passes it to bind. bind checks the six
 * child lookups in order and throws on the first one that is missing. The loadingLayout field is
 * the root itself, so it needs no lookup.
 */
package com.tortarix.signup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.ToolkitButtonView;
import com.tortarix.basis.ui.input.ToolkitTextFieldView;
import com.tortarix.basis.ui.text.ToolkitTextView;
import com.tortarix.signup.R;
import com.tortarix.views.LoadingLayout;
import com.tortarix.views.flow.FlowWatermarkLayout;

public final class SignupNewAccountSocialSecurityNumberBinding implements ViewBinding {
  @NonNull
  private final LoadingLayout rootView;

  @NonNull
  public final FlowWatermarkLayout flowWatermark;

  /**
   * The same object as the private rootView; bind assigns it from the root rather than looking it
   * up.
   */
  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final ToolkitTextView newAccountSsnSubtitle;

  @NonNull
  public final ToolkitTextView newAccountSsnTitle;

  @NonNull
  public final ToolkitButtonView nextButton;

  @NonNull
  public final LinearLayout scrollContainer;

  @NonNull
  public final ToolkitTextFieldView ssnInput;

  /**
   * Does no validation; it relies on bind having null-checked each view first.
   */
  private SignupNewAccountSocialSecurityNumberBinding(@NonNull LoadingLayout rootView,
      @NonNull FlowWatermarkLayout flowWatermark, @NonNull LoadingLayout loadingLayout,
      @NonNull ToolkitTextView newAccountSsnSubtitle, @NonNull ToolkitTextView newAccountSsnTitle,
      @NonNull ToolkitButtonView nextButton, @NonNull LinearLayout scrollContainer,
      @NonNull ToolkitTextFieldView ssnInput) {
    this.rootView = rootView;
    this.flowWatermark = flowWatermark;
    this.loadingLayout = loadingLayout;
    this.newAccountSsnSubtitle = newAccountSsnSubtitle;
    this.newAccountSsnTitle = newAccountSsnTitle;
    this.nextButton = nextButton;
    this.scrollContainer = scrollContainer;
    this.ssnInput = ssnInput;
  }

  @Override
  @NonNull
  public LoadingLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignupNewAccountSocialSecurityNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignupNewAccountSocialSecurityNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here, so the returned View is the layout root and not the parent,
    // while the parent still supplies LayoutParams for it.
    View root = inflater.inflate(R.layout.signup_new_account_social_security_number, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignupNewAccountSocialSecurityNumberBinding bind(@NonNull View rootView) {
    // Any lookup that fails breaks out with the missing view's id in `id`.
    int id;
    // Order matters for the error message: flowWatermark is checked first, so a layout missing
    // both it and ssnInput reports only flowWatermark.
    missingId: {
      id = R.id.flowWatermark;
      FlowWatermarkLayout flowWatermark = ViewBindings.findChildViewById(rootView, id);
      if (flowWatermark == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LoadingLayout. No null check is
      // needed, because the root is the argument itself.
      LoadingLayout loadingLayout = (LoadingLayout) rootView;

      id = R.id.newAccountSsnSubtitle;
      ToolkitTextView newAccountSsnSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (newAccountSsnSubtitle == null) {
        break missingId;
      }

      id = R.id.newAccountSsnTitle;
      ToolkitTextView newAccountSsnTitle = ViewBindings.findChildViewById(rootView, id);
      if (newAccountSsnTitle == null) {
        break missingId;
      }

      id = R.id.nextButton;
      ToolkitButtonView nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.scrollContainer;
      LinearLayout scrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (scrollContainer == null) {
        break missingId;
      }

      id = R.id.ssnInput;
      ToolkitTextFieldView ssnInput = ViewBindings.findChildViewById(rootView, id);
      if (ssnInput == null) {
        break missingId;
      }

      return new SignupNewAccountSocialSecurityNumberBinding((LoadingLayout) rootView, flowWatermark,
          loadingLayout, newAccountSsnSubtitle, newAccountSsnTitle, nextButton, scrollContainer,
          ssnInput);
    }
    // id still holds the lookup that failed. Its resource name, for example one ending in
    // id/ssnInput, goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
