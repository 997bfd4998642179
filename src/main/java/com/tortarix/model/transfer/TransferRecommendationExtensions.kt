/*
 * Sorts transfer recommendations into cash, supported and unsupported groups and rolls them into a
 * summary of money totals, ratios and flags. getRecommendationGroupSummary drives the flow: it
 * groups the list, derives the leave-behind lists from those groups, then passes each group to the
 * sum helpers and calculateRatio. Money is price times a quantity, or is read directly from
 * entries with no quantity; a missing price counts as zero. Fields read with !! throw a
 * NullPointerException when they are null.
 */
package com.tortarix.model.transfer

import com.tortarix.model.TransferPositionType
import com.tortarix.model.TransferRecommendation
import com.tortarix.model.TransferRecommendations
import com.tortarix.numbers.isEqualToIgnoringScale
import com.tortarix.numbers.isNotEqualToIgnoringScale
import com.tortarix.numbers.isStrictlyPositive
import com.tortarix.numbers.roundToCents
import com.tortarix.numbers.sumDefaultZero
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Two [TransferRecommendation]s hold the same position when instrument, symbol, ticker name and quantity all match
 */
fun TransferRecommendation.isSamePositionAs(other: TransferRecommendation) =
  instrumentId == other.instrumentId && symbol == other.symbol && tickerName == other.tickerName &&
      quantity isEqualToIgnoringScale other.quantity

fun TransferRecommendations.getRecommendationGroups(): RecommendationsByCategory {
  val recommendationsByCategory = RecommendationsByCategory()

  for (transferRecommendation in transferRecommendations) {
    when {
      // Cash is tested first, so a cash entry lands in the cash list whatever its transferable
      // flag; only non-cash entries reach the transferable check.
      TransferPositionType.CASH == transferRecommendation.suggested!!.positionType ->
        recommendationsByCategory.cashRecommendations.add(transferRecommendation)
      transferRecommendation.transferable!! ->
        recommendationsByCategory.supportedRecommendations.add(transferRecommendation)
      else ->
        recommendationsByCategory.unsupportedRecommendations.add(transferRecommendation)
    }
  }
  return recommendationsByCategory
}

fun TransferRecommendations.getRecommendationGroupSummary(): RecommendationsSummary {
  val recommendationByCategory = getRecommendationGroups()

  val leaveBehindInvestments = recommendationByCategory.getLeaveBehindInvestments()
  val displayLeaveBehindItem = LeaveBehindInvestments(
      recommendationByCategory.getLeaveBehindInvestments(),
      leaveBehindInvestments.getInfeasibleLeaveBehindInvestments(),
      leaveBehindInvestments.getFeasibleLeaveBehindInvestments(),
      leaveBehindInvestments.getFeasibleLeaveBehindCash()
  )
  val unusedCashItem = TransferCategory(
      recommendationByCategory.cashRecommendations.sumMarketValues(),
      recommendationByCategory.cashRecommendations.sumTransferValues()
  )
  val usedInvestmentsItem = SupportedTransferCategory(
      recommendationByCategory.supportedRecommendations.sumMarketValues(),
      recommendationByCategory.supportedRecommendations.sumIncorporateValues(),
      recommendationByCategory.supportedRecommendations.sumSellValues()
  )
  val unsupportedInvestmentsItem = TransferCategory(
      recommendationByCategory.unsupportedRecommendations.sumMarketValues(),
      recommendationByCategory.unsupportedRecommendations.sumTransferValues()
  )
  // Every recommendation sits in exactly one group, so the market total equals the sum of the
  // three groups' market values.
  val totalItem = TransferCategory(
      ArrayList(transferRecommendations).sumMarketValues(),
      ArrayList(transferRecommendations).sumTransferValues()
  )

  // This is true for an empty list; otherwise every entry must be marked for transfer with its
  // full quantity, e.g. quantity 10 and transferQuantity 10.
  val allRequestedSquareOffAll = transferRecommendations.all {
    it.willTransfer == true
        && ((it.quantity isEqualToIgnoringScale it.transferQuantity))
  }
  // This is also true when nothing is marked for transfer, because all over an empty filtered list
  // holds.
  val allRequestedTransferCash = transferRecommendations
      .filter { it.willTransfer == true }
      .all { it.suggested?.positionType == TransferPositionType.CASH }

  val isPartialTransfer =
    totalItem.market > totalItem.transfer
  val isSquareOffAllRequestedTransferCash =
    allRequestedTransferCash && //Edge case for transfer to cash only
        (unusedCashItem.transfer isEqualToIgnoringScale totalItem.transfer) //Edge case where everything is square off to cash

  // The first three ratios are shares of the transfer total and the last is a share of the market
  // total, each a two-decimal fraction such as 0.25.
  val percentageBreakdown = RecommendationPercentBreakdown(
    usedInvestmentsItem.incorporate calculateRatio totalItem.transfer,
    usedInvestmentsItem.sell calculateRatio totalItem.transfer,
    unusedCashItem.transfer calculateRatio totalItem.transfer,
    displayLeaveBehindItem.investments.sumLeaveBehindInvestments() calculateRatio totalItem.market
  )

  return RecommendationsSummary(
      unusedCashItem,
      usedInvestmentsItem,
      unsupportedInvestmentsItem,
      totalItem,
      percentageBreakdown,
      recommendationByCategory,
      displayLeaveBehindItem,
      isPartialTransfer,
      allRequestedSquareOffAll,
      isSquareOffAllRequestedTransferCash
  )
}

