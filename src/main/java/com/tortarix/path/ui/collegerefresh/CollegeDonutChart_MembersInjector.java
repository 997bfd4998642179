/*
 * Fills CollegeDonutChart's three injected fields, animator, themer and handler, taking one value
 * from each provider per injectMembers call. Each static inject method writes one field directly
 * and can be used alone, so those fields must stay non-private in this package. The chart must be
 * injected before setupCollegeDonutChart reads themer.
 */
package com.tortarix.path.ui.collegerefresh;

import android.os.Handler;

import com.tortarix.animation.blend.JavaBlend;
import com.tortarix.theme.Themer;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CollegeDonutChart_MembersInjector implements MembersInjector<CollegeDonutChart> {
  private final Provider<JavaBlend> animatorProvider;

  private final Provider<Themer> themerProvider;

  private final Provider<Handler> handlerProvider;

  public CollegeDonutChart_MembersInjector(Provider<JavaBlend> animatorProvider,
      Provider<Themer> themerProvider, Provider<Handler> handlerProvider) {
    this.animatorProvider = animatorProvider;
    this.themerProvider = themerProvider;
    this.handlerProvider = handlerProvider;
  }

  public static MembersInjector<CollegeDonutChart> create(Provider<JavaBlend> animatorProvider,
      Provider<Themer> themerProvider, Provider<Handler> handlerProvider) {
    return new CollegeDonutChart_MembersInjector(animatorProvider, themerProvider, handlerProvider);
  }

  @Override
  public void injectMembers(CollegeDonutChart instance) {
    // Each call asks the providers again; whether two charts share a value depends on how each
    // provider is scoped.
    injectAnimator(instance, animatorProvider.get());
    injectThemer(instance, themerProvider.get());
    injectHandler(instance, handlerProvider.get());
  }

  public static void injectAnimator(CollegeDonutChart instance, JavaBlend animator) {
    instance.animator = animator;
  }

  public static void injectThemer(CollegeDonutChart instance, Themer themer) {
    instance.themer = themer;
  }

  public static void injectHandler(CollegeDonutChart instance, Handler handler) {
    instance.handler = handler;
  }
}
