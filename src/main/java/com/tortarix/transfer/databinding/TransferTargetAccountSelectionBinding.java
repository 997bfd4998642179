/*
 * Binds the transfer_target_account_selection layout, whose LoadingLayout root is also exposed as
 * loadingLayout. Inflation builds a detached tree, optionally attaches it, and passes the root to
 * bind. bind casts the root first and then looks up five required children by ID in order. The
 * first missing child ends the lookup with a NullPointerException carrying that child's resource
 * name, and all fields are set once by the private constructor.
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

import com.tortarix.basis.ui.list.ToolkitListView;
import com.tortarix.basis.ui.text.ToolkitTextView;
import com.tortarix.transfer.R;
import com.tortarix.views.LoadingLayout;

public final class TransferTargetAccountSelectionBinding implements ViewBinding {
  /**
   * Same object as loadingLayout; returned by getRoot.
   */
  @NonNull
  private final LoadingLayout rootView;

  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final TextView targetAccountSelectionHeader;

  @NonNull
  public final ToolkitTextView targetAccountSelectionSecondary;

  @NonNull
  public final ToolkitListView targetAccounts;

  @NonNull
  public final ToolkitTextView transferNewAccountHelp;

  @NonNull
  public final LinearLayout transferTargetContainer;

  private TransferTargetAccountSelectionBinding(@NonNull LoadingLayout rootView,
      @NonNull LoadingLayout loadingLayout, @NonNull TextView targetAccountSelectionHeader,
      @NonNull ToolkitTextView targetAccountSelectionSecondary,
      @NonNull ToolkitListView targetAccounts, @NonNull ToolkitTextView transferNewAccountHelp,
      @NonNull LinearLayout transferTargetContainer) {
    this.rootView = rootView;
    this.loadingLayout = loadingLayout;
    this.targetAccountSelectionHeader = targetAccountSelectionHeader;
    this.targetAccountSelectionSecondary = targetAccountSelectionSecondary;
    this.targetAccounts = targetAccounts;
    this.transferNewAccountHelp = transferNewAccountHelp;
    this.transferTargetContainer = transferTargetContainer;
  }

  @Override
  @NonNull
  public LoadingLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransferTargetAccountSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransferTargetAccountSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the parent as a source of layout params only; adding the root to it is done
    // next, on request.
    View root = inflater.inflate(R.layout.transfer_target_account_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransferTargetAccountSelectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Unlike the child lookups, the root cast runs first and needs no ID, so a root of another
      // type throws ClassCastException before any child is searched.
      LoadingLayout loadingLayout = (LoadingLayout) rootView;

      // Each ID is stored in id before its search so the error path can name it.
      id = R.id.targetAccountSelectionHeader;
      TextView targetAccountSelectionHeader = ViewBindings.findChildViewById(rootView, id);
      if (targetAccountSelectionHeader == null) {
        break missingId;
      }

      id = R.id.targetAccountSelectionSecondary;
      ToolkitTextView targetAccountSelectionSecondary = ViewBindings.findChildViewById(rootView, id);
      if (targetAccountSelectionSecondary == null) {
        break missingId;
      }

      id = R.id.targetAccounts;
      ToolkitListView targetAccounts = ViewBindings.findChildViewById(rootView, id);
      if (targetAccounts == null) {
        break missingId;
      }

      id = R.id.transferNewAccountHelp;
      ToolkitTextView transferNewAccountHelp = ViewBindings.findChildViewById(rootView, id);
      if (transferNewAccountHelp == null) {
        break missingId;
      }

      id = R.id.transferTargetContainer;
      LinearLayout transferTargetContainer = ViewBindings.findChildViewById(rootView, id);
      if (transferTargetContainer == null) {
        break missingId;
      }

      return new TransferTargetAccountSelectionBinding((LoadingLayout) rootView, loadingLayout,
          targetAccountSelectionHeader, targetAccountSelectionSecondary, targetAccounts,
          transferNewAccountHelp, transferTargetContainer);
    }
    // For example, if the first four children are found but transferTargetContainer is not, id
    // equals R.id.transferTargetContainer and the message ends with that view's full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
