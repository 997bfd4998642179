// The API stand-in's routes (see ApiServer.kt and Routes.kt) for sign-up, new accounts, dashboard, investing.
package apistub

import java.math.BigDecimal
import java.math.RoundingMode
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.ZoneOffset

/** The periods that an account's performance may be shown over: its last year and all its time, up to today. */
private fun periodRanges(a: Account): Map<String, Any> {
  val today = LocalDate.now()
  val opened = Instant.ofEpochMilli(a.openedAt).atZone(ZoneOffset.UTC).toLocalDate()
  fun range(code: String, name: String, start: LocalDate) = mapOf("type" to "RelativePeriodRange", "identifier" to code, "code" to code,
    "startDate" to maxOf(start, opened).toString(), "endDate" to today.toString(), "displayContent" to name)
  return mapOf("periodRanges" to listOf(range("ONE_YEAR", "1Y", today.minusYears(1)), range("ALL", "All", opened)))
}

private fun saaModel(a: Account) = if (a.subtype.startsWith("IRA_")) "SAA202105_IRA" else "SAA202105_TAX"

/** An InstrumentReference of a symbol, with the stand-in's id and name where it knows the instrument. */
internal fun instrumentReference(symbol: String): Map<String, Any?> {
  val known = INSTRUMENTS.entries.firstOrNull { it.value.symbol == symbol }
  return mapOf("symbol" to symbol, "instrumentId" to known?.key, "name" to known?.value?.name)
}

/** An account's Passive Plus tiers (taxable accounts choose among four); its state and intent are its tax-loss harvesting tier. */
internal fun passivePlusTierInfo(a: Account): Map<String, Any> {
  val state = if (a.tlhTier == "ASSET_LEVEL") "ETF_LEVEL" else a.tlhTier
  val tiers = if (a.subtype.startsWith("IRA_")) emptyList() else listOf("RISK_PARITY", "STOCK_LEVEL", "ETF_LEVEL", "OFF")
  fun feature(id: String, minimum: Int, fee: String? = null) = mapOf("featureId" to id, "featureName" to id.lowercase().replace('_', ' '),
    "minimum" to minimum, "deficit" to (BigDecimal(minimum) - a.balance).max(BigDecimal.ZERO), "fee" to fee?.let(::BigDecimal),
    "expenseRatioIncrease" to fee?.let { BigDecimal("0.0004") })
  val features = mapOf("RISK_PARITY" to listOf(feature("RISK_PARITY", 100000, "0.0015")), "ETF_LEVEL" to listOf(feature("TAX_LOSS_HARVESTING", 0)),
    "STOCK_LEVEL" to listOf(feature("DIRECT_INDEXING", 100000), feature("ADVANCED_INDEXING", 500000)))
  return mapOf("state" to state, "intent" to state, "tiers" to tiers.map { mapOf("intent" to it, "features" to features[it].orEmpty()) },
    "expenseRatioWithRiskParity" to BigDecimal("0.0012"), "expenseRatioWithoutRiskParity" to BigDecimal("0.0008"))
}

internal fun flavor(name: String) = mapOf("flavor" to name, "managedPortfolioFlavor" to name,
  "title" to name.lowercase().replaceFirstChar(Char::uppercase), "description" to "", "imageUrl" to "", "desktopImageUrl" to "",
  "portfolioBackgroundColor" to "SPACE")

/**
 * The managed portfolio of an account, in one tier. Its risk score (0 to 10, in halves) is
 * the share of stocks in tenths, the rest bonds: the stand-in's VTI and BND (see INSTRUMENTS).
 * Weights are percentages.
 */
private fun stockPercent(riskScore: BigDecimal) = riskScore * BigDecimal.TEN

