/*
 * Maps the identity_verification_explain layout, whose root is a LoadingLayout, to a binding that
 * exposes that root twice, as getRoot() and as loadingLayout, plus the continue button and the
 * disclosure text beneath it. inflate always leads into bind, which checks the children in a fixed
 * order and reports the first missing one by resource name.
 */
package com.tortarix.identityverification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.ToolkitBottomButtonsView;
import com.tortarix.basis.ui.text.ToolkitTextView;
import com.tortarix.identityverification.R;
import com.tortarix.views.LoadingLayout;

/**
 * Binds the identity_verification_explain layout.
 */
public final class IdentityVerificationExplainBinding implements ViewBinding {
  @NonNull
  private final LoadingLayout rootView;

  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final ToolkitBottomButtonsView continueButton;

  @NonNull
  public final ToolkitTextView disclosureText;

  private IdentityVerificationExplainBinding(@NonNull LoadingLayout rootView, @NonNull LoadingLayout loadingLayout, @NonNull ToolkitBottomButtonsView continueButton, @NonNull ToolkitTextView disclosureText) {
    this.rootView = rootView;
    this.loadingLayout = loadingLayout;
    this.continueButton = continueButton;
    this.disclosureText = disclosureText;
  }

  @Override
  @NonNull
  public LoadingLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IdentityVerificationExplainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IdentityVerificationExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here; inflating attached would return the parent rather
    // than this root, which bind needs.
    View root = inflater.inflate(R.layout.identity_verification_explain, parent, false);
    // A true attachToParent needs a non-null parent, because the parent is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IdentityVerificationExplainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast, not looked up, so a root of another type fails with ClassCastException
      // rather than with the missing-view message.
      LoadingLayout loadingLayout = (LoadingLayout) rootView;

      // id is set before each lookup so that the failure path names that view: if continueButton
      // exists but disclosureText does not, the message names disclosureText.
      id = R.id.continueButton;
      ToolkitBottomButtonsView continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.disclosureText;
      ToolkitTextView disclosureText = ViewBindings.findChildViewById(rootView, id);
      if (disclosureText == null) {
        break missingId;
      }

      return new IdentityVerificationExplainBinding((LoadingLayout) rootView, loadingLayout, continueButton, disclosureText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
