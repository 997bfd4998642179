/*
 * Fills defaults into a SendCheckContext in place and returns the same object. A missing source
 * account becomes the first check payment info entry. A missing schedule is built from that
 * account's earliest arrival date and its matching send date.
 */
package com.tortarix.check.sendcheck

import com.tortarix.Mockable
import com.tortarix.model.CheckPaymentRequestInfo

@Mockable
class SendCheckNormalizer(
  private val checkInfo: CheckPaymentRequestInfo
) {
    fun normalize(sendCheckInput: SendCheckContext): SendCheckContext {
        val sourceAccount = sendCheckInput.sourceAccount ?: checkInfo.checkPaymentInfo[0]
        sendCheckInput.sourceAccount = sourceAccount

        if (sendCheckInput.schedule == null) {
            // Throws when earliestArrivalBy is null. An existing schedule is kept untouched, even
            // when the source account was just defaulted.
            val arriveBy = sourceAccount.earliestArrivalBy!!
            val initialSendDate = sourceAccount.getSendByDateForArrival(arriveBy)
            sendCheckInput.schedule = SendCheckSchedule(
                arriveByDate = arriveBy,
                sendDate = initialSendDate
            )
        }

        return sendCheckInput
    }
}
