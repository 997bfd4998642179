/*
 * Binds the state of residence layout's views into final fields. The inflate overloads inflate the
 * layout and call bind, which casts the root to LoadingLayout, finds four children by ID in order
 * and throws a NullPointerException naming the first absent one. A successful bind yields an
 * immutable holder of view references.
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
import com.tortarix.basis.ui.text.ToolkitTextView;
import com.tortarix.signup.R;
import com.tortarix.views.LoadingLayout;
import com.tortarix.views.input.StateSelectionInputView;

public final class SignupTaxBracketStateOfResidenceBinding implements ViewBinding {
  /**
   * Returned by getRoot and identical to loadingLayout, as both come from one cast of the bound
   * view.
   */
  @NonNull
  private final LoadingLayout rootView;

  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final ToolkitTextView riskQuestionnaireStateOfResidenceBody;

  @NonNull
  public final ToolkitTextView riskQuestionnaireStateOfResidenceHeader;

  @NonNull
  public final ToolkitBottomButtonsView stateOfResidenceContinueButton;

  @NonNull
  public final StateSelectionInputView stateOfResidenceInput;

  private SignupTaxBracketStateOfResidenceBinding(@NonNull LoadingLayout rootView,
      @NonNull LoadingLayout loadingLayout,
      @NonNull ToolkitTextView riskQuestionnaireStateOfResidenceBody,
      @NonNull ToolkitTextView riskQuestionnaireStateOfResidenceHeader,
      @NonNull ToolkitBottomButtonsView stateOfResidenceContinueButton,
      @NonNull StateSelectionInputView stateOfResidenceInput) {
    this.rootView = rootView;
    this.loadingLayout = loadingLayout;
    this.riskQuestionnaireStateOfResidenceBody = riskQuestionnaireStateOfResidenceBody;
    this.riskQuestionnaireStateOfResidenceHeader = riskQuestionnaireStateOfResidenceHeader;
    this.stateOfResidenceContinueButton = stateOfResidenceContinueButton;
    this.stateOfResidenceInput = stateOfResidenceInput;
  }

  @Override
  @NonNull
  public LoadingLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignupTaxBracketStateOfResidenceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent; the caller must add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignupTaxBracketStateOfResidenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters; attaching is done by hand below.
    View root = inflater.inflate(R.layout.signup_tax_bracket_state_of_residence, parent, false);
    // attachToParent true demands a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignupTaxBracketStateOfResidenceBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // A break jumps past the return to the throw with id naming the failed lookup.
    missingId: {
      // A root of the wrong type throws ClassCastException here, before any lookup.
      LoadingLayout loadingLayout = (LoadingLayout) rootView;

      // The first null stops the search, so with body and input both absent only the body's ID is
      // reported.
      id = R.id.riskQuestionnaireStateOfResidenceBody;
      ToolkitTextView riskQuestionnaireStateOfResidenceBody = ViewBindings.findChildViewById(rootView, id);
      if (riskQuestionnaireStateOfResidenceBody == null) {
        break missingId;
      }

      id = R.id.riskQuestionnaireStateOfResidenceHeader;
      ToolkitTextView riskQuestionnaireStateOfResidenceHeader = ViewBindings.findChildViewById(rootView, id);
      if (riskQuestionnaireStateOfResidenceHeader == null) {
        break missingId;
      }

      id = R.id.stateOfResidenceContinueButton;
      ToolkitBottomButtonsView stateOfResidenceContinueButton = ViewBindings.findChildViewById(rootView, id);
      if (stateOfResidenceContinueButton == null) {
        break missingId;
      }

      id = R.id.stateOfResidenceInput;
      // The lookup's generic result is assigned to this type unchecked, so a view of another class
      // under this ID fails with ClassCastException at this assignment.
      StateSelectionInputView stateOfResidenceInput = ViewBindings.findChildViewById(rootView, id);
      if (stateOfResidenceInput == null) {
        break missingId;
      }

      return new SignupTaxBracketStateOfResidenceBinding((LoadingLayout) rootView, loadingLayout,
          riskQuestionnaireStateOfResidenceBody, riskQuestionnaireStateOfResidenceHeader,
          stateOfResidenceContinueButton, stateOfResidenceInput);
    }
    // The resource name ends in :id/ plus the entry, such as :id/stateOfResidenceInput.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
