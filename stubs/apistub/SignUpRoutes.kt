// The API stand-in's routes (see ApiServer.kt and Routes.kt) for jobs 7-12: what opening an account
// asks for (the account request's requirements, met one by one as the app sends them) and the
// result of its submission.
package apistub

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
  val requirements = steps.map { type ->
    mapOf("type" to type, "satisfied" to (type in met), "requirements" to emptyList<Any>())
  }
  return mapOf("validationErrors" to emptyList<Any>(), "requirements" to requirements, "userEditable" to true)
}

fun signUpRoutes(s: ApiState): List<Route> = listOf(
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
