/*
 * Sets the InputMethodManager field of an existing AbstractNewAddFundsScreen through Dagger's
 * MembersInjector contract. injectMembers pulls one manager from the provider and assigns it
 * through the static injectInputManager.
 */
package com.tortarix.transfer.addfunds;

import android.view.inputmethod.InputMethodManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AbstractNewAddFundsScreen_MembersInjector implements
    MembersInjector<AbstractNewAddFundsScreen> {
  private final Provider<InputMethodManager> inputManagerProvider;

  public AbstractNewAddFundsScreen_MembersInjector(
      Provider<InputMethodManager> inputManagerProvider) {
    this.inputManagerProvider = inputManagerProvider;
  }

  public static MembersInjector<AbstractNewAddFundsScreen> create(
      Provider<InputMethodManager> inputManagerProvider) {
    return new AbstractNewAddFundsScreen_MembersInjector(inputManagerProvider);
  }

  /**
   * The screen must already be constructed; calling this again replaces the manager with whatever
   * the provider yields then.
   */
  @Override
  public void injectMembers(AbstractNewAddFundsScreen instance) {
    injectInputManager(instance, inputManagerProvider.get());
  }

  public static void injectInputManager(AbstractNewAddFundsScreen instance,
      InputMethodManager inputManager) {
    instance.inputManager = inputManager;
  }
}
