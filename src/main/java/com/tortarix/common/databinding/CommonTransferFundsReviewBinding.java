/*
 * Binds the views of the common_transfer_funds_review layout to typed fields so callers can use
 * them without repeated lookups. Callers either inflate the layout through one of the two inflate
 * overloads, both of which end in bind, or call bind directly on a root that is already inflated.
 * bind looks up each required child by ID in a fixed order and builds the binding only when every
 * one is found. The first missing view ends the lookup with a NullPointerException that names its
 * ID. The root must be a LoadingLayout, and that same object is exposed both through getRoot and
 * through the loadingLayout field.
 */
package com.tortarix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.tortarix.basis.ui.image.ToolkitMulticolorImageView;
import com.tortarix.basis.ui.text.ToolkitTextView;
import com.tortarix.common.R;
import com.tortarix.views.ConfirmSliderView;
import com.tortarix.views.LoadingLayout;

/**
 * Instances come only from bind, because the constructor is private; each field is set once and
 * holds a view inside the inflated tree.
 */
public final class CommonTransferFundsReviewBinding implements ViewBinding {
  /**
   * The top view of the inflated layout, handed back by getRoot; bind casts it to LoadingLayout,
   * so a root of any other type fails with ClassCastException.
   */
  @NonNull
  private final LoadingLayout rootView;

  @NonNull
  public final ToolkitTextView additionalInfo;

  @NonNull
  public final LinearLayout additionalInfoContainer;

  /**
   * A ConstraintLayout helper that is bound like the other views, so removing its ID from the
   * layout makes bind throw even though callers may never touch it.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final MaterialCardView checkPaymentReviewContent;

  @NonNull
  public final View divider;

  /**
   * The same object as rootView: bind reuses the root instead of looking this up by ID, so callers
   * may use either reference.
   */
  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final LinearLayout memoContainer;

  @NonNull
  public final ToolkitTextView memoValue;

  @NonNull
  public final LinearLayout sendCheckSourceDetails;

  @NonNull
  public final ToolkitTextView sourceDetails;

  @NonNull
  public final ToolkitTextView sourceHeader;

  @NonNull
  public final LinearLayout targetContainer;

  @NonNull
  public final ToolkitTextView targetDetails;

  @NonNull
  public final ToolkitTextView targetName;

  @NonNull
  public final ToolkitTextView transferAmount;

  @NonNull
  public final ToolkitTextView transferArrivalMessage;

  @NonNull
  public final ConfirmSliderView transferConfirmSlider;

  @NonNull
  public final ConstraintLayout transferSourceAndTargetContainer;

  @NonNull
  public final ToolkitMulticolorImageView transferSourceIcon;

  @NonNull
  public final ToolkitMulticolorImageView transferTargetIcon;

  /**
   * Stores views that bind has already checked; it does no lookups or null checks of its own, so
   * every argument must come from a successful bind.
   */
  private CommonTransferFundsReviewBinding(@NonNull LoadingLayout rootView,
      @NonNull ToolkitTextView additionalInfo, @NonNull LinearLayout additionalInfoContainer,
      @NonNull Barrier barrier, @NonNull MaterialCardView checkPaymentReviewContent,
      @NonNull View divider, @NonNull LoadingLayout loadingLayout,
      @NonNull LinearLayout memoContainer, @NonNull ToolkitTextView memoValue,
      @NonNull LinearLayout sendCheckSourceDetails, @NonNull ToolkitTextView sourceDetails,
      @NonNull ToolkitTextView sourceHeader, @NonNull LinearLayout targetContainer,
      @NonNull ToolkitTextView targetDetails, @NonNull ToolkitTextView targetName,
      @NonNull ToolkitTextView transferAmount, @NonNull ToolkitTextView transferArrivalMessage,
      @NonNull ConfirmSliderView transferConfirmSlider,
      @NonNull ConstraintLayout transferSourceAndTargetContainer,
      @NonNull ToolkitMulticolorImageView transferSourceIcon,
      @NonNull ToolkitMulticolorImageView transferTargetIcon) {
    this.rootView = rootView;
    this.additionalInfo = additionalInfo;
    this.additionalInfoContainer = additionalInfoContainer;
    this.barrier = barrier;
    this.checkPaymentReviewContent = checkPaymentReviewContent;
    this.divider = divider;
    this.loadingLayout = loadingLayout;
    this.memoContainer = memoContainer;
    this.memoValue = memoValue;
    this.sendCheckSourceDetails = sendCheckSourceDetails;
    this.sourceDetails = sourceDetails;
    this.sourceHeader = sourceHeader;
    this.targetContainer = targetContainer;
    this.targetDetails = targetDetails;
    this.targetName = targetName;
    this.transferAmount = transferAmount;
    this.transferArrivalMessage = transferArrivalMessage;
    this.transferConfirmSlider = transferConfirmSlider;
    this.transferSourceAndTargetContainer = transferSourceAndTargetContainer;
    this.transferSourceIcon = transferSourceIcon;
    this.transferTargetIcon = transferTargetIcon;
  }

