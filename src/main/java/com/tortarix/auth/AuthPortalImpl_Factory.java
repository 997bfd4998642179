/*
 * Immutable event carrying one error message, fixed at construction.
 */
package com.tortarix.auth;

import com.squareup.otto.Bus;
import com.tortarix.auth.ui.lock.AuthenticateJourneyFactory;
import com.tortarix.auth.ui.lock.ConfirmJourneyFactory;
import com.tortarix.auth.ui.lock.EnablePinJourneyFactory;
import com.tortarix.auth.ui.lock.SecurityPromotionJourneyFactory;
import com.tortarix.auth.ui.lock.SecurityPromotionManager;
import com.tortarix.auth.ui.login.LoginJourneyFactory;
import com.tortarix.authentication.Authenticator;
import com.tortarix.authentication.BiometricCapabilitiesHelper;
import com.tortarix.authentication.KeystoreRepository;
import com.tortarix.authentication.UserInfoManager;
import com.tortarix.magellan.Navigator;
import com.tortarix.metrics.OpsMetricsPublisher;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory that builds AuthPortalImpl from thirteen providers. The constructor and create
 * only store the providers. Each get() call asks every provider for a value once, in a fixed
 * order, and hands the results to newInstance, which calls the AuthPortalImpl constructor. Because
 * the providers are kept rather than resolved up front, dependencies are fetched on each get()
 * call and not when the factory is built. Callers that already hold the thirteen dependencies can
 * call newInstance directly and skip the providers.
 */
public final class AuthPortalImpl_Factory implements Factory<AuthPortalImpl> {
  /**
   * Each provider field is read only in get(). Each one maps to the constructor parameter of the
   * same position.
   */
  private final Provider<AuthenticateJourneyFactory> authenticateJourneyFactoryProvider;

  private final Provider<ConfirmJourneyFactory> confirmJourneyFactoryProvider;

  private final Provider<EnablePinJourneyFactory> enablePinJourneyFactoryProvider;

  private final Provider<SecurityPromotionJourneyFactory> securityPromotionJourneyFactoryProvider;

  private final Provider<SecurityPromotionManager> securityPromotionManagerProvider;

  private final Provider<LoginJourneyFactory> loginJourneyFactoryProvider;

  private final Provider<UserInfoManager> userInfoManagerProvider;

  /**
   * Supplies the BiometricCapabilitiesHelper passed as the eighth constructor argument. The field
   * name does not match that type name.
   */
  private final Provider<BiometricCapabilitiesHelper> biometricCapabilitiesProvider;

  /**
   * Supplies the KeystoreRepository passed as the ninth constructor argument, even though the
   * field is named for a wrapper.
   */
  private final Provider<KeystoreRepository> keystoreWrapperProvider;

  private final Provider<Authenticator> authenticatorProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<OpsMetricsPublisher> opsMetricsPublisherProvider;

  /**
   * The Bus supplied here is the last constructor argument. It is the only dependency from outside
   * the project's own packages.
   */
  private final Provider<Bus> busProvider;

  /**
   * Only assigns the providers. No provider is called and nothing is checked for null here, so a
   * missing binding shows up only when get() runs.
   */
  public AuthPortalImpl_Factory(Provider<AuthenticateJourneyFactory> authenticateJourneyFactoryProvider, Provider<ConfirmJourneyFactory> confirmJourneyFactoryProvider, Provider<EnablePinJourneyFactory> enablePinJourneyFactoryProvider, Provider<SecurityPromotionJourneyFactory> securityPromotionJourneyFactoryProvider, Provider<SecurityPromotionManager> securityPromotionManagerProvider, Provider<LoginJourneyFactory> loginJourneyFactoryProvider, Provider<UserInfoManager> userInfoManagerProvider, Provider<BiometricCapabilitiesHelper> biometricCapabilitiesProvider, Provider<KeystoreRepository> keystoreWrapperProvider, Provider<Authenticator> authenticatorProvider, Provider<Navigator> navigatorProvider, Provider<OpsMetricsPublisher> opsMetricsPublisherProvider, Provider<Bus> busProvider) {
    this.authenticateJourneyFactoryProvider = authenticateJourneyFactoryProvider;
    this.confirmJourneyFactoryProvider = confirmJourneyFactoryProvider;
    this.enablePinJourneyFactoryProvider = enablePinJourneyFactoryProvider;
    this.securityPromotionJourneyFactoryProvider = securityPromotionJourneyFactoryProvider;
    this.securityPromotionManagerProvider = securityPromotionManagerProvider;
    this.loginJourneyFactoryProvider = loginJourneyFactoryProvider;
    this.userInfoManagerProvider = userInfoManagerProvider;
    this.biometricCapabilitiesProvider = biometricCapabilitiesProvider;
    this.keystoreWrapperProvider = keystoreWrapperProvider;
    this.authenticatorProvider = authenticatorProvider;
    this.navigatorProvider = navigatorProvider;
    this.opsMetricsPublisherProvider = opsMetricsPublisherProvider;
    this.busProvider = busProvider;
  }

