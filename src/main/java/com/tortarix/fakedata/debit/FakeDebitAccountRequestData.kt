/*
 * Builds fixed debit account requests and the create, validate and submit responses that wrap
 * them. The base request holds three unsatisfied requirements from
 * FakeDebitAccountRequestRequirementData. Its variants either drop the debit card requirement or
 * add an MFA requirement, in an unverified or a verified form. Create responses pair each request
 * variant with a success flag. Submit responses pair the base request with one status per outcome
 * from FakeDebitAccountStatusData. The object initializes its fields in declaration order, so
 * every field that reads another field of this object is declared below it.
 */
package com.tortarix.fakedata.debit

import com.tortarix.fakedata.account.FakeAccountOverviewData
import com.tortarix.model.DebitAccountRequest
import com.tortarix.model.DebitAccountRequestState
import com.tortarix.model.MutationResponse.DebitAccountRequestCreateResponse
import com.tortarix.model.MutationResponse.DebitAccountRequestSubmitResponse
import com.tortarix.model.MutationResponse.DebitAccountRequestValidateResponse

object FakeDebitAccountRequestData {
  /**
   * Base request in the PREPARING state with a null account request id, tied to the cash account
   * from FakeAccountOverviewData; its requirement list holds owner information, debit card order
   * and agreements, in that order.
   */
  @JvmField
  val FAKE_DEBIT_ACCOUNT_REQUEST: DebitAccountRequest =
      DebitAccountRequest
          .with()
          .id("debitAccountRequestId1")
          .accountId(FakeAccountOverviewData.FAKE_ACCOUNT_OVERVIEW_CASH.accountId)
          .accountRequestId(null)
          .requirements(
              listOf(
                  FakeDebitAccountRequestRequirementData
                      .FAKE_DEBIT_ACCOUNT_OWNER_INFORMATION_REQUIREMENT,
                  FakeDebitAccountRequestRequirementData
                      .FAKE_DEBIT_ACCOUNT_DEBIT_CARD_REQUEST_REQUIREMENT,
                  FakeDebitAccountRequestRequirementData
                      .FAKE_DEBIT_ACCOUNT_AGREEMENT_REQUEST_REQUIREMENT))
          .state(DebitAccountRequestState.PREPARING)
          .build()

  /**
   * Same id, account and state as FAKE_DEBIT_ACCOUNT_REQUEST but written out in full rather than
   * derived, with the debit card order requirement left out, so the list has two entries instead
   * of three.
   */
  @JvmField
  val FAKE_DEBIT_ACCOUNT_REQUEST_NO_DEBIT: DebitAccountRequest =
      DebitAccountRequest
          .with()
          .id("debitAccountRequestId1")
          .accountId(FakeAccountOverviewData.FAKE_ACCOUNT_OVERVIEW_CASH.accountId)
          .accountRequestId(null)
          .requirements(
              listOf(
                  FakeDebitAccountRequestRequirementData
                      .FAKE_DEBIT_ACCOUNT_OWNER_INFORMATION_REQUIREMENT,
                  FakeDebitAccountRequestRequirementData
                      .FAKE_DEBIT_ACCOUNT_AGREEMENT_REQUEST_REQUIREMENT))
          .state(DebitAccountRequestState.PREPARING)
          .build()

  /**
   * Passes FAKE_DEBIT_ACCOUNT_REQUEST to the builder and replaces only the requirement list, which
   * gains the MFA requirement in third place, between debit card order and agreements, for four
   * entries.
   */
  @JvmField
  val FAKE_DEBIT_ACCOUNT_REQUEST_MFA: DebitAccountRequest =
      DebitAccountRequest.with(FAKE_DEBIT_ACCOUNT_REQUEST)
          .requirements(
              listOf(
                  FakeDebitAccountRequestRequirementData
                      .FAKE_DEBIT_ACCOUNT_OWNER_INFORMATION_REQUIREMENT,
                  FakeDebitAccountRequestRequirementData
                      .FAKE_DEBIT_ACCOUNT_DEBIT_CARD_REQUEST_REQUIREMENT,
                  FakeDebitAccountRequestRequirementData.FAKE_DEBIT_ACCOUNT_MFA_REQUIREMENT,
                  FakeDebitAccountRequestRequirementData
                      .FAKE_DEBIT_ACCOUNT_AGREEMENT_REQUEST_REQUIREMENT))
          .build()

