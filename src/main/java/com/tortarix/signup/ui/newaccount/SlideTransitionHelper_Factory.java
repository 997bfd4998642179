/*
 * Supplies SlideTransitionHelper instances as a Dagger Factory with no call-time arguments. get
 * pulls a Navigator, a JavaBlend and a NavigatorWrapper from their providers and hands them to
 * newInstance, which calls the constructor in that same order. create and the public constructor
 * only store the three providers.
 */
package com.tortarix.signup.ui.newaccount;

import com.tortarix.animation.blend.JavaBlend;
import com.tortarix.magellan.Navigator;
import com.tortarix.magellan.NavigatorWrapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SlideTransitionHelper_Factory implements Factory<SlideTransitionHelper> {
  private final Provider<Navigator> navigatorProvider;

  private final Provider<JavaBlend> animatorProvider;

  private final Provider<NavigatorWrapper> navigatorWrapperProvider;

  public SlideTransitionHelper_Factory(Provider<Navigator> navigatorProvider,
      Provider<JavaBlend> animatorProvider,
      Provider<NavigatorWrapper> navigatorWrapperProvider) {
    this.navigatorProvider = navigatorProvider;
    this.animatorProvider = animatorProvider;
    this.navigatorWrapperProvider = navigatorWrapperProvider;
  }

  @Override
  public SlideTransitionHelper get() {
    // Each get builds a new helper and queries all three providers afresh; if any provider throws,
    // the exception propagates and no helper is built.
    return newInstance(navigatorProvider.get(), animatorProvider.get(), navigatorWrapperProvider.get());
  }

  public static SlideTransitionHelper_Factory create(Provider<Navigator> navigatorProvider,
      Provider<JavaBlend> animatorProvider,
      Provider<NavigatorWrapper> navigatorWrapperProvider) {
    return new SlideTransitionHelper_Factory(navigatorProvider, animatorProvider, navigatorWrapperProvider);
  }

  public static SlideTransitionHelper newInstance(Navigator navigator, JavaBlend animator,
      NavigatorWrapper navigatorWrapper) {
    // Argument order is navigator, animator, then wrapper; a change to the constructor's parameter
    // order needs the same change here.
    return new SlideTransitionHelper(navigator, animator, navigatorWrapper);
  }
}
