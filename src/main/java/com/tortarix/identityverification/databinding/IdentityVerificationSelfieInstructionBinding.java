/*
 * Gives typed access to the selfie instruction layout, whose root is a loading layout holding a
 * single required button bar. inflate builds the view from the layout resource and passes it to
 * bind, which looks up the button bar by ID and throws an exception naming it if it is absent.
 */
package com.tortarix.identityverification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.ToolkitBottomButtonsView;
import com.tortarix.identityverification.R;
import com.tortarix.views.LoadingLayout;

public final class IdentityVerificationSelfieInstructionBinding implements ViewBinding {
  @NonNull
  private final LoadingLayout rootView;

  @NonNull
  public final ToolkitBottomButtonsView continueButton;

  /**
   * Refers to the same object as rootView.
   */
  @NonNull
  public final LoadingLayout loadingLayout;

  private IdentityVerificationSelfieInstructionBinding(@NonNull LoadingLayout rootView,
      @NonNull ToolkitBottomButtonsView continueButton, @NonNull LoadingLayout loadingLayout) {
    this.rootView = rootView;
    this.continueButton = continueButton;
    this.loadingLayout = loadingLayout;
  }

  @Override
  @NonNull
  public LoadingLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IdentityVerificationSelfieInstructionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IdentityVerificationSelfieInstructionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; it is attached below, and only when attachToParent
    // asks for it, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.identity_verification_selfie_instruction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IdentityVerificationSelfieInstructionBinding bind(@NonNull View rootView) {
    int id;
    // The only lookup breaks out of this block when the button bar is missing, which leads to the
    // exception below.
    missingId: {
      id = R.id.continueButton;
      ToolkitBottomButtonsView continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      // A root that is not a LoadingLayout fails here with ClassCastException rather than the
      // missing-view message.
      LoadingLayout loadingLayout = (LoadingLayout) rootView;

      return new IdentityVerificationSelfieInstructionBinding((LoadingLayout) rootView, continueButton, loadingLayout);
    }
    // id still holds R.id.continueButton, the only ID checked, so this message can only name that
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
