/*
 * Builds one cash account whose balance and error trigger are both 300, normalizes a form that
 * sets only the amount, then validates that same form three times while changing only its amount.
 * The normalizer picks the source account and turns the account's arrive-by to send-on map into a
 * schedule. The validator returns message codes in a list, and the expected lists put the amount
 * message before the missing-recipient one.
 */
package com.tortarix.check.sendcheck

import com.tortarix.model.CheckPaymentInfo
import com.tortarix.model.CheckPaymentMessageTrigger
import com.tortarix.model.CheckPaymentMessageTriggerMessageCode
import com.tortarix.model.CheckPaymentMessageTriggerSeverity
import com.tortarix.model.CheckPaymentRequestInfo
import java.math.BigDecimal
import org.joda.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Test

class SendCheckValidatorTest {
  /**
   * The trigger's threshold equals the balance, so the amounts below sit on the boundary: 300.00
   * raises the balance error and 299.99 does not.
   */
  private val account = CheckPaymentInfo("acct-1", "Cash", BigDecimal(300), "Ann Lee",
    checkPaymentMessageTriggers = mutableListOf(CheckPaymentMessageTrigger(BigDecimal(300), null,
      CheckPaymentMessageTriggerSeverity.ERROR, "Not enough money", CheckPaymentMessageTriggerMessageCode.EXCEEDS_AVAILABLE_BALANCE)),
    earliestArrivalBy = LocalDate(2026, 12, 21), arrivalBySendOnMap = mutableMapOf("2026-12-21" to "2026-12-16"))
  private val info = CheckPaymentRequestInfo(listOf(account))

  // The form starts on the first account with its earliest schedule; an amount above the
  // balance, a zero amount and a missing payee each stop the check.
  @Test
  fun aCheckFormIsNormalizedThenHeldAgainstTheAccountsTriggers() {
    // Only the amount is set, so the recipient stays missing in every validation below.
    val form = SendCheckNormalizer(info).normalize(SendCheckContext(checkAmount = BigDecimal("300.00")))
    assertEquals(account, form.sourceAccount)
    assertEquals(SendCheckSchedule(arriveByDate = LocalDate(2026, 12, 21), sendDate = LocalDate(2026, 12, 16)), form.schedule)

    val validator = SendCheckValidator(info)
    assertEquals(listOf(CheckPaymentMessageCode.EXCEEDS_AVAILABLE_BALANCE, CheckPaymentMessageCode.MISSING_RECIPIENT),
      validator.validate(form).map { it.messageCode })
    // A zero amount replaces the balance message with the missing-amount one rather than adding
    // both.
    form.checkAmount = BigDecimal("0.00")
    assertEquals(listOf(CheckPaymentMessageCode.MISSING_AMOUNT, CheckPaymentMessageCode.MISSING_RECIPIENT),
      validator.validate(form).map { it.messageCode })
    form.checkAmount = BigDecimal("299.99")
    assertEquals(listOf(CheckPaymentMessageCode.MISSING_RECIPIENT), validator.validate(form).map { it.messageCode })
  }
}
