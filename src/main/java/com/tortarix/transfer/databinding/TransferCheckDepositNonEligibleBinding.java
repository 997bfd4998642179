/*
 * Binds the transfer_check_deposit_non_eligible layout, whose LoadingLayout root holds a bottom
 * button bar, a LinearLayout container and an icon. inflate builds the tree and defers to bind.
 * bind resolves the three children by ID, casts the root and returns the binding. A missing child
 * ends in a NullPointerException naming its ID.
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

import com.tortarix.basis.ui.ToolkitBottomButtonsView;
import com.tortarix.basis.ui.image.ToolkitSingleColorImageView;
import com.tortarix.transfer.R;
import com.tortarix.views.LoadingLayout;

public final class TransferCheckDepositNonEligibleBinding implements ViewBinding {
  @NonNull
  private final LoadingLayout rootView;

  @NonNull
  public final ToolkitBottomButtonsView bottomButton;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ToolkitSingleColorImageView icon;

  /**
   * Refers to the same object as the private root returned by getRoot.
   */
  @NonNull
  public final LoadingLayout loadingLayout;

  private TransferCheckDepositNonEligibleBinding(@NonNull LoadingLayout rootView,
      @NonNull ToolkitBottomButtonsView bottomButton, @NonNull LinearLayout container,
      @NonNull ToolkitSingleColorImageView icon, @NonNull LoadingLayout loadingLayout) {
    this.rootView = rootView;
    this.bottomButton = bottomButton;
    this.container = container;
    this.icon = icon;
    this.loadingLayout = loadingLayout;
  }

  @Override
  @NonNull
  public LoadingLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransferCheckDepositNonEligibleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransferCheckDepositNonEligibleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; addView below needs it non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.transfer_check_deposit_non_eligible, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransferCheckDepositNonEligibleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The order is bottomButton, container, icon. The first absent view is the one reported, and
    // the views after it are not looked up.
    missingId: {
      id = R.id.bottomButton;
      ToolkitBottomButtonsView bottomButton = ViewBindings.findChildViewById(rootView, id);
      if (bottomButton == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.icon;
      ToolkitSingleColorImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // The cast runs only after all three children are found; a root that is not a LoadingLayout
      // throws ClassCastException at this point.
      LoadingLayout loadingLayout = (LoadingLayout) rootView;

      return new TransferCheckDepositNonEligibleBinding((LoadingLayout) rootView, bottomButton,
          container, icon, loadingLayout);
    }
    // Only reached through a break; for example, a missing icon gives a message ending in
    // ":id/icon".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
