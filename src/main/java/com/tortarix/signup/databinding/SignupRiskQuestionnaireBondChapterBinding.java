/*
 * Binds the bond-chapter screen of the risk questionnaire, rooted in a LoadingLayout, to typed
 * fields for its image, title, body, a call-to-action text and bottom continue buttons. Callers
 * inflate with or without a parent, and both paths pass the new root to bind. bind casts the root,
 * then checks five children in a fixed order. It either returns a binding whose fields are all
 * non-null or throws a NullPointerException naming the first id it could not find. The fields are
 * final, so the binding always refers to the view tree it was built from.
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
import com.tortarix.basis.ui.image.ToolkitMulticolorImageView;
import com.tortarix.basis.ui.text.ToolkitTextView;
import com.tortarix.signup.R;
import com.tortarix.views.LoadingLayout;

public final class SignupRiskQuestionnaireBondChapterBinding implements ViewBinding {
  @NonNull
  private final LoadingLayout rootView;

  /**
   * Same object as rootView and getRoot; kept as its own field alongside the private root.
   */
  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final ToolkitTextView noStateIncomeTaxCta;

  @NonNull
  public final ToolkitTextView riskQuestionnaireBondChapterBody;

  @NonNull
  public final ToolkitBottomButtonsView riskQuestionnaireBondChapterContinueButton;

  @NonNull
  public final ToolkitMulticolorImageView riskQuestionnaireBondChapterImage;

  @NonNull
  public final ToolkitTextView riskQuestionnaireBondChapterTitle;

  private SignupRiskQuestionnaireBondChapterBinding(@NonNull LoadingLayout rootView,
      @NonNull LoadingLayout loadingLayout, @NonNull ToolkitTextView noStateIncomeTaxCta,
      @NonNull ToolkitTextView riskQuestionnaireBondChapterBody,
      @NonNull ToolkitBottomButtonsView riskQuestionnaireBondChapterContinueButton,
      @NonNull ToolkitMulticolorImageView riskQuestionnaireBondChapterImage,
      @NonNull ToolkitTextView riskQuestionnaireBondChapterTitle) {
    this.rootView = rootView;
    this.loadingLayout = loadingLayout;
    this.noStateIncomeTaxCta = noStateIncomeTaxCta;
    this.riskQuestionnaireBondChapterBody = riskQuestionnaireBondChapterBody;
    this.riskQuestionnaireBondChapterContinueButton = riskQuestionnaireBondChapterContinueButton;
    this.riskQuestionnaireBondChapterImage = riskQuestionnaireBondChapterImage;
    this.riskQuestionnaireBondChapterTitle = riskQuestionnaireBondChapterTitle;
  }

  @Override
  @NonNull
  public LoadingLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignupRiskQuestionnaireBondChapterBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the returned root has no parent-derived layout
    // params and is not in any hierarchy yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignupRiskQuestionnaireBondChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the new root, which bind needs; parent only
    // supplies layout params. When attachToParent is true, parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.signup_risk_questionnaire_bond_chapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignupRiskQuestionnaireBondChapterBinding bind(@NonNull View rootView) {
    // Holds the id being checked; each lookup assigns it first so that the code after the labeled
    // block can name the missing view.
    int id;
    missingId: {
      // Cast instead of looked up because child searches never return rootView itself. A root that
      // isn't a LoadingLayout throws ClassCastException before any child is checked.
      LoadingLayout loadingLayout = (LoadingLayout) rootView;

      // Children are checked in the order call-to-action, body, continue buttons, image, title. If
      // both the image and the title are absent, the image is the only one reported.
      id = R.id.noStateIncomeTaxCta;
      ToolkitTextView noStateIncomeTaxCta = ViewBindings.findChildViewById(rootView, id);
      if (noStateIncomeTaxCta == null) {
        break missingId;
      }

      id = R.id.riskQuestionnaireBondChapterBody;
      ToolkitTextView riskQuestionnaireBondChapterBody = ViewBindings.findChildViewById(rootView, id);
      if (riskQuestionnaireBondChapterBody == null) {
        break missingId;
      }

      id = R.id.riskQuestionnaireBondChapterContinueButton;
      // The declared type sets the generic type findChildViewById returns, so a view with this id
      // but a different class fails with ClassCastException rather than the missing-id path.
      ToolkitBottomButtonsView riskQuestionnaireBondChapterContinueButton = ViewBindings.findChildViewById(rootView, id);
      if (riskQuestionnaireBondChapterContinueButton == null) {
        break missingId;
      }

      id = R.id.riskQuestionnaireBondChapterImage;
      ToolkitMulticolorImageView riskQuestionnaireBondChapterImage = ViewBindings.findChildViewById(rootView, id);
      if (riskQuestionnaireBondChapterImage == null) {
        break missingId;
      }

      id = R.id.riskQuestionnaireBondChapterTitle;
      ToolkitTextView riskQuestionnaireBondChapterTitle = ViewBindings.findChildViewById(rootView, id);
      if (riskQuestionnaireBondChapterTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups are non-null, so every public field of the binding is
      // set.
      return new SignupRiskQuestionnaireBondChapterBinding((LoadingLayout) rootView, loadingLayout,
          noStateIncomeTaxCta, riskQuestionnaireBondChapterBody,
          riskQuestionnaireBondChapterContinueButton, riskQuestionnaireBondChapterImage,
          riskQuestionnaireBondChapterTitle);
    }
    // Reached only through a break. For example, a layout without riskQuestionnaireBondChapterBody
    // leaves id as that resource, and the message ends with its package:id/name string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
