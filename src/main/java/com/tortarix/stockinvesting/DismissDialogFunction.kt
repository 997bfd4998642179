/*
 * Wraps the step's dismissDialogIfShowing as a plain no-argument function by delegation.
 */
package com.tortarix.stockinvesting

class DismissDialogFunction(private val receiver: StockPortfolioDashboardStep) : () -> Unit by receiver::dismissDialogIfShowing
