/*
 * Sets the eight injected fields of a CashAccountTransactionsStep through Dagger members
 * injection. The constructor or create stores one Provider per dependency. Each injectMembers call
 * then pulls a value from every provider in turn and passes it to a static inject method that
 * writes the matching field. The clock is the only qualified dependency: its inject method carries
 * the EasternTime qualifier, marking that the step's easternClock expects the eastern Clock
 * binding rather than any unqualified Clock.
 */
package com.tortarix.cash.ui.cash.dashboard;

import com.tortarix.api.v1.SuspendApi;
import com.tortarix.cash.debit.CashTransactionRepository;
import com.tortarix.crash.CrashReporter;
import com.tortarix.error.ErrorReporter;
import com.tortarix.error.NetworkErrorToaster;
import com.tortarix.mainactivity.ToolbarHelper;
import com.tortarix.theme.Themer;
import com.tortarix.time.Clock;
import com.tortarix.time.EasternTime;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CashAccountTransactionsStep_MembersInjector
    implements MembersInjector<CashAccountTransactionsStep> {
  private final Provider<CashTransactionRepository> cashTransactionRepositoryProvider;

  private final Provider<NetworkErrorToaster> networkErrorToasterProvider;

  private final Provider<SuspendApi> apiProvider;

  private final Provider<CrashReporter> crashReporterProvider;

  /**
   * Typed as a plain Provider<Clock>. The EasternTime qualifier that says which Clock belongs here
   * sits on injectEasternClock, not on this field.
   */
  private final Provider<Clock> easternClockProvider;

  private final Provider<ToolbarHelper> toolbarHelperProvider;

  private final Provider<Themer> themerProvider;

  private final Provider<ErrorReporter> errorReporterProvider;

  /**
   * No checks on the providers. The eight parameter types are all distinct, so a misordered
   * argument list does not compile.
   */
  public CashAccountTransactionsStep_MembersInjector(
      Provider<CashTransactionRepository> cashTransactionRepositoryProvider,
      Provider<NetworkErrorToaster> networkErrorToasterProvider,
      Provider<SuspendApi> apiProvider,
      Provider<CrashReporter> crashReporterProvider,
      Provider<Clock> easternClockProvider,
      Provider<ToolbarHelper> toolbarHelperProvider,
      Provider<Themer> themerProvider,
      Provider<ErrorReporter> errorReporterProvider) {
    this.cashTransactionRepositoryProvider = cashTransactionRepositoryProvider;
    this.networkErrorToasterProvider = networkErrorToasterProvider;
    this.apiProvider = apiProvider;
    this.crashReporterProvider = crashReporterProvider;
    this.easternClockProvider = easternClockProvider;
    this.toolbarHelperProvider = toolbarHelperProvider;
    this.themerProvider = themerProvider;
    this.errorReporterProvider = errorReporterProvider;
  }

  public static MembersInjector<CashAccountTransactionsStep> create(
      Provider<CashTransactionRepository> cashTransactionRepositoryProvider,
      Provider<NetworkErrorToaster> networkErrorToasterProvider,
      Provider<SuspendApi> apiProvider,
      Provider<CrashReporter> crashReporterProvider,
      Provider<Clock> easternClockProvider,
      Provider<ToolbarHelper> toolbarHelperProvider,
      Provider<Themer> themerProvider,
      Provider<ErrorReporter> errorReporterProvider) {
    return new CashAccountTransactionsStep_MembersInjector(
        cashTransactionRepositoryProvider,
        networkErrorToasterProvider,
        apiProvider,
        crashReporterProvider,
        easternClockProvider,
        toolbarHelperProvider,
        themerProvider,
        errorReporterProvider);
  }

  /**
   * Each get() runs just before its assignment, in the order shown. A failure in one get() stops
   * the method, leaving earlier fields set and later ones untouched. A null instance throws at the
   * first assignment, after the repository has been fetched.
   */
  @Override
  public void injectMembers(CashAccountTransactionsStep instance) {
    injectCashTransactionRepository(instance, cashTransactionRepositoryProvider.get());
    injectNetworkErrorToaster(instance, networkErrorToasterProvider.get());
    injectApi(instance, apiProvider.get());
    injectCrashReporter(instance, crashReporterProvider.get());
    // Fifth step: a Clock is pulled from the qualified provider on every injectMembers call, and
    // the step receives whatever Clock object that returns.
    injectEasternClock(instance, easternClockProvider.get());
    injectToolbarHelper(instance, toolbarHelperProvider.get());
    injectThemer(instance, themerProvider.get());
    injectErrorReporter(instance, errorReporterProvider.get());
  }

  public static void injectCashTransactionRepository(CashAccountTransactionsStep instance,
      CashTransactionRepository cashTransactionRepository) {
    instance.cashTransactionRepository = cashTransactionRepository;
  }

  public static void injectNetworkErrorToaster(CashAccountTransactionsStep instance,
      NetworkErrorToaster networkErrorToaster) {
    instance.networkErrorToaster = networkErrorToaster;
  }

  public static void injectApi(CashAccountTransactionsStep instance, SuspendApi api) {
    instance.api = api;
  }

  public static void injectCrashReporter(CashAccountTransactionsStep instance,
      CrashReporter crashReporter) {
    instance.crashReporter = crashReporter;
  }

  /**
   * The EasternTime qualifier here matches the binding behind the clock provider. The method
   * itself assigns whatever Clock it is given, so a direct caller must pass the eastern clock, not
   * an arbitrary one.
   */
  @EasternTime
  public static void injectEasternClock(CashAccountTransactionsStep instance, Clock easternClock) {
    instance.easternClock = easternClock;
  }

  public static void injectToolbarHelper(CashAccountTransactionsStep instance,
      ToolbarHelper toolbarHelper) {
    instance.toolbarHelper = toolbarHelper;
  }

  public static void injectThemer(CashAccountTransactionsStep instance, Themer themer) {
    instance.themer = themer;
  }

  /**
   * Last of the eight setters. Like the rest, it writes the field directly, so errorReporter must
   * be visible from this package.
   */
  public static void injectErrorReporter(CashAccountTransactionsStep instance,
      ErrorReporter errorReporter) {
    instance.errorReporter = errorReporter;
  }
}
