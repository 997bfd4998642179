/*
 * Gives a WaveSuccessStep its ToolbarHelper after creation. The provider is kept at construction,
 * and each injectMembers call fetches a value from it and writes it to the step's toolbarHelper
 * field through the static setter.
 */
package com.tortarix.cash.debit;

import com.tortarix.mainactivity.ToolbarHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WaveSuccessStep_MembersInjector implements MembersInjector<WaveSuccessStep> {
  private final Provider<ToolbarHelper> toolbarHelperProvider;

  public WaveSuccessStep_MembersInjector(Provider<ToolbarHelper> toolbarHelperProvider) {
    this.toolbarHelperProvider = toolbarHelperProvider;
  }

  public static MembersInjector<WaveSuccessStep> create(
      Provider<ToolbarHelper> toolbarHelperProvider) {
    return new WaveSuccessStep_MembersInjector(toolbarHelperProvider);
  }

  @Override
  public void injectMembers(WaveSuccessStep instance) {
    // A fresh get() on every call means that injecting the same step again replaces the field with
    // whatever the provider returns then.
    injectToolbarHelper(instance, toolbarHelperProvider.get());
  }

  public static void injectToolbarHelper(WaveSuccessStep instance, ToolbarHelper toolbarHelper) {
    instance.toolbarHelper = toolbarHelper;
  }
}
