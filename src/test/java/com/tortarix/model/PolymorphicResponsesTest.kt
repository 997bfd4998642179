/*
 * Reads sample JSON with the ObjectMapper the app itself provides and checks that each element's
 * type field selects the matching subtype. An unknown type name doesn't fail the read; that
 * element becomes a default empty subtype while the others still read normally. Amounts come back
 * as BigDecimal, plain dates as Joda LocalDate, and enums by name. The visitor on
 * PendingTransferView dispatches to the overload for the concrete subtype.
 */
package com.tortarix.model

import com.fasterxml.jackson.databind.ObjectMapper
import com.tortarix.serialization.ObjectMapperModule
import com.tortarix.serialization.ObservableAnnotationIntrospector
import com.tortarix.serialization.ObservableDeserializationProblemHandler
import java.math.BigDecimal
import org.joda.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The server's polymorphic answers, read with the app's ObjectMapper, become the subtype that
 * their "type" names.
 */
class PolymorphicResponsesTest {
  /**
   * Built through the app's own provider with its problem handler and annotation introspector, so
   * the behaviour checked is the app's configuration rather than a bare ObjectMapper's.
   */
  private val mapper: ObjectMapper =
    ObjectMapperModule.provideObjectMapper(ObservableDeserializationProblemHandler(), ObservableAnnotationIntrospector())

  @Test
  fun pendingTransfersBecomeTheirSubtypesAndUnknownTypesTheDefault() {
    // Two known types and one unknown. The unknown element carries only the common fields, yet it
    // must still read.
    val json = """{"pendingTransfers": [
      {"type": "DepositPendingTransferView", "accountId": "a1", "createdAt": 1700000000000,
       "amount": 25.50, "cancelable": true, "depositId": "d1", "bankName": "Bank"},
      {"type": "RecurringDepositPendingTransferView", "accountId": "a1", "createdAt": 1700000000000,
       "amount": 10, "recurringDepositId": "r1", "frequency": "MONTHLY", "nextTransferAt": "2024-08-22",
       "editable": true},
      {"type": "SomethingNewPendingTransferView", "accountId": "a1", "createdAt": 1700000000000}
    ]}"""

    val views = mapper.readValue(json, PendingTransferViews::class.java).pendingTransfers

    val deposit = views[0] as PendingTransferView.DepositPendingTransferView
    assertEquals("d1", deposit.depositId)
    // compareTo ignores scale, so the match holds whatever scale the mapper keeps for 25.50.
    assertEquals(0, BigDecimal("25.50").compareTo(deposit.amount))
    assertTrue(deposit.cancelable)
    val recurring = views[1] as PendingTransferView.RecurringDepositPendingTransferView
    assertEquals(RecurringTransferFrequency.MONTHLY, recurring.frequency)
    // A date-only string becomes a Joda LocalDate, with no time or zone involved.
    assertEquals(LocalDate(2024, 8, 22), recurring.nextTransferAt)
    // The unknown type yields DefaultEmptyPendingTransferView instead of an exception, and the
    // list keeps all three elements.
    assertTrue(views[2] is PendingTransferView.DefaultEmptyPendingTransferView)
    // The visitor needs an overload for every subtype plus visitDefault. The deposit dispatches to
    // its own overload and returns its depositId, not any of the other strings.
    assertEquals("d1", deposit.visit(object : PendingTransferView.PendingTransferViewVisitor<String> {
      override fun visit(subclassInstance: PendingTransferView.DepositPendingTransferView) = subclassInstance.depositId
      override fun visit(subclassInstance: PendingTransferView.WithdrawalPendingTransferView) = "withdrawal"
      override fun visit(subclassInstance: PendingTransferView.MobileCheckDepositPendingTransferView) = "check"
      override fun visit(subclassInstance: PendingTransferView.CheckPaymentPendingTransferView) = "payment"
      override fun visit(subclassInstance: PendingTransferView.RecurringCheckPaymentPendingTransferView) = "payment"
      override fun visit(subclassInstance: PendingTransferView.RecurringDepositPendingTransferView) = "recurring"
      override fun visit(subclassInstance: PendingTransferView.RecurringWithdrawalPendingTransferView) = "recurring"
      override fun visit(subclassInstance: PendingTransferView.RecurringCrossAccountTransferPendingTransferView) = "recurring"
      override fun visit(subclassInstance: PendingTransferView.CrossAccountTransferPendingTransferView) = "cross"
      override fun visit(subclassInstance: PendingTransferView.ExternalAccountTransferPendingTransferView) = "acat"
      override fun visit(subclassInstance: PendingTransferView.CashPaymentPendingTransferView) = "cash"
      override fun visit(subclassInstance: PendingTransferView.DdaTransactionPendingTransferView) = "dda"
      override fun visit(subclassInstance: PendingTransferView.LoanPendingTransferView) = "loan"
      override fun visit(subclassInstance: PendingTransferView.LiquidationLoanRepaymentPendingTransferView) = "loan"
      override fun visit(subclassInstance: PendingTransferView.WireFeePendingTransferView) = "wire"
      override fun visitDefault(instance: PendingTransferView) = "default"
    }))
  }

