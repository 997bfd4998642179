/*
 * Fills three factory fields of a NamePortfolioBottomSheetView after the view exists: an input
 * store factory, a non-blank validator factory and a character-limit validator factory. create
 * wraps the three Providers in one injector. injectMembers pulls one value from each Provider and
 * hands it to the matching static setter. The setters write straight into fields of the view, so
 * those fields must be visible to this package. Nothing here checks the values for null.
 */
package com.tortarix.ui.investment.stockportfolio;

import com.tortarix.basis.ui.input.stores.StringInputStoreFactory;
import com.tortarix.basis.ui.input.validators.CharLimitStringValidatorFactory;
import com.tortarix.basis.ui.input.validators.NonBlankStringValidatorFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NamePortfolioBottomSheetView_MembersInjector implements MembersInjector<NamePortfolioBottomSheetView> {
  private final Provider<StringInputStoreFactory> stringInputStoreFactoryProvider;

  private final Provider<NonBlankStringValidatorFactory> nonBlankStringValidatorFactoryProvider;

  private final Provider<CharLimitStringValidatorFactory> charLimitStringValidatorFactoryProvider;

  public NamePortfolioBottomSheetView_MembersInjector(
      Provider<StringInputStoreFactory> stringInputStoreFactoryProvider,
      Provider<NonBlankStringValidatorFactory> nonBlankStringValidatorFactoryProvider,
      Provider<CharLimitStringValidatorFactory> charLimitStringValidatorFactoryProvider) {
    this.stringInputStoreFactoryProvider = stringInputStoreFactoryProvider;
    this.nonBlankStringValidatorFactoryProvider = nonBlankStringValidatorFactoryProvider;
    this.charLimitStringValidatorFactoryProvider = charLimitStringValidatorFactoryProvider;
  }

  public static MembersInjector<NamePortfolioBottomSheetView> create(
      Provider<StringInputStoreFactory> stringInputStoreFactoryProvider,
      Provider<NonBlankStringValidatorFactory> nonBlankStringValidatorFactoryProvider,
      Provider<CharLimitStringValidatorFactory> charLimitStringValidatorFactoryProvider) {
    return new NamePortfolioBottomSheetView_MembersInjector(stringInputStoreFactoryProvider, nonBlankStringValidatorFactoryProvider, charLimitStringValidatorFactoryProvider);
  }

  @Override
  public void injectMembers(NamePortfolioBottomSheetView instance) {
    // The Providers are asked in the order store, non-blank, char-limit. Each get() may yield a
    // fresh or a shared object depending on how the binding is scoped, so calling injectMembers
    // twice can swap in new factories.
    injectStringInputStoreFactory(instance, stringInputStoreFactoryProvider.get());
    injectNonBlankStringValidatorFactory(instance, nonBlankStringValidatorFactoryProvider.get());
    injectCharLimitStringValidatorFactory(instance, charLimitStringValidatorFactoryProvider.get());
  }

  /**
   * Static, so a caller that already holds a factory can set this one field without going through
   * a Provider.
   */
  public static void injectStringInputStoreFactory(NamePortfolioBottomSheetView instance,
      StringInputStoreFactory stringInputStoreFactory) {
    instance.stringInputStoreFactory = stringInputStoreFactory;
  }

  public static void injectNonBlankStringValidatorFactory(NamePortfolioBottomSheetView instance,
      NonBlankStringValidatorFactory nonBlankStringValidatorFactory) {
    instance.nonBlankStringValidatorFactory = nonBlankStringValidatorFactory;
  }

  public static void injectCharLimitStringValidatorFactory(NamePortfolioBottomSheetView instance,
      CharLimitStringValidatorFactory charLimitStringValidatorFactory) {
    instance.charLimitStringValidatorFactory = charLimitStringValidatorFactory;
  }
}
