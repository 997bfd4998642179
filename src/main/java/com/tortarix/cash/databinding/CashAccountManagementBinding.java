/*
 * Binds the cash_account_management layout, whose root is a LoadingLayout, to final fields for
 * twelve looked-up child views plus the root. inflate builds the tree detached, optionally appends
 * it to a parent and passes it to bind. bind looks the children up in a fixed order and throws,
 * naming the first id it cannot find. disablingLayout is not looked up by id: bind takes it from
 * the root, so disablingLayout and getRoot() return the same object.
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
import com.tortarix.basis.ui.input.ToolkitTextFieldView;
import com.tortarix.basis.ui.list.ToolkitListView;
import com.tortarix.basis.ui.text.ToolkitTextView;
import com.tortarix.cash.R;
import com.tortarix.views.LoadingLayout;

public final class CashAccountManagementBinding implements ViewBinding {
  /**
   * Typed as LoadingLayout, so getRoot exposes that type directly. It is the same instance as
   * disablingLayout.
   */
  @NonNull
  private final LoadingLayout rootView;

  @NonNull
  public final ToolkitTextFieldView accountNickname;

  @NonNull
  public final ToolkitButtonView cashManagementCloseAccountButton;

  @NonNull
  public final LinearLayout cashManagementCloseAccountSection;

  @NonNull
  public final ToolkitTextView debitAccountDetailsTitle;

  @NonNull
  public final ToolkitListView debitAccountListView;

  @NonNull
  public final LinearLayout debitAccountManagementContainer;

  @NonNull
  public final LinearLayout debitCardManagementContainer;

  /**
   * Alias of the root. Any state set through this field is visible through getRoot, because both
   * refer to one object.
   */
  @NonNull
  public final LoadingLayout disablingLayout;

  @NonNull
  public final ToolkitButtonView disclosureButton;

  @NonNull
  public final LinearLayout disclosureContainer;

  @NonNull
  public final LinearLayout jointAccessSectionContainer;

  @NonNull
  public final LinearLayout moneyMarketFundContainer;

  @NonNull
  public final ToolkitButtonView saveNickName;

  /**
   * Receives the root twice, as rootView and as disablingLayout, and bind passes the same object
   * for both.
   */
  private CashAccountManagementBinding(@NonNull LoadingLayout rootView,
      @NonNull ToolkitTextFieldView accountNickname,
      @NonNull ToolkitButtonView cashManagementCloseAccountButton,
      @NonNull LinearLayout cashManagementCloseAccountSection,
      @NonNull ToolkitTextView debitAccountDetailsTitle,
      @NonNull ToolkitListView debitAccountListView,
      @NonNull LinearLayout debitAccountManagementContainer,
      @NonNull LinearLayout debitCardManagementContainer, @NonNull LoadingLayout disablingLayout,
      @NonNull ToolkitButtonView disclosureButton, @NonNull LinearLayout disclosureContainer,
      @NonNull LinearLayout jointAccessSectionContainer,
      @NonNull LinearLayout moneyMarketFundContainer, @NonNull ToolkitButtonView saveNickName) {
    this.rootView = rootView;
    this.accountNickname = accountNickname;
    this.cashManagementCloseAccountButton = cashManagementCloseAccountButton;
    this.cashManagementCloseAccountSection = cashManagementCloseAccountSection;
    this.debitAccountDetailsTitle = debitAccountDetailsTitle;
    this.debitAccountListView = debitAccountListView;
    this.debitAccountManagementContainer = debitAccountManagementContainer;
    this.debitCardManagementContainer = debitCardManagementContainer;
    this.disablingLayout = disablingLayout;
    this.disclosureButton = disclosureButton;
    this.disclosureContainer = disclosureContainer;
    this.jointAccessSectionContainer = jointAccessSectionContainer;
    this.moneyMarketFundContainer = moneyMarketFundContainer;
    this.saveNickName = saveNickName;
  }

  @Override
  @NonNull
  public LoadingLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CashAccountManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CashAccountManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so the returned view is the layout root that bind later
    // casts to LoadingLayout. With attachToParent true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.cash_account_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires rootView to be a LoadingLayout that holds all twelve required ids below it.
   * findChildViewById does not match the root itself, which is why the root is cast rather than
   * looked up.
   */
  @NonNull
  public static CashAccountManagementBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups follow the ASCII order of the id names. The first null result breaks out of the
      // block with id still set to that lookup.
      id = R.id.accountNickname;
      ToolkitTextFieldView accountNickname = ViewBindings.findChildViewById(rootView, id);
      if (accountNickname == null) {
        break missingId;
      }

      id = R.id.cashManagementCloseAccountButton;
      ToolkitButtonView cashManagementCloseAccountButton = ViewBindings.findChildViewById(rootView, id);
      if (cashManagementCloseAccountButton == null) {
        break missingId;
      }

      id = R.id.cashManagementCloseAccountSection;
      LinearLayout cashManagementCloseAccountSection = ViewBindings.findChildViewById(rootView, id);
      if (cashManagementCloseAccountSection == null) {
        break missingId;
      }

      id = R.id.debitAccountDetailsTitle;
      ToolkitTextView debitAccountDetailsTitle = ViewBindings.findChildViewById(rootView, id);
      if (debitAccountDetailsTitle == null) {
        break missingId;
      }

      id = R.id.debitAccountListView;
      ToolkitListView debitAccountListView = ViewBindings.findChildViewById(rootView, id);
      if (debitAccountListView == null) {
        break missingId;
      }

      id = R.id.debitAccountManagementContainer;
      LinearLayout debitAccountManagementContainer = ViewBindings.findChildViewById(rootView, id);
      if (debitAccountManagementContainer == null) {
        break missingId;
      }

      id = R.id.debitCardManagementContainer;
      LinearLayout debitCardManagementContainer = ViewBindings.findChildViewById(rootView, id);
      if (debitCardManagementContainer == null) {
        break missingId;
      }

      // The root view itself is the disabling layout.
      LoadingLayout disablingLayout = (LoadingLayout) rootView;

      // The cast above has already run at this point. A root that is not a LoadingLayout therefore
      // fails with ClassCastException before the remaining five ids are checked. A missing id
      // among the first seven still produces the NullPointerException below.
      id = R.id.disclosureButton;
      ToolkitButtonView disclosureButton = ViewBindings.findChildViewById(rootView, id);
      if (disclosureButton == null) {
        break missingId;
      }

      id = R.id.disclosureContainer;
      LinearLayout disclosureContainer = ViewBindings.findChildViewById(rootView, id);
      if (disclosureContainer == null) {
        break missingId;
      }

      id = R.id.jointAccessSectionContainer;
      LinearLayout jointAccessSectionContainer = ViewBindings.findChildViewById(rootView, id);
      if (jointAccessSectionContainer == null) {
        break missingId;
      }

      id = R.id.moneyMarketFundContainer;
      LinearLayout moneyMarketFundContainer = ViewBindings.findChildViewById(rootView, id);
      if (moneyMarketFundContainer == null) {
        break missingId;
      }

      id = R.id.saveNickName;
      ToolkitButtonView saveNickName = ViewBindings.findChildViewById(rootView, id);
      if (saveNickName == null) {
        break missingId;
      }

      // The same LoadingLayout goes in as both the root and the disablingLayout argument. No
      // further cast is needed, because it was cast above.
      return new CashAccountManagementBinding(disablingLayout, accountNickname,
          cashManagementCloseAccountButton, cashManagementCloseAccountSection,
          debitAccountDetailsTitle, debitAccountListView, debitAccountManagementContainer,
          debitCardManagementContainer, disablingLayout, disclosureButton, disclosureContainer,
          jointAccessSectionContainer, moneyMarketFundContainer, saveNickName);
    }
    // Reached only by a break. The message carries the resource name of the first missing id; for
    // example, it names the saveNickName entry if that is the only view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
