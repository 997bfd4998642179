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
)
