/*
 * Puts five dependencies into a CollegeChildSelectionScreen: a Clock, a Toaster, a
 * CollegePlanningRepository, a ToolbarHelper and a Themer. The injector keeps one Provider for
 * each, and injectMembers calls them in that fixed order. It passes every result straight to a
 * static setter that assigns the matching field of the screen. The setters are public, so code can
 * also replace a single dependency without a full injection.
 */
package com.tortarix.path.ui.collegerefresh;

import com.tortarix.mainactivity.ToolbarHelper;
import com.tortarix.theme.Themer;
import com.tortarix.time.Clock;
import com.tortarix.toaster.Toaster;
import com.tortarix.ui.path.CollegePlanningRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CollegeChildSelectionScreen_MembersInjector implements MembersInjector<CollegeChildSelectionScreen> {
  private final Provider<Clock> clockProvider;

  private final Provider<Toaster> toasterProvider;

  private final Provider<CollegePlanningRepository> collegePlanningRepositoryProvider;

  private final Provider<ToolbarHelper> toolbarHelperProvider;

  private final Provider<Themer> themerProvider;

  /**
   * The five providers have distinct types, so passing them in the wrong order fails to compile.
   */
  public CollegeChildSelectionScreen_MembersInjector(Provider<Clock> clockProvider,
      Provider<Toaster> toasterProvider,
      Provider<CollegePlanningRepository> collegePlanningRepositoryProvider,
      Provider<ToolbarHelper> toolbarHelperProvider,
      Provider<Themer> themerProvider) {
    this.clockProvider = clockProvider;
    this.toasterProvider = toasterProvider;
    this.collegePlanningRepositoryProvider = collegePlanningRepositoryProvider;
    this.toolbarHelperProvider = toolbarHelperProvider;
    this.themerProvider = themerProvider;
  }

  public static MembersInjector<CollegeChildSelectionScreen> create(
      Provider<Clock> clockProvider,
      Provider<Toaster> toasterProvider,
      Provider<CollegePlanningRepository> collegePlanningRepositoryProvider,
      Provider<ToolbarHelper> toolbarHelperProvider,
      Provider<Themer> themerProvider) {
    return new CollegeChildSelectionScreen_MembersInjector(clockProvider, toasterProvider, collegePlanningRepositoryProvider, toolbarHelperProvider, themerProvider);
  }

  @Override
  public void injectMembers(CollegeChildSelectionScreen instance) {
    // The clock comes first and the themer last; a throw from any get() stops the sequence, so
    // later fields keep whatever they held before.
    injectClock(instance, clockProvider.get());
    injectToaster(instance, toasterProvider.get());
    injectCollegePlanningRepository(instance, collegePlanningRepositoryProvider.get());
    injectToolbarHelper(instance, toolbarHelperProvider.get());
    injectThemer(instance, themerProvider.get());
  }

  /**
   * Assigns without checks: a null instance throws NullPointerException, and the field must not be
   * private in the screen.
   */
  public static void injectClock(CollegeChildSelectionScreen instance, Clock clock) {
    instance.clock = clock;
  }

  public static void injectToaster(CollegeChildSelectionScreen instance, Toaster toaster) {
    instance.toaster = toaster;
  }

  public static void injectCollegePlanningRepository(
      CollegeChildSelectionScreen instance,
      CollegePlanningRepository collegePlanningRepository) {
    instance.collegePlanningRepository = collegePlanningRepository;
  }

  public static void injectToolbarHelper(CollegeChildSelectionScreen instance,
      ToolbarHelper toolbarHelper) {
    instance.toolbarHelper = toolbarHelper;
  }

  /**
   * Calling this after injectMembers overwrites the themer that injection set.
   */
  public static void injectThemer(CollegeChildSelectionScreen instance, Themer themer) {
    instance.themer = themer;
  }
}
