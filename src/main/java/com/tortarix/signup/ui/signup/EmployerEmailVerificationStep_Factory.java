/*
 * Builds EmployerEmailVerificationStep objects, mixing six dependencies drawn from providers with
 * a NewAccountPersonJourney given by the caller. The constructor and the static create only store
 * the providers, which are read inside get, once each per call. newInstance then passes everything
 * to the step's constructor with the journey last. Because every get reads the providers again,
 * each step receives whatever those providers yield at that moment, fresh or shared.
 */
package com.tortarix.signup.ui.signup;

import com.tortarix.api.CoroutinePollingConfiguration;
import com.tortarix.api.v1.SuspendApi;
import com.tortarix.basis.ui.input.validators.EmailDomainValidatorFactory;
import com.tortarix.basis.ui.input.validators.EmailRegexValidator;
import com.tortarix.metrics.ProductMetricsPublisherFactory;
import com.tortarix.signup.ui.newaccount.NewAccountPersonJourney;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class EmployerEmailVerificationStep_Factory {
  /**
   * Supplies the CoroutineScope passed as the step's parentScope constructor argument.
   */
  private final Provider<CoroutineScope> parentScopeProvider;

  private final Provider<SuspendApi> apiClientProvider;

  private final Provider<EmailRegexValidator> emailRegexValidatorProvider;

  private final Provider<EmailDomainValidatorFactory> emailDomainValidatorFactoryProvider;

  private final Provider<CoroutinePollingConfiguration> pollingConfigurationProvider;

  private final Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider;

  public EmployerEmailVerificationStep_Factory(Provider<CoroutineScope> parentScopeProvider,
      Provider<SuspendApi> apiClientProvider,
      Provider<EmailRegexValidator> emailRegexValidatorProvider,
      Provider<EmailDomainValidatorFactory> emailDomainValidatorFactoryProvider,
      Provider<CoroutinePollingConfiguration> pollingConfigurationProvider,
      Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider) {
    this.parentScopeProvider = parentScopeProvider;
    this.apiClientProvider = apiClientProvider;
    this.emailRegexValidatorProvider = emailRegexValidatorProvider;
    this.emailDomainValidatorFactoryProvider = emailDomainValidatorFactoryProvider;
    this.pollingConfigurationProvider = pollingConfigurationProvider;
    this.productMetricsPublisherFactoryProvider = productMetricsPublisherFactoryProvider;
  }

  public EmployerEmailVerificationStep get(NewAccountPersonJourney flow) {
    // Java evaluates these arguments left to right, so all six providers are read in parameter
    // order before construction; if one throws, no step is built and the providers to its left
    // have already been called.
    return newInstance(parentScopeProvider.get(), apiClientProvider.get(), emailRegexValidatorProvider.get(), emailDomainValidatorFactoryProvider.get(), pollingConfigurationProvider.get(), productMetricsPublisherFactoryProvider.get(), flow);
  }

  /**
   * Static counterpart of the constructor, taking the same providers in the same order.
   */
  public static EmployerEmailVerificationStep_Factory create(
      Provider<CoroutineScope> parentScopeProvider, Provider<SuspendApi> apiClientProvider,
      Provider<EmailRegexValidator> emailRegexValidatorProvider,
      Provider<EmailDomainValidatorFactory> emailDomainValidatorFactoryProvider,
      Provider<CoroutinePollingConfiguration> pollingConfigurationProvider,
      Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider) {
    return new EmployerEmailVerificationStep_Factory(parentScopeProvider, apiClientProvider, emailRegexValidatorProvider, emailDomainValidatorFactoryProvider, pollingConfigurationProvider, productMetricsPublisherFactoryProvider);
  }

  /**
   * Builds a step from ready values with no providers involved; the journey is the only argument
   * that a caller of get supplies itself.
   */
  public static EmployerEmailVerificationStep newInstance(CoroutineScope parentScope,
      SuspendApi apiClient, EmailRegexValidator emailRegexValidator,
      EmailDomainValidatorFactory emailDomainValidatorFactory,
      CoroutinePollingConfiguration pollingConfiguration,
      ProductMetricsPublisherFactory productMetricsPublisherFactory,
      NewAccountPersonJourney flow) {
    return new EmployerEmailVerificationStep(parentScope, apiClient, emailRegexValidator, emailDomainValidatorFactory, pollingConfiguration, productMetricsPublisherFactory, flow);
  }
}
