/*
 * Maps each withdrawal intent subtype to a fixed label for metrics.
 */
package com.tortarix.transfer.moneytransfer

import com.tortarix.model.WithdrawalIntent
import com.tortarix.model.WithdrawalIntent.IraWithdrawalIntent.EarlyIraWithdrawalIntent
import com.tortarix.model.WithdrawalIntent.IraWithdrawalIntent.OtherIraWithdrawalIntent
import com.tortarix.model.WithdrawalIntent.IraWithdrawalIntent.RecharacterizeExcessIraContributionIntent
import com.tortarix.model.WithdrawalIntent.IraWithdrawalIntent.RemoveExcessIraContributionIntent
import com.tortarix.model.WithdrawalIntent.WithdrawalIntentVisitor

/**
 * Four known subtypes get their own label. Anything else falls to visitDefault and gets "UNKNOWN",
 * so the result is never null. A new intent subtype needs its own override to get a distinct
 * label.
 */
class ToMetricTypeStringVisitor : WithdrawalIntentVisitor<String> {
  override fun visit(subclassInstance: RecharacterizeExcessIraContributionIntent) =
    "RECHARACTERIZE_EXCESS"

  override fun visit(subclassInstance: RemoveExcessIraContributionIntent) = "REMOVE_EXCESS"

  override fun visit(subclassInstance: EarlyIraWithdrawalIntent) = "EARLY_WITHDRAW"

  override fun visit(subclassInstance: OtherIraWithdrawalIntent) = "OTHER"

  override fun visitDefault(instance: WithdrawalIntent) = "UNKNOWN"
}
