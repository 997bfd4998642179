/*
 * Holds fixed IdvCheckStatus values and response wrappers that walk through document upload:
 * nothing uploaded, front only, front and back, then all three under processing, followed by
 * outcome statuses such as success, pending review, failed, error and stalled. Three COMPLETE
 * documents and one pending transfer status are built first and shared by the later statuses. Each
 * value only references values declared above it, because Kotlin initializes object properties in
 * declaration order. @JvmField exposes every value to Java as a plain static field with no getter.
 */
package com.tortarix.fakedata

import com.tortarix.model.AbstractApiResponse
import com.tortarix.model.IdvCheckDocument
import com.tortarix.model.IdvCheckDocumentStatus
import com.tortarix.model.IdvCheckDocumentType
import com.tortarix.model.IdvCheckStatus
import com.tortarix.model.PrivilegedTransferStatus
import com.tortarix.model.TransferActivityStatus

object FakeIdentityCheckData {

  /**
   * Pending transfer attached only to the success and pending-review statuses further down.
   */
  @JvmField
  val FAKE_PRIVILIGED_TRANSFER_STATUS = PrivilegedTransferStatus.with()
    .name("Wire Transfer")
    .status(TransferActivityStatus.PENDING)
    .build()

  /**
   * Each document is COMPLETE with an empty error string, and the same instance is reused in every
   * status whose documents list holds that type.
   */
  @JvmField
  val FAKE_IDV_FRONT_DOC = IdvCheckDocument.with()
    .type(IdvCheckDocumentType.FRONT_ID_DOCUMENT)
    .status(IdvCheckDocumentStatus.COMPLETE)
    .error("")
    .build()

  @JvmField
  val FAKE_IDV_BACK_DOC = IdvCheckDocument.with()
    .type(IdvCheckDocumentType.BACK_ID_DOCUMENT)
    .status(IdvCheckDocumentStatus.COMPLETE)
    .error("")
    .build()

  @JvmField
  val FAKE_SELFIE_DOC = IdvCheckDocument.with()
    .type(IdvCheckDocumentType.SELFIE)
    .status(IdvCheckDocumentStatus.COMPLETE)
    .error("")
    .build()

  /**
   * Upload start: documents is empty, all three types are still listed in documentsToUpload, and
   * shouldPoll is false.
   */
  @JvmField
  val FAKE_NEED_ALL_IDV_CHECK_STATUS = IdvCheckStatus.IncompleteDocumentsIdvCheckStatus.with()
    .id("idv-id")
    .documents(listOf())
    .titleText("Title Text from Successful Status")
    .subtitleText("Subtitle Text from Successful Status")
    .shouldPoll(false)
    .documentsToUpload(listOf(
      IdvCheckDocumentType.FRONT_ID_DOCUMENT,
      IdvCheckDocumentType.BACK_ID_DOCUMENT,
      IdvCheckDocumentType.SELFIE
    ))
    .build()

  /**
   * After the front upload, the front type moves from documentsToUpload into documents as
   * FAKE_IDV_FRONT_DOC, leaving two types to upload.
   */
  @JvmField
  val FAKE_FRONT_UPLOADED_IDV_CHECK_STATUS = IdvCheckStatus.IncompleteDocumentsIdvCheckStatus.with()
    .id("idv-id")
    .documents(listOf(FAKE_IDV_FRONT_DOC))
    .titleText("Title Text from Successful Status")
    .subtitleText("Subtitle Text from Successful Status")
    .shouldPoll(false)
    .documentsToUpload(listOf(
      IdvCheckDocumentType.BACK_ID_DOCUMENT,
      IdvCheckDocumentType.SELFIE
    ))
    .build()

  /**
   * Same step again for the back side, so only SELFIE remains to upload.
   */
  @JvmField
  val FAKE_BACK_UPLOADED_IDV_CHECK_STATUS = IdvCheckStatus.IncompleteDocumentsIdvCheckStatus.with()
    .id("idv-id")
    .documents(listOf(FAKE_IDV_FRONT_DOC, FAKE_IDV_BACK_DOC))
    .titleText("Title Text from Successful Status")
    .subtitleText("Subtitle Text from Successful Status")
    .shouldPoll(false)
    .documentsToUpload(listOf(IdvCheckDocumentType.SELFIE))
    .build()

