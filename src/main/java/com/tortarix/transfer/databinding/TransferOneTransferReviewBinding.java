/*
 * Binds the one-transfer review screen. inflate builds the layout detached from any parent,
 * optionally attaches it, and hands the root to bind. bind resolves ten child views by id and
 * takes the root itself as a LoadingLayout. The result exposes each view as a public final field,
 * so callers reach them without further lookups. Lookups run in a fixed order and stop at the
 * first missing view, which is reported by its resource name in a NullPointerException.
 */
package com.tortarix.transfer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.list.ToolkitListView;
import com.tortarix.basis.ui.text.ToolkitTextView;
import com.tortarix.transfer.R;
import com.tortarix.transfer.moneytransfer.TransferActivityItem;
import com.tortarix.views.ConfirmSliderView;
import com.tortarix.views.LoadingLayout;

public final class TransferOneTransferReviewBinding implements ViewBinding {
  /**
   * Declared as LoadingLayout so getRoot can return that type; bind casts the passed view, so a
   * root of any other class fails with a ClassCastException.
   */
  @NonNull
  private final LoadingLayout rootView;

  @NonNull
  public final ComposeView betterTimingTransferActivityContainer;

  /**
   * The same object as rootView: the root serves both as the binding's root and as the exposed
   * loading layout.
   */
  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final LinearLayout oneTransferMetaDataSectionContainer;

  @NonNull
  public final ConfirmSliderView oneTransferReviewConfirm;

  @NonNull
  public final ToolkitTextView oneTransferReviewDescription;

  @NonNull
  public final LinearLayout oneTransferReviewFooterInfo;

  @NonNull
  public final ToolkitListView oneTransferReviewNoticeAboveActivitySlot;

  @NonNull
  public final ToolkitListView oneTransferReviewNoticeBottomSlot;

  @NonNull
  public final ToolkitListView oneTransferReviewNoticeDisclosureSlot;

  @NonNull
  public final ToolkitTextView oneTransferReviewSubtitle;

  @NonNull
  public final TransferActivityItem oneTransferSuccessActivityItem;

  private TransferOneTransferReviewBinding(@NonNull LoadingLayout rootView,
      @NonNull ComposeView betterTimingTransferActivityContainer,
      @NonNull LoadingLayout loadingLayout,
      @NonNull LinearLayout oneTransferMetaDataSectionContainer,
      @NonNull ConfirmSliderView oneTransferReviewConfirm,
      @NonNull ToolkitTextView oneTransferReviewDescription,
      @NonNull LinearLayout oneTransferReviewFooterInfo,
      @NonNull ToolkitListView oneTransferReviewNoticeAboveActivitySlot,
      @NonNull ToolkitListView oneTransferReviewNoticeBottomSlot,
      @NonNull ToolkitListView oneTransferReviewNoticeDisclosureSlot,
      @NonNull ToolkitTextView oneTransferReviewSubtitle,
      @NonNull TransferActivityItem oneTransferSuccessActivityItem) {
    this.rootView = rootView;
    this.betterTimingTransferActivityContainer = betterTimingTransferActivityContainer;
    this.loadingLayout = loadingLayout;
    this.oneTransferMetaDataSectionContainer = oneTransferMetaDataSectionContainer;
    this.oneTransferReviewConfirm = oneTransferReviewConfirm;
    this.oneTransferReviewDescription = oneTransferReviewDescription;
    this.oneTransferReviewFooterInfo = oneTransferReviewFooterInfo;
    this.oneTransferReviewNoticeAboveActivitySlot = oneTransferReviewNoticeAboveActivitySlot;
    this.oneTransferReviewNoticeBottomSlot = oneTransferReviewNoticeBottomSlot;
    this.oneTransferReviewNoticeDisclosureSlot = oneTransferReviewNoticeDisclosureSlot;
    this.oneTransferReviewSubtitle = oneTransferReviewSubtitle;
    this.oneTransferSuccessActivityItem = oneTransferSuccessActivityItem;
  }

