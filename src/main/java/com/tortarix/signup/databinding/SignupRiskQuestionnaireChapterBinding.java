/*
 * Binds the risk questionnaire chapter layout to typed references: a LoadingLayout root, a header
 * and a body text view, and a bottom buttons view for continuing. Both inflate overloads end in
 * bind, and bind can also be handed a root that was inflated elsewhere. bind resolves each child
 * by id and throws on the first one absent, so a constructed binding never holds a null view. The
 * loadingLayout field and getRoot return the same object.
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

public final class SignupRiskQuestionnaireChapterBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind passes the same cast root here and to loadingLayout, so the two
   * fields are one view.
   */
  @NonNull
  private final LoadingLayout rootView;

  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final ToolkitTextView riskQuestionnaireChapterBody;

  @NonNull
  public final ToolkitBottomButtonsView riskQuestionnaireChapterContinueButton;

  @NonNull
  public final ToolkitTextView riskQuestionnaireChapterHeader;

  private SignupRiskQuestionnaireChapterBinding(@NonNull LoadingLayout rootView,
      @NonNull LoadingLayout loadingLayout, @NonNull ToolkitTextView riskQuestionnaireChapterBody,
      @NonNull ToolkitBottomButtonsView riskQuestionnaireChapterContinueButton,
      @NonNull ToolkitTextView riskQuestionnaireChapterHeader) {
    this.rootView = rootView;
    this.loadingLayout = loadingLayout;
    this.riskQuestionnaireChapterBody = riskQuestionnaireChapterBody;
    this.riskQuestionnaireChapterContinueButton = riskQuestionnaireChapterContinueButton;
    this.riskQuestionnaireChapterHeader = riskQuestionnaireChapterHeader;
  }

  @Override
  @NonNull
  public LoadingLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignupRiskQuestionnaireChapterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets default layout params rather than ones built for a container,
    // and it is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignupRiskQuestionnaireChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from attaching, while a non-null parent still supplies layout
    // params; attaching happens just below instead. Passing attachToParent as true with a null
    // parent ends in a NullPointerException at addView.
    View root = inflater.inflate(R.layout.signup_risk_questionnaire_chapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignupRiskQuestionnaireChapterBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The root is taken by a cast, not by a lookup, so a root of another type fails with
      // ClassCastException before any child is checked.
      LoadingLayout loadingLayout = (LoadingLayout) rootView;

      // Lookups run body, continue button, then header, and the first one missing wins: a layout
      // lacking both body and header reports the body's id.
      id = R.id.riskQuestionnaireChapterBody;
      ToolkitTextView riskQuestionnaireChapterBody = ViewBindings.findChildViewById(rootView, id);
      if (riskQuestionnaireChapterBody == null) {
        break missingId;
      }

      id = R.id.riskQuestionnaireChapterContinueButton;
      ToolkitBottomButtonsView riskQuestionnaireChapterContinueButton = ViewBindings.findChildViewById(rootView, id);
      if (riskQuestionnaireChapterContinueButton == null) {
        break missingId;
      }

      id = R.id.riskQuestionnaireChapterHeader;
      ToolkitTextView riskQuestionnaireChapterHeader = ViewBindings.findChildViewById(rootView, id);
      if (riskQuestionnaireChapterHeader == null) {
        break missingId;
      }

      return new SignupRiskQuestionnaireChapterBinding((LoadingLayout) rootView, loadingLayout,
          riskQuestionnaireChapterBody, riskQuestionnaireChapterContinueButton,
          riskQuestionnaireChapterHeader);
    }
    // The id still holds the failed lookup, and its resource name makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
