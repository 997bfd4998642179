/*
 * Shared fake check-payment fixtures: payees, submit inputs and responses, amount-based message
 * triggers, an arrival-to-send date map and manual-review responses. Several values are built from
 * others in this object: both payees, the triggers and the date map feed FAKE_CHECK_PAYMENT_INFO,
 * which FAKE_CHECK_PAYMENT_REQUEST_INFO wraps, and the first payee also goes into the submit
 * input. Object properties are initialized in declaration order, so each building block must stay
 * declared above the value that uses it.
 */
package com.tortarix.fakedata.cash

import com.tortarix.fakedata.account.FakeAccountOwnerInformationData
import com.tortarix.fakedata.realestate.FakeRealEstateAssetsData
import com.tortarix.model.CheckPayee
import com.tortarix.model.CheckPaymentFrequency
import com.tortarix.model.CheckPaymentInfo
import com.tortarix.model.CheckPaymentMessageTrigger
import com.tortarix.model.CheckPaymentMessageTriggerMessageCode
import com.tortarix.model.CheckPaymentMessageTriggerSeverity
import com.tortarix.model.CheckPaymentRequestInfo
import com.tortarix.model.CheckPaymentRequestRequiresManualReviewResponse
import com.tortarix.model.CheckPaymentRequestSubmitInput
import com.tortarix.model.MutationError
import com.tortarix.model.MutationResponse.CheckPaymentRequestSubmitResponse
import java.math.BigDecimal
import org.joda.time.LocalDate

object FakeSendCheckData {

  val FAKE_CHECK_PAYEE =
    CheckPayee.with()
      .externalId("CP-123")
      .address(FakeAccountOwnerInformationData.FAKE_DOMESTIC_ADDRESS)
      .name("Alex Sample").phoneNumber("5555550123")
      .build()

  val FAKE_CHECK_PAYEE_2 =
    CheckPayee.with()
      .externalId("CP-113")
      .address(FakeRealEstateAssetsData.TEST_ADDRESS)
      .name("Jordan Example")
      .phoneNumber("5555550199")
      .build()

  /**
   * Success with polling on, paired with the variant below that differs only in shouldPoll, so
   * both branches after a successful submit can be exercised.
   */
  val FAKE_CHECK_PAYMENT_SUBMIT_RESPONSE_SUCCESS =
    CheckPaymentRequestSubmitResponse.with()
      .success(true)
      .shouldPoll(true)
      .checkPaymentScheduleId("checkId1")
      .build()

  val FAKE_CHECK_PAYMENT_SUBMIT_RESPONSE_SUCCESS_DONT_POLL =
    CheckPaymentRequestSubmitResponse.with()
      .success(true)
      .shouldPoll(false)
      .checkPaymentScheduleId("checkId1")
      .build()

  /**
   * Failure carries two errors and no schedule id, so handling of more than one error can be
   * checked.
   */
  val FAKE_CHECK_PAYMENT_SUBMIT_RESPONSE_FAILURE =
    CheckPaymentRequestSubmitResponse.with()
      .success(false)
      .shouldPoll(false)
      .errors(
        listOf(
          MutationError.with().message("Thing 1").build(),
          MutationError.with().message("Thing 2").build(),
        )
      )
      .build()

  val FAKE_CHECK_PAYMENT_SUBMIT_REQUEST_INPUT =
    CheckPaymentRequestSubmitInput.with()
      .payee(FAKE_CHECK_PAYEE)
      .amount(BigDecimal.TEN)
      .arrivesBy(LocalDate(2020, 8, 7))
      .frequency(CheckPaymentFrequency.ONE_TIME)
      .memo("Memo")
      .build()

  /**
   * Read as the range [minInclusive, maxExclusive); a null maxExclusive leaves it open-ended, so
   * any amount of 25000.01 or more hits this error.
   */
  val FAKE_CHECK_PAYMENT_MESSAGE_TRIGGER_1 =
    CheckPaymentMessageTrigger.with()
      .minInclusive(BigDecimal.valueOf(25000.01))
      .maxExclusive(null)
      .severity(CheckPaymentMessageTriggerSeverity.ERROR)
      .message("You can send up to $25000.00 per check.")
      .messageCode(CheckPaymentMessageTriggerMessageCode.EXCEEDS_TRANSACTION_LIMIT)
      .build()

