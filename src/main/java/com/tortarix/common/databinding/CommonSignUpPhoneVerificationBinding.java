/*
 * Binds the views of the common_sign_up_phone_verification layout, whose root is a LoadingLayout,
 * to typed final fields so callers can reach them without their own lookups. Either inflate
 * overload builds the view tree and hands its root to bind. bind resolves each required child in a
 * fixed order and fails on the first one that is absent. bind can also be called directly on a
 * tree inflated elsewhere.
 */
package com.tortarix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.containers.ToolkitNoticeView;
import com.tortarix.basis.ui.text.ToolkitTextView;
import com.tortarix.common.R;
import com.tortarix.views.LoadingLayout;
import com.tortarix.views.TortarixSwitch;
import com.tortarix.views.input.PhoneNumberInputView;
import com.tortarix.views.input.TextInputView;

public final class CommonSignUpPhoneVerificationBinding implements ViewBinding {
  @NonNull
  private final LoadingLayout rootView;

  @NonNull
  public final LinearLayout confirmationContainer;

  @NonNull
  public final TextInputView confirmationInput;

  /**
   * bind does not look this up by id; it assigns the root view itself here, so this is the same
   * object getRoot returns.
   */
  @NonNull
  public final LoadingLayout disableLayout;

  @NonNull
  public final ToolkitNoticeView mfaErrorNotice;

  @NonNull
  public final LinearLayout mfaErrorTextContainer;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final PhoneNumberInputView phoneNumberInput;

  @NonNull
  public final ToolkitTextView phoneNumberTooltipTextView;

  @NonNull
  public final TortarixSwitch rememberDeviceToggle;

  @NonNull
  public final LinearLayout scrollContainer;

  private CommonSignUpPhoneVerificationBinding(@NonNull LoadingLayout rootView,
      @NonNull LinearLayout confirmationContainer, @NonNull TextInputView confirmationInput,
      @NonNull LoadingLayout disableLayout, @NonNull ToolkitNoticeView mfaErrorNotice,
      @NonNull LinearLayout mfaErrorTextContainer, @NonNull NestedScrollView nestedScrollView,
      @NonNull PhoneNumberInputView phoneNumberInput,
      @NonNull ToolkitTextView phoneNumberTooltipTextView,
      @NonNull TortarixSwitch rememberDeviceToggle, @NonNull LinearLayout scrollContainer) {
    this.rootView = rootView;
    this.confirmationContainer = confirmationContainer;
    this.confirmationInput = confirmationInput;
    this.disableLayout = disableLayout;
    this.mfaErrorNotice = mfaErrorNotice;
    this.mfaErrorTextContainer = mfaErrorTextContainer;
    this.nestedScrollView = nestedScrollView;
    this.phoneNumberInput = phoneNumberInput;
    this.phoneNumberTooltipTextView = phoneNumberTooltipTextView;
    this.rememberDeviceToggle = rememberDeviceToggle;
    this.scrollContainer = scrollContainer;
  }

  @Override
  @NonNull
  public LoadingLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonSignUpPhoneVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params from the XML are dropped and the view
    // comes back unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonSignUpPhoneVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // always false here and is done by hand below.
    View root = inflater.inflate(R.layout.common_sign_up_phone_verification, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a child is missing, bind throws while the root is
    // already added to the parent.
    return bind(root);
  }

  @NonNull
  public static CommonSignUpPhoneVerificationBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; after a break it names the view that was not found.
    int id;
    // Each failed lookup breaks out of this labelled block to the throw below, and only a full set
    // of views reaches the return inside it. Because the order is fixed, only the first missing
    // view is reported: with confirmationContainer found but confirmationInput absent, id stays at
    // R.id.confirmationInput and later ids are never tried.
    missingId: {
      id = R.id.confirmationContainer;
      LinearLayout confirmationContainer = ViewBindings.findChildViewById(rootView, id);
      if (confirmationContainer == null) {
        break missingId;
      }

      id = R.id.confirmationInput;
      TextInputView confirmationInput = ViewBindings.findChildViewById(rootView, id);
      if (confirmationInput == null) {
        break missingId;
      }

      // This is a cast, not a lookup, so it cannot be null; a root of another type throws
      // ClassCastException here, before the remaining children are checked.
      LoadingLayout disableLayout = (LoadingLayout) rootView;

      id = R.id.mfaErrorNotice;
      ToolkitNoticeView mfaErrorNotice = ViewBindings.findChildViewById(rootView, id);
      if (mfaErrorNotice == null) {
        break missingId;
      }

      id = R.id.mfaErrorTextContainer;
      LinearLayout mfaErrorTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (mfaErrorTextContainer == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.phoneNumberInput;
      PhoneNumberInputView phoneNumberInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberInput == null) {
        break missingId;
      }

      id = R.id.phoneNumberTooltipTextView;
      ToolkitTextView phoneNumberTooltipTextView = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberTooltipTextView == null) {
        break missingId;
      }

      id = R.id.rememberDeviceToggle;
      TortarixSwitch rememberDeviceToggle = ViewBindings.findChildViewById(rootView, id);
      if (rememberDeviceToggle == null) {
        break missingId;
      }

      id = R.id.scrollContainer;
      LinearLayout scrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (scrollContainer == null) {
        break missingId;
      }

      return new CommonSignUpPhoneVerificationBinding((LoadingLayout) rootView,
          confirmationContainer, confirmationInput, disableLayout, mfaErrorNotice,
          mfaErrorTextContainer, nestedScrollView, phoneNumberInput, phoneNumberTooltipTextView,
          rememberDeviceToggle, scrollContainer);
    }
    // getResourceName gives the full package:type/entry name, so the message names the absent id
    // rather than showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
