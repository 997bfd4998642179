/*
 * Binds the autopilot_recurring_transfer_details layout, whose root is a LoadingLayout with four
 * required children: two buttons, a timeline and a list item. Both inflate overloads build the
 * layout and then call bind. bind resolves the children in order, takes loadingLayout from the
 * root itself instead of looking it up, and fills the final fields through the private
 * constructor. The first missing ID ends binding with a NullPointerException that names it.
 */
package com.tortarix.autopilot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.autopilot.R;
import com.tortarix.basis.ui.ToolkitButtonView;
import com.tortarix.basis.ui.list.ToolkitListItemView;
import com.tortarix.basis.ui.timeline.ToolkitTimelineView;
import com.tortarix.views.LoadingLayout;

public final class AutopilotRecurringTransferDetailsBinding implements ViewBinding {
  @NonNull
  private final LoadingLayout rootView;

  @NonNull
  public final ToolkitButtonView editSettings;

  /**
   * This is the root again, not a child, so it is the same object that getRoot returns.
   */
  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final ToolkitButtonView skipTransfer;

  @NonNull
  public final ToolkitTimelineView timelineView;

  @NonNull
  public final ToolkitListItemView transferStatusView;

  private AutopilotRecurringTransferDetailsBinding(@NonNull LoadingLayout rootView,
      @NonNull ToolkitButtonView editSettings, @NonNull LoadingLayout loadingLayout,
      @NonNull ToolkitButtonView skipTransfer, @NonNull ToolkitTimelineView timelineView,
      @NonNull ToolkitListItemView transferStatusView) {
    this.rootView = rootView;
    this.editSettings = editSettings;
    this.loadingLayout = loadingLayout;
    this.skipTransfer = skipTransfer;
    this.timelineView = timelineView;
    this.transferStatusView = transferStatusView;
  }

  @Override
  @NonNull
  public LoadingLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AutopilotRecurringTransferDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AutopilotRecurringTransferDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; a non-null parent only provides layout params, and the addView
    // below does the attaching.
    View root = inflater.inflate(R.layout.autopilot_recurring_transfer_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AutopilotRecurringTransferDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view and reports its ID.
    int id;
    // Missing IDs are reported in the order editSettings, skipTransfer, timelineView,
    // transferStatusView; only the first one found missing is named.
    missingId: {
      id = R.id.editSettings;
      ToolkitButtonView editSettings = ViewBindings.findChildViewById(rootView, id);
      if (editSettings == null) {
        break missingId;
      }

      // No lookup is made and no missing-ID check applies; a root that is not a LoadingLayout
      // throws ClassCastException here, before skipTransfer is looked up.
      LoadingLayout loadingLayout = (LoadingLayout) rootView;

      id = R.id.skipTransfer;
      ToolkitButtonView skipTransfer = ViewBindings.findChildViewById(rootView, id);
      if (skipTransfer == null) {
        break missingId;
      }

      id = R.id.timelineView;
      ToolkitTimelineView timelineView = ViewBindings.findChildViewById(rootView, id);
      if (timelineView == null) {
        break missingId;
      }

      id = R.id.transferStatusView;
      ToolkitListItemView transferStatusView = ViewBindings.findChildViewById(rootView, id);
      if (transferStatusView == null) {
        break missingId;
      }

      // The same root is stored twice, as rootView and as loadingLayout.
      return new AutopilotRecurringTransferDetailsBinding((LoadingLayout) rootView, editSettings,
          loadingLayout, skipTransfer, timelineView, transferStatusView);
    }
    // id holds the last ID assigned before the break, which is the one not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
