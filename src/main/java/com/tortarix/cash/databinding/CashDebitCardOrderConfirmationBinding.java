/*
 * Binds the cash_debit_card_order_confirmation layout, whose root is a NestedScrollView returned
 * by getRoot(). inflate inflates the layout and passes the root to bind. bind looks up
 * mailingAddress, orderCard, orderCardDescription and updateAddress in that order and constructs
 * the binding only when all four are found. Unlike the LoadingLayout-based bindings, the root is
 * not copied into any public field; callers reach it only through getRoot().
 */
package com.tortarix.cash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.ToolkitButtonView;
import com.tortarix.basis.ui.text.ToolkitTextView;
import com.tortarix.cash.R;
import com.tortarix.ui.toolkit.text.ToolkitLoadingButtonView;

public final class CashDebitCardOrderConfirmationBinding implements ViewBinding {
  /**
   * Reached only through getRoot(); no public field refers to the scroll view.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ToolkitTextView mailingAddress;

  /**
   * A loading-capable button type, distinct from the plain ToolkitButtonView used for
   * updateAddress.
   */
  @NonNull
  public final ToolkitLoadingButtonView orderCard;

  @NonNull
  public final ToolkitTextView orderCardDescription;

  @NonNull
  public final ToolkitButtonView updateAddress;

  /**
   * Private, so a binding exists only once bind has found all four children.
   */
  private CashDebitCardOrderConfirmationBinding(@NonNull NestedScrollView rootView,
      @NonNull ToolkitTextView mailingAddress, @NonNull ToolkitLoadingButtonView orderCard,
      @NonNull ToolkitTextView orderCardDescription, @NonNull ToolkitButtonView updateAddress) {
    this.rootView = rootView;
    this.mailingAddress = mailingAddress;
    this.orderCard = orderCard;
    this.orderCardDescription = orderCardDescription;
    this.updateAddress = updateAddress;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static CashDebitCardOrderConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the scroll view root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CashDebitCardOrderConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes the root's layout params here; attaching is a separate step
    // that needs a non-null parent.
    View root = inflater.inflate(R.layout.cash_debit_card_order_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CashDebitCardOrderConfirmationBinding bind(@NonNull View rootView) {
    // id keeps the value of the current lookup, so a break leaves it naming the first missing
    // view. If both orderCard and updateAddress are absent, only orderCard is reported.
    int id;
    missingId: {
      id = R.id.mailingAddress;
      ToolkitTextView mailingAddress = ViewBindings.findChildViewById(rootView, id);
      if (mailingAddress == null) {
        break missingId;
      }

      id = R.id.orderCard;
      ToolkitLoadingButtonView orderCard = ViewBindings.findChildViewById(rootView, id);
      if (orderCard == null) {
        break missingId;
      }

      id = R.id.orderCardDescription;
      ToolkitTextView orderCardDescription = ViewBindings.findChildViewById(rootView, id);
      if (orderCardDescription == null) {
        break missingId;
      }

      id = R.id.updateAddress;
      ToolkitButtonView updateAddress = ViewBindings.findChildViewById(rootView, id);
      if (updateAddress == null) {
        break missingId;
      }

      // The cast to NestedScrollView is checked only here and throws ClassCastException if the
      // layout root has a different type.
      return new CashDebitCardOrderConfirmationBinding((NestedScrollView) rootView, mailingAddress,
          orderCard, orderCardDescription, updateAddress);
    }
    // Converts the failing id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
