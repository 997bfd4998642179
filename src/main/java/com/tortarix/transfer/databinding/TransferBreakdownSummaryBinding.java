/*
 * Binds the transfer_breakdown_summary layout: a LinearLayout root holding an intro text,
 * full-account and transfer balances, a partial-transfer notice and three percentage labels for
 * invest, keep and sell. inflate produces the tree and calls bind. bind looks up the seven
 * children in a fixed order and builds the binding only once every one is found. The fields are
 * final and set only in the private constructor, so the binding is a fixed set of references into
 * one view tree.
 */
package com.tortarix.transfer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.containers.ToolkitNoticeView;
import com.tortarix.basis.ui.text.ToolkitTextView;
import com.tortarix.transfer.R;

public final class TransferBreakdownSummaryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView breakdownIntro;

  @NonNull
  public final TextView fullAccountBalance;

  @NonNull
  public final ToolkitNoticeView partialTransferNotice;

  /**
   * The three percent fields are typed ToolkitTextView, unlike the plain TextView balance fields,
   * so the views under those IDs must be of that class for bind to succeed.
   */
  @NonNull
  public final ToolkitTextView percentInvest;

  @NonNull
  public final ToolkitTextView percentKeep;

  @NonNull
  public final ToolkitTextView percentSell;

  @NonNull
  public final TextView transferBalance;

  private TransferBreakdownSummaryBinding(@NonNull LinearLayout rootView,
      @NonNull TextView breakdownIntro, @NonNull TextView fullAccountBalance,
      @NonNull ToolkitNoticeView partialTransferNotice, @NonNull ToolkitTextView percentInvest,
      @NonNull ToolkitTextView percentKeep, @NonNull ToolkitTextView percentSell,
      @NonNull TextView transferBalance) {
    this.rootView = rootView;
    this.breakdownIntro = breakdownIntro;
    this.fullAccountBalance = fullAccountBalance;
    this.partialTransferNotice = partialTransferNotice;
    this.percentInvest = percentInvest;
    this.percentKeep = percentKeep;
    this.percentSell = percentSell;
    this.transferBalance = transferBalance;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransferBreakdownSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransferBreakdownSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.transfer_breakdown_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransferBreakdownSummaryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order. The first null leaves its ID in id and jumps to the throw, so
    // later views are never looked up. For example, a layout lacking both partialTransferNotice
    // and percentKeep yields a message naming only partialTransferNotice.
    missingId: {
      id = R.id.breakdownIntro;
      TextView breakdownIntro = ViewBindings.findChildViewById(rootView, id);
      if (breakdownIntro == null) {
        break missingId;
      }

      id = R.id.fullAccountBalance;
      TextView fullAccountBalance = ViewBindings.findChildViewById(rootView, id);
      if (fullAccountBalance == null) {
        break missingId;
      }

      id = R.id.partialTransferNotice;
      // findChildViewById hands back the found view as the declared type, so a view with this ID
      // but of another class fails here with ClassCastException rather than NullPointerException.
      ToolkitNoticeView partialTransferNotice = ViewBindings.findChildViewById(rootView, id);
      if (partialTransferNotice == null) {
        break missingId;
      }

      id = R.id.percentInvest;
      ToolkitTextView percentInvest = ViewBindings.findChildViewById(rootView, id);
      if (percentInvest == null) {
        break missingId;
      }

      id = R.id.percentKeep;
      ToolkitTextView percentKeep = ViewBindings.findChildViewById(rootView, id);
      if (percentKeep == null) {
        break missingId;
      }

      id = R.id.percentSell;
      ToolkitTextView percentSell = ViewBindings.findChildViewById(rootView, id);
      if (percentSell == null) {
        break missingId;
      }

      id = R.id.transferBalance;
      TextView transferBalance = ViewBindings.findChildViewById(rootView, id);
      if (transferBalance == null) {
        break missingId;
      }

      // The LinearLayout cast of the root is done last, after all seven children are found.
      return new TransferBreakdownSummaryBinding((LinearLayout) rootView, breakdownIntro,
          fullAccountBalance, partialTransferNotice, percentInvest, percentKeep, percentSell,
          transferBalance);
    }
    // Only reached through a break, with id naming the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
