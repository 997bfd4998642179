/*
 * Binds the new-account welcome layout, rooted in a LoadingLayout, to typed fields for its header,
 * body text and bottom buttons. Construction goes inflate, then bind, then the private
 * constructor. Every field is non-null once bind returns. Any required child that is absent makes
 * bind throw, naming the first missing id instead of returning a partial binding.
 */
package com.tortarix.signup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.ToolkitBottomButtonsView;
import com.tortarix.basis.ui.text.ToolkitTextView;
import com.tortarix.signup.R;
import com.tortarix.views.LoadingLayout;

public final class SignupNewAccountWelcomeBinding implements ViewBinding {
  @NonNull
  private final LoadingLayout rootView;

  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final ToolkitTextView newAccountWelcomeBody;

  @NonNull
  public final ToolkitBottomButtonsView newAccountWelcomeContinue;

  @NonNull
  public final ToolkitTextView newAccountWelcomeHeader;

  private SignupNewAccountWelcomeBinding(@NonNull LoadingLayout rootView,
      @NonNull LoadingLayout loadingLayout, @NonNull ToolkitTextView newAccountWelcomeBody,
      @NonNull ToolkitBottomButtonsView newAccountWelcomeContinue,
      @NonNull ToolkitTextView newAccountWelcomeHeader) {
    this.rootView = rootView;
    this.loadingLayout = loadingLayout;
    this.newAccountWelcomeBody = newAccountWelcomeBody;
    this.newAccountWelcomeContinue = newAccountWelcomeContinue;
    this.newAccountWelcomeHeader = newAccountWelcomeHeader;
  }

  @Override
  @NonNull
  public LoadingLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignupNewAccountWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, leaving the returned root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignupNewAccountWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes inflate return the new root; parent, when given, only
    // shapes its layout params. The later addView requires parent to be non-null if attachToParent
    // is true.
    View root = inflater.inflate(R.layout.signup_new_account_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignupNewAccountWelcomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is taken by cast because child lookups never match rootView itself; loadingLayout
      // and rootView refer to one object. A root of another type throws ClassCastException before
      // any lookup runs.
      LoadingLayout loadingLayout = (LoadingLayout) rootView;

      // Lookups go body, continue buttons, header, each one overwriting id first. If the header
      // alone is missing, the body and the buttons are found and the message names
      // newAccountWelcomeHeader.
      id = R.id.newAccountWelcomeBody;
      ToolkitTextView newAccountWelcomeBody = ViewBindings.findChildViewById(rootView, id);
      if (newAccountWelcomeBody == null) {
        break missingId;
      }

      id = R.id.newAccountWelcomeContinue;
      ToolkitBottomButtonsView newAccountWelcomeContinue = ViewBindings.findChildViewById(rootView, id);
      if (newAccountWelcomeContinue == null) {
        break missingId;
      }

      id = R.id.newAccountWelcomeHeader;
      ToolkitTextView newAccountWelcomeHeader = ViewBindings.findChildViewById(rootView, id);
      if (newAccountWelcomeHeader == null) {
        break missingId;
      }

      return new SignupNewAccountWelcomeBinding((LoadingLayout) rootView, loadingLayout,
          newAccountWelcomeBody, newAccountWelcomeContinue, newAccountWelcomeHeader);
    }
    // Runs only after a break; the id from the failing check becomes a package:id/name string in
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
