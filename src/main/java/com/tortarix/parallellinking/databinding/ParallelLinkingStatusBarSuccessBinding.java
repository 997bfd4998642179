/*
 * Binds the parallel_linking_status_bar_success layout. inflate() builds the tree; bind() finds
 * the bank icon stack and the confetti view under the root and reuses the root ConstraintLayout as
 * the success container. A null lookup ends binding with a NullPointerException that names the
 * missing id.
 */
package com.tortarix.parallellinking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.parallellinking.R;
import com.tortarix.ui.ConfettiView;
import com.tortarix.views.IconStackView;

public final class ParallelLinkingStatusBarSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IconStackView linkingBarBankIconSuccess;

  @NonNull
  public final ConfettiView linkingBarConfetti;

  @NonNull
  public final ConstraintLayout linkingBarSuccessContainer;

  private ParallelLinkingStatusBarSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull IconStackView linkingBarBankIconSuccess, @NonNull ConfettiView linkingBarConfetti,
      @NonNull ConstraintLayout linkingBarSuccessContainer) {
    this.rootView = rootView;
    this.linkingBarBankIconSuccess = linkingBarBankIconSuccess;
    this.linkingBarConfetti = linkingBarConfetti;
    this.linkingBarSuccessContainer = linkingBarSuccessContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParallelLinkingStatusBarSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParallelLinkingStatusBarSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the view is attached by addView below, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.parallel_linking_status_bar_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParallelLinkingStatusBarSuccessBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup; if linkingBarBankIconSuccess is missing, the break
    // leaves this id set and the confetti lookup never runs.
    int id;
    missingId: {
      id = R.id.linkingBarBankIconSuccess;
      IconStackView linkingBarBankIconSuccess = ViewBindings.findChildViewById(rootView, id);
      if (linkingBarBankIconSuccess == null) {
        break missingId;
      }

      id = R.id.linkingBarConfetti;
      ConfettiView linkingBarConfetti = ViewBindings.findChildViewById(rootView, id);
      if (linkingBarConfetti == null) {
        break missingId;
      }

      // The container is the root itself, not a lookup, so it can never be reported missing. A
      // root that is not a ConstraintLayout throws ClassCastException instead.
      ConstraintLayout linkingBarSuccessContainer = (ConstraintLayout) rootView;

      return new ParallelLinkingStatusBarSuccessBinding((ConstraintLayout) rootView,
          linkingBarBankIconSuccess, linkingBarConfetti, linkingBarSuccessContainer);
    }
    // Reached only through a break. getResourceName turns the numeric id into its resource name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
