/*
 * Builds SignUpRouter objects from twenty-three injected dependencies plus a Navigator that the
 * caller chooses for each router. SignUpRouterFactory_Impl.create(navigator) forwards to get. get
 * resolves every provider in field order and passes the values, navigator last, to newInstance and
 * from there to the SignUpRouter constructor. The dependencies include factories for the signup
 * and new-account screens and steps rather than the screens themselves, so this class creates no
 * screens; those come from factory calls such as
 * SignUpPreferredAndLegalNameScreenFactory.create(flow). Between calls, nothing is kept except the
 * providers held in final fields.
 */
package com.tortarix.signup.ui.signup;

import com.tortarix.animation.blend.JavaBlend;
import com.tortarix.authentication.UserInfoManager;
import com.tortarix.laboratory.Laboratory;
import com.tortarix.magellan.Navigator;
import com.tortarix.magellan.NavigatorWrapper;
import com.tortarix.metrics.OpsMetricsPublisher;
import com.tortarix.navigation.AuthPortal;
import com.tortarix.navigation.GlobalBackNavigator;
import com.tortarix.navigation.MfaSetupPortal;
import com.tortarix.navigation.PathPortal;
import com.tortarix.navigation.SignUpPortal;
import com.tortarix.signup.ui.newaccount.LoggedOutAccountCategorySelectScreenFactory;
import com.tortarix.signup.ui.newaccount.LoggedOutAccountInvestTypeScreenFactory;
import com.tortarix.signup.ui.newaccount.bondladder.LoggedOutBondLadderIntroFaqStepFactory;
import com.tortarix.signup.ui.newaccount.bondladder.LoggedOutBondLadderIntroStepFactory;
import com.tortarix.signup.ui.newaccount.jointaccessintro.JointAccessCashIntroStepFactory;
import com.tortarix.signup.ui.newaccount.jointaccessintro.JointAccessInvestingIntroStepFactory;

import javax.inject.Provider;

/**
 * get takes the Navigator, so this class cannot act as a plain Provider; SignUpRouterFactory_Impl
 * wraps it for injection.
 */
public final class SignUpRouter_Factory {
  /**
   * Supplies a NavigatorWrapper, an object separate from the Navigator argument to get; the router
   * receives both.
   */
  private final Provider<NavigatorWrapper> navigatorWrapperProvider;

  /**
   * This field is named animator but typed JavaBlend, matching the animator parameter the router
   * takes.
   */
  private final Provider<JavaBlend> animatorProvider;

  /**
   * The auth, path and sign-up portal providers are held here and the MFA setup one below; all are
   * resolved only inside get, in declaration order.
   */
  private final Provider<AuthPortal> authPortalProvider;

  private final Provider<PathPortal> pathPortalProvider;

  private final Provider<SignUpPortal> signUpPortalProvider;

  /**
   * User info and ops metrics are resolved anew for each router, so a router gets whatever
   * instances these bindings hand out when get runs.
   */
  private final Provider<UserInfoManager> userInfoManagerProvider;

  private final Provider<OpsMetricsPublisher> opsMetricsPublisherProvider;

  /**
   * The MFA setup portal sits apart from the other portals, but it is still passed to the router
   * right after ops metrics.
   */
  private final Provider<MfaSetupPortal> mfaSetupPortalProvider;

  /**
   * These are the screen factories of the signup package. Passing a factory instead of a screen
   * lets one router make screens with per-screen arguments, such as the SignUpFlow taken by
   * SignUpPreferredAndLegalNameScreenFactory.create.
   */
  private final Provider<SignUpForkScreenFactory> signUpForkScreenFactoryProvider;

  private final Provider<SignUpLoginScreenFactory> signUpLoginScreenFactoryProvider;

  /**
   * A provider returned by SignUpPreferredAndLegalNameScreenFactory_Impl.create fits this field
   * and returns the same factory instance on every get, so routers built from it share one
   * factory.
   */
  private final Provider<SignUpPreferredAndLegalNameScreenFactory> signUpPreferredAndLegalNameScreenFactoryProvider;

  private final Provider<SignUpMaritalStatusScreenFactory> signUpMaritalStatusScreenFactoryProvider;

  /**
   * The intent, income and birthdate factories follow marital status; their resolved values keep
   * this order in newInstance and in the router constructor.
   */
  private final Provider<SignUpIntentScreenFactory> signUpIntentScreenFactoryProvider;

