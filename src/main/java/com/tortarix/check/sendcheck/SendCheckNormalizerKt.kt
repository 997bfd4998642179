/*
 * Finds the send date for an arrival date by keying arrivalBySendOnMap with that date formatted as
 * YEAR_MONTH_DAY_DASH_FORMAT. A missing key throws.
 */
@file:JvmName("SendCheckNormalizerKt")

package com.tortarix.check.sendcheck

import com.tortarix.model.CheckPaymentInfo
import com.tortarix.time.DateFormat
import org.joda.time.LocalDate

fun CheckPaymentInfo.getSendByDateForArrival(sendByDate: LocalDate): LocalDate {
  return LocalDate(arrivalBySendOnMap[sendByDate.toString(DateFormat.YEAR_MONTH_DAY_DASH_FORMAT)]!!)
}
