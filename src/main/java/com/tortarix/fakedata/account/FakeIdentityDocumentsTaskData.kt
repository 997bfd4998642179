/*
 * Holds three identity-document task fixtures for the same primary customer that differ only in
 * document type: identity document, address document and SSN verification. The names and customer
 * id are repeated as separate literals in each fixture. Changing the customer in one fixture
 * therefore leaves the other two unchanged, unless each is edited.
 */
package com.tortarix.fakedata.account

import com.tortarix.model.AttachmentType
import com.tortarix.model.PendingAccountTaskIdentityDocuments

object FakeIdentityDocumentsTaskData {
    @JvmField
    val FAKE_IDENTITY_DOCUMENTS_TASK: PendingAccountTaskIdentityDocuments =
        PendingAccountTaskIdentityDocuments.with().customerFirstName("Taylor")
            .customerLastName("Example")
            .customerId("CTRC-NC6X-DACS-REUI")
            .primary(true)
            .documentType(AttachmentType.IDENTITY_DOCUMENT).build()

    @JvmField
    val FAKE_ADDRESS_DOCUMENTS_TASK: PendingAccountTaskIdentityDocuments =
        PendingAccountTaskIdentityDocuments.with().customerFirstName("Taylor")
            .customerLastName("Example")
            .customerId("CTRC-NC6X-DACS-REUI")
            .primary(true)
            .documentType(AttachmentType.ADDRESS_DOCUMENT).build()

    @JvmField
    val FAKE_SSN_DOCUMENTS_TASK: PendingAccountTaskIdentityDocuments =
        PendingAccountTaskIdentityDocuments.with().customerFirstName("Taylor")
            .customerLastName("Example")
            .customerId("CTRC-NC6X-DACS-REUI")
            .primary(true)
            .documentType(AttachmentType.SSN_VERIFICATION).build()
}