private fun allocation(user: User, a: Account): Map<String, Any?> {
  if (a.kind == "bond-ladder-account") return bondLadderAllocation(a)
  val items = listOf(1L to stockPercent(a.riskScore), 2L to BigDecimal(100) - stockPercent(a.riskScore)).map { (id, weight) ->
    val i = INSTRUMENTS.getValue(id)
    mapOf("type" to "EtfAllocationItem", "weight" to weight, "displayName" to i.name, "investmentVehicleId" to id,
      "assetClass" to i.assetClass, "assetClassInfo" to classInfo(i), "symbol" to i.symbol)
  }
  return mapOf("type" to "CuratedAllocationConfiguration", "maxMarketValueTier" to "ALL", "recommendedRiskScore" to recommendedRiskScore(user, a),
    "riskScore" to a.riskScore, "eligiblePortfolioFlavor" to flavor("CORE"),
    "tierAllocations" to listOf(mapOf("type" to "CuratedTierAllocation", "marketValueTierIdentifier" to "ALL", "allocationItems" to items,
      "saaModel" to saaModel(a))))
}

/** The plan's funds with their weight at each risk score from 0.5 to 10, as the edit screen reads them by score. */
internal fun recommendedAllocations() = listOf(1L, 2L).map { id ->
  val i = INSTRUMENTS.getValue(id)
  mapOf("displayName" to i.name, "displayParagraph" to "${i.symbol}: ${i.name}", "assetClass" to i.assetClass,
    "assetClassInfo" to classInfo(i) + mapOf("type" to "FullAssetClassInfo", "description" to i.name), "investmentVehicleId" to id,
    "symbol" to i.symbol, "allocationPercentages" to (1..20).map { half ->
      val score = BigDecimal(half).divide(BigDecimal(2))
      mapOf("riskScore" to score, "allocationPercentage" to if (id == 1L) stockPercent(score) else BigDecimal(100) - stockPercent(score))
    })
}

