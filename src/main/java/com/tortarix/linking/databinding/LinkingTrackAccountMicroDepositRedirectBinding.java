/*
 * Wraps the micro-deposit redirect layout so callers reach its title, message and confirm buttons
 * as typed fields. Each inflate overload inflates the layout and passes the root to bind, which
 * looks up every required child in order and builds the binding. bind can also be used on a view
 * inflated elsewhere. The root must be a LoadingLayout, and getRoot and the loadingLayout field
 * return that same object.
 */
package com.tortarix.linking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.ToolkitBottomButtonsView;
import com.tortarix.basis.ui.text.ToolkitTextView;
import com.tortarix.linking.R;
import com.tortarix.views.LoadingLayout;

public final class LinkingTrackAccountMicroDepositRedirectBinding implements ViewBinding {
  @NonNull
  private final LoadingLayout rootView;

  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final ToolkitTextView microDepositRedirectMessage;

  @NonNull
  public final ToolkitTextView microDepositRedirectTitle;

  @NonNull
  public final ToolkitBottomButtonsView trackAccountMicroDepositRedirectConfirm;

  /**
   * Private, so an instance exists only after bind has found every view.
   */
  private LinkingTrackAccountMicroDepositRedirectBinding(@NonNull LoadingLayout rootView,
      @NonNull LoadingLayout loadingLayout, @NonNull ToolkitTextView microDepositRedirectMessage,
      @NonNull ToolkitTextView microDepositRedirectTitle,
      @NonNull ToolkitBottomButtonsView trackAccountMicroDepositRedirectConfirm) {
    this.rootView = rootView;
    this.loadingLayout = loadingLayout;
    this.microDepositRedirectMessage = microDepositRedirectMessage;
    this.microDepositRedirectTitle = microDepositRedirectTitle;
    this.trackAccountMicroDepositRedirectConfirm = trackAccountMicroDepositRedirectConfirm;
  }

  @Override
  @NonNull
  public LoadingLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LinkingTrackAccountMicroDepositRedirectBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LinkingTrackAccountMicroDepositRedirectBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root, while parent still
    // supplies its layout params; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.linking_track_account_micro_deposit_redirect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LinkingTrackAccountMicroDepositRedirectBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      // The root is this view, so no lookup is needed; a root of another type throws
      // ClassCastException here.
      LoadingLayout loadingLayout = (LoadingLayout) rootView;

      id = R.id.microDepositRedirectMessage;
      ToolkitTextView microDepositRedirectMessage = ViewBindings.findChildViewById(rootView, id);
      if (microDepositRedirectMessage == null) {
        break missingId;
      }

      id = R.id.microDepositRedirectTitle;
      ToolkitTextView microDepositRedirectTitle = ViewBindings.findChildViewById(rootView, id);
      if (microDepositRedirectTitle == null) {
        break missingId;
      }

      id = R.id.trackAccountMicroDepositRedirectConfirm;
      ToolkitBottomButtonsView trackAccountMicroDepositRedirectConfirm = ViewBindings.findChildViewById(rootView, id);
      if (trackAccountMicroDepositRedirectConfirm == null) {
        break missingId;
      }

      return new LinkingTrackAccountMicroDepositRedirectBinding((LoadingLayout) rootView,
          loadingLayout, microDepositRedirectMessage, microDepositRedirectTitle,
          trackAccountMicroDepositRedirectConfirm);
    }
    // Reached only by a break, with id still naming the first view not found; for example, with
    // only the title absent the message ends in id/microDepositRedirectTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
