/*
 * Provides two sample transfer timing headers: one linked to the shared timing dialog from
 * FakeTransferTimingData, and one built without any dialog.
 */
package com.tortarix.fakedata.transfer

import com.tortarix.model.TransferTimingActivityHeader

object FakeTransferTimingActivityHeader {
  val TRANSFER_TIMING_ACTIVITY_HEADER =
    TransferTimingActivityHeader.with()
      .amountText("\$1,000.00")
      .arrivalJoinerText("should arrive")
      .arrivalDateText("today by 5:00PM \u26a1")
      .transferTimingDialog(FakeTransferTimingData.FAKE_TRANSFER_TIMING_DIALOG_ACTION_DETAILS_DATA)
      .build()

  val TRANSFER_TIMING_ACTIVITY_HEADER_NO_TOOLTIP =
    TransferTimingActivityHeader.with()
      .amountText("\$50.00")
      .arrivalJoinerText("should arrive")
      .arrivalDateText("today by 2:00PM \u26a1")
      .build()
}
