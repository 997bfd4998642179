/*
 * Binds the card content layout, whose root is a ConstraintLayout, to sixteen typed child
 * references. These are text views, image views, a dismiss button, frame and linear containers,
 * and the Guideline and Barrier helpers that ConstraintLayout uses for positioning. inflate builds
 * the view tree and hands its root to bind, which looks up each id in a fixed order and builds the
 * instance only when all are present. Callers reach the children through the public final fields
 * and the root through getRoot; none of these references change after construction.
 */
package com.tortarix.ui.toolkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.ToolkitButtonView;
import com.tortarix.basis.ui.image.ToolkitMulticolorImageView;
import com.tortarix.basis.ui.image.ToolkitSingleColorImageView;
import com.tortarix.basis.ui.text.ToolkitTextView;
import com.tortarix.ui.toolkit.R;

public final class UiToolkitCardContentBinding implements ViewBinding {
  /**
   * Kept private and typed as ConstraintLayout; getRoot returns it with that type, so callers need
   * no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout actionContainer;

  /**
   * The Guideline and Barrier fields are ConstraintLayout helpers rather than content views. They
   * are still required, so removing one from the layout makes bind fail.
   */
  @NonNull
  public final Guideline bottomPadding;

  @NonNull
  public final ToolkitTextView cardContentCaption;

  @NonNull
  public final ToolkitTextView cardContentDescription;

  @NonNull
  public final ToolkitButtonView cardContentDismiss;

  @NonNull
  public final ToolkitSingleColorImageView cardContentIcon;

  @NonNull
  public final ToolkitMulticolorImageView cardContentIllustration;

  @NonNull
  public final FrameLayout cardContentImageContainer;

  @NonNull
  public final FrameLayout cardContentTagContainer;

  @NonNull
  public final ToolkitTextView cardContentTitle;

  @NonNull
  public final ToolkitMulticolorImageView cardContentTopIllustration;

  @NonNull
  public final Guideline endPadding;

  @NonNull
  public final Barrier endPaddingWithDismiss;

  @NonNull
  public final Barrier endPaddingWithIllustration;

  @NonNull
  public final Guideline startPadding;

  @NonNull
  public final Guideline topPadding;

