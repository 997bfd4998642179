/*
 * Checks a user's edited transfer recommendations from an external account and turns the result
 * into an error type and its message arguments. getTransferError applies whole-set rules in a
 * fixed priority: the total falls below the minimum, then the first per-position error from
 * getError, then a cash-only partial transfer, then the contra-minimum balance checks. The first
 * rule that matches wins. getDescriptionArgs supplies the message strings, and
 * getMaxNonFullTransfer gives the money figure for BALANCE_BELOW_CONTRA_MIN.
 */
package com.tortarix.model.transfer

import com.tortarix.model.AbstractAccountTransferGuidance
import com.tortarix.model.ExternalAccount
import com.tortarix.model.ExternalAccountTransferConstraint
import com.tortarix.model.TransferPositionType
import com.tortarix.model.TransferRecommendation
import com.tortarix.model.TransferRecommendations
import com.tortarix.numbers.isEqualToIgnoringScale
import com.tortarix.numbers.isNotEqualToIgnoringScale
import com.tortarix.text.MoneyFormatter

import java.math.BigDecimal

/**
 * Because the comparison is strict, summed transfer values of 99.99 yield BELOW_MIN, while exactly
 * 100 passes.
 */
val TRANSFER_MIN_MARKET_VALUE: BigDecimal = BigDecimal(100)

fun TransferRecommendations.isFullTransfer(): Boolean {
  // Equality ignores scale, so transferring 5.00 of 5 counts as full. An empty list gives true,
  // and a null transferable throws.
  return transferRecommendations.all { it.transferable!! && it.transferQuantity.isEqualToIgnoringScale(it.quantity) }
}

fun TransferRecommendations.getTransferError(
  guidance: AbstractAccountTransferGuidance.ExternalAccountTransferGuidance
): TransferRecommendationsEditErrorType {
  return if (isBelowTortarixMin()) {
    TransferRecommendationsEditErrorType.BELOW_MIN
  } else if (transferRecommendations.any { it.getError() != TransferRecommendationsEditErrorType.NO_ERROR }) {
    // Errors are taken in list order, so the first position that has an error decides the result.
    return transferRecommendations.map { it.getError() }.first { TransferRecommendationsEditErrorType.NO_ERROR != it }
  } else if (isDisallowedPartialCashOnly(guidance.constraints)) {
    TransferRecommendationsEditErrorType.PARTIAL_CASH_ONLY
  } else if (willLeaveBalanceBelowContraMin(guidance) && isTotalValueBelowContraMin(guidance)) {
    TransferRecommendationsEditErrorType.BALANCE_BELOW_CONTRA_MIN_ALWAYS
  } else if (willLeaveBalanceBelowContraMin(guidance) && !isTotalValueBelowContraMin(guidance)) {
    TransferRecommendationsEditErrorType.BALANCE_BELOW_CONTRA_MIN
  } else {
    TransferRecommendationsEditErrorType.NO_ERROR
  }
}

fun TransferRecommendation.getError(): TransferRecommendationsEditErrorType {
  val suggestedTransfer = suggested!!
  // Cash positions never produce per-position errors.
  return if (suggestedTransfer.positionType == TransferPositionType.CASH) {
    TransferRecommendationsEditErrorType.NO_ERROR
  } else if (willTransfer!! && hasNonFullFractionalPart()) {
    TransferRecommendationsEditErrorType.FRACTION_EXISTS
  } else if (willTransfer!! && willLeaveBalanceBelowOneShare()) {
    TransferRecommendationsEditErrorType.BALANCE_BELOW_ONE_SHARE
  } else {
    TransferRecommendationsEditErrorType.NO_ERROR
  }
}

fun TransferRecommendations.isBelowTortarixMin() =
  transferRecommendations.sumTransferValues() < TRANSFER_MIN_MARKET_VALUE

