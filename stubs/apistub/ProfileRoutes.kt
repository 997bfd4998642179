// The API stand-in's routes (see ApiServer.kt and Routes.kt) for jobs 57-66: rewards, promotions, profile and settings, notifications, contact us.
package apistub

import java.math.BigDecimal

/** Job 59: the stand-in's APY boost offer: a bonus on the cash rate for a while, up to a cap, for a user without a cash account. */
private val BOOST_BONUS_RATE = BigDecimal("0.0050")
private val BOOST_AMOUNT_CAP = BigDecimal(250_000)
private val BOOST_MANAGED_FREE = BigDecimal(5_000)
private val FDIC_INSURANCE = BigDecimal(8_000_000)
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
// h5
/** Jobs 48, 50 and 54: outside links, manual assets and pre-funded accounts. */
fun linkingRoutes(s: ApiState): List<Route> = listOf(
  // Job 48: an institution's log-in form: a user ID and a password, answered by question id as the vendor takes them.
  Route("GET", "v1/link/auth-form", Access.USER) { call ->
    val name = INSTITUTIONS.firstOrNull { institutionId(it.first) == call.require("institution") }?.first ?: throw ApiError(404, "not_found", "institution")
    fun question(id: Long, key: String, type: String, text: String) =
      mapOf("questionId" to id, "question" to key, "questionType" to type, "genericQuestionType" to type, "text" to text, "required" to "ONE")
    mapOf("guideText" to "Log in with your $name user ID and password.", "sections" to listOf(mapOf("sectionType" to "QUESTION",
      "questions" to listOf(question(1, "username", "TEXT", "User ID"), question(2, "password", "PASSWORD", "Password")))))
  },
  // Job 54: a pending account's document; a file of a kind not taken is refused, and the last one due opens the account.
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
  // Job 50: an address typed as "street, city, ST 12345" is read into its parts; anything else matches nothing, and the app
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

/** Jobs 47, 54: the kinds of file that a document may be. */
internal val ATTACHMENT_EXTENSIONS = listOf("jpg", "jpeg", "png", "pdf")

/** Job 54: the task (a PrefundedAccountTask) that asks for each kind of document, and its headline. */
private val DOCUMENT_TASKS = mapOf("IDENTITY_DOCUMENT" to ("CustomerVerificationTortarixProofOfIdentityPrefundedAccountSubtask" to "Proof of identity"),
  "ADDRESS_DOCUMENT" to ("CustomerVerificationProofOfAddressPrefundedAccountSubtask" to "Proof of address"),
  "SSN_VERIFICATION" to ("CustomerVerificationProofOfSsnPrefundedAccountSubtask" to "Proof of Social Security number"))

/** Job 54: a pending account's document tasks: one for each document due or sent, done once it is in. */
internal fun documentTasks(user: User, a: Account) = (a.documentsDue + a.documents.keys).map { type ->
  val (task, headline) = DOCUMENT_TASKS.getValue(type)
  val sent = a.documents[type]
  mapOf("type" to task, "headline" to headline, "description" to if (sent == null) "Upload a photo or a PDF" else "Received $sent",
    "state" to if (sent == null) "INCOMPLETE" else "COMPLETE", "actionable" to (sent == null), "ctaText" to "Upload".takeIf { sent == null },
    "isRequired" to true, "requiredDocuments" to mapOf("primary" to true, "customerId" to user.externalId, "customerFirstName" to user.firstName,
      "customerLastName" to user.lastName, "documentType" to type))
}