  private final Provider<SignUpIncomeScreenFactory> signUpIncomeScreenFactoryProvider;

  private final Provider<SignUpBirthdateScreenFactory> signUpBirthdateScreenFactoryProvider;

  /**
   * These are the step and screen factories from the new-account packages, covering joint access,
   * bond ladder and logged-out account selection. They are resolved like the signup factories and
   * passed in the same relative order.
   */
  private final Provider<JointAccessCashIntroStepFactory> jointAccessCashIntroStepFactoryProvider;

  private final Provider<JointAccessInvestingIntroStepFactory> jointAccessInvestingIntroStepFactoryProvider;

  private final Provider<LoggedOutBondLadderIntroStepFactory> loggedOutBondLadderIntroStepFactoryProvider;

  private final Provider<LoggedOutBondLadderIntroFaqStepFactory> loggedOutBondLadderIntroFaqStepFactoryProvider;

  private final Provider<LoggedOutAccountInvestTypeScreenFactory> loggedOutAccountInvestTypeScreenFactoryProvider;

  private final Provider<LoggedOutAccountCategorySelectScreenFactory> loggedOutAccountCategorySelectScreenFactoryProvider;

  /**
   * Laboratory and GlobalBackNavigator come last among the providers and sit just before the
   * navigator argument in newInstance.
   */
  private final Provider<Laboratory> laboratoryProvider;

  private final Provider<GlobalBackNavigator> globalBackNavigatorProvider;

  /**
   * Stores all twenty-three providers without resolving or null-checking them. Every Provider
   * parameter has a distinct type argument, so passing two of them in swapped positions fails to
   * compile rather than miswiring the router.
   */
  public SignUpRouter_Factory(Provider<NavigatorWrapper> navigatorWrapperProvider,
      Provider<JavaBlend> animatorProvider, Provider<AuthPortal> authPortalProvider,
      Provider<PathPortal> pathPortalProvider, Provider<SignUpPortal> signUpPortalProvider,
      Provider<UserInfoManager> userInfoManagerProvider,
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
      Provider<MfaSetupPortal> mfaSetupPortalProvider,
      Provider<SignUpForkScreenFactory> signUpForkScreenFactoryProvider,
      Provider<SignUpLoginScreenFactory> signUpLoginScreenFactoryProvider,
      Provider<SignUpPreferredAndLegalNameScreenFactory> signUpPreferredAndLegalNameScreenFactoryProvider,
      Provider<SignUpMaritalStatusScreenFactory> signUpMaritalStatusScreenFactoryProvider,
      Provider<SignUpIntentScreenFactory> signUpIntentScreenFactoryProvider,
      Provider<SignUpIncomeScreenFactory> signUpIncomeScreenFactoryProvider,
      Provider<SignUpBirthdateScreenFactory> signUpBirthdateScreenFactoryProvider,
      Provider<JointAccessCashIntroStepFactory> jointAccessCashIntroStepFactoryProvider,
      Provider<JointAccessInvestingIntroStepFactory> jointAccessInvestingIntroStepFactoryProvider,
      Provider<LoggedOutBondLadderIntroStepFactory> loggedOutBondLadderIntroStepFactoryProvider,
      Provider<LoggedOutBondLadderIntroFaqStepFactory> loggedOutBondLadderIntroFaqStepFactoryProvider,
      Provider<LoggedOutAccountInvestTypeScreenFactory> loggedOutAccountInvestTypeScreenFactoryProvider,
      Provider<LoggedOutAccountCategorySelectScreenFactory> loggedOutAccountCategorySelectScreenFactoryProvider,
      Provider<Laboratory> laboratoryProvider,
      Provider<GlobalBackNavigator> globalBackNavigatorProvider) {
    this.navigatorWrapperProvider = navigatorWrapperProvider;
    this.animatorProvider = animatorProvider;
    this.authPortalProvider = authPortalProvider;
    this.pathPortalProvider = pathPortalProvider;
    this.signUpPortalProvider = signUpPortalProvider;
    this.userInfoManagerProvider = userInfoManagerProvider;
    this.opsMetricsPublisherProvider = opsMetricsPublisherProvider;
    this.mfaSetupPortalProvider = mfaSetupPortalProvider;
    this.signUpForkScreenFactoryProvider = signUpForkScreenFactoryProvider;
    this.signUpLoginScreenFactoryProvider = signUpLoginScreenFactoryProvider;
    this.signUpPreferredAndLegalNameScreenFactoryProvider = signUpPreferredAndLegalNameScreenFactoryProvider;
    this.signUpMaritalStatusScreenFactoryProvider = signUpMaritalStatusScreenFactoryProvider;
    this.signUpIntentScreenFactoryProvider = signUpIntentScreenFactoryProvider;
    this.signUpIncomeScreenFactoryProvider = signUpIncomeScreenFactoryProvider;
    this.signUpBirthdateScreenFactoryProvider = signUpBirthdateScreenFactoryProvider;
    this.jointAccessCashIntroStepFactoryProvider = jointAccessCashIntroStepFactoryProvider;
    this.jointAccessInvestingIntroStepFactoryProvider = jointAccessInvestingIntroStepFactoryProvider;
    this.loggedOutBondLadderIntroStepFactoryProvider = loggedOutBondLadderIntroStepFactoryProvider;
    this.loggedOutBondLadderIntroFaqStepFactoryProvider = loggedOutBondLadderIntroFaqStepFactoryProvider;
    this.loggedOutAccountInvestTypeScreenFactoryProvider = loggedOutAccountInvestTypeScreenFactoryProvider;
    this.loggedOutAccountCategorySelectScreenFactoryProvider = loggedOutAccountCategorySelectScreenFactoryProvider;
    this.laboratoryProvider = laboratoryProvider;
    this.globalBackNavigatorProvider = globalBackNavigatorProvider;
  }

