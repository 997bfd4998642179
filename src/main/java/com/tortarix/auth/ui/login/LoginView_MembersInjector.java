/*
 * Fills three fields of an existing LoginView after it has been constructed. injectMembers pulls a
 * Laboratory, an EmailLegacyValidator and an OpsMetricsPublisher from their providers and writes
 * each one through a static inject method. Because the fields are assigned directly, they must
 * stay visible to this package.
 */
package com.tortarix.auth.ui.login;

import com.tortarix.laboratory.Laboratory;
import com.tortarix.metrics.OpsMetricsPublisher;
import com.tortarix.views.input.validators.EmailLegacyValidator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginView_MembersInjector implements MembersInjector<LoginView> {
  private final Provider<Laboratory> laboratoryProvider;

  private final Provider<EmailLegacyValidator> emailValidatorProvider;

  private final Provider<OpsMetricsPublisher> opsMetricsPublisherProvider;

  public LoginView_MembersInjector(Provider<Laboratory> laboratoryProvider,
      Provider<EmailLegacyValidator> emailValidatorProvider,
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider) {
    this.laboratoryProvider = laboratoryProvider;
    this.emailValidatorProvider = emailValidatorProvider;
    this.opsMetricsPublisherProvider = opsMetricsPublisherProvider;
  }

  public static MembersInjector<LoginView> create(Provider<Laboratory> laboratoryProvider,
      Provider<EmailLegacyValidator> emailValidatorProvider,
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider) {
    return new LoginView_MembersInjector(laboratoryProvider, emailValidatorProvider, opsMetricsPublisherProvider);
  }

  @Override
  public void injectMembers(LoginView instance) {
    // Fields are set in this fixed order, with one provider call each per injectMembers. Calling
    // it again on the same view overwrites all three with fresh provider results.
    injectLaboratory(instance, laboratoryProvider.get());
    injectEmailValidator(instance, emailValidatorProvider.get());
    injectOpsMetricsPublisher(instance, opsMetricsPublisherProvider.get());
  }

  /**
   * Each static inject method sets one field and can be used on its own, for example to supply a
   * specific Laboratory without going through a provider.
   */
  public static void injectLaboratory(LoginView instance, Laboratory laboratory) {
    instance.laboratory = laboratory;
  }

  public static void injectEmailValidator(LoginView instance, EmailLegacyValidator emailValidator) {
    instance.emailValidator = emailValidator;
  }

  public static void injectOpsMetricsPublisher(LoginView instance,
      OpsMetricsPublisher opsMetricsPublisher) {
    instance.opsMetricsPublisher = opsMetricsPublisher;
  }
}
