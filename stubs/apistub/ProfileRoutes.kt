// The API stand-in's routes (see ApiServer.kt and Routes.kt) for rewards, promotions, profile and settings, notifications, contact us.
package apistub

import java.math.BigDecimal

/** The stand-in's APY boost offer: a bonus on the cash rate for a while, up to a cap, for a user without a cash account. */
private val BOOST_BONUS_RATE = BigDecimal("0.0050")
private val BOOST_AMOUNT_CAP = BigDecimal(250_000)
private val BOOST_MANAGED_FREE = BigDecimal(5_000)
internal val FDIC_INSURANCE = BigDecimal(8_000_000)
private const val BOOST_MONTHS = 3
/** The stand-in's spending a month, the months of it kept as an emergency fund, growth rates by risk score, an outside bank's APY. */
private val MONTHLY_SPENDING = BigDecimal(1_000)
private const val EMERGENCY_MONTHS = 6
private val GROWTH_BASE = BigDecimal("0.02")
private val GROWTH_PER_POINT = BigDecimal("0.005")
private val OUTSIDE_BANK_APY = BigDecimal("0.0050")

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
  // h4
  // Cash insights: the user's cash past an emergency fund of EMERGENCY_MONTHS months of spending, and what it could
  // grow to when invested, at a rate for each risk score (the same half-point steps as the app's risk picker).
  Route("GET", "v1/cash-drag-insights", Access.USER) { call ->
    val u = call.user
    val cash = u.accounts.filter { it.isCash }.sumOf { it.balance }
    val fund = (MONTHLY_SPENDING * BigDecimal(EMERGENCY_MONTHS)).min(cash)
    val investing = u.accounts.firstOrNull { !it.isCash }
    mapOf("preferredName" to u.firstName, "totalCash" to cash, "cashDrag" to cash - fund, "savingsApy" to BigDecimal(CASH_RATE),
      "growthRatePerRiskScore" to (1..20).associate { val r = BigDecimal(it).divide(BigDecimal(2)).setScale(1)
        r.toString() to GROWTH_BASE + GROWTH_PER_POINT * r },
      "emergencyFundAmount" to fund, "riskScore" to investing?.riskScore, "hasInvestingAccount" to (investing != null))
  },
  // Interest projection: a year's interest on a linked bank account at its bank's rate and at the cash rate.
  Route("GET", "v1/interest-left-on-the-table", Access.USER) { call ->
    val u = call.user
    val l = call.param("external_account_id")?.let { id -> u.links.firstOrNull { it.id == id } }
      ?: u.links.filter { it.subtype in listOf("CHECKING", "SAVINGS") }.maxByOrNull { it.value } ?: throw ApiError(404, "not_found", "No linked bank account")
    val rate = BigDecimal(CASH_RATE)
    mapOf("userFirstName" to u.firstName, "externalAccountDisplayName" to l.subtype.lowercase(), "externalAccountCash" to l.value.toInt(),
      "externalAccountApy" to OUTSIDE_BANK_APY, "tortarixApy" to rate, "externalAccountProjectedInterest" to (l.value * OUTSIDE_BANK_APY).toInt(),
      "tortarixProjectedInterest" to (l.value * rate).toInt(), "hasExistingCashAccount" to u.accounts.any { it.isCash },
      "externalInstitutionName" to l.name.substringBeforeLast(' '), "externalAccountType" to l.subtype,
      "bottomSheetText" to "${l.name} pays ${OUTSIDE_BANK_APY.movePointRight(2)}% APY, the stand-in's rate for an outside bank.",
      "externalLinkId" to l.id, "externalAccountId" to l.id, "actionableState" to "GOOD")
  },
)
// h5
/** Outside links, manual assets and pre-funded accounts. */
fun linkingRoutes(s: ApiState): List<Route> = listOf(
  // An institution's log-in form: a user ID and a password, answered by question id as the vendor takes them.
  Route("GET", "v1/link/auth-form", Access.USER) { call ->
    val name = INSTITUTIONS.firstOrNull { institutionId(it.first) == call.require("institution") }?.first ?: throw ApiError(404, "not_found", "institution")
    fun question(id: Long, key: String, type: String, text: String) =
      mapOf("questionId" to id, "question" to key, "questionType" to type, "genericQuestionType" to type, "text" to text, "required" to "ONE")
    mapOf("guideText" to "Log in with your $name user ID and password.", "sections" to listOf(mapOf("sectionType" to "QUESTION",
      "questions" to listOf(question(1, "username", "TEXT", "User ID"), question(2, "password", "PASSWORD", "Password")))))
  },
  // A pending account's document; a file of a kind not taken is refused, and the last one due opens the account.
  Route("POST", "v1/accounts/{account_id}/attachment", Access.USER) { call ->
    val a = call.user.account(call.path["account_id"]!!)
    val type = call.require("type")
    val file = call.param("file").orEmpty()
    if (type !in a.documentsDue && type !in a.documents) throw ApiError(400, "invalid_request", "no $type is asked for")
    if (file.substringAfterLast('.').lowercase() !in ATTACHMENT_EXTENSIONS) return@Route failed("unsupported_file", "Upload a photo or a PDF")
    a.documents[type] = file
    a.documentsDue -= type
    if (a.documentsDue.isEmpty() && a.state == "PENDING") a.state = "OPENED"
    ok()
  },
  // An address typed as "street, city, ST 12345" is read into its parts; anything else matches nothing, and the app
  // asks for it by hand.
  Route("GET", "v1/real-estate/verify-address", Access.USER) { call ->
    val m = Regex("""\s*([^,]+),\s*([^,]+),\s*([A-Z]{2})\s+(\d{5})\s*""").matchEntire(call.require("address"))
      ?: return@Route mapOf("status" to "POSSIBLE_MATCHES", "possibleMatches" to emptyList<Any>())
    val (street, city, state, zip) = m.destructured
    mapOf("status" to "EXACT_MATCH", "exactMatch" to mapOf("street1" to street.trim(), "locality" to city.trim(), "jurisdiction" to state, "postalCode" to zip))
  },
  // The stand-in knows no home values: it has no estimate to give.
  Route("GET", "v1/real-estate/estimate", Access.USER) { mapOf("success" to false) },
)

