/*
 * Equips a CategoryCreationSheetView with four factories it uses for input: a radio list creator,
 * a string input store factory and two validator factories, one for non-blank text and one for a
 * character limit. The injector stores their providers, then on injectMembers fetches one value
 * from each and assigns it to the view's field through a static helper per field. Since the fields
 * are written directly, they must be visible to this package, and any value already there is
 * replaced.
 */
package com.tortarix.cash.ui.cash.category;

import com.tortarix.basis.ui.input.stores.StringInputStoreFactory;
import com.tortarix.basis.ui.input.validators.CharLimitStringValidatorFactory;
import com.tortarix.basis.ui.input.validators.NonBlankStringValidatorFactory;
import com.tortarix.basis.ui.list.ToolkitRadioListCreator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CategoryCreationSheetView_MembersInjector implements MembersInjector<CategoryCreationSheetView> {
  /**
   * Providers are kept rather than values so each injection asks for a new lookup; whether a new
   * object comes back depends on the binding behind the provider.
   */
  private final Provider<ToolkitRadioListCreator> radioListCreatorProvider;

  private final Provider<StringInputStoreFactory> stringInputStoreFactoryProvider;

  private final Provider<NonBlankStringValidatorFactory> nonBlankStringValidatorFactoryProvider;

  private final Provider<CharLimitStringValidatorFactory> charLimitStringValidatorFactoryProvider;

  public CategoryCreationSheetView_MembersInjector(
      Provider<ToolkitRadioListCreator> radioListCreatorProvider,
      Provider<StringInputStoreFactory> stringInputStoreFactoryProvider,
      Provider<NonBlankStringValidatorFactory> nonBlankStringValidatorFactoryProvider,
      Provider<CharLimitStringValidatorFactory> charLimitStringValidatorFactoryProvider) {
    this.radioListCreatorProvider = radioListCreatorProvider;
    this.stringInputStoreFactoryProvider = stringInputStoreFactoryProvider;
    this.nonBlankStringValidatorFactoryProvider = nonBlankStringValidatorFactoryProvider;
    this.charLimitStringValidatorFactoryProvider = charLimitStringValidatorFactoryProvider;
  }

  public static MembersInjector<CategoryCreationSheetView> create(
      Provider<ToolkitRadioListCreator> radioListCreatorProvider,
      Provider<StringInputStoreFactory> stringInputStoreFactoryProvider,
      Provider<NonBlankStringValidatorFactory> nonBlankStringValidatorFactoryProvider,
      Provider<CharLimitStringValidatorFactory> charLimitStringValidatorFactoryProvider) {
    return new CategoryCreationSheetView_MembersInjector(radioListCreatorProvider, stringInputStoreFactoryProvider, nonBlankStringValidatorFactoryProvider, charLimitStringValidatorFactoryProvider);
  }

  /**
   * Resolves the four providers in declaration order; none of the helpers reads another field, so
   * the order has no effect on the result.
   */
  @Override
  public void injectMembers(CategoryCreationSheetView instance) {
    injectRadioListCreator(instance, radioListCreatorProvider.get());
    injectStringInputStoreFactory(instance, stringInputStoreFactoryProvider.get());
    injectNonBlankStringValidatorFactory(instance, nonBlankStringValidatorFactoryProvider.get());
    injectCharLimitStringValidatorFactory(instance, charLimitStringValidatorFactoryProvider.get());
  }

  /**
   * Like the other three helpers, assigns without a null check, so a null argument is stored as
   * is, replacing any earlier value.
   */
  public static void injectRadioListCreator(CategoryCreationSheetView instance,
      ToolkitRadioListCreator radioListCreator) {
    instance.radioListCreator = radioListCreator;
  }

  public static void injectStringInputStoreFactory(CategoryCreationSheetView instance,
      StringInputStoreFactory stringInputStoreFactory) {
    instance.stringInputStoreFactory = stringInputStoreFactory;
  }

  public static void injectNonBlankStringValidatorFactory(CategoryCreationSheetView instance,
      NonBlankStringValidatorFactory nonBlankStringValidatorFactory) {
    instance.nonBlankStringValidatorFactory = nonBlankStringValidatorFactory;
  }

  public static void injectCharLimitStringValidatorFactory(CategoryCreationSheetView instance,
      CharLimitStringValidatorFactory charLimitStringValidatorFactory) {
    instance.charLimitStringValidatorFactory = charLimitStringValidatorFactory;
  }
}
