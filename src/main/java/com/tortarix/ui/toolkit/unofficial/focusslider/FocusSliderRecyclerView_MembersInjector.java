/*
 * Sets two fields of a FocusSliderRecyclerView, the themer and the vibrator, each from its own
 * provider. injectMembers fetches one value from each provider per call and routes it through the
 * matching static setter. The two static setters can also be called on their own to set a single
 * field.
 */
package com.tortarix.ui.toolkit.unofficial.focusslider;

import com.tortarix.theme.Themer;

import android.os.Vibrator;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector for the @Inject fields of FocusSliderRecyclerView.
 */
public final class FocusSliderRecyclerView_MembersInjector implements MembersInjector<FocusSliderRecyclerView> {
  private final Provider<Themer> themerProvider;
  private final Provider<Vibrator> vibratorProvider;

  public FocusSliderRecyclerView_MembersInjector(Provider<Themer> themerProvider, Provider<Vibrator> vibratorProvider) {
    this.themerProvider = themerProvider;
    this.vibratorProvider = vibratorProvider;
  }

  public static MembersInjector<FocusSliderRecyclerView> create(Provider<Themer> themerProvider, Provider<Vibrator> vibratorProvider) {
    return new FocusSliderRecyclerView_MembersInjector(themerProvider, vibratorProvider);
  }

  @Override
  public void injectMembers(FocusSliderRecyclerView instance) {
    // The themer is set before the vibrator. Each provider is queried once per call, so a failure
    // in vibratorProvider leaves the themer already set.
    injectThemer(instance, themerProvider.get());
    injectVibrator(instance, vibratorProvider.get());
  }

  public static void injectThemer(FocusSliderRecyclerView instance, Themer themer) {
    // Direct writes like this one and the next need both fields to be visible to this package.
    instance.themer = themer;
  }

  public static void injectVibrator(FocusSliderRecyclerView instance, Vibrator vibrator) {
    // A second injection replaces any Vibrator stored earlier.
    instance.vibrator = vibrator;
  }
}
