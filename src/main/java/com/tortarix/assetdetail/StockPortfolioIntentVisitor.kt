/*
 * Dispatches a stock portfolio validation response by subtype, building an
 * AddStocksToStockPortfolioRequest and handing it, with the response's validation errors, to
 * AddToPortfolioHandler.resolveValidationMessageForStockPortfolio. The two known subtypes differ
 * only in where the instrument IDs come from; any other subtype throws.
 */
package com.tortarix.assetdetail

import com.tortarix.model.AbstractCompatibleAccountDetails
import com.tortarix.model.AbstractValidateStockPortfolioIntentResponse
import com.tortarix.model.AbstractValidateStockPortfolioIntentResponse.ValidateInstrumentAdditionResponse
import com.tortarix.model.AbstractValidateStockPortfolioIntentResponse.ValidateInstrumentListAdditionResponse
import com.tortarix.model.AddStocksToStockPortfolioRequest
import com.tortarix.model.StockPortfolioInstrumentRequestMethodDetails
import com.tortarix.model.investment.AssetInfo

/**
 * All constructor values are passed unchanged to the handler on both paths; onComplete is
 * forwarded, not invoked here.
 */
internal class StockPortfolioIntentVisitor(
  val assetInfoList: List<@JvmSuppressWildcards AssetInfo>,
  val stockRequestMethodDetails: StockPortfolioInstrumentRequestMethodDetails,
  val handler: AddToPortfolioHandler,
  val selectedAccount: AbstractCompatibleAccountDetails.CompatibleStockPortfolioDetails,
  val investDirectlyAfterAdd: Boolean,
  val onComplete: () -> Unit,
) : AbstractValidateStockPortfolioIntentResponse.AbstractValidateStockPortfolioIntentResponseVisitor<Unit> {
  override fun visit(response: ValidateInstrumentAdditionResponse) {
    handleInstrumentAddition(response)
  }

  override fun visit(response: ValidateInstrumentListAdditionResponse) {
    handleInstrumentListAddition(response)
  }

  override fun visitDefault(response: AbstractValidateStockPortfolioIntentResponse) {
    handleDefault(response)
  }

  private fun handleInstrumentAddition(
    subclassInstance: ValidateInstrumentAdditionResponse,
  ) {
    // IDs come from the local asset list; mapNotNull drops assets without an instrumentId, so
    // three assets with one null ID give a two-ID request.
    val request = AddStocksToStockPortfolioRequest.with()
      .instrumentIdsToAdd(assetInfoList.mapNotNull { it.instrumentId })
      .requestMethodDetails(stockRequestMethodDetails)
      .build()
    handler.resolveValidationMessageForStockPortfolio(
      request,
      selectedAccount,
      assetInfoList,
      subclassInstance.validationErrors,
      investDirectlyAfterAdd,
      onComplete,
    )
  }

  private fun handleInstrumentListAddition(
    subclassInstance: ValidateInstrumentListAdditionResponse,
  ) {
    val addedInstrumentIds = subclassInstance.addedInstrumentIds
    // Here the request uses the response's addedInstrumentIds, while the handler still receives
    // the full assetInfoList.
    val request = AddStocksToStockPortfolioRequest.with()
      .instrumentIdsToAdd(addedInstrumentIds)
      .requestMethodDetails(stockRequestMethodDetails)
      .build()
    handler.resolveValidationMessageForStockPortfolio(
      request,
      selectedAccount,
      assetInfoList,
      subclassInstance.validationErrors,
      investDirectlyAfterAdd,
      onComplete,
    )
  }

  /**
   * Reached for any response type without its own visit overload; the
   * UnsupportedOperationException propagates to the caller of the visit.
   */
  private fun handleDefault(instance: AbstractValidateStockPortfolioIntentResponse) {
    throw UnsupportedOperationException("AbstractValidateStockPortfolioIntentResponse is not allowed.")
  }
}
