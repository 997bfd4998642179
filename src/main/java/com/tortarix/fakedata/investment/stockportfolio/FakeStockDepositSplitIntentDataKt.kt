/*
 * Fakes transfer intent state for a stock deposit split flow, both as a bare view and wrapped in a
 * successful response, using step fixtures from FakeTransferIntent. Both use the id "transferId"
 * and PREPARING status and differ only in their steps.
 */
package com.tortarix.fakedata.investment.stockportfolio

import com.tortarix.fakedata.transfer.FakeTransferIntent
import com.tortarix.model.AbstractApiResponse
import com.tortarix.model.TransferIntentStatus
import com.tortarix.model.TransferIntentView

/**
 * Three steps, ending with the paydown step, with no details-complete or split step.
 */
@JvmField
val FAKE_DEPOSIT_AMOUNT_TRANSFER_INTENT_VIEW: TransferIntentView =
  TransferIntentView.with()
    .id("transferId")
    .steps(
      listOf(
        FakeTransferIntent.FAKE_SELECT_SOURCE_STEP_COMPLETED,
        FakeTransferIntent.FAKE_SELECT_DESTINATION_STEP_COMPLETED_STOCK,
        FakeTransferIntent.FAKE_ADD_TRANSFER_PLOC_PAYDOWN
      )
    )
    .status(TransferIntentStatus.PREPARING)
    .build()

/**
 * Wraps a separately built view, not the one above, with four steps ending in the split step, and
 * sets success to true.
 */
@JvmField
val FAKE_STOCK_DEPOSIT_SPLIT_TRANSFER_INTENT_STEP: AbstractApiResponse.TransferIntentResponse =
  AbstractApiResponse.TransferIntentResponse.with()
    .transferIntent(
      TransferIntentView.with()
        .id("transferId")
        .steps(
          listOf(
            FakeTransferIntent.FAKE_SELECT_SOURCE_STEP_COMPLETED,
            FakeTransferIntent.FAKE_SELECT_DESTINATION_STEP_COMPLETED_STOCK,
            FakeTransferIntent.FAKE_ADD_TRANSFER_DETAILS_STEP_COMPLETE,
            FakeTransferIntent.FAKE_STOCK_DEPOSIT_SPLIT_INTENT
          )
        )
        .status(TransferIntentStatus.PREPARING)
        .build()
    )
    .success(true)
    .build()
