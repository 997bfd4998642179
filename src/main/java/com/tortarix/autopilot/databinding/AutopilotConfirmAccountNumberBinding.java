/*
 * Binds the confirm account number screen: account and routing number inputs, a title and
 * description, a next button in a frame, a bar of error action buttons, a relative layout and a
 * nested scroll view, all under a LoadingLayout root. Both inflate forms inflate detached and
 * attach only on request before calling bind. bind resolves nine children by ID in a fixed order
 * and leaves at the first absent one, so the thrown message names just that view. It also casts
 * the root for the loadingLayout field, which is the same object getRoot returns.
 */
package com.tortarix.autopilot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.autopilot.R;
import com.tortarix.basis.ui.ToolkitBottomButtonsView;
import com.tortarix.basis.ui.ToolkitButtonView;
import com.tortarix.basis.ui.text.ToolkitTextView;
import com.tortarix.views.LoadingLayout;
import com.tortarix.views.input.TextInputView;

public final class AutopilotConfirmAccountNumberBinding implements ViewBinding {
  @NonNull
  private final LoadingLayout rootView;

  @NonNull
  public final TextInputView accountNumberInput;

  @NonNull
  public final FrameLayout buttonFrame;

  @NonNull
  public final ToolkitTextView confirmAccountDescription;

  @NonNull
  public final ToolkitTextView confirmAccountTitle;

  @NonNull
  public final RelativeLayout confirmAccountView;

  @NonNull
  public final ToolkitBottomButtonsView errorActionButtons;

  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final ToolkitButtonView nextButton;

  @NonNull
  public final TextInputView routingNumberInput;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Private, so instances come only from bind, after every view has been checked for presence.
   */
  private AutopilotConfirmAccountNumberBinding(@NonNull LoadingLayout rootView,
      @NonNull TextInputView accountNumberInput, @NonNull FrameLayout buttonFrame,
      @NonNull ToolkitTextView confirmAccountDescription,
      @NonNull ToolkitTextView confirmAccountTitle,
      @NonNull RelativeLayout confirmAccountView,
      @NonNull ToolkitBottomButtonsView errorActionButtons, @NonNull LoadingLayout loadingLayout,
      @NonNull ToolkitButtonView nextButton, @NonNull TextInputView routingNumberInput,
      @NonNull NestedScrollView scrollView) {
    this.rootView = rootView;
    this.accountNumberInput = accountNumberInput;
    this.buttonFrame = buttonFrame;
    this.confirmAccountDescription = confirmAccountDescription;
    this.confirmAccountTitle = confirmAccountTitle;
    this.confirmAccountView = confirmAccountView;
    this.errorActionButtons = errorActionButtons;
    this.loadingLayout = loadingLayout;
    this.nextButton = nextButton;
    this.routingNumberInput = routingNumberInput;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public LoadingLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AutopilotConfirmAccountNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the caller adds the returned root wherever it
    // is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AutopilotConfirmAccountNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout parameters; with false it does not attach,
    // which leaves attaching to the check below and allows a null parent when attachToParent is
    // false.
    View root = inflater.inflate(R.layout.autopilot_confirm_account_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AutopilotConfirmAccountNumberBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up; after a break it still names the failed one, so with
    // nextButton absent it holds R.id.nextButton and the message names nextButton.
    int id;
    missingId: {
      id = R.id.accountNumberInput;
      TextInputView accountNumberInput = ViewBindings.findChildViewById(rootView, id);
      if (accountNumberInput == null) {
        break missingId;
      }

      id = R.id.buttonFrame;
      FrameLayout buttonFrame = ViewBindings.findChildViewById(rootView, id);
      if (buttonFrame == null) {
        break missingId;
      }

      id = R.id.confirmAccountDescription;
      ToolkitTextView confirmAccountDescription = ViewBindings.findChildViewById(rootView, id);
      if (confirmAccountDescription == null) {
        break missingId;
      }

      id = R.id.confirmAccountTitle;
      ToolkitTextView confirmAccountTitle = ViewBindings.findChildViewById(rootView, id);
      if (confirmAccountTitle == null) {
        break missingId;
      }

      id = R.id.confirmAccountView;
      RelativeLayout confirmAccountView = ViewBindings.findChildViewById(rootView, id);
      if (confirmAccountView == null) {
        break missingId;
      }

      id = R.id.errorActionButtons;
      ToolkitBottomButtonsView errorActionButtons = ViewBindings.findChildViewById(rootView, id);
      if (errorActionButtons == null) {
        break missingId;
      }

      // Taken between the errorActionButtons and nextButton lookups, so a root that is not a
      // LoadingLayout throws ClassCastException here even if a later child is also missing.
      LoadingLayout loadingLayout = (LoadingLayout) rootView;

      id = R.id.nextButton;
      ToolkitButtonView nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.routingNumberInput;
      TextInputView routingNumberInput = ViewBindings.findChildViewById(rootView, id);
      if (routingNumberInput == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // The root is cast again for the rootView parameter; both it and loadingLayout end up as the
      // same instance.
      return new AutopilotConfirmAccountNumberBinding((LoadingLayout) rootView, accountNumberInput,
          buttonFrame, confirmAccountDescription, confirmAccountTitle, confirmAccountView,
          errorActionButtons, loadingLayout, nextButton, routingNumberInput, scrollView);
    }
    // Reached only through a break; the message joins the fixed prefix with a name of the form
    // package:id/entry for the ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