fun investingRoutes(s: ApiState): List<Route> = listOf(
  // What the investment account's page loads besides its details. The stand-in holds no
  // funds, so an account is all cash at its cost: no asset classes, gains or harvested losses.
  Route("GET", "v1/accounts/{account_id}/callouts", Access.USER) { call ->
    call.user.account(call.path["account_id"]!!)
    mapOf("callOuts" to emptyList<Any>())
  },
  Route("GET", "v1/accounts/{account_id}/composition", Access.USER) { call ->
    val a = call.user.account(call.path["account_id"]!!)
    mapOf("accountId" to a.id, "riskScore" to a.riskScore, "recommendedRiskScore" to a.riskScore, "marketValue" to a.balance,
      "costBasis" to a.balance, "assetClasses" to emptyList<Any>(), "showStillRebalancingMessage" to false)
  },
  Route("GET", "v1/accounts/{account_id}/recommended-asset-allocation-update", Access.USER) { call ->
    mapOf("type" to "UpToDateRecommendedAssetAllocationUpdateStatus", "currentSaaModel" to saaModel(call.user.account(call.path["account_id"]!!)))
  },
  Route("GET", "v1/accounts/{account_id}/tlh-status", Access.USER) { call ->
    val a = call.user.account(call.path["account_id"]!!)
    mapOf("tlhStatus" to when { a.subtype.startsWith("IRA_") -> "TLH_UNSUPPORTED"; a.tlhEnabled -> "TLH_ENABLED"; else -> "TLH_DISABLED" })
  },
  Route("POST", "v1/accounts/{account_id}/tlh-status", Access.USER) { call ->
    call.user.account(call.path["account_id"]!!).tlhEnabled = call.require("is_tlh_enabled").toBoolean()
    apiResponse("BooleanApiResponse", "result" to true)
  },
  Route("GET", "v1/accounts/{account_id}/transfer-statuses", Access.USER) { call ->
    call.user.account(call.path["account_id"]!!)
    mapOf("statuses" to emptyList<Any>())
  },
  Route("GET", "v1/accounts/{account_id}/transferred-assets", Access.USER) { call ->
    call.user.account(call.path["account_id"]!!)
    mapOf("migrationPortfolio" to mapOf("positions" to emptyList<Any>(), "migratedValue" to 0, "remainingValue" to 0))
  },
  Route("GET", "v1/accounts/{account_id}/periodranges", Access.USER) { call -> periodRanges(call.user.account(call.path["account_id"]!!)) },
  Route("GET", "v1/stock-portfolios/{stock_portfolio_id}/periodranges", Access.USER) { call ->
    periodRanges(call.user.account(call.path["stock_portfolio_id"]!!))
  },
  Route("GET", "v1/accounts/{account_id}/allocation-configuration", Access.USER) { call -> allocation(call.user, call.user.account(call.path["account_id"]!!)) },
  Route("GET", "v1/accounts/{account_id}/managed-portfolio-flavors", Access.USER) { call ->
    call.user.account(call.path["account_id"]!!)
    mapOf("eligiblePortfolioFlavors" to listOf(flavor("CORE")))
  },
  Route("POST", "v1/accounts/{account_id}/validate-asset-allocation", Access.USER) { call ->
    call.user.account(call.path["account_id"]!!)
    val total = call.body?.get("allocations")?.sumOf { it.get("weight").decimalValue() } ?: BigDecimal.ZERO
    mapOf("validationErrors" to if (total.compareTo(BigDecimal(100)) == 0) emptyList() else listOf(mapOf("type" to "FatalAssetAllocationError",
      "headline" to "The weights add up to $total%", "body" to "A portfolio's weights must add up to 100%.", "learnMoreUrl" to "https://localhost/help")))
  },
  Route("POST", "v1/asset-allocation/risk-assessment", Access.USER) { call ->
    val stocks = call.body?.get("allocations")?.filter { INSTRUMENTS[it.get("investmentVehicleId").asLong()]?.assetClass?.endsWith("STOCKS") == true }
      ?.sumOf { it.get("weight").decimalValue() } ?: BigDecimal.ZERO
    val risk = stocks.divide(BigDecimal.TEN)
    val recommended = call.body?.get("recommendedRiskScore")?.decimalValue() ?: BigDecimal(7)
    apiResponse("AllocationRiskAssessmentResponse", "assessment" to mapOf("assessedRisk" to risk, "recommendedRisk" to recommended,
      "assessmentTitle" to "Risk score $risk", "assessmentExplanation" to "$stocks% of this portfolio is in stocks.",
      "learnMoreUrl" to "https://localhost/help"))
  },
  Route("POST", "v1/accounts/{account_id}/portfolio-transitions", Access.USER) { call ->
    call.user.account(call.path["account_id"]!!)
    // The stand-in holds no tax lots, so the move to the new weights has one way, at no tax.
    mapOf("selections" to listOf(mapOf("isSelected" to true, "transitionType" to "DEFAULT", "header" to "Standard", "subheader" to "No taxes",
      "fullDescriptionHeader" to "Standard transition", "fullDescription" to "Trades to the new weights.", "tradingDetails" to "Within a day",
      "taxConsequences" to BigDecimal.ZERO)), "canChangeTransitionType" to false, "diRpRemoval" to "NEITHER")
  },
  Route("POST", "v1/accounts/{account_id}/proposed-allocation-difference", Access.USER) { call ->
    val a = call.user.account(call.path["account_id"]!!)
    mapOf("originalPortfolioFlavorEventValue" to "core", "newPortfolioFlavorEventValue" to "core", "originalRiskScore" to a.riskScore,
      "newRiskScore" to (call.body?.get("selectedRiskScore") ?: call.body?.get("riskScore"))?.decimalValue(),
      "symbolsAdded" to emptyList<String>(), "symbolsRemoved" to emptyList<String>(), "numSecuritiesAllocationChange" to 0)
  },
  // Where an account's money may move within the user's accounts; a traditional IRA converts into a Roth IRA.
  Route("GET", "v1/accounts/{account_id}/cross-account-transfer/sources", Access.USER) { call ->
    val from = call.user.account(call.path["account_id"]!!)
    val targets = call.user.accounts.filter { it != from && it.state != "CLOSED" }.filter {
      when (call.param("filter")) {
        "ROTH_CONVERSION" -> it.subtype.startsWith("IRA_ROTH")
        "CASH_TO_INVESTING" -> !it.isCash
        "INVESTING_TO_CASH" -> it.isCash
        else -> true
      }
    }
    mapOf("sources" to targets.map {
      mapOf("summary" to it.displayName, "name" to it.displayName, "accountValue" to it.balance, "hasPendingMicroDeposits" to false,
        "isRisky" to false, "crossAccountTransferFundingSource" to mapOf("accountId" to it.id))
    })
  },
  Route("POST", "v1/roth-conversion/review", Access.USER) { call ->
    val from = call.user.account(call.require("source_account_id"))
    val to = call.user.account(call.require("target_account_id"))
    val amount = call.param("amount")?.toBigDecimal() ?: s.available(call.user, from)
    mapOf("disclosure" to mapOf("type" to "RothConversionDisclosure", "revision" to "1",
        "introText" to "Converting ${money(amount)} from ${from.displayName} to ${to.displayName}:",
        "bulletPoints" to listOf("The amount converted is taxed as income this year.", "A conversion can't be undone.")),
      "transferTiming" to mapOf("rangeStartInclusive" to LocalDate.now().plusDays(1).toString(), "rangeEndInclusive" to LocalDate.now().plusDays(3).toString()))
  },
  // The stand-in's prices never move (see INSTRUMENTS), so a stock portfolio has no history and earns nothing.
  Route("GET", "v1/stock-portfolios/{stock_portfolio_id}/performance", Access.USER) { call ->
    call.user.account(call.path["stock_portfolio_id"]!!)
    mapOf("historyList" to emptyList<Any>(), "gainForTodayInPercentage" to BigDecimal.ZERO, "gainForTodayInDollars" to BigDecimal.ZERO,
      "earnings" to BigDecimal.ZERO, "moneyWeightedReturn" to BigDecimal.ZERO, "timeWeightedReturn" to BigDecimal.ZERO)
  },
  // With no market data, the stand-in has no risk assessment of a stock portfolio to give.
  Route("GET", "v1/stock-portfolios/{stock_portfolio_id}/risk-assessment2", Access.USER) { call ->
    call.user.account(call.path["stock_portfolio_id"]!!)
    mapOf("stockPortfolioRiskAssessmentResponse" to null)
  },
  // An asset's detail page. The stand-in's instruments hold no other funds and belong to no curated collection.
  Route("GET", "v1/instruments/assets-to-explore/{explore_asset_id}/top-fund-holdings", Access.USER) { call ->
    INSTRUMENTS[call.path["explore_asset_id"]!!.toLong()] ?: throw ApiError(404, "not_found")
    mapOf("topFundHoldingsInfo" to null)
  },
  Route("GET", "v1/instruments/{explore_asset_id}/curated-stock-collection-pills", Access.USER) { call ->
    INSTRUMENTS[call.path["explore_asset_id"]!!.toLong()] ?: throw ApiError(404, "not_found")
    mapOf("stockCollectionPills" to emptyList<Any>())
  },
  Route("GET", "v1/instruments/performance-metadata", Access.USER) { mapOf("timeRanges" to listOf("ONE_YEAR", "FIVE_YEARS")) },
  Route("GET", "v1/instruments/search", Access.USER) { call ->
    val query = call.require("query").lowercase()
    mapOf("instruments" to INSTRUMENTS.values.filter { query in it.symbol.lowercase() || query in it.name.lowercase() }
      .map { instrumentReference(it.symbol) })
  },
  Route("DELETE", "v1/restricted-instruments/{instrument_id}/remove-by-id", Access.USER) { call ->
    val symbol = INSTRUMENTS[call.path["instrument_id"]!!.toLong()]?.symbol ?: throw ApiError(404, "not_found")
    call.user.restrictedSymbols -= symbol
    mapOf("instruments" to call.user.restrictedSymbols.map(::instrumentReference))
  },
  // A bond ladder's dashboard. The stand-in buys no bonds, so the ladder is its cash.
  Route("GET", "v1/bond-ladders/{account_id}/dashboard-overview", Access.USER) { call ->
    val a = call.user.account(call.path["account_id"]!!)
    mapOf("accountId" to a.id, "cashBalance" to a.balance, "principal" to BigDecimal.ZERO, "holdingRungGroups" to emptyList<Any>(),
      "holdings" to emptyList<Any>())
  },
  // The ladder lengths on offer (BOND_LADDERS) that the ladder may take instead of its own. A longer ladder adds the
  // rungs (rungGroups) past the kept length, bought at the ladder's value per rung; a shorter one leaves the kept ladder's
  // rungs past its length outside. Reinvesting may not stop before the chosen date (selectedMinimumTerminatedDate).
  Route("GET", "v1/bond-ladders/{account_id}/bond-ladder-length-configurations", Access.USER) { call ->
    val a = call.user.account(call.path["account_id"]!!)
    if (a.kind != "bond-ladder-account") throw ApiError(400, "not_a_bond_ladder")
    val fee = BigDecimal(BOND_LADDER_FEE)
    val current = BOND_LADDERS.getValue(a.ladderMonths) - fee
    val kept = rungGroups(a.ladderMonths, current).map { it["maxMaturityMonths"] as Int }
    val perRung = a.balance.divide(BigDecimal(kept.size), 2, RoundingMode.HALF_UP)
    mapOf("selectedMinimumTerminatedDate" to a.reinvestUntil, "bondLadderLengthConfigurations" to BOND_LADDERS.map { (months, gross) ->
      val rungs = rungGroups(months, gross).map { it["maxMaturityMonths"] as Int }
      val added = rungs.count { it > a.ladderMonths }
      val outside = kept.count { it > months }
      val ladderYield = gross - fee
      val editYield = if (months < a.ladderMonths) mapOf("type" to "NewBondLadderLengthEditYield", "averageYieldOutsideLadder" to current,
        "totalAverageYield" to (ladderYield * BigDecimal(rungs.size) + current * BigDecimal(outside)).divide(BigDecimal(rungs.size + outside), 4, RoundingMode.HALF_UP))
      else mapOf("type" to "EstimatedBondLadderLengthEditYield", "additionalDeposit" to perRung * BigDecimal(added), "averageFaceValueForEachRung" to perRung)
      mapOf("length" to months, "isCurrentSelection" to (months == a.ladderMonths), "numberOfNewRungs" to added, "bondsOutsideLadder" to outside,
        "fee" to fee, "minimumTerminatedDate" to minimumTerminatedDate(months).toString(),
        "bondLadderLengthEditYield" to editYield + mapOf("ladderAverageYield" to ladderYield, "averageYieldForCurrentSelectedLadder" to current))
    })
  },
  // The stock portfolio that an asset is added to: the user's first open stock account of the type.
  Route("GET", "v1/stock-portfolios/target", Access.USER) { call ->
    val type = call.param("account_type")
    val a = call.user.accounts.firstOrNull { it.kind == "stock-portfolio-account" && it.state != "CLOSED" && (type == null || it.subtype == type) }
    if (a == null) mapOf("type" to "NoTargetStockPortfolioTargetResponse")
    else mapOf("type" to "OpenedAccountStockPortfolioTargetResponse", "accountId" to a.id, "accountIsDisabled" to false)
  },
  // The user's open stock portfolios that may take the assets asked about (the stand-in's explore-asset ids are instrument ids);
  // a portfolio that already holds all of them is not valid.
  Route("POST", "v1/accounts/compatible-accounts2", Access.USER) { call ->
    val b = call.body
    val ids = (b?.get("exploreAssetIds")?.map { it.asLong() } ?: listOfNotNull((b?.get("exploreAssetId") ?: b?.get("instrumentId"))?.asLong()))
      .filter { it in INSTRUMENTS }
    mapOf("accounts" to call.user.accounts.filter { it.kind == "stock-portfolio-account" && it.state != "CLOSED" }.map { a ->
      val added = ids.filter { INSTRUMENTS.getValue(it).symbol !in a.holdings }
      mapOf("type" to "CompatibleStockPortfolioDetails", "displayName" to a.displayName, "accountTypeDisplayName" to a.typeName,
        "formattedAccountValue" to money(a.balance), "isValid" to added.isNotEmpty(), "accountSubtype" to a.subtype, "isTlh" to false,
        "isAccountOpenedOrFunded" to true, "externalizedStockPortfolioId" to a.id,
        "validateStockPortfolioIntentResponse" to mapOf("type" to "ValidateInstrumentListAdditionResponse", "validationErrors" to emptyList<Any>(),
          "addedInstrumentIds" to added))
    })
  },
  Route("GET", "v1/tax-savings/{account_id}", Access.USER) { call ->
    call.user.account(call.path["account_id"]!!)
    val zero = BigDecimal.ZERO
    mapOf("estimates" to emptyList<Any>(), "allTimeShortTermLoss" to zero, "allTimeLongTermLoss" to zero, "allTimeLoss" to zero,
      "allTimeShortTermGain" to zero, "allTimeLongTermGain" to zero, "allTimeGain" to zero, "allTimeSavingsEstimate" to zero,
      "allTimeFeesPaid" to zero, "variant" to "CONTROL",
      "experimentAssignment" to mapOf("experimentName" to "tax-savings", "experimentAssignment" to "CONTROL"))
  },
)
/**
 * A bond ladder's configuration: the stand-in keeps no rungs, only the ladder's length, the reinvestment preference and
 * where payouts go. Reinvesting may stop from the day after a longest rung bought today matures.
 */
