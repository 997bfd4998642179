/*
 * Holds the fixed state for a transaction labeling bottom sheet: subcategory choices grouped by
 * transaction type, the current type and optional subtype, display flags, and the current
 * transaction's account name, logo and color.
 */
package com.tortarix.linking.ui.transactionlabeling

import androidx.annotation.ColorRes
import com.tortarix.models.R
import com.tortarix.ui.toolkit.image.MulticolorDrawable

/**
 * As a data class, copy() yields a changed state while leaving every other field as it was.
 */
data class TransactionLabelingBottomSheetViewModel(
  val subcategoryItems: Map<TransactionType, List<SubcategoryItem>>,
  val currentTransactionType: TransactionType,
  val currentTransactionSubType: String?,
  val exclude: Boolean,
  val transactionAmountPositive: Boolean,
  val useTransferComponent: Boolean,
  val currentTransactionAccountName: String,
  val currentTransactionLogo: MulticolorDrawable,
  @ColorRes val currentTransactionColorRes: Int,
  @ColorRes val selectedTransactionColorRes: Int = R.color.models_bank_color_default,
  val selectedTransactionLogo: MulticolorDrawable? = null,
)
