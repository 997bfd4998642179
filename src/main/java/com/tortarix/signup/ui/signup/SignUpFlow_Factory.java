/*
 * Creates SignUpFlow objects from five injected dependencies, among them SharedPreferences and an
 * Authenticator, plus a SignUpRouter supplied at call time. The providers are stored up front and
 * read only in get, once each per call and in field order. newInstance then forwards those values
 * and the router to SignUpFlow's constructor. Since every get rereads all providers, two flows
 * from one factory share objects only if the providers return shared ones.
 */
package com.tortarix.signup.ui.signup;

import android.content.SharedPreferences;

import com.tortarix.authentication.Authenticator;
import com.tortarix.metrics.OpsMetricsPublisher;
import com.tortarix.metrics.ProductMetricsPublisherFactory;
import com.tortarix.repository.RepositoryManager;

import javax.inject.Provider;

public final class SignUpFlow_Factory {
  /**
   * Supplies the RepositoryManager passed as the flow's first constructor argument.
   */
  private final Provider<RepositoryManager> userStatusRepositoryProvider;

  private final Provider<Authenticator> authenticatorProvider;

  private final Provider<OpsMetricsPublisher> opsMetricsPublisherProvider;

  private final Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public SignUpFlow_Factory(Provider<RepositoryManager> userStatusRepositoryProvider,
      Provider<Authenticator> authenticatorProvider,
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
      Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.userStatusRepositoryProvider = userStatusRepositoryProvider;
    this.authenticatorProvider = authenticatorProvider;
    this.opsMetricsPublisherProvider = opsMetricsPublisherProvider;
    this.productMetricsPublisherFactoryProvider = productMetricsPublisherFactoryProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public SignUpFlow get(SignUpRouter signUpRouter) {
    // The router is the only per-call input; the other five values come from providers read left
    // to right, so if sharedPreferencesProvider throws, the four providers before it have been
    // read but no flow is built.
    return newInstance(userStatusRepositoryProvider.get(), authenticatorProvider.get(), opsMetricsPublisherProvider.get(), productMetricsPublisherFactoryProvider.get(), sharedPreferencesProvider.get(), signUpRouter);
  }

  public static SignUpFlow_Factory create(Provider<RepositoryManager> userStatusRepositoryProvider,
      Provider<Authenticator> authenticatorProvider,
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
      Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new SignUpFlow_Factory(userStatusRepositoryProvider, authenticatorProvider, opsMetricsPublisherProvider, productMetricsPublisherFactoryProvider, sharedPreferencesProvider);
  }

  /**
   * Calls the SignUpFlow constructor directly with ready values, in the same order get uses.
   */
  public static SignUpFlow newInstance(RepositoryManager userStatusRepository,
      Authenticator authenticator, OpsMetricsPublisher opsMetricsPublisher,
      ProductMetricsPublisherFactory productMetricsPublisherFactory,
      SharedPreferences sharedPreferences, SignUpRouter signUpRouter) {
    return new SignUpFlow(userStatusRepository, authenticator, opsMetricsPublisher, productMetricsPublisherFactory, sharedPreferences, signUpRouter);
  }
}
