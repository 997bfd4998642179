/*
 * Binds a layout that is inflated straight into a caller-supplied parent, so the binding's root is
 * that parent rather than a view of the layout's own. inflate adds the layout's content to parent,
 * and bind then finds transferStatusView beneath it.
 */
package com.tortarix.autopilot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.autopilot.R;
import com.tortarix.autopilot.views.TransferStatusView;

public final class AutopilotExcessCashViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TransferStatusView transferStatusView;

  private AutopilotExcessCashViewBinding(@NonNull View rootView,
      @NonNull TransferStatusView transferStatusView) {
    this.rootView = rootView;
    this.transferStatusView = transferStatusView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * parent is required: the null check runs before inflation, and the two-argument inflate
   * attaches the inflated content to parent immediately.
   */
  @NonNull
  public static AutopilotExcessCashViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.autopilot_excess_cash_view, parent);
    // This binds parent, not the inflated view, so getRoot returns the container passed in.
    return bind(parent);
  }

  @NonNull
  public static AutopilotExcessCashViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A missing transferStatusView breaks out of this block, and its resource name goes into the
    // exception message.
    missingId: {
      id = R.id.transferStatusView;
      TransferStatusView transferStatusView = ViewBindings.findChildViewById(rootView, id);
      if (transferStatusView == null) {
        break missingId;
      }

      return new AutopilotExcessCashViewBinding(rootView, transferStatusView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
