/*
 * Builds BondLadderConfigurationViewModel objects for Dagger from eleven providers: a suspending
 * API, a coroutine dispatcher, a money formatter, an analytics object, six callbacks and a clock.
 * The providers are stored once when the factory is constructed. Each get() call resolves all of
 * them and hands the values to newInstance, which calls the view model constructor in the same
 * argument order. create is the static way to wire the providers, and newInstance lets callers
 * that already hold the values build the view model without any provider.
 */
package com.tortarix.signup.ui.newaccount.bondladder;

import com.tortarix.api.v1.SuspendApi;
import com.tortarix.magellan.DialogCreator;
import com.tortarix.model.AbstractBondLadderReinvestmentPreferencesUpdate;
import com.tortarix.model.BondLadderFeeWavierNotice;
import com.tortarix.model.SupportedBondLadder;
import com.tortarix.text.MoneyFormatter;
import com.tortarix.time.Clock;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.CoroutineDispatcher;

import org.joda.time.DateTime;

/**
 * Implements Dagger's Factory so the graph can ask for a view model through get(); the class keeps
 * no state besides the final provider references.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BondLadderConfigurationViewModel_Factory implements Factory<BondLadderConfigurationViewModel> {
  // Supplies the suspending API client; like every provider here it is read only inside get(),
  // never at construction.
  private final Provider<SuspendApi> suspendApiProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<MoneyFormatter> moneyFormatterProvider;

  private final Provider<BondLadderConfigurationAnalytics> bondLadderConfigurationAnalyticsProvider;

  // Navigation and dialog callbacks come in as Kotlin function objects, so the bindings for these
  // exact Function0 and Function1 types decide what the view model calls back into.
  private final Provider<Function0<Unit>> navigateBackProvider;

  private final Provider<Function1<? super DialogCreator, Unit>> showDialogProvider;

  private final Provider<Function0<Unit>> dismissDialogProvider;

  // Takes an Integer when a selection is confirmed; the super wildcard also accepts a function
  // taking any supertype of Integer.
  private final Provider<Function1<? super Integer, Unit>> onSelectionConfirmedProvider;

  private final Provider<Function2<? super SupportedBondLadder, ? super BondLadderFeeWavierNotice, Unit>> onAverageYieldTooltipClickedProvider;

  // Takes an Integer, a DateTime and an inner callback, so the launched flow can pass an
  // AbstractBondLadderReinvestmentPreferencesUpdate back through that inner Function1.
  private final Provider<Function3<? super Integer, ? super DateTime, ? super Function1<? super AbstractBondLadderReinvestmentPreferencesUpdate, Unit>, Unit>> launchReinvestmentSettingsFlowProvider;

  private final Provider<Clock> clockProvider;

  // Only stores the providers and resolves nothing, so a failing binding surfaces only when get()
  // runs.
  public BondLadderConfigurationViewModel_Factory(Provider<SuspendApi> suspendApiProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<MoneyFormatter> moneyFormatterProvider,
      Provider<BondLadderConfigurationAnalytics> bondLadderConfigurationAnalyticsProvider,
      Provider<Function0<Unit>> navigateBackProvider,
      Provider<Function1<? super DialogCreator, Unit>> showDialogProvider,
      Provider<Function0<Unit>> dismissDialogProvider,
      Provider<Function1<? super Integer, Unit>> onSelectionConfirmedProvider,
      Provider<Function2<? super SupportedBondLadder, ? super BondLadderFeeWavierNotice, Unit>> onAverageYieldTooltipClickedProvider,
      Provider<Function3<? super Integer, ? super DateTime, ? super Function1<? super AbstractBondLadderReinvestmentPreferencesUpdate, Unit>, Unit>> launchReinvestmentSettingsFlowProvider,
      Provider<Clock> clockProvider) {
    this.suspendApiProvider = suspendApiProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.moneyFormatterProvider = moneyFormatterProvider;
    this.bondLadderConfigurationAnalyticsProvider = bondLadderConfigurationAnalyticsProvider;
    this.navigateBackProvider = navigateBackProvider;
    this.showDialogProvider = showDialogProvider;
    this.dismissDialogProvider = dismissDialogProvider;
    this.onSelectionConfirmedProvider = onSelectionConfirmedProvider;
    this.onAverageYieldTooltipClickedProvider = onAverageYieldTooltipClickedProvider;
    this.launchReinvestmentSettingsFlowProvider = launchReinvestmentSettingsFlowProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public BondLadderConfigurationViewModel get() {
    // Calls get() on every provider once per request, left to right in the constructor's parameter
    // order, so each call yields a new view model. Whether the dependencies inside it are shared
    // depends on how each provider is scoped.
    return newInstance(suspendApiProvider.get(), dispatcherProvider.get(), moneyFormatterProvider.get(), bondLadderConfigurationAnalyticsProvider.get(), navigateBackProvider.get(), showDialogProvider.get(), dismissDialogProvider.get(), onSelectionConfirmedProvider.get(), onAverageYieldTooltipClickedProvider.get(), launchReinvestmentSettingsFlowProvider.get(), clockProvider.get());
  }

  // Returns a new factory around the given providers without checking them, so a null provider
  // fails only later, in get().
  public static BondLadderConfigurationViewModel_Factory create(
      Provider<SuspendApi> suspendApiProvider, Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<MoneyFormatter> moneyFormatterProvider,
      Provider<BondLadderConfigurationAnalytics> bondLadderConfigurationAnalyticsProvider,
      Provider<Function0<Unit>> navigateBackProvider,
      Provider<Function1<? super DialogCreator, Unit>> showDialogProvider,
      Provider<Function0<Unit>> dismissDialogProvider,
      Provider<Function1<? super Integer, Unit>> onSelectionConfirmedProvider,
      Provider<Function2<? super SupportedBondLadder, ? super BondLadderFeeWavierNotice, Unit>> onAverageYieldTooltipClickedProvider,
      Provider<Function3<? super Integer, ? super DateTime, ? super Function1<? super AbstractBondLadderReinvestmentPreferencesUpdate, Unit>, Unit>> launchReinvestmentSettingsFlowProvider,
      Provider<Clock> clockProvider) {
    return new BondLadderConfigurationViewModel_Factory(suspendApiProvider, dispatcherProvider, moneyFormatterProvider, bondLadderConfigurationAnalyticsProvider, navigateBackProvider, showDialogProvider, dismissDialogProvider, onSelectionConfirmedProvider, onAverageYieldTooltipClickedProvider, launchReinvestmentSettingsFlowProvider, clockProvider);
  }

  // Builds the view model straight from resolved values and skips the providers. get() routes
  // through here, so any change to the view model constructor's parameters must be matched both in
  // this signature and in the call below.
  public static BondLadderConfigurationViewModel newInstance(SuspendApi suspendApi,
      CoroutineDispatcher dispatcher, MoneyFormatter moneyFormatter,
      BondLadderConfigurationAnalytics bondLadderConfigurationAnalytics,
      Function0<Unit> navigateBack, Function1<? super DialogCreator, Unit> showDialog,
      Function0<Unit> dismissDialog, Function1<? super Integer, Unit> onSelectionConfirmed,
      Function2<? super SupportedBondLadder, ? super BondLadderFeeWavierNotice, Unit> onAverageYieldTooltipClicked,
      Function3<? super Integer, ? super DateTime, ? super Function1<? super AbstractBondLadderReinvestmentPreferencesUpdate, Unit>, Unit> launchReinvestmentSettingsFlow,
      Clock clock) {
    return new BondLadderConfigurationViewModel(suspendApi, dispatcher, moneyFormatter, bondLadderConfigurationAnalytics, navigateBack, showDialog, dismissDialog, onSelectionConfirmed, onAverageYieldTooltipClicked, launchReinvestmentSettingsFlow, clock);
  }
}
