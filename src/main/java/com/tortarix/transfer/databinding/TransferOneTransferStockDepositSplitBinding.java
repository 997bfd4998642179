/*
 * Binds the stock deposit split screen. Its LoadingLayout root holds title, description,
 * learn-more and total texts, a split list, a horizontal carousel selector, two review buttons and
 * two containers. inflate makes the layout detached and optionally attaches it; bind then finds
 * ten children by id and takes the root by cast. Lookups are ordered and stop at the first missing
 * view, which is named in the thrown NullPointerException. On success every field is non-null and
 * fixed for the binding's life.
 */
package com.tortarix.transfer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.ToolkitButtonView;
import com.tortarix.basis.ui.list.ToolkitListView;
import com.tortarix.basis.ui.text.ToolkitTextView;
import com.tortarix.transfer.R;
import com.tortarix.ui.toolkit.unofficial.carousel.HorizontalButtonCarouselSelector;
import com.tortarix.views.LoadingLayout;

public final class TransferOneTransferStockDepositSplitBinding implements ViewBinding {
  /**
   * bind casts the passed view to this type, so the layout's root must be a LoadingLayout; the
   * same object is exposed as loadingLayout.
   */
  @NonNull
  private final LoadingLayout rootView;

  @NonNull
  public final LinearLayout bottomContainer;

  /**
   * customSplitReview and customSplitReviewContainer are found by separate lookups; whichever way
   * they are nested in the layout, both must exist for bind to succeed.
   */
  @NonNull
  public final ToolkitButtonView customSplitReview;

  @NonNull
  public final ConstraintLayout customSplitReviewContainer;

  @NonNull
  public final ToolkitTextView description;

  @NonNull
  public final ToolkitButtonView equallySplitReview;

  @NonNull
  public final ToolkitTextView learnMore;

  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final ToolkitListView splitListView;

  @NonNull
  public final HorizontalButtonCarouselSelector splitMethodSelector;

  @NonNull
  public final ToolkitTextView title;

  @NonNull
  public final ToolkitTextView total;

  private TransferOneTransferStockDepositSplitBinding(@NonNull LoadingLayout rootView,
      @NonNull LinearLayout bottomContainer,
      @NonNull ToolkitButtonView customSplitReview,
      @NonNull ConstraintLayout customSplitReviewContainer,
      @NonNull ToolkitTextView description,
      @NonNull ToolkitButtonView equallySplitReview,
      @NonNull ToolkitTextView learnMore,
      @NonNull LoadingLayout loadingLayout,
      @NonNull ToolkitListView splitListView,
      @NonNull HorizontalButtonCarouselSelector splitMethodSelector,
      @NonNull ToolkitTextView title,
      @NonNull ToolkitTextView total) {
    this.rootView = rootView;
    this.bottomContainer = bottomContainer;
    this.customSplitReview = customSplitReview;
    this.customSplitReviewContainer = customSplitReviewContainer;
    this.description = description;
    this.equallySplitReview = equallySplitReview;
    this.learnMore = learnMore;
    this.loadingLayout = loadingLayout;
    this.splitListView = splitListView;
    this.splitMethodSelector = splitMethodSelector;
    this.title = title;
    this.total = total;
  }

  @Override
  @NonNull
  public LoadingLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransferOneTransferStockDepositSplitBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent means no parent-based layout parameters and no attachment; the caller places
    // getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransferOneTransferStockDepositSplitBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with false, so root is the layout's own root. Attaching happens only through
    // addView, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.transfer_one_transfer_stock_deposit_split, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransferOneTransferStockDepositSplitBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup first stores its id, so a failure at any step leaves id pointing at that view
      // for the message after the block.
      id = R.id.bottomContainer;
      LinearLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.customSplitReview;
      ToolkitButtonView customSplitReview = ViewBindings.findChildViewById(rootView, id);
      if (customSplitReview == null) {
        break missingId;
      }

      id = R.id.customSplitReviewContainer;
      ConstraintLayout customSplitReviewContainer = ViewBindings.findChildViewById(rootView, id);
      if (customSplitReviewContainer == null) {
        break missingId;
      }

      id = R.id.description;
      ToolkitTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.equallySplitReview;
      ToolkitButtonView equallySplitReview = ViewBindings.findChildViewById(rootView, id);
      if (equallySplitReview == null) {
        break missingId;
      }

      id = R.id.learnMore;
      ToolkitTextView learnMore = ViewBindings.findChildViewById(rootView, id);
      if (learnMore == null) {
        break missingId;
      }

      // Taken by cast because findChildViewById searches children only and never returns the root.
      // This runs after six successful lookups, so a missing earlier child is reported before a
      // wrong root type.
      LoadingLayout loadingLayout = (LoadingLayout) rootView;

      id = R.id.splitListView;
      ToolkitListView splitListView = ViewBindings.findChildViewById(rootView, id);
      if (splitListView == null) {
        break missingId;
      }

      id = R.id.splitMethodSelector;
      HorizontalButtonCarouselSelector splitMethodSelector = ViewBindings.findChildViewById(rootView, id);
      if (splitMethodSelector == null) {
        break missingId;
      }

      // The same R.id.title is used by the setup binding; lookups are scoped to this rootView, so
      // only this layout's title is found.
      id = R.id.title;
      ToolkitTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.total;
      ToolkitTextView total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      // rootView is cast again for the root field; since loadingLayout came from the same cast,
      // getRoot() and loadingLayout return one object.
      return new TransferOneTransferStockDepositSplitBinding((LoadingLayout) rootView, bottomContainer,
          customSplitReview, customSplitReviewContainer, description, equallySplitReview, learnMore,
          loadingLayout, splitListView, splitMethodSelector, title, total);
    }
    // Reached only via break; for example, if every view up to splitListView exists but the
    // carousel does not, id is R.id.splitMethodSelector and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
