/*
 * Exposes the journey's goBack as a no-argument callback bound to that journey instance.
 */
package com.tortarix.stockinvesting

internal fun goBackAction(journey: StockPortfolioDashboardJourney): () -> Unit = journey::goBack
