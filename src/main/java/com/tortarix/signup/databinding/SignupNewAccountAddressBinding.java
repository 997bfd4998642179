/*
 * Binds the new-account address step, exposing an address input, title, subtitle, continue button,
 * watermark and scroll container under a LoadingLayout root. A screen either inflates the layout
 * through inflate or wraps an existing root with bind. Both paths end in bind, which checks six
 * children in order and throws a NullPointerException naming the first missing id. Because the
 * lookups all happen here, a layout change that drops or renames one of these ids fails when the
 * binding is made rather than when the view is first used.
 */
package com.tortarix.signup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.ToolkitButtonView;
import com.tortarix.basis.ui.text.ToolkitTextView;
import com.tortarix.signup.R;
import com.tortarix.views.LoadingLayout;
import com.tortarix.views.flow.FlowWatermarkLayout;
import com.tortarix.views.input.AddressInputView;

public final class SignupNewAccountAddressBinding implements ViewBinding {
  private final LoadingLayout rootView;

  public final AddressInputView addressInput;

  public final ToolkitButtonView continueButton;

  public final FlowWatermarkLayout flowWatermark;

  /**
   * Same object as the root; it is never looked up by id.
   */
  public final LoadingLayout loadingLayout;

  public final ToolkitTextView newAccountAddressSubtitle;

  public final ToolkitTextView newAccountAddressTitle;

  public final LinearLayout scrollContainer;

  private SignupNewAccountAddressBinding(LoadingLayout rootView, AddressInputView addressInput,
      ToolkitButtonView continueButton, FlowWatermarkLayout flowWatermark,
      LoadingLayout loadingLayout, ToolkitTextView newAccountAddressSubtitle,
      ToolkitTextView newAccountAddressTitle, LinearLayout scrollContainer) {
    this.rootView = rootView;
    this.addressInput = addressInput;
    this.continueButton = continueButton;
    this.flowWatermark = flowWatermark;
    this.loadingLayout = loadingLayout;
    this.newAccountAddressSubtitle = newAccountAddressSubtitle;
    this.newAccountAddressTitle = newAccountAddressTitle;
    this.scrollContainer = scrollContainer;
  }

  @Override
  public LoadingLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached, with no parent to supply layout params.
   */
  public static SignupNewAccountAddressBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SignupNewAccountAddressBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing the parent but not attaching gives the root the parent's layout params. The root is
    // attached below only on request, and a null parent then fails at addView.
    View root = inflater.inflate(R.layout.signup_new_account_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SignupNewAccountAddressBinding bind(View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
    id = R.id.addressInput;
    AddressInputView addressInput = ViewBindings.findChildViewById(rootView, id);
    if (addressInput == null) {
      break missingId;
    }

    id = R.id.continueButton;
    ToolkitButtonView continueButton = ViewBindings.findChildViewById(rootView, id);
    if (continueButton == null) {
      break missingId;
    }

    id = R.id.flowWatermark;
    FlowWatermarkLayout flowWatermark = ViewBindings.findChildViewById(rootView, id);
    if (flowWatermark == null) {
      break missingId;
    }

    // The cast comes after three lookups, so a wrong root type surfaces only when the input,
    // button and watermark all exist.
    LoadingLayout loadingLayout = (LoadingLayout) rootView;

    id = R.id.newAccountAddressSubtitle;
    ToolkitTextView newAccountAddressSubtitle = ViewBindings.findChildViewById(rootView, id);
    if (newAccountAddressSubtitle == null) {
      break missingId;
    }

    id = R.id.newAccountAddressTitle;
    ToolkitTextView newAccountAddressTitle = ViewBindings.findChildViewById(rootView, id);
    if (newAccountAddressTitle == null) {
      break missingId;
    }

    id = R.id.scrollContainer;
    LinearLayout scrollContainer = ViewBindings.findChildViewById(rootView, id);
    if (scrollContainer == null) {
      break missingId;
    }

    // Reached only with all six children found.
    return new SignupNewAccountAddressBinding((LoadingLayout) rootView, addressInput,
        continueButton, flowWatermark, loadingLayout, newAccountAddressSubtitle,
        newAccountAddressTitle, scrollContainer);
    }
    // If the subtitle alone is missing, the message ends in package:id/newAccountAddressSubtitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
