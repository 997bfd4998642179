/*
 * Fills the blend and themer fields of a PendingTransfersView through Dagger: the constructor or
 * create keeps one Provider per dependency, and injectMembers pulls a value from each provider and
 * hands it to the matching static setter.
 */
package com.tortarix.transfer.pendingtransfer;

import com.tortarix.animation.blend.JavaBlend;
import com.tortarix.theme.Themer;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PendingTransfersView_MembersInjector implements MembersInjector<PendingTransfersView> {
  private final Provider<JavaBlend> blendProvider;

  private final Provider<Themer> themerProvider;

  public PendingTransfersView_MembersInjector(Provider<JavaBlend> blendProvider,
      Provider<Themer> themerProvider) {
    this.blendProvider = blendProvider;
    this.themerProvider = themerProvider;
  }

  public static MembersInjector<PendingTransfersView> create(Provider<JavaBlend> blendProvider,
      Provider<Themer> themerProvider) {
    return new PendingTransfersView_MembersInjector(blendProvider, themerProvider);
  }

  @Override
  public void injectMembers(PendingTransfersView instance) {
    // Each get() is called on every injection, so whether views share one JavaBlend or Themer
    // depends only on how those providers are scoped.
    injectBlend(instance, blendProvider.get());
    injectThemer(instance, themerProvider.get());
  }

  public static void injectBlend(PendingTransfersView instance, JavaBlend blend) {
    instance.blend = blend;
  }

  public static void injectThemer(PendingTransfersView instance, Themer themer) {
    instance.themer = themer;
  }
}
