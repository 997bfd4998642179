/*
 * Binds the parallel_linking_status_bar_syncing layout. inflate() builds the tree and bind() looks
 * up the bank icon stack, the link-more button and the progress bar in that order before building
 * the binding around the root LinearLayout. The first missing view stops binding with a
 * NullPointerException naming its id, so later views are not checked.
 */
package com.tortarix.parallellinking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.ToolkitButtonView;
import com.tortarix.parallellinking.R;
import com.tortarix.views.IconStackView;

public final class ParallelLinkingStatusBarSyncingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IconStackView linkingBarBankIconSyncing;

  @NonNull
  public final ToolkitButtonView linkingBarLinkMoreButton;

  @NonNull
  public final ProgressBar linkingProgress;

  private ParallelLinkingStatusBarSyncingBinding(@NonNull LinearLayout rootView,
      @NonNull IconStackView linkingBarBankIconSyncing,
      @NonNull ToolkitButtonView linkingBarLinkMoreButton,
      @NonNull ProgressBar linkingProgress) {
    this.rootView = rootView;
    this.linkingBarBankIconSyncing = linkingBarBankIconSyncing;
    this.linkingBarLinkMoreButton = linkingBarLinkMoreButton;
    this.linkingProgress = linkingProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParallelLinkingStatusBarSyncingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParallelLinkingStatusBarSyncingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; attaching is left to addView below when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.parallel_linking_status_bar_syncing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParallelLinkingStatusBarSyncingBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up. If linkingBarLinkMoreButton is absent, id still holds
    // R.id.linkingBarLinkMoreButton at the break, the message names it, and linkingProgress is
    // never looked up.
    int id;
    // Falling out of this block means a lookup returned null; the return inside is reached only
    // when all three views were found.
    missingId: {
      id = R.id.linkingBarBankIconSyncing;
      IconStackView linkingBarBankIconSyncing = ViewBindings.findChildViewById(rootView, id);
      if (linkingBarBankIconSyncing == null) {
        break missingId;
      }

      id = R.id.linkingBarLinkMoreButton;
      ToolkitButtonView linkingBarLinkMoreButton = ViewBindings.findChildViewById(rootView, id);
      if (linkingBarLinkMoreButton == null) {
        break missingId;
      }

      id = R.id.linkingProgress;
      ProgressBar linkingProgress = ViewBindings.findChildViewById(rootView, id);
      if (linkingProgress == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after every lookup
      // has succeeded.
      return new ParallelLinkingStatusBarSyncingBinding((LinearLayout) rootView,
          linkingBarBankIconSyncing, linkingBarLinkMoreButton, linkingProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
