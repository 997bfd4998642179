/*
 * Lists the unlinked mortgages as radio buttons and tracks which one is chosen. setMortgages keeps
 * only accounts whose linked-account id list is empty and starts with the first of them selected;
 * each button's callback then overwrites selectedMortgage. The primary bottom button passes the
 * current choice to the screen, and the add button asks the screen to start a new mortgage flow.
 */
package com.tortarix.linking.ui.property.realestate;

import android.content.Context;
import android.widget.LinearLayout;

import com.tortarix.basis.ui.ToolkitBottomButtonsView;
import com.tortarix.basis.ui.ToolkitButtonView;
import com.tortarix.basis.ui.radiobutton.ToolkitRadioButton;
import com.tortarix.basis.ui.radiobutton.ToolkitRadioGroup;
import com.tortarix.linking.LinkingComponentProvider;
import com.tortarix.linking.R;
import com.tortarix.magellan.BaseScreenView;
import com.tortarix.model.ExternalAccount;
import com.tortarix.text.MoneyFormatter;
import com.tortarix.views.LoadingLayout;

import java.util.List;
import java.util.stream.Collectors;

import javax.inject.Inject;

import kotlin.Unit;

public class RealEstateLinkMortgageView extends BaseScreenView<RealEstateLinkMortgageScreen> {

  @Inject MoneyFormatter moneyFormatter;

  LoadingLayout loadingLayout;
  LinearLayout pageContainer;
  ToolkitRadioGroup mortgageDebts;
  ToolkitBottomButtonsView linkMortgage;

  ToolkitButtonView addNewMortgage;

  /**
   * Null on a fresh view until setMortgages finds an unlinked account; if none is found it keeps
   * its prior value.
   */
  ExternalAccount selectedMortgage;

  public RealEstateLinkMortgageView(Context context) {
    super(context);
    inflate(getContext(), R.layout.linking_real_estate_link_mortgage, this);
    loadingLayout = (LoadingLayout) findViewById(R.id.loadingLayout);
    pageContainer = (LinearLayout) findViewById(R.id.pageContainer);
    mortgageDebts = (ToolkitRadioGroup) findViewById(R.id.mortgageDebts);
    linkMortgage = (ToolkitBottomButtonsView) findViewById(R.id.linkMortgage);
    addNewMortgage = (ToolkitButtonView) findViewById(R.id.addNewMortgage);
    // Reads selectedMortgage at click time, so the latest radio choice is what gets linked.
    linkMortgage.setPrimaryOnClickListener(() -> {
      getScreen().linkMortgage(selectedMortgage);
      return Unit.INSTANCE;
    });
    addNewMortgage.setOnClickListener(view -> onAddNewMortgage());
    // getDescriptionForDebt needs moneyFormatter, so setMortgages must run only after injection.
    if (LinkingComponentProvider.injector() != null) {
      LinkingComponentProvider.injector().inject(this);
    }
  }

  public void setMortgages(List<ExternalAccount> mortgages) {
    List<ExternalAccount> unlinkedMortgageAccounts = mortgages.stream().filter(
        mortgage -> mortgage.getLinkedExternalAccountIds().isEmpty()).collect(Collectors.toList());
    if (!unlinkedMortgageAccounts.isEmpty()) {
      mortgageDebts.addItems(unlinkedMortgageAccounts, 0, mortgageAccount -> new ToolkitRadioButton.ToolkitRadioButtonModel(
          getDescriptionForDebt(mortgageAccount), null, () -> {
            selectedMortgage = mortgageAccount;
            return null;
          }));
      // Preset to the first listed account so linking works without the user touching the list.
      selectedMortgage = unlinkedMortgageAccounts.get(0);
    }
  }

  public void onAddNewMortgage() {
    getScreen().addNewMortgage();
  }

  /**
   * Fills the string resource with the account name and its market value formatted as money.
   */
  String getDescriptionForDebt(ExternalAccount mortgage) {
    return getResources()
      .getString(
          R.string.linking_real_estate_link_mortgage_radio_button,
          mortgage.getName(),
          moneyFormatter.money(mortgage.getMarketValue()));
  }

  /**
   * Shows an opaque loading overlay and blocks touches until hideLoading undoes both.
   */
  void showLoading() {
    loadingLayout.disableTouchEventsAndShowOpaqueLoading();
  }

  void hideLoading() {
    loadingLayout.enableTouchEventsAndHideLoading();
  }
}
