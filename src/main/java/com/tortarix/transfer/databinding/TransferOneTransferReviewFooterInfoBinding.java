/*
 * Binds the footer info row of the review screen, whose LinearLayout root holds a divider, a badge
 * and a text view. inflate creates the layout detached, attaches it only on request, and passes
 * its root to bind. bind resolves the three children in order and fails on the first one that is
 * absent.
 */
package com.tortarix.transfer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.ToolkitBadgeView;
import com.tortarix.basis.ui.text.ToolkitTextView;
import com.tortarix.transfer.R;

public final class TransferOneTransferReviewFooterInfoBinding implements ViewBinding {
  /**
   * bind casts the given view to LinearLayout only after all three lookups succeed, so a missing
   * child is reported before a wrong root type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so any view class can carry this id in the layout.
   */
  @NonNull
  public final View oneTransferReviewFooterDivider;

  @NonNull
  public final ToolkitBadgeView oneTransferReviewFooterInfoBadge;

  @NonNull
  public final ToolkitTextView oneTransferReviewFooterInfoText;

  private TransferOneTransferReviewFooterInfoBinding(@NonNull LinearLayout rootView,
      @NonNull View oneTransferReviewFooterDivider,
      @NonNull ToolkitBadgeView oneTransferReviewFooterInfoBadge,
      @NonNull ToolkitTextView oneTransferReviewFooterInfoText) {
    this.rootView = rootView;
    this.oneTransferReviewFooterDivider = oneTransferReviewFooterDivider;
    this.oneTransferReviewFooterInfoBadge = oneTransferReviewFooterInfoBadge;
    this.oneTransferReviewFooterInfoText = oneTransferReviewFooterInfoText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransferOneTransferReviewFooterInfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root is left unattached and gets no parent-based layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransferOneTransferReviewFooterInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and calling addView afterwards keeps root as the returned view; when
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.transfer_one_transfer_review_footer_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransferOneTransferReviewFooterInfoBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup leaves the labeled block with id still set to that view's id. The message
    // built below therefore names the first missing view, for example
    // oneTransferReviewFooterInfoBadge when only the divider is present.
    missingId: {
      id = R.id.oneTransferReviewFooterDivider;
      View oneTransferReviewFooterDivider = ViewBindings.findChildViewById(rootView, id);
      if (oneTransferReviewFooterDivider == null) {
        break missingId;
      }

      id = R.id.oneTransferReviewFooterInfoBadge;
      ToolkitBadgeView oneTransferReviewFooterInfoBadge = ViewBindings.findChildViewById(rootView, id);
      if (oneTransferReviewFooterInfoBadge == null) {
        break missingId;
      }

      id = R.id.oneTransferReviewFooterInfoText;
      ToolkitTextView oneTransferReviewFooterInfoText = ViewBindings.findChildViewById(rootView, id);
      if (oneTransferReviewFooterInfoText == null) {
        break missingId;
      }

      return new TransferOneTransferReviewFooterInfoBinding((LinearLayout) rootView,
          oneTransferReviewFooterDivider, oneTransferReviewFooterInfoBadge,
          oneTransferReviewFooterInfoText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
