/*
 * Exposes the step's showDialog as a function taking a DialogCreator.
 */
package com.tortarix.stockinvesting

import com.tortarix.magellan.DialogCreator

class ShowDialogFunction(private val receiver: StockPortfolioDashboardStep) : (DialogCreator) -> Unit by receiver::showDialog
