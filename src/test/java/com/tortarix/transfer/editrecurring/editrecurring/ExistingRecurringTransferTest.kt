/*
 * Checks toRecurringTransfer on two kinds of PendingTransferView without starting the app. A bank
 * deposit and a cross-account transfer each become an ExistingRecurringTransfer. The source kind
 * is read back through the visitor sourceNamer, which turns either branch into a string, so one
 * assertEquals shows which branch each view took.
 */
package com.tortarix.transfer.editrecurring.editrecurring

import com.tortarix.model.PendingTransferView
import com.tortarix.model.RecurringTransferFrequency
import java.math.BigDecimal
import org.joda.time.DateTime
import org.joda.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Test

class ExistingRecurringTransferTest {
  /**
   * Each visit method tags its result, so an external source reads as "bank <achRelationshipId>"
   * and an internal one as "account <id>". A view that built the wrong source kind fails on the
   * prefix.
   */
  private val sourceNamer = object : RecurringTransferSource.RecurringTransferSourceVisitor<String> {
    override fun visitExternalAccount(externalAccount: ExternalRecurringTransferSource) = "bank ${externalAccount.achRelationshipId}"
    override fun visitInternalAccount(tortarixAccountId: String) = "account $tortarixAccountId"
  }

  // A pending recurring deposit, from a bank or from another account, becomes the transfer
  // the edit screen starts from, with its source, amount, frequency and next date.
  @Test
  fun aPendingRecurringTransferOpensForEditingWithItsSource() {
    val next = LocalDate(2027, 1, 1)
    val fromBank = PendingTransferView.RecurringDepositPendingTransferView(accountId = "cash-1", createdAt = DateTime(0),
      amount = BigDecimal(250), recurringDepositId = "rd-1", frequency = RecurringTransferFrequency.BIWEEKLY,
      nextTransferAt = next, achRelationshipId = "ach-9").toRecurringTransfer()
    // The full expected value pins every field: the external source carries ach-9 with a null
    // second argument, and each argument the bank view has no data for must come out null.
    assertEquals(ExistingRecurringTransfer("rd-1", "cash-1", RecurringTransferSource(ExternalRecurringTransferSource("ach-9", null)),
      BigDecimal(250), null, null, RecurringTransferFrequency.BIWEEKLY, next, null, null), fromBank)
    assertEquals("bank ach-9", fromBank.fundingSource.visit(sourceNamer))

    val fromAccount = PendingTransferView.RecurringCrossAccountTransferPendingTransferView(accountId = "invest-1", createdAt = DateTime(0),
      amount = BigDecimal(75), recurringDepositId = "rd-2", frequency = RecurringTransferFrequency.MONTHLY,
      nextTransferAt = next, isLoanPayment = true, outstandingLoanBalance = BigDecimal(900), sourceAccountId = "cash-1").toRecurringTransfer()
    assertEquals("account cash-1", fromAccount.fundingSource.visit(sourceNamer))
    // One list is compared rather than four asserts, so a failure reports all four values at once.
    // isLoanPayent and outStandingBalance must carry over isLoanPayment = true and
    // outstandingLoanBalance 900 from the view.
    assertEquals(listOf("rd-2", "invest-1", true, BigDecimal(900)),
      listOf(fromAccount.recurringTransferId, fromAccount.tortarixAccountId, fromAccount.isLoanPayent, fromAccount.outStandingBalance))
  }
}
