/*
 * Gives typed access to the pending-transfer details layout, whose root is a LoadingLayout, and to
 * its seven named children. Callers can inflate a fresh tree, optionally attaching it to a parent,
 * or pass an existing root to bind. Both paths end in bind, which checks each required id in turn
 * and throws on the first one that is absent. The root is exposed twice, through getRoot and
 * through the loadingLayout field, and both refer to the same object.
 */
package com.tortarix.transfer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.ToolkitButtonView;
import com.tortarix.basis.ui.list.ToolkitListView;
import com.tortarix.basis.ui.text.ToolkitTextView;
import com.tortarix.basis.ui.timeline.ToolkitTimelineView;
import com.tortarix.transfer.R;
import com.tortarix.views.LoadingLayout;

/**
 * getRoot returns LoadingLayout rather than View, so callers get the root's own API without a
 * cast.
 */
public final class TransferPendingTransferDetailsBinding implements ViewBinding {
  @NonNull
  private final LoadingLayout rootView;

  @NonNull
  public final ToolkitButtonView cancel;

  @NonNull
  public final ToolkitTextView footer;

  /**
   * Same object as rootView; it needs no id lookup because it is the root itself.
   */
  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final ToolkitListView transferDetailsNoticeContainer;

  @NonNull
  public final ToolkitTextView transferFrom;

  @NonNull
  public final ToolkitTextView transferSummary;

  @NonNull
  public final ToolkitTimelineView transferTimeline;

  @NonNull
  public final ToolkitTextView transferTo;

  private TransferPendingTransferDetailsBinding(@NonNull LoadingLayout rootView,
      @NonNull ToolkitButtonView cancel, @NonNull ToolkitTextView footer,
      @NonNull LoadingLayout loadingLayout,
      @NonNull ToolkitListView transferDetailsNoticeContainer,
      @NonNull ToolkitTextView transferFrom, @NonNull ToolkitTextView transferSummary,
      @NonNull ToolkitTimelineView transferTimeline, @NonNull ToolkitTextView transferTo) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.footer = footer;
    this.loadingLayout = loadingLayout;
    this.transferDetailsNoticeContainer = transferDetailsNoticeContainer;
    this.transferFrom = transferFrom;
    this.transferSummary = transferSummary;
    this.transferTimeline = transferTimeline;
    this.transferTo = transferTo;
  }

  @Override
  @NonNull
  public LoadingLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransferPendingTransferDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree; with a null parent the inflater has no parent to take layout
    // params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransferPendingTransferDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater and attaching is done separately below, so root is
    // the layout root and not the parent; a non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.transfer_pending_transfer_details, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransferPendingTransferDetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cancel;
      ToolkitButtonView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.footer;
      ToolkitTextView footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      // The root is checked by this cast rather than by an id. It throws ClassCastException if
      // rootView is not a LoadingLayout, but only after cancel and footer have been found, since
      // those lookups run first.
      LoadingLayout loadingLayout = (LoadingLayout) rootView;

      id = R.id.transferDetailsNoticeContainer;
      ToolkitListView transferDetailsNoticeContainer = ViewBindings.findChildViewById(rootView, id);
      if (transferDetailsNoticeContainer == null) {
        break missingId;
      }

      id = R.id.transferFrom;
      ToolkitTextView transferFrom = ViewBindings.findChildViewById(rootView, id);
      if (transferFrom == null) {
        break missingId;
      }

      id = R.id.transferSummary;
      ToolkitTextView transferSummary = ViewBindings.findChildViewById(rootView, id);
      if (transferSummary == null) {
        break missingId;
      }

      id = R.id.transferTimeline;
      ToolkitTimelineView transferTimeline = ViewBindings.findChildViewById(rootView, id);
      if (transferTimeline == null) {
        break missingId;
      }

      id = R.id.transferTo;
      ToolkitTextView transferTo = ViewBindings.findChildViewById(rootView, id);
      if (transferTo == null) {
        break missingId;
      }

      return new TransferPendingTransferDetailsBinding((LoadingLayout) rootView, cancel, footer, loadingLayout, transferDetailsNoticeContainer, transferFrom, transferSummary, transferTimeline, transferTo);
    }
    // id holds whichever lookup failed, for example R.id.footer when cancel was found and footer
    // was not, and its resource name goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
