/*
 * Sets the Laboratory field of an existing GuidedAddFundsDepositDisplayer through Dagger's
 * MembersInjector contract. injectMembers takes one value from the provider and stores it through
 * the static injectLaboratory, which can also be called directly.
 */
package com.tortarix.transfer.addfunds;

import com.tortarix.laboratory.Laboratory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GuidedAddFundsDepositDisplayer_MembersInjector implements
    MembersInjector<GuidedAddFundsDepositDisplayer> {
  private final Provider<Laboratory> laboratoryProvider;

  public GuidedAddFundsDepositDisplayer_MembersInjector(Provider<Laboratory> laboratoryProvider) {
    this.laboratoryProvider = laboratoryProvider;
  }

  public static MembersInjector<GuidedAddFundsDepositDisplayer> create(
      Provider<Laboratory> laboratoryProvider) {
    return new GuidedAddFundsDepositDisplayer_MembersInjector(laboratoryProvider);
  }

  /**
   * Calling this again replaces the field with whatever the provider yields then.
   */
  @Override
  public void injectMembers(GuidedAddFundsDepositDisplayer instance) {
    injectLaboratory(instance, laboratoryProvider.get());
  }

  public static void injectLaboratory(GuidedAddFundsDepositDisplayer instance,
      Laboratory laboratory) {
    instance.laboratory = laboratory;
  }
}
