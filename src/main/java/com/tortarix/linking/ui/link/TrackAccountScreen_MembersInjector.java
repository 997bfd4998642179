/*
 * Fills the seven injected fields of a TrackAccountScreen, as a Dagger MembersInjector. Providers
 * are stored at construction. injectMembers() resolves each one in turn and passes the result to a
 * static inject method that assigns a single field. The screen's fields must be accessible from
 * this package and stay unset until injection runs, so the screen cannot rely on them earlier.
 */
package com.tortarix.linking.ui.link;

import com.tortarix.api.v1.DefaultApi;
import com.tortarix.mainactivity.ToolbarHelper;
import com.tortarix.metrics.OpsMetricsPublisher;
import com.tortarix.metrics.ProductMetricsPublisherFactory;
import com.tortarix.repository.Repository;
import com.tortarix.theme.Themer;
import com.tortarix.toaster.Toaster;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TrackAccountScreen_MembersInjector implements MembersInjector<TrackAccountScreen> {
  /**
   * Providers are held unresolved, so each injectMembers() call asks them again.
   */
  private final Provider<Repository> repositoryProvider;

  private final Provider<OpsMetricsPublisher> opsMetricsPublisherProvider;

  private final Provider<DefaultApi> apiProvider;

  private final Provider<Toaster> toasterProvider;

  private final Provider<ToolbarHelper> toolbarHelperProvider;

  private final Provider<Themer> themerProvider;

  private final Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider;

  public TrackAccountScreen_MembersInjector(Provider<Repository> repositoryProvider,
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
      Provider<DefaultApi> apiProvider, Provider<Toaster> toasterProvider,
      Provider<ToolbarHelper> toolbarHelperProvider, Provider<Themer> themerProvider,
      Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider) {
    // Assignment only; no dependency is created while building the injector.
    this.repositoryProvider = repositoryProvider;
    this.opsMetricsPublisherProvider = opsMetricsPublisherProvider;
    this.apiProvider = apiProvider;
    this.toasterProvider = toasterProvider;
    this.toolbarHelperProvider = toolbarHelperProvider;
    this.themerProvider = themerProvider;
    this.productMetricsPublisherFactoryProvider = productMetricsPublisherFactoryProvider;
  }

  /**
   * Static equivalent of the constructor; providers must be passed in the field order shown.
   */
  public static MembersInjector<TrackAccountScreen> create(Provider<Repository> repositoryProvider,
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
      Provider<DefaultApi> apiProvider, Provider<Toaster> toasterProvider,
      Provider<ToolbarHelper> toolbarHelperProvider, Provider<Themer> themerProvider,
      Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider) {
    return new TrackAccountScreen_MembersInjector(repositoryProvider, opsMetricsPublisherProvider, apiProvider, toasterProvider, toolbarHelperProvider, themerProvider, productMetricsPublisherFactoryProvider);
  }

  /**
   * Assigns fields in declaration order. If any get() throws, fields written before it keep their
   * values and later ones remain unset.
   */
  @Override
  public void injectMembers(TrackAccountScreen instance) {
    injectRepository(instance, repositoryProvider.get());
    injectOpsMetricsPublisher(instance, opsMetricsPublisherProvider.get());
    injectApi(instance, apiProvider.get());
    injectToaster(instance, toasterProvider.get());
    injectToolbarHelper(instance, toolbarHelperProvider.get());
    injectThemer(instance, themerProvider.get());
    injectProductMetricsPublisherFactory(instance, productMetricsPublisherFactoryProvider.get());
  }

  /**
   * Each static inject method assigns one field directly, without a provider, so a single
   * dependency can be set on its own; a null argument is stored as null.
   */
  public static void injectRepository(TrackAccountScreen instance, Repository repository) {
    instance.repository = repository;
  }

  public static void injectOpsMetricsPublisher(TrackAccountScreen instance,
      OpsMetricsPublisher opsMetricsPublisher) {
    instance.opsMetricsPublisher = opsMetricsPublisher;
  }

  public static void injectApi(TrackAccountScreen instance, DefaultApi api) {
    instance.api = api;
  }

  public static void injectToaster(TrackAccountScreen instance, Toaster toaster) {
    instance.toaster = toaster;
  }

  public static void injectToolbarHelper(TrackAccountScreen instance,
      ToolbarHelper toolbarHelper) {
    instance.toolbarHelper = toolbarHelper;
  }

  /**
   * Like the other inject methods, this overwrites whatever Themer the screen already held.
   */
  public static void injectThemer(TrackAccountScreen instance, Themer themer) {
    instance.themer = themer;
  }

  public static void injectProductMetricsPublisherFactory(TrackAccountScreen instance,
      ProductMetricsPublisherFactory productMetricsPublisherFactory) {
    instance.productMetricsPublisherFactory = productMetricsPublisherFactory;
  }
}
