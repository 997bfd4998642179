/*
 * Dagger members injector for DateInputView that sets a date input handler, a date validator and a
 * clock on the view, each from its own provider whenever injectMembers runs.
 */
package com.tortarix.views.input;

import com.tortarix.time.Clock;
import com.tortarix.views.input.validators.DateLegacyValidator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DateInputView_MembersInjector implements MembersInjector<DateInputView> {
  private final Provider<DateLegacyInputHandler> dateInputHandlerProvider;

  private final Provider<DateLegacyValidator> dateValidatorProvider;

  private final Provider<Clock> clockProvider;

  /**
   * Providers are only stored here; no dependency is resolved at construction.
   */
  public DateInputView_MembersInjector(Provider<DateLegacyInputHandler> dateInputHandlerProvider,
      Provider<DateLegacyValidator> dateValidatorProvider, Provider<Clock> clockProvider) {
    this.dateInputHandlerProvider = dateInputHandlerProvider;
    this.dateValidatorProvider = dateValidatorProvider;
    this.clockProvider = clockProvider;
  }

  public static MembersInjector<DateInputView> create(
      Provider<DateLegacyInputHandler> dateInputHandlerProvider,
      Provider<DateLegacyValidator> dateValidatorProvider, Provider<Clock> clockProvider) {
    return new DateInputView_MembersInjector(dateInputHandlerProvider, dateValidatorProvider,
        clockProvider);
  }

  @Override
  public void injectMembers(DateInputView instance) {
    // The three fields are filled in a fixed order: handler, then validator, then clock. A
    // provider that throws stops the remaining assignments.
    injectDateInputHandler(instance, dateInputHandlerProvider.get());
    injectDateValidator(instance, dateValidatorProvider.get());
    injectClock(instance, clockProvider.get());
  }

  public static void injectDateInputHandler(DateInputView instance,
      DateLegacyInputHandler dateInputHandler) {
    instance.dateInputHandler = dateInputHandler;
  }

  /**
   * Direct field assignment, so the field must be visible in this package.
   */
  public static void injectDateValidator(DateInputView instance, DateLegacyValidator dateValidator) {
    instance.dateValidator = dateValidator;
  }

  /**
   * Sets only the clock field, leaving the handler and validator as they are.
   */
  public static void injectClock(DateInputView instance, Clock clock) {
    instance.clock = clock;
  }
}
