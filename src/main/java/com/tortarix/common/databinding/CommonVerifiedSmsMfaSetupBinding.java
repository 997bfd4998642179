/*
 * Binds the common_verified_sms_mfa_setup layout, a LoadingLayout root with a confirmation input,
 * a verified phone number label, a confirm button bar and a watermark layout, to typed fields.
 * Both inflate overloads produce an unattached root, optionally add it to a parent, and then call
 * bind. bind looks up the four children by ID, reuses the root as disableLayout, and builds the
 * binding only when every child is present. Otherwise it throws a NullPointerException naming the
 * first missing ID.
 */
package com.tortarix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.ToolkitBottomButtonsView;
import com.tortarix.basis.ui.text.ToolkitTextView;
import com.tortarix.common.R;
import com.tortarix.views.LoadingLayout;
import com.tortarix.views.flow.FlowWatermarkLayout;
import com.tortarix.views.input.TextInputView;

public final class CommonVerifiedSmsMfaSetupBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given view to LoadingLayout, so a root of another type
   * fails with ClassCastException.
   */
  @NonNull
  private final LoadingLayout rootView;

  @NonNull
  public final TextInputView confirmationInput;

  /**
   * The same object as rootView: bind takes it from the root rather than searching for it by ID.
   */
  @NonNull
  public final LoadingLayout disableLayout;

  @NonNull
  public final ToolkitBottomButtonsView mfaSetupConfirm;

  @NonNull
  public final ToolkitTextView verifiedPhoneNumber;

  @NonNull
  public final FlowWatermarkLayout watermarkLayout;

  private CommonVerifiedSmsMfaSetupBinding(@NonNull LoadingLayout rootView,
      @NonNull TextInputView confirmationInput, @NonNull LoadingLayout disableLayout,
      @NonNull ToolkitBottomButtonsView mfaSetupConfirm,
      @NonNull ToolkitTextView verifiedPhoneNumber,
      @NonNull FlowWatermarkLayout watermarkLayout) {
    this.rootView = rootView;
    this.confirmationInput = confirmationInput;
    this.disableLayout = disableLayout;
    this.mfaSetupConfirm = mfaSetupConfirm;
    this.verifiedPhoneNumber = verifiedPhoneNumber;
    this.watermarkLayout = watermarkLayout;
  }

  @Override
  @NonNull
  public LoadingLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonVerifiedSmsMfaSetupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonVerifiedSmsMfaSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the new root because attach is false; it is added to parent only when
    // attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.common_verified_sms_mfa_setup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonVerifiedSmsMfaSetupBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with id holding that view's ID.
    int id;
    // A failed lookup breaks out with id holding the missing view's ID; only a complete set of
    // views reaches the return inside the block.
    missingId: {
      id = R.id.confirmationInput;
      TextInputView confirmationInput = ViewBindings.findChildViewById(rootView, id);
      if (confirmationInput == null) {
        break missingId;
      }

      // The cast runs after the confirmationInput check, so a missing input is reported before a
      // root of the wrong type.
      LoadingLayout disableLayout = (LoadingLayout) rootView;

      id = R.id.mfa_setup_confirm;
      ToolkitBottomButtonsView mfaSetupConfirm = ViewBindings.findChildViewById(rootView, id);
      if (mfaSetupConfirm == null) {
        break missingId;
      }

      id = R.id.verifiedPhoneNumber;
      ToolkitTextView verifiedPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (verifiedPhoneNumber == null) {
        break missingId;
      }

      id = R.id.watermarkLayout;
      FlowWatermarkLayout watermarkLayout = ViewBindings.findChildViewById(rootView, id);
      if (watermarkLayout == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the root is cast again to fill the private
      // rootView field.
      return new CommonVerifiedSmsMfaSetupBinding((LoadingLayout) rootView, confirmationInput,
          disableLayout, mfaSetupConfirm, verifiedPhoneNumber, watermarkLayout);
    }
    // The resource name, such as one ending in id/watermarkLayout, identifies the missing view in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
