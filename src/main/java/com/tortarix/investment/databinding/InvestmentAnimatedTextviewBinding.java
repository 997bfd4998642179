/*
 * Binds a layout that pairs a Lottie animation with a text view inside a ConstraintLayout root.
 * bind looks up the animation view and the text view as children. It reuses the root for
 * animatedParentLayout, so getRoot() and animatedParentLayout are one object. A missing child
 * throws a NullPointerException naming its ID, and the animation view is checked first.
 */
package com.tortarix.investment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.tortarix.basis.ui.text.ToolkitTextView;
import com.tortarix.investment.R;

public final class InvestmentAnimatedTextviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animatedLottieView;

  /**
   * Same object as the private root returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout animatedParentLayout;

  @NonNull
  public final ToolkitTextView animatedTextView;

  private InvestmentAnimatedTextviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animatedLottieView,
      @NonNull ConstraintLayout animatedParentLayout, @NonNull ToolkitTextView animatedTextView) {
    this.rootView = rootView;
    this.animatedLottieView = animatedLottieView;
    this.animatedParentLayout = animatedParentLayout;
    this.animatedTextView = animatedTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvestmentAnimatedTextviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvestmentAnimatedTextviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // LayoutInflater returns the new ConstraintLayout instead of parent because attachToRoot is
    // false; parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.investment_animated_textview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvestmentAnimatedTextviewBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the exception.
    int id;
    missingId: {
      id = R.id.animatedLottieView;
      LottieAnimationView animatedLottieView = ViewBindings.findChildViewById(rootView, id);
      if (animatedLottieView == null) {
        break missingId;
      }

      // Cast rather than looked up, because findChildViewById only searches below rootView; a
      // wrong root type throws ClassCastException here, before animatedTextView is checked.
      ConstraintLayout animatedParentLayout = (ConstraintLayout) rootView;

      id = R.id.animatedTextView;
      ToolkitTextView animatedTextView = ViewBindings.findChildViewById(rootView, id);
      if (animatedTextView == null) {
        break missingId;
      }

      return new InvestmentAnimatedTextviewBinding((ConstraintLayout) rootView, animatedLottieView,
          animatedParentLayout, animatedTextView);
    }
    // Example: if animatedTextView is absent, id still holds R.id.animatedTextView and the message
    // ends with id/animatedTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
