/*
 * Binds the transfer_partial_edit layout: a LoadingLayout root exposed as disableLayout, a
 * recycler list, a sticky bottom container, a ticker for the total and a confirm button. inflate
 * builds the tree, and bind resolves the children by id in a fixed order. The first absent id ends
 * bind with a NullPointerException that names it.
 */
package com.tortarix.transfer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.ToolkitBottomButtonsView;
import com.tortarix.transfer.R;
import com.tortarix.ui.toolkit.text.ToolkitTickerView;
import com.tortarix.views.LoadingLayout;

public final class TransferPartialEditBinding implements ViewBinding {
  /**
   * Same object as disableLayout.
   */
  @NonNull
  private final LoadingLayout rootView;

  @NonNull
  public final ToolkitBottomButtonsView confirmPartialTransfer;

  @NonNull
  public final LoadingLayout disableLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout stickyBottomContainer;

  @NonNull
  public final ToolkitTickerView transferTotal;

  private TransferPartialEditBinding(@NonNull LoadingLayout rootView,
      @NonNull ToolkitBottomButtonsView confirmPartialTransfer,
      @NonNull LoadingLayout disableLayout, @NonNull RecyclerView recyclerView,
      @NonNull LinearLayout stickyBottomContainer, @NonNull ToolkitTickerView transferTotal) {
    this.rootView = rootView;
    this.confirmPartialTransfer = confirmPartialTransfer;
    this.disableLayout = disableLayout;
    this.recyclerView = recyclerView;
    this.stickyBottomContainer = stickyBottomContainer;
    this.transferTotal = transferTotal;
  }

  @Override
  @NonNull
  public LoadingLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransferPartialEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated detached and gets layout params from parent. It is added to parent only
   * when attachToParent is true, which needs a non-null parent.
   */
  @NonNull
  public static TransferPartialEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.transfer_partial_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransferPartialEditBinding bind(@NonNull View rootView) {
    // Holds the id of the latest lookup so the throw can name it.
    int id;
    missingId: {
      id = R.id.confirmPartialTransfer;
      ToolkitBottomButtonsView confirmPartialTransfer = ViewBindings.findChildViewById(rootView, id);
      if (confirmPartialTransfer == null) {
        break missingId;
      }

      // The cast happens after the confirm lookup, so a missing confirm view is reported before a
      // wrong root type. With confirm present, a root that is not a LoadingLayout throws
      // ClassCastException here.
      LoadingLayout disableLayout = (LoadingLayout) rootView;

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.stickyBottomContainer;
      LinearLayout stickyBottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (stickyBottomContainer == null) {
        break missingId;
      }

      id = R.id.transferTotal;
      ToolkitTickerView transferTotal = ViewBindings.findChildViewById(rootView, id);
      if (transferTotal == null) {
        break missingId;
      }

      return new TransferPartialEditBinding((LoadingLayout) rootView, confirmPartialTransfer,
          disableLayout, recyclerView, stickyBottomContainer, transferTotal);
    }
    // Reached only through a break. The message carries the resource name of whichever id was
    // assigned last, for example transferTotal when only the ticker is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
