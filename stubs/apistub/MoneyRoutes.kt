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
      mapOf("accountExternalId" to a.id, "accountDisplayName" to a.displayName, "accountValue" to s.available(user, a),
        "accountOwner" to "${user.firstName} ${user.lastName}", "paymentFrequencies" to listOf("ONE_TIME", "WEEKLY", "TWICE_A_MONTH"),
        "earliestArrivalBy" to first.toString(), "latestArrivalBy" to arrivals.last().toString(),
        "arrivalBySendOnMap" to arrivals.associate { it.toString() to it.minusDays(MAIL_DAYS).toString() })
    })
  },
)

private const val MAIL_DAYS = 5L