  /**
   * With all three documents present and none left to upload, the subtype switches to processing
   * and shouldPoll turns true, the only incomplete-upload state here that polls.
   */
  @JvmField
  val FAKE_ALL_UPLOADED_IDV_CHECK_STATUS = IdvCheckStatus.ProcessingIdvCheckStatus.with()
    .id("idv-id")
    .documents(listOf(FAKE_IDV_FRONT_DOC, FAKE_IDV_BACK_DOC, FAKE_SELFIE_DOC))
    .shouldPoll(true)
    .documentsToUpload(listOf())
    .titleText("")
    .subtitleText("")
    .build()

  @JvmField
  val FAKE_ALL_UPLOADED_IDV_CHECK_STATUS_NOT_STARTED = IdvCheckStatus.NotStartedIdvCheckStatus.with()
    .id("idv-id")
    .documents(listOf(FAKE_IDV_FRONT_DOC, FAKE_IDV_BACK_DOC, FAKE_SELFIE_DOC))
    .shouldPoll(true)
    .documentsToUpload(listOf(IdvCheckDocumentType.BACK_ID_DOCUMENT, IdvCheckDocumentType.SELFIE))
    .titleText("")
    .subtitleText("")
    .build()

  /**
   * Success with all documents and the pending transfer attached; polling stops.
   */
  @JvmField
  val FAKE_ALL_UPLOADED_IDV_CHECK_STATUS_SUCCESS = IdvCheckStatus.SuccessfulIdvCheckStatus.with()
    .id("idv-id")
    .documents(listOf(FAKE_IDV_FRONT_DOC, FAKE_IDV_BACK_DOC, FAKE_SELFIE_DOC))
    .shouldPoll(false)
    .documentsToUpload(listOf())
    .titleText("Your identity has been verified")
    .subtitleText("Your wire transfer was initiated and is expected to arrive within 1 business day.")
    .transferStatus(FAKE_PRIVILIGED_TRANSFER_STATUS)
    .build()

  /**
   * Same documents and transfer status as the success value; only the subtype and the two texts
   * differ.
   */
  @JvmField
  val FAKE_ALL_UPLOADED_IDV_CHECK_STATUS_PENDING_MANUAL_REVIEW = IdvCheckStatus.TransferPendingReviewIdvCheckStatus.with()
    .id("idv-id")
    .documents(listOf(FAKE_IDV_FRONT_DOC, FAKE_IDV_BACK_DOC, FAKE_SELFIE_DOC))
    .shouldPoll(false)
    .documentsToUpload(listOf())
    .titleText("Your wire is pending review")
    .subtitleText("We’ll review your information within the next business day. Once your information has been confirmed, we’ll initiate your wire.")
    .transferStatus(FAKE_PRIVILIGED_TRANSFER_STATUS)
    .build()

  /**
   * Failed, like stalled below, keeps all three documents with nothing left to upload and no
   * polling.
   */
  @JvmField
  val FAKE_ALL_UPLOADED_IDV_CHECK_STATUS_FAILED = IdvCheckStatus.FailedIdvCheckStatus.with()
    .id("idv-id")
    .documents(listOf(FAKE_IDV_FRONT_DOC, FAKE_IDV_BACK_DOC, FAKE_SELFIE_DOC))
    .shouldPoll(false)
    .documentsToUpload(listOf())
    .titleText("")
    .subtitleText("")
    .build()

  /**
   * Error, incorrect-document and unsupported-type statuses share the lists of the upload start
   * (no documents, all three types to upload) and differ only in subtype.
   */
  @JvmField
  val FAKE_ALL_UPLOADED_IDV_CHECK_STATUS_ERROR = IdvCheckStatus.ErrorIdvCheckStatus.with()
    .id("idv-id")
    .documents(listOf())
    .shouldPoll(false)
    .documentsToUpload(listOf(
      IdvCheckDocumentType.FRONT_ID_DOCUMENT,
      IdvCheckDocumentType.BACK_ID_DOCUMENT,
      IdvCheckDocumentType.SELFIE
    ))
    .titleText("")
    .subtitleText("")
    .build()

