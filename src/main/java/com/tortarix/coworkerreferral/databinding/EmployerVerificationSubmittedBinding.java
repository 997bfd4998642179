/*
 * Binds a layout whose LoadingLayout root holds a bottom buttons view and a TextView. inflate
 * creates the views from the layout resource and hands the root to bind. bind looks up both
 * children by id, casts the root and returns a binding. A missing child raises a
 * NullPointerException naming its id.
 */
package com.tortarix.coworkerreferral.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.ToolkitBottomButtonsView;
import com.tortarix.coworkerreferral.R;
import com.tortarix.views.LoadingLayout;

public final class EmployerVerificationSubmittedBinding implements ViewBinding {
  @NonNull
  private final LoadingLayout rootView;

  @NonNull
  public final ToolkitBottomButtonsView employerVerificationSubmittedConfirm;

  @NonNull
  public final TextView filler;

  @NonNull
  public final LoadingLayout loadingLayout;

  /**
   * When created through bind, rootView and loadingLayout are the same object.
   */
  private EmployerVerificationSubmittedBinding(@NonNull LoadingLayout rootView,
      @NonNull ToolkitBottomButtonsView employerVerificationSubmittedConfirm,
      @NonNull TextView filler, @NonNull LoadingLayout loadingLayout) {
    this.rootView = rootView;
    this.employerVerificationSubmittedConfirm = employerVerificationSubmittedConfirm;
    this.filler = filler;
    this.loadingLayout = loadingLayout;
  }

  @Override
  @NonNull
  public LoadingLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmployerVerificationSubmittedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmployerVerificationSubmittedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the parent only supplies layout params. addView below
    // attaches on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.employer_verification_submitted, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmployerVerificationSubmittedBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The buttons view is checked before filler, so when both are missing the message names only
    // the buttons view's id.
    missingId: {
      id = R.id.employer_verification_submitted_confirm;
      ToolkitBottomButtonsView employerVerificationSubmittedConfirm = ViewBindings.findChildViewById(rootView, id);
      if (employerVerificationSubmittedConfirm == null) {
        break missingId;
      }

      id = R.id.filler;
      TextView filler = ViewBindings.findChildViewById(rootView, id);
      if (filler == null) {
        break missingId;
      }

      // The cast comes after both lookups. A root of another type with both children present
      // therefore throws ClassCastException here rather than NullPointerException.
      LoadingLayout loadingLayout = (LoadingLayout) rootView;

      return new EmployerVerificationSubmittedBinding((LoadingLayout) rootView,
          employerVerificationSubmittedConfirm, filler, loadingLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
