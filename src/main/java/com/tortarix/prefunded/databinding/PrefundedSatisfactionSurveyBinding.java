/*
 * Binds a survey layout whose root is a FrameLayout, exposing a dismiss icon, five answer images
 * and a card container as public final fields. Both inflate overloads inflate the layout without
 * attaching it, optionally add it to a parent, and pass the new root to bind. bind looks up the
 * seven children in a fixed order and builds the binding only when all of them are present.
 * Otherwise it throws a NullPointerException naming the first missing ID.
 */
package com.tortarix.prefunded.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.tortarix.basis.ui.image.ToolkitSingleColorImageView;
import com.tortarix.prefunded.R;

public final class PrefundedSatisfactionSurveyBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final ToolkitSingleColorImageView dismissIcon;

  public final ToolkitSingleColorImageView face0answer;

  public final ToolkitSingleColorImageView face1answer;

  public final ToolkitSingleColorImageView face2answer;

  public final ToolkitSingleColorImageView face3answer;

  public final ToolkitSingleColorImageView face4answer;

  public final MaterialCardView surveyContainer;

  private PrefundedSatisfactionSurveyBinding(FrameLayout rootView,
      ToolkitSingleColorImageView dismissIcon, ToolkitSingleColorImageView face0answer,
      ToolkitSingleColorImageView face1answer, ToolkitSingleColorImageView face2answer,
      ToolkitSingleColorImageView face3answer, ToolkitSingleColorImageView face4answer,
      MaterialCardView surveyContainer) {
    this.rootView = rootView;
    this.dismissIcon = dismissIcon;
    this.face0answer = face0answer;
    this.face1answer = face1answer;
    this.face2answer = face2answer;
    this.face3answer = face3answer;
    this.face4answer = face4answer;
    this.surveyContainer = surveyContainer;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static PrefundedSatisfactionSurveyBinding inflate(LayoutInflater inflater) {
    // Passes a null parent with attachToParent false, so the root is inflated with no parent to
    // take layout parameters from and is left detached.
    return inflate(inflater, null, false);
  }

  public static PrefundedSatisfactionSurveyBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so it can supply layout parameters. Attachment is done
    // separately below, which is why false is passed here even when attachToParent is true.
    View root = inflater.inflate(R.layout.prefunded_satisfaction_survey, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PrefundedSatisfactionSurveyBinding bind(View rootView) {
    int id;
    // id is reassigned before every lookup, so on a break it identifies the failing child. If
    // face2answer is absent, for instance, the first three children have been found, the last
    // three lookups are skipped, and the message names face2answer.
    missingId: {
      id = R.id.dismissIcon;
      ToolkitSingleColorImageView dismissIcon = ViewBindings.findChildViewById(rootView, id);
      if (dismissIcon == null) {
        break missingId;
      }

      id = R.id.face0answer;
      ToolkitSingleColorImageView face0answer = ViewBindings.findChildViewById(rootView, id);
      if (face0answer == null) {
        break missingId;
      }

      id = R.id.face1answer;
      ToolkitSingleColorImageView face1answer = ViewBindings.findChildViewById(rootView, id);
      if (face1answer == null) {
        break missingId;
      }

      id = R.id.face2answer;
      ToolkitSingleColorImageView face2answer = ViewBindings.findChildViewById(rootView, id);
      if (face2answer == null) {
        break missingId;
      }

      id = R.id.face3answer;
      ToolkitSingleColorImageView face3answer = ViewBindings.findChildViewById(rootView, id);
      if (face3answer == null) {
        break missingId;
      }

      id = R.id.face4answer;
      ToolkitSingleColorImageView face4answer = ViewBindings.findChildViewById(rootView, id);
      if (face4answer == null) {
        break missingId;
      }

      id = R.id.surveyContainer;
      MaterialCardView surveyContainer = ViewBindings.findChildViewById(rootView, id);
      if (surveyContainer == null) {
        break missingId;
      }

      // The cast assumes the root passed to bind is a FrameLayout. Any other view type fails with
      // ClassCastException, but only after all seven children were found.
      return new PrefundedSatisfactionSurveyBinding((FrameLayout) rootView, dismissIcon,
          face0answer, face1answer, face2answer, face3answer, face4answer, surveyContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