  /**
   * Same as FAKE_DEBIT_ACCOUNT_REQUEST_MFA except that the MFA entry is the verified variant,
   * which carries a phone number but still reports satisfied false.
   */
  @JvmField
  val FAKE_DEBIT_ACCOUNT_REQUEST_MFA_VERIFIED: DebitAccountRequest =
      DebitAccountRequest.with(FAKE_DEBIT_ACCOUNT_REQUEST)
          .requirements(
              listOf(
                  FakeDebitAccountRequestRequirementData
                      .FAKE_DEBIT_ACCOUNT_OWNER_INFORMATION_REQUIREMENT,
                  FakeDebitAccountRequestRequirementData
                      .FAKE_DEBIT_ACCOUNT_DEBIT_CARD_REQUEST_REQUIREMENT,
                  FakeDebitAccountRequestRequirementData.FAKE_DEBIT_ACCOUNT_MFA_REQUIREMENT_VERIFIED,
                  FakeDebitAccountRequestRequirementData
                      .FAKE_DEBIT_ACCOUNT_AGREEMENT_REQUEST_REQUIREMENT))
          .build()

  /**
   * Create response for the base request; the failure variant below is built from this one, so
   * this field must come first.
   */
  @JvmField
  val FAKE_DEBIT_ACCOUNT_REQUEST_CREATE_RESPONSE: DebitAccountRequestCreateResponse =
      DebitAccountRequestCreateResponse
          .with()
          .request(FAKE_DEBIT_ACCOUNT_REQUEST)
          .success(true)
          .build()

  @JvmField
  val FAKE_DEBIT_ACCOUNT_REQUEST_CREATE_RESPONSE_NO_DEBIT: DebitAccountRequestCreateResponse =
      DebitAccountRequestCreateResponse
          .with()
          .request(FAKE_DEBIT_ACCOUNT_REQUEST_NO_DEBIT)
          .success(true)
          .build()

  /**
   * Passes the base create response to the builder and sets only success, to false.
   */
  @JvmField
  val FAKE_DEBIT_ACCOUNT_REQUEST_CREATE_RESPONSE_FAILURE: DebitAccountRequestCreateResponse =
      DebitAccountRequestCreateResponse
          .with(FAKE_DEBIT_ACCOUNT_REQUEST_CREATE_RESPONSE)
          .success(false)
          .build()

  /**
   * Create responses for the two MFA request variants, each with success true.
   */
  @JvmField
  val FAKE_DEBIT_ACCOUNT_REQUEST_CREATE_RESPONSE_MFA: DebitAccountRequestCreateResponse =
      DebitAccountRequestCreateResponse.with().request(FAKE_DEBIT_ACCOUNT_REQUEST_MFA).success(true).build()

  @JvmField
  val FAKE_DEBIT_ACCOUNT_REQUEST_CREATE_RESPONSE_MFA_VERIFIED: DebitAccountRequestCreateResponse =
      DebitAccountRequestCreateResponse.with().request(FAKE_DEBIT_ACCOUNT_REQUEST_MFA_VERIFIED).success(true).build()

  /**
   * Validate response whose requirement list holds only the agreements requirement, with success
   * true.
   */
  @JvmField
  val FAKE_DEBIT_ACCOUNT_REQUEST_VALIDATE_RESPONSE: DebitAccountRequestValidateResponse =
      DebitAccountRequestValidateResponse
          .with()
          .requirements(
              listOf(
                  FakeDebitAccountRequestRequirementData
                      .FAKE_DEBIT_ACCOUNT_AGREEMENT_REQUEST_REQUIREMENT))
          .success(true)
          .build()

  /**
   * Failure validate response derived from the one above with success set to false; it must stay
   * below it.
   */
  @JvmField
  val FAKE_DEBIT_ACCOUNT_REQUEST_VALIDATE_RESPONSE_FAILURE: DebitAccountRequestValidateResponse =
      DebitAccountRequestValidateResponse
          .with(FAKE_DEBIT_ACCOUNT_REQUEST_VALIDATE_RESPONSE)
          .success(false)
          .build()

