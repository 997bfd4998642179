/*
 * Wraps the signup_cash_account_referral layout: inflate builds the view tree and passes it to
 * bind, which looks up each required child by id, casts the root, and stores the views in final
 * fields. The root must be a LoadingLayout. If any of the four looked-up ids is absent, bind
 * throws a NullPointerException naming the first one it cannot find, so removing or renaming one
 * of them in the layout fails at runtime instead of leaving a null field.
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
import com.tortarix.basis.ui.ToolkitButtonView;
import com.tortarix.basis.ui.text.ToolkitTextView;
import com.tortarix.signup.R;
import com.tortarix.views.LoadingLayout;

public final class SignupCashAccountReferralBinding implements ViewBinding {
  @NonNull
  private final LoadingLayout rootView;

  @NonNull
  public final ToolkitTextView cashAccountReferralBody;

  @NonNull
  public final ToolkitBottomButtonsView cashAccountReferralButtons;

  @NonNull
  public final ToolkitTextView cashAccountReferralHeader;

  @NonNull
  public final ToolkitButtonView detailsButton;

  /**
   * This is the same object as rootView, because bind casts the root itself rather than searching
   * for a child.
   */
  @NonNull
  public final LoadingLayout loadingLayout;

  private SignupCashAccountReferralBinding(@NonNull LoadingLayout rootView,
      @NonNull ToolkitTextView cashAccountReferralBody,
      @NonNull ToolkitBottomButtonsView cashAccountReferralButtons,
      @NonNull ToolkitTextView cashAccountReferralHeader, @NonNull ToolkitButtonView detailsButton,
      @NonNull LoadingLayout loadingLayout) {
    this.rootView = rootView;
    this.cashAccountReferralBody = cashAccountReferralBody;
    this.cashAccountReferralButtons = cashAccountReferralButtons;
    this.cashAccountReferralHeader = cashAccountReferralHeader;
    this.detailsButton = detailsButton;
    this.loadingLayout = loadingLayout;
  }

  @Override
  @NonNull
  public LoadingLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignupCashAccountReferralBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the view with no parent, so the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignupCashAccountReferralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed to the inflater, and attaching is done below with addView. When a
    // parent is given, it still supplies the root's layout params. Passing attachToParent as true
    // with a null parent throws at parent.addView.
    View root = inflater.inflate(R.layout.signup_cash_account_referral, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignupCashAccountReferralBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup breaks out of this labelled block at the first null, skipping the constructor.
    // For example, if detailsButton is missing, id still holds R.id.detailsButton when control
    // reaches the throw.
    missingId: {
      id = R.id.cashAccountReferralBody;
      ToolkitTextView cashAccountReferralBody = ViewBindings.findChildViewById(rootView, id);
      if (cashAccountReferralBody == null) {
        break missingId;
      }

      id = R.id.cashAccountReferralButtons;
      ToolkitBottomButtonsView cashAccountReferralButtons = ViewBindings.findChildViewById(rootView, id);
      if (cashAccountReferralButtons == null) {
        break missingId;
      }

      id = R.id.cashAccountReferralHeader;
      ToolkitTextView cashAccountReferralHeader = ViewBindings.findChildViewById(rootView, id);
      if (cashAccountReferralHeader == null) {
        break missingId;
      }

      id = R.id.detailsButton;
      ToolkitButtonView detailsButton = ViewBindings.findChildViewById(rootView, id);
      if (detailsButton == null) {
        break missingId;
      }

      // The root is cast, not searched for, so a root of another type throws ClassCastException
      // here, after all four lookups have succeeded.
      LoadingLayout loadingLayout = (LoadingLayout) rootView;

      return new SignupCashAccountReferralBinding((LoadingLayout) rootView,
          cashAccountReferralBody, cashAccountReferralButtons, cashAccountReferralHeader,
          detailsButton, loadingLayout);
    }
    // This is reached only after a break. It converts the numeric id into its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
