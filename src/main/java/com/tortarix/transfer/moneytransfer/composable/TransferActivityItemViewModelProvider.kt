/*
 * Supplies Compose preview data: a sequence of three single-item lists, each holding a created
 * transfer activity built from the same fake intent and changing one display aspect, so a preview
 * using this provider renders once per list. The cases cover a missing footer with a tooltip-free
 * timing header, long names with symbols and digits, and a multi-line source name.
 */
package com.tortarix.transfer.moneytransfer.composable

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.tortarix.fakedata.transfer.FakeTransferActivityEntity
import com.tortarix.fakedata.transfer.FakeTransferIntent
import com.tortarix.fakedata.transfer.FakeTransferTimingActivityHeader
import com.tortarix.model.TransferActivity
import com.tortarix.model.TransferActivityEntity

/**
 * The declared type argument is List<TransferActivity>, while values narrows it to lists of
 * CreatedTransferActivity; this compiles because Sequence and List are covariant in Kotlin.
 */
internal class TransferActivityItemViewModelProvider :
    PreviewParameterProvider<List<TransferActivity>> {
  /**
   * Each builder starts from the fake intent and overrides only the fields it names; the second
   * and third cases keep the default footer and header and instead replace source and destination
   * with entities built from fake account entities, changing only their name.
   */
  override val values: Sequence<List<TransferActivity.CreatedTransferActivity>> =
      sequenceOf(
          listOf(
              TransferActivity.CreatedTransferActivity.with(
                      FakeTransferIntent.FAKE_BETTER_TIMING_CREATED_TRANSFER_ACTIVITY,
                  )
                  .footerText(null)
                  .transferTimingActivityHeader(
                      FakeTransferTimingActivityHeader.TRANSFER_TIMING_ACTIVITY_HEADER_NO_TOOLTIP)
                  .build()),
          listOf(
              TransferActivity.CreatedTransferActivity.with(
                      FakeTransferIntent.FAKE_BETTER_TIMING_CREATED_TRANSFER_ACTIVITY,
                  )
                  .source(
                      TransferActivityEntity.with(
                              FakeTransferActivityEntity.CASH_ACCOUNT_ENTITY,
                          )
                          .name("Cash Account with a reaally long name")
                          .build())
                  .destination(
                      TransferActivityEntity.with(
                              FakeTransferActivityEntity.CHASE_ACCOUNT_ENTITY,
                          )
                          .name("Chase Checking - 123 456 789 0*/ #$% !@(")
                          .build())
                  .build()),
          listOf(
              TransferActivity.CreatedTransferActivity.with(
                      FakeTransferIntent.FAKE_BETTER_TIMING_CREATED_TRANSFER_ACTIVITY)
                  .source(
                      TransferActivityEntity.with(FakeTransferActivityEntity.CASH_ACCOUNT_ENTITY)
                          .name(
                              "Cash Account \n Another line \n And another one \n Even more lines",
                          )
                          .build(),
                  )
                  .destination(
                      TransferActivityEntity.with(FakeTransferActivityEntity.CHASE_ACCOUNT_ENTITY)
                          .name("Chase Checking - 123")
                          .build(),
                  )
                  .build()),
      )
}
