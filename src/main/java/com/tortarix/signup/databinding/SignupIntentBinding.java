/*
 * Wraps the signup_intent layout: inflate builds it, and bind pulls twelve required children out
 * by id. These are five FrameLayout buttons, each paired with an ExpandableCardView, plus a scroll
 * container and a watermark layout. Lookups run in a fixed order and stop at the first missing id
 * with a NullPointerException that names it. The root is cast to LoadingLayout only when the
 * binding is built. None of the public fields refers to the root, which is reachable only through
 * getRoot().
 */
package com.tortarix.signup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.signup.R;
import com.tortarix.views.ExpandableCardView;
import com.tortarix.views.LoadingLayout;
import com.tortarix.views.flow.FlowWatermarkLayout;

public final class SignupIntentBinding implements ViewBinding {
  /**
   * This is set from the cast in bind. Unlike most fields here, it is not found by id.
   */
  @NonNull
  private final LoadingLayout rootView;

  @NonNull
  public final FrameLayout collegeButton;

  @NonNull
  public final ExpandableCardView collegeIntentCard;

  @NonNull
  public final FrameLayout homeButton;

  @NonNull
  public final ExpandableCardView homeIntentCard;

  @NonNull
  public final FrameLayout retirementButton;

  @NonNull
  public final ExpandableCardView retirementIntentCard;

  @NonNull
  public final LinearLayout scrollContainer;

  @NonNull
  public final FrameLayout travelButton;

  @NonNull
  public final ExpandableCardView travelIntentCard;

  @NonNull
  public final FrameLayout unsureButton;

  @NonNull
  public final ExpandableCardView unsureIntentCard;

  @NonNull
  public final FlowWatermarkLayout watermarkLayout;

  private SignupIntentBinding(@NonNull LoadingLayout rootView,
      @NonNull FrameLayout collegeButton, @NonNull ExpandableCardView collegeIntentCard,
      @NonNull FrameLayout homeButton, @NonNull ExpandableCardView homeIntentCard,
      @NonNull FrameLayout retirementButton,
      @NonNull ExpandableCardView retirementIntentCard, @NonNull LinearLayout scrollContainer,
      @NonNull FrameLayout travelButton, @NonNull ExpandableCardView travelIntentCard,
      @NonNull FrameLayout unsureButton, @NonNull ExpandableCardView unsureIntentCard,
      @NonNull FlowWatermarkLayout watermarkLayout) {
    // The constructor only stores references. bind has already ensured that each argument is
    // non-null before calling it.
    this.rootView = rootView;
    this.collegeButton = collegeButton;
    this.collegeIntentCard = collegeIntentCard;
    this.homeButton = homeButton;
    this.homeIntentCard = homeIntentCard;
    this.retirementButton = retirementButton;
    this.retirementIntentCard = retirementIntentCard;
    this.scrollContainer = scrollContainer;
    this.travelButton = travelButton;
    this.travelIntentCard = travelIntentCard;
    this.unsureButton = unsureButton;
    this.unsureIntentCard = unsureIntentCard;
    this.watermarkLayout = watermarkLayout;
  }

  @Override
  @NonNull
  public LoadingLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignupIntentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving attachment to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignupIntentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed as the inflater's attach flag. When attachToParent is true, the root
    // is added below through addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.signup_intent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignupIntentBinding bind(@NonNull View rootView) {
    int id;
    // The twelve lookups share this labelled block, so the first null skips everything after it.
    // When several views are missing, the message names the earliest in this order. For example,
    // if both homeButton and travelIntentCard are missing, only homeButton is reported.
    missingId: {
      id = R.id.collegeButton;
      FrameLayout collegeButton = ViewBindings.findChildViewById(rootView, id);
      if (collegeButton == null) {
        break missingId;
      }

      id = R.id.collegeIntentCard;
      ExpandableCardView collegeIntentCard = ViewBindings.findChildViewById(rootView, id);
      if (collegeIntentCard == null) {
        break missingId;
      }

      id = R.id.homeButton;
      FrameLayout homeButton = ViewBindings.findChildViewById(rootView, id);
      if (homeButton == null) {
        break missingId;
      }

      id = R.id.homeIntentCard;
      ExpandableCardView homeIntentCard = ViewBindings.findChildViewById(rootView, id);
      if (homeIntentCard == null) {
        break missingId;
      }

      id = R.id.retirementButton;
      FrameLayout retirementButton = ViewBindings.findChildViewById(rootView, id);
      if (retirementButton == null) {
        break missingId;
      }

      id = R.id.retirementIntentCard;
      ExpandableCardView retirementIntentCard = ViewBindings.findChildViewById(rootView, id);
      if (retirementIntentCard == null) {
        break missingId;
      }

      id = R.id.scrollContainer;
      LinearLayout scrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (scrollContainer == null) {
        break missingId;
      }

      id = R.id.travelButton;
      FrameLayout travelButton = ViewBindings.findChildViewById(rootView, id);
      if (travelButton == null) {
        break missingId;
      }

      id = R.id.travelIntentCard;
      ExpandableCardView travelIntentCard = ViewBindings.findChildViewById(rootView, id);
      if (travelIntentCard == null) {
        break missingId;
      }

      id = R.id.unsureButton;
      FrameLayout unsureButton = ViewBindings.findChildViewById(rootView, id);
      if (unsureButton == null) {
        break missingId;
      }

      id = R.id.unsureIntentCard;
      ExpandableCardView unsureIntentCard = ViewBindings.findChildViewById(rootView, id);
      if (unsureIntentCard == null) {
        break missingId;
      }

      id = R.id.watermarkLayout;
      FlowWatermarkLayout watermarkLayout = ViewBindings.findChildViewById(rootView, id);
      if (watermarkLayout == null) {
        break missingId;
      }

      // This cast comes after all twelve lookups succeed. A root that is not a LoadingLayout
      // therefore throws ClassCastException here, not the missing-view exception.
      return new SignupIntentBinding((LoadingLayout) rootView, collegeButton, collegeIntentCard,
          homeButton, homeIntentCard, retirementButton, retirementIntentCard, scrollContainer,
          travelButton, travelIntentCard, unsureButton, unsureIntentCard, watermarkLayout);
    }
    // This runs only after a break, with id holding the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
