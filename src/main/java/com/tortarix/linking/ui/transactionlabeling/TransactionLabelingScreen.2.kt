package com.tortarix.linking.ui.transactionlabeling

import android.content.Context
import com.tortarix.linking.R
import com.tortarix.model.ExternalAccountTransactionView
import com.tortarix.model.TransactionCategoryView
import com.tortarix.model.TransactionSubCategoryView

const val HAS_SEEN_EXCLUDE_TOOLTIP: String = "HAS_SEEN_EXCLUDE_TOOLTIP"

/**
 * The result always has TRANSFER, MONEY_IN and MONEY_OUT keys. A type with no matching category
 * views maps to an empty list.
 */
fun ExternalAccountTransactionView.toSubcategoryMap(
    context: Context,
    useTransferComponent: Boolean
): Map<TransactionType, List<SubcategoryItem>> {
    // Transfer subcategories are flattened across all transfer views in order, so the first two
    // may come from different views. Fewer than two just gives a shorter list.
    val transferComponent: List<SubcategoryItem> = if (useTransferComponent) {
        transactionCategoryViews.filterIsInstance<TransactionCategoryView.TransferCategoryView>()
            .flatMap {
                it.subCategories
            }.take(2) // We only need IN and OUT for this case
            .mapIndexed { index, subcategoryView ->
                SubcategoryItem(
                    title = when (index) {
                        // Only the title is replaced by position. The id keeps the server value,
                        // so the source order must be IN then OUT.
                        0 -> context.getString(R.string.linking_transaction_labeling_transfer_in)
                        1 -> context.getString(R.string.linking_transaction_labeling_transfer_out)
                        else -> error("Should only take the first two transfer items")
                    },
                    id = subcategoryView.value
                )
            }
    } else {
        transactionCategoryViews.filterIsInstance<TransactionCategoryView.TransferCategoryView>()
            .flatMap { it.subCategories }
            .map { it.toSubcategoryItem() }
    }
    return mapOf(
        TransactionType.TRANSFER to transferComponent,
        TransactionType.MONEY_IN to transactionCategoryViews.filterIsInstance<TransactionCategoryView.MoneyInCategoryView>()
            .flatMap { moneyIn -> moneyIn.subCategories }
            .map { it.toSubcategoryItem() },
        TransactionType.MONEY_OUT to transactionCategoryViews.filterIsInstance<TransactionCategoryView.MoneyOutCategoryView>()
            .flatMap { moneyOut -> moneyOut.subCategories }
            .map { it.toSubcategoryItem() },
    )
}

/**
 * Throws if description is null. Only the transfer-component path avoids reading it.
 */
private fun TransactionSubCategoryView.toSubcategoryItem(): SubcategoryItem =
    SubcategoryItem(title = description!!, id = value)
