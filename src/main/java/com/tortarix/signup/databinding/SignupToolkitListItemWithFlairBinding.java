/*
 * Binds the views of a ConstraintLayout-rooted list item layout into final fields: text views,
 * image views, frame containers, a Lottie animation view and the layout's barriers and guidelines.
 * Both inflate overloads inflate the layout and call bind, which checks eighteen child IDs in a
 * fixed order and throws with the resource name of the first missing one. The root itself is bound
 * by cast and exposed both as getRoot() and as listItemContainer. A built instance only holds
 * these references and changes nothing in the views.
 */
package com.tortarix.signup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.tortarix.basis.ui.image.ToolkitSingleColorImageView;
import com.tortarix.basis.ui.text.ToolkitTextView;
import com.tortarix.signup.R;

public final class SignupToolkitListItemWithFlairBinding implements ViewBinding {
  /**
   * Same object as listItemContainer; bind casts the bound view into both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Barrier and Guideline are ConstraintLayout helpers that are still views with IDs in the tree,
   * so bind requires them like visible views and a layout lacking one fails to bind.
   */
  @NonNull
  public final Barrier bottomBarrier;

  @NonNull
  public final Guideline bottomPadding;

  /**
   * The binding only stores this Lottie view; it neither loads nor starts an animation.
   */
  @NonNull
  public final LottieAnimationView coachingDotAnimation;

  @NonNull
  public final Guideline endPadding;

  @NonNull
  public final Barrier endPaddingOrActionContainer;

  /**
   * Held as FrameLayout so callers can add or remove children; bind checks only that the container
   * exists, not what it holds.
   */
  @NonNull
  public final FrameLayout listItemAccessoryContainer;

  @NonNull
  public final FrameLayout listItemActionContainer;

  @NonNull
  public final FrameLayout listItemBottomAccessoryContainer;

