/*
 * Supplies the single JavaBlend field of a DebitAccountStateView as a Dagger MembersInjector. The
 * provider is stored at construction and asked for a value each time injectMembers runs, and that
 * value is written straight into the view's blend field through the static injectBlend.
 */
package com.tortarix.cash.ui.cash.dashboard;

import com.tortarix.animation.blend.JavaBlend;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DebitAccountStateView_MembersInjector implements MembersInjector<DebitAccountStateView> {
  private final Provider<JavaBlend> blendProvider;

  public DebitAccountStateView_MembersInjector(Provider<JavaBlend> blendProvider) {
    this.blendProvider = blendProvider;
  }

  public static MembersInjector<DebitAccountStateView> create(Provider<JavaBlend> blendProvider) {
    return new DebitAccountStateView_MembersInjector(blendProvider);
  }

  @Override
  public void injectMembers(DebitAccountStateView instance) {
    injectBlend(instance, blendProvider.get());
  }

  public static void injectBlend(DebitAccountStateView instance, JavaBlend blend) {
    instance.blend = blend;
  }
}