/** The kinds of file that a document may be. */
internal val ATTACHMENT_EXTENSIONS = listOf("jpg", "jpeg", "png", "pdf")

/** The task (a PrefundedAccountTask) that asks for each kind of document, and its headline. */
private val DOCUMENT_TASKS = mapOf("IDENTITY_DOCUMENT" to ("CustomerVerificationTortarixProofOfIdentityPrefundedAccountSubtask" to "Proof of identity"),
  "ADDRESS_DOCUMENT" to ("CustomerVerificationProofOfAddressPrefundedAccountSubtask" to "Proof of address"),
  "SSN_VERIFICATION" to ("CustomerVerificationProofOfSsnPrefundedAccountSubtask" to "Proof of Social Security number"))

/** A pending account's document tasks: one for each document due or sent, done once it is in. */
internal fun documentTasks(user: User, a: Account) = (a.documentsDue + a.documents.keys).map { type ->
  val (task, headline) = DOCUMENT_TASKS.getValue(type)
  val sent = a.documents[type]
  mapOf("type" to task, "headline" to headline, "description" to if (sent == null) "Upload a photo or a PDF" else "Received $sent",
    "state" to if (sent == null) "INCOMPLETE" else "COMPLETE", "actionable" to (sent == null), "ctaText" to "Upload".takeIf { sent == null },
    "isRequired" to true, "requiredDocuments" to mapOf("primary" to true, "customerId" to user.externalId, "customerFirstName" to user.firstName,
      "customerLastName" to user.lastName, "documentType" to type))
}
// h6
/** What a coworker who joins earns (the stand-in's offer): cash, beside the cash account's rate. */
private val COWORKER_CASH_REWARD = BigDecimal(50)

/** The rewards hub's card for a user whose employer is in the coworker rewards: verify a work email, or where the link went. */
internal fun coworkerCard(user: User): Map<String, Any>? {
  val (employer, _) = user.employer ?: return null
  fun copy(type: String, text: String) = mapOf("type" to type, "content" to text, "inlineItems" to emptyMap<String, Any>())
  val next = user.workEmail?.let { mapOf("type" to "RewardsHubParagraph", "style" to "BODY", "paragraph" to copy("CopyItemParagraph", "Verification link sent to $it")) }
    ?: mapOf("type" to "RewardsHubCta", "style" to "PRIMARY", "icon" to "NONE", "triggerText" to "Verify your work email", "metricsName" to "verify-work-email",
      "metricsClickType" to "MAIN_CTA", "behavior" to mapOf("type" to "VerifyWorkEmailRewardsHubCtaBehavior"))
  return mapOf("theme" to "SPACE_WHITE_BLURPLE", "metricsName" to "coworker-rewards", "impression" to mapOf("targetElement" to "coworker-rewards"),
    "content" to listOf(mapOf("type" to "RewardsHubHeader", "header" to copy("CopyItemHeader", "$employer coworker rewards")), next))
}