  /**
   * Each call resolves all twenty-three providers afresh and builds a new router. The navigator is
   * the only value not taken from a provider, so each router can be tied to a different Navigator.
   * If any provider throws, the exception propagates, the providers after it are not resolved, and
   * no router is returned.
   */
  public SignUpRouter get(Navigator navigator) {
    // Argument order here must match newInstance exactly; the provider calls run left to right, in
    // field order.
    return newInstance(navigatorWrapperProvider.get(), animatorProvider.get(), authPortalProvider.get(), pathPortalProvider.get(), signUpPortalProvider.get(), userInfoManagerProvider.get(), opsMetricsPublisherProvider.get(), mfaSetupPortalProvider.get(), signUpForkScreenFactoryProvider.get(), signUpLoginScreenFactoryProvider.get(), signUpPreferredAndLegalNameScreenFactoryProvider.get(), signUpMaritalStatusScreenFactoryProvider.get(), signUpIntentScreenFactoryProvider.get(), signUpIncomeScreenFactoryProvider.get(), signUpBirthdateScreenFactoryProvider.get(), jointAccessCashIntroStepFactoryProvider.get(), jointAccessInvestingIntroStepFactoryProvider.get(), loggedOutBondLadderIntroStepFactoryProvider.get(), loggedOutBondLadderIntroFaqStepFactoryProvider.get(), loggedOutAccountInvestTypeScreenFactoryProvider.get(), loggedOutAccountCategorySelectScreenFactoryProvider.get(), laboratoryProvider.get(), globalBackNavigatorProvider.get(), navigator);
  }

