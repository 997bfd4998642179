/*
 * Dagger assisted factory that builds BetterTimingTransferContextStep from a metric context and
 * optional tooltip while injecting its other dependencies; the assisted names must match the
 * constructor's.
 */
package com.tortarix.transfer.moneytransfer

import com.tortarix.model.AbstractTransferIntentActionDetails

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory

@AssistedFactory
interface BetterTimingTransferContextStepFactory {
  fun create(
    @Assisted("metricContext") metricContext: String,
    @Assisted("tooltip") tooltip: AbstractTransferIntentActionDetails.TransferTimingDialogActionDetails?
  ): BetterTimingTransferContextStep
}
