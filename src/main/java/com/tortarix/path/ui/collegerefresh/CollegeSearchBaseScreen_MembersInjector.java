/*
 * Fills four fields of an existing CollegeSearchBaseScreen: the college planning repository, input
 * method manager, toolbar helper and themer. injectMembers resolves each Provider in turn and
 * writes the result through a static setter, one per field. Each setter can also be used alone
 * when a value is already at hand. The injector holds no state besides its Providers.
 */
package com.tortarix.path.ui.collegerefresh;

import android.view.inputmethod.InputMethodManager;

import com.tortarix.mainactivity.ToolbarHelper;
import com.tortarix.theme.Themer;
import com.tortarix.ui.path.CollegePlanningRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CollegeSearchBaseScreen_MembersInjector implements MembersInjector<CollegeSearchBaseScreen> {
  /**
   * None of the four Providers is resolved until injectMembers runs. Each run resolves all of them
   * again, so sharing depends on each Provider's scope.
   */
  private final Provider<CollegePlanningRepository> collegePlanningRepositoryProvider;

  private final Provider<InputMethodManager> inputManagerProvider;

  private final Provider<ToolbarHelper> toolbarHelperProvider;

  private final Provider<Themer> themerProvider;

  public CollegeSearchBaseScreen_MembersInjector(
      Provider<CollegePlanningRepository> collegePlanningRepositoryProvider,
      Provider<InputMethodManager> inputManagerProvider,
      Provider<ToolbarHelper> toolbarHelperProvider, Provider<Themer> themerProvider) {
    this.collegePlanningRepositoryProvider = collegePlanningRepositoryProvider;
    this.inputManagerProvider = inputManagerProvider;
    this.toolbarHelperProvider = toolbarHelperProvider;
    this.themerProvider = themerProvider;
  }

  public static MembersInjector<CollegeSearchBaseScreen> create(
      Provider<CollegePlanningRepository> collegePlanningRepositoryProvider,
      Provider<InputMethodManager> inputManagerProvider,
      Provider<ToolbarHelper> toolbarHelperProvider, Provider<Themer> themerProvider) {
    // Builds a new injector that keeps the four Providers in the order given.
    return new CollegeSearchBaseScreen_MembersInjector(collegePlanningRepositoryProvider, inputManagerProvider, toolbarHelperProvider, themerProvider);
  }

  @Override
  public void injectMembers(CollegeSearchBaseScreen instance) {
    // Assignments happen in this order. An exception from any Provider leaves the later fields
    // unset.
    injectCollegePlanningRepository(instance, collegePlanningRepositoryProvider.get());
    injectInputManager(instance, inputManagerProvider.get());
    injectToolbarHelper(instance, toolbarHelperProvider.get());
    injectThemer(instance, themerProvider.get());
  }

  public static void injectCollegePlanningRepository(CollegeSearchBaseScreen instance,
      CollegePlanningRepository collegePlanningRepository) {
    // Direct field write; the screen's field must be reachable from this package, and null is
    // stored as given.
    instance.collegePlanningRepository = collegePlanningRepository;
  }

  public static void injectInputManager(CollegeSearchBaseScreen instance,
      InputMethodManager inputManager) {
    // Replaces whatever input manager the screen held before.
    instance.inputManager = inputManager;
  }

  public static void injectToolbarHelper(CollegeSearchBaseScreen instance,
      ToolbarHelper toolbarHelper) {
    instance.toolbarHelper = toolbarHelper;
  }

  public static void injectThemer(CollegeSearchBaseScreen instance, Themer themer) {
    // No validation is done, so a null themer is stored as is.
    instance.themer = themer;
  }
}