  /**
   * Its maxExclusive equals trigger 1's minInclusive, so the two ranges meet at 25000.01 with no
   * gap or overlap. Its minInclusive is one cent above the info's accountValue of 1234.12, so for
   * example 1234.13 warns, 1234.12 matches neither trigger and 25000.00 still warns.
   */
  val FAKE_CHECK_PAYMENT_MESSAGE_TRIGGER_2 =
    CheckPaymentMessageTrigger.with()
      .minInclusive(BigDecimal.valueOf(1234.13))
      .maxExclusive(BigDecimal.valueOf(25000.01))
      .severity(CheckPaymentMessageTriggerSeverity.WARNING)
      .message("Your available balance is currently $1234.12. While you can" +
        " schedule this check, it will not be mailed unless your available balance can cover it.")
      .messageCode(CheckPaymentMessageTriggerMessageCode.EXCEEDS_AVAILABLE_BALANCE)
      .build()

  /**
   * Keys are arrival dates and values are earlier send dates. The smallest and largest keys match
   * earliestArrivalBy and latestArrivalBy below, and two keys share a send date. A HashMap gives
   * no iteration order, so consumers must not rely on this literal order.
   */
  val FAKE_CHECK_PAYMENT_ARRIVAL_DATE_MAP = hashMapOf(
    "2020-12-17" to "2020-12-08",
    "2021-02-14" to "2021-02-04",
    "2021-09-06" to "2021-08-26",
    "2021-08-25" to "2021-08-16",
    "2021-02-16" to "2021-02-04"
  )

  val FAKE_CHECK_PAYMENT_INFO =
    CheckPaymentInfo.with()
      .accountExternalId("accountId")
      .accountDisplayName("My Test Personal Cash Account")
      .accountValue(BigDecimal.valueOf(1234.12))
      .accountOwner("TestAccount Owner")
      .earliestArrivalBy(LocalDate(2020, 12, 17))
      .latestArrivalBy(LocalDate(2021, 9, 6))
      .arrivalBySendOnMap(FAKE_CHECK_PAYMENT_ARRIVAL_DATE_MAP)
      .paymentFrequencies(
        listOf(
          CheckPaymentFrequency.ONE_TIME,
          CheckPaymentFrequency.WEEKLY,
          CheckPaymentFrequency.EVERY_2_WEEKS,
          CheckPaymentFrequency.MONTHLY,
          CheckPaymentFrequency.EVERY_3_MONTHS,
          CheckPaymentFrequency.ENUM_DEFAULT_VALUE
        )
      ).payees(
        listOf(
          FAKE_CHECK_PAYEE,
          FAKE_CHECK_PAYEE_2
        )
      ).checkPaymentMessageTriggers(
        listOf(
          FAKE_CHECK_PAYMENT_MESSAGE_TRIGGER_1,
          FAKE_CHECK_PAYMENT_MESSAGE_TRIGGER_2
        )
      ).build()

  @JvmField
  val FAKE_CHECK_PAYMENT_REQUEST_INFO =
    CheckPaymentRequestInfo.with()
      .checkPaymentInfo(
        listOf(FAKE_CHECK_PAYMENT_INFO)
      ).build()

  /**
   * Together with the next three values this covers four review outcomes: no review, review with a
   * call-by date, review that moves the arrival date, and a recurring check.
   */
  val FAKE_CHECK_PAYMENT_REVIEW_NOT_REQUIRED =
    CheckPaymentRequestRequiresManualReviewResponse.with()
      .manualReviewRequired(false)
      .arrivalDateMessage(
        "Your check will arrive every month by the 30th," +
          " starting June 30th. It will arrive earlier in months without that date."
      )
      .isRecurring(false)
      .build()

  val FAKE_CHECK_PAYMENT_REVIEW_REQUIRED =
    CheckPaymentRequestRequiresManualReviewResponse.with()
      .manualReviewRequired(true)
      .callBy(LocalDate(2022, 4, 16))
      .isRecurring(false)
      .newArrivalBy(null)
      .build()

  val FAKE_CHECK_PAYMENT_REVIEW_REQUIRED_IMPACTS_ARRIVAL =
    CheckPaymentRequestRequiresManualReviewResponse.with()
      .manualReviewRequired(true)
      .callBy(null)
      .newArrivalBy(LocalDate(2020, 12, 17))
      .isRecurring(false)
      .build()

  val FAKE_CHECK_PAYMENT_REVIEW_RECURRING =
    CheckPaymentRequestRequiresManualReviewResponse.with()
      .manualReviewRequired(false)
      .isRecurring(true)
      .callBy(null)
      .newArrivalBy(null)
      .build()
}
