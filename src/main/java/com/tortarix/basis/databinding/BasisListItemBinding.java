/*
 * Holds typed references to every id'd view of the basis_list_item layout: text views, leading and
 * trailing line images, a Lottie animation, FrameLayout slots, and the Barrier and Guideline
 * helpers that position them in the root ConstraintLayout. Both inflate overloads create the tree
 * and pass it to bind. bind resolves each required view in a fixed order and builds the binding
 * through the private constructor, which is the only way to get an instance. If any view is
 * missing, bind throws a NullPointerException naming the first missing id. The root also serves as
 * listItemContainer.
 */
package com.tortarix.basis.databinding;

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
import com.tortarix.basis.R;
import com.tortarix.basis.ui.image.ToolkitSingleColorImageView;
import com.tortarix.basis.ui.text.ToolkitTextView;

public final class BasisListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Barrier fields are ConstraintLayout helpers whose position follows the edges of the views they
   * reference. bind requires them like visible views, so removing one from the layout makes bind
   * throw.
   */
  @NonNull
  public final Barrier bottomBarrier;

  /**
   * Guideline fields are ConstraintLayout helpers that mark fixed positions. bind treats each one
   * as required.
   */
  @NonNull
  public final Guideline bottomPadding;

  /**
   * This type comes from the Lottie library, so inflating this layout depends on that library
   * being present.
   */
  @NonNull
  public final LottieAnimationView coachingDotAnimation;

  @NonNull
  public final Guideline endPadding;

  @NonNull
  public final Barrier endPaddingOrActionContainer;

  /**
   * The three FrameLayout slots are found by id like the other views; as FrameLayouts they can
   * hold further child views.
   */
  @NonNull
  public final FrameLayout listItemAccessoryContainer;

  @NonNull
  public final FrameLayout listItemActionContainer;

  @NonNull
  public final FrameLayout listItemBottomAccessoryContainer;

  /**
   * This is the same object as rootView, because bind casts the root here instead of looking up a
   * child.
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
   * Called only from bind, after each looked-up view has been checked for null, so callers never
   * see a partly filled binding.
   */
  private BasisListItemBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier bottomBarrier,
      @NonNull Guideline bottomPadding, @NonNull LottieAnimationView coachingDotAnimation,
      @NonNull Guideline endPadding, @NonNull Barrier endPaddingOrActionContainer,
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
  public static BasisListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BasisListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes LayoutInflater return the layout root instead of parent; attaching, if
    // asked for, happens in the next step.
    View root = inflater.inflate(R.layout.basis_list_item, parent, false);
    // If attachToParent is true, parent must not be null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BasisListItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Eighteen lookups run in alphabetical order of field name, and id is updated before each one
    // so that a break leaves the failing id behind. For example, if both bottomBarrier and
    // startPadding are absent, the first check fails and the message names bottomBarrier.
    missingId: {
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

      // This cast runs before the later lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException even when some views listed after it are also missing.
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

      id = R.id.topPadding;
      Guideline topPadding = ViewBindings.findChildViewById(rootView, id);
      if (topPadding == null) {
        break missingId;
      }

      // Many constructor parameters share a type (Barrier, Guideline, FrameLayout,
      // ToolkitTextView), so a swap in argument order would still compile. The order here must
      // match the constructor.
      return new BasisListItemBinding((ConstraintLayout) rootView, bottomBarrier, bottomPadding,
          coachingDotAnimation, endPadding, endPaddingOrActionContainer,
          listItemAccessoryContainer, listItemActionContainer, listItemBottomAccessoryContainer,
          listItemContainer, listItemDescription, listItemLeadingLine, listItemPrimaryValue,
          listItemSecondaryValue, listItemTertiaryContentBarrier, listItemTitle,
          listItemTrailingLine, longformCallToAction, startPadding, topPadding);
    }
    // The numeric id is turned into its resource name so the message identifies the missing view
    // readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
