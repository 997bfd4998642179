/*
 * Holds the starting date, an allowed date range with a label for its minimum, and a callback for
 * the confirmed date.
 */
package com.tortarix.signup.ui.newaccount.bondladder

import org.joda.time.DateTime

data class BondLadderTargetWithdrawalDateBottomSheetUiState(
  val initialDate: DateTime,
  val minimumTerminatedDate: DateTime,
  val minimumTerminatedDateLabel: String,
  val maximumTerminatedDate: DateTime,
  val onConfirm: (DateTime) -> Unit,
)