  /**
   * The submit responses from here through the manual review case all wrap the base request with
   * success true and differ only in status, so a failing outcome such as soft or hard fail is
   * signalled by the status alone.
   */
  @JvmField
  val FAKE_DEBIT_ACCOUNT_REQUEST_SUBMIT_RESPONSE_SUCCESS: DebitAccountRequestSubmitResponse =
      DebitAccountRequestSubmitResponse
          .with()
          .request(FAKE_DEBIT_ACCOUNT_REQUEST)
          .status(FakeDebitAccountStatusData.FAKE_DEBIT_ACCOUNT_STATUS_SUCCESS_NO_CARD)
          .success(true)
          .build()

  @JvmField
  val FAKE_DEBIT_ACCOUNT_REQUEST_SUBMIT_RESPONSE_RESTRICED_CURABLE:
      DebitAccountRequestSubmitResponse =
      DebitAccountRequestSubmitResponse
          .with()
          .request(FAKE_DEBIT_ACCOUNT_REQUEST)
          .status(FakeDebitAccountStatusData.FAKE_DEBIT_ACCOUNT_STATUS_RESTRICTED_CURABLE)
          .success(true)
          .build()

  @JvmField
  val FAKE_DEBIT_ACCOUNT_REQUEST_SUBMIT_RESPONSE_SOFT_FAIL: DebitAccountRequestSubmitResponse =
      DebitAccountRequestSubmitResponse
          .with()
          .request(FAKE_DEBIT_ACCOUNT_REQUEST)
          .status(FakeDebitAccountStatusData.FAKE_DEBIT_ACCOUNT_STATUS_SOFT_FAIL)
          .success(true)
          .build()

  @JvmField
  val FAKE_DEBIT_ACCOUNT_REQUEST_SUBMIT_RESPONSE_ENROLLMENT_PROCESSING:
      DebitAccountRequestSubmitResponse =
      DebitAccountRequestSubmitResponse
          .with()
          .request(FAKE_DEBIT_ACCOUNT_REQUEST)
          .status(FakeDebitAccountStatusData.FAKE_DEBIT_ACCOUNT_STATUS_ENROLLMENT_PROCESSING)
          .success(true)
          .build()

  @JvmField
  val FAKE_DEBIT_ACCOUNT_REQUEST_SUBMIT_RESPONSE_HARD_FAIL: DebitAccountRequestSubmitResponse =
      DebitAccountRequestSubmitResponse
          .with()
          .request(FAKE_DEBIT_ACCOUNT_REQUEST)
          .status(FakeDebitAccountStatusData.FAKE_DEBIT_ACCOUNT_STATUS_HARD_FAIL)
          .success(true)
          .build()

  @JvmField
  val FAKE_DEBIT_ACCOUNT_REQUEST_SUBMIT_RESPONSE_UNKNOWN: DebitAccountRequestSubmitResponse =
      DebitAccountRequestSubmitResponse
          .with()
          .request(FAKE_DEBIT_ACCOUNT_REQUEST)
          .status(FakeDebitAccountStatusData.FAKE_DEBIT_ACCOUNT_STATUS_UNKNOWN)
          .success(true)
          .build()

  @JvmField
  val FAKE_DEBIT_ACCOUNT_REQUEST_SUBMIT_RESPONSE_MANUAL_REVIEW: DebitAccountRequestSubmitResponse =
      DebitAccountRequestSubmitResponse
          .with()
          .request(FAKE_DEBIT_ACCOUNT_REQUEST)
          .status(FakeDebitAccountStatusData.FAKE_DEBIT_ACCOUNT_STATUS_MANUAL_REVIEW)
          .success(true)
          .build()

  /**
   * Uses the same manual review status as the case above but sets success to false, so the two
   * differ only in the flag.
   */
  @JvmField
  val FAKE_DEBIT_ACCOUNT_REQUEST_SUBMIT_RESPONSE_FAILURE: DebitAccountRequestSubmitResponse =
      DebitAccountRequestSubmitResponse
          .with()
          .request(FAKE_DEBIT_ACCOUNT_REQUEST)
          .status(FakeDebitAccountStatusData.FAKE_DEBIT_ACCOUNT_STATUS_MANUAL_REVIEW)
          .success(false)
          .build()

  /**
   * Default submit response, an alias of the soft-fail instance; it is declared last so that the
   * field it points to is already set.
   */
  @JvmField
  val FAKE_DEBIT_ACCOUNT_REQUEST_SUBMIT_RESPONSE: DebitAccountRequestSubmitResponse =
      FAKE_DEBIT_ACCOUNT_REQUEST_SUBMIT_RESPONSE_SOFT_FAIL
}
