/*
 * Gives typed access to the pending-transfers layout: a LoadingLayout root, plus a ScrollView, a
 * LinearLayout named transfersContainer and a summary text found by id. inflate expands the tree
 * detached and optionally adds it to a parent. Like direct callers, it then goes through bind,
 * which throws naming the first required id it cannot find.
 */
package com.tortarix.transfer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.text.ToolkitTextView;
import com.tortarix.transfer.R;
import com.tortarix.views.LoadingLayout;

public final class TransferPendingTransfersBinding implements ViewBinding {
  @NonNull
  private final LoadingLayout rootView;

  @NonNull
  public final ScrollView contentContainer;

  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final LinearLayout transfersContainer;

  @NonNull
  public final ToolkitTextView transfersSummary;

  private TransferPendingTransfersBinding(@NonNull LoadingLayout rootView,
      @NonNull ScrollView contentContainer, @NonNull LoadingLayout loadingLayout,
      @NonNull LinearLayout transfersContainer, @NonNull ToolkitTextView transfersSummary) {
    this.rootView = rootView;
    this.contentContainer = contentContainer;
    this.loadingLayout = loadingLayout;
    this.transfersContainer = transfersContainer;
    this.transfersSummary = transfersSummary;
  }

  @Override
  @NonNull
  public LoadingLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransferPendingTransfersBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the result is attached nowhere, so the caller must
    // add getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransferPendingTransfersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.transfer_pending_transfers, parent, false);
    // Attaching happens here instead of in the inflater call, so bind always receives the layout
    // root; parent must be non-null on this path.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransferPendingTransfersBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.contentContainer;
      ScrollView contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      // The root's type is checked by the cast, not by an id: a root of another type throws
      // ClassCastException once contentContainer has been found.
      LoadingLayout loadingLayout = (LoadingLayout) rootView;

      id = R.id.transfersContainer;
      LinearLayout transfersContainer = ViewBindings.findChildViewById(rootView, id);
      if (transfersContainer == null) {
        break missingId;
      }

      id = R.id.transfersSummary;
      ToolkitTextView transfersSummary = ViewBindings.findChildViewById(rootView, id);
      if (transfersSummary == null) {
        break missingId;
      }

      // All three children were non-null to get here; the root is stored both as rootView and as
      // loadingLayout.
      return new TransferPendingTransfersBinding((LoadingLayout) rootView, contentContainer, loadingLayout, transfersContainer, transfersSummary);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
