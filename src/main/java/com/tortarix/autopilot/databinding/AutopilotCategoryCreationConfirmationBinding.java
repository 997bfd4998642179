/*
 * Binds the category creation confirmation screen, which shows a Lottie animation view and a
 * confirm button bar inside a LoadingLayout root. inflate never lets the inflater attach; it adds
 * the root to the parent only when asked and then calls bind. bind finds both children by ID,
 * throws naming the first one missing, and reuses the root cast to LoadingLayout as the
 * loadingLayout field.
 */
package com.tortarix.autopilot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.tortarix.autopilot.R;
import com.tortarix.basis.ui.ToolkitBottomButtonsView;
import com.tortarix.views.LoadingLayout;

public final class AutopilotCategoryCreationConfirmationBinding implements ViewBinding {
  @NonNull
  private final LoadingLayout rootView;

  @NonNull
  public final LottieAnimationView categoryConfirmationView;

  @NonNull
  public final ToolkitBottomButtonsView categoryCreationConfirmationConfirm;

  @NonNull
  public final LoadingLayout loadingLayout;

  private AutopilotCategoryCreationConfirmationBinding(@NonNull LoadingLayout rootView,
      @NonNull LottieAnimationView categoryConfirmationView,
      @NonNull ToolkitBottomButtonsView categoryCreationConfirmationConfirm,
      @NonNull LoadingLayout loadingLayout) {
    this.rootView = rootView;
    this.categoryConfirmationView = categoryConfirmationView;
    this.categoryCreationConfirmationConfirm = categoryCreationConfirmationConfirm;
    this.loadingLayout = loadingLayout;
  }

  @Override
  @NonNull
  public LoadingLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AutopilotCategoryCreationConfirmationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root comes back detached and has no
    // parent-supplied layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AutopilotCategoryCreationConfirmationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.autopilot_category_creation_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AutopilotCategoryCreationConfirmationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The animation view is checked first, so if both children are absent the error names
      // categoryConfirmationView.
      id = R.id.categoryConfirmationView;
      LottieAnimationView categoryConfirmationView = ViewBindings.findChildViewById(rootView, id);
      if (categoryConfirmationView == null) {
        break missingId;
      }

      id = R.id.category_creation_confirmation_confirm;
      ToolkitBottomButtonsView categoryCreationConfirmationConfirm = ViewBindings.findChildViewById(rootView, id);
      if (categoryCreationConfirmationConfirm == null) {
        break missingId;
      }

      // loadingLayout and rootView are the same object; the cast throws ClassCastException if the
      // layout's root is not a LoadingLayout, and this happens only after both children were
      // found.
      LoadingLayout loadingLayout = (LoadingLayout) rootView;

      return new AutopilotCategoryCreationConfirmationBinding((LoadingLayout) rootView,
          categoryConfirmationView, categoryCreationConfirmationConfirm, loadingLayout);
    }
    // Resolves the failing ID to its resource name for the message; the block above returns on
    // success, so this line runs only after a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
