/*
 * Puts one Blend into the animator field of an existing FastLinkDummyWebView, asking the held
 * provider each time injectMembers runs; injectAnimator sets that field directly for a caller that
 * already holds a Blend.
 */
package com.tortarix.linking.ui.fastlink;

import com.tortarix.blend.Blend;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FastLinkDummyWebView_MembersInjector implements MembersInjector<FastLinkDummyWebView> {
  private final Provider<Blend> animatorProvider;

  public FastLinkDummyWebView_MembersInjector(Provider<Blend> animatorProvider) {
    this.animatorProvider = animatorProvider;
  }

  public static MembersInjector<FastLinkDummyWebView> create(Provider<Blend> animatorProvider) {
    return new FastLinkDummyWebView_MembersInjector(animatorProvider);
  }

  @Override
  public void injectMembers(FastLinkDummyWebView instance) {
    injectAnimator(instance, animatorProvider.get());
  }

  public static void injectAnimator(FastLinkDummyWebView instance, Blend animator) {
    instance.animator = animator;
  }
}