  @Override
  @NonNull
  public LoadingLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonTransferFundsReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container from which to build the root's layout
    // params, and the new view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonTransferFundsReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater returning the new root instead of parent, so bind receives
    // the layout's own top view; parent is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.common_transfer_funds_review, parent, false);
    // When attaching, parent must be non-null, because addView is then called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonTransferFundsReviewBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with id holding that view's ID.
    int id;
    // The labeled block lets each failed lookup jump straight to the error code below with id
    // still holding the ID of the missing view; only the path on which every lookup succeeds
    // returns from inside the block.
    missingId: {
      // Each lookup searches the children of rootView rather than rootView itself. The result is
      // assigned to a typed local, so a view of the wrong class under this ID fails with
      // ClassCastException rather than returning null.
      id = R.id.additionalInfo;
      ToolkitTextView additionalInfo = ViewBindings.findChildViewById(rootView, id);
      if (additionalInfo == null) {
        break missingId;
      }

      id = R.id.additionalInfoContainer;
      LinearLayout additionalInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (additionalInfoContainer == null) {
        break missingId;
      }

      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.checkPaymentReviewContent;
      MaterialCardView checkPaymentReviewContent = ViewBindings.findChildViewById(rootView, id);
      if (checkPaymentReviewContent == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The root itself fills the loadingLayout field. This cast runs after the five checks above,
      // so a missing view among additionalInfo through divider is reported before a root of the
      // wrong type is detected.
      LoadingLayout loadingLayout = (LoadingLayout) rootView;

      id = R.id.memoContainer;
      LinearLayout memoContainer = ViewBindings.findChildViewById(rootView, id);
      if (memoContainer == null) {
        break missingId;
      }

      id = R.id.memoValue;
      ToolkitTextView memoValue = ViewBindings.findChildViewById(rootView, id);
      if (memoValue == null) {
        break missingId;
      }

      id = R.id.sendCheckSourceDetails;
      LinearLayout sendCheckSourceDetails = ViewBindings.findChildViewById(rootView, id);
      if (sendCheckSourceDetails == null) {
        break missingId;
      }

      id = R.id.sourceDetails;
      ToolkitTextView sourceDetails = ViewBindings.findChildViewById(rootView, id);
      if (sourceDetails == null) {
        break missingId;
      }

      id = R.id.sourceHeader;
      ToolkitTextView sourceHeader = ViewBindings.findChildViewById(rootView, id);
      if (sourceHeader == null) {
        break missingId;
      }

      id = R.id.targetContainer;
      LinearLayout targetContainer = ViewBindings.findChildViewById(rootView, id);
      if (targetContainer == null) {
        break missingId;
      }

      id = R.id.targetDetails;
      ToolkitTextView targetDetails = ViewBindings.findChildViewById(rootView, id);
      if (targetDetails == null) {
        break missingId;
      }

      id = R.id.targetName;
      ToolkitTextView targetName = ViewBindings.findChildViewById(rootView, id);
      if (targetName == null) {
        break missingId;
      }

      id = R.id.transferAmount;
      ToolkitTextView transferAmount = ViewBindings.findChildViewById(rootView, id);
      if (transferAmount == null) {
        break missingId;
      }

      id = R.id.transferArrivalMessage;
      ToolkitTextView transferArrivalMessage = ViewBindings.findChildViewById(rootView, id);
      if (transferArrivalMessage == null) {
        break missingId;
      }

      id = R.id.transferConfirmSlider;
      ConfirmSliderView transferConfirmSlider = ViewBindings.findChildViewById(rootView, id);
      if (transferConfirmSlider == null) {
        break missingId;
      }

      id = R.id.transferSourceAndTargetContainer;
      ConstraintLayout transferSourceAndTargetContainer = ViewBindings.findChildViewById(rootView, id);
      if (transferSourceAndTargetContainer == null) {
        break missingId;
      }

      id = R.id.transferSourceIcon;
      ToolkitMulticolorImageView transferSourceIcon = ViewBindings.findChildViewById(rootView, id);
      if (transferSourceIcon == null) {
        break missingId;
      }

      id = R.id.transferTargetIcon;
      ToolkitMulticolorImageView transferTargetIcon = ViewBindings.findChildViewById(rootView, id);
      if (transferTargetIcon == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups found a view; the root is cast a second time for
      // the private rootView field.
      return new CommonTransferFundsReviewBinding((LoadingLayout) rootView, additionalInfo,
          additionalInfoContainer, barrier, checkPaymentReviewContent, divider, loadingLayout,
          memoContainer, memoValue, sendCheckSourceDetails, sourceDetails, sourceHeader,
          targetContainer, targetDetails, targetName, transferAmount, transferArrivalMessage,
          transferConfirmSlider, transferSourceAndTargetContainer, transferSourceIcon,
          transferTargetIcon);
    }
    // Turns the integer ID into its full resource name so the message names the view rather than a
    // number; for example, a failed memoValue lookup yields a name ending in id/memoValue.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means a caller never receives a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
