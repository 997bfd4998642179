/*
 * Injects the animator and themer into a HomeBalloonView for Dagger. Two Providers are kept from
 * construction, and injectMembers reads each once and hands the values to the static setters in a
 * fixed order.
 */
package com.tortarix.path.ui.homeplanning;

import com.tortarix.animation.blend.JavaBlend;
import com.tortarix.theme.Themer;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeBalloonView_MembersInjector implements
    MembersInjector<HomeBalloonView> {
  private final Provider<JavaBlend> animatorProvider;

  private final Provider<Themer> themerProvider;

  public HomeBalloonView_MembersInjector(Provider<JavaBlend> animatorProvider,
      Provider<Themer> themerProvider) {
    this.animatorProvider = animatorProvider;
    this.themerProvider = themerProvider;
  }

  public static MembersInjector<HomeBalloonView> create(Provider<JavaBlend> animatorProvider,
      Provider<Themer> themerProvider) {
    return new HomeBalloonView_MembersInjector(animatorProvider, themerProvider);
  }

  @Override
  public void injectMembers(HomeBalloonView instance) {
    // The animator is set before the themer, so if the themer provider throws, the view keeps the
    // new animator but its previous themer.
    injectAnimator(instance, animatorProvider.get());
    injectThemer(instance, themerProvider.get());
  }

  public static void injectAnimator(HomeBalloonView instance, JavaBlend animator) {
    instance.animator = animator;
  }

  public static void injectThemer(HomeBalloonView instance, Themer themer) {
    instance.themer = themer;
  }
}
