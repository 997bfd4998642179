/*
 * Creates GuidedEditTransferHelper objects for Dagger from two providers, one for an
 * AddFundsRepository and one for an OnErrorVerifier. get fetches a value from each provider and
 * hands both to newInstance. newInstance passes them to the helper's constructor, repository
 * first.
 */
package com.tortarix.transfer.addfunds;

import com.tortarix.api.OnErrorVerifier;
import com.tortarix.repository.AddFundsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GuidedEditTransferHelper_Factory implements
        Factory<GuidedEditTransferHelper> {
  private final Provider<AddFundsRepository> addfundsRepositoryProvider;

  private final Provider<OnErrorVerifier> onErrorVerifierProvider;

  public GuidedEditTransferHelper_Factory(Provider<AddFundsRepository> addfundsRepositoryProvider,
      Provider<OnErrorVerifier> onErrorVerifierProvider) {
    this.addfundsRepositoryProvider = addfundsRepositoryProvider;
    this.onErrorVerifierProvider = onErrorVerifierProvider;
  }

  /**
   * Each call builds a fresh helper and asks both providers again. The helper gets whatever
   * instances the providers return at that moment.
   */
  @Override
  public GuidedEditTransferHelper get() {
    return newInstance(addfundsRepositoryProvider.get(), onErrorVerifierProvider.get());
  }

  public static GuidedEditTransferHelper_Factory create(
      Provider<AddFundsRepository> addfundsRepositoryProvider,
      Provider<OnErrorVerifier> onErrorVerifierProvider) {
    return new GuidedEditTransferHelper_Factory(addfundsRepositoryProvider, onErrorVerifierProvider);
  }

  public static GuidedEditTransferHelper newInstance(AddFundsRepository addfundsRepository,
      OnErrorVerifier onErrorVerifier) {
    return new GuidedEditTransferHelper(addfundsRepository, onErrorVerifier);
  }
}
