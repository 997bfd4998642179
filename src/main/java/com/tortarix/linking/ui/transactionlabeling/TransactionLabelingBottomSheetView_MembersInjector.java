/*
 * Gives a TransactionLabelingBottomSheetView its MoneyFormatter after construction. The stored
 * provider is only read inside injectMembers, which passes the result to the static setter that
 * assigns the view's field.
 */
package com.tortarix.linking.ui.transactionlabeling;

import com.tortarix.text.MoneyFormatter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TransactionLabelingBottomSheetView_MembersInjector implements MembersInjector<TransactionLabelingBottomSheetView> {
  private final Provider<MoneyFormatter> moneyFormatterProvider;

  public TransactionLabelingBottomSheetView_MembersInjector(
      Provider<MoneyFormatter> moneyFormatterProvider) {
    // The provider is only stored here; no formatter is obtained until injectMembers runs.
    this.moneyFormatterProvider = moneyFormatterProvider;
  }

  public static MembersInjector<TransactionLabelingBottomSheetView> create(
      Provider<MoneyFormatter> moneyFormatterProvider) {
    return new TransactionLabelingBottomSheetView_MembersInjector(moneyFormatterProvider);
  }

  @Override
  public void injectMembers(TransactionLabelingBottomSheetView instance) {
    // A second call on the same view fetches again and overwrites the earlier formatter.
    injectMoneyFormatter(instance, moneyFormatterProvider.get());
  }

  public static void injectMoneyFormatter(TransactionLabelingBottomSheetView instance,
      MoneyFormatter moneyFormatter) {
    instance.moneyFormatter = moneyFormatter;
  }
}
