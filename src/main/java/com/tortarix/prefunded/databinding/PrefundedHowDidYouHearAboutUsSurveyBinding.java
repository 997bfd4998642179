/*
 * Binds the survey layout, whose root is a FrameLayout containing a card, a dismiss icon and two
 * text views. The inflate overloads produce a root view and pass it to bind; bind can also wrap a
 * view inflated elsewhere. bind resolves the four children by ID in a fixed order and builds the
 * binding only when none is null, so every public field is non-null once an instance exists.
 */
package com.tortarix.prefunded.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.tortarix.basis.ui.image.ToolkitSingleColorImageView;
import com.tortarix.basis.ui.text.ToolkitTextView;
import com.tortarix.prefunded.R;

public final class PrefundedHowDidYouHearAboutUsSurveyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ToolkitSingleColorImageView dismissIcon;

  @NonNull
  public final MaterialCardView surveyContainer;

  @NonNull
  public final ToolkitTextView surveyToastTitle;

  @NonNull
  public final ToolkitTextView tellUs;

  /**
   * Private so that instances come only from bind, which checks every reference first.
   */
  private PrefundedHowDidYouHearAboutUsSurveyBinding(@NonNull FrameLayout rootView,
      @NonNull ToolkitSingleColorImageView dismissIcon,
      @NonNull MaterialCardView surveyContainer, @NonNull ToolkitTextView surveyToastTitle,
      @NonNull ToolkitTextView tellUs) {
    this.rootView = rootView;
    this.dismissIcon = dismissIcon;
    this.surveyContainer = surveyContainer;
    this.surveyToastTitle = surveyToastTitle;
    this.tellUs = tellUs;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrefundedHowDidYouHearAboutUsSurveyBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, giving a detached root without parent layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrefundedHowDidYouHearAboutUsSurveyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so a parent passed with attachToParent false only lends
    // layout parameters. A null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.prefunded_how_did_you_hear_about_us_survey, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrefundedHowDidYouHearAboutUsSurveyBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order dismissIcon, surveyContainer, surveyToastTitle, tellUs. id tracks
    // the current one, so a null result breaks out with the right ID for the message.
    missingId: {
      id = R.id.dismissIcon;
      ToolkitSingleColorImageView dismissIcon = ViewBindings.findChildViewById(rootView, id);
      if (dismissIcon == null) {
        break missingId;
      }

      id = R.id.surveyContainer;
      MaterialCardView surveyContainer = ViewBindings.findChildViewById(rootView, id);
      if (surveyContainer == null) {
        break missingId;
      }

      id = R.id.surveyToastTitle;
      ToolkitTextView surveyToastTitle = ViewBindings.findChildViewById(rootView, id);
      if (surveyToastTitle == null) {
        break missingId;
      }

      id = R.id.tellUs;
      ToolkitTextView tellUs = ViewBindings.findChildViewById(rootView, id);
      if (tellUs == null) {
        break missingId;
      }

      // The cast to FrameLayout happens only here, after all children were found; a root of
      // another type throws ClassCastException rather than the missing-view error.
      return new PrefundedHowDidYouHearAboutUsSurveyBinding((FrameLayout) rootView, dismissIcon,
          surveyContainer, surveyToastTitle, tellUs);
    }
    // Reached only through a break. getResourceName turns the numeric ID into a readable
    // package:type/name string for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
