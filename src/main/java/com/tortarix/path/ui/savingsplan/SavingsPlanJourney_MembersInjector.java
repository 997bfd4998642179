/*
 * Sets the linking portal and account overview navigator on a SavingsPlanJourney, taking each
 * value from a Provider fixed at construction. create and the constructor are interchangeable.
 * injectMembers is the only place the providers are read, and the two static setters let a caller
 * assign one field directly without any provider.
 */
package com.tortarix.path.ui.savingsplan;

import com.tortarix.account.AccountOverviewNavigator;
import com.tortarix.navigation.LinkingPortal;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SavingsPlanJourney_MembersInjector implements MembersInjector<SavingsPlanJourney> {
  private final Provider<LinkingPortal> linkingPortalProvider;

  private final Provider<AccountOverviewNavigator> accountOverviewNavigatorProvider;

  public SavingsPlanJourney_MembersInjector(Provider<LinkingPortal> linkingPortalProvider,
      Provider<AccountOverviewNavigator> accountOverviewNavigatorProvider) {
    this.linkingPortalProvider = linkingPortalProvider;
    this.accountOverviewNavigatorProvider = accountOverviewNavigatorProvider;
  }

  public static MembersInjector<SavingsPlanJourney> create(
      Provider<LinkingPortal> linkingPortalProvider,
      Provider<AccountOverviewNavigator> accountOverviewNavigatorProvider) {
    return new SavingsPlanJourney_MembersInjector(linkingPortalProvider, accountOverviewNavigatorProvider);
  }

  /**
   * Calls get() on both providers each time, so a null provider shows up here as a
   * NullPointerException rather than at construction.
   */
  @Override
  public void injectMembers(SavingsPlanJourney instance) {
    injectLinkingPortal(instance, linkingPortalProvider.get());
    injectAccountOverviewNavigator(instance, accountOverviewNavigatorProvider.get());
  }

  public static void injectLinkingPortal(SavingsPlanJourney instance,
      LinkingPortal linkingPortal) {
    instance.linkingPortal = linkingPortal;
  }

  public static void injectAccountOverviewNavigator(SavingsPlanJourney instance,
      AccountOverviewNavigator accountOverviewNavigator) {
    instance.accountOverviewNavigator = accountOverviewNavigator;
  }
}