  @Override
  public AuthPortalImpl get() {
    // Calls each provider exactly once per get() and then builds a new AuthPortalImpl through
    // newInstance. All thirteen parameter types differ, so passing values in the wrong order would
    // fail to compile rather than miswire silently.
    return newInstance(authenticateJourneyFactoryProvider.get(), confirmJourneyFactoryProvider.get(), enablePinJourneyFactoryProvider.get(), securityPromotionJourneyFactoryProvider.get(), securityPromotionManagerProvider.get(), loginJourneyFactoryProvider.get(), userInfoManagerProvider.get(), biometricCapabilitiesProvider.get(), keystoreWrapperProvider.get(), authenticatorProvider.get(), navigatorProvider.get(), opsMetricsPublisherProvider.get(), busProvider.get());
  }

  /**
   * Static entry point with the same effect as the public constructor: it wraps the given
   * providers without resolving any of them.
   */
  public static AuthPortalImpl_Factory create(Provider<AuthenticateJourneyFactory> authenticateJourneyFactoryProvider, Provider<ConfirmJourneyFactory> confirmJourneyFactoryProvider, Provider<EnablePinJourneyFactory> enablePinJourneyFactoryProvider, Provider<SecurityPromotionJourneyFactory> securityPromotionJourneyFactoryProvider, Provider<SecurityPromotionManager> securityPromotionManagerProvider, Provider<LoginJourneyFactory> loginJourneyFactoryProvider, Provider<UserInfoManager> userInfoManagerProvider, Provider<BiometricCapabilitiesHelper> biometricCapabilitiesProvider, Provider<KeystoreRepository> keystoreWrapperProvider, Provider<Authenticator> authenticatorProvider, Provider<Navigator> navigatorProvider, Provider<OpsMetricsPublisher> opsMetricsPublisherProvider, Provider<Bus> busProvider) {
    return new AuthPortalImpl_Factory(authenticateJourneyFactoryProvider, confirmJourneyFactoryProvider, enablePinJourneyFactoryProvider, securityPromotionJourneyFactoryProvider, securityPromotionManagerProvider, loginJourneyFactoryProvider, userInfoManagerProvider, biometricCapabilitiesProvider, keystoreWrapperProvider, authenticatorProvider, navigatorProvider, opsMetricsPublisherProvider, busProvider);
  }

  /**
   * Builds AuthPortalImpl straight from ready instances, with no provider involved. get() routes
   * through here, so both paths construct the object the same way.
   */
  public static AuthPortalImpl newInstance(AuthenticateJourneyFactory authenticateJourneyFactory, ConfirmJourneyFactory confirmJourneyFactory, EnablePinJourneyFactory enablePinJourneyFactory, SecurityPromotionJourneyFactory securityPromotionJourneyFactory, SecurityPromotionManager securityPromotionManager, LoginJourneyFactory loginJourneyFactory, UserInfoManager userInfoManager, BiometricCapabilitiesHelper biometricCapabilitiesHelper, KeystoreRepository keystoreRepository, Authenticator authenticator, Navigator navigator, OpsMetricsPublisher opsMetricsPublisher, Bus bus) {
    // Forwards the arguments in the same order AuthPortalImpl's constructor declares them. Adding
    // or reordering a dependency means changing this call, the get() call, create and the
    // constructor together.
    return new AuthPortalImpl(authenticateJourneyFactory, confirmJourneyFactory, enablePinJourneyFactory, securityPromotionJourneyFactory, securityPromotionManager, loginJourneyFactory, userInfoManager, biometricCapabilitiesHelper, keystoreRepository, authenticator, navigator, opsMetricsPublisher, bus);
  }
}
