/*
 * Fills ConfirmSliderView's animator, themer and vibrator fields for Dagger. create keeps three
 * providers, and injectMembers takes one value from each and assigns them in that order. Each
 * static inject method assigns a single given value without a provider.
 */
package com.tortarix.views;

import com.tortarix.animation.blend.JavaBlend;
import com.tortarix.theme.Themer;

import android.os.Vibrator;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector for the @Inject fields of ConfirmSliderView.
 */
public final class ConfirmSliderView_MembersInjector implements MembersInjector<ConfirmSliderView> {
  private final Provider<JavaBlend> animatorProvider;
  private final Provider<Themer> themerProvider;
  private final Provider<Vibrator> vibratorProvider;

  public ConfirmSliderView_MembersInjector(Provider<JavaBlend> animatorProvider, Provider<Themer> themerProvider, Provider<Vibrator> vibratorProvider) {
    this.animatorProvider = animatorProvider;
    this.themerProvider = themerProvider;
    this.vibratorProvider = vibratorProvider;
  }

  public static MembersInjector<ConfirmSliderView> create(Provider<JavaBlend> animatorProvider, Provider<Themer> themerProvider, Provider<Vibrator> vibratorProvider) {
    return new ConfirmSliderView_MembersInjector(animatorProvider, themerProvider, vibratorProvider);
  }

  @Override
  public void injectMembers(ConfirmSliderView instance) {
    // Each call draws new values from the providers. Whether those are fresh objects or shared
    // ones depends on the bindings behind the providers.
    injectAnimator(instance, animatorProvider.get());
    injectThemer(instance, themerProvider.get());
    injectVibrator(instance, vibratorProvider.get());
  }

  /**
   * The fields are assigned directly from this class, so they must be visible within the package
   * and cannot be private.
   */
  public static void injectAnimator(ConfirmSliderView instance, JavaBlend animator) {
    instance.animator = animator;
  }

  public static void injectThemer(ConfirmSliderView instance, Themer themer) {
    instance.themer = themer;
  }

  public static void injectVibrator(ConfirmSliderView instance, Vibrator vibrator) {
    instance.vibrator = vibrator;
  }
}
