/*
 * Fills four fields of an existing CollegeGoalView: the money formatter, image request wrapper,
 * markup text helper and application environment. injectMembers resolves each Provider and
 * delegates to one static setter per field. Those setters can also be called alone with a ready
 * value.
 */
package com.tortarix.path.ui.collegerefresh;

import com.tortarix.ApplicationEnvironment;
import com.tortarix.picture.RequestBuilderWrapper;
import com.tortarix.text.MarkupText;
import com.tortarix.text.MoneyFormatter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CollegeGoalView_MembersInjector implements MembersInjector<CollegeGoalView> {
  /**
   * Each Provider is resolved anew on every injectMembers call, so the scope of each Provider
   * decides whether views share an instance.
   */
  private final Provider<MoneyFormatter> moneyFormatterProvider;

  private final Provider<RequestBuilderWrapper> glideWrapperProvider;

  private final Provider<MarkupText> markupTextProvider;

  private final Provider<ApplicationEnvironment> applicationEnvironmentProvider;

  public CollegeGoalView_MembersInjector(Provider<MoneyFormatter> moneyFormatterProvider,
      Provider<RequestBuilderWrapper> glideWrapperProvider,
      Provider<MarkupText> markupTextProvider,
      Provider<ApplicationEnvironment> applicationEnvironmentProvider) {
    this.moneyFormatterProvider = moneyFormatterProvider;
    this.glideWrapperProvider = glideWrapperProvider;
    this.markupTextProvider = markupTextProvider;
    this.applicationEnvironmentProvider = applicationEnvironmentProvider;
  }

  public static MembersInjector<CollegeGoalView> create(
      Provider<MoneyFormatter> moneyFormatterProvider,
      Provider<RequestBuilderWrapper> glideWrapperProvider,
      Provider<MarkupText> markupTextProvider,
      Provider<ApplicationEnvironment> applicationEnvironmentProvider) {
    // Returns a new injector on each call, holding the four given Providers.
    return new CollegeGoalView_MembersInjector(moneyFormatterProvider, glideWrapperProvider, markupTextProvider, applicationEnvironmentProvider);
  }

  @Override
  public void injectMembers(CollegeGoalView instance) {
    // Fields are assigned in this fixed order, one Provider get() per field. If a Provider throws,
    // the fields after it stay unassigned.
    injectMoneyFormatter(instance, moneyFormatterProvider.get());
    injectGlideWrapper(instance, glideWrapperProvider.get());
    injectMarkupText(instance, markupTextProvider.get());
    injectApplicationEnvironment(instance, applicationEnvironmentProvider.get());
  }

  public static void injectMoneyFormatter(CollegeGoalView instance,
      MoneyFormatter moneyFormatter) {
    // Writes the view's field directly, so that field must be visible to this package. No null
    // check is made.
    instance.moneyFormatter = moneyFormatter;
  }

  public static void injectGlideWrapper(CollegeGoalView instance,
      RequestBuilderWrapper glideWrapper) {
    instance.glideWrapper = glideWrapper;
  }

  public static void injectMarkupText(CollegeGoalView instance, MarkupText markupText) {
    instance.markupText = markupText;
  }

  /**
   * Overwrites any value the view already holds, so calling this again replaces the environment.
   */
  public static void injectApplicationEnvironment(CollegeGoalView instance,
      ApplicationEnvironment applicationEnvironment) {
    instance.applicationEnvironment = applicationEnvironment;
  }
}