/** Sends a verification link to a work email of the user's employer (the domain must be the employer's). */
internal fun sendWorkEmailVerification(call: Call): Map<String, Any> {
  val email = call.path["email_address"]!!
  val domain = call.user.employer?.second ?: throw ApiError(404, "no_employer", "No coworker rewards for this user")
  if (!email.substringAfter('@').equals(domain, ignoreCase = true)) return failed("invalid_email_domain", "Use your work email at $domain")
  call.user.workEmail = email
  println("apistub: coworker verification email sent to $email")
  return ok()
}

/** The accounts that others invited the user to own with them, as their owners' overviews marked pending, with the invite's token. */
internal fun invitedOverviews(s: ApiState, user: User, overview: (User, Account) -> Map<String, Any?>) = s.users.flatMap { owner ->
  owner.jointInvites.filter { it.email.equals(user.username, ignoreCase = true) }.map { invite ->
    overview(owner, owner.account(invite.accountId)) + ("pendingJointAccessOverviewDetails" to mapOf("accountOwnerFirstName" to owner.firstName,
      "accountOwnerNames" to listOf("${owner.firstName} ${owner.lastName}"), "invitationToken" to invite.token, "needsSsn" to false))
  }
}

/** [logIn] opens a session for a user, on the named device, and gives its credentials. */
fun inviteRoutes(s: ApiState, logIn: (User, String?) -> Map<String, Any?>): List<Route> = listOf(
  // The one invited, logged out, makes a login under the invite's email and is logged in.
  Route("POST", "v1/joint-access-invitation/{invitation_token}/user", Access.GUEST) { call ->
    val invite = s.users.flatMap { it.jointInvites }.firstOrNull { it.token == call.path["invitation_token"] }
      ?: throw ApiError(404, "no_invite", "No such invite")
    val username = call.require("username").trim()
    when {
      !username.equals(invite.email, ignoreCase = true) -> mapOf("account_creation_status" to "EMAIL_INVITATION_MISMATCH")
      s.users.any { it.username.equals(username, ignoreCase = true) } -> mapOf("account_creation_status" to "EMAIL_ADDRESS_ALREADY_IN_USE")
      else -> User(s.users.size + 1L, username, call.require("password"), "", "").let { user ->
        s.users += user
        logIn(user, call.param("device_name")) + ("account_creation_status" to "SUCCESS")
      }
    }
  },
  // What the one invited is asked to accept (the stand-in keeps no SSNs: none is asked for).
  Route("GET", "v1/joint-access-accept/{invitation_token}/information", Access.USER) { call ->
    val (owner, invite) = s.users.flatMap { u -> u.jointInvites.map { u to it } }
      .firstOrNull { it.second.token == call.path["invitation_token"] && it.second.email.equals(call.user.username, ignoreCase = true) }
      ?: throw ApiError(404, "no_invite", "No such invite")
    val a = owner.account(invite.accountId)
    mapOf("accountDisplayName" to a.displayName, "accountId" to a.id, "accountOwnerNames" to listOf("${owner.firstName} ${owner.lastName}"),
      "accountType" to a.subtype, "accountTypeDisplayName" to a.typeName, "emailAddress" to invite.email, "needsSsn" to false)
  },
  // The user's employer in the coworker rewards, whose work email domain the verification screen checks.
  Route("GET", "v1/coworker-rewards/details", Access.USER) { call ->
    val (employer, domain) = call.user.employer ?: throw ApiError(404, "no_employer", "No coworker rewards for this user")
    mapOf("coworkerReferralDetails" to mapOf("type" to "FixedCashCoworkerRewardDetails", "cashRewardAmount" to COWORKER_CASH_REWARD,
      "currentApy" to BigDecimal(CASH_RATE)), "employerName" to employer, "employerEmailDomain" to domain, "validEmailDomains" to listOf(domain))
  },
  // A balance sheet recommendation that the user says doesn't apply to them.
  Route("PUT", "v1/link/balance-sheet", Access.USER) { call ->
    val id = call.require("recommendation_external_id")
    @Suppress("UNCHECKED_CAST")
    if ((balanceSheet(call.user)["sortedBalanceSheetRecommendations"] as List<Map<String, Any?>>).none { it["balanceSheetRecommendationExternalId"] == id })
      throw ApiError(404, "not_found", "recommendation $id")
    call.user.ignoredRecommendations += id
    balanceSheet(call.user)
  },
)

