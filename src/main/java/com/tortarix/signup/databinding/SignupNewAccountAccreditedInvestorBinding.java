/*
 * Binds the accredited-investor sign-up layout, exposing its question list, title, tooltip button,
 * watermark and scroll container under a LoadingLayout root. inflate builds the layout from its
 * resource and hands the root to bind. bind resolves each child by id in a fixed order and throws,
 * naming the first one absent. The fields are final, so a binding stays tied to the views of the
 * one layout it was built from.
 */
package com.tortarix.signup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.ToolkitButtonView;
import com.tortarix.basis.ui.list.ToolkitListView;
import com.tortarix.basis.ui.text.ToolkitTextView;
import com.tortarix.signup.R;
import com.tortarix.views.LoadingLayout;
import com.tortarix.views.flow.FlowWatermarkLayout;

public final class SignupNewAccountAccreditedInvestorBinding implements ViewBinding {
  private final LoadingLayout rootView;

  public final ToolkitListView accreditedInvestorQuestionListView;

  public final ToolkitTextView accreditedInvestorTitle;

  public final FlowWatermarkLayout flowWatermark;

  /**
   * Not a child lookup: bind assigns the root itself here.
   */
  public final LoadingLayout loadingLayout;

  public final LinearLayout scrollContainer;

  public final ToolkitButtonView tooltip;

  private SignupNewAccountAccreditedInvestorBinding(LoadingLayout rootView,
      ToolkitListView accreditedInvestorQuestionListView, ToolkitTextView accreditedInvestorTitle,
      FlowWatermarkLayout flowWatermark, LoadingLayout loadingLayout,
      LinearLayout scrollContainer, ToolkitButtonView tooltip) {
    this.rootView = rootView;
    this.accreditedInvestorQuestionListView = accreditedInvestorQuestionListView;
    this.accreditedInvestorTitle = accreditedInvestorTitle;
    this.flowWatermark = flowWatermark;
    this.loadingLayout = loadingLayout;
    this.scrollContainer = scrollContainer;
    this.tooltip = tooltip;
  }

  @Override
  public LoadingLayout getRoot() {
    return rootView;
  }

  /**
   * Leaves the new view detached and without layout params from a container.
   */
  public static SignupNewAccountAccreditedInvestorBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SignupNewAccountAccreditedInvestorBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params here. Attaching is done by hand below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.signup_new_account_accredited_investor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SignupNewAccountAccreditedInvestorBinding bind(View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
    id = R.id.accreditedInvestorQuestionListView;
    ToolkitListView accreditedInvestorQuestionListView = ViewBindings.findChildViewById(rootView, id);
    if (accreditedInvestorQuestionListView == null) {
      break missingId;
    }

    id = R.id.accreditedInvestorTitle;
    ToolkitTextView accreditedInvestorTitle = ViewBindings.findChildViewById(rootView, id);
    if (accreditedInvestorTitle == null) {
      break missingId;
    }

    id = R.id.flowWatermark;
    FlowWatermarkLayout flowWatermark = ViewBindings.findChildViewById(rootView, id);
    if (flowWatermark == null) {
      break missingId;
    }

    // This cast runs only after the first three lookups pass, so a missing list, title or
    // watermark is reported before a wrong root type.
    LoadingLayout loadingLayout = (LoadingLayout) rootView;

    id = R.id.scrollContainer;
    LinearLayout scrollContainer = ViewBindings.findChildViewById(rootView, id);
    if (scrollContainer == null) {
      break missingId;
    }

    id = R.id.tooltip;
    ToolkitButtonView tooltip = ViewBindings.findChildViewById(rootView, id);
    if (tooltip == null) {
      break missingId;
    }

    // All five looked-up children are non-null here, and the repeated cast of the same root cannot
    // fail after the one above.
    return new SignupNewAccountAccreditedInvestorBinding((LoadingLayout) rootView,
        accreditedInvestorQuestionListView, accreditedInvestorTitle, flowWatermark, loadingLayout,
        scrollContainer, tooltip);
    }
    // With only the tooltip absent, the message ends in its resource name, package:id/tooltip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
