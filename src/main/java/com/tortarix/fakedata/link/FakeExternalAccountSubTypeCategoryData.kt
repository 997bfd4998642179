/*
 * Builds a subtype-category fixture with a single BANK category, shown as "Bank", that holds every
 * ExternalAccountSubtype value.
 */
package com.tortarix.fakedata.link

import com.tortarix.model.ExternalAccountSubTypeDisplayCategories
import com.tortarix.model.ExternalAccountSubTypeDisplayCategory
import com.tortarix.model.ExternalAccountSubTypeDisplayCategoryInfo
import com.tortarix.model.ExternalAccountSubtype

object FakeExternalAccountSubTypeCategoryData {
    @JvmField
    val FAKE_EXTERNAL_ACCOUNT_SUBTYPE_CATEGORIES = ExternalAccountSubTypeDisplayCategories.with()
        .categories(
            listOf(
                ExternalAccountSubTypeDisplayCategoryInfo.with()
                    .subtypes(ExternalAccountSubtype.values().toList())
                    .displayCategory(ExternalAccountSubTypeDisplayCategory.BANK)
                    .displayCategoryDisplayName("Bank")
                    .build()
            )
        )
        .build()
}
