/*
 * Implements SettingsStepFactory by forwarding the given SettingsJourney to
 * SettingsStep_Factory.get. Each step is built for the journey passed in, while the other
 * dependencies come from the delegate.
 */
package com.tortarix.userprofile.ui;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class SettingsStepFactory_Impl implements SettingsStepFactory {
  private final SettingsStep_Factory delegateFactory;

  SettingsStepFactory_Impl(SettingsStep_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SettingsStep create(SettingsJourney settingsJourney) {
    return delegateFactory.get(settingsJourney);
  }

  public static Provider<SettingsStepFactory> create(SettingsStep_Factory delegateFactory) {
    // The Provider gives back this same wrapper object every time it is asked.
    return InstanceFactory.create(new SettingsStepFactory_Impl(delegateFactory));
  }
}
