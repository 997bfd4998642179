/*
 * Supplies a TransferPartialLeaveRowView with a MoneyFormatter and a CrashReporter after the view
 * is constructed. injectMembers takes one value from each provider and passes it to a static
 * helper that writes the view's field directly. The two fields must therefore stay visible to this
 * package, and they are unset until injection runs.
 */
package com.tortarix.transfer.accounttransfer;

import com.tortarix.crash.CrashReporter;
import com.tortarix.text.MoneyFormatter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TransferPartialLeaveRowView_MembersInjector implements MembersInjector<TransferPartialLeaveRowView> {
  private final Provider<MoneyFormatter> moneyFormatterProvider;

  private final Provider<CrashReporter> crashReporterProvider;

  public TransferPartialLeaveRowView_MembersInjector(
      Provider<MoneyFormatter> moneyFormatterProvider,
      Provider<CrashReporter> crashReporterProvider) {
    this.moneyFormatterProvider = moneyFormatterProvider;
    this.crashReporterProvider = crashReporterProvider;
  }

  public static MembersInjector<TransferPartialLeaveRowView> create(
      Provider<MoneyFormatter> moneyFormatterProvider,
      Provider<CrashReporter> crashReporterProvider) {
    return new TransferPartialLeaveRowView_MembersInjector(moneyFormatterProvider, crashReporterProvider);
  }

  @Override
  public void injectMembers(TransferPartialLeaveRowView instance) {
    // The formatter is injected before the crash reporter. If the formatter provider throws, the
    // crash reporter field is left unassigned.
    injectMoneyFormatter(instance, moneyFormatterProvider.get());
    injectCrashReporter(instance, crashReporterProvider.get());
  }

  public static void injectMoneyFormatter(TransferPartialLeaveRowView instance,
      MoneyFormatter moneyFormatter) {
    instance.moneyFormatter = moneyFormatter;
  }

  public static void injectCrashReporter(TransferPartialLeaveRowView instance,
      CrashReporter crashReporter) {
    instance.crashReporter = crashReporter;
  }
}
