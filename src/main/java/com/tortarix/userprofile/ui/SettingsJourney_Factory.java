/*
 * Builds SettingsJourney objects entirely from five stored providers, since get takes no per-call
 * arguments. get asks each provider once and passes the values to newInstance, which forwards them
 * unchanged to the SettingsJourney constructor. The settingsStepFactoryProvider field matches the
 * type returned by SettingsStepFactory_Impl.create, so steps for a journey can be made through
 * that path. newInstance can be called directly when the caller already has all five objects.
 */
package com.tortarix.userprofile.ui;

import com.tortarix.account.AccountOverviewNavigator;
import com.tortarix.navigation.AuthPortal;
import com.tortarix.navigation.MfaSetupPortal;
import com.tortarix.userprofile.ui.closeaccount.CloseAccountStepFactory;

import javax.inject.Provider;

public final class SettingsJourney_Factory {
  private final Provider<AuthPortal> authPortalProvider;

  private final Provider<MfaSetupPortal> mfaSetupPortalProvider;

  /**
   * Through this factory type, a SettingsJourney can create SettingsStep objects, and
   * SettingsStepFactory_Impl passes the journey back in as an argument.
   */
  private final Provider<SettingsStepFactory> settingsStepFactoryProvider;

  private final Provider<CloseAccountStepFactory> closeAccountStepFactoryProvider;

  private final Provider<AccountOverviewNavigator> accountOverviewNavigatorProvider;

  public SettingsJourney_Factory(Provider<AuthPortal> authPortalProvider,
      Provider<MfaSetupPortal> mfaSetupPortalProvider,
      Provider<SettingsStepFactory> settingsStepFactoryProvider,
      Provider<CloseAccountStepFactory> closeAccountStepFactoryProvider,
      Provider<AccountOverviewNavigator> accountOverviewNavigatorProvider) {
    this.authPortalProvider = authPortalProvider;
    this.mfaSetupPortalProvider = mfaSetupPortalProvider;
    this.settingsStepFactoryProvider = settingsStepFactoryProvider;
    this.closeAccountStepFactoryProvider = closeAccountStepFactoryProvider;
    this.accountOverviewNavigatorProvider = accountOverviewNavigatorProvider;
  }

  /**
   * A new SettingsJourney is built on each call, but whether its dependencies are shared across
   * calls depends on what each provider returns.
   */
  public SettingsJourney get() {
    return newInstance(authPortalProvider.get(), mfaSetupPortalProvider.get(), settingsStepFactoryProvider.get(), closeAccountStepFactoryProvider.get(), accountOverviewNavigatorProvider.get());
  }

  public static SettingsJourney_Factory create(Provider<AuthPortal> authPortalProvider,
      Provider<MfaSetupPortal> mfaSetupPortalProvider,
      Provider<SettingsStepFactory> settingsStepFactoryProvider,
      Provider<CloseAccountStepFactory> closeAccountStepFactoryProvider,
      Provider<AccountOverviewNavigator> accountOverviewNavigatorProvider) {
    return new SettingsJourney_Factory(authPortalProvider, mfaSetupPortalProvider, settingsStepFactoryProvider, closeAccountStepFactoryProvider, accountOverviewNavigatorProvider);
  }

  public static SettingsJourney newInstance(AuthPortal authPortal,
      MfaSetupPortal mfaSetupPortal, SettingsStepFactory settingsStepFactory,
      CloseAccountStepFactory closeAccountStepFactory,
      AccountOverviewNavigator accountOverviewNavigator) {
    return new SettingsJourney(authPortal, mfaSetupPortal, settingsStepFactory, closeAccountStepFactory, accountOverviewNavigator);
  }
}
