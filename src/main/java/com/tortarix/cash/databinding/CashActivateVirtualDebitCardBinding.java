/*
 * Binds the cash_activate_virtual_debit_card layout, whose root is a LoadingLayout, to typed
 * fields for two buttons and a close image. The root is exposed twice: privately as rootView
 * through getRoot, and publicly as loadingLayout, both the same object. Instances come only from
 * bind, reached directly or through either inflate overload. bind looks up ids in order and throws
 * naming the first missing one.
 */
package com.tortarix.cash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.ToolkitButtonView;
import com.tortarix.basis.ui.image.ToolkitSingleColorImageView;
import com.tortarix.cash.R;
import com.tortarix.views.LoadingLayout;

public final class CashActivateVirtualDebitCardBinding implements ViewBinding {
  @NonNull
  private final LoadingLayout rootView;

  @NonNull
  public final ToolkitButtonView activateVirtualCardButton;

  @NonNull
  public final ToolkitSingleColorImageView close;

  /**
   * Same object as rootView; bind takes it from the root by cast, not by id lookup, so it can
   * never be the view reported missing.
   */
  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final ToolkitButtonView orderPhysicalCardButton;

  private CashActivateVirtualDebitCardBinding(@NonNull LoadingLayout rootView,
      @NonNull ToolkitButtonView activateVirtualCardButton,
      @NonNull ToolkitSingleColorImageView close, @NonNull LoadingLayout loadingLayout,
      @NonNull ToolkitButtonView orderPhysicalCardButton) {
    this.rootView = rootView;
    this.activateVirtualCardButton = activateVirtualCardButton;
    this.close = close;
    this.loadingLayout = loadingLayout;
    this.orderPhysicalCardButton = orderPhysicalCardButton;
  }

  @Override
  @NonNull
  public LoadingLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CashActivateVirtualDebitCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CashActivateVirtualDebitCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so root is the layout's own root; when attachToParent is true,
    // parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.cash_activate_virtual_debit_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CashActivateVirtualDebitCardBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.activateVirtualCardButton;
      ToolkitButtonView activateVirtualCardButton = ViewBindings.findChildViewById(rootView, id);
      if (activateVirtualCardButton == null) {
        break missingId;
      }

      id = R.id.close;
      ToolkitSingleColorImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      // The root itself is used here rather than searched for. This cast runs before the
      // orderPhysicalCardButton lookup, so a root that is not a LoadingLayout throws
      // ClassCastException before that id is checked.
      LoadingLayout loadingLayout = (LoadingLayout) rootView;

      id = R.id.orderPhysicalCardButton;
      ToolkitButtonView orderPhysicalCardButton = ViewBindings.findChildViewById(rootView, id);
      if (orderPhysicalCardButton == null) {
        break missingId;
      }

      return new CashActivateVirtualDebitCardBinding((LoadingLayout) rootView,
          activateVirtualCardButton, close, loadingLayout, orderPhysicalCardButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
