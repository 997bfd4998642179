/*
 * Pulls an optional year out of a withdrawal intent by visiting its subtype.
 */
package com.tortarix.transfer.moneytransfer

import com.tortarix.model.WithdrawalIntent
import com.tortarix.model.WithdrawalIntent.IraWithdrawalIntent.EarlyIraWithdrawalIntent
import com.tortarix.model.WithdrawalIntent.IraWithdrawalIntent.OtherIraWithdrawalIntent
import com.tortarix.model.WithdrawalIntent.IraWithdrawalIntent.RecharacterizeExcessIraContributionIntent
import com.tortarix.model.WithdrawalIntent.IraWithdrawalIntent.RemoveExcessIraContributionIntent
import com.tortarix.model.WithdrawalIntent.WithdrawalIntentVisitor

/**
 * Only the recharacterize-excess and remove-excess intents return their year field. Early, other
 * and any unlisted subtype all yield null, so callers must handle a missing year.
 */
class ToMaybeYearPayloadVisitor : WithdrawalIntentVisitor<Int?> {
  override fun visit(subclassInstance: RecharacterizeExcessIraContributionIntent) =
    subclassInstance.year

  override fun visit(subclassInstance: RemoveExcessIraContributionIntent) = subclassInstance.year

  override fun visit(subclassInstance: EarlyIraWithdrawalIntent) = null

  override fun visit(subclassInstance: OtherIraWithdrawalIntent) = null

  /**
   * Subtypes without their own override land here.
   */
  override fun visitDefault(instance: WithdrawalIntent) = null
}
