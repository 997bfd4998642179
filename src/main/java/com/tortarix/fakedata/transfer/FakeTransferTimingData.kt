/*
 * Builds one sample transfer timing dialog and a cash withdrawal timing response that wraps it.
 * The dialog has a header, a sub-header, two sections and a footer. The response points at that
 * same dialog instance, so both values describe identical content.
 */
package com.tortarix.fakedata.transfer

import com.tortarix.model.AbstractApiResponse.CashWithdrawalTransferTimingResponse
import com.tortarix.model.AbstractTransferIntentActionDetails.TransferTimingDialogActionDetails
import com.tortarix.model.TransferTimingMetadataSection
import com.tortarix.model.TransferTimingMetadatum

object FakeTransferTimingData {
  val FAKE_TRANSFER_TIMING_DIALOG_ACTION_DETAILS_DATA: TransferTimingDialogActionDetails =
    TransferTimingDialogActionDetails.with()
      .header("Cash Account withdrawal speeds")
      .subHeader("Arrival time to your bank depends on several factors, like the transfer amount, day and time, and destination you select.")
      .sections(
        listOf(
          TransferTimingMetadataSection.with()
            .header("Same-day withdrawals \u26a1\ufe0f")
            .subHeader("Withdrawals arrive same-day when they are:")
            .metadata(
              listOf(
                TransferTimingMetadatum.with()
                  .content("Sent to ")
                  .ctaUrl("https://www.invest.example/")
                  .trailingCtaText("eligible banks")
                  .build(),
                TransferTimingMetadatum.with()
                  .content("Submitted on business days by 9 PM ET")
                  .build(),
                TransferTimingMetadatum.with()
                  .content("Below the \$30,000 daily limit")
                  .build()
              )
            )
            .build(),
          TransferTimingMetadataSection.with()
            .header("Standard withdrawals")
            .subHeader("All other withdrawals are sent using our standard 1-2 day arrival time.")
            .build()
        )
      )
      .footer("To keep your account secure, we sometimes need to hold funds or review transfers, which can cause a delay. We\u2019ll give you a heads up if this is required.")
      .build()

  /**
   * This must stay below the dialog. Object properties initialize in declaration order, so a
   * reference to a later property here would read null.
   */
  val FAKE_CASH_WITHDRAWAL_TRANSFER_TIMING_RESPONSE =
    CashWithdrawalTransferTimingResponse.with()
      .transferTimingDialog(FAKE_TRANSFER_TIMING_DIALOG_ACTION_DETAILS_DATA)
      .success(true)
      .build()
}
