package com.tortarix.ui.authentication;

import com.tortarix.blend.Blend;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects a com.tortarix.blend.Blend, not the JavaBlend the account holders use. The two types
 * are distinct, so swapping their providers fails to compile.
 */
public final class BiometricTokenEscalationView_MembersInjector implements MembersInjector<BiometricTokenEscalationView> {
  private final Provider<Blend> animatorProvider;

  public BiometricTokenEscalationView_MembersInjector(Provider<Blend> animatorProvider) {
    this.animatorProvider = animatorProvider;
  }

  public static MembersInjector<BiometricTokenEscalationView> create(
      Provider<Blend> animatorProvider) {
    return new BiometricTokenEscalationView_MembersInjector(animatorProvider);
  }

  @Override
  public void injectMembers(BiometricTokenEscalationView instance) {
    injectAnimator(instance, animatorProvider.get());
  }

  public static void injectAnimator(BiometricTokenEscalationView instance, Blend animator) {
    instance.animator = animator;
  }
}