  @Override
  @NonNull
  public LoadingLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransferOneTransferReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, so the layout root gets no parent-based layout parameters
    // and is left unattached for the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransferOneTransferReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so the returned view is the layout root rather than
    // parent, and parent still supplies layout parameters when it is non-null. Attaching is done
    // by addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.transfer_one_transfer_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransferOneTransferReviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.betterTimingTransferActivityContainer;
      ComposeView betterTimingTransferActivityContainer = ViewBindings.findChildViewById(rootView, id);
      if (betterTimingTransferActivityContainer == null) {
        break missingId;
      }

      // The root is taken by cast rather than by lookup, because findChildViewById searches the
      // root's children and would not match the root itself. This cast runs after the first
      // lookup, so a layout missing betterTimingTransferActivityContainer reports that id before
      // any type mismatch of the root can surface.
      LoadingLayout loadingLayout = (LoadingLayout) rootView;

      id = R.id.oneTransferMetaDataSectionContainer;
      LinearLayout oneTransferMetaDataSectionContainer = ViewBindings.findChildViewById(rootView, id);
      if (oneTransferMetaDataSectionContainer == null) {
        break missingId;
      }

      // From here several id resource names are snake_case, unlike the camelCase ids above; each
      // lookup must use the exact id declared in the layout, whatever the field is called.
      id = R.id.one_transfer_review_confirm;
      ConfirmSliderView oneTransferReviewConfirm = ViewBindings.findChildViewById(rootView, id);
      if (oneTransferReviewConfirm == null) {
        break missingId;
      }

      id = R.id.one_transfer_review_description;
      ToolkitTextView oneTransferReviewDescription = ViewBindings.findChildViewById(rootView, id);
      if (oneTransferReviewDescription == null) {
        break missingId;
      }

      id = R.id.oneTransferReviewFooterInfo;
      LinearLayout oneTransferReviewFooterInfo = ViewBindings.findChildViewById(rootView, id);
      if (oneTransferReviewFooterInfo == null) {
        break missingId;
      }

      id = R.id.oneTransferReviewNoticeAboveActivitySlot;
      ToolkitListView oneTransferReviewNoticeAboveActivitySlot = ViewBindings.findChildViewById(rootView, id);
      if (oneTransferReviewNoticeAboveActivitySlot == null) {
        break missingId;
      }

      id = R.id.oneTransferReviewNoticeBottomSlot;
      ToolkitListView oneTransferReviewNoticeBottomSlot = ViewBindings.findChildViewById(rootView, id);
      if (oneTransferReviewNoticeBottomSlot == null) {
        break missingId;
      }

      id = R.id.oneTransferReviewNoticeDisclosureSlot;
      ToolkitListView oneTransferReviewNoticeDisclosureSlot = ViewBindings.findChildViewById(rootView, id);
      if (oneTransferReviewNoticeDisclosureSlot == null) {
        break missingId;
      }

      id = R.id.one_transfer_review_subtitle;
      ToolkitTextView oneTransferReviewSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (oneTransferReviewSubtitle == null) {
        break missingId;
      }

      id = R.id.one_transfer_success_activity_item;
      TransferActivityItem oneTransferSuccessActivityItem = ViewBindings.findChildViewById(rootView, id);
      if (oneTransferSuccessActivityItem == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; rootView is cast again for the root field, so
      // getRoot() and loadingLayout return the same view.
      return new TransferOneTransferReviewBinding((LoadingLayout) rootView,
          betterTimingTransferActivityContainer, loadingLayout, oneTransferMetaDataSectionContainer,
          oneTransferReviewConfirm, oneTransferReviewDescription, oneTransferReviewFooterInfo,
          oneTransferReviewNoticeAboveActivitySlot, oneTransferReviewNoticeBottomSlot,
          oneTransferReviewNoticeDisclosureSlot, oneTransferReviewSubtitle,
          oneTransferSuccessActivityItem);
    }
    // Reached only through break, with id left at the failed lookup; getResourceName turns it into
    // a package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
