/*
 * Provides ready-built ID upload responses: a processing status that asks to poll, a success, a
 * failed call, and soft and hard failing statuses. Most statuses come from
 * FakeDebitAccountStatusData; the processing one is built here with shouldPoll true. Kotlin
 * initializes these fields top to bottom, so a field built from another must stay below it.
 */
package com.tortarix.fakedata.debit

import com.tortarix.model.DebitAccountStatus.IdvProcessingDebitAccountStatus
import com.tortarix.model.DebitAccountStatus.SuccessfulDebitAccountStatus
import com.tortarix.model.MutationResponse.DebitAccountIdUploadResponse

object FakeDebitAccountIdUploadData {
  @JvmField
  val FAKE_DEBIT_ACCOUNT_ID_UPLOAD_STATUS_IMAGE_PROCESSING_SHOULD_POLL: DebitAccountIdUploadResponse =
      DebitAccountIdUploadResponse
          .with()
          .success(true)
          .status(
              IdvProcessingDebitAccountStatus
                  .with()
                  .shouldPoll(true)
                  .message("")
                  .build())
          .build()

  @JvmField
  val FAKE_DEBIT_ACCOUNT_ID_UPLOAD_SUCCESS: DebitAccountIdUploadResponse =
      DebitAccountIdUploadResponse
          .with()
          .success(true)
          .status(
              SuccessfulDebitAccountStatus
                  .with(FakeDebitAccountStatusData.FAKE_DEBIT_ACCOUNT_STATUS_SUCCESS_NO_CARD)
                  .shouldPoll(false)
                  .build())
          .build()

  /**
   * Built from FAKE_DEBIT_ACCOUNT_ID_UPLOAD_SUCCESS with success set to false; it must be declared
   * below that field, since a field read before its initializer runs is still null.
   */
  @JvmField
  val FAKE_DEBIT_ACCOUNT_ID_UPLOAD_FAILURE: DebitAccountIdUploadResponse =
      DebitAccountIdUploadResponse
          .with(FAKE_DEBIT_ACCOUNT_ID_UPLOAD_SUCCESS)
          .success(false)
          .build()

  /**
   * The soft and hard fail responses keep success true, so the failure is carried only by the
   * status.
   */
  @JvmField
  val FAKE_DEBIT_ACCOUNT_ID_UPLOAD_SOFT_FAIL: DebitAccountIdUploadResponse =
      DebitAccountIdUploadResponse
          .with()
          .success(true)
          .status(FakeDebitAccountStatusData.FAKE_DEBIT_ACCOUNT_STATUS_SOFT_FAIL)
          .build()

  @JvmField
  val FAKE_DEBIT_ACCOUNT_ID_UPLOAD_HARD_FAIL: DebitAccountIdUploadResponse =
      DebitAccountIdUploadResponse
          .with()
          .success(true)
          .status(FakeDebitAccountStatusData.FAKE_DEBIT_ACCOUNT_STATUS_HARD_FAIL)
          .build()

  /**
   * Default upload response, an alias of the soft-fail instance.
   */
  @JvmField
  val FAKE_DEBIT_ACCOUNT_ID_UPLOAD_RESPONSE: DebitAccountIdUploadResponse =
      FAKE_DEBIT_ACCOUNT_ID_UPLOAD_SOFT_FAIL
}
