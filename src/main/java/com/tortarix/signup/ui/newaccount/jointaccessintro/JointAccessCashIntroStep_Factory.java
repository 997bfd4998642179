/*
 * Builds JointAccessCashIntroStep objects from four provider-backed dependencies plus a callback
 * chosen by the caller. get reads each provider at call time and passes the values to newInstance,
 * with onResult last. newInstance calls the step's constructor and can also be used directly when
 * every value is already at hand. create is a static twin of the constructor that only stores the
 * providers.
 */
package com.tortarix.signup.ui.newaccount.jointaccessintro;

import com.tortarix.metrics.ProductMetricsPublisherFactory;
import com.tortarix.repository.RepositoryManager;
import com.tortarix.text.MoneyFormatter;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

public final class JointAccessCashIntroStep_Factory {
  /**
   * The providers are stored unresolved, so no dependency is looked up until a step is requested
   * through get.
   */
  private final Provider<CoroutineScope> parentScopeProvider;

  private final Provider<RepositoryManager> repositoryManagerProvider;

  private final Provider<MoneyFormatter> moneyFormatterProvider;

  private final Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider;

  public JointAccessCashIntroStep_Factory(Provider<CoroutineScope> parentScopeProvider,
      Provider<RepositoryManager> repositoryManagerProvider,
      Provider<MoneyFormatter> moneyFormatterProvider,
      Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider) {
    this.parentScopeProvider = parentScopeProvider;
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.moneyFormatterProvider = moneyFormatterProvider;
    this.productMetricsPublisherFactoryProvider = productMetricsPublisherFactoryProvider;
  }

  /**
   * Every call reads all four providers again. So two steps built one after another share a scope
   * or repository manager only if those providers return the same object.
   */
  public JointAccessCashIntroStep get(
      Function1<? super JointAccessCashIntroResult, Unit> onResult) {
    return newInstance(parentScopeProvider.get(), repositoryManagerProvider.get(), moneyFormatterProvider.get(), productMetricsPublisherFactoryProvider.get(), onResult);
  }

  public static JointAccessCashIntroStep_Factory create(
      Provider<CoroutineScope> parentScopeProvider,
      Provider<RepositoryManager> repositoryManagerProvider,
      Provider<MoneyFormatter> moneyFormatterProvider,
      Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider) {
    return new JointAccessCashIntroStep_Factory(parentScopeProvider, repositoryManagerProvider, moneyFormatterProvider, productMetricsPublisherFactoryProvider);
  }

  /**
   * Arguments go to the constructor in its own order. onResult is passed through unchanged, so the
   * step receives exactly the callback the caller supplied.
   */
  public static JointAccessCashIntroStep newInstance(CoroutineScope parentScope,
      RepositoryManager repositoryManager, MoneyFormatter moneyFormatter,
      ProductMetricsPublisherFactory productMetricsPublisherFactory,
      Function1<? super JointAccessCashIntroResult, Unit> onResult) {
    return new JointAccessCashIntroStep(parentScope, repositoryManager, moneyFormatter, productMetricsPublisherFactory, onResult);
  }
}
