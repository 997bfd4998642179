/*
 * Fills twelve dependency fields of WithdrawFundsSelectSourceAccountScreen through Dagger's
 * MembersInjector interface. One Provider per field is stored by the constructor or by the static
 * create factory. Every injectMembers call asks each provider for a value once and hands it to a
 * static setter that writes the screen's package-private field. Because those fields are written
 * from outside the screen's class, this class has to stay in the same package, and every field
 * listed here must remain non-private.
 */
package com.tortarix.transfer.withdrawal;

import android.content.SharedPreferences;

import com.tortarix.error.NetworkErrorToaster;
import com.tortarix.laboratory.Laboratory;
import com.tortarix.links.LinkLauncher;
import com.tortarix.mainactivity.ToolbarHelper;
import com.tortarix.metrics.OpsMetricsPublisher;
import com.tortarix.metrics.ProductMetricsPublisherFactory;
import com.tortarix.navigation.InvestmentPortal;
import com.tortarix.navigation.LoanPortal;
import com.tortarix.repository.Repository;
import com.tortarix.repository.RepositoryManager;
import com.tortarix.toaster.Toaster;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Each field below holds the source of one screen dependency; none of them is read until
 * injectMembers runs.
 */
public final class WithdrawFundsSelectSourceAccountScreen_MembersInjector implements MembersInjector<WithdrawFundsSelectSourceAccountScreen> {
  private final Provider<Repository> repositoryProvider;

  private final Provider<Toaster> toasterProvider;

  private final Provider<OpsMetricsPublisher> metricsPublisherProvider;

  private final Provider<LinkLauncher> linkLauncherProvider;

  private final Provider<Laboratory> laboratoryProvider;

  private final Provider<RepositoryManager> repositoryManagerProvider;

  private final Provider<InvestmentPortal> investmentPortalProvider;

  private final Provider<LoanPortal> loanPortalProvider;

  /**
   * Supplies Android SharedPreferences. Which preferences file it points to is decided by the
   * provider, not here.
   */
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<NetworkErrorToaster> networkErrorToasterProvider;

  private final Provider<ToolbarHelper> toolbarHelperProvider;

  /**
   * Provides a factory rather than a ready publisher, so the screen receives the factory itself.
   */
  private final Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider;

  /**
   * Only stores the twelve providers, in the same order as the fields. No provider is asked for a
   * value here.
   */
  public WithdrawFundsSelectSourceAccountScreen_MembersInjector(
      Provider<Repository> repositoryProvider, Provider<Toaster> toasterProvider,
      Provider<OpsMetricsPublisher> metricsPublisherProvider,
      Provider<LinkLauncher> linkLauncherProvider, Provider<Laboratory> laboratoryProvider,
      Provider<RepositoryManager> repositoryManagerProvider,
      Provider<InvestmentPortal> investmentPortalProvider, Provider<LoanPortal> loanPortalProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<NetworkErrorToaster> networkErrorToasterProvider,
      Provider<ToolbarHelper> toolbarHelperProvider,
      Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.toasterProvider = toasterProvider;
    this.metricsPublisherProvider = metricsPublisherProvider;
    this.linkLauncherProvider = linkLauncherProvider;
    this.laboratoryProvider = laboratoryProvider;
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.investmentPortalProvider = investmentPortalProvider;
    this.loanPortalProvider = loanPortalProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.networkErrorToasterProvider = networkErrorToasterProvider;
    this.toolbarHelperProvider = toolbarHelperProvider;
    this.productMetricsPublisherFactoryProvider = productMetricsPublisherFactoryProvider;
  }

  /**
   * Static factory that forwards all twelve providers to the constructor unchanged. It returns the
   * result typed as the MembersInjector interface.
   */
  public static MembersInjector<WithdrawFundsSelectSourceAccountScreen> create(
      Provider<Repository> repositoryProvider, Provider<Toaster> toasterProvider,
      Provider<OpsMetricsPublisher> metricsPublisherProvider,
      Provider<LinkLauncher> linkLauncherProvider, Provider<Laboratory> laboratoryProvider,
      Provider<RepositoryManager> repositoryManagerProvider,
      Provider<InvestmentPortal> investmentPortalProvider, Provider<LoanPortal> loanPortalProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<NetworkErrorToaster> networkErrorToasterProvider,
      Provider<ToolbarHelper> toolbarHelperProvider,
      Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider) {
    return new WithdrawFundsSelectSourceAccountScreen_MembersInjector(repositoryProvider, toasterProvider, metricsPublisherProvider, linkLauncherProvider, laboratoryProvider, repositoryManagerProvider, investmentPortalProvider, loanPortalProvider, sharedPreferencesProvider, networkErrorToasterProvider, toolbarHelperProvider, productMetricsPublisherFactoryProvider);
  }

