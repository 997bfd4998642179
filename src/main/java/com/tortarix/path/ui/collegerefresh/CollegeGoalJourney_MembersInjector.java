/*
 * Gives CollegeGoalJourney its navigator wrapper and screen factory, taking one value from each
 * provider every time injectMembers runs. create and the constructor only store the providers, so
 * nothing is requested until injection. Each static inject method sets one field directly and can
 * be used alone, which requires those fields to be non-private and in this package.
 */
package com.tortarix.path.ui.collegerefresh;

import com.tortarix.magellan.NavigatorWrapper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CollegeGoalJourney_MembersInjector implements MembersInjector<CollegeGoalJourney> {
  private final Provider<NavigatorWrapper> navigatorWrapperProvider;

  private final Provider<CollegeGoalScreenFactory> collegeGoalScreenFactoryProvider;

  public CollegeGoalJourney_MembersInjector(Provider<NavigatorWrapper> navigatorWrapperProvider,
      Provider<CollegeGoalScreenFactory> collegeGoalScreenFactoryProvider) {
    this.navigatorWrapperProvider = navigatorWrapperProvider;
    this.collegeGoalScreenFactoryProvider = collegeGoalScreenFactoryProvider;
  }

  public static MembersInjector<CollegeGoalJourney> create(
      Provider<NavigatorWrapper> navigatorWrapperProvider,
      Provider<CollegeGoalScreenFactory> collegeGoalScreenFactoryProvider) {
    return new CollegeGoalJourney_MembersInjector(navigatorWrapperProvider, collegeGoalScreenFactoryProvider);
  }

  @Override
  public void injectMembers(CollegeGoalJourney instance) {
    // The navigator wrapper is set before the screen factory; each provider is asked anew on every
    // call.
    injectNavigatorWrapper(instance, navigatorWrapperProvider.get());
    injectCollegeGoalScreenFactory(instance, collegeGoalScreenFactoryProvider.get());
  }

  public static void injectNavigatorWrapper(CollegeGoalJourney instance,
      NavigatorWrapper navigatorWrapper) {
    instance.navigatorWrapper = navigatorWrapper;
  }

  public static void injectCollegeGoalScreenFactory(CollegeGoalJourney instance,
      CollegeGoalScreenFactory collegeGoalScreenFactory) {
    instance.collegeGoalScreenFactory = collegeGoalScreenFactory;
  }
}
