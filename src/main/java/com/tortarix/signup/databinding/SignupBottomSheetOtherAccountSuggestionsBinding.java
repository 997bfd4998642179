/*
 * Binds the signup_bottom_sheet_other_account_suggestions layout, rooted in a LoadingLayout, to
 * fields for an account type list, a continue button and a description text. inflate builds the
 * tree and passes its root to bind. bind looks up the three children by id, then either builds the
 * holder or throws naming the first one missing. loadingLayout is the root itself, so it and
 * getRoot() share one object.
 */
package com.tortarix.signup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.ToolkitButtonView;
import com.tortarix.basis.ui.list.ToolkitListView;
import com.tortarix.basis.ui.text.ToolkitTextView;
import com.tortarix.signup.R;
import com.tortarix.views.LoadingLayout;

public final class SignupBottomSheetOtherAccountSuggestionsBinding implements ViewBinding {
  @NonNull
  private final LoadingLayout rootView;

  @NonNull
  public final ToolkitListView accountTypeList;

  @NonNull
  public final ToolkitButtonView continueButton;

  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final ToolkitTextView suggestedAccountsDescription;

  private SignupBottomSheetOtherAccountSuggestionsBinding(@NonNull LoadingLayout rootView,
      @NonNull ToolkitListView accountTypeList, @NonNull ToolkitButtonView continueButton,
      @NonNull LoadingLayout loadingLayout,
      @NonNull ToolkitTextView suggestedAccountsDescription) {
    this.rootView = rootView;
    this.accountTypeList = accountTypeList;
    this.continueButton = continueButton;
    this.loadingLayout = loadingLayout;
    this.suggestedAccountsDescription = suggestedAccountsDescription;
  }

  @Override
  @NonNull
  public LoadingLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignupBottomSheetOtherAccountSuggestionsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignupBottomSheetOtherAccountSuggestionsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root that bind expects, and
    // addView attaches it afterwards only when asked. A null parent with attachToParent true fails
    // at addView.
    View root = inflater.inflate(R.layout.signup_bottom_sheet_other_account_suggestions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignupBottomSheetOtherAccountSuggestionsBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.accountTypeList;
      ToolkitListView accountTypeList = ViewBindings.findChildViewById(rootView, id);
      if (accountTypeList == null) {
        break missingId;
      }

      id = R.id.continueButton;
      ToolkitButtonView continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      // Cast from the root with no id lookup, so it never triggers the missing-id path. A root of
      // another type throws ClassCastException after accountTypeList and continueButton are found.
      LoadingLayout loadingLayout = (LoadingLayout) rootView;

      id = R.id.suggestedAccountsDescription;
      ToolkitTextView suggestedAccountsDescription = ViewBindings.findChildViewById(rootView, id);
      if (suggestedAccountsDescription == null) {
        break missingId;
      }

      return new SignupBottomSheetOtherAccountSuggestionsBinding((LoadingLayout) rootView,
          accountTypeList, continueButton, loadingLayout, suggestedAccountsDescription);
    }
    // id is the one whose lookup returned null, for example suggestedAccountsDescription when only
    // that child is absent, and its resource name fills the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
