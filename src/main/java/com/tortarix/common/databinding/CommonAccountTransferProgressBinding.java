/*
 * Gives typed access to the views of the common_account_transfer_progress layout: a progress bar,
 * a date label, an icon and a name for each of the source and destination accounts, and the
 * ConstraintLayout root. Inflation goes through the three-argument inflate, which inflates
 * detached, optionally attaches, and calls bind. bind looks the six children up in a fixed order
 * and stops at the first one not found, throwing with its resource name. The binding is built only
 * when all six are found.
 */
package com.tortarix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.image.ToolkitMulticolorImageView;
import com.tortarix.common.R;

public final class CommonAccountTransferProgressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Refers to the same ConstraintLayout as rootView, not a separate child.
   */
  @NonNull
  public final ConstraintLayout progressContainer;

  @NonNull
  public final TextView progressDate;

  @NonNull
  public final ToolkitMulticolorImageView progressFromAccountIcon;

  @NonNull
  public final TextView progressFromAccountName;

  @NonNull
  public final ToolkitMulticolorImageView progressToAccountIcon;

  @NonNull
  public final TextView progressToAccountName;

  private CommonAccountTransferProgressBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull ConstraintLayout progressContainer,
      @NonNull TextView progressDate,
      @NonNull ToolkitMulticolorImageView progressFromAccountIcon,
      @NonNull TextView progressFromAccountName,
      @NonNull ToolkitMulticolorImageView progressToAccountIcon,
      @NonNull TextView progressToAccountName) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.progressContainer = progressContainer;
    this.progressDate = progressDate;
    this.progressFromAccountIcon = progressFromAccountIcon;
    this.progressFromAccountName = progressFromAccountName;
    this.progressToAccountIcon = progressToAccountIcon;
    this.progressToAccountName = progressToAccountName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonAccountTransferProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonAccountTransferProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent, if given, provides layout params only. When attachToParent is true, parent must be
    // non-null because addView is called on it below.
    View root = inflater.inflate(R.layout.common_account_transfer_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonAccountTransferProgressBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Not looked up, so id keeps the progress bar's id at this point. The cast expects the
      // inflated root to be a ConstraintLayout.
      ConstraintLayout progressContainer = (ConstraintLayout) rootView;

      id = R.id.progressDate;
      TextView progressDate = ViewBindings.findChildViewById(rootView, id);
      if (progressDate == null) {
        break missingId;
      }

      // findChildViewById's generic return type is inferred from the variable, so a view of
      // another class under this id fails with a ClassCastException at this assignment.
      id = R.id.progressFromAccountIcon;
      ToolkitMulticolorImageView progressFromAccountIcon = ViewBindings.findChildViewById(rootView, id);
      if (progressFromAccountIcon == null) {
        break missingId;
      }

      id = R.id.progressFromAccountName;
      TextView progressFromAccountName = ViewBindings.findChildViewById(rootView, id);
      if (progressFromAccountName == null) {
        break missingId;
      }

      id = R.id.progressToAccountIcon;
      ToolkitMulticolorImageView progressToAccountIcon = ViewBindings.findChildViewById(rootView, id);
      if (progressToAccountIcon == null) {
        break missingId;
      }

      id = R.id.progressToAccountName;
      TextView progressToAccountName = ViewBindings.findChildViewById(rootView, id);
      if (progressToAccountName == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, not the lookup order.
      // progressContainer and the cast root are the same object.
      return new CommonAccountTransferProgressBinding((ConstraintLayout) rootView, progressBar,
          progressContainer, progressDate, progressFromAccountIcon, progressFromAccountName,
          progressToAccountIcon, progressToAccountName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
