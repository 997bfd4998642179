/*
 * Binds the LinearLayout root of a bottom sheet layout, together with its text input field and
 * button, to typed final fields. inflate creates the tree and passes it to bind. bind finds the
 * text field and then the button, and throws naming the first one absent. Only a complete pair
 * reaches the private constructor.
 */
package com.tortarix.stockinvesting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.ToolkitButtonView;
import com.tortarix.basis.ui.input.ToolkitTextFieldView;
import com.tortarix.stockinvesting.R;

public final class StockPortfolioRenameBottomSheetBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout when it constructs the binding, so a root of another class
   * fails there with ClassCastException.
   */
  private final LinearLayout rootView;

  public final ToolkitTextFieldView accountNameInput;

  public final ToolkitButtonView updateButton;

  private StockPortfolioRenameBottomSheetBinding(LinearLayout rootView,
      ToolkitTextFieldView accountNameInput, ToolkitButtonView updateButton) {
    this.rootView = rootView;
    this.accountNameInput = accountNameInput;
    this.updateButton = updateButton;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static StockPortfolioRenameBottomSheetBinding inflate(LayoutInflater inflater) {
    // Passing a null parent leaves the root unattached and gives it no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  public static StockPortfolioRenameBottomSheetBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here. The root is added to the parent next,
    // and only when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.stock_portfolio_rename_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static StockPortfolioRenameBottomSheetBinding bind(View rootView) {
    // Stops at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      id = R.id.accountNameInput;
      // The result is cast to ToolkitTextFieldView, so a view of another class under this id
      // throws ClassCastException rather than being reported as missing.
      ToolkitTextFieldView accountNameInput = ViewBindings.findChildViewById(rootView, id);
      if (accountNameInput == null) {
        break missingId;
      }

      id = R.id.updateButton;
      ToolkitButtonView updateButton = ViewBindings.findChildViewById(rootView, id);
      if (updateButton == null) {
        break missingId;
      }

      return new StockPortfolioRenameBottomSheetBinding((LinearLayout) rootView, accountNameInput,
          updateButton);
    }
    // If the field is missing, the button is never looked up, and the message names the field by
    // its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
