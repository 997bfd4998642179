/*
 * Binds the response to loss screen of the risk questionnaire: a LoadingLayout root with a flow
 * watermark, a list view, a title and a tooltip text view. Inflating goes through the two inflate
 * overloads and always ends in bind, which can also take a root inflated by other means. bind
 * requires every child, checks them in a fixed order and throws on the first one it cannot find,
 * so a returned binding has no null fields. loadingLayout and getRoot are the same view.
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

public final class SignupRiskQuestionnaireResponseToLossBinding implements ViewBinding {
  /**
   * What getRoot returns; bind sets it and loadingLayout from the one cast of the root.
   */
  @NonNull
  private final LoadingLayout rootView;

  @NonNull
  public final FlowWatermarkLayout flowWatermark;

  @NonNull
  public final ToolkitListView investmentResponseListView;

  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final ToolkitTextView responseToLossTitle;

  @NonNull
  public final ToolkitTextView riskQuestionnaireResponseToLossTooltipTextView;

  private SignupRiskQuestionnaireResponseToLossBinding(@NonNull LoadingLayout rootView,
      @NonNull FlowWatermarkLayout flowWatermark,
      @NonNull ToolkitListView investmentResponseListView, @NonNull LoadingLayout loadingLayout,
      @NonNull ToolkitTextView responseToLossTitle,
      @NonNull ToolkitTextView riskQuestionnaireResponseToLossTooltipTextView) {
    this.rootView = rootView;
    this.flowWatermark = flowWatermark;
    this.investmentResponseListView = investmentResponseListView;
    this.loadingLayout = loadingLayout;
    this.responseToLossTitle = responseToLossTitle;
    this.riskQuestionnaireResponseToLossTooltipTextView = riskQuestionnaireResponseToLossTooltipTextView;
  }

  @Override
  @NonNull
  public LoadingLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignupRiskQuestionnaireResponseToLossBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the root is not attached and gets no parent-specific layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignupRiskQuestionnaireResponseToLossBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // False stops the inflater from attaching the root, while a parent still provides layout
    // params; with attachToParent true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.signup_risk_questionnaire_response_to_loss, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignupRiskQuestionnaireResponseToLossBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookup order is watermark, list, title, tooltip. Missing only the tooltip reports the
      // tooltip's id, and missing the watermark reports the watermark's id whatever else is
      // absent.
      id = R.id.flowWatermark;
      FlowWatermarkLayout flowWatermark = ViewBindings.findChildViewById(rootView, id);
      if (flowWatermark == null) {
        break missingId;
      }

      id = R.id.investmentResponseListView;
      ToolkitListView investmentResponseListView = ViewBindings.findChildViewById(rootView, id);
      if (investmentResponseListView == null) {
        break missingId;
      }

      // The cast sits between lookups, so a root of the wrong type only fails after the watermark
      // and list are found.
      LoadingLayout loadingLayout = (LoadingLayout) rootView;

      id = R.id.responseToLossTitle;
      ToolkitTextView responseToLossTitle = ViewBindings.findChildViewById(rootView, id);
      if (responseToLossTitle == null) {
        break missingId;
      }

      // The tooltip must be present for the binding to be built, even though it is checked last.
      id = R.id.riskQuestionnaireResponseToLossTooltipTextView;
      ToolkitTextView riskQuestionnaireResponseToLossTooltipTextView = ViewBindings.findChildViewById(rootView, id);
      if (riskQuestionnaireResponseToLossTooltipTextView == null) {
        break missingId;
      }

      return new SignupRiskQuestionnaireResponseToLossBinding((LoadingLayout) rootView,
          flowWatermark, investmentResponseListView, loadingLayout, responseToLossTitle,
          riskQuestionnaireResponseToLossTooltipTextView);
    }
    // The id left by the failed lookup names the view in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
