/*
 * Sets the four injected fields of a PendingTransferJourney: three navigation portals and a
 * SuspendApi. The injector stores one provider per field. injectMembers draws a value from each
 * provider and passes it to a static method that assigns it directly to the target.
 */
package com.tortarix.transfer.pendingtransfer;

import com.tortarix.api.v1.SuspendApi;
import com.tortarix.navigation.GenericLoadingPortal;
import com.tortarix.navigation.IdentityVerificationPortal;
import com.tortarix.navigation.WithdrawalVerificationPortal;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PendingTransferJourney_MembersInjector implements MembersInjector<PendingTransferJourney> {
  private final Provider<IdentityVerificationPortal> identityVerificationPortalProvider;

  private final Provider<WithdrawalVerificationPortal> withdrawalVerificationPortalProvider;

  private final Provider<GenericLoadingPortal> genericLoadingPortalProvider;

  private final Provider<SuspendApi> apiProvider;

  /**
   * Only stores the providers. Nothing is resolved until injectMembers runs, so a null provider
   * fails only at that point.
   */
  public PendingTransferJourney_MembersInjector(
      Provider<IdentityVerificationPortal> identityVerificationPortalProvider,
      Provider<WithdrawalVerificationPortal> withdrawalVerificationPortalProvider,
      Provider<GenericLoadingPortal> genericLoadingPortalProvider,
      Provider<SuspendApi> apiProvider) {
    this.identityVerificationPortalProvider = identityVerificationPortalProvider;
    this.withdrawalVerificationPortalProvider = withdrawalVerificationPortalProvider;
    this.genericLoadingPortalProvider = genericLoadingPortalProvider;
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<PendingTransferJourney> create(
      Provider<IdentityVerificationPortal> identityVerificationPortalProvider,
      Provider<WithdrawalVerificationPortal> withdrawalVerificationPortalProvider,
      Provider<GenericLoadingPortal> genericLoadingPortalProvider,
      Provider<SuspendApi> apiProvider) {
    return new PendingTransferJourney_MembersInjector(identityVerificationPortalProvider, withdrawalVerificationPortalProvider, genericLoadingPortalProvider, apiProvider);
  }

  /**
   * The order is identity verification, withdrawal verification, generic loading, then api. If one
   * get throws, the fields before it are already written and the rest keep their old values. A
   * null target throws NullPointerException after the first provider has already been asked.
   */
  @Override
  public void injectMembers(PendingTransferJourney instance) {
    injectIdentityVerificationPortal(instance, identityVerificationPortalProvider.get());
    injectWithdrawalVerificationPortal(instance, withdrawalVerificationPortalProvider.get());
    injectGenericLoadingPortal(instance, genericLoadingPortalProvider.get());
    injectApi(instance, apiProvider.get());
  }

  /**
   * There is no null check, so a null portal is stored as given.
   */
  public static void injectIdentityVerificationPortal(PendingTransferJourney instance,
      IdentityVerificationPortal identityVerificationPortal) {
    instance.identityVerificationPortal = identityVerificationPortal;
  }

  public static void injectWithdrawalVerificationPortal(PendingTransferJourney instance,
      WithdrawalVerificationPortal withdrawalVerificationPortal) {
    instance.withdrawalVerificationPortal = withdrawalVerificationPortal;
  }

  public static void injectGenericLoadingPortal(PendingTransferJourney instance,
      GenericLoadingPortal genericLoadingPortal) {
    instance.genericLoadingPortal = genericLoadingPortal;
  }

  /**
   * The field is named api and typed SuspendApi. The PendingTransfersScreen injector in this
   * package fills a field of the same name with a DefaultApi instead.
   */
  public static void injectApi(PendingTransferJourney instance, SuspendApi api) {
    instance.api = api;
  }
}
