/*
 * Holds the values a user enters while sending a check, each starting empty or at a default, and
 * turns them into a submit request.
 */
package com.tortarix.check.sendcheck

import com.tortarix.model.CheckPayee
import com.tortarix.model.CheckPaymentFrequency
import com.tortarix.model.CheckPaymentInfo
import com.tortarix.model.CheckPaymentRequestRequiresManualReviewResponse
import com.tortarix.model.CheckPaymentRequestSubmitInput
import java.math.BigDecimal

data class SendCheckContext(
    var sourceAccount: CheckPaymentInfo? = null,
    var checkAmount: BigDecimal = BigDecimal.ZERO,
    var memo: String? = null,
    var schedule: SendCheckSchedule? = null,
    var frequency: CheckPaymentFrequency = CheckPaymentFrequency.ONE_TIME,
    var recipient: CheckPayee? = null,
    var reviewResponse: CheckPaymentRequestRequiresManualReviewResponse? = null
) {
  /**
   * Needs schedule and recipient set first, since the !! calls throw NullPointerException
   * otherwise; sourceAccount and reviewResponse are not sent.
   */
  fun toSubmitRequest(): CheckPaymentRequestSubmitInput = CheckPaymentRequestSubmitInput.with()
      .amount(checkAmount)
      .arrivesBy(schedule!!.arriveByDate)
      .sendOn(schedule!!.sendDate)
      .frequency(frequency)
      .payee(recipient!!)
      .memo(memo)
      .build()
}
