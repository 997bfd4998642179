/*
 * Sets four fields of an already constructed MicroDepositLinkStep, following Dagger's
 * MembersInjector contract. The constructor and create store one Provider per dependency.
 * injectMembers asks each Provider for a value and passes it to the matching static setter, which
 * writes it into the step's field. The setters are public and static, so a caller that already
 * holds a value can set one field without going through a Provider.
 */
package com.tortarix.linking.ui.link;

import com.tortarix.mainactivity.ToolbarHelper;
import com.tortarix.metrics.ProductMetricsPublisherFactory;
import com.tortarix.repository.Repository;
import com.tortarix.toaster.Toaster;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MicroDepositLinkStep_MembersInjector implements MembersInjector<MicroDepositLinkStep> {
  /**
   * Providers are stored rather than values, so every injectMembers call fetches again instead of
   * reusing a value fetched at construction.
   */
  private final Provider<Toaster> toasterProvider;

  private final Provider<Repository> repositoryProvider;

  private final Provider<ToolbarHelper> toolbarHelperProvider;

  private final Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider;

  public MicroDepositLinkStep_MembersInjector(Provider<Toaster> toasterProvider,
      Provider<Repository> repositoryProvider, Provider<ToolbarHelper> toolbarHelperProvider,
      Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider) {
    this.toasterProvider = toasterProvider;
    this.repositoryProvider = repositoryProvider;
    this.toolbarHelperProvider = toolbarHelperProvider;
    this.productMetricsPublisherFactoryProvider = productMetricsPublisherFactoryProvider;
  }

  /**
   * Same as calling the constructor, but the return type is the MembersInjector interface.
   */
  public static MembersInjector<MicroDepositLinkStep> create(Provider<Toaster> toasterProvider,
      Provider<Repository> repositoryProvider, Provider<ToolbarHelper> toolbarHelperProvider,
      Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider) {
    return new MicroDepositLinkStep_MembersInjector(toasterProvider, repositoryProvider, toolbarHelperProvider, productMetricsPublisherFactoryProvider);
  }

  @Override
  public void injectMembers(MicroDepositLinkStep instance) {
    // Fields are filled in the order toaster, repository, toolbar helper, metrics factory. If a
    // get() throws, the fields before it are already set and the later ones keep their previous
    // values.
    injectToaster(instance, toasterProvider.get());
    injectRepository(instance, repositoryProvider.get());
    injectToolbarHelper(instance, toolbarHelperProvider.get());
    injectProductMetricsPublisherFactory(instance, productMetricsPublisherFactoryProvider.get());
  }

  /**
   * Assigns the field directly with no null check, so a null argument is stored as given. The
   * field must be visible within this package for the assignment to compile.
   */
  public static void injectToaster(MicroDepositLinkStep instance, Toaster toaster) {
    instance.toaster = toaster;
  }

  public static void injectRepository(MicroDepositLinkStep instance, Repository repository) {
    instance.repository = repository;
  }

  public static void injectToolbarHelper(MicroDepositLinkStep instance, ToolbarHelper toolbarHelper) {
    instance.toolbarHelper = toolbarHelper;
  }

  public static void injectProductMetricsPublisherFactory(MicroDepositLinkStep instance,
      ProductMetricsPublisherFactory productMetricsPublisherFactory) {
    instance.productMetricsPublisherFactory = productMetricsPublisherFactory;
  }
}
