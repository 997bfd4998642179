/*
 * Shows the user's schedulable bank accounts as a radio group, with a loading overlay and an "add
 * bank" action. setBanks builds one choice row per bank and keeps the list, so a picked row's
 * position maps back to its bank. Both a choice and the add-bank tap are forwarded to the owning
 * screen.
 */
package com.tortarix.loan;

import android.content.Context;
import android.widget.TextView;

import com.tortarix.magellan.BaseScreenView;
import com.tortarix.model.AchSchedulableFundingSource;
import com.tortarix.ui.transfer.AccountChoiceView;
import com.tortarix.views.CustomRadioGroup;
import com.tortarix.views.LoadingLayout;

import java.util.Collections;
import java.util.List;

public class LoanBankSelectionView extends BaseScreenView<LoanBankSelectionScreen>
    implements CustomRadioGroup.OnChoiceMadeListener {
  LoadingLayout loadingLayout;
  TextView header;
  CustomRadioGroup bankContainer;
  TextView addBank;
  /**
   * Indexes in this list line up with the child rows of bankContainer, because setBanks adds them
   * in the same order.
   */
  private List<AchSchedulableFundingSource> bankChoices;

  public LoanBankSelectionView(Context context) {
    super(context);
    inflate(context, R.layout.loan_bank_selection, this);
    loadingLayout = findViewById(R.id.loadingLayout);
    header = findViewById(R.id.header);
    bankContainer = findViewById(R.id.bankContainer);
    addBank = findViewById(R.id.addBank);
    addBank.setOnClickListener(view -> addBank());
    bankContainer.setOnChoiceMadeListener(this);
  }

  public void setHeader(int res) {
    header.setText(res);
  }

  public void setBanks(List<AchSchedulableFundingSource> banks) {
    // The list is wrapped unmodifiable, so this view cannot change it through the wrapper.
    bankChoices = Collections.unmodifiableList(banks);

    // Clearing the old rows first means a repeated call replaces the list instead of appending to
    // it.
    bankContainer.removeAllViews();
    for (AchSchedulableFundingSource bank : banks) {
      AccountChoiceView view = new AccountChoiceView(getContext());
      view.setAchSchedulableFundingSource(bank);
      bankContainer.addView(view);
    }
  }

  @Override
  public void onChoiceMade(int which) {
    getScreen().bankChosen(bankChoices.get(which));
  }

  public void showLoading() {
    // The opaque variant covers the bank rows and blocks touches while the screen is busy.
    loadingLayout.disableTouchEventsAndShowOpaqueLoading();
  }

  public void hideLoading() {
    loadingLayout.enableTouchEventsAndHideLoading();
  }

  void addBank() {
    getScreen().addBank();
  }
}
