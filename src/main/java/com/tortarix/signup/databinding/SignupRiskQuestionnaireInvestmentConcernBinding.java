/*
 * Binds the investment concern screen of the risk questionnaire: a LoadingLayout root holding a
 * flow watermark, a list view, a title, a subtitle and a tooltip text view. Callers use either
 * inflate overload, which inflates the layout and hands the root to bind, or call bind on a root
 * they already hold. bind checks for five children in a fixed order and stops at the first one
 * absent, throwing with that view's resource name. A returned binding therefore has every field
 * set, and loadingLayout is the root itself.
 */
package com.tortarix.signup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.list.ToolkitListView;
import com.tortarix.basis.ui.text.ToolkitTextView;
import com.tortarix.signup.R;
import com.tortarix.views.LoadingLayout;
import com.tortarix.views.flow.FlowWatermarkLayout;

public final class SignupRiskQuestionnaireInvestmentConcernBinding implements ViewBinding {
  /**
   * The view getRoot hands out; it is the same instance stored in loadingLayout.
   */
  @NonNull
  private final LoadingLayout rootView;

  @NonNull
  public final FlowWatermarkLayout flowWatermark;

  @NonNull
  public final ToolkitListView investmentConcernListView;

  @NonNull
  public final ToolkitTextView investmentConcernSubtitle;

  @NonNull
  public final ToolkitTextView investmentConcernTitle;

  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final ToolkitTextView riskQuestionnaireInvestmentObjectiveTooltipTextView;

  private SignupRiskQuestionnaireInvestmentConcernBinding(@NonNull LoadingLayout rootView,
      @NonNull FlowWatermarkLayout flowWatermark,
      @NonNull ToolkitListView investmentConcernListView,
      @NonNull ToolkitTextView investmentConcernSubtitle,
      @NonNull ToolkitTextView investmentConcernTitle, @NonNull LoadingLayout loadingLayout,
      @NonNull ToolkitTextView riskQuestionnaireInvestmentObjectiveTooltipTextView) {
    this.rootView = rootView;
    this.flowWatermark = flowWatermark;
    this.investmentConcernListView = investmentConcernListView;
    this.investmentConcernSubtitle = investmentConcernSubtitle;
    this.investmentConcernTitle = investmentConcernTitle;
    this.loadingLayout = loadingLayout;
    this.riskQuestionnaireInvestmentObjectiveTooltipTextView = riskQuestionnaireInvestmentObjectiveTooltipTextView;
  }

  @Override
  @NonNull
  public LoadingLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignupRiskQuestionnaireInvestmentConcernBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, leaving the caller to add getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignupRiskQuestionnaireInvestmentConcernBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; attachToParent must not be true
    // with a null parent, since addView is then called on null.
    View root = inflater.inflate(R.layout.signup_risk_questionnaire_investment_concern, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignupRiskQuestionnaireInvestmentConcernBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Checks run in this order: watermark, list, subtitle, title, tooltip. With the title and
      // tooltip both absent, only the title's id reaches the message.
      id = R.id.flowWatermark;
      FlowWatermarkLayout flowWatermark = ViewBindings.findChildViewById(rootView, id);
      if (flowWatermark == null) {
        break missingId;
      }

      id = R.id.investmentConcernListView;
      ToolkitListView investmentConcernListView = ViewBindings.findChildViewById(rootView, id);
      if (investmentConcernListView == null) {
        break missingId;
      }

      id = R.id.investmentConcernSubtitle;
      ToolkitTextView investmentConcernSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (investmentConcernSubtitle == null) {
        break missingId;
      }

      id = R.id.investmentConcernTitle;
      ToolkitTextView investmentConcernTitle = ViewBindings.findChildViewById(rootView, id);
      if (investmentConcernTitle == null) {
        break missingId;
      }

      // The cast comes after four lookups have passed, so the root's type is only checked once
      // those children are found.
      LoadingLayout loadingLayout = (LoadingLayout) rootView;

      // The tooltip is required like the other views, so a layout without it fails here even when
      // everything else is present.
      id = R.id.riskQuestionnaireInvestmentObjectiveTooltipTextView;
      ToolkitTextView riskQuestionnaireInvestmentObjectiveTooltipTextView = ViewBindings.findChildViewById(rootView, id);
      if (riskQuestionnaireInvestmentObjectiveTooltipTextView == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as loadingLayout, so both fields refer to one
      // view.
      return new SignupRiskQuestionnaireInvestmentConcernBinding((LoadingLayout) rootView,
          flowWatermark, investmentConcernListView, investmentConcernSubtitle,
          investmentConcernTitle, loadingLayout, riskQuestionnaireInvestmentObjectiveTooltipTextView);
    }
    // Reached only through a break, with id set to the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
