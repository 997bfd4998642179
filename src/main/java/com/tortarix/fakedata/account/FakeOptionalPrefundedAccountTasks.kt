/*
 * Holds two optional prefunded-account task fixtures, one for beneficiary designation and one for
 * trusted contact info, each built with its own OptionalPrefundedAccountTask subtype. Both are
 * built the same way: three CopyItemParagraph entries added in one addMobileBodyContent call, a
 * display name, the matching optional task type and a subtype-specific URL field. Each paragraph
 * text names its position, first to third, which matches the order in which it is added.
 */
package com.tortarix.fakedata.account

import com.tortarix.model.CopyItem
import com.tortarix.model.OptionalPrefundedAccountTask
import com.tortarix.model.PendingAccountOptionalTaskType

object FakeOptionalPrefundedAccountTasks {
    /**
     * Pairs the beneficiary subtype with BENEFICIARY_DESIGNATION and sets beneficiariesUrl, a
     * field the trusted-contact builder does not use.
     */
    @JvmField
    val FAKE_OPTIONAL_PREFUNDED_ACCOUNT_TASK_BENEFICIARY_DESIGNATION: OptionalPrefundedAccountTask.BeneficiaryDesignationOptionalPrefundedAccountTask =
        OptionalPrefundedAccountTask.BeneficiaryDesignationOptionalPrefundedAccountTask.with()
            .addMobileBodyContent(
                CopyItem.CopyItemParagraph.with()
                    .content("beneficiary designation first copy item content")
                    .build(),
                CopyItem.CopyItemParagraph.with()
                    .content("beneficiary designation second copy item content")
                    .build(),
                CopyItem.CopyItemParagraph.with()
                    .content("beneficiary designation third copy item content")
                    .build(),
            )
            .name("Beneficiary")
            .optionalTaskType(PendingAccountOptionalTaskType.BENEFICIARY_DESIGNATION)
            .beneficiariesUrl("")
            .build()

    /**
     * Mirrors the fixture above, but pairs the trusted-contact subtype with TRUSTED_CONTACT_INFO
     * and sets trustedContactUrl instead of beneficiariesUrl.
     */
    @JvmField
    val FAKE_OPTIONAL_PREFUNDED_ACCOUNT_TASK_TRUSTED_CONTACT: OptionalPrefundedAccountTask.TrustedContactInfoOptionalPrefundedAccountTask =
        OptionalPrefundedAccountTask.TrustedContactInfoOptionalPrefundedAccountTask.with()
            .addMobileBodyContent(
                CopyItem.CopyItemParagraph.with()
                    .content("trust contact first copy item content")
                    .build(),
                CopyItem.CopyItemParagraph.with()
                    .content("trust contact second copy item content")
                    .build(),
                CopyItem.CopyItemParagraph.with()
                    .content("trust contact third copy item content")
                    .build(),
            )
            .name("Trusted Contact")
            .optionalTaskType(PendingAccountOptionalTaskType.TRUSTED_CONTACT_INFO)
            .trustedContactUrl("")
            .build()
}
