/*
 * Holds a fake A/B variant and a merchandising value that embeds it with showMerchandising false.
 */
package com.tortarix.fakedata.promos

import com.tortarix.model.ABVariant
import com.tortarix.model.TransferSuccessReferralsMerchandising

object FakeTransferSuccessMerchandisingData {
    @JvmField
    val AB_VARIANT_TRANSFER_SUCCESS_NO_CARD =
        ABVariant.with().experimentName("ab_experiment_123").variantName("control").build()

    @JvmField
    val TRANSFER_SUCCESS_MERCH_NO_REFERRERS =
        TransferSuccessReferralsMerchandising.with()
            .showMerchandising(false)
            .header("header")
            .bodyParagraphs(listOf("hey"))
            .ctaText("cta text")
            .experimentVariants(listOf(AB_VARIANT_TRANSFER_SUCCESS_NO_CARD))
            .build()
}
