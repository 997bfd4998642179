/*
 * Gives typed access to the views of the auth_password_reset_confirmation layout: a message text,
 * a title text and a bottom buttons view under a ConstraintLayout root. Both inflate overloads end
 * in bind. bind looks up each child by id, stops at the first one it cannot find, and otherwise
 * packs the root and the three children into one immutable holder.
 */
package com.tortarix.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.auth.R;
import com.tortarix.basis.ui.ToolkitBottomButtonsView;
import com.tortarix.basis.ui.text.ToolkitTextView;

public final class AuthPasswordResetConfirmationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ToolkitTextView passwordConfirmationMessage;

  @NonNull
  public final ToolkitTextView passwordConfirmationTitle;

  @NonNull
  public final ToolkitBottomButtonsView passwordResetConfirmationButton;

  private AuthPasswordResetConfirmationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ToolkitTextView passwordConfirmationMessage,
      @NonNull ToolkitTextView passwordConfirmationTitle,
      @NonNull ToolkitBottomButtonsView passwordResetConfirmationButton) {
    this.rootView = rootView;
    this.passwordConfirmationMessage = passwordConfirmationMessage;
    this.passwordConfirmationTitle = passwordConfirmationTitle;
    this.passwordResetConfirmationButton = passwordResetConfirmationButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AuthPasswordResetConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root takes no layout params from a container and is not
    // attached; the caller must add getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuthPasswordResetConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // while still returning the inflated view rather than parent. Attaching is then done by hand
    // below, and a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.auth_password_reset_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuthPasswordResetConfirmationBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block keeps id set to the lookup in progress, so a break leaves the failed id
    // for the error message. Lookups run in field order, so when several views are absent only the
    // first is reported.
    missingId: {
      id = R.id.passwordConfirmationMessage;
      ToolkitTextView passwordConfirmationMessage = ViewBindings.findChildViewById(rootView, id);
      if (passwordConfirmationMessage == null) {
        break missingId;
      }

      id = R.id.passwordConfirmationTitle;
      ToolkitTextView passwordConfirmationTitle = ViewBindings.findChildViewById(rootView, id);
      if (passwordConfirmationTitle == null) {
        break missingId;
      }

      id = R.id.passwordResetConfirmationButton;
      ToolkitBottomButtonsView passwordResetConfirmationButton = ViewBindings.findChildViewById(rootView, id);
      if (passwordResetConfirmationButton == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root fails here even when
      // all three children were found.
      return new AuthPasswordResetConfirmationBinding((ConstraintLayout) rootView,
          passwordConfirmationMessage, passwordConfirmationTitle, passwordResetConfirmationButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
