/*
 * Fills the dependency fields of an IraConversionReviewStep that already exists, rather than
 * building a new one. A caller gets an injector through create or the constructor, handing over
 * five providers. It then calls injectMembers on a step. That method reads one value from each
 * provider and passes it to the matching static inject method, which writes the field directly.
 * The static inject methods can also be called on their own to set a single field.
 */
package com.tortarix.signup.ui.newaccount.iraconversion;

import com.tortarix.mainactivity.ToolbarHelper;
import com.tortarix.metrics.InvestmentAccountDashboardEventLogging;
import com.tortarix.metrics.OpsMetricsPublisher;
import com.tortarix.metrics.ProductMetricsPublisherFactory;
import com.tortarix.repository.Repository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IraConversionReviewStep_MembersInjector implements MembersInjector<IraConversionReviewStep> {
  /**
   * Providers are kept instead of their values, so each injectMembers call asks them again.
   * Whether two steps receive the same object depends on how each provider hands out values.
   */
  private final Provider<OpsMetricsPublisher> opsMetricsPublisherProvider;

  private final Provider<Repository> repositoryProvider;

  private final Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider;

  private final Provider<InvestmentAccountDashboardEventLogging> investmentAccountDashboardEventLoggingProvider;

  private final Provider<ToolbarHelper> toolbarHelperProvider;

  public IraConversionReviewStep_MembersInjector(
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
      Provider<Repository> repositoryProvider, Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider,
      Provider<InvestmentAccountDashboardEventLogging> investmentAccountDashboardEventLoggingProvider,
      Provider<ToolbarHelper> toolbarHelperProvider) {
    this.opsMetricsPublisherProvider = opsMetricsPublisherProvider;
    this.repositoryProvider = repositoryProvider;
    this.productMetricsPublisherFactoryProvider = productMetricsPublisherFactoryProvider;
    this.investmentAccountDashboardEventLoggingProvider = investmentAccountDashboardEventLoggingProvider;
    this.toolbarHelperProvider = toolbarHelperProvider;
  }

  /**
   * Does the same as the constructor but returns the MembersInjector interface type, so callers
   * need not name this class.
   */
  public static MembersInjector<IraConversionReviewStep> create(
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
      Provider<Repository> repositoryProvider, Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider,
      Provider<InvestmentAccountDashboardEventLogging> investmentAccountDashboardEventLoggingProvider,
      Provider<ToolbarHelper> toolbarHelperProvider) {
    return new IraConversionReviewStep_MembersInjector(opsMetricsPublisherProvider, repositoryProvider, productMetricsPublisherFactoryProvider, investmentAccountDashboardEventLoggingProvider, toolbarHelperProvider);
  }

  @Override
  public void injectMembers(IraConversionReviewStep instance) {
    // Fields are set in a fixed order, from the operations metrics publisher to the toolbar
    // helper. If a provider throws partway through, the fields already written keep their new
    // values, and the rest are left as they were.
    injectOpsMetricsPublisher(instance, opsMetricsPublisherProvider.get());
    injectRepository(instance, repositoryProvider.get());
    injectProductMetricsPublisherFactory(instance, productMetricsPublisherFactoryProvider.get());
    injectInvestmentAccountDashboardEventLogging(instance, investmentAccountDashboardEventLoggingProvider.get());
    injectToolbarHelper(instance, toolbarHelperProvider.get());
  }

  /**
   * Each static setter assigns straight to the step's field, so those fields must stay visible to
   * this package. Making one private would break this class.
   */
  public static void injectOpsMetricsPublisher(IraConversionReviewStep instance,
      OpsMetricsPublisher opsMetricsPublisher) {
    instance.opsMetricsPublisher = opsMetricsPublisher;
  }

  public static void injectRepository(IraConversionReviewStep instance, Repository repository) {
    instance.repository = repository;
  }

  public static void injectProductMetricsPublisherFactory(IraConversionReviewStep instance,
      ProductMetricsPublisherFactory productMetricsPublisherFactory) {
    instance.productMetricsPublisherFactory = productMetricsPublisherFactory;
  }

  public static void injectInvestmentAccountDashboardEventLogging(IraConversionReviewStep instance,
      InvestmentAccountDashboardEventLogging investmentAccountDashboardEventLogging) {
    instance.investmentAccountDashboardEventLogging = investmentAccountDashboardEventLogging;
  }

  public static void injectToolbarHelper(IraConversionReviewStep instance,
      ToolbarHelper toolbarHelper) {
    instance.toolbarHelper = toolbarHelper;
  }
}