private fun bondLadderAllocation(a: Account) = mapOf("type" to "BondLadderAllocationConfiguration", "maxMarketValueTier" to "ALL",
  "maxMaturityMonths" to a.ladderMonths, "minimumTerminatedDate" to minimumTerminatedDate(a.ladderMonths).toString(),
  "recommendedRiskScore" to a.riskScore, "reinvestmentPreferences" to mapOf("type" to "${a.reinvestment}Response") + listOfNotNull(a.reinvestUntil?.let { "terminatedDate" to it }),
  "selectedDestinationAccounts" to listOfNotNull(a.payoutAccount?.let { mapOf("type" to "remainder", "accountId" to it.id, "accountNickname" to it.displayName, "accountName" to it.typeName) }))

/**
 * The first day that a ladder of `months` to its longest rung, bought today, may stop reinvesting: the day
 * after today plus the months, the first whole day that the app's rule (no date before now plus the months) accepts. Days
 * are US/Eastern ones, as the app's date sheet keeps them.
 */
internal fun minimumTerminatedDate(months: Int): LocalDate = LocalDate.now(ZoneId.of("US/Eastern")).plusMonths(months.toLong()).plusDays(1)

/** A new length for the ladder `a`, the longest rung of a ladder on offer (BOND_LADDERS). */
internal fun updateLadderLength(a: Account, months: Int) {
  if (a.kind != "bond-ladder-account") throw ApiError(400, "not_a_bond_ladder")
  if (months !in BOND_LADDERS) throw ApiError(400, "invalid_ladder_length", "No ladder on offer has a longest rung of $months months")
  a.ladderMonths = months
}

/** A reinvestment preference update (AbstractBondLadderReinvestmentPreferencesUpdate) for the ladder `a` of `user`. */
internal fun updateReinvestment(user: User, a: Account, update: com.fasterxml.jackson.databind.JsonNode) {
  if (a.kind != "bond-ladder-account") throw ApiError(400, "not_a_bond_ladder")
  val type = update.get("type")?.asText()?.removeSuffix("Update")?.takeIf { it in setOf("KeepReinvestmentOn", "KeepReinvestmentOff", "KeepReinvestmentUntilTerminatedDate") }
    ?: throw ApiError(400, "invalid_reinvestment_preferences")
  val payout = update.get("destinationAccountRules")?.firstOrNull()?.get("accountId")?.asText()?.let { user.account(it) }
  if (type != "KeepReinvestmentOn" && payout == null) throw ApiError(400, "missing_destination_account")
  a.reinvestment = type
  a.reinvestUntil = update.get("terminatedDate")?.takeUnless { it.isNull }
  a.payoutAccount = payout
}
