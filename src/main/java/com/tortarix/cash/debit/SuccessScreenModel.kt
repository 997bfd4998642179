/*
 * Stores the three string resource ids a success screen shows as constructor values, so each
 * subclass fixes its own texts. Despite its name, descriptionText is also a resource id.
 */
package com.tortarix.cash.debit

import com.tortarix.cash.R

sealed class SuccessScreenModel(
    val titleRes: Int,
    val descriptionText: Int,
    val buttonTextRes: Int
) {
  class DebitCardOrdered :
      SuccessScreenModel(
          titleRes = R.string.cash_debit_card_ordered_success_title,
          descriptionText = R.string.cash_debit_card_ordered_success_screen_description,
          buttonTextRes = R.string.cash_debit_card_ordered_success_screen_button
      )
}
