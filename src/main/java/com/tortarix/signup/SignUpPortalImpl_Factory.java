/*
 * Supplies SignUpPortalImpl to a Dagger graph. The factory keeps one Provider per constructor
 * dependency, eleven in all, and get() passes them in constructor order through newInstance to the
 * SignUpPortalImpl constructor. Nine of them are resolved to instances first. The funding method
 * selection flow and the new account type selection flow are handed over as providers, not as
 * instances, so SignUpPortalImpl controls when and how often those flows are obtained. create
 * builds the factory from the same eleven providers in the same order.
 */
package com.tortarix.signup;

import com.tortarix.links.LinkLauncher;
import com.tortarix.magellan.Navigator;
import com.tortarix.magellan.NavigatorWrapper;
import com.tortarix.navigation.AccountQuizPortal;
import com.tortarix.signup.ui.newaccount.NewAccountHubStepFactory;
import com.tortarix.signup.ui.newaccount.NewAccountSocialSecurityNumberStepFactory;
import com.tortarix.signup.ui.newaccount.NewAccountTypeSelectionFlow;
import com.tortarix.signup.ui.newaccount.bondladder.BondLadderReinvestmentPreferencesJourneyFactory;
import com.tortarix.signup.ui.newaccount.fundingmethodselection.FundingMethodSelectionFlow;
import com.tortarix.signup.ui.newaccount.iraconversion.IraConversionJourneyFactory;
import com.tortarix.signup.ui.signup.SignUpJourneyFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignUpPortalImpl_Factory implements Factory<SignUpPortalImpl> {
  private final Provider<Navigator> navigatorProvider;

  private final Provider<NavigatorWrapper> navigatorWrapperProvider;

  private final Provider<SignUpJourneyFactory> signUpJourneyFactoryProvider;

  private final Provider<IraConversionJourneyFactory> iraConversionFactoryProvider;

  /**
   * This provider is forwarded by get() without calling get on it, so a FundingMethodSelectionFlow
   * is created only when SignUpPortalImpl asks for one.
   */
  private final Provider<FundingMethodSelectionFlow> fundingMethodSelectionFlowProvider;

  /**
   * This provider is also forwarded unresolved, like the funding method flow provider, so the
   * account type selection flow is built only on demand inside SignUpPortalImpl.
   */
  private final Provider<NewAccountTypeSelectionFlow> accountTypeSelectionFlowProvider;

  private final Provider<NewAccountHubStepFactory> newAccountHubStepFactoryProvider;

  private final Provider<BondLadderReinvestmentPreferencesJourneyFactory> bondLadderReinvestmentPreferencesJourneyFactoryProvider;

  private final Provider<NewAccountSocialSecurityNumberStepFactory> newAccountSocialSecurityNumberStepFactoryProvider;

  private final Provider<LinkLauncher> linkLauncherProvider;

  private final Provider<AccountQuizPortal> accountQuizPortalProvider;

  /**
   * The constructor only stores the providers. No dependency is resolved until get() runs, so
   * building the factory creates none of the portal's collaborators.
   */
  public SignUpPortalImpl_Factory(Provider<Navigator> navigatorProvider,
      Provider<NavigatorWrapper> navigatorWrapperProvider,
      Provider<SignUpJourneyFactory> signUpJourneyFactoryProvider,
      Provider<IraConversionJourneyFactory> iraConversionFactoryProvider,
      Provider<FundingMethodSelectionFlow> fundingMethodSelectionFlowProvider,
      Provider<NewAccountTypeSelectionFlow> accountTypeSelectionFlowProvider,
      Provider<NewAccountHubStepFactory> newAccountHubStepFactoryProvider,
      Provider<BondLadderReinvestmentPreferencesJourneyFactory> bondLadderReinvestmentPreferencesJourneyFactoryProvider,
      Provider<NewAccountSocialSecurityNumberStepFactory> newAccountSocialSecurityNumberStepFactoryProvider,
      Provider<LinkLauncher> linkLauncherProvider,
      Provider<AccountQuizPortal> accountQuizPortalProvider) {
    this.navigatorProvider = navigatorProvider;
    this.navigatorWrapperProvider = navigatorWrapperProvider;
    this.signUpJourneyFactoryProvider = signUpJourneyFactoryProvider;
    this.iraConversionFactoryProvider = iraConversionFactoryProvider;
    this.fundingMethodSelectionFlowProvider = fundingMethodSelectionFlowProvider;
    this.accountTypeSelectionFlowProvider = accountTypeSelectionFlowProvider;
    this.newAccountHubStepFactoryProvider = newAccountHubStepFactoryProvider;
    this.bondLadderReinvestmentPreferencesJourneyFactoryProvider = bondLadderReinvestmentPreferencesJourneyFactoryProvider;
    this.newAccountSocialSecurityNumberStepFactoryProvider = newAccountSocialSecurityNumberStepFactoryProvider;
    this.linkLauncherProvider = linkLauncherProvider;
    this.accountQuizPortalProvider = accountQuizPortalProvider;
  }

  @Override
  public SignUpPortalImpl get() {
    // Each call resolves the nine direct dependencies left to right, and an exception from any
    // provider stops the call before the constructor runs. The two flow providers are passed as
    // they are, to match the Provider parameters of newInstance. Whether repeated calls share
    // instances depends on how each provider is scoped.
    return newInstance(navigatorProvider.get(), navigatorWrapperProvider.get(), signUpJourneyFactoryProvider.get(), iraConversionFactoryProvider.get(), fundingMethodSelectionFlowProvider, accountTypeSelectionFlowProvider, newAccountHubStepFactoryProvider.get(), bondLadderReinvestmentPreferencesJourneyFactoryProvider.get(), newAccountSocialSecurityNumberStepFactoryProvider.get(), linkLauncherProvider.get(), accountQuizPortalProvider.get());
  }

  /**
   * Static counterpart to the constructor, taking the same eleven providers in the same order.
   */
  public static SignUpPortalImpl_Factory create(Provider<Navigator> navigatorProvider,
      Provider<NavigatorWrapper> navigatorWrapperProvider,
      Provider<SignUpJourneyFactory> signUpJourneyFactoryProvider,
      Provider<IraConversionJourneyFactory> iraConversionFactoryProvider,
      Provider<FundingMethodSelectionFlow> fundingMethodSelectionFlowProvider,
      Provider<NewAccountTypeSelectionFlow> accountTypeSelectionFlowProvider,
      Provider<NewAccountHubStepFactory> newAccountHubStepFactoryProvider,
      Provider<BondLadderReinvestmentPreferencesJourneyFactory> bondLadderReinvestmentPreferencesJourneyFactoryProvider,
      Provider<NewAccountSocialSecurityNumberStepFactory> newAccountSocialSecurityNumberStepFactoryProvider,
      Provider<LinkLauncher> linkLauncherProvider,
      Provider<AccountQuizPortal> accountQuizPortalProvider) {
    return new SignUpPortalImpl_Factory(navigatorProvider, navigatorWrapperProvider, signUpJourneyFactoryProvider, iraConversionFactoryProvider, fundingMethodSelectionFlowProvider, accountTypeSelectionFlowProvider, newAccountHubStepFactoryProvider, bondLadderReinvestmentPreferencesJourneyFactoryProvider, newAccountSocialSecurityNumberStepFactoryProvider, linkLauncherProvider, accountQuizPortalProvider);
  }

  /**
   * Builds the portal from already-resolved values, except the two flow parameters, which stay
   * Providers. A caller that resolves its own dependencies can use it without creating a factory.
   */
  public static SignUpPortalImpl newInstance(Navigator navigator,
      NavigatorWrapper navigatorWrapper, SignUpJourneyFactory signUpJourneyFactory,
      IraConversionJourneyFactory iraConversionJourneyFactory,
      Provider<FundingMethodSelectionFlow> fundingMethodSelectionFlowProvider,
      Provider<NewAccountTypeSelectionFlow> accountTypeSelectionFlowProvider,
      NewAccountHubStepFactory newAccountHubStepFactory,
      BondLadderReinvestmentPreferencesJourneyFactory bondLadderReinvestmentPreferencesJourneyFactory,
      NewAccountSocialSecurityNumberStepFactory newAccountSocialSecurityNumberStepFactory,
      LinkLauncher linkLauncher, AccountQuizPortal accountQuizPortal) {
    return new SignUpPortalImpl(navigator, navigatorWrapper, signUpJourneyFactory, iraConversionJourneyFactory, fundingMethodSelectionFlowProvider, accountTypeSelectionFlowProvider, newAccountHubStepFactory, bondLadderReinvestmentPreferencesJourneyFactory, newAccountSocialSecurityNumberStepFactory, linkLauncher, accountQuizPortal);
  }
}
