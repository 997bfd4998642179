/*
 * Fills the injectable fields of a SignUpIncomeView that already exists: the input method manager,
 * the JavaBlend kept in the field named animator, and the income validator. injectMembers asks
 * each of the three providers for a value and gives it to a static setter that writes the view's
 * field directly, so these fields are set only after the view is built and injectMembers has run.
 * The static setters can also set a single field on its own.
 */
package com.tortarix.signup.ui.signup;

import android.view.inputmethod.InputMethodManager;

import com.tortarix.animation.blend.JavaBlend;
import com.tortarix.views.input.validators.StrictlyPositiveIncomeLegacyValidator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignUpIncomeView_MembersInjector implements MembersInjector<SignUpIncomeView> {
  private final Provider<InputMethodManager> inputMethodManagerProvider;

  private final Provider<JavaBlend> animatorProvider;

  private final Provider<StrictlyPositiveIncomeLegacyValidator> strictlyPositiveIncomeValidatorProvider;

  public SignUpIncomeView_MembersInjector(Provider<InputMethodManager> inputMethodManagerProvider,
      Provider<JavaBlend> animatorProvider,
      Provider<StrictlyPositiveIncomeLegacyValidator> strictlyPositiveIncomeValidatorProvider) {
    this.inputMethodManagerProvider = inputMethodManagerProvider;
    this.animatorProvider = animatorProvider;
    this.strictlyPositiveIncomeValidatorProvider = strictlyPositiveIncomeValidatorProvider;
  }

  public static MembersInjector<SignUpIncomeView> create(
      Provider<InputMethodManager> inputMethodManagerProvider, Provider<JavaBlend> animatorProvider,
      Provider<StrictlyPositiveIncomeLegacyValidator> strictlyPositiveIncomeValidatorProvider) {
    return new SignUpIncomeView_MembersInjector(inputMethodManagerProvider, animatorProvider, strictlyPositiveIncomeValidatorProvider);
  }

  /**
   * Sets the fields in a fixed order: input method manager, then animator, then validator. If a
   * provider throws, the exception stops the method and the later fields stay as they were.
   */
  @Override
  public void injectMembers(SignUpIncomeView instance) {
    injectInputMethodManager(instance, inputMethodManagerProvider.get());
    injectAnimator(instance, animatorProvider.get());
    injectStrictlyPositiveIncomeValidator(instance, strictlyPositiveIncomeValidatorProvider.get());
  }

  public static void injectInputMethodManager(SignUpIncomeView instance,
      InputMethodManager inputMethodManager) {
    instance.inputMethodManager = inputMethodManager;
  }

  /**
   * Writes the JavaBlend into the field named animator; the parameter and field names follow the
   * field, not the type.
   */
  public static void injectAnimator(SignUpIncomeView instance, JavaBlend animator) {
    instance.animator = animator;
  }

  public static void injectStrictlyPositiveIncomeValidator(SignUpIncomeView instance,
      StrictlyPositiveIncomeLegacyValidator strictlyPositiveIncomeValidator) {
    instance.strictlyPositiveIncomeValidator = strictlyPositiveIncomeValidator;
  }
}
