/*
 * Wraps the transfer_activity_item_pills_extended layout, whose LinearLayout root holds a badge
 * view and a text view. Both inflate overloads create the tree detached and hand the new root to
 * bind. bind looks up both children by ID and builds the object. The single-argument overload
 * inflates with no parent and never attaches.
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

@SuppressWarnings("checkstyle:HideUtilityClassConstructor")
public final class TransferActivityItemPillsExtendedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ToolkitBadgeView transferActivityItemPill;

  @NonNull
  public final ToolkitTextView transferActivityItemPillExtendText;

  private TransferActivityItemPillsExtendedBinding(@NonNull LinearLayout rootView,
      @NonNull ToolkitBadgeView transferActivityItemPill,
      @NonNull ToolkitTextView transferActivityItemPillExtendText) {
    this.rootView = rootView;
    this.transferActivityItemPill = transferActivityItemPill;
    this.transferActivityItemPillExtendText = transferActivityItemPillExtendText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransferActivityItemPillsExtendedBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransferActivityItemPillsExtendedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater give the root layout parameters suited to
    // that parent, while attaching is left to the explicit addView below; when attachToParent is
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.transfer_activity_item_pills_extended, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransferActivityItemPillsExtendedBinding bind(@NonNull View rootView) {
    int id;
    // The label lets each failed lookup jump straight to the error path. id always holds the last
    // ID tried, so the exception names the first child that was not found; with both absent it
    // reports transferActivityItemPill.
    missingId:
    {
      id = R.id.transferActivityItemPill;
      ToolkitBadgeView transferActivityItemPill = ViewBindings.findChildViewById(rootView, id);
      if (transferActivityItemPill == null) {
        break missingId;
      }

      id = R.id.transferActivityItemPillExtendText;
      ToolkitTextView transferActivityItemPillExtendText = ViewBindings.findChildViewById(rootView, id);
      if (transferActivityItemPillExtendText == null) {
        break missingId;
      }

      // The unchecked cast assumes the bound view is a LinearLayout; a root of any other class
      // raises ClassCastException here, after both lookups have succeeded.
      return new TransferActivityItemPillsExtendedBinding((LinearLayout) rootView,
          transferActivityItemPill, transferActivityItemPillExtendText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
