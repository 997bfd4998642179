/*
 * Sets the toaster field of an existing TestBlockerPageStep. injectMembers takes the value from a
 * stored provider, and the static injectToaster takes a value the caller already holds.
 */
package com.tortarix.userprofile.ui;

import com.tortarix.toaster.Toaster;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TestBlockerPageStep_MembersInjector implements MembersInjector<TestBlockerPageStep> {
  private final Provider<Toaster> toasterProvider;

  public TestBlockerPageStep_MembersInjector(Provider<Toaster> toasterProvider) {
    this.toasterProvider = toasterProvider;
  }

  public static MembersInjector<TestBlockerPageStep> create(Provider<Toaster> toasterProvider) {
    return new TestBlockerPageStep_MembersInjector(toasterProvider);
  }

  /**
   * Resolves the provider on each call, so injecting twice may assign a different Toaster if the
   * provider returns new objects.
   */
  @Override
  public void injectMembers(TestBlockerPageStep instance) {
    injectToaster(instance, toasterProvider.get());
  }

  public static void injectToaster(TestBlockerPageStep instance, Toaster toaster) {
    instance.toaster = toaster;
  }
}
