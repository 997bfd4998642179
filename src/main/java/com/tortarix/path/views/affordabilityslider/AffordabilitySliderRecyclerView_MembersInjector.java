/*
 * Gives an AffordabilitySliderRecyclerView its Android Vibrator. A Provider of Vibrator is stored
 * when the injector is built, and injectMembers reads from it and writes the field through
 * injectVibrator.
 */
package com.tortarix.path.views.affordabilityslider;

import android.os.Vibrator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AffordabilitySliderRecyclerView_MembersInjector implements MembersInjector<AffordabilitySliderRecyclerView> {
  private final Provider<Vibrator> vibratorProvider;

  public AffordabilitySliderRecyclerView_MembersInjector(Provider<Vibrator> vibratorProvider) {
    this.vibratorProvider = vibratorProvider;
  }

  public static MembersInjector<AffordabilitySliderRecyclerView> create(
      Provider<Vibrator> vibratorProvider) {
    return new AffordabilitySliderRecyclerView_MembersInjector(vibratorProvider);
  }

  @Override
  public void injectMembers(AffordabilitySliderRecyclerView instance) {
    injectVibrator(instance, vibratorProvider.get());
  }

  /**
   * Plain field assignment with no null check. The static form lets a caller set the vibrator
   * without going through a provider.
   */
  public static void injectVibrator(AffordabilitySliderRecyclerView instance, Vibrator vibrator) {
    instance.vibrator = vibrator;
  }
}
