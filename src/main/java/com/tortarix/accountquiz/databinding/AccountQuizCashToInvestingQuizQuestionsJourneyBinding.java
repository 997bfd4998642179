/*
 * A view binding: inflate builds the layout, bind looks up its three required children by id and
 * keeps them in final fields, and getRoot returns the top LinearLayout. Any missing child makes
 * bind throw, so every binding that exists has all fields set.
 */
package com.tortarix.accountquiz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.tortarix.accountquiz.R;
import com.tortarix.basis.ui.toolbar.ToolkitPageNavigationBar;
import com.tortarix.magellan.ScreenContainer;

/**
 * Binds the account_quiz_cash_to_investing_quiz_questions_journey layout.
 */
public final class AccountQuizCashToInvestingQuizQuestionsJourneyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ToolkitPageNavigationBar pageNavBar;

  @NonNull
  public final LinearProgressIndicator progressBar;

  @NonNull
  public final ScreenContainer container;

  private AccountQuizCashToInvestingQuizQuestionsJourneyBinding(@NonNull LinearLayout rootView, @NonNull ToolkitPageNavigationBar pageNavBar, @NonNull LinearProgressIndicator progressBar, @NonNull ScreenContainer container) {
    this.rootView = rootView;
    this.pageNavBar = pageNavBar;
    this.progressBar = progressBar;
    this.container = container;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountQuizCashToInvestingQuizQuestionsJourneyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout root's layout_ attributes have nothing to produce LayoutParams,
    // so they are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountQuizCashToInvestingQuizQuestionsJourneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the returned view is the layout root, not the parent;
    // attaching is done by hand next.
    View root = inflater.inflate(R.layout.account_quiz_cash_to_investing_quiz_questions_journey, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountQuizCashToInvestingQuizQuestionsJourneyBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id before searching, so after a break, id names the first missing
    // view.
    missingId: {
      id = R.id.pageNavBar;
      ToolkitPageNavigationBar pageNavBar = ViewBindings.findChildViewById(rootView, id);
      if (pageNavBar == null) {
        break missingId;
      }

      id = R.id.progressBar;
      LinearProgressIndicator progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.container;
      ScreenContainer container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a root of another type throws ClassCastException.
      return new AccountQuizCashToInvestingQuizQuestionsJourneyBinding((LinearLayout) rootView, pageNavBar, progressBar, container);
    }
    // Turns the id into its resource name so the message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
