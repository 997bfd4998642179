/*
 * Binds the transfer_funds_menu_footer layout to a holder exposing its LinearLayout root and a
 * ToolkitButtonView child. inflate builds the tree and hands it to bind. bind finds the button by
 * ID and reuses the root itself for transferFundsContent. It throws NullPointerException naming
 * the ID when the button is missing.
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

import com.tortarix.basis.ui.ToolkitButtonView;
import com.tortarix.transfer.R;

public final class TransferFundsMenuFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ToolkitButtonView openNewAccount;

  /**
   * Same object as rootView: bind fills it by casting the root, not by a child lookup.
   */
  @NonNull
  public final LinearLayout transferFundsContent;

  private TransferFundsMenuFooterBinding(@NonNull LinearLayout rootView,
      @NonNull ToolkitButtonView openNewAccount, @NonNull LinearLayout transferFundsContent) {
    this.rootView = rootView;
    this.openNewAccount = openNewAccount;
    this.transferFundsContent = transferFundsContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransferFundsMenuFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransferFundsMenuFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.transfer_funds_menu_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransferFundsMenuFooterBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
      id = R.id.openNewAccount;
      ToolkitButtonView openNewAccount = ViewBindings.findChildViewById(rootView, id);
      if (openNewAccount == null) {
        break missingId;
      }

      // Filled from the root view by cast rather than a lookup, since
      // ViewBindings.findChildViewById searches only views below the root.
      LinearLayout transferFundsContent = (LinearLayout) rootView;

      return new TransferFundsMenuFooterBinding((LinearLayout) rootView, openNewAccount,
          transferFundsContent);
        }
        // Reached only after a break. getResourceName turns the integer ID into its
        // package:type/entry name, for example the openNewAccount ID when that button is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
