/*
 * Binds the SMS phone-number layout to typed fields: a title, a subtitle, a phone number field, a
 * why-this-number button and a loading next button. inflate creates the view tree and passes it to
 * bind. bind checks the five children in a fixed order and builds the instance only if all five
 * exist. Otherwise it throws with the first missing id.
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
import com.tortarix.basis.ui.input.ToolkitTextFieldView;
import com.tortarix.basis.ui.text.ToolkitTextView;
import com.tortarix.mfasetup.R;
import com.tortarix.ui.toolkit.text.ToolkitLoadingButtonView;
import com.tortarix.views.LoadingLayout;

public final class MfaSetupSmsBinding implements ViewBinding {
  @NonNull
  private final LoadingLayout rootView;

  @NonNull
  public final LoadingLayout loadingLayout;

  /**
   * next is a ToolkitLoadingButtonView, a different class from the ToolkitButtonView used for
   * whyPhoneNumber. The layout's next view must match this class.
   */
  @NonNull
  public final ToolkitLoadingButtonView next;

  @NonNull
  public final ToolkitTextFieldView phoneNumberInput;

  @NonNull
  public final ToolkitTextView subtitle;

  @NonNull
  public final ToolkitTextView title;

  @NonNull
  public final ToolkitButtonView whyPhoneNumber;

  private MfaSetupSmsBinding(@NonNull LoadingLayout rootView, @NonNull LoadingLayout loadingLayout,
      @NonNull ToolkitLoadingButtonView next, @NonNull ToolkitTextFieldView phoneNumberInput,
      @NonNull ToolkitTextView subtitle, @NonNull ToolkitTextView title,
      @NonNull ToolkitButtonView whyPhoneNumber) {
    this.rootView = rootView;
    this.loadingLayout = loadingLayout;
    this.next = next;
    this.phoneNumberInput = phoneNumberInput;
    this.subtitle = subtitle;
    this.title = title;
    this.whyPhoneNumber = whyPhoneNumber;
  }

  @Override
  @NonNull
  public LoadingLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MfaSetupSmsBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload delegates with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MfaSetupSmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes bind receive the layout root rather than the
    // parent. The manual addView below then does the attaching.
    View root = inflater.inflate(R.layout.mfa_setup_sms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MfaSetupSmsBinding bind(@NonNull View rootView) {
    // The id is assigned only inside the block, just before each lookup. No break can happen
    // before the first assignment, so it is always set when the throw runs.
    int id;
    missingId: {
      // The cast comes before any lookup. A root that is not a LoadingLayout throws
      // ClassCastException before any missing child can be reported.
      LoadingLayout loadingLayout = (LoadingLayout) rootView;

      id = R.id.next;
      ToolkitLoadingButtonView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.phoneNumberInput;
      ToolkitTextFieldView phoneNumberInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberInput == null) {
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

      id = R.id.whyPhoneNumber;
      ToolkitButtonView whyPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (whyPhoneNumber == null) {
        break missingId;
      }

      // The root is passed twice, once as the private rootView and once as the public
      // loadingLayout.
      return new MfaSetupSmsBinding((LoadingLayout) rootView, loadingLayout, next, phoneNumberInput,
          subtitle, title, whyPhoneNumber);
    }
    // The resource name of the missing id, not the raw number, goes into the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
