/*
 * Implements the ProfileJourneyFactory interface by forwarding each create call to a
 * ProfileJourney_Factory. That factory supplies the fixed dependencies, and the caller supplies
 * only the start screen.
 */
package com.tortarix.userprofile.ui;

import com.tortarix.userprofile.ui.ProfileJourney.ProfileJourneyStartScreen;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class ProfileJourneyFactory_Impl implements ProfileJourneyFactory {
  private final ProfileJourney_Factory delegateFactory;

  ProfileJourneyFactory_Impl(ProfileJourney_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ProfileJourney create(ProfileJourneyStartScreen profileJourneyStartScreen) {
    return delegateFactory.get(profileJourneyStartScreen);
  }

  public static Provider<ProfileJourneyFactory> create(ProfileJourney_Factory delegateFactory) {
    // The wrapped Provider hands back this single factory object on every get, so all users share
    // one instance.
    return InstanceFactory.create(new ProfileJourneyFactory_Impl(delegateFactory));
  }
}
