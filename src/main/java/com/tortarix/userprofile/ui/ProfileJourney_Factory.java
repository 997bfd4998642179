/*
 * Builds ProfileJourney objects from five providers plus a ProfileJourneyStartScreen chosen per
 * call. get takes one value from every provider and passes them to newInstance with the start
 * screen last. newInstance only calls the ProfileJourney constructor, so it can also be used with
 * objects the caller already has. The settingsJourneyFactoryProvider field is typed to accept the
 * Provider that SettingsJourneyFactory_Impl.create returns.
 */
package com.tortarix.userprofile.ui;

import com.tortarix.navigation.CashPortal;
import com.tortarix.navigation.ContactUsPortal;
import com.tortarix.navigation.DashboardPortal;
import com.tortarix.navigation.LinkingPortal;
import com.tortarix.userprofile.ui.ProfileJourney.ProfileJourneyStartScreen;

import javax.inject.Provider;

public final class ProfileJourney_Factory {
  private final Provider<DashboardPortal> dashboardPortalProvider;

  private final Provider<LinkingPortal> linkingPortalProvider;

  private final Provider<CashPortal> cashPortalProvider;

  private final Provider<ContactUsPortal> contactUsPortalProvider;

  private final Provider<SettingsJourneyFactory> settingsJourneyFactoryProvider;

  public ProfileJourney_Factory(Provider<DashboardPortal> dashboardPortalProvider,
      Provider<LinkingPortal> linkingPortalProvider, Provider<CashPortal> cashPortalProvider,
      Provider<ContactUsPortal> contactUsPortalProvider,
      Provider<SettingsJourneyFactory> settingsJourneyFactoryProvider) {
    this.dashboardPortalProvider = dashboardPortalProvider;
    this.linkingPortalProvider = linkingPortalProvider;
    this.cashPortalProvider = cashPortalProvider;
    this.contactUsPortalProvider = contactUsPortalProvider;
    this.settingsJourneyFactoryProvider = settingsJourneyFactoryProvider;
  }

  /**
   * Each call asks all five providers again, so whether two journeys share a portal depends on
   * what the providers return. The start screen is not cached and belongs to this one journey.
   */
  public ProfileJourney get(ProfileJourneyStartScreen profileJourneyStartScreen) {
    return newInstance(dashboardPortalProvider.get(), linkingPortalProvider.get(), cashPortalProvider.get(), contactUsPortalProvider.get(), settingsJourneyFactoryProvider.get(), profileJourneyStartScreen);
  }

  public static ProfileJourney_Factory create(Provider<DashboardPortal> dashboardPortalProvider,
      Provider<LinkingPortal> linkingPortalProvider, Provider<CashPortal> cashPortalProvider,
      Provider<ContactUsPortal> contactUsPortalProvider,
      Provider<SettingsJourneyFactory> settingsJourneyFactoryProvider) {
    return new ProfileJourney_Factory(dashboardPortalProvider, linkingPortalProvider, cashPortalProvider, contactUsPortalProvider, settingsJourneyFactoryProvider);
  }

  /**
   * The parameter order matches the ProfileJourney constructor exactly. The start screen, the only
   * value not drawn from a provider, comes last.
   */
  public static ProfileJourney newInstance(DashboardPortal dashboardPortal,
      LinkingPortal linkingPortal, CashPortal cashPortal, ContactUsPortal contactUsPortal,
      SettingsJourneyFactory settingsJourneyFactory,
      ProfileJourneyStartScreen profileJourneyStartScreen) {
    return new ProfileJourney(dashboardPortal, linkingPortal, cashPortal, contactUsPortal, settingsJourneyFactory, profileJourneyStartScreen);
  }
}
