/*
 * Binds the five required views of the cash_account_manage_account_debit layout, rooted at a
 * LinearLayout, to final fields. inflate creates the tree without attaching it, optionally appends
 * it to a parent and passes it to bind. bind looks each id up, then either builds the binding or
 * throws, naming the first id it could not find.
 */
package com.tortarix.cash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.ToolkitButtonView;
import com.tortarix.basis.ui.lists.ToolkitSummaryList;
import com.tortarix.basis.ui.text.ToolkitTextView;
import com.tortarix.cash.R;

public final class CashAccountManageAccountDebitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ToolkitTextView accountDetailsCopy;

  @NonNull
  public final ToolkitSummaryList accountSummaryListDetails;

  @NonNull
  public final ToolkitTextView accountSummaryListFooter;

  @NonNull
  public final ToolkitTextView accountSummaryListHeader;

  @NonNull
  public final ToolkitButtonView directDepositLink;

  /**
   * Reachable only from bind, which has already ensured every argument is non-null.
   */
  private CashAccountManageAccountDebitBinding(@NonNull LinearLayout rootView,
      @NonNull ToolkitTextView accountDetailsCopy,
      @NonNull ToolkitSummaryList accountSummaryListDetails,
      @NonNull ToolkitTextView accountSummaryListFooter,
      @NonNull ToolkitTextView accountSummaryListHeader,
      @NonNull ToolkitButtonView directDepositLink) {
    this.rootView = rootView;
    this.accountDetailsCopy = accountDetailsCopy;
    this.accountSummaryListDetails = accountSummaryListDetails;
    this.accountSummaryListFooter = accountSummaryListFooter;
    this.accountSummaryListHeader = accountSummaryListHeader;
    this.directDepositLink = directDepositLink;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CashAccountManageAccountDebitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CashAccountManageAccountDebitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the new root, not the parent. A true
    // attachToParent with a null parent makes the addView call throw NullPointerException.
    View root = inflater.inflate(R.layout.cash_account_manage_account_debit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CashAccountManageAccountDebitBinding bind(@NonNull View rootView) {
    int id;
    // The five lookups run in order, and the first null result breaks out of this block. For
    // example, if only accountSummaryListHeader is missing, the first three lookups succeed, id
    // stays at that id, and the fifth lookup is never made.
    missingId: {
      id = R.id.accountDetailsCopy;
      ToolkitTextView accountDetailsCopy = ViewBindings.findChildViewById(rootView, id);
      if (accountDetailsCopy == null) {
        break missingId;
      }

      id = R.id.accountSummaryListDetails;
      ToolkitSummaryList accountSummaryListDetails = ViewBindings.findChildViewById(rootView, id);
      if (accountSummaryListDetails == null) {
        break missingId;
      }

      id = R.id.accountSummaryListFooter;
      ToolkitTextView accountSummaryListFooter = ViewBindings.findChildViewById(rootView, id);
      if (accountSummaryListFooter == null) {
        break missingId;
      }

      id = R.id.accountSummaryListHeader;
      ToolkitTextView accountSummaryListHeader = ViewBindings.findChildViewById(rootView, id);
      if (accountSummaryListHeader == null) {
        break missingId;
      }

      id = R.id.directDepositLink;
      ToolkitButtonView directDepositLink = ViewBindings.findChildViewById(rootView, id);
      if (directDepositLink == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException even though all
      // five views were found.
      return new CashAccountManageAccountDebitBinding((LinearLayout) rootView, accountDetailsCopy,
          accountSummaryListDetails, accountSummaryListFooter, accountSummaryListHeader,
          directDepositLink);
    }
    // id still holds the lookup that failed, so the message reports that view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
