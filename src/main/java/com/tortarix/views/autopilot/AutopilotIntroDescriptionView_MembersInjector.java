/*
 * Dagger members injector that fills the themer field of an AutopilotIntroDescriptionView with a
 * value fetched from its Provider each time injectMembers runs.
 */
package com.tortarix.views.autopilot;

import com.tortarix.theme.Themer;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AutopilotIntroDescriptionView_MembersInjector implements MembersInjector<AutopilotIntroDescriptionView> {
  private final Provider<Themer> themerProvider;

  public AutopilotIntroDescriptionView_MembersInjector(Provider<Themer> themerProvider) {
    this.themerProvider = themerProvider;
  }

  public static MembersInjector<AutopilotIntroDescriptionView> create(
      Provider<Themer> themerProvider) {
    return new AutopilotIntroDescriptionView_MembersInjector(themerProvider);
  }

  @Override
  public void injectMembers(AutopilotIntroDescriptionView instance) {
    injectThemer(instance, themerProvider.get());
  }

  /**
   * Static so other generated code can set the field directly. It writes the field itself, so that
   * field cannot be private.
   */
  public static void injectThemer(AutopilotIntroDescriptionView instance, Themer themer) {
    instance.themer = themer;
  }
}
