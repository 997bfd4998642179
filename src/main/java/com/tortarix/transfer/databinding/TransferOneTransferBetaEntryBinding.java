/*
 * Binds a LinearLayout entry layout that holds a ToolkitButtonView, exposing the button and the
 * root layout itself as typed fields. inflate builds the view tree and hands it to bind, which
 * finds the button by id and throws, naming that id, if it is absent.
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

public final class TransferOneTransferBetaEntryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ToolkitButtonView betaEntryPoint;

  @NonNull
  public final LinearLayout transferFundsContent;

  private TransferOneTransferBetaEntryBinding(@NonNull LinearLayout rootView,
      @NonNull ToolkitButtonView betaEntryPoint, @NonNull LinearLayout transferFundsContent) {
    this.rootView = rootView;
    this.betaEntryPoint = betaEntryPoint;
    this.transferFundsContent = transferFundsContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransferOneTransferBetaEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransferOneTransferBetaEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes layout params here; it receives the view through addView only when
    // attachToParent is true, so parent is required in that case.
    View root = inflater.inflate(R.layout.transfer_one_transfer_beta_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransferOneTransferBetaEntryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The button is the only child looked up, so its id is the only name the thrown message can
      // carry.
      id = R.id.betaEntryPoint;
      ToolkitButtonView betaEntryPoint = ViewBindings.findChildViewById(rootView, id);
      if (betaEntryPoint == null) {
        break missingId;
      }

      // transferFundsContent is the root itself, cast rather than looked up, because
      // findChildViewById searches the root's children and not the root. It therefore needs no
      // missing-id check, but a root that is not a LinearLayout makes this cast throw
      // ClassCastException.
      LinearLayout transferFundsContent = (LinearLayout) rootView;

      return new TransferOneTransferBetaEntryBinding((LinearLayout) rootView, betaEntryPoint,
          transferFundsContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
