/*
 * Holds shared attachment fixtures: two single attachments that differ in type and state, a
 * collection listing both, and a collection with an empty list, all exposed to Java as static
 * fields through @JvmField.
 */
package com.tortarix.fakedata.account

import com.tortarix.model.Attachment
import com.tortarix.model.AttachmentStateType
import com.tortarix.model.AttachmentType
import com.tortarix.model.Attachments

@Suppress("FunctionName")
object FakeAccountAttachmentsData {
  @JvmField
  val FAKE_ACCOUNT_ATTACHMENT_1 = Attachment.with()
    .attachmentId("attachmentId1")
    .attachmentType(AttachmentType.IDENTITY_DOCUMENT)
    .name("My Driver's License")
    .state(AttachmentStateType.COMPLETE)
    .build()

  @JvmField
  val FAKE_ACCOUNT_ATTACHMENT_2 = Attachment.with()
    .attachmentId("attachmentId2")
    .attachmentType(AttachmentType.ADDRESS_DOCUMENT)
    .name("My Utility Bill")
    .state(AttachmentStateType.CREATED)
    .build()

  /**
   * Declared after both attachments because object properties initialize in declaration order; the
   * list keeps attachment 1 before attachment 2.
   */
  @JvmField
  val FAKE_ACCOUNT_ATTACHMENTS = Attachments.with()
    .attachmentList(
      listOf(
        FAKE_ACCOUNT_ATTACHMENT_1,
        FAKE_ACCOUNT_ATTACHMENT_2
      )
    ).build()

  @JvmField
  val FAKE_ACCOUNT_NO_ATTACHMENTS = Attachments.with().attachmentList(emptyList()).build()
}
