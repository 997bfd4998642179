/*
 * Binds the portfolio-naming bottom sheet, whose root is a LinearLayout holding two text fields
 * and a create button. inflate creates the root, attaches it to a parent only on request, then
 * calls bind. bind finds the three children by id and casts the root. A missing child raises
 * NullPointerException with its name, and a root of the wrong type raises ClassCastException.
 */
package com.tortarix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.ToolkitButtonView;
import com.tortarix.basis.ui.input.ToolkitTextFieldView;
import com.tortarix.common.R;

public final class CommonNamePortfolioBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ToolkitTextFieldView accountNameInput;

  @NonNull
  public final ToolkitTextFieldView accountType;

  @NonNull
  public final ToolkitButtonView createPortfolio;

  private CommonNamePortfolioBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull ToolkitTextFieldView accountNameInput, @NonNull ToolkitTextFieldView accountType,
      @NonNull ToolkitButtonView createPortfolio) {
    this.rootView = rootView;
    this.accountNameInput = accountNameInput;
    this.accountType = accountType;
    this.createPortfolio = createPortfolio;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonNamePortfolioBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonNamePortfolioBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here. The explicit addView below does the attaching,
    // so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.common_name_portfolio_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonNamePortfolioBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go accountNameInput, accountType, then createPortfolio, and the first null ends the
    // search with that id.
    missingId: {
      id = R.id.accountNameInput;
      ToolkitTextFieldView accountNameInput = ViewBindings.findChildViewById(rootView, id);
      if (accountNameInput == null) {
        break missingId;
      }

      id = R.id.accountType;
      ToolkitTextFieldView accountType = ViewBindings.findChildViewById(rootView, id);
      if (accountType == null) {
        break missingId;
      }

      id = R.id.createPortfolio;
      ToolkitButtonView createPortfolio = ViewBindings.findChildViewById(rootView, id);
      if (createPortfolio == null) {
        break missingId;
      }

      // The root is cast only after all three children are found, so a missing child is reported
      // before a wrong root type.
      return new CommonNamePortfolioBottomSheetBinding((LinearLayout) rootView, accountNameInput, accountType, createPortfolio);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
