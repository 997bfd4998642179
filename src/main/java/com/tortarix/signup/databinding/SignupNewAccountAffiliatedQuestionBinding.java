/*
 * Binds the new-account affiliated-question step: a question list, title, watermark and scroll
 * container under a LoadingLayout root. The inflate overloads create the view tree and delegate to
 * bind. bind looks the four children up in order and stops at the first null one, throwing with
 * that id's resource name. The binding holds its views in final fields and exposes the root both
 * through getRoot and through the loadingLayout field.
 */
package com.tortarix.signup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.list.ToolkitListView;
import com.tortarix.basis.ui.text.ToolkitTextView;
import com.tortarix.signup.R;
import com.tortarix.views.LoadingLayout;
import com.tortarix.views.flow.FlowWatermarkLayout;

public final class SignupNewAccountAffiliatedQuestionBinding implements ViewBinding {
  private final LoadingLayout rootView;

  public final ToolkitListView affiliatedQuestionListView;

  public final FlowWatermarkLayout flowWatermark;

  /**
   * Bound to the root itself rather than to a child.
   */
  public final LoadingLayout loadingLayout;

  public final ToolkitTextView newAccountAffiliatedTitle;

  public final LinearLayout scrollContainer;

  private SignupNewAccountAffiliatedQuestionBinding(LoadingLayout rootView,
      ToolkitListView affiliatedQuestionListView, FlowWatermarkLayout flowWatermark,
      LoadingLayout loadingLayout, ToolkitTextView newAccountAffiliatedTitle,
      LinearLayout scrollContainer) {
    this.rootView = rootView;
    this.affiliatedQuestionListView = affiliatedQuestionListView;
    this.flowWatermark = flowWatermark;
    this.loadingLayout = loadingLayout;
    this.newAccountAffiliatedTitle = newAccountAffiliatedTitle;
    this.scrollContainer = scrollContainer;
  }

  @Override
  public LoadingLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root stays detached and gets no layout params from a container.
   */
  public static SignupNewAccountAffiliatedQuestionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SignupNewAccountAffiliatedQuestionBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params during inflation. Attaching happens next, on request,
    // and needs parent to be non-null.
    View root = inflater.inflate(R.layout.signup_new_account_affiliated_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SignupNewAccountAffiliatedQuestionBinding bind(View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
    id = R.id.affiliatedQuestionListView;
    ToolkitListView affiliatedQuestionListView = ViewBindings.findChildViewById(rootView, id);
    if (affiliatedQuestionListView == null) {
      break missingId;
    }

    id = R.id.flowWatermark;
    FlowWatermarkLayout flowWatermark = ViewBindings.findChildViewById(rootView, id);
    if (flowWatermark == null) {
      break missingId;
    }

    // The root is cast only after the list and watermark are found, so their absence is reported
    // before a root of the wrong type.
    LoadingLayout loadingLayout = (LoadingLayout) rootView;

    id = R.id.newAccountAffiliatedTitle;
    ToolkitTextView newAccountAffiliatedTitle = ViewBindings.findChildViewById(rootView, id);
    if (newAccountAffiliatedTitle == null) {
      break missingId;
    }

    id = R.id.scrollContainer;
    LinearLayout scrollContainer = ViewBindings.findChildViewById(rootView, id);
    if (scrollContainer == null) {
      break missingId;
    }

    // Every lookup succeeded, and the same root is passed as both root and loadingLayout.
    return new SignupNewAccountAffiliatedQuestionBinding((LoadingLayout) rootView,
        affiliatedQuestionListView, flowWatermark, loadingLayout, newAccountAffiliatedTitle,
        scrollContainer);
    }
    // For a missing title the message ends in package:id/newAccountAffiliatedTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
