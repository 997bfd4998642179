/*
 * Gives a TransactionLabelingSubtypeHolder its Themer. It stores one provider and, on each
 * injectMembers call, fetches a themer and assigns it to the holder's field through the static
 * setter.
 */
package com.tortarix.linking.ui.transactionlabeling;

import com.tortarix.theme.Themer;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TransactionLabelingSubtypeHolder_MembersInjector implements MembersInjector<TransactionLabelingSubtypeHolder> {
  private final Provider<Themer> themerProvider;

  public TransactionLabelingSubtypeHolder_MembersInjector(Provider<Themer> themerProvider) {
    this.themerProvider = themerProvider;
  }

  public static MembersInjector<TransactionLabelingSubtypeHolder> create(
      Provider<Themer> themerProvider) {
    return new TransactionLabelingSubtypeHolder_MembersInjector(themerProvider);
  }

  @Override
  public void injectMembers(TransactionLabelingSubtypeHolder instance) {
    // Called once per holder instance, so many holders mean many provider lookups, and each holder
    // holds whatever that lookup returned.
    injectThemer(instance, themerProvider.get());
  }

  public static void injectThemer(TransactionLabelingSubtypeHolder instance, Themer themer) {
    instance.themer = themer;
  }
}
