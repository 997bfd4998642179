/*
 * Binds the common_update_required layout, a LoadingLayout root holding an animation, a title, an
 * explanation, a bottom button bar and a debug button, to typed fields. Inflation goes through
 * either inflate overload, and both hand the unattached root to bind. bind looks up each child by
 * ID in a fixed order, reuses the root itself for the loadingLayout field, and throws a
 * NullPointerException naming the first missing ID. Every listed view is required, including
 * debugTurnForceCertificatePinningErrorOff, so the layout must always contain it for bind to
 * succeed.
 */
package com.tortarix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.tortarix.basis.ui.ToolkitBottomButtonsView;
import com.tortarix.basis.ui.ToolkitButtonView;
import com.tortarix.basis.ui.text.ToolkitTextView;
import com.tortarix.common.R;
import com.tortarix.views.LoadingLayout;

public final class CommonUpdateRequiredBinding implements ViewBinding {
  /**
   * Returned by getRoot and cast from the view given to bind; a root that is not a LoadingLayout
   * fails with ClassCastException.
   */
  @NonNull
  private final LoadingLayout rootView;

  @NonNull
  public final LottieAnimationView accountLoadingAnimation;

  @NonNull
  public final ToolkitBottomButtonsView bottomAction;

  @NonNull
  public final ToolkitButtonView debugTurnForceCertificatePinningErrorOff;

  /**
   * The same object as rootView, since bind takes it from the root rather than looking it up by
   * ID.
   */
  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final ToolkitTextView requireUpdateExplanation;

  @NonNull
  public final ToolkitTextView requireUpdateTitle;

  private CommonUpdateRequiredBinding(@NonNull LoadingLayout rootView,
      @NonNull LottieAnimationView accountLoadingAnimation,
      @NonNull ToolkitBottomButtonsView bottomAction,
      @NonNull ToolkitButtonView debugTurnForceCertificatePinningErrorOff,
      @NonNull LoadingLayout loadingLayout, @NonNull ToolkitTextView requireUpdateExplanation,
      @NonNull ToolkitTextView requireUpdateTitle) {
    this.rootView = rootView;
    this.accountLoadingAnimation = accountLoadingAnimation;
    this.bottomAction = bottomAction;
    this.debugTurnForceCertificatePinningErrorOff = debugTurnForceCertificatePinningErrorOff;
    this.loadingLayout = loadingLayout;
    this.requireUpdateExplanation = requireUpdateExplanation;
    this.requireUpdateTitle = requireUpdateTitle;
  }

  @Override
  @NonNull
  public LoadingLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonUpdateRequiredBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonUpdateRequiredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the inflater return the new root itself; it is
    // added to parent afterwards only on request, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.common_update_required, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonUpdateRequiredBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with id holding that view's ID.
    int id;
    // Each failed lookup leaves the block with id naming the missing view; the return inside the
    // block is reached only when every lookup succeeds.
    missingId: {
      // This ID uses a different spelling style from the other IDs; the lookup uses the ID exactly
      // as the R class defines it.
      id = R.id.account_loading_animation;
      LottieAnimationView accountLoadingAnimation = ViewBindings.findChildViewById(rootView, id);
      if (accountLoadingAnimation == null) {
        break missingId;
      }

      id = R.id.bottomAction;
      ToolkitBottomButtonsView bottomAction = ViewBindings.findChildViewById(rootView, id);
      if (bottomAction == null) {
        break missingId;
      }

      id = R.id.debugTurnForceCertificatePinningErrorOff;
      ToolkitButtonView debugTurnForceCertificatePinningErrorOff = ViewBindings.findChildViewById(rootView, id);
      if (debugTurnForceCertificatePinningErrorOff == null) {
        break missingId;
      }

      // The root fills this field without any lookup. The cast runs after the first three checks,
      // so a missing animation, button bar or debug button is reported before a root of the wrong
      // type.
      LoadingLayout loadingLayout = (LoadingLayout) rootView;

      id = R.id.requireUpdateExplanation;
      ToolkitTextView requireUpdateExplanation = ViewBindings.findChildViewById(rootView, id);
      if (requireUpdateExplanation == null) {
        break missingId;
      }

      id = R.id.requireUpdateTitle;
      ToolkitTextView requireUpdateTitle = ViewBindings.findChildViewById(rootView, id);
      if (requireUpdateTitle == null) {
        break missingId;
      }

      // All five lookups found a view, so the constructor receives only non-null references.
      return new CommonUpdateRequiredBinding((LoadingLayout) rootView, accountLoadingAnimation,
          bottomAction, debugTurnForceCertificatePinningErrorOff, loadingLayout,
          requireUpdateExplanation, requireUpdateTitle);
    }
    // Converts the numeric ID into its resource name, for example one ending in
    // id/requireUpdateTitle, so the exception message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