  @JvmField
  val FAKE_ALL_UPLOADED_IDV_CHECK_STATUS_INCORRECT_DOCUMENTS = IdvCheckStatus.IncorrectDocumentIdvCheckStatus.with()
    .id("idv-id")
    .documents(listOf())
    .shouldPoll(false)
    .documentsToUpload(listOf(
      IdvCheckDocumentType.FRONT_ID_DOCUMENT,
      IdvCheckDocumentType.BACK_ID_DOCUMENT,
      IdvCheckDocumentType.SELFIE
    ))
    .titleText("")
    .subtitleText("")
    .build()

  @JvmField
  val FAKE_ALL_UPLOADED_IDV_CHECK_STATUS_UNSUPPORTED_DOCUMENT_TYPE = IdvCheckStatus.UnsupportedDocumentTypeIdvCheckStatus.with()
    .id("idv-id")
    .documents(listOf())
    .shouldPoll(false)
    .documentsToUpload(listOf(
      IdvCheckDocumentType.FRONT_ID_DOCUMENT,
      IdvCheckDocumentType.BACK_ID_DOCUMENT,
      IdvCheckDocumentType.SELFIE
    ))
    .titleText("")
    .subtitleText("")
    .build()

  @JvmField
  val FAKE_ALL_UPLOADED_IDV_CHECK_STATUS_STALLED = IdvCheckStatus.StalledIdvCheckStatus.with()
    .id("idv-id")
    .documents(listOf(FAKE_IDV_FRONT_DOC, FAKE_IDV_BACK_DOC, FAKE_SELFIE_DOC))
    .shouldPoll(false)
    .documentsToUpload(listOf())
    .titleText("")
    .subtitleText("")
    .build()

  /**
   * Unlike FAKE_ALL_UPLOADED_IDV_CHECK_STATUS_SUCCESS, this success status sets no transferStatus
   * and uses placeholder texts.
   */
  @JvmField
  val FAKE_SUCCESSFUL_IDV_CHECK_STATUS = IdvCheckStatus.SuccessfulIdvCheckStatus.with()
    .id("idv-id")
    .documents(listOf(FAKE_IDV_FRONT_DOC, FAKE_IDV_BACK_DOC, FAKE_SELFIE_DOC))
    .titleText("Title Text from Successful Status")
    .subtitleText("Subtitle Text from Successful Status")
    .shouldPoll(false)
    .documentsToUpload(listOf())
    .build()

  /**
   * Every response below reports success true with an empty error list and differs only in the
   * status it wraps.
   */
  @JvmField
  val FAKE_IDV_FRONT_UPLOADED_RESPONSE = AbstractApiResponse.IdvCheckStatusResponse.with()
    .status(FAKE_FRONT_UPLOADED_IDV_CHECK_STATUS)
    .success(true)
    .errors(listOf())
    .build()

  @JvmField
  val FAKE_IDV_BACK_UPLOADED_RESPONSE = AbstractApiResponse.IdvCheckStatusResponse.with()
    .status(FAKE_BACK_UPLOADED_IDV_CHECK_STATUS)
    .success(true)
    .errors(listOf())
    .build()

  @JvmField
  val FAKE_IDV_ALL_UPLOADED_RESPONSE = AbstractApiResponse.IdvCheckStatusResponse.with()
    .status(FAKE_ALL_UPLOADED_IDV_CHECK_STATUS)
    .success(true)
    .errors(listOf())
    .build()

  @JvmField
  val FAKE_IDV_ALL_UPLOAD_RESPONSE_SUCCESS = AbstractApiResponse.IdvCheckStatusResponse.with()
    .status(FAKE_ALL_UPLOADED_IDV_CHECK_STATUS_SUCCESS)
    .success(true)
    .errors(listOf())
    .build()

  /**
   * Wraps FAKE_NEED_ALL_IDV_CHECK_STATUS, the upload-start status with all three types still to
   * upload.
   */
  @JvmField
  val FAKE_IDV_SUCCESS_RESPONSE = AbstractApiResponse.IdvCheckStatusResponse.with()
    .status(FAKE_NEED_ALL_IDV_CHECK_STATUS)
    .success(true)
    .errors(listOf())
    .build()
}
