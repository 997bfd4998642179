/*
 * Builds WithdrawFundsFlowStarterImpl for Dagger by calling its constructor. The factory keeps one
 * Provider per constructor argument, and get() reads each provider and passes the values to
 * newInstance. Each get() call builds a new instance, so any sharing has to come from how the
 * component scopes this factory.
 */
package com.tortarix.transfer.withdrawal;

import com.tortarix.laboratory.Laboratory;
import com.tortarix.magellan.Navigator;
import com.tortarix.magellan.NavigatorWrapper;
import com.tortarix.metrics.OpsMetricsPublisher;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WithdrawFundsFlowStarterImpl_Factory implements Factory<WithdrawFundsFlowStarterImpl> {
  private final Provider<Navigator> navigatorProvider;

  private final Provider<OpsMetricsPublisher> opsMetricsPublisherProvider;

  private final Provider<NavigatorWrapper> navigatorWrapperProvider;

  private final Provider<Laboratory> laboratoryProvider;

  public WithdrawFundsFlowStarterImpl_Factory(Provider<Navigator> navigatorProvider,
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
      Provider<NavigatorWrapper> navigatorWrapperProvider,
      Provider<Laboratory> laboratoryProvider) {
    this.navigatorProvider = navigatorProvider;
    this.opsMetricsPublisherProvider = opsMetricsPublisherProvider;
    this.navigatorWrapperProvider = navigatorWrapperProvider;
    this.laboratoryProvider = laboratoryProvider;
  }

  @Override
  public WithdrawFundsFlowStarterImpl get() {
    // Providers are read in constructor parameter order: navigator, metrics publisher, navigator
    // wrapper, laboratory; if any of them throws, no instance is built.
    return newInstance(navigatorProvider.get(), opsMetricsPublisherProvider.get(), navigatorWrapperProvider.get(), laboratoryProvider.get());
  }

  /**
   * A static alternative to the constructor that takes the same four providers in the same order.
   */
  public static WithdrawFundsFlowStarterImpl_Factory create(
      Provider<Navigator> navigatorProvider,
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
      Provider<NavigatorWrapper> navigatorWrapperProvider,
      Provider<Laboratory> laboratoryProvider) {
    return new WithdrawFundsFlowStarterImpl_Factory(navigatorProvider, opsMetricsPublisherProvider, navigatorWrapperProvider, laboratoryProvider);
  }

  /**
   * Calls the constructor with ready values, so code that already holds the four dependencies can
   * skip the providers.
   */
  public static WithdrawFundsFlowStarterImpl newInstance(Navigator navigator,
      OpsMetricsPublisher opsMetricsPublisher, NavigatorWrapper navigatorWrapper,
      Laboratory laboratory) {
    return new WithdrawFundsFlowStarterImpl(navigator, opsMetricsPublisher, navigatorWrapper, laboratory);
  }
}
