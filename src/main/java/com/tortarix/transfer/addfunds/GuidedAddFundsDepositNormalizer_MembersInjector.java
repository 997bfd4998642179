/*
 * Sets the Laboratory field of an existing GuidedAddFundsDepositNormalizer through Dagger's
 * MembersInjector contract. The constructor stores the provider, and injectMembers resolves it and
 * writes the result through injectLaboratory.
 */
package com.tortarix.transfer.addfunds;

import com.tortarix.laboratory.Laboratory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GuidedAddFundsDepositNormalizer_MembersInjector implements
    MembersInjector<GuidedAddFundsDepositNormalizer> {
  private final Provider<Laboratory> laboratoryProvider;

  public GuidedAddFundsDepositNormalizer_MembersInjector(Provider<Laboratory> laboratoryProvider) {
    this.laboratoryProvider = laboratoryProvider;
  }

  public static MembersInjector<GuidedAddFundsDepositNormalizer> create(
      Provider<Laboratory> laboratoryProvider) {
    return new GuidedAddFundsDepositNormalizer_MembersInjector(laboratoryProvider);
  }

  @Override
  public void injectMembers(GuidedAddFundsDepositNormalizer instance) {
    injectLaboratory(instance, laboratoryProvider.get());
  }

  /**
   * Writes the field directly, so the field must be visible within this package; a caller holding
   * a Laboratory can use this without the provider.
   */
  public static void injectLaboratory(GuidedAddFundsDepositNormalizer instance,
      Laboratory laboratory) {
    instance.laboratory = laboratory;
  }
}
