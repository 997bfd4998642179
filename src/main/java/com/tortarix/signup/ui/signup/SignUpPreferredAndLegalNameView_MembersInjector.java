/*
 * Fills six fields of an already constructed SignUpPreferredAndLegalNameView by assigning them
 * directly. injectMembers resolves each provider and hands the value to a matching static inject
 * method. Those static methods can also be called alone to set a single field, for example with a
 * test double. Because the view exists before injection, values set here arrive only after its
 * construction has finished.
 */
package com.tortarix.signup.ui.signup;

import android.view.inputmethod.InputMethodManager;

import com.tortarix.animation.blend.JavaBlend;
import com.tortarix.basis.ui.input.stores.StringInputStoreFactory;
import com.tortarix.basis.ui.input.validators.ContainsAsciiCharactersOnlyValidatorFactory;
import com.tortarix.basis.ui.input.validators.NonBlankStringValidatorFactory;
import com.tortarix.laboratory.Laboratory;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fields are written directly rather than through setters, so each of them must be visible from
 * this package; making any of them private stops this class from compiling.
 */
public final class SignUpPreferredAndLegalNameView_MembersInjector implements MembersInjector<SignUpPreferredAndLegalNameView> {
  /**
   * This field is named animator but typed JavaBlend; the same name carries through to
   * injectAnimator and to the view's animator field.
   */
  private final Provider<JavaBlend> animatorProvider;

  private final Provider<InputMethodManager> inputMethodManagerProvider;

  private final Provider<NonBlankStringValidatorFactory> nonBlankStringValidatorFactoryProvider;

  private final Provider<StringInputStoreFactory> stringInputStoreFactoryProvider;

  private final Provider<ContainsAsciiCharactersOnlyValidatorFactory> containsAsciiCharactersOnlyValidatorFactoryProvider;

  private final Provider<Laboratory> laboratoryProvider;

  /**
   * Stores the six providers without resolving them, so nothing is fetched until injectMembers
   * runs.
   */
  public SignUpPreferredAndLegalNameView_MembersInjector(Provider<JavaBlend> animatorProvider,
      Provider<InputMethodManager> inputMethodManagerProvider,
      Provider<NonBlankStringValidatorFactory> nonBlankStringValidatorFactoryProvider,
      Provider<StringInputStoreFactory> stringInputStoreFactoryProvider,
      Provider<ContainsAsciiCharactersOnlyValidatorFactory> containsAsciiCharactersOnlyValidatorFactoryProvider,
      Provider<Laboratory> laboratoryProvider) {
    this.animatorProvider = animatorProvider;
    this.inputMethodManagerProvider = inputMethodManagerProvider;
    this.nonBlankStringValidatorFactoryProvider = nonBlankStringValidatorFactoryProvider;
    this.stringInputStoreFactoryProvider = stringInputStoreFactoryProvider;
    this.containsAsciiCharactersOnlyValidatorFactoryProvider = containsAsciiCharactersOnlyValidatorFactoryProvider;
    this.laboratoryProvider = laboratoryProvider;
  }

  public static MembersInjector<SignUpPreferredAndLegalNameView> create(
      Provider<JavaBlend> animatorProvider,
      Provider<InputMethodManager> inputMethodManagerProvider,
      Provider<NonBlankStringValidatorFactory> nonBlankStringValidatorFactoryProvider,
      Provider<StringInputStoreFactory> stringInputStoreFactoryProvider,
      Provider<ContainsAsciiCharactersOnlyValidatorFactory> containsAsciiCharactersOnlyValidatorFactoryProvider,
      Provider<Laboratory> laboratoryProvider) {
    return new SignUpPreferredAndLegalNameView_MembersInjector(animatorProvider, inputMethodManagerProvider, nonBlankStringValidatorFactoryProvider, stringInputStoreFactoryProvider, containsAsciiCharactersOnlyValidatorFactoryProvider, laboratoryProvider);
  }

  /**
   * Each call resolves every provider again and overwrites all six fields, so injecting the same
   * view twice replaces the earlier values with whatever the providers return now.
   */
  @Override
  public void injectMembers(SignUpPreferredAndLegalNameView instance) {
    // Assignments run in this order: animator, input method manager, non-blank validator factory,
    // string input store factory, ASCII validator factory, laboratory. If a provider throws
    // partway, the fields already written stay set and the later ones keep their previous values.
    injectAnimator(instance, animatorProvider.get());
    injectInputMethodManager(instance, inputMethodManagerProvider.get());
    injectNonBlankStringValidatorFactory(instance, nonBlankStringValidatorFactoryProvider.get());
    injectStringInputStoreFactory(instance, stringInputStoreFactoryProvider.get());
    injectContainsAsciiCharactersOnlyValidatorFactory(instance, containsAsciiCharactersOnlyValidatorFactoryProvider.get());
    injectLaboratory(instance, laboratoryProvider.get());
  }

  /**
   * A plain field write with no null check, so a null argument leaves the field null.
   */
  public static void injectAnimator(SignUpPreferredAndLegalNameView instance, JavaBlend animator) {
    instance.animator = animator;
  }

  public static void injectInputMethodManager(SignUpPreferredAndLegalNameView instance,
      InputMethodManager inputMethodManager) {
    instance.inputMethodManager = inputMethodManager;
  }

  public static void injectNonBlankStringValidatorFactory(
      SignUpPreferredAndLegalNameView instance,
      NonBlankStringValidatorFactory nonBlankStringValidatorFactory) {
    instance.nonBlankStringValidatorFactory = nonBlankStringValidatorFactory;
  }

  public static void injectStringInputStoreFactory(SignUpPreferredAndLegalNameView instance,
      StringInputStoreFactory stringInputStoreFactory) {
    instance.stringInputStoreFactory = stringInputStoreFactory;
  }

  public static void injectContainsAsciiCharactersOnlyValidatorFactory(
      SignUpPreferredAndLegalNameView instance,
      ContainsAsciiCharactersOnlyValidatorFactory containsAsciiCharactersOnlyValidatorFactory) {
    instance.containsAsciiCharactersOnlyValidatorFactory = containsAsciiCharactersOnlyValidatorFactory;
  }

  public static void injectLaboratory(SignUpPreferredAndLegalNameView instance,
      Laboratory laboratory) {
    instance.laboratory = laboratory;
  }
}