fun TransferRecommendations.isDisallowedPartialCashOnly(constraints: List<ExternalAccountTransferConstraint>): Boolean {
  for (guidance in constraints) {
    val disallowPartialCashOnly = guidance.cannotPartialTransferCashOnly != null
    if (disallowPartialCashOnly) {
      // If no position will transfer, all() on the empty list is true, so this returns true.
      val transfers = transferRecommendations.filter { it.willTransfer!! }
      if (transfers.all { it.suggested!!.positionType == TransferPositionType.CASH }) {
        return true
      }
    }
  }
  return false
}

fun TransferRecommendations.willLeaveBalanceBelowContraMin(
  guidance: AbstractAccountTransferGuidance.ExternalAccountTransferGuidance
): Boolean {
  val leaveBehindInvestments = transferRecommendations.sumLeaveBehindInvestments()
  // A zero leftover means the whole position moves and is not flagged. With a minimum of 500, a
  // leftover of 300 is flagged.
  return guidance.minimumValueLeftAtContra!! > leaveBehindInvestments &&
    leaveBehindInvestments.isNotEqualToIgnoringScale(BigDecimal.ZERO)
}

fun TransferRecommendations.isTotalValueBelowContraMin(
  guidance: AbstractAccountTransferGuidance.ExternalAccountTransferGuidance
): Boolean {
  return transferRecommendations.sumMarketValues() < guidance.minimumValueLeftAtContra
}

fun TransferRecommendation.hasNonFullFractionalPart(): Boolean {
  // 3.50 strips to 3.5 with scale 1, so it is fractional, while 4.00 strips to 4 with scale 0.
  // Moving a whole fractional holding, such as 2.5 of 2.5, is allowed.
  val fractionalPartLength = transferQuantity!!.stripTrailingZeros().scale()
  val hasNonFullFractionalPart = fractionalPartLength > 0 &&
    transferQuantity.isNotEqualToIgnoringScale(quantity)
  return hasNonFullFractionalPart
}

fun TransferRecommendation.willLeaveBalanceBelowOneShare(): Boolean {
  // Holding 10 and transferring 9.4 leaves 0.6, which is below one share.
  val leaveBehindQuantity = quantity!!.subtract(transferQuantity!!)
  return leaveBehindQuantity.isNotEqualToIgnoringScale(BigDecimal.ZERO) &&
    leaveBehindQuantity < BigDecimal.ONE
}

// Total market value minus the minimum that has to stay at the contra account.
fun TransferRecommendations.getMaxNonFullTransfer(
  guidance: AbstractAccountTransferGuidance.ExternalAccountTransferGuidance
): BigDecimal {
  val recommendationsValue = transferRecommendations.sumMarketValues()
  // This is used for BALANCE_BELOW_CONTRA_MIN, where the total is not below the minimum, so the
  // result is at least zero. A total of 800 with a minimum of 500 gives 300.
  val maxAllowed = recommendationsValue.subtract(guidance.minimumValueLeftAtContra!!)
  return maxAllowed
}

fun TransferRecommendationsEditErrorType.getDescriptionArgs(
  sourceAccount: ExternalAccount?,
  maxTransfer: BigDecimal = BigDecimal.ZERO,
  moneyFormatter: MoneyFormatter? = null
): Array<String> {
  return when (this) {
    TransferRecommendationsEditErrorType.BELOW_MIN,
    TransferRecommendationsEditErrorType.BALANCE_BELOW_ONE_SHARE,
    TransferRecommendationsEditErrorType.FRACTION_EXISTS,
    TransferRecommendationsEditErrorType.NO_ERROR -> emptyArray()

    TransferRecommendationsEditErrorType.BALANCE_BELOW_CONTRA_MIN_ALWAYS,
    TransferRecommendationsEditErrorType.PARTIAL_CASH_ONLY -> arrayOf(
      sourceAccount!!.institutionDisplayName!!
    )

    // A null sourceAccount or moneyFormatter throws here. If the caller omits maxTransfer, it
    // shows as zero.
    TransferRecommendationsEditErrorType.BALANCE_BELOW_CONTRA_MIN -> arrayOf(
      sourceAccount!!.institutionDisplayName!!,
      moneyFormatter!!.moneyWithCents(maxTransfer)
    )
  }
}
