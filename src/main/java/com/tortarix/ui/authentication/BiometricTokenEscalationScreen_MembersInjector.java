/*
 * Wires eight dependencies into a BiometricTokenEscalationScreen that already exists: a biometric
 * prompt, a session escalation key manager, an API client, an authenticator, a toaster, an ops
 * metrics publisher, an error reporter and a toolbar helper. The constructor and create keep one
 * provider for each. injectMembers draws a value from each provider in declaration order and
 * passes it to a static setter that writes one field.
 */
package com.tortarix.ui.authentication;

import com.tortarix.api.v1.DefaultApi;
import com.tortarix.auth.SessionEscalationKeyManager;
import com.tortarix.authentication.Authenticator;
import com.tortarix.biometric.TortarixBiometricPrompt;
import com.tortarix.error.ErrorReporter;
import com.tortarix.mainactivity.ToolbarHelper;
import com.tortarix.metrics.OpsMetricsPublisher;
import com.tortarix.toaster.Toaster;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BiometricTokenEscalationScreen_MembersInjector implements MembersInjector<BiometricTokenEscalationScreen> {
  private final Provider<TortarixBiometricPrompt> tortarixBiometricPromptProvider;

  /**
   * Supplies a SessionEscalationKeyManager into the field named tortarixKeyer. Name and type
   * differ, so trace it by the field name.
   */
  private final Provider<SessionEscalationKeyManager> tortarixKeyerProvider;

  private final Provider<DefaultApi> apiProvider;

  private final Provider<Authenticator> authenticatorProvider;

  private final Provider<Toaster> toasterProvider;

  private final Provider<OpsMetricsPublisher> opsMetricsPublisherProvider;

  private final Provider<ErrorReporter> errorReporterProvider;

  private final Provider<ToolbarHelper> toolbarHelperProvider;

  /**
   * The eight providers come in a fixed positional order, but all their type arguments differ, so
   * a swapped pair causes a compile error instead of a wrong assignment.
   */
  public BiometricTokenEscalationScreen_MembersInjector(
      Provider<TortarixBiometricPrompt> tortarixBiometricPromptProvider,
      Provider<SessionEscalationKeyManager> tortarixKeyerProvider,
      Provider<DefaultApi> apiProvider, Provider<Authenticator> authenticatorProvider,
      Provider<Toaster> toasterProvider, Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
      Provider<ErrorReporter> errorReporterProvider, Provider<ToolbarHelper> toolbarHelperProvider) {
    this.tortarixBiometricPromptProvider = tortarixBiometricPromptProvider;
    this.tortarixKeyerProvider = tortarixKeyerProvider;
    this.apiProvider = apiProvider;
    this.authenticatorProvider = authenticatorProvider;
    this.toasterProvider = toasterProvider;
    this.opsMetricsPublisherProvider = opsMetricsPublisherProvider;
    this.errorReporterProvider = errorReporterProvider;
    this.toolbarHelperProvider = toolbarHelperProvider;
  }

  /**
   * Takes the same argument order as the constructor and forwards every provider to it unchanged.
   * Returning the interface type keeps callers off this concrete class.
   */
  public static MembersInjector<BiometricTokenEscalationScreen> create(
      Provider<TortarixBiometricPrompt> tortarixBiometricPromptProvider,
      Provider<SessionEscalationKeyManager> tortarixKeyerProvider,
      Provider<DefaultApi> apiProvider, Provider<Authenticator> authenticatorProvider,
      Provider<Toaster> toasterProvider, Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
      Provider<ErrorReporter> errorReporterProvider,
      Provider<ToolbarHelper> toolbarHelperProvider) {
    // Any change to the list of providers has to be made here, in the constructor and in the
    // signature of create together.
    return new BiometricTokenEscalationScreen_MembersInjector(tortarixBiometricPromptProvider, tortarixKeyerProvider, apiProvider, authenticatorProvider, toasterProvider, opsMetricsPublisherProvider, errorReporterProvider, toolbarHelperProvider);
  }

  /**
   * Each provider is asked once per call, so every injection gives the screen one value from each.
   * Injecting the same screen twice replaces all eight fields.
   */
  @Override
  public void injectMembers(BiometricTokenEscalationScreen instance) {
    injectTortarixBiometricPrompt(instance, tortarixBiometricPromptProvider.get());
    // The key manager is set second, after the biometric prompt. If either of these providers
    // throws, nothing from api onward is assigned.
    injectTortarixKeyer(instance, tortarixKeyerProvider.get());
    injectApi(instance, apiProvider.get());
    injectAuthenticator(instance, authenticatorProvider.get());
    injectToaster(instance, toasterProvider.get());
    injectOpsMetricsPublisher(instance, opsMetricsPublisherProvider.get());
    injectErrorReporter(instance, errorReporterProvider.get());
    injectToolbarHelper(instance, toolbarHelperProvider.get());
  }

  /**
   * These public static setters allow one field to be set without constructing the injector, for
   * example when a caller already has the value in hand.
   */
  public static void injectTortarixBiometricPrompt(BiometricTokenEscalationScreen instance,
      TortarixBiometricPrompt tortarixBiometricPrompt) {
    instance.tortarixBiometricPrompt = tortarixBiometricPrompt;
  }

  public static void injectTortarixKeyer(BiometricTokenEscalationScreen instance,
      SessionEscalationKeyManager tortarixKeyer) {
    // A direct field write, so tortarixKeyer must stay visible to this package.
    instance.tortarixKeyer = tortarixKeyer;
  }

  public static void injectApi(BiometricTokenEscalationScreen instance, DefaultApi api) {
    instance.api = api;
  }

  public static void injectAuthenticator(BiometricTokenEscalationScreen instance,
      Authenticator authenticator) {
    instance.authenticator = authenticator;
  }

  public static void injectToaster(BiometricTokenEscalationScreen instance, Toaster toaster) {
    instance.toaster = toaster;
  }

  public static void injectOpsMetricsPublisher(BiometricTokenEscalationScreen instance,
      OpsMetricsPublisher opsMetricsPublisher) {
    instance.opsMetricsPublisher = opsMetricsPublisher;
  }

  public static void injectErrorReporter(BiometricTokenEscalationScreen instance,
      ErrorReporter errorReporter) {
    instance.errorReporter = errorReporter;
  }

  /**
   * This is the last setter in the injection order, so this call never writes its field if any
   * earlier provider in injectMembers throws.
   */
  public static void injectToolbarHelper(BiometricTokenEscalationScreen instance,
      ToolbarHelper toolbarHelper) {
    instance.toolbarHelper = toolbarHelper;
  }
}
