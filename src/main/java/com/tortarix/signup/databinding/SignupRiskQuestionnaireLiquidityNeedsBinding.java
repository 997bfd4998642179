/*
 * Binds the liquidity needs screen of the risk questionnaire: a LoadingLayout root with a list
 * view, a title and a subtitle. The inflate overloads inflate the layout and pass its root to
 * bind, which finds each child by id, stores the root itself as loadingLayout, and throws naming
 * the first absent view. A binding that is returned holds all four views.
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

public final class SignupRiskQuestionnaireLiquidityNeedsBinding implements ViewBinding {
  /**
   * Backs getRoot and is the same object as loadingLayout.
   */
  @NonNull
  private final LoadingLayout rootView;

  @NonNull
  public final ToolkitListView liquidityNeedsListView;

  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final ToolkitTextView subtitle;

  @NonNull
  public final ToolkitTextView title;

  private SignupRiskQuestionnaireLiquidityNeedsBinding(@NonNull LoadingLayout rootView,
      @NonNull ToolkitListView liquidityNeedsListView, @NonNull LoadingLayout loadingLayout,
      @NonNull ToolkitTextView subtitle, @NonNull ToolkitTextView title) {
    this.rootView = rootView;
    this.liquidityNeedsListView = liquidityNeedsListView;
    this.loadingLayout = loadingLayout;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public LoadingLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignupRiskQuestionnaireLiquidityNeedsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignupRiskQuestionnaireLiquidityNeedsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the branch below, and the parent only sets layout params; a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.signup_risk_questionnaire_liquidity_needs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignupRiskQuestionnaireLiquidityNeedsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The list is checked first, then the root is cast, then subtitle and title follow. If the
      // list and title are both absent, the list's id is the one reported.
      id = R.id.liquidityNeedsListView;
      ToolkitListView liquidityNeedsListView = ViewBindings.findChildViewById(rootView, id);
      if (liquidityNeedsListView == null) {
        break missingId;
      }

      LoadingLayout loadingLayout = (LoadingLayout) rootView;

      // The plain ids subtitle and title are searched only beneath this root, so views with the
      // same ids in other layouts are not picked up.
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

      return new SignupRiskQuestionnaireLiquidityNeedsBinding((LoadingLayout) rootView,
          liquidityNeedsListView, loadingLayout, subtitle, title);
    }
    // Converts the numeric id of the first missing view into its resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
