/*
 * Writes a ToolbarHelper into an existing DebitIdentityVerificationMenuScreen. The single stored
 * provider is asked once for each injectMembers call, and the static injectToolbarHelper performs
 * the field write.
 */
package com.tortarix.cash.debit;

import com.tortarix.mainactivity.ToolbarHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DebitIdentityVerificationMenuScreen_MembersInjector implements MembersInjector<DebitIdentityVerificationMenuScreen> {
  private final Provider<ToolbarHelper> toolbarHelperProvider;

  public DebitIdentityVerificationMenuScreen_MembersInjector(
      Provider<ToolbarHelper> toolbarHelperProvider) {
    this.toolbarHelperProvider = toolbarHelperProvider;
  }

  public static MembersInjector<DebitIdentityVerificationMenuScreen> create(
      Provider<ToolbarHelper> toolbarHelperProvider) {
    return new DebitIdentityVerificationMenuScreen_MembersInjector(toolbarHelperProvider);
  }

  @Override
  public void injectMembers(DebitIdentityVerificationMenuScreen instance) {
    injectToolbarHelper(instance, toolbarHelperProvider.get());
  }

  /**
   * A direct field write from this class, so the screen's toolbarHelper field must be reachable
   * within the package, not private.
   */
  public static void injectToolbarHelper(DebitIdentityVerificationMenuScreen instance,
      ToolbarHelper toolbarHelper) {
    instance.toolbarHelper = toolbarHelper;
  }
}
