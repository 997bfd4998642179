// The API stand-in's routes (see ApiServer.kt and Routes.kt) for what opening an account
// asks for (the account request's requirements, met one by one as the app sends them) and the
// result of its submission.
package apistub

import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.node.ObjectNode
import java.math.BigDecimal
import java.time.LocalDate

/** The risk questions of an investing request (PersonRequirement types) and the RiskInputs field of each answer; a bond portfolio's. */
private val RISK_QUESTIONS = listOf("investment-concern" to "investmentConcern", "response-to-loss" to "responseToLoss")
private val BOND_QUESTIONS = listOf("liquidity-needs" to "liquidityNeeds", "risk-appetite" to "riskAppetite")

/**
 * The risk score (0 to 10) that the answers give: 6, lower for a wish to avoid losses or
 * to sell in a fall, higher for a wish for gains or to buy more.
 */
internal fun riskScore(answers: JsonNode): BigDecimal {
  val concern = mapOf("MIN_LOSS" to "-1", "MAX_GAIN" to "1")[answers.path("investmentConcern").asText()] ?: "0"
  val loss = mapOf("SELL_ALL" to "-3", "SELL_SOME" to "-1.5", "BUY_MORE" to "1.5")[answers.path("responseToLoss").asText()] ?: "0"
  return BigDecimal(6) + BigDecimal(concern) + BigDecimal(loss)
}

/** The risk score recommended for an account: its answers' when the questionnaire was answered again, else its own. */
internal fun recommendedRiskScore(user: User, a: Account) = user.riskInputs[a.id]?.let(::riskScore) ?: a.riskScore

/**
 * A bond ladder's rungs, one Treasury note maturing at the end of each stretch (six months,
 * a year for longer ladders) up to its longest rung; the stand-in's yield curve is flat.
 */
internal fun rungGroups(months: Int, grossYield: BigDecimal): List<Map<String, Any>> {
  val step = if (months > 24) 12 else 6
  return (step..months step step).map { end ->
    val maturity = LocalDate.now().plusMonths(end.toLong())
    val month = mapOf("year" to maturity.year, "month" to maturity.monthValue)
    mapOf("minMaturityMonths" to end - step, "maxMaturityMonths" to end, "averageYield" to grossYield,
      "earliestMaturityMonth" to month, "latestMaturityMonth" to month,
      "bondLadderRungs" to listOf(mapOf("maturityDate" to maturity.toString(), "yieldToMaturity" to grossYield, "name" to "US Treasury note $maturity")))
  }
}

/**
 * The requirements of an account request, in the order the app takes them (the types of
 * com.tortarix.model.AccountRequestRequirement), each with whether the user has met it; the review
 * is met by the submission. The owner's information is taken to be on file (the stand-in keeps none).
 */
internal fun validationResult(user: User, requestId: String): Map<String, Any> {
  val subtype = user.accountRequests[requestId] ?: throw ApiError(404, "not_found", "account request $requestId")
  val met = user.metRequirements.getOrPut(requestId) { mutableSetOf() }
  val taxConfirmation = "tax-inputs-confirmation".takeIf { user.taxInfo != null && !subtype.startsWith("IRA_") }
  val steps = when {
    subtype.endsWith("_CASH") -> emptyList()
    subtype.endsWith("_BOND_LADDER") -> listOf("bond-ladder-selection")
    user.requestFlavors[requestId] == "BOND" -> listOfNotNull(taxConfirmation, "bond-subjective")
    else -> listOfNotNull(taxConfirmation, "risk-inputs")
  } + "review"
  val answers = user.riskInputs[requestId]
  val questions = (if ("bond-subjective" in steps) BOND_QUESTIONS else RISK_QUESTIONS).map { (type, field) ->
    val answer = answers?.get(field)?.takeIf { !it.isNull }?.asText()
    mapOf("type" to type, "state" to if (answer == null) "NOT_SATISFIED" else "SATISFIED", field to answer)
  }
  // The tax information on file, to confirm, or else to edit part by part (income, filing status, home address);
  // either sends it back with the risk inputs, which meets each part that it holds.
  val tax = user.taxInfo?.let { t ->
    fun state(field: String) = if (answers?.hasNonNull(field) == true) "SATISFIED" else "NOT_SATISFIED"
    val address = mapOf("street1" to t["street1"], "city" to t["city"], "stateAbbreviation" to t["state"], "zipCode" to t["zipCode"])
    listOf(mapOf("type" to "tax-bracket-category-inputs-confirmation", "state" to state("filingStatus"),
      "pretaxAnnualIncome" to t["pretaxIncome"], "filingStatus" to t["filingStatus"], "homeAddress" to address),
      mapOf("type" to "pretax-income", "state" to state("pretaxIncome"), "pretaxAnnualIncome" to t["pretaxIncome"]),
      mapOf("type" to "filing-status", "state" to state("filingStatus")),
      mapOf("type" to "home-address", "state" to state("street1"), "homeAddress" to address))
  }.orEmpty()
  val ladder = listOf("bond-ladder-selection", "bond-ladder-additional-recommendation", "bond-ladder-auto-reinvesting").map {
    mapOf("type" to it, "state" to if ("bond-ladder-selection" in met) "SATISFIED" else "NOT_SATISFIED")
  }
  val requirements = steps.map { type ->
    when (type) {
      "risk-inputs", "bond-subjective" -> mapOf("type" to type, "satisfied" to questions.all { it["state"] == "SATISFIED" }, "requirements" to questions)
      "tax-inputs-confirmation" -> mapOf("type" to type, "satisfied" to tax.all { it["state"] == "SATISFIED" }, "requirements" to tax)
      "bond-ladder-selection" -> mapOf("type" to type, "satisfied" to (type in met), "requirements" to ladder)
      else -> mapOf("type" to type, "satisfied" to (type in met), "requirements" to emptyList<Any>())
    }
  }
  return mapOf("validationErrors" to emptyList<Any>(), "requirements" to requirements, "userEditable" to true)
}

