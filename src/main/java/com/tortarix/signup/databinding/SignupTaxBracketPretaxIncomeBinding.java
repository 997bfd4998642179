/*
 * Binds the pretax income layout's views into final fields for direct use. Either inflate overload
 * inflates the layout and hands the root to bind, which casts the root to LoadingLayout, looks up
 * five children by ID in a fixed order and throws with the resource name of the first one missing.
 * A built instance keeps no state beyond these view references.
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
import com.tortarix.basis.ui.input.ToolkitTextFieldView;
import com.tortarix.basis.ui.text.ToolkitTextView;
import com.tortarix.signup.R;
import com.tortarix.views.LoadingLayout;

public final class SignupTaxBracketPretaxIncomeBinding implements ViewBinding {
  /**
   * Same object as loadingLayout; both come from casting the view passed to bind.
   */
  @NonNull
  private final LoadingLayout rootView;

  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final ToolkitTextFieldView pretaxIncomeInput;

  @NonNull
  public final ToolkitTextView riskQuestionnaireTooltipTextView;

  @NonNull
  public final ToolkitBottomButtonsView stateOfResidenceContinueButton;

  @NonNull
  public final ToolkitTextView taxBracketIncomeBody;

  @NonNull
  public final ToolkitTextView taxBracketIncomeHeader;

  private SignupTaxBracketPretaxIncomeBinding(@NonNull LoadingLayout rootView,
      @NonNull LoadingLayout loadingLayout, @NonNull ToolkitTextFieldView pretaxIncomeInput,
      @NonNull ToolkitTextView riskQuestionnaireTooltipTextView,
      @NonNull ToolkitBottomButtonsView stateOfResidenceContinueButton,
      @NonNull ToolkitTextView taxBracketIncomeBody,
      @NonNull ToolkitTextView taxBracketIncomeHeader) {
    this.rootView = rootView;
    this.loadingLayout = loadingLayout;
    this.pretaxIncomeInput = pretaxIncomeInput;
    this.riskQuestionnaireTooltipTextView = riskQuestionnaireTooltipTextView;
    this.stateOfResidenceContinueButton = stateOfResidenceContinueButton;
    this.taxBracketIncomeBody = taxBracketIncomeBody;
    this.taxBracketIncomeHeader = taxBracketIncomeHeader;
  }

  @Override
  @NonNull
  public LoadingLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignupTaxBracketPretaxIncomeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout parameters from a container and no attachment; the caller places
    // getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignupTaxBracketPretaxIncomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always refused here so the inflater returns the inflated root, not parent.
    View root = inflater.inflate(R.layout.signup_tax_bracket_pretax_income, parent, false);
    // A null parent with attachToParent true fails here, as parent is used unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any attach, so a failed bind leaves the root already inside parent.
    return bind(root);
  }

  @NonNull
  public static SignupTaxBracketPretaxIncomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Cast before any id is assigned: a root that is not a LoadingLayout throws
      // ClassCastException at once, and since nothing breaks out before the first id assignment,
      // the throw below always has an id to name.
      LoadingLayout loadingLayout = (LoadingLayout) rootView;

      // Checked first in a fixed order: if both pretaxIncomeInput and taxBracketIncomeHeader are
      // absent, only pretaxIncomeInput is named in the message.
      id = R.id.pretaxIncomeInput;
      ToolkitTextFieldView pretaxIncomeInput = ViewBindings.findChildViewById(rootView, id);
      if (pretaxIncomeInput == null) {
        break missingId;
      }

      id = R.id.riskQuestionnaireTooltipTextView;
      ToolkitTextView riskQuestionnaireTooltipTextView = ViewBindings.findChildViewById(rootView, id);
      if (riskQuestionnaireTooltipTextView == null) {
        break missingId;
      }

      id = R.id.stateOfResidenceContinueButton;
      ToolkitBottomButtonsView stateOfResidenceContinueButton = ViewBindings.findChildViewById(rootView, id);
      if (stateOfResidenceContinueButton == null) {
        break missingId;
      }

      id = R.id.taxBracketIncomeBody;
      ToolkitTextView taxBracketIncomeBody = ViewBindings.findChildViewById(rootView, id);
      if (taxBracketIncomeBody == null) {
        break missingId;
      }

      id = R.id.taxBracketIncomeHeader;
      ToolkitTextView taxBracketIncomeHeader = ViewBindings.findChildViewById(rootView, id);
      if (taxBracketIncomeHeader == null) {
        break missingId;
      }

      return new SignupTaxBracketPretaxIncomeBinding((LoadingLayout) rootView, loadingLayout,
          pretaxIncomeInput, riskQuestionnaireTooltipTextView, stateOfResidenceContinueButton,
          taxBracketIncomeBody, taxBracketIncomeHeader);
    }
    // Builds the message from the package:type/entry name, such as one ending in
    // :id/taxBracketIncomeBody.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
