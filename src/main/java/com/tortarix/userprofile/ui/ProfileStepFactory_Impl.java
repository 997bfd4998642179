/*
 * Implements ProfileStepFactory by passing the caller's Navigator to ProfileStep_Factory.get. That
 * delegate fills in the remaining dependencies from its providers.
 */
package com.tortarix.userprofile.ui;

import com.tortarix.magellan.Navigator;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class ProfileStepFactory_Impl implements ProfileStepFactory {
  private final ProfileStep_Factory delegateFactory;

  ProfileStepFactory_Impl(ProfileStep_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ProfileStep create(Navigator navigator) {
    return delegateFactory.get(navigator);
  }

  public static Provider<ProfileStepFactory> create(ProfileStep_Factory delegateFactory) {
    // The returned Provider always yields this same factory object.
    return InstanceFactory.create(new ProfileStepFactory_Impl(delegateFactory));
  }
}
