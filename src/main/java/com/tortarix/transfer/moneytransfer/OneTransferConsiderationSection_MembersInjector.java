/*
 * Sets the single Themer field of an OneTransferConsiderationSection by calling the stored
 * provider each time injectMembers runs.
 */
package com.tortarix.transfer.moneytransfer;

import com.tortarix.theme.Themer;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("checkstyle:LineLength")
public final class OneTransferConsiderationSection_MembersInjector implements MembersInjector<OneTransferConsiderationSection> {
  private final Provider<Themer> themerProvider;

  public OneTransferConsiderationSection_MembersInjector(Provider<Themer> themerProvider) {
    this.themerProvider = themerProvider;
  }

  public static MembersInjector<OneTransferConsiderationSection> create(
      Provider<Themer> themerProvider) {
    return new OneTransferConsiderationSection_MembersInjector(themerProvider);
  }

  /**
   * Reads a fresh value from the provider on every call, so injecting twice may leave a different
   * Themer than the first call did.
   */
  @Override
  public void injectMembers(OneTransferConsiderationSection instance) {
    injectThemer(instance, themerProvider.get());
  }

  /**
   * Public static so the themer can be set directly without a provider.
   */
  public static void injectThemer(OneTransferConsiderationSection instance, Themer themer) {
    instance.themer = themer;
  }
}
