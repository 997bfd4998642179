// The API stand-in's routes (see ApiServer.kt and Routes.kt) for upgrade, lock, re-authentication, identity, linking, planning, credit, joint accounts.
package apistub

import java.math.BigDecimal

/** The subtypes (ExternalAccountSubtype) that a manual asset or debt may have, with their names and default rates of return. */
private val MANUAL_ASSETS = listOf("CASH" to "0.00", "CAR" to "-0.10", "ART" to "0.03", "JEWELRY" to "0.02", "CRYPTOCURRENCY" to null, "OTHER_ASSET" to "0.02")
private val MANUAL_LIABILITIES = listOf("AUTO_LOAN" to null, "STUDENT_LOAN" to null, "OTHER_LIABILITY" to null)

private fun manualMetadata(subtypes: List<Pair<String, String?>>) = mapOf(
  "subtypeMetadatas" to subtypes.map { (subtype, rate) ->
    mapOf("subtype" to subtype, "displayName" to subtype.lowercase().split('_').joinToString(" ") { it.replaceFirstChar(Char::uppercase) },
      "defaultRateOfReturn" to rate?.let(::BigDecimal))
  },
  "minMarketValue" to BigDecimal.ZERO, "maxMarketValue" to BigDecimal("100000000"),
  "minRateOfReturn" to BigDecimal("-1"), "maxRateOfReturn" to BigDecimal("1"),
)

/** The pre-funded account's task to confirm the two micro-deposits of each bank linked by its numbers. */
internal fun microDepositTasks(user: User) = user.links.filter { it.microDeposits != null }.map {
  mapOf("type" to "MicrodepositVerificationPrefundedAccountTask", "headline" to "Verify ${it.name}", "state" to "INCOMPLETE",
    "actionable" to true, "ctaText" to "Verify deposits", "microdepositVerification" to mapOf("explanation" to "Enter the two small deposits sent to ${it.name}.",
      "achRelationshipId" to it.id, "bankName" to it.name, "accountType" to it.subtype, "readyToConfirm" to true, "expired" to false))
}

/** A joint account's owners, the user first, then the co-owner still to invite or whose invite is out. */
internal fun jointOwners(user: User, a: Account): List<Map<String, Any?>> {
  val (first, last) = a.pendingCoOwner ?: return emptyList()
  val invite = user.jointInvites.lastOrNull { it.accountId == a.id }
  return listOf(
    mapOf("type" to "JointAccessAccountOwner", "accountOwnerType" to "PRIMARY", "subText" to "Primary owner", "firstName" to user.firstName, "lastName" to user.lastName),
    mapOf("type" to "JointAccessPendingAccountOwner", "accountOwnerType" to "JOINT_SECONDARY", "firstName" to first, "lastName" to last,
      "customerId" to "${a.id}-co-owner", "subText" to if (invite == null) "Not invited yet" else "Invited ${invite.email}",
      "invitation" to if (invite == null) mapOf("type" to "JointAccessNotStartedInvitation", "noticeText" to "Invite $first to this account")
        else mapOf("type" to "JointAccessInProgressInvitation", "noticeText" to "Invite sent to ${invite.email}", "invitationId" to invite.token, "inviteeEmail" to invite.email)))
}

/** Which outside accounts the balance sheet asks for (by the link subtypes that fill each), done once one is linked. */
private val BALANCE_SHEET = listOf("BANK" to setOf("CHECKING", "SAVINGS"), "TAXABLE" to setOf("BROKERAGE"), "IRA" to setOf("IRA"), "REAL_ESTATE" to setOf("REAL_ESTATE"))

fun securityRoutes(s: ApiState): List<Route> = listOf(
  // The agreements that a line of credit needs, signed together for an account.
  Route("PUT", "v1/agreements", Access.USER) { call ->
    val b = call.body ?: throw ApiError(400, "missing body")
    call.user.account(b.get("accountId")?.asText() ?: throw ApiError(400, "missing accountId"))
    val signed = b.get("agreements")?.map { it.asText() }.orEmpty()
    if (signed.isEmpty()) throw ApiError(400, "invalid_request", "no agreements")
    call.user.agreements += signed
    ok()
  },
  // The documents that a pre-funded account's tasks take.
  Route("GET", "v1/user/supported-attachment-file-types", Access.GUEST) {
    mapOf("fileExtensions" to ATTACHMENT_EXTENSIONS, "mimeTypeFileExtensions" to listOf("image/jpeg", "image/png", "application/pdf"))
  },
  // The user agrees that the identity check may read their photos (AgreementType BIOMETRIC_PRIVACY_POLICY).
  Route("POST", "v1/idv-checks/sign-agreement", Access.USER) { call ->
    call.user.agreements += "BIOMETRIC_PRIVACY_POLICY"
    ok()
  },
  // An invite's email is checked before it is sent; the account's owner can't invite themselves.
  Route("POST", "v1/joint-access-invite/validate", Access.USER) { call ->
    val b = call.body ?: throw ApiError(400, "missing body")
    call.user.account(b.get("accountId")?.asText() ?: throw ApiError(400, "missing accountId"))
    val email = b.get("email")?.asText().orEmpty()
    if (email.equals(call.user.username, true)) apiResponse("JointAccessInviteValidationResponse", "success" to false,
      "errors" to listOf(mapOf("key" to "email_in_use", "message" to "That email is already an owner of this account")))
    else apiResponse("JointAccessInviteValidationResponse")
  },
  Route("GET", "v1/link/balance-sheet", Access.USER) { call -> balanceSheet(call.user) },
  Route("GET", "v1/link/manual/metadata", Access.USER) {
    mapOf("assets" to manualMetadata(MANUAL_ASSETS), "liabilities" to manualMetadata(MANUAL_LIABILITIES))
  },
)

internal fun balanceSheet(user: User): Map<String, Any?> {
  val recommendations = BALANCE_SHEET.map { (type, subtypes) ->
    mapOf("balanceSheetRecommendationExternalId" to "${type.lowercase()}-${user.id}", "type" to type, "institutionFilterType" to type.replace("BANK", "TRACKABLE"),
      "state" to when {
        user.links.any { it.subtype in subtypes } -> "COMPLETED"
        "${type.lowercase()}-${user.id}" in user.ignoredRecommendations -> "IGNORED"
        else -> "PENDING"
      })
  }
  val done = recommendations.count { it["state"] != "PENDING" }
  return mapOf("shouldDisplayFinancialPictureRecommendations" to (done < recommendations.size), "hasCompletedRecommendation" to (done > 0),
    "completedPercentage" to BigDecimal(done * 100 / recommendations.size), "sortedBalanceSheetRecommendations" to recommendations.sortedBy { it["state"] != "PENDING" })
}
