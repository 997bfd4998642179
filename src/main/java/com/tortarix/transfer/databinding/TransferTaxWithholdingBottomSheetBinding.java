/*
 * Binds the transfer_tax_withholding_bottom_sheet layout: a LinearLayout root with a contact
 * button, a divider and a list. Inflation builds the tree detached, attaches it when asked and
 * calls bind. bind finds the three children by ID in order and throws a NullPointerException
 * naming the first missing one.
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
import com.tortarix.basis.ui.list.ToolkitListView;
import com.tortarix.transfer.R;

public final class TransferTaxWithholdingBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ToolkitButtonView contactButton;

  /**
   * Typed only as View, so a view of any class with this ID satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ToolkitListView toolkitList;

  private TransferTaxWithholdingBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull ToolkitButtonView contactButton, @NonNull View divider,
      @NonNull ToolkitListView toolkitList) {
    this.rootView = rootView;
    this.contactButton = contactButton;
    this.divider = divider;
    this.toolkitList = toolkitList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransferTaxWithholdingBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransferTaxWithholdingBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false leaves attaching to the next step; a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.transfer_tax_withholding_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransferTaxWithholdingBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup so the failure message can name the view not found.
    missingId: {
      id = R.id.contactButton;
      ToolkitButtonView contactButton = ViewBindings.findChildViewById(rootView, id);
      if (contactButton == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.toolkitList;
      ToolkitListView toolkitList = ViewBindings.findChildViewById(rootView, id);
      if (toolkitList == null) {
        break missingId;
      }

      return new TransferTaxWithholdingBottomSheetBinding((LinearLayout) rootView, contactButton,
          divider, toolkitList);
    }
    // For example, if divider is not found, id stays R.id.divider, toolkitList is never searched,
    // and the message ends with the divider's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
