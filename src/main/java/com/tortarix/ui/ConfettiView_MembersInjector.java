/*
 * Fills the confettiMaker field of a ConfettiView from a Dagger provider. Each injectMembers call
 * takes a ConfettiMaker from the stored provider and hands it to the static injectConfettiMaker,
 * which assigns the field directly and can also be called alone.
 */
package com.tortarix.ui;

import com.tortarix.ui.confetti.ConfettiMaker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConfettiView_MembersInjector implements MembersInjector<ConfettiView> {
  private final Provider<ConfettiMaker> confettiMakerProvider;

  public ConfettiView_MembersInjector(Provider<ConfettiMaker> confettiMakerProvider) {
    this.confettiMakerProvider = confettiMakerProvider;
  }

  public static MembersInjector<ConfettiView> create(
      Provider<ConfettiMaker> confettiMakerProvider) {
    return new ConfettiView_MembersInjector(confettiMakerProvider);
  }

  @Override
  public void injectMembers(ConfettiView instance) {
    injectConfettiMaker(instance, confettiMakerProvider.get());
  }

  public static void injectConfettiMaker(ConfettiView instance, ConfettiMaker confettiMaker) {
    instance.confettiMaker = confettiMaker;
  }
}