  /**
   * Not found by ID: bind casts the root into this field, so a root that is not a ConstraintLayout
   * fails with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout listItemContainer;

  @NonNull
  public final ToolkitTextView listItemDescription;

  @NonNull
  public final ToolkitSingleColorImageView listItemLeadingLine;

  @NonNull
  public final ToolkitTextView listItemPrimaryValue;

  @NonNull
  public final ToolkitTextView listItemSecondaryValue;

  @NonNull
  public final Barrier listItemTertiaryContentBarrier;

  @NonNull
  public final ToolkitTextView listItemTitle;

  @NonNull
  public final ToolkitSingleColorImageView listItemTrailingLine;

  @NonNull
  public final ToolkitTextView longformCallToAction;

  @NonNull
  public final Guideline startPadding;

  @NonNull
  public final Guideline topPadding;

  /**
   * Arguments follow field order and are stored as given; only bind calls this, after every lookup
   * has returned non-null.
   */
  private SignupToolkitListItemWithFlairBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier bottomBarrier, @NonNull Guideline bottomPadding,
      @NonNull LottieAnimationView coachingDotAnimation, @NonNull Guideline endPadding,
      @NonNull Barrier endPaddingOrActionContainer,
      @NonNull FrameLayout listItemAccessoryContainer,
      @NonNull FrameLayout listItemActionContainer,
      @NonNull FrameLayout listItemBottomAccessoryContainer,
      @NonNull ConstraintLayout listItemContainer, @NonNull ToolkitTextView listItemDescription,
      @NonNull ToolkitSingleColorImageView listItemLeadingLine,
      @NonNull ToolkitTextView listItemPrimaryValue,
      @NonNull ToolkitTextView listItemSecondaryValue,
      @NonNull Barrier listItemTertiaryContentBarrier, @NonNull ToolkitTextView listItemTitle,
      @NonNull ToolkitSingleColorImageView listItemTrailingLine,
      @NonNull ToolkitTextView longformCallToAction, @NonNull Guideline startPadding,
      @NonNull Guideline topPadding) {
    this.rootView = rootView;
    this.bottomBarrier = bottomBarrier;
    this.bottomPadding = bottomPadding;
    this.coachingDotAnimation = coachingDotAnimation;
    this.endPadding = endPadding;
    this.endPaddingOrActionContainer = endPaddingOrActionContainer;
    this.listItemAccessoryContainer = listItemAccessoryContainer;
    this.listItemActionContainer = listItemActionContainer;
    this.listItemBottomAccessoryContainer = listItemBottomAccessoryContainer;
    this.listItemContainer = listItemContainer;
    this.listItemDescription = listItemDescription;
    this.listItemLeadingLine = listItemLeadingLine;
    this.listItemPrimaryValue = listItemPrimaryValue;
    this.listItemSecondaryValue = listItemSecondaryValue;
    this.listItemTertiaryContentBarrier = listItemTertiaryContentBarrier;
    this.listItemTitle = listItemTitle;
    this.listItemTrailingLine = listItemTrailingLine;
    this.longformCallToAction = longformCallToAction;
    this.startPadding = startPadding;
    this.topPadding = topPadding;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignupToolkitListItemWithFlairBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the item unattached and without container-built layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignupToolkitListItemWithFlairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the item's own root, which bind expects,
    // rather than parent.
    View root = inflater.inflate(R.layout.signup_toolkit_list_item_with_flair, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing child throws here after the root may already have been added to parent.
    return bind(root);
  }

  @NonNull
  public static SignupToolkitListItemWithFlairBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // Each id is assigned before its lookup so every break leaves it naming the failed view; only
    // a full pass reaches the return inside the block.
    missingId: {
      // Order matters for the message: if both bottomBarrier and topPadding are missing, only
      // bottomBarrier is reported because it is checked first.
      id = R.id.bottomBarrier;
      Barrier bottomBarrier = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarrier == null) {
        break missingId;
      }

      id = R.id.bottomPadding;
      Guideline bottomPadding = ViewBindings.findChildViewById(rootView, id);
      if (bottomPadding == null) {
        break missingId;
      }

      id = R.id.coachingDotAnimation;
      LottieAnimationView coachingDotAnimation = ViewBindings.findChildViewById(rootView, id);
      if (coachingDotAnimation == null) {
        break missingId;
      }

      id = R.id.endPadding;
      Guideline endPadding = ViewBindings.findChildViewById(rootView, id);
      if (endPadding == null) {
        break missingId;
      }

      id = R.id.endPaddingOrActionContainer;
      Barrier endPaddingOrActionContainer = ViewBindings.findChildViewById(rootView, id);
      if (endPaddingOrActionContainer == null) {
        break missingId;
      }

      id = R.id.listItemAccessoryContainer;
      FrameLayout listItemAccessoryContainer = ViewBindings.findChildViewById(rootView, id);
      if (listItemAccessoryContainer == null) {
        break missingId;
      }

      id = R.id.listItemActionContainer;
      FrameLayout listItemActionContainer = ViewBindings.findChildViewById(rootView, id);
      if (listItemActionContainer == null) {
        break missingId;
      }

      id = R.id.listItemBottomAccessoryContainer;
      FrameLayout listItemBottomAccessoryContainer = ViewBindings.findChildViewById(rootView, id);
      if (listItemBottomAccessoryContainer == null) {
        break missingId;
      }

      // The cast sits between lookups, so a wrongly typed root throws ClassCastException only
      // after the eight checks above pass.
      ConstraintLayout listItemContainer = (ConstraintLayout) rootView;

      id = R.id.listItemDescription;
      ToolkitTextView listItemDescription = ViewBindings.findChildViewById(rootView, id);
      if (listItemDescription == null) {
        break missingId;
      }

      id = R.id.listItemLeadingLine;
      ToolkitSingleColorImageView listItemLeadingLine = ViewBindings.findChildViewById(rootView, id);
      if (listItemLeadingLine == null) {
        break missingId;
      }

      id = R.id.listItemPrimaryValue;
      ToolkitTextView listItemPrimaryValue = ViewBindings.findChildViewById(rootView, id);
      if (listItemPrimaryValue == null) {
        break missingId;
      }

      id = R.id.listItemSecondaryValue;
      ToolkitTextView listItemSecondaryValue = ViewBindings.findChildViewById(rootView, id);
      if (listItemSecondaryValue == null) {
        break missingId;
      }

      id = R.id.listItemTertiaryContentBarrier;
      Barrier listItemTertiaryContentBarrier = ViewBindings.findChildViewById(rootView, id);
      if (listItemTertiaryContentBarrier == null) {
        break missingId;
      }

      id = R.id.listItemTitle;
      ToolkitTextView listItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (listItemTitle == null) {
        break missingId;
      }

      id = R.id.listItemTrailingLine;
      ToolkitSingleColorImageView listItemTrailingLine = ViewBindings.findChildViewById(rootView, id);
      if (listItemTrailingLine == null) {
        break missingId;
      }

      id = R.id.longformCallToAction;
      ToolkitTextView longformCallToAction = ViewBindings.findChildViewById(rootView, id);
      if (longformCallToAction == null) {
        break missingId;
      }

      id = R.id.startPadding;
      Guideline startPadding = ViewBindings.findChildViewById(rootView, id);
      if (startPadding == null) {
        break missingId;
      }

      // Last of the eighteen lookups; reaching the return means every required child was found.
      id = R.id.topPadding;
      Guideline topPadding = ViewBindings.findChildViewById(rootView, id);
      if (topPadding == null) {
        break missingId;
      }

      // The root is cast again for rootView, giving the same object already held in
      // listItemContainer.
      return new SignupToolkitListItemWithFlairBinding((ConstraintLayout) rootView, bottomBarrier,
          bottomPadding, coachingDotAnimation, endPadding, endPaddingOrActionContainer,
          listItemAccessoryContainer, listItemActionContainer, listItemBottomAccessoryContainer,
          listItemContainer, listItemDescription, listItemLeadingLine, listItemPrimaryValue,
          listItemSecondaryValue, listItemTertiaryContentBarrier, listItemTitle,
          listItemTrailingLine, longformCallToAction, startPadding, topPadding);
    }
    // getResourceName gives package:type/entry, so a missing listItemTitle yields a message ending
    // in :id/listItemTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
