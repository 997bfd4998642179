/*
 * Gives the income screen typed access to its title, subtitle, income input field, next button,
 * tooltip text view, scroll container and watermark, all under a LoadingLayout root. inflate
 * builds the view tree from the layout resource and passes the root to bind. bind looks up the
 * seven children by id in a fixed order, stops at the first one missing, and throws an exception
 * naming that id. The root is also exposed as loadingLayout, so that field and getRoot() are the
 * same object.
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
import com.tortarix.basis.ui.input.ToolkitTextFieldView;
import com.tortarix.basis.ui.text.ToolkitTextView;
import com.tortarix.signup.R;
import com.tortarix.views.LoadingLayout;
import com.tortarix.views.flow.FlowWatermarkLayout;

public final class SignupNewAccountIncomeBinding implements ViewBinding {
  @NonNull
  private final LoadingLayout rootView;

  @NonNull
  public final FlowWatermarkLayout flowWatermark;

  @NonNull
  public final ToolkitTextFieldView incomeInput;

  /**
   * Same instance as rootView, filled by casting the root in bind rather than by an id lookup.
   */
  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final ToolkitTextView newAccountSubtitle;

  @NonNull
  public final ToolkitTextView newAccountTitle;

  @NonNull
  public final ToolkitButtonView nextButton;

  @NonNull
  public final ToolkitTextView riskQuestionnaireTooltipTextView;

  /**
   * Declared as a LinearLayout, so bind only works if the view with this id is a LinearLayout or a
   * subclass of it.
   */
  @NonNull
  public final LinearLayout scrollContainer;

  private SignupNewAccountIncomeBinding(@NonNull LoadingLayout rootView,
      @NonNull FlowWatermarkLayout flowWatermark, @NonNull ToolkitTextFieldView incomeInput,
      @NonNull LoadingLayout loadingLayout, @NonNull ToolkitTextView newAccountSubtitle,
      @NonNull ToolkitTextView newAccountTitle, @NonNull ToolkitButtonView nextButton,
      @NonNull ToolkitTextView riskQuestionnaireTooltipTextView,
      @NonNull LinearLayout scrollContainer) {
    this.rootView = rootView;
    this.flowWatermark = flowWatermark;
    this.incomeInput = incomeInput;
    this.loadingLayout = loadingLayout;
    this.newAccountSubtitle = newAccountSubtitle;
    this.newAccountTitle = newAccountTitle;
    this.nextButton = nextButton;
    this.riskQuestionnaireTooltipTextView = riskQuestionnaireTooltipTextView;
    this.scrollContainer = scrollContainer;
  }

  @Override
  @NonNull
  public LoadingLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignupNewAccountIncomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the root has no container layout params until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignupNewAccountIncomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens in the addView below. If
    // attachToParent is true with a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.signup_new_account_income, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignupNewAccountIncomeBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below.
    int id;
    // Every lookup writes id before searching, so the break always exits with the id of the first
    // view that was not found. For example, if the next button is missing, the title and subtitle
    // lookups have already passed, the message names nextButton, and the tooltip and scroll
    // container lookups do not run.
    missingId: {
      id = R.id.flowWatermark;
      FlowWatermarkLayout flowWatermark = ViewBindings.findChildViewById(rootView, id);
      if (flowWatermark == null) {
        break missingId;
      }

      id = R.id.incomeInput;
      ToolkitTextFieldView incomeInput = ViewBindings.findChildViewById(rootView, id);
      if (incomeInput == null) {
        break missingId;
      }

      // Runs after the first two lookups. A root that is not a LoadingLayout throws
      // ClassCastException here instead of the missing-view exception.
      LoadingLayout loadingLayout = (LoadingLayout) rootView;

      id = R.id.newAccountSubtitle;
      ToolkitTextView newAccountSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (newAccountSubtitle == null) {
        break missingId;
      }

      id = R.id.newAccountTitle;
      ToolkitTextView newAccountTitle = ViewBindings.findChildViewById(rootView, id);
      if (newAccountTitle == null) {
        break missingId;
      }

      id = R.id.nextButton;
      ToolkitButtonView nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.riskQuestionnaireTooltipTextView;
      ToolkitTextView riskQuestionnaireTooltipTextView = ViewBindings.findChildViewById(rootView, id);
      if (riskQuestionnaireTooltipTextView == null) {
        break missingId;
      }

      id = R.id.scrollContainer;
      LinearLayout scrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (scrollContainer == null) {
        break missingId;
      }

      // Passes the root cast once more as rootView alongside loadingLayout, so both refer to the
      // same object.
      return new SignupNewAccountIncomeBinding((LoadingLayout) rootView, flowWatermark, incomeInput,
          loadingLayout, newAccountSubtitle, newAccountTitle, nextButton,
          riskQuestionnaireTooltipTextView, scrollContainer);
    }
    // Maps the numeric id to its resource name so the thrown message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
