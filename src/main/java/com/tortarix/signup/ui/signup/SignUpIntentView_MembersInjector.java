/*
 * Gives a SignUpIntentView that already exists its ExpandableContainerManager. injectMembers asks
 * the one stored provider for a value and passes it to a static setter that writes the view's
 * field directly. The setter can also be called alone, for example to put a chosen manager in
 * place.
 */
package com.tortarix.signup.ui.signup;

import com.tortarix.views.ExpandableContainerManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignUpIntentView_MembersInjector implements MembersInjector<SignUpIntentView> {
  private final Provider<ExpandableContainerManager> expandableContainerManagerProvider;

  public SignUpIntentView_MembersInjector(
      Provider<ExpandableContainerManager> expandableContainerManagerProvider) {
    this.expandableContainerManagerProvider = expandableContainerManagerProvider;
  }

  public static MembersInjector<SignUpIntentView> create(
      Provider<ExpandableContainerManager> expandableContainerManagerProvider) {
    return new SignUpIntentView_MembersInjector(expandableContainerManagerProvider);
  }

  /**
   * Asks the provider for a value on every call, so injecting two views may or may not give them
   * the same manager.
   */
  @Override
  public void injectMembers(SignUpIntentView instance) {
    injectExpandableContainerManager(instance, expandableContainerManagerProvider.get());
  }

  public static void injectExpandableContainerManager(SignUpIntentView instance,
      ExpandableContainerManager expandableContainerManager) {
    instance.expandableContainerManager = expandableContainerManager;
  }
}
