/*
 * Supplies UserProfilePortalImpl instances for Dagger by holding one provider per constructor
 * dependency. On each get, it pulls a value from every provider and passes them to the constructor
 * through newInstance. create is the static way to wrap the providers, while newInstance builds
 * directly from dependencies that are already resolved.
 */
package com.tortarix.userprofile;

import com.tortarix.navigation.LinkingPortal;
import com.tortarix.userprofile.ui.ProfileStepFactory;
import com.tortarix.userprofile.ui.SettingsJourneyFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserProfilePortalImpl_Factory implements Factory<UserProfilePortalImpl> {
  private final Provider<LinkingPortal> linkingPortalProvider;

  private final Provider<SettingsJourneyFactory> settingsJourneyFactoryProvider;

  private final Provider<ProfileStepFactory> profileStepFactoryProvider;

  public UserProfilePortalImpl_Factory(Provider<LinkingPortal> linkingPortalProvider,
      Provider<SettingsJourneyFactory> settingsJourneyFactoryProvider,
      Provider<ProfileStepFactory> profileStepFactoryProvider) {
    this.linkingPortalProvider = linkingPortalProvider;
    this.settingsJourneyFactoryProvider = settingsJourneyFactoryProvider;
    this.profileStepFactoryProvider = profileStepFactoryProvider;
  }

  @Override
  public UserProfilePortalImpl get() {
    // The providers are read on every call and nothing is cached here, so each get builds a new
    // UserProfilePortalImpl. Whether the dependencies themselves are shared depends on the
    // providers.
    return newInstance(linkingPortalProvider.get(), settingsJourneyFactoryProvider.get(), profileStepFactoryProvider.get());
  }

  public static UserProfilePortalImpl_Factory create(
      Provider<LinkingPortal> linkingPortalProvider,
      Provider<SettingsJourneyFactory> settingsJourneyFactoryProvider,
      Provider<ProfileStepFactory> profileStepFactoryProvider) {
    return new UserProfilePortalImpl_Factory(linkingPortalProvider, settingsJourneyFactoryProvider, profileStepFactoryProvider);
  }

  public static UserProfilePortalImpl newInstance(LinkingPortal linkingPortal,
      SettingsJourneyFactory settingsJourneyFactory, ProfileStepFactory profileStepFactory) {
    return new UserProfilePortalImpl(linkingPortal, settingsJourneyFactory, profileStepFactory);
  }
}