fun signUpRoutes(s: ApiState): List<Route> = listOf(
  // The answers are kept with the request; the account it opens takes their risk score.
  Route("POST", "v1/account-requests/{account_request_id}/risk-inputs", Access.USER) { call ->
    val id = call.path["account_request_id"]!!
    if (id !in call.user.accountRequests) throw ApiError(404, "not_found", "account request $id")
    val body = call.body ?: throw ApiError(400, "invalid_request", "missing risk inputs")
    // Each submission adds its answers to those sent before (the tax confirmation and the questionnaire send theirs apart).
    val answers = (call.user.riskInputs[id]?.deepCopy() as ObjectNode? ?: ObjectMapper().createObjectNode())
    body.fields().forEach { (name, value) -> if (!value.isNull) answers.set<JsonNode>(name, value) }
    call.user.riskInputs[id] = answers
    mapOf("riskScore" to riskScore(answers), "errors" to emptyList<Any>())
  },
  // The ladder chosen for a bond ladder request (its longest rung and what to do with money from rungs that mature),
  // then the requirements that the app has met; choosing the ladder meets the request's bond-ladder-selection.
  Route("POST", "v1/account-requests/{account_request_id}/allocation-update", Access.USER) { call ->
    val id = call.path["account_request_id"]!!
    if (id !in call.user.accountRequests) throw ApiError(404, "not_found", "account request $id")
    call.user.ladderChoices[id] = call.body?.takeIf { it.path("maxMaturityMonths").isInt } ?: throw ApiError(400, "invalid_request", "missing maxMaturityMonths")
    apiResponse("AllocationUpdateResponse")
  },
  Route("POST", "v1/account-requests/{account_request_id}/set-person-requirement-state", Access.USER) { call ->
    val id = call.path["account_request_id"]!!
    val met = call.user.metRequirements.getOrPut(id) { mutableSetOf() }
    if (id in call.user.ladderChoices && call.body?.get("personRequirements")?.any { it.path("type").asText() == "bond-ladder-selection" } == true) {
      met += "bond-ladder-selection"
    }
    apiResponse("BooleanApiResponse", "result" to true)
  },
  // From a funded account's portfolio: the same questions, answered again; the answers are kept by account.
  Route("POST", "v1/accounts/{account_id}/risk-questionnaire/validate", Access.USER) { call ->
    val answers = call.user.riskInputs[call.user.account(call.path["account_id"]!!).id]
    mapOf("requirements" to RISK_QUESTIONS.map { (type, field) -> mapOf("type" to type, "state" to "NOT_SATISFIED", field to answers?.get(field)?.asText()) })
  },
  Route("POST", "v1/accounts/{account_id}/risk-questionnaire", Access.USER) { call ->
    call.user.riskInputs[call.user.account(call.path["account_id"]!!).id] = call.body ?: throw ApiError(400, "invalid_request", "missing risk inputs")
    apiResponse("BooleanApiResponse", "result" to true)
  },
  Route("POST", "v1/account-requests/{account_request_id}/validate-backend-driven", Access.USER) { call ->
    validationResult(call.user, call.path["account_request_id"]!!)
  },
  // The submission opens the account at once (see submit-polling in Routes.kt), so the first poll has its result.
  Route("GET", "v1/account-requests/{account_request_id}/submit-polling", Access.USER) { call ->
    val id = call.path["account_request_id"]!!
    val accountId = call.user.submittedRequests[id] ?: throw ApiError(404, "not_found", "account request $id")
    mapOf("isPollingTimeOut" to false, "result" to mapOf("accountId" to accountId, "applicationId" to id))
  },
)
