/*
 * Defines one set of accepted attachment types: five file extensions plus their MIME types, listed
 * in the same order.
 */
package com.tortarix.fakedata

import com.tortarix.model.SupportedAttachmentFileTypes

object FakeDocumentPickerData {
    val FAKE_SUPPORT_FILE_ATTACHMENT_FILE_TYPES: SupportedAttachmentFileTypes = SupportedAttachmentFileTypes
        .with()
        .addFileExtensions("pdf", "jpg", "jpeg", "heic", "png")
        .mimeTypeFileExtensions(listOf("application/pdf", "image/jpg", "image/jpeg", "image/heic", "image/png"))
        .build()!!
}
