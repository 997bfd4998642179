/*
 * Turns a validation result for a selected account into either a call to onSuccess or a bottom
 * sheet showing one error. handleCompatibleAccount unwraps the account details with a visitor and
 * passes the inner response to the managed-investment or stock-portfolio handler. Each handler
 * accepts exactly one response subtype, throws UnsupportedOperationException for every other, and
 * forwards that subtype's validationErrors to a matching resolve method. Both resolve methods
 * share one rule: an empty list means success, otherwise one error replaces whatever dialog
 * dialogComponent currently holds.
 */
package com.tortarix.ui.investment

import com.tortarix.magellan.view.DialogComponent
import com.tortarix.model.AbstractCompatibleAccountDetails
import com.tortarix.model.AbstractValidateManagedInvestmentIntentResponse
import com.tortarix.model.AbstractValidateStockPortfolioIntentResponse
import com.tortarix.model.InstrumentAdditionError
import com.tortarix.model.PortfolioAdditionError
import com.tortarix.views.BottomSheet

/**
 * Each handle call ends in exactly one outcome: onSuccess, an error sheet, or an exception;
 * onSuccess runs only when the error list is empty.
 */
class ConvertFlavorHandler(val dialogComponent: DialogComponent, val onSuccess: () -> Unit) {
  fun handleCompatibleAccount(selectedAccount: AbstractCompatibleAccountDetails) {
    // CompatibleAccountDetails and CompatibleAccountRequestDetails both carry a managed investment
    // response and share one path; stock portfolio details take the other path; any further
    // subtype reaches visitDefault and throws.
    selectedAccount.visit(object : AbstractCompatibleAccountDetails.AbstractCompatibleAccountDetailsVisitor<Unit> {
      override fun visit(subclassInstance: AbstractCompatibleAccountDetails.CompatibleAccountDetails) {
        handleValidateManagedInvestmentIntentResponse(subclassInstance.validateManagedInvestmentIntentResponse)
      }

      override fun visit(subclassInstance: AbstractCompatibleAccountDetails.CompatibleStockPortfolioDetails) {
        handleStockPortfolioIntentResponse(subclassInstance.validateStockPortfolioIntentResponse)
      }

      override fun visit(subclassInstance: AbstractCompatibleAccountDetails.CompatibleAccountRequestDetails) {
        handleValidateManagedInvestmentIntentResponse(subclassInstance.validateManagedInvestmentIntentResponse)
      }

      override fun visitDefault(instance: AbstractCompatibleAccountDetails) {
        throw UnsupportedOperationException(
          "AbstractCompatibleAccountDetails type is not allowed."
        )
      }
    })
  }

  fun handleValidateManagedInvestmentIntentResponse(abstractValidateManagedInvestmentIntentResponse: AbstractValidateManagedInvestmentIntentResponse) {
    abstractValidateManagedInvestmentIntentResponse.visit(object : AbstractValidateManagedInvestmentIntentResponse.AbstractValidateManagedInvestmentIntentResponseVisitor<Unit> {
      // Only ValidateFlavorAdditionResponse carries errors onward; the asset, asset list and
      // unknown variants throw instead of resolving.
      override fun visit(subclassInstance: AbstractValidateManagedInvestmentIntentResponse.ValidateFlavorAdditionResponse) {
        resolvePortfolioAdditionErrors(subclassInstance.validationErrors)
      }

      override fun visit(subclassInstance: AbstractValidateManagedInvestmentIntentResponse.ValidateAssetAdditionResponse) {
        throw UnsupportedOperationException("Shouldn't get ValidateAssetAdditionResponse.")
      }

      override fun visit(subclassInstance: AbstractValidateManagedInvestmentIntentResponse.ValidateAssetListAdditionResponse) {
        throw UnsupportedOperationException("Shouldn't get ValidateAssetListAdditionResponse.")
      }

      override fun visitDefault(instance: AbstractValidateManagedInvestmentIntentResponse) {
        throw UnsupportedOperationException(
          "AbstractValidateManagedInvestmentIntentResponse type is not allowed."
        )
      }
    })
  }

  fun handleStockPortfolioIntentResponse(abstractValidateStockPortfolioIntentResponse: AbstractValidateStockPortfolioIntentResponse) {
    abstractValidateStockPortfolioIntentResponse.visit(object : AbstractValidateStockPortfolioIntentResponse.AbstractValidateStockPortfolioIntentResponseVisitor<Unit> {
      // Only ValidateInstrumentAdditionResponse is resolved; the list variant and unknown subtypes
      // throw.
      override fun visit(subclassInstance: AbstractValidateStockPortfolioIntentResponse.ValidateInstrumentAdditionResponse) {
        resolveInstrumentAdditionErrors(subclassInstance.validationErrors)
      }

      override fun visit(subclassInstance: AbstractValidateStockPortfolioIntentResponse.ValidateInstrumentListAdditionResponse) {
        throw UnsupportedOperationException("Shouldn't get ValidateInstrumentListAdditionResponse.")
      }

      override fun visitDefault(instance: AbstractValidateStockPortfolioIntentResponse) {
        throw UnsupportedOperationException(
          "AbstractValidateStockPortfolioIntentResponse type is not allowed."
        )
      }
    })
  }

  private fun showFatalErrorBottomSheet(headline: String, body: String) {
    // Any dialog already held is dismissed before the sheet is shown; when dialog is null, nothing
    // is dismissed.
    dialogComponent.dialog?.dismiss()
    dialogComponent.showDialog(
      BottomSheet.with()
        .title(headline)
        .description(body)
        .build()
    )
  }

  // Shows the first fatal error if there is one, otherwise the first error.
  fun resolvePortfolioAdditionErrors(validationErrors: List<PortfolioAdditionError>) {
    // An empty list is the success case, so no sheet is shown and the method returns before any
    // indexing.
    if (validationErrors.isEmpty()) {
      onSuccess()
      return
    }
    // Example: errors [plain A, fatal B, fatal C] show B; with [plain A, plain D] no fatal match
    // exists and A is shown below.
    val e = validationErrors.firstOrNull { it is PortfolioAdditionError.FatalPortfolioAdditionError }
    if (e != null) {
      showFatalErrorBottomSheet(e.headline, e.body)
      return
    }
    // Indexing is safe because the empty case returned earlier; non-fatal errors use the same
    // sheet as fatal ones.
    showFatalErrorBottomSheet(validationErrors[0].headline, validationErrors[0].body)
  }

  // Shows the first fatal error if there is one, otherwise the first error.
  fun resolveInstrumentAdditionErrors(validationErrors: List<InstrumentAdditionError>) {
    // Same rules as the portfolio version, applied to instrument errors: empty means success.
    if (validationErrors.isEmpty()) {
      onSuccess()
      return
    }
    // Fatal instrument errors take precedence over earlier non-fatal ones in the list.
    val e = validationErrors.firstOrNull { it is InstrumentAdditionError.FatalInstrumentAdditionError }
    if (e != null) {
      showFatalErrorBottomSheet(e.headline, e.body)
      return
    }
    // Reached only when the list is non-empty and holds no fatal instrument error.
    showFatalErrorBottomSheet(validationErrors[0].headline, validationErrors[0].body)
  }
}
