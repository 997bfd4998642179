/*
 * Lists the errors that an edit of transfer recommendations can report, each tied to a string
 * resource for its description.
 */
package com.tortarix.model.transfer

import com.tortarix.models.R

enum class TransferRecommendationsEditErrorType(val descriptionRes: Int) {
  /**
   * Zero means there is no description resource.
   */
  NO_ERROR(0),
  FRACTION_EXISTS(R.string.models_transfer_partial_error_fractional),
  BALANCE_BELOW_ONE_SHARE(R.string.models_transfer_partial_error_less_than_one_left),
  BELOW_MIN(R.string.models_transfer_partial_error_below_min),
  BALANCE_BELOW_CONTRA_MIN(R.string.models_transfer_partial_error_balance_below_contra_min),
  BALANCE_BELOW_CONTRA_MIN_ALWAYS(R.string.models_transfer_partial_error_balance_below_contra_min_no_partial),
  PARTIAL_CASH_ONLY(R.string.models_transfer_partial_error_partial_cash_only);

  /**
   * Every constant shares this one title resource.
   */
  val titleRes = R.string.models_transfer_partial_error_title
}
