/*
 * Assembles AuthenticationHelper for Dagger from fifteen providers, covering preferences, the two
 * API clients, the keyguard, metrics and event publishing, authenticator, navigation portal, lock
 * and user info helpers, notifications, admin, device id, session key manager and biometric
 * capabilities. The constructor and create only store the providers. get resolves all of them on
 * every call and passes the values, in a fixed positional order, to newInstance, which calls the
 * helper's constructor. Each get therefore builds a new helper, and all fifteen providers are
 * queried every time.
 */
package com.tortarix.authentication;

import android.app.KeyguardManager;
import android.content.SharedPreferences;

import com.tortarix.admin.Admin;
import com.tortarix.api.v1.DefaultApi;
import com.tortarix.api.v1.SuspendApi;
import com.tortarix.auth.SessionEscalationKeyManager;
import com.tortarix.metrics.OpsMetricsPublisher;
import com.tortarix.metrics.ProductEventClient;
import com.tortarix.navigation.AuthPortal;
import com.tortarix.notification.NotificationHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthenticationHelper_Factory implements Factory<AuthenticationHelper> {
  private final Provider<SharedPreferences> prefsProvider;

  private final Provider<DefaultApi> apiProvider;

  private final Provider<SuspendApi> suspendApiProvider;

  private final Provider<KeyguardManager> keyguardManagerProvider;

  private final Provider<OpsMetricsPublisher> opsMetricsPublisherProvider;

  /**
   * The constructor of the product takes the Authenticator type, so any implementation bound to
   * that type can be supplied here.
   */
  private final Provider<Authenticator> authenticatorProvider;

  private final Provider<AuthPortal> authPortalProvider;

  private final Provider<LockHelper> lockHelperProvider;

  private final Provider<UserInfoManager> userInfoManagerProvider;

  private final Provider<NotificationHelper> notificationHelperProvider;

  private final Provider<Admin> adminProvider;

  /**
   * Typed only as String, so the compiler cannot tell this provider apart from any other String
   * provider; whoever calls create must pass the device id source in this position.
   */
  private final Provider<String> deviceIdProvider;

  /**
   * Provides the SessionEscalationKeyManager that the helper receives as its thirteenth
   * constructor argument.
   */
  private final Provider<SessionEscalationKeyManager> tortarixKeyerProvider;

  private final Provider<BiometricCapabilitiesHelper> biometricCapabilitiesHelperProvider;

  private final Provider<ProductEventClient> productEventClientProvider;

  /**
   * Only stores the providers; no dependency is resolved until get is called.
   */
  public AuthenticationHelper_Factory(Provider<SharedPreferences> prefsProvider,
      Provider<DefaultApi> apiProvider, Provider<SuspendApi> suspendApiProvider,
      Provider<KeyguardManager> keyguardManagerProvider,
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
      Provider<Authenticator> authenticatorProvider, Provider<AuthPortal> authPortalProvider,
      Provider<LockHelper> lockHelperProvider, Provider<UserInfoManager> userInfoManagerProvider,
      Provider<NotificationHelper> notificationHelperProvider, Provider<Admin> adminProvider,
      Provider<String> deviceIdProvider,
      Provider<SessionEscalationKeyManager> tortarixKeyerProvider,
      Provider<BiometricCapabilitiesHelper> biometricCapabilitiesHelperProvider,
      Provider<ProductEventClient> productEventClientProvider) {
    this.prefsProvider = prefsProvider;
    this.apiProvider = apiProvider;
    this.suspendApiProvider = suspendApiProvider;
    this.keyguardManagerProvider = keyguardManagerProvider;
    this.opsMetricsPublisherProvider = opsMetricsPublisherProvider;
    this.authenticatorProvider = authenticatorProvider;
    this.authPortalProvider = authPortalProvider;
    this.lockHelperProvider = lockHelperProvider;
    this.userInfoManagerProvider = userInfoManagerProvider;
    this.notificationHelperProvider = notificationHelperProvider;
    this.adminProvider = adminProvider;
    this.deviceIdProvider = deviceIdProvider;
    this.tortarixKeyerProvider = tortarixKeyerProvider;
    this.biometricCapabilitiesHelperProvider = biometricCapabilitiesHelperProvider;
    this.productEventClientProvider = productEventClientProvider;
  }

  @Override
  public AuthenticationHelper get() {
    // All fifteen providers are resolved in field order on every call, so any cost or side effect
    // of a provider is paid once per helper built.
    return newInstance(prefsProvider.get(), apiProvider.get(), suspendApiProvider.get(), keyguardManagerProvider.get(), opsMetricsPublisherProvider.get(), authenticatorProvider.get(), authPortalProvider.get(), lockHelperProvider.get(), userInfoManagerProvider.get(), notificationHelperProvider.get(), adminProvider.get(), deviceIdProvider.get(), tortarixKeyerProvider.get(), biometricCapabilitiesHelperProvider.get(), productEventClientProvider.get());
  }

  /**
   * Arguments are positional and must follow the constructor's order; the String device id is the
   * twelfth.
   */
  public static AuthenticationHelper_Factory create(
      Provider<SharedPreferences> prefsProvider, Provider<DefaultApi> apiProvider,
      Provider<SuspendApi> suspendApiProvider,
      Provider<KeyguardManager> keyguardManagerProvider,
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
      Provider<Authenticator> authenticatorProvider, Provider<AuthPortal> authPortalProvider,
      Provider<LockHelper> lockHelperProvider, Provider<UserInfoManager> userInfoManagerProvider,
      Provider<NotificationHelper> notificationHelperProvider, Provider<Admin> adminProvider,
      Provider<String> deviceIdProvider,
      Provider<SessionEscalationKeyManager> tortarixKeyerProvider,
      Provider<BiometricCapabilitiesHelper> biometricCapabilitiesHelperProvider,
      Provider<ProductEventClient> productEventClientProvider) {
    return new AuthenticationHelper_Factory(prefsProvider, apiProvider, suspendApiProvider, keyguardManagerProvider, opsMetricsPublisherProvider, authenticatorProvider, authPortalProvider, lockHelperProvider, userInfoManagerProvider, notificationHelperProvider, adminProvider, deviceIdProvider, tortarixKeyerProvider, biometricCapabilitiesHelperProvider, productEventClientProvider);
  }

  /**
   * Lets callers that already hold every dependency build a helper directly. The argument list
   * mirrors the AuthenticationHelper constructor one to one.
   */
  public static AuthenticationHelper newInstance(SharedPreferences prefs, DefaultApi api,
      SuspendApi suspendApi, KeyguardManager keyguardManager,
      OpsMetricsPublisher opsMetricsPublisher, Authenticator authenticator,
      AuthPortal authPortal, LockHelper lockHelper, UserInfoManager userInfoManager,
      NotificationHelper notificationHelper, Admin admin, String deviceId,
      SessionEscalationKeyManager tortarixKeyer,
      BiometricCapabilitiesHelper biometricCapabilitiesHelper,
      ProductEventClient productEventClient) {
    return new AuthenticationHelper(prefs, api, suspendApi, keyguardManager, opsMetricsPublisher, authenticator, authPortal, lockHelper, userInfoManager, notificationHelper, admin, deviceId, tortarixKeyer, biometricCapabilitiesHelper, productEventClient);
  }
}
