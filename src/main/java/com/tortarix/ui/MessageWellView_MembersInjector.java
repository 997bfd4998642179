/*
 * Fills the themer field of a MessageWellView from a Dagger provider. Each injectMembers call gets
 * a Themer from the stored provider and passes it to the static injectThemer, which writes the
 * field directly and can be called alone.
 */
package com.tortarix.ui;

import com.tortarix.theme.Themer;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageWellView_MembersInjector implements MembersInjector<MessageWellView> {
  private final Provider<Themer> themerProvider;

  public MessageWellView_MembersInjector(Provider<Themer> themerProvider) {
    this.themerProvider = themerProvider;
  }

  public static MembersInjector<MessageWellView> create(Provider<Themer> themerProvider) {
    return new MessageWellView_MembersInjector(themerProvider);
  }

  @Override
  public void injectMembers(MessageWellView instance) {
    injectThemer(instance, themerProvider.get());
  }

  public static void injectThemer(MessageWellView instance, Themer themer) {
    instance.themer = themer;
  }
}
