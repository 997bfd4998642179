/*
 * Builds LoginJourney objects from thirteen injected dependencies plus two per-call values, a
 * String key and a LoginResult callback. The constructor only stores providers, and nothing is
 * resolved until get runs. get calls every provider once, in field order, and passes the results
 * with key and callback to newInstance. LoginJourney receives factories and portals rather than
 * built screens, such as the LoginScreenFactory that LoginScreenFactory_Impl.create supplies.
 * LoginJourneyFactory_Impl.create calls get.
 */
package com.tortarix.auth.ui.login;

import com.tortarix.auth.ui.lock.ConfirmJourneyFactory;
import com.tortarix.authentication.AuthenticationHelper;
import com.tortarix.authentication.WriteAuthenticator;
import com.tortarix.metrics.OpsMetricsPublisher;
import com.tortarix.navigation.LoginResult;
import com.tortarix.navigation.MfaResetPortal;
import com.tortarix.navigation.SignUpPortal;
import com.tortarix.toaster.Toaster;
import com.tortarix.ui.UpdateRequiredScreenFactory;
import com.tortarix.ui.authentication.UserLoginDisabledStepFactory;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LoginJourney_Factory {
  /**
   * Every field keeps a provider rather than a resolved object. Each LoginJourney therefore gets
   * whatever its provider returns at the moment get runs, and whether that is a shared or a fresh
   * instance depends on how the provider is bound.
   */
  private final Provider<LoginScreenFactory> loginScreenFactoryProvider;

  private final Provider<MfaVerificationStepFactory> mfaVerificationStepFactoryProvider;

  private final Provider<UserLoginDisabledStepFactory> userLoginDisabledStepFactoryProvider;

  private final Provider<RequiresMfaBlockerScreenFactory> requiresMfaBlockerScreenFactoryProvider;

  private final Provider<SignUpPortal> signUpPortalProvider;

  private final Provider<MfaResetPortal> mfaResetPortalProvider;

  private final Provider<PasswordResetJourneyFactory> passwordResetJourneyFactoryProvider;

  private final Provider<UpdateRequiredScreenFactory> updateRequiredScreenFactoryProvider;

  private final Provider<AuthenticationHelper> authenticationHelperProvider;

  private final Provider<ConfirmJourneyFactory> confirmJourneyFactoryProvider;

  private final Provider<OpsMetricsPublisher> opsMetricsPublisherProvider;

  private final Provider<Toaster> toasterProvider;

  /**
   * Supplies a WriteAuthenticator, which reaches LoginJourney as its authenticator argument.
   */
  private final Provider<WriteAuthenticator> authenticatorProvider;

  /**
   * Stores the thirteen providers without calling any of them, so constructing this factory cannot
   * fail on a dependency that is not yet available.
   */
  public LoginJourney_Factory(Provider<LoginScreenFactory> loginScreenFactoryProvider,
      Provider<MfaVerificationStepFactory> mfaVerificationStepFactoryProvider,
      Provider<UserLoginDisabledStepFactory> userLoginDisabledStepFactoryProvider,
      Provider<RequiresMfaBlockerScreenFactory> requiresMfaBlockerScreenFactoryProvider,
      Provider<SignUpPortal> signUpPortalProvider,
      Provider<MfaResetPortal> mfaResetPortalProvider,
      Provider<PasswordResetJourneyFactory> passwordResetJourneyFactoryProvider,
      Provider<UpdateRequiredScreenFactory> updateRequiredScreenFactoryProvider,
      Provider<AuthenticationHelper> authenticationHelperProvider,
      Provider<ConfirmJourneyFactory> confirmJourneyFactoryProvider,
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider, Provider<Toaster> toasterProvider,
      Provider<WriteAuthenticator> authenticatorProvider) {
    this.loginScreenFactoryProvider = loginScreenFactoryProvider;
    this.mfaVerificationStepFactoryProvider = mfaVerificationStepFactoryProvider;
    this.userLoginDisabledStepFactoryProvider = userLoginDisabledStepFactoryProvider;
    this.requiresMfaBlockerScreenFactoryProvider = requiresMfaBlockerScreenFactoryProvider;
    this.signUpPortalProvider = signUpPortalProvider;
    this.mfaResetPortalProvider = mfaResetPortalProvider;
    this.passwordResetJourneyFactoryProvider = passwordResetJourneyFactoryProvider;
    this.updateRequiredScreenFactoryProvider = updateRequiredScreenFactoryProvider;
    this.authenticationHelperProvider = authenticationHelperProvider;
    this.confirmJourneyFactoryProvider = confirmJourneyFactoryProvider;
    this.opsMetricsPublisherProvider = opsMetricsPublisherProvider;
    this.toasterProvider = toasterProvider;
    this.authenticatorProvider = authenticatorProvider;
  }

  /**
   * Resolves each provider on every call, left to right in argument order. If one throws, the
   * later providers are not called and no journey is built. The key and callback pass through
   * unchanged as the last two constructor arguments. For example, get("a", cb) called twice gives
   * two distinct journeys that share only what the providers shared.
   */
  public LoginJourney get(String key, Function1<? super LoginResult, Unit> callback) {
    return newInstance(loginScreenFactoryProvider.get(), mfaVerificationStepFactoryProvider.get(), userLoginDisabledStepFactoryProvider.get(), requiresMfaBlockerScreenFactoryProvider.get(), signUpPortalProvider.get(), mfaResetPortalProvider.get(), passwordResetJourneyFactoryProvider.get(), updateRequiredScreenFactoryProvider.get(), authenticationHelperProvider.get(), confirmJourneyFactoryProvider.get(), opsMetricsPublisherProvider.get(), toasterProvider.get(), authenticatorProvider.get(), key, callback);
  }

  /**
   * Static equivalent of the constructor, taking the same providers in the same order.
   */
  public static LoginJourney_Factory create(
      Provider<LoginScreenFactory> loginScreenFactoryProvider,
      Provider<MfaVerificationStepFactory> mfaVerificationStepFactoryProvider,
      Provider<UserLoginDisabledStepFactory> userLoginDisabledStepFactoryProvider,
      Provider<RequiresMfaBlockerScreenFactory> requiresMfaBlockerScreenFactoryProvider,
      Provider<SignUpPortal> signUpPortalProvider,
      Provider<MfaResetPortal> mfaResetPortalProvider,
      Provider<PasswordResetJourneyFactory> passwordResetJourneyFactoryProvider,
      Provider<UpdateRequiredScreenFactory> updateRequiredScreenFactoryProvider,
      Provider<AuthenticationHelper> authenticationHelperProvider,
      Provider<ConfirmJourneyFactory> confirmJourneyFactoryProvider,
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider, Provider<Toaster> toasterProvider,
      Provider<WriteAuthenticator> authenticatorProvider) {
    return new LoginJourney_Factory(loginScreenFactoryProvider, mfaVerificationStepFactoryProvider, userLoginDisabledStepFactoryProvider, requiresMfaBlockerScreenFactoryProvider, signUpPortalProvider, mfaResetPortalProvider, passwordResetJourneyFactoryProvider, updateRequiredScreenFactoryProvider, authenticationHelperProvider, confirmJourneyFactoryProvider, opsMetricsPublisherProvider, toasterProvider, authenticatorProvider);
  }

  /**
   * Builds a LoginJourney from already resolved dependencies and skips the providers entirely.
   * Each parameter has its own type, so the compiler rejects most reorderings, but the two
   * per-call values must stay last to line up with get.
   */
  public static LoginJourney newInstance(LoginScreenFactory loginScreenFactory,
      MfaVerificationStepFactory mfaVerificationStepFactory,
      UserLoginDisabledStepFactory userLoginDisabledStepFactory,
      RequiresMfaBlockerScreenFactory requiresMfaBlockerScreenFactory, SignUpPortal signUpPortal,
      MfaResetPortal mfaResetPortal, PasswordResetJourneyFactory passwordResetJourneyFactory,
      UpdateRequiredScreenFactory updateRequiredScreenFactory,
      AuthenticationHelper authenticationHelper, ConfirmJourneyFactory confirmJourneyFactory,
      OpsMetricsPublisher opsMetricsPublisher, Toaster toaster, WriteAuthenticator authenticator,
      String key, Function1<? super LoginResult, Unit> callback) {
    // Each call constructs a new LoginJourney; no instance is cached here.
    return new LoginJourney(loginScreenFactory, mfaVerificationStepFactory, userLoginDisabledStepFactory, requiresMfaBlockerScreenFactory, signUpPortal, mfaResetPortal, passwordResetJourneyFactory, updateRequiredScreenFactory, authenticationHelper, confirmJourneyFactory, opsMetricsPublisher, toaster, authenticator, key, callback);
  }
}
