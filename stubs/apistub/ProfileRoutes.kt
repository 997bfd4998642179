// The API stand-in's routes (see ApiServer.kt and Routes.kt) for jobs 57-66: rewards, promotions, profile and settings, notifications, contact us.
package apistub

import java.math.BigDecimal

/** Job 59: the stand-in's APY boost offer: a bonus on the cash rate for a while, up to a cap, for a user without a cash account. */
private val BOOST_BONUS_RATE = BigDecimal("0.0050")
private val BOOST_AMOUNT_CAP = BigDecimal(250_000)
private val BOOST_MANAGED_FREE = BigDecimal(5_000)
internal val FDIC_INSURANCE = BigDecimal(8_000_000)
private const val BOOST_MONTHS = 3

/** The incentive token of a user's APY boost offer. */
internal fun boostToken(user: User) = "apy-boost-${user.externalId}"

fun profileRoutes(s: ApiState): List<Route> = listOf(
  Route("GET", "v1/user/apy-boost-landing-info", Access.USER) { call ->
    fun rate(r: BigDecimal) = mapOf("rawValue" to r, "displayValue" to "${r.movePointRight(2).setScale(2)}%")
    fun dollars(v: BigDecimal) = mapOf("rawValue" to v, "displayValue" to money(v).removeSuffix(".00"))
    val base = BigDecimal(CASH_RATE)
    if (call.user.accounts.any { it.isCash } || boostToken(call.user) in call.user.redeemedTokens) {
      mapOf("type" to "UserIneligibleApyBoostLandingInfoResponse", "baseInterestRate" to rate(base), "bonusRate" to rate(BOOST_BONUS_RATE),
        "maximumFdicInsurance" to dollars(FDIC_INSURANCE))
    } else {
      mapOf("type" to "UserEligibleApyBoostLandingInfoResponse", "interestRate" to rate(base + BOOST_BONUS_RATE),
        "bonusRate" to rate(BOOST_BONUS_RATE), "baseInterestRate" to rate(base), "amountCap" to dollars(BOOST_AMOUNT_CAP),
        "investmentAmountManagedForFree" to dollars(BOOST_MANAGED_FREE), "maximumFdicInsurance" to dollars(FDIC_INSURANCE),
        "boostDurationNumMonths" to BOOST_MONTHS, "boostMaxDurationNumMonths" to BOOST_MONTHS, "fundWithinNumDays" to 30,
        "incentiveToken" to boostToken(call.user))
    }
  },
)