  /**
   * Pulls one value from each provider per call and assigns it, in declaration order, from
   * repository through the metrics factory. A second injection of the same screen overwrites every
   * field with the providers' new results.
   */
  @Override
  public void injectMembers(WithdrawFundsSelectSourceAccountScreen instance) {
    WithdrawFundsSelectSourceAccountScreen_MembersInjector.injectRepository(instance, repositoryProvider.get());
    WithdrawFundsSelectSourceAccountScreen_MembersInjector.injectToaster(instance, toasterProvider.get());
    WithdrawFundsSelectSourceAccountScreen_MembersInjector.injectMetricsPublisher(instance, metricsPublisherProvider.get());
    WithdrawFundsSelectSourceAccountScreen_MembersInjector.injectLinkLauncher(instance, linkLauncherProvider.get());
    WithdrawFundsSelectSourceAccountScreen_MembersInjector.injectLaboratory(instance, laboratoryProvider.get());
    WithdrawFundsSelectSourceAccountScreen_MembersInjector.injectRepositoryManager(instance, repositoryManagerProvider.get());
    WithdrawFundsSelectSourceAccountScreen_MembersInjector.injectInvestmentPortal(instance, investmentPortalProvider.get());
    WithdrawFundsSelectSourceAccountScreen_MembersInjector.injectLoanPortal(instance, loanPortalProvider.get());
    WithdrawFundsSelectSourceAccountScreen_MembersInjector.injectSharedPreferences(instance, sharedPreferencesProvider.get());
    WithdrawFundsSelectSourceAccountScreen_MembersInjector.injectNetworkErrorToaster(instance, networkErrorToasterProvider.get());
    WithdrawFundsSelectSourceAccountScreen_MembersInjector.injectToolbarHelper(instance, toolbarHelperProvider.get());
    WithdrawFundsSelectSourceAccountScreen_MembersInjector.injectProductMetricsPublisherFactory(instance, productMetricsPublisherFactoryProvider.get());
  }

  /**
   * This setter and the eleven that follow each assign exactly one field of the screen. Tests or
   * other injectors can set a single dependency directly with them.
   */
  public static void injectRepository(WithdrawFundsSelectSourceAccountScreen instance,
      Repository repository) {
    instance.repository = repository;
  }

  public static void injectToaster(WithdrawFundsSelectSourceAccountScreen instance, Toaster toaster) {
    instance.toaster = toaster;
  }

  public static void injectMetricsPublisher(WithdrawFundsSelectSourceAccountScreen instance,
      OpsMetricsPublisher metricsPublisher) {
    // On this screen the ops publisher field is named metricsPublisher, matching the review view
    // but not the external-account screen.
    instance.metricsPublisher = metricsPublisher;
  }

  public static void injectLinkLauncher(WithdrawFundsSelectSourceAccountScreen instance,
      LinkLauncher linkLauncher) {
    instance.linkLauncher = linkLauncher;
  }

  public static void injectLaboratory(WithdrawFundsSelectSourceAccountScreen instance,
      Laboratory laboratory) {
    // Sets only the field. Nothing in this injector reads the Laboratory value.
    instance.laboratory = laboratory;
  }

  public static void injectRepositoryManager(WithdrawFundsSelectSourceAccountScreen instance,
      RepositoryManager repositoryManager) {
    instance.repositoryManager = repositoryManager;
  }

  public static void injectInvestmentPortal(WithdrawFundsSelectSourceAccountScreen instance,
      InvestmentPortal investmentPortal) {
    instance.investmentPortal = investmentPortal;
  }

  public static void injectLoanPortal(WithdrawFundsSelectSourceAccountScreen instance,
      LoanPortal loanPortal) {
    instance.loanPortal = loanPortal;
  }

  public static void injectSharedPreferences(WithdrawFundsSelectSourceAccountScreen instance,
      SharedPreferences sharedPreferences) {
    // The preferences object is assigned as supplied, with no wrapping or copying in this setter.
    instance.sharedPreferences = sharedPreferences;
  }

  public static void injectNetworkErrorToaster(WithdrawFundsSelectSourceAccountScreen instance,
      NetworkErrorToaster networkErrorToaster) {
    instance.networkErrorToaster = networkErrorToaster;
  }

  public static void injectToolbarHelper(WithdrawFundsSelectSourceAccountScreen instance,
      ToolbarHelper toolbarHelper) {
    instance.toolbarHelper = toolbarHelper;
  }

  public static void injectProductMetricsPublisherFactory(
      WithdrawFundsSelectSourceAccountScreen instance,
      ProductMetricsPublisherFactory productMetricsPublisherFactory) {
    // Last assignment in injectMembers, so the metrics factory is the final field set on each
    // injection.
    instance.productMetricsPublisherFactory = productMetricsPublisherFactory;
  }
}
