/*
 * Declares a Dagger subcomponent that only performs member injection into six asset detail steps
 * and views.
 */
package com.tortarix.assetdetail

import dagger.Subcomponent

/**
 * Subcomponent holding the member-injection methods for the asset detail screens.
 */
@Subcomponent
public interface AssetDetailComponent {
  public fun inject(assetDetailStep: AssetDetailStep)
  public fun inject(assetInCollectionBottomSheetView: AssetInCollectionBottomSheetView)
  public fun inject(saveToPortfolioCreatedBottomSheetView: SelectAccountBottomSheet)
  public fun inject(emptyPortfolioBottomSheet: SelectPortfoliosEmptyBottomSheetView)
  public fun inject(stockCollectionDetailStep: StockCollectionDetailStep)
  public fun inject(stockCollectionInformationBottomSheetView: StockCollectionInformationBottomSheetView)
  
  /**
   * Creation takes no arguments, so callers need no extra inputs to obtain the subcomponent.
   */
  @Subcomponent.Factory
  public interface Factory {
    public fun create(): AssetDetailComponent
  }
}
