/*
 * Supplies eleven dependencies to an AbstractMfaSetupScreen after it exists, among them an API
 * client, an authenticator, an auth portal, an MFA code retriever, metrics publishers and a device
 * id string. The injector stores one provider per field at construction and defers every get until
 * injectMembers. injectMembers fetches each value and hands it to a static setter, which assigns
 * the field directly. Because the parameter is typed AbstractMfaSetupScreen, the same injector can
 * fill these fields on any instance of that type, subclasses included.
 */
package com.tortarix.ui.authentication;

import com.tortarix.api.v1.DefaultApi;
import com.tortarix.authentication.Authenticator;
import com.tortarix.authentication.DeviceId;
import com.tortarix.error.NetworkErrorToaster;
import com.tortarix.links.LinkLauncher;
import com.tortarix.mainactivity.ToolbarHelper;
import com.tortarix.metrics.OpsMetricsPublisher;
import com.tortarix.metrics.ProductMetricsPublisherFactory;
import com.tortarix.navigation.AuthPortal;
import com.tortarix.sms.MfaCodeRetriever;
import com.tortarix.toaster.Toaster;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AbstractMfaSetupScreen_MembersInjector implements MembersInjector<AbstractMfaSetupScreen> {
  private final Provider<DefaultApi> apiProvider;

  private final Provider<Toaster> toasterProvider;

  private final Provider<LinkLauncher> linkLauncherProvider;

  private final Provider<NetworkErrorToaster> networkErrorToasterProvider;

  private final Provider<Authenticator> authenticatorProvider;

  private final Provider<AuthPortal> authPortalProvider;

  private final Provider<OpsMetricsPublisher> opsMetricsPublisherProvider;

  /**
   * Holds the MfaCodeRetriever that is written to the field named smsRetriever. The name and the
   * type differ, so follow the field name.
   */
  private final Provider<MfaCodeRetriever> smsRetrieverProvider;

  /**
   * Provides a ProductMetricsPublisherFactory, which is stored as is in the field of that name.
   * This class builds no publisher from it.
   */
  private final Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider;

  private final Provider<String> deviceIdProvider;

  private final Provider<ToolbarHelper> toolbarHelperProvider;

  /**
   * The eleven providers are positional, but their type arguments all differ, so passing two in
   * swapped order fails to compile instead of wiring the wrong field.
   */
  public AbstractMfaSetupScreen_MembersInjector(Provider<DefaultApi> apiProvider,
      Provider<Toaster> toasterProvider, Provider<LinkLauncher> linkLauncherProvider,
      Provider<NetworkErrorToaster> networkErrorToasterProvider,
      Provider<Authenticator> authenticatorProvider, Provider<AuthPortal> authPortalProvider,
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
      Provider<MfaCodeRetriever> smsRetrieverProvider,
      Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider,
      Provider<String> deviceIdProvider, Provider<ToolbarHelper> toolbarHelperProvider) {
    this.apiProvider = apiProvider;
    this.toasterProvider = toasterProvider;
    this.linkLauncherProvider = linkLauncherProvider;
    this.networkErrorToasterProvider = networkErrorToasterProvider;
    this.authenticatorProvider = authenticatorProvider;
    this.authPortalProvider = authPortalProvider;
    this.opsMetricsPublisherProvider = opsMetricsPublisherProvider;
    this.smsRetrieverProvider = smsRetrieverProvider;
    this.productMetricsPublisherFactoryProvider = productMetricsPublisherFactoryProvider;
    this.deviceIdProvider = deviceIdProvider;
    this.toolbarHelperProvider = toolbarHelperProvider;
  }

  public static MembersInjector<AbstractMfaSetupScreen> create(Provider<DefaultApi> apiProvider,
      Provider<Toaster> toasterProvider, Provider<LinkLauncher> linkLauncherProvider,
      Provider<NetworkErrorToaster> networkErrorToasterProvider,
      Provider<Authenticator> authenticatorProvider, Provider<AuthPortal> authPortalProvider,
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
      Provider<MfaCodeRetriever> smsRetrieverProvider,
      Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider,
      Provider<String> deviceIdProvider, Provider<ToolbarHelper> toolbarHelperProvider) {
    return new AbstractMfaSetupScreen_MembersInjector(apiProvider, toasterProvider,
        linkLauncherProvider, networkErrorToasterProvider, authenticatorProvider, authPortalProvider,
        opsMetricsPublisherProvider, smsRetrieverProvider, productMetricsPublisherFactoryProvider,
        deviceIdProvider, toolbarHelperProvider);
  }

  @Override
  public void injectMembers(AbstractMfaSetupScreen instance) {
    // The order follows the field declarations from api to toolbarHelper. Each get runs right
    // before its setter, so a failing provider leaves earlier fields assigned and later ones
    // unchanged.
    injectApi(instance, apiProvider.get());
    injectToaster(instance, toasterProvider.get());
    injectLinkLauncher(instance, linkLauncherProvider.get());
    injectNetworkErrorToaster(instance, networkErrorToasterProvider.get());
    injectAuthenticator(instance, authenticatorProvider.get());
    injectAuthPortal(instance, authPortalProvider.get());
    injectOpsMetricsPublisher(instance, opsMetricsPublisherProvider.get());
    injectSmsRetriever(instance, smsRetrieverProvider.get());
    injectProductMetricsPublisherFactory(instance, productMetricsPublisherFactoryProvider.get());
    // The device id arrives as whatever string the provider returns. An empty or null value is
    // stored here without any check.
    injectDeviceId(instance, deviceIdProvider.get());
    injectToolbarHelper(instance, toolbarHelperProvider.get());
  }

  /**
   * Each static setter is a single assignment with no validation, so every target field on the
   * screen must be visible to this package.
   */
  public static void injectApi(AbstractMfaSetupScreen instance, DefaultApi api) {
    instance.api = api;
  }

  public static void injectToaster(AbstractMfaSetupScreen instance, Toaster toaster) {
    instance.toaster = toaster;
  }

  public static void injectLinkLauncher(AbstractMfaSetupScreen instance,
      LinkLauncher linkLauncher) {
    instance.linkLauncher = linkLauncher;
  }

  public static void injectNetworkErrorToaster(AbstractMfaSetupScreen instance,
      NetworkErrorToaster networkErrorToaster) {
    instance.networkErrorToaster = networkErrorToaster;
  }

  public static void injectAuthenticator(AbstractMfaSetupScreen instance,
      Authenticator authenticator) {
    instance.authenticator = authenticator;
  }

  public static void injectAuthPortal(AbstractMfaSetupScreen instance, AuthPortal authPortal) {
    instance.authPortal = authPortal;
  }

  public static void injectOpsMetricsPublisher(AbstractMfaSetupScreen instance,
      OpsMetricsPublisher opsMetricsPublisher) {
    instance.opsMetricsPublisher = opsMetricsPublisher;
  }

  public static void injectSmsRetriever(AbstractMfaSetupScreen instance,
      MfaCodeRetriever smsRetriever) {
    instance.smsRetriever = smsRetriever;
  }

  public static void injectProductMetricsPublisherFactory(AbstractMfaSetupScreen instance,
      ProductMetricsPublisherFactory productMetricsPublisherFactory) {
    instance.productMetricsPublisherFactory = productMetricsPublisherFactory;
  }

  /**
   * A caller invoking this setter directly must supply the device id string itself, because the
   * method only assigns it.
   */
  @DeviceId
  public static void injectDeviceId(AbstractMfaSetupScreen instance, String deviceId) {
    instance.deviceId = deviceId;
  }

  public static void injectToolbarHelper(AbstractMfaSetupScreen instance,
      ToolbarHelper toolbarHelper) {
    instance.toolbarHelper = toolbarHelper;
  }
}
