/*
 * Binds the parallel_linking_status_bar layout, whose root FrameLayout is itself the
 * linkingBarContainer. inflate() builds the tree and bind() wraps the root without looking up any
 * child views.
 */
package com.tortarix.parallellinking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tortarix.parallellinking.R;

public final class ParallelLinkingStatusBarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout linkingBarContainer;

  private ParallelLinkingStatusBarBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout linkingBarContainer) {
    this.rootView = rootView;
    this.linkingBarContainer = linkingBarContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParallelLinkingStatusBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParallelLinkingStatusBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from the parent while attaching stays manual, so attachToParent alone
    // decides whether addView runs.
    View root = inflater.inflate(R.layout.parallel_linking_status_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParallelLinkingStatusBarBinding bind(@NonNull View rootView) {
    // Casting null would succeed silently and build a binding with null fields, so a null root is
    // rejected here with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Container and root are the same object, so changes made through either field act on one
    // FrameLayout. A root of another type throws ClassCastException here.
    FrameLayout linkingBarContainer = (FrameLayout) rootView;

    return new ParallelLinkingStatusBarBinding((FrameLayout) rootView, linkingBarContainer);
  }
}
