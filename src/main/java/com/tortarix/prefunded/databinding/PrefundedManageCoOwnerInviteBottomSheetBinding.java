/*
 * Binds a bottom-sheet layout with a LinearLayout root holding a contact-support button and an
 * email text view. Callers get an instance through inflate or bind. inflate creates the root and
 * delegates to bind, which requires both children and throws when either is missing.
 */
package com.tortarix.prefunded.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.ToolkitButtonView;
import com.tortarix.basis.ui.text.ToolkitTextView;
import com.tortarix.prefunded.R;

public final class PrefundedManageCoOwnerInviteBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ToolkitButtonView contactSupportButton;

  @NonNull
  public final ToolkitTextView emailValue;

  /**
   * Private so instances only come out of bind, which has already confirmed both children exist.
   */
  private PrefundedManageCoOwnerInviteBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull ToolkitButtonView contactSupportButton, @NonNull ToolkitTextView emailValue) {
    this.rootView = rootView;
    this.contactSupportButton = contactSupportButton;
    this.emailValue = emailValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrefundedManageCoOwnerInviteBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses a null parent with no attach, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrefundedManageCoOwnerInviteBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the parent only supplies layout parameters. With
    // attachToParent true the parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.prefunded_manage_co_owner_invite_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrefundedManageCoOwnerInviteBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // There are only two lookups. If contactSupportButton is absent, emailValue is never searched
    // and the message names contactSupportButton.
    missingId: {
      id = R.id.contactSupportButton;
      ToolkitButtonView contactSupportButton = ViewBindings.findChildViewById(rootView, id);
      if (contactSupportButton == null) {
        break missingId;
      }

      id = R.id.emailValue;
      ToolkitTextView emailValue = ViewBindings.findChildViewById(rootView, id);
      if (emailValue == null) {
        break missingId;
      }

      // The LinearLayout cast is checked only after both children were found; any other root type
      // throws ClassCastException here.
      return new PrefundedManageCoOwnerInviteBottomSheetBinding((LinearLayout) rootView,
          contactSupportButton, emailValue);
    }
    // Turns the ID left by the break into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
