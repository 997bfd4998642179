/*
 * Declares a child injection graph whose inject methods fill the fields of five explore screens
 * and views that were created elsewhere.
 */
package com.tortarix.explore

import com.tortarix.explore.views.TrendingStockPicker
import dagger.Subcomponent

@Subcomponent
public interface ExploreComponent {
  public fun inject(exploreJourney: ExploreJourney)

  public fun inject(portfolioDetailStep: PortfolioDetailStep)

  public fun inject(stockCollectionCategoryStep: StockCollectionCategoryStep)

  public fun inject(trendingStockPicker: TrendingStockPicker)

  public fun inject(choosePortfolioStep: ChoosePortfolioStep)

  /**
   * The factory takes no arguments, so this subcomponent binds no instances of its own and relies
   * on its parent graph for every dependency.
   */
  @Subcomponent.Factory
  interface Factory {
    fun create(): ExploreComponent
  }
}