  @Test
  fun accountOverviewsBecomeTheirSubtypes() {
    // Account overviews use kebab-case type names such as cash-account. The ${'$'} puts a literal
    // dollar sign into the raw string.
    val json = """{"overviews": [{"type": "cash-account", "accountId": "c1", "state": "OPENED",
      "accountType": "PERSONAL_CASH", "accountTypeDisplayName": "Cash", "accountDisplayName": "My Cash",
      "accountValueSummary": {"totalValue": 100, "formattedTotalValue": "${'$'}100.00"}, "currentRate": 0.04},
      {"type": "a-kind-of-account-not-known-yet", "accountId": "x1", "state": "OPENED",
      "accountType": "PERSONAL", "accountTypeDisplayName": "New", "accountDisplayName": "New",
      "accountValueSummary": {"totalValue": 0, "formattedTotalValue": "${'$'}0.00"}}]}"""

    val overviews = mapper.readValue(json, AbstractAccountOverviews::class.java).overviews

    val cash = overviews[0] as AbstractAccountOverview.CashAccountOverview
    assertEquals("c1", cash.accountId)
    assertEquals(0, BigDecimal("0.04").compareTo(cash.currentRate))
    // The unknown account kind becomes DefaultEmptyAbstractAccountOverview.
    assertTrue(overviews[1] is AbstractAccountOverview.DefaultEmptyAbstractAccountOverview)
  }

  @Test
  fun callOutBecomesItsSubtype() {
    // The same cash-account name selects a different class here, because the base type being read
    // is AbstractCallOut.
    val json = """{"callOuts": [{"type": "cash-account", "callOutType": "CASH_ACCOUNT_INTRO_CARD",
      "currentRate": 0.04, "accountMinimum": 1, "maximumFdicInsurance": 250000}]}"""

    val callOut = mapper.readValue(json, AbstractCallOuts::class.java).callOuts.single()

    assertTrue(callOut is AbstractCallOut.CashAccountCallOut)
    // callOutType is an ordinary enum field read by name, separate from the type discriminator.
    assertEquals(CallOutType.CASH_ACCOUNT_INTRO_CARD, callOut.callOutType)
  }

  @Test
  fun apiResponsesKeepTheirResultAndErrors() {
    // Read as the abstract AbstractApiResponse, the type field selects BooleanApiResponse, and the
    // error code string maps onto ErrorCode.
    val failed = mapper.readValue(
      """{"type": "BooleanApiResponse", "success": false, "errors": [{"code": "BAD_REQUEST_INVALID_PARAMETER", "key": "k", "message": "no"}]}""",
      AbstractApiResponse::class.java
    ) as AbstractApiResponse.BooleanApiResponse
    assertEquals(false, failed.success)
    assertEquals(ErrorCode.BAD_REQUEST_INVALID_PARAMETER, failed.errors.single().code)

    // Read directly as the concrete StringApiResponse; the type field in the JSON is still
    // accepted.
    val phone = mapper.readValue(
      """{"type": "StringApiResponse", "success": true, "errors": null, "result": "1234"}""",
      AbstractApiResponse.StringApiResponse::class.java
    )
    assertEquals("1234", phone.result)
    // A null errors array comes back as an empty list, so callers can iterate it without a null
    // check.
    assertTrue(phone.errors.isEmpty())
  }
}
