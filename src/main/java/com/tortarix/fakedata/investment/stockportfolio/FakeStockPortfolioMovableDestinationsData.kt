/*
 * Defines three fake movable-destination portfolios and three destinations responses that use
 * them. Only the move-eligible response carries the destinations list. The other two carry an
 * empty list, one still move-eligible and one not, so together they cover populated, empty and
 * blocked states. Every value is marked @JvmField, so Java code reads it as a static field on the
 * file's facade class rather than through a getter.
 */
package com.tortarix.fakedata.investment.stockportfolio

import com.tortarix.fakedata.transfer.FAKE_STOCK_PORTFOLIO_ICON_IDENTIFIER_DATA
import com.tortarix.model.AbstractApiResponse.GetStockPortfolioMovableDestinationsResponse
import com.tortarix.model.StockPortfolioMovableDestination
import java.math.BigDecimal

@JvmField
val FAKE_STOCK_PORTFOLIO_MOVABLE_DESTINATION_ELIGIBLE: StockPortfolioMovableDestination =
    StockPortfolioMovableDestination
        .with()
        .stockPortfolioExternalId("eligibleId")
        .displayName("Eligible destination")
        .instrumentIds(listOf(1L, 2L, 3L))
        .stockPortfolioIconIdentifier(FAKE_STOCK_PORTFOLIO_ICON_IDENTIFIER_DATA)
        .marketValue(BigDecimal(1000))
        .isEligible(true)
        .shortenedAccountTypeDisplayName("Individual")
        .build()

/**
 * This matches the eligible destination except for its display name and its third instrument id,
 * 7745 in place of 3. A lookup by instrument id 7745 therefore matches only this entry.
 */
@JvmField
val FAKE_STOCK_PORTFOLIO_MOVABLE_DESTINATION_ELIGIBLE_CONTAINS_AAPL: StockPortfolioMovableDestination =
        StockPortfolioMovableDestination
                .with()
                .stockPortfolioExternalId("eligibleId")
                .displayName("Eligible with AAPL")
                .instrumentIds(listOf(1L, 2L, 7745L))
                .stockPortfolioIconIdentifier(FAKE_STOCK_PORTFOLIO_ICON_IDENTIFIER_DATA)
                .marketValue(BigDecimal(1000))
                .isEligible(true)
                .shortenedAccountTypeDisplayName("Individual")
                .build()

/**
 * This differs from the eligible destination in its display name, isEligible false, and a market
 * value of 500 instead of 1000.
 */
@JvmField
val FAKE_STOCK_PORTFOLIO_MOVABLE_DESTINATION_INELIGIBLE: StockPortfolioMovableDestination =
    StockPortfolioMovableDestination
        .with()
        .stockPortfolioExternalId("eligibleId")
        .displayName("Ineligible destination")
        .instrumentIds(listOf(1L, 2L, 3L))
        .stockPortfolioIconIdentifier(FAKE_STOCK_PORTFOLIO_ICON_IDENTIFIER_DATA)
        .marketValue(BigDecimal(500))
        .isEligible(false)
        .shortenedAccountTypeDisplayName("Individual")
        .build()

/**
 * Entries are in the order eligible, ineligible, then the one holding 7745. Index-based checks
 * against this list depend on that order.
 */
@JvmField
val FAKE_MOVABLE_DESTINATIONS_LIST = listOf(
  FAKE_STOCK_PORTFOLIO_MOVABLE_DESTINATION_ELIGIBLE,
  FAKE_STOCK_PORTFOLIO_MOVABLE_DESTINATION_INELIGIBLE,
  FAKE_STOCK_PORTFOLIO_MOVABLE_DESTINATION_ELIGIBLE_CONTAINS_AAPL,
)

/**
 * Success and isMoveEligible are both true with no errors. All three destinations are included, so
 * the returned list mixes eligible and ineligible entries.
 */
@JvmField
val FAKE_STOCK_PORTFOLIO_MOVABLE_DESTINATIONS_RESPONSE_MOVE_ELIGIBLE: GetStockPortfolioMovableDestinationsResponse =
    GetStockPortfolioMovableDestinationsResponse
        .with()
        .stockPortfolioMovableDestinations(FAKE_MOVABLE_DESTINATIONS_LIST)
        .isMoveEligible(true)
        .success(true)
        .errors(listOf())
        .build()

/**
 * Keeps move eligibility but returns no destinations, the case of being allowed to move with
 * nowhere to move to.
 */
@JvmField
val FAKE_STOCK_PORTFOLIO_MOVABLE_DESTINATIONS_RESPONSE_MOVE_ELIGIBLE_NO_MOVABLE_DESTINATIONS: GetStockPortfolioMovableDestinationsResponse =
  GetStockPortfolioMovableDestinationsResponse
      .with()
      .stockPortfolioMovableDestinations(listOf())
      .isMoveEligible(true)
      .success(true)
      .errors(listOf())
      .build()

/**
 * Only isMoveEligible differs from the empty-list response above. Success stays true, so a blocked
 * move here is not a failed request.
 */
@JvmField
val FAKE_STOCK_PORTFOLIO_MOVABLE_DESTINATIONS_RESPONSE_MOVE_INELIGIBLE: GetStockPortfolioMovableDestinationsResponse =
    GetStockPortfolioMovableDestinationsResponse
        .with()
        .stockPortfolioMovableDestinations(listOf())
        .isMoveEligible(false)
        .success(true)
        .errors(listOf())
        .build()
