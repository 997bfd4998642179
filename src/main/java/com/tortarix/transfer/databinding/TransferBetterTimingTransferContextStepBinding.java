/*
 * Binds the transfer_better_timing_transfer_context_step layout, whose LoadingLayout root holds
 * one BetterTimingTransferContextView. inflate builds the tree and delegates to bind, which finds
 * that single child, casts the root and returns the binding, or throws if the child is absent.
 */
package com.tortarix.transfer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.transfer.R;
import com.tortarix.transfer.moneytransfer.BetterTimingTransferContextView;
import com.tortarix.views.LoadingLayout;

public final class TransferBetterTimingTransferContextStepBinding implements ViewBinding {
  @NonNull
  private final LoadingLayout rootView;

  @NonNull
  public final BetterTimingTransferContextView betterTimingTransferContextView;

  @NonNull
  public final LoadingLayout loadingLayout;

  private TransferBetterTimingTransferContextStepBinding(@NonNull LoadingLayout rootView,
      @NonNull BetterTimingTransferContextView betterTimingTransferContextView,
      @NonNull LoadingLayout loadingLayout) {
    this.rootView = rootView;
    this.betterTimingTransferContextView = betterTimingTransferContextView;
    this.loadingLayout = loadingLayout;
  }

  @Override
  @NonNull
  public LoadingLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransferBetterTimingTransferContextStepBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransferBetterTimingTransferContextStepBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below and needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.transfer_better_timing_transfer_context_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransferBetterTimingTransferContextStepBinding bind(@NonNull View rootView) {
    // With a single required child there is no labeled block; the failure is thrown right here,
    // naming the ID through getResourceName.
    int id = R.id.betterTimingTransferContextView;
    BetterTimingTransferContextView betterTimingTransferContextView = ViewBindings.findChildViewById(rootView, id);
    if (betterTimingTransferContextView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    // The private root and the public loadingLayout field both refer to this one cast object; a
    // root of any other type fails with ClassCastException.
    LoadingLayout loadingLayout = (LoadingLayout) rootView;

    return new TransferBetterTimingTransferContextStepBinding((LoadingLayout) rootView,
        betterTimingTransferContextView, loadingLayout);
  }
}
