/*
 * Defines a sample source and destination pair for transfer activity, each with an id, display
 * name, subtype and icon.
 */
package com.tortarix.fakedata.transfer

import com.tortarix.model.CashCategoryIcon.SAVINGS
import com.tortarix.model.IconIdentifier.CashCategoryIconIdentifier
import com.tortarix.model.IconIdentifier.ExternalInstitutionIconIdentifier
import com.tortarix.model.InstitutionLogoIdentifier.CHASE
import com.tortarix.model.TransferActivityEntity

object FakeTransferActivityEntity {

    /**
     * Source side: id and subtype name the source role, and the icon is a cash-category identifier
     * with value SAVINGS.
     */
    @JvmField
    val CASH_ACCOUNT_ENTITY: TransferActivityEntity = TransferActivityEntity.with()
        .id("sourceID")
        .name("Cash Account")
        .subtype("sourceType")
        .icon(
            CashCategoryIconIdentifier.with()
                .value(SAVINGS)
                .build()
        )
        .build()
    /**
     * Destination side uses ExternalInstitutionIconIdentifier instead, so the pair covers two
     * different icon identifier subtypes.
     */
    @JvmField
    val CHASE_ACCOUNT_ENTITY: TransferActivityEntity = TransferActivityEntity.with()
        .id("destinationID")
        .name("Chase Checking - 1234")
        .subtype("destinationType")
        .icon(
            ExternalInstitutionIconIdentifier.with()
                .value(CHASE)
                .build()
        )
        .build()
}
