/*
 * Binds the transfer_wire_risky_routing_number layout: a LoadingLayout root holding an icon, title
 * and description texts, and a bottom buttons view. inflate creates the tree, and bind resolves
 * the four children by id once, so callers use the fields directly. The loadingLayout field and
 * getRoot return the same root, and a missing child makes bind throw with that child's resource
 * name.
 */
package com.tortarix.transfer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.ToolkitBottomButtonsView;
import com.tortarix.basis.ui.image.ToolkitSingleColorImageView;
import com.tortarix.basis.ui.text.ToolkitTextView;
import com.tortarix.transfer.R;
import com.tortarix.views.LoadingLayout;

public final class TransferWireRiskyRoutingNumberBinding implements ViewBinding {
  @NonNull
  private final LoadingLayout rootView;

  /**
   * The same instance as the root, set in bind by a cast rather than a lookup.
   */
  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final ToolkitTextView oneTransferRiskyDescription;

  @NonNull
  public final ToolkitSingleColorImageView oneTransferRiskyIcon;

  @NonNull
  public final ToolkitBottomButtonsView oneTransferRiskyRoutingDone;

  @NonNull
  public final ToolkitTextView oneTransferRiskyTitle;

  /**
   * Private, so every instance is built by bind after all four lookups have succeeded.
   */
  private TransferWireRiskyRoutingNumberBinding(@NonNull LoadingLayout rootView,
      @NonNull LoadingLayout loadingLayout, @NonNull ToolkitTextView oneTransferRiskyDescription,
      @NonNull ToolkitSingleColorImageView oneTransferRiskyIcon,
      @NonNull ToolkitBottomButtonsView oneTransferRiskyRoutingDone,
      @NonNull ToolkitTextView oneTransferRiskyTitle) {
    this.rootView = rootView;
    this.loadingLayout = loadingLayout;
    this.oneTransferRiskyDescription = oneTransferRiskyDescription;
    this.oneTransferRiskyIcon = oneTransferRiskyIcon;
    this.oneTransferRiskyRoutingDone = oneTransferRiskyRoutingDone;
    this.oneTransferRiskyTitle = oneTransferRiskyTitle;
  }

  @Override
  @NonNull
  public LoadingLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransferWireRiskyRoutingNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransferWireRiskyRoutingNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, which keeps the returned view the layout's root for bind to
    // cast. The parent only supplies layout params. attachToParent true uses addView and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.transfer_wire_risky_routing_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransferWireRiskyRoutingNumberBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root cast comes first, before id is assigned, so it cannot lead to the missing-view
      // path. A root of another type throws ClassCastException before any lookup runs. id gets its
      // first value on the next step, before any break can happen.
      LoadingLayout loadingLayout = (LoadingLayout) rootView;

      // These ids use underscores while the fields use camel case. The order description, icon,
      // routing done, title decides which missing id is reported first.
      id = R.id.one_transfer_risky_description;
      ToolkitTextView oneTransferRiskyDescription = ViewBindings.findChildViewById(rootView, id);
      if (oneTransferRiskyDescription == null) {
        break missingId;
      }

      id = R.id.one_transfer_risky_icon;
      ToolkitSingleColorImageView oneTransferRiskyIcon = ViewBindings.findChildViewById(rootView, id);
      if (oneTransferRiskyIcon == null) {
        break missingId;
      }

      id = R.id.one_transfer_risky_routing_done;
      ToolkitBottomButtonsView oneTransferRiskyRoutingDone = ViewBindings.findChildViewById(rootView, id);
      if (oneTransferRiskyRoutingDone == null) {
        break missingId;
      }

      id = R.id.one_transfer_risky_title;
      ToolkitTextView oneTransferRiskyTitle = ViewBindings.findChildViewById(rootView, id);
      if (oneTransferRiskyTitle == null) {
        break missingId;
      }

      // The root is cast a second time for rootView; it is the same object already held in
      // loadingLayout.
      return new TransferWireRiskyRoutingNumberBinding((LoadingLayout) rootView, loadingLayout,
          oneTransferRiskyDescription, oneTransferRiskyIcon, oneTransferRiskyRoutingDone,
          oneTransferRiskyTitle);
    }
    // Reached only on a break, with id holding the failed lookup's id. The resulting name ends in
    // the underscore form, such as id/one_transfer_risky_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
