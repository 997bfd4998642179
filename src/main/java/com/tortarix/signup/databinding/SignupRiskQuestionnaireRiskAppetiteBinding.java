/*
 * Binds the risk appetite screen of the risk questionnaire: a LoadingLayout root with a list view,
 * a title and a subtitle. Both inflate overloads inflate the layout and pass the root to bind,
 * which casts the root, looks up the three children in order and throws naming the first one
 * missing. A returned binding holds all of them, with loadingLayout being the root.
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

public final class SignupRiskQuestionnaireRiskAppetiteBinding implements ViewBinding {
  /**
   * The same instance as loadingLayout; getRoot returns it.
   */
  @NonNull
  private final LoadingLayout rootView;

  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final ToolkitListView riskAppetiteListView;

  @NonNull
  public final ToolkitTextView subtitle;

  @NonNull
  public final ToolkitTextView title;

  private SignupRiskQuestionnaireRiskAppetiteBinding(@NonNull LoadingLayout rootView,
      @NonNull LoadingLayout loadingLayout, @NonNull ToolkitListView riskAppetiteListView,
      @NonNull ToolkitTextView subtitle, @NonNull ToolkitTextView title) {
    this.rootView = rootView;
    this.loadingLayout = loadingLayout;
    this.riskAppetiteListView = riskAppetiteListView;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public LoadingLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignupRiskQuestionnaireRiskAppetiteBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller places getRoot into a view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignupRiskQuestionnaireRiskAppetiteBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only sets layout params, and attaching happens below, so a true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.signup_risk_questionnaire_risk_appetite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignupRiskQuestionnaireRiskAppetiteBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root of another type fails at once, not after the
      // children are checked.
      LoadingLayout loadingLayout = (LoadingLayout) rootView;

      // Order is list, subtitle, title. Without both subtitle and title, the subtitle's id is the
      // one reported.
      id = R.id.riskAppetiteListView;
      ToolkitListView riskAppetiteListView = ViewBindings.findChildViewById(rootView, id);
      if (riskAppetiteListView == null) {
        break missingId;
      }

      id = R.id.subtitle;
      ToolkitTextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      ToolkitTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new SignupRiskQuestionnaireRiskAppetiteBinding((LoadingLayout) rootView,
          loadingLayout, riskAppetiteListView, subtitle, title);
    }
    // Builds the exception message from the resource name of the id left by the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