  /**
   * Static counterpart of the constructor, with the same parameter order, giving callers one place
   * to obtain a factory from providers.
   */
  public static SignUpRouter_Factory create(Provider<NavigatorWrapper> navigatorWrapperProvider,
      Provider<JavaBlend> animatorProvider, Provider<AuthPortal> authPortalProvider,
      Provider<PathPortal> pathPortalProvider, Provider<SignUpPortal> signUpPortalProvider,
      Provider<UserInfoManager> userInfoManagerProvider,
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
      Provider<MfaSetupPortal> mfaSetupPortalProvider,
      Provider<SignUpForkScreenFactory> signUpForkScreenFactoryProvider,
      Provider<SignUpLoginScreenFactory> signUpLoginScreenFactoryProvider,
      Provider<SignUpPreferredAndLegalNameScreenFactory> signUpPreferredAndLegalNameScreenFactoryProvider,
      Provider<SignUpMaritalStatusScreenFactory> signUpMaritalStatusScreenFactoryProvider,
      Provider<SignUpIntentScreenFactory> signUpIntentScreenFactoryProvider,
      Provider<SignUpIncomeScreenFactory> signUpIncomeScreenFactoryProvider,
      Provider<SignUpBirthdateScreenFactory> signUpBirthdateScreenFactoryProvider,
      Provider<JointAccessCashIntroStepFactory> jointAccessCashIntroStepFactoryProvider,
      Provider<JointAccessInvestingIntroStepFactory> jointAccessInvestingIntroStepFactoryProvider,
      Provider<LoggedOutBondLadderIntroStepFactory> loggedOutBondLadderIntroStepFactoryProvider,
      Provider<LoggedOutBondLadderIntroFaqStepFactory> loggedOutBondLadderIntroFaqStepFactoryProvider,
      Provider<LoggedOutAccountInvestTypeScreenFactory> loggedOutAccountInvestTypeScreenFactoryProvider,
      Provider<LoggedOutAccountCategorySelectScreenFactory> loggedOutAccountCategorySelectScreenFactoryProvider,
      Provider<Laboratory> laboratoryProvider,
      Provider<GlobalBackNavigator> globalBackNavigatorProvider) {
    return new SignUpRouter_Factory(navigatorWrapperProvider, animatorProvider, authPortalProvider, pathPortalProvider, signUpPortalProvider, userInfoManagerProvider, opsMetricsPublisherProvider, mfaSetupPortalProvider, signUpForkScreenFactoryProvider, signUpLoginScreenFactoryProvider, signUpPreferredAndLegalNameScreenFactoryProvider, signUpMaritalStatusScreenFactoryProvider, signUpIntentScreenFactoryProvider, signUpIncomeScreenFactoryProvider, signUpBirthdateScreenFactoryProvider, jointAccessCashIntroStepFactoryProvider, jointAccessInvestingIntroStepFactoryProvider, loggedOutBondLadderIntroStepFactoryProvider, loggedOutBondLadderIntroFaqStepFactoryProvider, loggedOutAccountInvestTypeScreenFactoryProvider, loggedOutAccountCategorySelectScreenFactoryProvider, laboratoryProvider, globalBackNavigatorProvider);
  }

  /**
   * Builds a router from values that are already resolved, without any providers, for callers that
   * hold every dependency; parameter order follows the SignUpRouter constructor, with navigator
   * last.
   */
  public static SignUpRouter newInstance(NavigatorWrapper navigatorWrapper, JavaBlend animator,
      AuthPortal authPortal, PathPortal pathPortal, SignUpPortal signUpPortal,
      UserInfoManager userInfoManager, OpsMetricsPublisher opsMetricsPublisher,
      MfaSetupPortal mfaSetupPortal, SignUpForkScreenFactory signUpForkScreenFactory,
      SignUpLoginScreenFactory signUpLoginScreenFactory,
      SignUpPreferredAndLegalNameScreenFactory signUpPreferredAndLegalNameScreenFactory,
      SignUpMaritalStatusScreenFactory signUpMaritalStatusScreenFactory,
      SignUpIntentScreenFactory signUpIntentScreenFactory,
      SignUpIncomeScreenFactory signUpIncomeScreenFactory,
      SignUpBirthdateScreenFactory signUpBirthdateScreenFactory,
      JointAccessCashIntroStepFactory jointAccessCashIntroStepFactory,
      JointAccessInvestingIntroStepFactory jointAccessInvestingIntroStepFactory,
      LoggedOutBondLadderIntroStepFactory loggedOutBondLadderIntroStepFactory,
      LoggedOutBondLadderIntroFaqStepFactory loggedOutBondLadderIntroFaqStepFactory,
      LoggedOutAccountInvestTypeScreenFactory loggedOutAccountInvestTypeScreenFactory,
      LoggedOutAccountCategorySelectScreenFactory loggedOutAccountCategorySelectScreenFactory,
      Laboratory laboratory, GlobalBackNavigator globalBackNavigator, Navigator navigator) {
    // Passes each argument straight through in the order received; no value is checked or adapted
    // here.
    return new SignUpRouter(navigatorWrapper, animator, authPortal, pathPortal, signUpPortal, userInfoManager, opsMetricsPublisher, mfaSetupPortal, signUpForkScreenFactory, signUpLoginScreenFactory, signUpPreferredAndLegalNameScreenFactory, signUpMaritalStatusScreenFactory, signUpIntentScreenFactory, signUpIncomeScreenFactory, signUpBirthdateScreenFactory, jointAccessCashIntroStepFactory, jointAccessInvestingIntroStepFactory, loggedOutBondLadderIntroStepFactory, loggedOutBondLadderIntroFaqStepFactory, loggedOutAccountInvestTypeScreenFactory, loggedOutAccountCategorySelectScreenFactory, laboratory, globalBackNavigator, navigator);
  }
}