  private UiToolkitCardContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout actionContainer, @NonNull Guideline bottomPadding,
      @NonNull ToolkitTextView cardContentCaption, @NonNull ToolkitTextView cardContentDescription,
      @NonNull ToolkitButtonView cardContentDismiss,
      @NonNull ToolkitSingleColorImageView cardContentIcon,
      @NonNull ToolkitMulticolorImageView cardContentIllustration,
      @NonNull FrameLayout cardContentImageContainer, @NonNull FrameLayout cardContentTagContainer,
      @NonNull ToolkitTextView cardContentTitle,
      @NonNull ToolkitMulticolorImageView cardContentTopIllustration, @NonNull Guideline endPadding,
      @NonNull Barrier endPaddingWithDismiss, @NonNull Barrier endPaddingWithIllustration,
      @NonNull Guideline startPadding, @NonNull Guideline topPadding) {
    this.rootView = rootView;
    this.actionContainer = actionContainer;
    this.bottomPadding = bottomPadding;
    this.cardContentCaption = cardContentCaption;
    this.cardContentDescription = cardContentDescription;
    this.cardContentDismiss = cardContentDismiss;
    this.cardContentIcon = cardContentIcon;
    this.cardContentIllustration = cardContentIllustration;
    this.cardContentImageContainer = cardContentImageContainer;
    this.cardContentTagContainer = cardContentTagContainer;
    this.cardContentTitle = cardContentTitle;
    this.cardContentTopIllustration = cardContentTopIllustration;
    this.endPadding = endPadding;
    this.endPaddingWithDismiss = endPaddingWithDismiss;
    this.endPaddingWithIllustration = endPaddingWithIllustration;
    this.startPadding = startPadding;
    this.topPadding = topPadding;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiToolkitCardContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for building a detached tree: no parent is given, so the root gets no layout params
    // from one and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiToolkitCardContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot to false lets the inflater build layout params for
    // that parent without adding the view. Attaching, if wanted, is done separately below, so bind
    // always receives the layout's own root.
    View root = inflater.inflate(R.layout.ui_toolkit_card_content, parent, false);
    // A true flag with a null parent reaches parent.addView and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiToolkitCardContentBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each check breaks out on the first null and skips the constructor call.
    // Control then lands on the error path after the block, with id holding the failed lookup's
    // id.
    missingId: {
      id = R.id.actionContainer;
      // findChildViewById searches the views beneath rootView and returns null when none has the
      // id; the check below turns that null into a break.
      LinearLayout actionContainer = ViewBindings.findChildViewById(rootView, id);
      if (actionContainer == null) {
        break missingId;
      }

      id = R.id.bottomPadding;
      Guideline bottomPadding = ViewBindings.findChildViewById(rootView, id);
      if (bottomPadding == null) {
        break missingId;
      }

      id = R.id.cardContentCaption;
      ToolkitTextView cardContentCaption = ViewBindings.findChildViewById(rootView, id);
      if (cardContentCaption == null) {
        break missingId;
      }

      id = R.id.cardContentDescription;
      ToolkitTextView cardContentDescription = ViewBindings.findChildViewById(rootView, id);
      if (cardContentDescription == null) {
        break missingId;
      }

      // Lookup order decides which id is reported. For example, if both cardContentDismiss and
      // topPadding are absent, the break happens here first, so only cardContentDismiss appears in
      // the message.
      id = R.id.cardContentDismiss;
      ToolkitButtonView cardContentDismiss = ViewBindings.findChildViewById(rootView, id);
      if (cardContentDismiss == null) {
        break missingId;
      }

      id = R.id.cardContentIcon;
      ToolkitSingleColorImageView cardContentIcon = ViewBindings.findChildViewById(rootView, id);
      if (cardContentIcon == null) {
        break missingId;
      }

      id = R.id.cardContentIllustration;
      ToolkitMulticolorImageView cardContentIllustration = ViewBindings.findChildViewById(rootView, id);
      if (cardContentIllustration == null) {
        break missingId;
      }

      id = R.id.cardContentImageContainer;
      FrameLayout cardContentImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardContentImageContainer == null) {
        break missingId;
      }

      id = R.id.cardContentTagContainer;
      FrameLayout cardContentTagContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardContentTagContainer == null) {
        break missingId;
      }

      id = R.id.cardContentTitle;
      ToolkitTextView cardContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardContentTitle == null) {
        break missingId;
      }

      id = R.id.cardContentTopIllustration;
      ToolkitMulticolorImageView cardContentTopIllustration = ViewBindings.findChildViewById(rootView, id);
      if (cardContentTopIllustration == null) {
        break missingId;
      }

      id = R.id.endPadding;
      Guideline endPadding = ViewBindings.findChildViewById(rootView, id);
      if (endPadding == null) {
        break missingId;
      }

      id = R.id.endPaddingWithDismiss;
      Barrier endPaddingWithDismiss = ViewBindings.findChildViewById(rootView, id);
      if (endPaddingWithDismiss == null) {
        break missingId;
      }

      id = R.id.endPaddingWithIllustration;
      Barrier endPaddingWithIllustration = ViewBindings.findChildViewById(rootView, id);
      if (endPaddingWithIllustration == null) {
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

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here even though every child was found.
      return new UiToolkitCardContentBinding((ConstraintLayout) rootView, actionContainer,
          bottomPadding, cardContentCaption, cardContentDescription, cardContentDismiss,
          cardContentIcon, cardContentIllustration, cardContentImageContainer,
          cardContentTagContainer, cardContentTitle, cardContentTopIllustration, endPadding,
          endPaddingWithDismiss, endPaddingWithIllustration, startPadding, topPadding);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the exception
    // message identifies the view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
