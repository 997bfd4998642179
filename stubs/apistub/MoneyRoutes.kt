// The API stand-in's routes (see ApiServer.kt and Routes.kt) for jobs 29-46: transfers, checks, autopilot, cash.
package apistub

fun moneyRoutes(s: ApiState): List<Route> = listOf(
  // Job 35: how a withdrawal that awaits the user's check is to be verified: by SMS to the confirmed phone.
  Route("POST", "v1/verification-mfa-type", Access.USER) { call ->
    val t = call.user.transfers.find { it.id == call.body?.get("withdrawalId")?.asText() } ?: throw ApiError(404, "not_found", "withdrawal")
    val device = call.user.mfaDevices.values.firstOrNull { it.confirmed }
    apiResponse("MfaVerificationResponse", "success" to (t.pendingAction == "VERIFY_MFA" && device != null),
      "state" to if (t.pendingAction == "VERIFY_MFA") "PENDING" else "CONFIRMED",
      "device" to device?.let { mapOf("type" to "sms", "id" to it.id, "lastFour" to it.phoneNumber.takeLast(4)) })
  },
  // Job 39: what a check can be mailed from (each cash account, its available money) and when it can arrive:
  // the post takes MAIL_DAYS, so each arrival date maps to the day the check is sent.
  Route("GET", "v1/user/check-payment-request-details", Access.USER) { call ->
    val user = call.user
    val first = java.time.LocalDate.now().plusDays(MAIL_DAYS)
    val arrivals = (0L..365L).map { first.plusDays(it) }
    mapOf("checkPaymentInfo" to user.accounts.filter { it.isCash }.map { a ->
      val tooMuch = mapOf("minInclusive" to s.available(user, a) + java.math.BigDecimal("0.01"), "severity" to "ERROR",
        "message" to "Not enough money in ${a.displayName}", "messageCode" to "EXCEEDS_AVAILABLE_BALANCE")
      mapOf("checkPaymentMessageTriggers" to listOf(tooMuch), "accountExternalId" to a.id, "accountDisplayName" to a.displayName, "accountValue" to s.available(user, a),
        "accountOwner" to "${user.firstName} ${user.lastName}", "paymentFrequencies" to listOf("ONE_TIME", "WEEKLY", "TWICE_A_MONTH"),
        "earliestArrivalBy" to first.toString(), "latestArrivalBy" to arrivals.last().toString(),
        "arrivalBySendOnMap" to arrivals.associate { it.toString() to it.minusDays(MAIL_DAYS).toString() })
    })
  },
  // Job 39: before a check is sent, whether someone must look at it first: a check of LARGE_CHECK or more.
  Route("POST", "v1/accounts/{account_id}/check-payment-manual-review", Access.USER) { call ->
    call.user.account(call.path["account_id"]!!)
    val amount = call.body?.get("amount").num() ?: throw ApiError(400, "invalid_amount")
    mapOf("manualReviewRequired" to (amount >= LARGE_CHECK), "isRecurring" to (call.param("frequency") != "ONE_TIME"))
  },
  // Job 39: the app polls a check payment until it is scheduled (it is, once it stands among the pending transfers).
  Route("POST", "v1/check-payment-schedule/{schedule_id}/submit-polling", Access.USER) { call ->
    val t = call.user.transfers.find { it.id == call.path["schedule_id"] && it.kind == TransferKind.CHECK_PAYMENT }
      ?: throw ApiError(404, "not_found", "check payment")
    apiResponse("CheckPaymentRequestSubmitResponse", "checkPaymentScheduleId" to t.id, "shouldPoll" to false)
  },  // Job 36: how each linked outside brokerage account can come over: a guided transfer into a personal
  // account, of what the link holds.
  Route("GET", "v1/link/transfers/guidances", Access.USER) { call ->
    val personal = call.user.accounts.filter { it.subtype == "PERSONAL" && it.state != "CLOSED" }.map { it.id }
    mapOf("guidances" to call.user.links.filter { it.subtype.startsWith("BROKERAGE") && call.param("external_account_id") in listOf(null, it.id) }.map {
      mapOf("type" to "ExternalAccountTransferGuidance", "externalAccountId" to it.id, "accountDisplayName" to it.name, "institution" to it.name, "institutionDisplayName" to it.name,
        "visible" to true, "marketValue" to it.value, "externalAccountSubtype" to it.subtype, "internalAccountSubtype" to "PERSONAL",
        "highConfidenceInAccountType" to true, "transferStrategy" to "GUIDED_ACAT_TAXABLE", "institutionLogoIdentifier" to "DEFAULT",
        "transferTargets" to listOf(mapOf("subtype" to "PERSONAL", "eligibleAccountIds" to personal)))
    })
  },
  Route("GET", "v1/link/account-subtypes", Access.USER) { _ ->
    mapOf("categories" to listOf(mapOf("displayCategory" to "INVESTMENT_TAXABLE", "displayCategoryDisplayName" to "Taxable investment",
      "subtypes" to listOf("BROKERAGE", "BROKERAGE_INDIVIDUAL", "BROKERAGE_JOINT", "BROKERAGE_TRUST", "BROKERAGE_TAXABLE_OTHER"))))
  },
  // What of the outside account is to come over: the stand-in's links hold a value and no positions,
  // so that value, whole and untaxed.
  Route("GET", "v1/account-transfers/recommendations", Access.USER) { call ->
    val link = call.user.links.firstOrNull { it.id == call.param("external_account_id") } ?: throw ApiError(404, "not_found", "external account")
    call.user.account(call.param("internal_account_id") ?: throw ApiError(400, "missing internal_account_id"))
    mapOf("externalAccountId" to link.id, "taxable" to true, "totalGains" to 0, "taxImpact" to 0, "eligibleForAutoConfirmation" to false,
      "transferRecommendations" to listOf(mapOf("tickerName" to "Cash", "value" to link.value, "willTransfer" to true, "quantity" to link.value,
        "transferQuantity" to link.value, "price" to 1,
        "suggested" to mapOf("positionType" to "CASH", "taxable" to false, "orderedActions" to emptyList<Any>()),
        "transferable" to true, "transferRecommended" to true)))
  },
)

private val LARGE_CHECK = java.math.BigDecimal(10_000)
private const val MAIL_DAYS = 5L

/** Job 41: what a cash account holds and what of it can be spent now (less what is on its way out). */
internal fun cashFundSummary(s: ApiState, user: User, a: Account) = s.available(user, a).let { free ->
  mapOf("totalSpendingBalance" to a.balance, "formattedTotalSpendingBalance" to money(a.balance),
    "availableSpendingBalance" to free, "formattedAvailableSpendingBalance" to money(free))
}
