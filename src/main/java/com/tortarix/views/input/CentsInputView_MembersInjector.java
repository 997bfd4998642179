/*
 * Dagger members injector for CentsInputView that writes a cents input handler and a non-zero
 * cents validator into the view, each taken from its provider on every injectMembers call.
 */
package com.tortarix.views.input;

import com.tortarix.views.input.validators.NonZeroCentsLegacyValidator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CentsInputView_MembersInjector implements MembersInjector<CentsInputView> {
  private final Provider<CentsLegacyInputHandler> centsInputHandlerProvider;

  private final Provider<NonZeroCentsLegacyValidator> nonZeroCentsValidatorProvider;

  /**
   * Only stores the providers; nothing is fetched until injectMembers runs.
   */
  public CentsInputView_MembersInjector(
      Provider<CentsLegacyInputHandler> centsInputHandlerProvider,
      Provider<NonZeroCentsLegacyValidator> nonZeroCentsValidatorProvider) {
    this.centsInputHandlerProvider = centsInputHandlerProvider;
    this.nonZeroCentsValidatorProvider = nonZeroCentsValidatorProvider;
  }

  /**
   * Factory method used by generated components; it is equivalent to calling the constructor.
   */
  public static MembersInjector<CentsInputView> create(
      Provider<CentsLegacyInputHandler> centsInputHandlerProvider,
      Provider<NonZeroCentsLegacyValidator> nonZeroCentsValidatorProvider) {
    return new CentsInputView_MembersInjector(centsInputHandlerProvider, nonZeroCentsValidatorProvider);
  }

  @Override
  public void injectMembers(CentsInputView instance) {
    // The handler is assigned before the validator, so if the handler's provider throws, the
    // validator field stays unset.
    injectCentsInputHandler(instance, centsInputHandlerProvider.get());
    injectNonZeroCentsValidator(instance, nonZeroCentsValidatorProvider.get());
  }

  public static void injectCentsInputHandler(CentsInputView instance,
      CentsLegacyInputHandler centsInputHandler) {
    instance.centsInputHandler = centsInputHandler;
  }

  /**
   * Static setter so a single field can be filled without running the full injector.
   */
  public static void injectNonZeroCentsValidator(CentsInputView instance,
      NonZeroCentsLegacyValidator nonZeroCentsValidator) {
    instance.nonZeroCentsValidator = nonZeroCentsValidator;
  }
}
