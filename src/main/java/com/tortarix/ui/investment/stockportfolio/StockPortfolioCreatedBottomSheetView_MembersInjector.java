/*
 * Sets the single StringInputStoreFactory field of a StockPortfolioCreatedBottomSheetView after
 * the view is built, taking the value from one Provider each time injectMembers runs.
 */
package com.tortarix.ui.investment.stockportfolio;

import com.tortarix.basis.ui.input.stores.StringInputStoreFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StockPortfolioCreatedBottomSheetView_MembersInjector implements MembersInjector<StockPortfolioCreatedBottomSheetView> {
  private final Provider<StringInputStoreFactory> stringInputStoreFactoryProvider;

  public StockPortfolioCreatedBottomSheetView_MembersInjector(
      Provider<StringInputStoreFactory> stringInputStoreFactoryProvider) {
    this.stringInputStoreFactoryProvider = stringInputStoreFactoryProvider;
  }

  public static MembersInjector<StockPortfolioCreatedBottomSheetView> create(
      Provider<StringInputStoreFactory> stringInputStoreFactoryProvider) {
    return new StockPortfolioCreatedBottomSheetView_MembersInjector(stringInputStoreFactoryProvider);
  }

  @Override
  public void injectMembers(StockPortfolioCreatedBottomSheetView instance) {
    // This makes a new get() call per injection. Whether the same factory comes back depends on
    // the binding's scope, not on this class.
    injectStringInputStoreFactory(instance, stringInputStoreFactoryProvider.get());
  }

  public static void injectStringInputStoreFactory(
      StockPortfolioCreatedBottomSheetView instance,
      StringInputStoreFactory stringInputStoreFactory) {
    // A plain field write, so a null value is stored as is.
    instance.stringInputStoreFactory = stringInputStoreFactory;
  }
}
