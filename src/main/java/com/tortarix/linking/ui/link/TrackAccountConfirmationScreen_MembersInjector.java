/*
 * Sets the API client, error verifier, toolbar helper and metrics publisher factory on an existing
 * TrackAccountConfirmationScreen, following Dagger's MembersInjector contract. The constructor
 * keeps one Provider per field. injectMembers asks all four Providers in turn and passes each
 * result to a public static setter that writes the screen's field directly. A caller holding a
 * ready value can invoke one of these setters alone to set just that field.
 */
package com.tortarix.linking.ui.link;

import com.tortarix.api.OnErrorVerifier;
import com.tortarix.api.v1.DefaultApi;
import com.tortarix.mainactivity.ToolbarHelper;
import com.tortarix.metrics.ProductMetricsPublisherFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TrackAccountConfirmationScreen_MembersInjector implements MembersInjector<TrackAccountConfirmationScreen> {
  /**
   * Stored as a Provider, so a value is fetched on every injectMembers call rather than being
   * captured once here.
   */
  private final Provider<DefaultApi> apiProvider;

  private final Provider<OnErrorVerifier> onErrorVerifierProvider;

  private final Provider<ToolbarHelper> toolbarHelperProvider;

  private final Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider;

  public TrackAccountConfirmationScreen_MembersInjector(Provider<DefaultApi> apiProvider,
      Provider<OnErrorVerifier> onErrorVerifierProvider,
      Provider<ToolbarHelper> toolbarHelperProvider,
      Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider) {
    this.apiProvider = apiProvider;
    this.onErrorVerifierProvider = onErrorVerifierProvider;
    this.toolbarHelperProvider = toolbarHelperProvider;
    this.productMetricsPublisherFactoryProvider = productMetricsPublisherFactoryProvider;
  }

  /**
   * Returns the same injector the constructor would build, typed as MembersInjector.
   */
  public static MembersInjector<TrackAccountConfirmationScreen> create(
      Provider<DefaultApi> apiProvider, Provider<OnErrorVerifier> onErrorVerifierProvider,
      Provider<ToolbarHelper> toolbarHelperProvider,
      Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider) {
    return new TrackAccountConfirmationScreen_MembersInjector(apiProvider, onErrorVerifierProvider, toolbarHelperProvider, productMetricsPublisherFactoryProvider);
  }

  @Override
  public void injectMembers(TrackAccountConfirmationScreen instance) {
    // The order is API, error verifier, toolbar helper, metrics factory. If a get() throws partway
    // through, the screen ends up with only the fields before that point filled.
    injectApi(instance, apiProvider.get());
    injectOnErrorVerifier(instance, onErrorVerifierProvider.get());
    injectToolbarHelper(instance, toolbarHelperProvider.get());
    injectProductMetricsPublisherFactory(instance, productMetricsPublisherFactoryProvider.get());
  }

  /**
   * Writes the field without any check, so a null argument clears it. The field must be reachable
   * from this package.
   */
  public static void injectApi(TrackAccountConfirmationScreen instance, DefaultApi api) {
    instance.api = api;
  }

  public static void injectOnErrorVerifier(TrackAccountConfirmationScreen instance,
      OnErrorVerifier onErrorVerifier) {
    instance.onErrorVerifier = onErrorVerifier;
  }

  public static void injectToolbarHelper(TrackAccountConfirmationScreen instance,
      ToolbarHelper toolbarHelper) {
    instance.toolbarHelper = toolbarHelper;
  }

  public static void injectProductMetricsPublisherFactory(TrackAccountConfirmationScreen instance,
      ProductMetricsPublisherFactory productMetricsPublisherFactory) {
    instance.productMetricsPublisherFactory = productMetricsPublisherFactory;
  }
}
