/*
 * Maps the identity_verification_instruction layout, whose root is a LinearLayout, to a binding
 * with its single required child, continueButton. inflate inflates against the optional parent,
 * attaches on request, then hands the root to bind. bind either finds the button or throws a
 * NullPointerException that names the missing id.
 */
package com.tortarix.identityverification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.ToolkitBottomButtonsView;
import com.tortarix.identityverification.R;

/**
 * Binds the identity_verification_instruction layout.
 */
public final class IdentityVerificationInstructionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ToolkitBottomButtonsView continueButton;

  private IdentityVerificationInstructionBinding(@NonNull LinearLayout rootView, @NonNull ToolkitBottomButtonsView continueButton) {
    this.rootView = rootView;
    this.continueButton = continueButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IdentityVerificationInstructionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IdentityVerificationInstructionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the returned view as the layout root that bind expects, while the
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.identity_verification_instruction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IdentityVerificationInstructionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With one required child, the missing-id path can only ever name continueButton.
      id = R.id.continueButton;
      ToolkitBottomButtonsView continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      // The root is cast to LinearLayout without a check, so another root type throws
      // ClassCastException.
      return new IdentityVerificationInstructionBinding((LinearLayout) rootView, continueButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
