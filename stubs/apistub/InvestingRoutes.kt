// The API stand-in's routes (see ApiServer.kt and Routes.kt) for jobs 7-13 and 17-28: sign-up, new accounts, dashboard, investing.
package apistub

import java.math.BigDecimal
import java.time.Instant
import java.time.LocalDate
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

fun investingRoutes(s: ApiState): List<Route> = listOf(
  // Job 18: what the investment account's page loads besides its details. The stand-in holds no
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
  Route("GET", "v1/tax-savings/{account_id}", Access.USER) { call ->
    call.user.account(call.path["account_id"]!!)
    val zero = BigDecimal.ZERO
    mapOf("estimates" to emptyList<Any>(), "allTimeShortTermLoss" to zero, "allTimeLongTermLoss" to zero, "allTimeLoss" to zero,
      "allTimeShortTermGain" to zero, "allTimeLongTermGain" to zero, "allTimeGain" to zero, "allTimeSavingsEstimate" to zero,
      "allTimeFeesPaid" to zero, "variant" to "CONTROL",
      "experimentAssignment" to mapOf("experimentName" to "tax-savings", "experimentAssignment" to "CONTROL"))
  },
)
