/*
 * Checks CheckDepositValidator against two limit triggers with different priorities. An amount
 * above both limits gets the priority-2 message, an amount above only the lower limit gets the
 * priority-1 message, and amounts at or under both limits get null.
 */
package com.tortarix.check.checkdeposit

import com.tortarix.model.CheckDepositInfo
import com.tortarix.model.CheckDepositMessageTrigger
import com.tortarix.model.CheckDepositMessageTriggerMessageCode
import com.tortarix.model.CheckDepositMessageTriggerSeverity
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class CheckDepositValidatorTest {
  // The check amount is held against the account's limits, the highest priority first.
  @Test
  fun anAmountAboveALimitGetsThatLimitsMessage() {
    // The priority-1 trigger is a 1000 warning, and the priority-2 trigger is a 5000 error.
    val triggers = mutableListOf(
      CheckDepositMessageTrigger(1, BigDecimal(1000), CheckDepositMessageTriggerSeverity.WARNING, "over single",
        CheckDepositMessageTriggerMessageCode.EXCEEDS_SINGLE_CHECK_LIMIT),
      CheckDepositMessageTrigger(2, BigDecimal(5000), CheckDepositMessageTriggerSeverity.ERROR, "over monthly",
        CheckDepositMessageTriggerMessageCode.EXCEEDS_MONTHLY_LIMIT))
    val validator = CheckDepositValidator(CheckDepositInfo("acct-1", "Cash", triggers))

    // 6000 exceeds both limits, and the priority-2 trigger is the one returned.
    assertEquals(CheckDepositMessageTriggerMessageCode.EXCEEDS_MONTHLY_LIMIT, validator.validate(BigDecimal(6000))!!.codeMessage)
    // 2000 exceeds only the 1000 limit.
    val single = validator.validate(BigDecimal(2000))!!
    assertEquals(CheckDepositMessageTriggerSeverity.WARNING, single.severity)
    assertEquals("over single", single.message)
    // Exactly at the limit, written with scale 2, yields no message. The limit is inclusive and
    // compared by value, not scale.
    assertNull(validator.validate(BigDecimal("1000.00")))
    assertNull(validator.validate(BigDecimal(500)))
  }
}
