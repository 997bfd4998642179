/*
 * Turns a possibly null DepositPlanView into a seven-entry metrics map.
 */
package com.tortarix.autopilot.steadystate

import com.tortarix.model.DepositPlanView

/**
 * None of the let calls uses a safe call, so each runs even on a null receiver. A null plan gives
 * all seven keys with null values. An empty transfers list leaves the three dates null through
 * getOrNull instead of throwing.
 */
fun DepositPlanView?.getMetricsPayloadMap() =
  this?.autopilotTransfers?.transfers?.getOrNull(0).let { mostRecentTransfer ->
    this@getMetricsPayloadMap?.autopilotTransfers?.availableToTransfer.let { excessCash ->
      this@getMetricsPayloadMap?.autopilotTransfers?.transferState?.code.let { transferState ->
        mapOf(
          "deposit-plan-id" to this@getMetricsPayloadMap?.depositPlanId,
          "excess-cash" to excessCash,
          "date-scheduled" to mostRecentTransfer?.dateScheduled,
          "date-initiated" to mostRecentTransfer?.dateInitiated,
          "date-posted" to mostRecentTransfer?.datePosted,
          "transfer-state" to transferState,
          "deposit-plan-state" to this@getMetricsPayloadMap?.depositPlanState
        )
      }
    }
  }
