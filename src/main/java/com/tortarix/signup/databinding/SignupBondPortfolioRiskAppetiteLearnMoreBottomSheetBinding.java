/*
 * Binds the signup_bond_portfolio_risk_appetite_learn_more_bottom_sheet layout to typed fields.
 * The layout is a LinearLayout holding a title, a description, two header and description pairs,
 * and a got-it button. inflate builds the tree and hands its root to bind. bind looks up all seven
 * children by id and constructs the holder only if each is present; otherwise it throws with the
 * name of the first missing id.
 */
package com.tortarix.signup.databinding;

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
import com.tortarix.signup.R;

public final class SignupBondPortfolioRiskAppetiteLearnMoreBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ToolkitTextView defaultRiskDescription;

  @NonNull
  public final ToolkitTextView defaultRiskHeader;

  @NonNull
  public final ToolkitTextView description;

  @NonNull
  public final ToolkitButtonView gotItButton;

  @NonNull
  public final ToolkitTextView interestRateRiskDescription;

  @NonNull
  public final ToolkitTextView interestRateRiskHeader;

  @NonNull
  public final ToolkitTextView title;

  /**
   * Only bind calls this, so every field is non-null once an instance exists.
   */
  private SignupBondPortfolioRiskAppetiteLearnMoreBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull ToolkitTextView defaultRiskDescription, @NonNull ToolkitTextView defaultRiskHeader,
      @NonNull ToolkitTextView description, @NonNull ToolkitButtonView gotItButton,
      @NonNull ToolkitTextView interestRateRiskDescription,
      @NonNull ToolkitTextView interestRateRiskHeader, @NonNull ToolkitTextView title) {
    this.rootView = rootView;
    this.defaultRiskDescription = defaultRiskDescription;
    this.defaultRiskHeader = defaultRiskHeader;
    this.description = description;
    this.gotItButton = gotItButton;
    this.interestRateRiskDescription = interestRateRiskDescription;
    this.interestRateRiskHeader = interestRateRiskHeader;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignupBondPortfolioRiskAppetiteLearnMoreBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignupBondPortfolioRiskAppetiteLearnMoreBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false gives the root its layout params from the
    // parent, yet returns the layout root itself, which bind must receive; a manual addView then
    // attaches it. attachToParent true with a null parent throws a NullPointerException at
    // addView, before bind runs.
    View root = inflater.inflate(R.layout.signup_bond_portfolio_risk_appetite_learn_more_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignupBondPortfolioRiskAppetiteLearnMoreBottomSheetBinding bind(
      @NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    // Lookups follow the declared field order, defaultRiskDescription first and title last. If
    // both gotItButton and title are missing, only gotItButton is named in the exception.
    missingId: {
      id = R.id.defaultRiskDescription;
      ToolkitTextView defaultRiskDescription = ViewBindings.findChildViewById(rootView, id);
      if (defaultRiskDescription == null) {
        break missingId;
      }

      id = R.id.defaultRiskHeader;
      ToolkitTextView defaultRiskHeader = ViewBindings.findChildViewById(rootView, id);
      if (defaultRiskHeader == null) {
        break missingId;
      }

      id = R.id.description;
      ToolkitTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.gotItButton;
      ToolkitButtonView gotItButton = ViewBindings.findChildViewById(rootView, id);
      if (gotItButton == null) {
        break missingId;
      }

      id = R.id.interestRateRiskDescription;
      ToolkitTextView interestRateRiskDescription = ViewBindings.findChildViewById(rootView, id);
      if (interestRateRiskDescription == null) {
        break missingId;
      }

      id = R.id.interestRateRiskHeader;
      ToolkitTextView interestRateRiskHeader = ViewBindings.findChildViewById(rootView, id);
      if (interestRateRiskHeader == null) {
        break missingId;
      }

      id = R.id.title;
      ToolkitTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The LinearLayout cast happens after all seven lookups, so a root of another type throws
      // ClassCastException instead of the missing-id NullPointerException.
      return new SignupBondPortfolioRiskAppetiteLearnMoreBottomSheetBinding((LinearLayout) rootView,
          defaultRiskDescription, defaultRiskHeader, description, gotItButton,
          interestRateRiskDescription, interestRateRiskHeader, title);
    }
    // id still holds the value assigned just before the failed lookup, and getResourceName
    // converts that int into a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
