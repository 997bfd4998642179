/*
 * Subcategory entry that pairs a display title with its id.
 */
package com.tortarix.linking.ui.transactionlabeling

data class SubcategoryItem(
    val title: String,
    val id: String
)
