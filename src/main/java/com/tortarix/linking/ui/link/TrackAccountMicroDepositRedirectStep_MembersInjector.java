/*
 * Sets the single toaster field of a TrackAccountMicroDepositRedirectStep. The injector keeps one
 * Toaster provider, and every injectMembers call fetches a value from it and writes it through the
 * static setter, replacing whatever the field held.
 */
package com.tortarix.linking.ui.link;

import com.tortarix.toaster.Toaster;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TrackAccountMicroDepositRedirectStep_MembersInjector
    implements MembersInjector<TrackAccountMicroDepositRedirectStep> {
  private final Provider<Toaster> toasterProvider;

  public TrackAccountMicroDepositRedirectStep_MembersInjector(
      Provider<Toaster> toasterProvider) {
    this.toasterProvider = toasterProvider;
  }

  public static MembersInjector<TrackAccountMicroDepositRedirectStep> create(
      Provider<Toaster> toasterProvider) {
    return new TrackAccountMicroDepositRedirectStep_MembersInjector(toasterProvider);
  }

  @Override
  public void injectMembers(TrackAccountMicroDepositRedirectStep instance) {
    injectToaster(instance, toasterProvider.get());
  }

  /**
   * Can be used on its own to assign the field without a provider.
   */
  public static void injectToaster(TrackAccountMicroDepositRedirectStep instance, Toaster toaster) {
    instance.toaster = toaster;
  }
}