/**
 * Divides to two decimals with half-up rounding, so 1 over 3 gives 0.33; a zero divisor returns
 * zero instead of throwing ArithmeticException.
 */
infix fun BigDecimal.calculateRatio(divisor: BigDecimal): BigDecimal {
  return if (divisor.signum() == 0) BigDecimal.ZERO else divide(divisor, 2, RoundingMode.HALF_UP)
}

fun List<TransferRecommendation>.sumLeaveBehindInvestments(): BigDecimal {
  return this.map {
    // Entries marked for transfer count only their untransferred remainder, with value standing in
    // for a null quantity: quantity 10, transferQuantity 4, price 5 gives 30. Other entries count
    // their whole value.
    if (it.willTransfer!!) {
      val quantity = it.quantity ?: it.value
      val price = it.price ?: BigDecimal.ZERO
      val leaveQuantity = quantity.subtract(it.transferQuantity!!)
      price.multiply(leaveQuantity)
    } else {
      it.value
    }
  }.sumDefaultZero()
}


/**
 * Collects what stays behind: cash whose value and transfer amount differ after rounding to cents,
 * supported entries that are not transferring or that transfer a different quantity, and every
 * unsupported entry.
 */
fun RecommendationsByCategory.getLeaveBehindInvestments(): ArrayList<TransferRecommendation> {
  val infeasibleLeaveBehindCashRecommendations = cashRecommendations
      .filter { it.value.roundToCents() isNotEqualToIgnoringScale it.transferQuantity!!.roundToCents() }
      .toMutableList()
  val infeasibleLeaveBehindSupportedRecommendations = supportedRecommendations
      .filter {
        !it.willTransfer!! || it.quantity isNotEqualToIgnoringScale it.transferQuantity
      }
  val unsupportedLeaveBehindInvestments = unsupportedRecommendations

  // union keeps first-seen order and drops entries equal to ones already collected.
  return infeasibleLeaveBehindCashRecommendations
      .union(infeasibleLeaveBehindSupportedRecommendations)
      .union(unsupportedLeaveBehindInvestments)
      .let { ArrayList(it) }
}

/**
 * These three filters split a leave-behind list by transferable flag and cash type; every
 * non-transferable entry goes here, cash or not.
 */
internal fun List<TransferRecommendation>.getInfeasibleLeaveBehindInvestments(): List<TransferRecommendation> {
  return this
      .filterNot { it.transferable!! }
}

internal fun List<TransferRecommendation>.getFeasibleLeaveBehindInvestments(): List<TransferRecommendation> {
  return this
      .filter { it.transferable!! }
      .filterNot { s -> TransferPositionType.CASH == s.suggested!!.positionType }
}

internal fun List<TransferRecommendation>.getFeasibleLeaveBehindCash(): List<TransferRecommendation> {
  return this
      .filter { it.transferable!! }
      .filter { s -> TransferPositionType.CASH == s.suggested!!.positionType }
}

/**
 * Caps each transferred amount at the held quantity, or at value when quantity is null, and floors
 * it at zero. For example, transferQuantity 12, quantity 10 and price 3 give 30.
 */
internal fun List<TransferRecommendation>.sumTransferValues(): BigDecimal {
  return this
      .filter { it.willTransfer!! }
      .map { result: TransferRecommendation ->
        (result.transferQuantity!!.min(result.quantity ?: result.value)).max(BigDecimal.ZERO).let {
          // With a null quantity the capped amount is already money and is used as it is;
          // otherwise it is multiplied by price.
          it.takeIf { result.quantity == null } ?: it.multiply(result.price ?: BigDecimal.ZERO)
        }
      }.sumDefaultZero()
}

internal fun List<TransferRecommendation>.sumMarketValues(): BigDecimal {
  return this
      .map { it.value }
      .sumDefaultZero()
}

/**
 * Counts the kept part of each entry with a positive incorporateQuantity, whether or not it is
 * marked for transfer: quantity 10, incorporateQuantity 4 and price 2 give 8.
 */
internal fun List<TransferRecommendation>.sumIncorporateValues(): BigDecimal {
  return this
      .filter { it.suggested!!.incorporateQuantity.isStrictlyPositive }
      .map { (it.price ?: BigDecimal.ZERO).multiply(it.quantity!!.min(it.suggested!!.incorporateQuantity)) }
      .sumDefaultZero()
}

/**
 * Values the transferred quantity beyond the incorporated part, clamped at zero: transferQuantity
 * 10, incorporateQuantity 4 and price 2 give 12.
 */
internal fun List<TransferRecommendation>.sumSellValues(): BigDecimal {
  return this
      .filter { it.willTransfer!! }
      .map { recommendation -> (recommendation.price ?: BigDecimal.ZERO).multiply(
          (recommendation.transferQuantity!!.subtract((recommendation.suggested!!.incorporateQuantity!!).max(BigDecimal.ZERO))
              .takeIf { recommendation.transferQuantity != null }?.max(BigDecimal.ZERO)
              ?: BigDecimal.ZERO))
      }
      .sumDefaultZero()
}

fun TransferRecommendation.getKeepQuantity(): BigDecimal = transferQuantity!!.min(suggested!!.incorporateQuantity)

/**
 * Returns zero when transferQuantity is null; otherwise the excess over incorporateQuantity, never
 * negative, so 3 transferred against 5 incorporated gives 0.
 */
fun TransferRecommendation.getSellInvestmentsQuantity(): BigDecimal {
  return this.transferQuantity?.let {
    (this.transferQuantity!! - this.suggested!!.incorporateQuantity!!)
        .max(BigDecimal.ZERO)
  } ?: BigDecimal.ZERO
}
