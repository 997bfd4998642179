/*
 * Bundles the pending-transfer and action-button callbacks that MonitoringBreakdownView attaches
 * as click handlers.
 */
package com.tortarix.autopilot.views

data class MonitoringViewListeners(
    val pendingTransferListener: () -> Unit,
    val stateActionButtonListener: () -> Unit
)
