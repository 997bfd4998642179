// The API stand-in's routes (see ApiServer.kt and Routes.kt) for jobs 7-12: what opening an account
// asks for (the account request's requirements, met one by one as the app sends them) and the
// result of its submission.
package apistub

import com.fasterxml.jackson.databind.JsonNode
import java.math.BigDecimal

/** Job 11: the risk questions of an investing request (PersonRequirement types) and the RiskInputs field of each answer. */
private val RISK_QUESTIONS = listOf("investment-concern" to "investmentConcern", "response-to-loss" to "responseToLoss")

/**
 * Job 11: the risk score (0 to 10) that the answers give: 6, lower for a wish to avoid losses or
 * to sell in a fall, higher for a wish for gains or to buy more.
 */
internal fun riskScore(answers: JsonNode): BigDecimal {
  val concern = mapOf("MIN_LOSS" to "-1", "MAX_GAIN" to "1")[answers.path("investmentConcern").asText()] ?: "0"
  val loss = mapOf("SELL_ALL" to "-3", "SELL_SOME" to "-1.5", "BUY_MORE" to "1.5")[answers.path("responseToLoss").asText()] ?: "0"
  return BigDecimal(6) + BigDecimal(concern) + BigDecimal(loss)
}

/**
 * The requirements of an account request, in the order the app takes them (the types of
 * com.tortarix.model.AccountRequestRequirement), each with whether the user has met it; the review
 * is met by the submission. The owner's information is taken to be on file (the stand-in keeps none).
 */
internal fun validationResult(user: User, requestId: String): Map<String, Any> {
  val subtype = user.accountRequests[requestId] ?: throw ApiError(404, "not_found", "account request $requestId")
  val met = user.metRequirements.getOrPut(requestId) { mutableSetOf() }
  val steps = when {
    subtype.endsWith("_CASH") -> emptyList()
    subtype.endsWith("_BOND_LADDER") -> listOf("bond-ladder-selection")
    else -> listOf("risk-inputs")
  } + "review"
  val answers = user.riskInputs[requestId]
  val questions = RISK_QUESTIONS.map { (type, field) ->
    val answer = answers?.get(field)?.takeIf { !it.isNull }?.asText()
    mapOf("type" to type, "state" to if (answer == null) "NOT_SATISFIED" else "SATISFIED", field to answer)
  }
  val requirements = steps.map { type ->
    if (type != "risk-inputs") mapOf("type" to type, "satisfied" to (type in met), "requirements" to emptyList<Any>())
    else mapOf("type" to type, "satisfied" to questions.all { it["state"] == "SATISFIED" }, "requirements" to questions)
  }
  return mapOf("validationErrors" to emptyList<Any>(), "requirements" to requirements, "userEditable" to true)
}

fun signUpRoutes(s: ApiState): List<Route> = listOf(
  // Job 11: the answers are kept with the request; the account it opens takes their risk score.
  Route("POST", "v1/account-requests/{account_request_id}/risk-inputs", Access.USER) { call ->
    val id = call.path["account_request_id"]!!
    if (id !in call.user.accountRequests) throw ApiError(404, "not_found", "account request $id")
    val answers = call.body ?: throw ApiError(400, "invalid_request", "missing risk inputs")
    call.user.riskInputs[id] = answers
    mapOf("riskScore" to riskScore(answers), "errors" to emptyList<Any>())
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
