// The API stand-in's routes (see ApiServer.kt and Routes.kt) for transfers, checks, autopilot, cash.
package apistub

fun moneyRoutes(s: ApiState): List<Route> = listOf(
  // How a withdrawal that awaits the user's check is to be verified: by SMS to the confirmed phone.
  Route("POST", "v1/verification-mfa-type", Access.USER) { call ->
    val t = call.user.transfers.find { it.id == call.body?.get("withdrawalId")?.asText() } ?: throw ApiError(404, "not_found", "withdrawal")
    val device = call.user.mfaDevices.values.firstOrNull { it.confirmed }
    apiResponse("MfaVerificationResponse", "success" to (t.pendingAction == "VERIFY_MFA" && device != null),
      "state" to if (t.pendingAction == "VERIFY_MFA") "PENDING" else "CONFIRMED",
      "device" to device?.let { mapOf("type" to "sms", "id" to it.id, "lastFour" to it.phoneNumber.takeLast(4)) })
  },
  // What a check can be mailed from (each cash account, its available money) and when it can arrive:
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
  // Before a check is sent, whether someone must look at it first: a check of LARGE_CHECK or more.
  Route("POST", "v1/accounts/{account_id}/check-payment-manual-review", Access.USER) { call ->
    call.user.account(call.path["account_id"]!!)
    val amount = call.body?.get("amount").num() ?: throw ApiError(400, "invalid_amount")
    mapOf("manualReviewRequired" to (amount >= LARGE_CHECK), "isRecurring" to (call.param("frequency") != "ONE_TIME"))
  },
  // The app polls a check payment until it is scheduled (it is, once it stands among the pending transfers).
  Route("POST", "v1/check-payment-schedule/{schedule_id}/submit-polling", Access.USER) { call ->
    val t = call.user.transfers.find { it.id == call.path["schedule_id"] && it.kind == TransferKind.CHECK_PAYMENT }
      ?: throw ApiError(404, "not_found", "check payment")
    apiResponse("CheckPaymentRequestSubmitResponse", "checkPaymentScheduleId" to t.id, "shouldPoll" to false)
  },
  Route("GET", "v1/link/transfers/guidances", Access.USER) { call ->
    mapOf("guidances" to call.user.links.filter { it.subtype.startsWith("BROKERAGE") && call.param("external_account_id") in listOf(null, it.id) }
      .map { transferGuidance(call.user, it) })
  },
  // Whether a wire can go to this bank: a routing number whose ABA check digit holds.
  Route("POST", "v1/validate-wire-bank-account", Access.USER) { call ->
    val digits = call.body?.get("routingNumber").text().orEmpty().takeIf { it.length == 9 && it.all(Char::isDigit) }?.map { it - '0' }
    if (digits != null && digits.indices.sumOf { digits[it] * intArrayOf(3, 7, 1)[it % 3] } % 10 == 0) mapOf("type" to "ValidWireBankAccountResponse")
    else mapOf("type" to "UnsupportedWireBankAccountResponse", "title" to "We can't send a wire to this bank", "body" to listOf("Check the routing number"))
  },
  // The user says what kind of account an outside one is; it comes back with how it can now come over.
  Route("PUT", "v1/accounts/external/override", Access.USER) { call ->
    val link = call.user.links.find { it.id == call.body?.get("externalAccountId").text() } ?: throw ApiError(404, "not_found", "external account")
    call.body?.get("externalAccountSubType").text()?.let { link.subtype = it }
    ok() + mapOf("response" to externalAccountView(link), "transferGuidance" to transferGuidance(call.user, link))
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
  // What each open account can be funded from (the user's active linked banks), and the least and the
  // most (in a day) that it takes from a bank.
  Route("GET", "v1/deposit-cash-guidance", Access.USER) { call ->
    val accounts = call.user.accounts.filter { it.state != "CLOSED" }
    val banks = call.user.links.filter { it.achState == "ACTIVE" }.mapIndexed { i, it ->
      mapOf("summary" to it.name, "name" to it.name, "hasPendingMicroDeposits" to (it.microDeposits != null), "isRisky" to false, "isDefault" to (i == 0),
        "existingRelationshipAchSchedulableFundingSource" to mapOf("achRelationshipId" to it.id, "routingNumber" to ""))
    }
    val limits = accounts.map {
      mapOf("forAccount" to mapOf("accountId" to it.id), "depositMessageTriggers" to listOf(mapOf("severity" to "ERROR",
        "messageCode" to "MINIMUM_DEPOSIT_AMOUNT", "message" to "The least you can deposit is ${money(MIN_DEPOSIT)}",
        "triggeringConditions" to mapOf("maxExclusive" to MIN_DEPOSIT)), mapOf("severity" to "ERROR", "messageCode" to "DAILY_SCHEDULED_ACH_LIMIT",
        "message" to "You can deposit at most ${money(DAILY_ACH_LIMIT)} a day from a bank",
        "triggeringConditions" to mapOf("minInclusive" to DAILY_ACH_LIMIT + java.math.BigDecimal("0.01")))))
    }
    mapOf("depositMessageTriggerGroups" to limits, "fundingInfo" to mapOf("accountFundingInfos" to accounts.mapIndexed { i, it ->
      mapOf("accountDetails" to mapOf("name" to it.displayName, "subType" to it.subtype, "isDefault" to (i == 0), "hasLoan" to false,
        "forAccount" to mapOf("accountId" to it.id)), "fundingSources" to banks)
    }))
  },
  // A plan in the making: its accounts must be the user's own; it can be made once it has a source and a destination.
  Route("PUT", "v1/autopilot/validate-plan", Access.USER) { call ->
    val source = call.body?.get("sourceAccountRule")?.takeUnless { it.isNull }
    source?.get("accountId").text()?.let { planSource(s, call.user, it) }
    val destinations = call.body?.get("destinationAccountRules")?.toList().orEmpty()
    destinations.forEach { call.user.account(it["accountId"].asText()) }
    mapOf("success" to (source != null && destinations.isNotEmpty()), "depositPlanParameters" to call.body)
  },
  // A plan is turned on (ACTIVE) or off (INACTIVE, DELETED) by the user.
  Route("PUT", "v1/deposit-plan/{deposit_plan_id}/update-state", Access.USER) { call ->
    val plan = call.user.plans[call.path["deposit_plan_id"]] ?: throw ApiError(404, "not_found", "deposit plan")
    plan.state = call.require("state")
    mapOf("success" to true)
  },
  // The banks a withdrawal can go to, in the order they were linked (the first ranked best); the stand-in
  // has no amount messages for them.
  Route("GET", "v1/accounts/{account_id}/withdrawal-message-triggers", Access.USER) { call ->
    call.user.account(call.path["account_id"]!!)
    mapOf("withdrawalMessageTriggerGroups" to call.user.links.filter { it.achState == "ACTIVE" }.mapIndexed { i, l ->
      mapOf("type" to "existing-relationship", "withdrawalTargetRank" to i + 1, "achRelationshipId" to l.id, "withdrawalMessageTriggers" to emptyList<Any>())
    })
  },
  // What a withdrawal will do, checked as v1/withdrawals checks it, before the user confirms it.
  Route("POST", "v1/withdrawals/review", Access.USER) { call ->
    val user = call.user
    val a = user.account(call.param("accountId") ?: throw ApiError(400, "missing accountId"))
    val amount = if (call.param("isFullAccountWithdrawal") == "true") s.available(user, a) else amount(call)
    if (amount.signum() <= 0 || amount > s.available(user, a)) throw ApiError(400, "insufficient_funds", "Not enough money in the account")
    mapOf("fromAccountDisplayString" to a.displayName, "totalAmount" to amount, "requiresClientConfirmation" to false,
      "estimatedDeliveryDateRange" to java.time.LocalDateTime.now().plusSeconds(s.settleSeconds).toLocalDate().toString(),
      "toBankDisplayString" to (call.param("achRelationshipId")?.let { id -> user.links.find { it.id == id }?.name }
        ?: call.param("targetAccountId")?.let { user.account(it).displayName }))
  },
  // The next run of a plan, as its transfer: made now, or skipped (it then moves nothing).
  Route("PUT", "v1/autopilot/{autopilot_transfer_id}/execute-transfer", Access.USER) { call ->
    runPlan(s, call.user, planTransfer(call).first)
    apiResponse("BooleanApiResponse")
  },
  Route("PUT", "v1/autopilot/{autopilot_transfer_id}/cancel-transfer", Access.USER) { call ->
    val (plan, date) = planTransfer(call)
    plan.skipped += date
    apiResponse("BooleanApiResponse")
  },
  // h4
  // A check is deposited to a cash account, up to CHECK_LIMIT a check.
  Route("GET", "v1/debit/check/deposit-info", Access.USER) { call ->
    mapOf("checkDepositInfo" to call.user.accounts.filter { it.isCash && it.state != "CLOSED" }.map {
      mapOf("externalizedAccountId" to it.id, "accountDisplayName" to it.displayName, "messageTriggers" to listOf(mapOf("orderPriority" to 1,
        "maxInclusive" to CHECK_LIMIT, "severity" to "ERROR", "message" to "You can deposit up to ${money(CHECK_LIMIT)} a check",
        "messageCode" to "EXCEEDS_SINGLE_CHECK_LIMIT")))
    })
  },
  // The user accepts a check sent in (it is then pending, see ApiState.settle; accepting it again changes nothing) or cancels it.
  Route("PUT", "v1/debit/check/update", Access.USER) { call ->
    val id = call.require("mobile_check_deposit_id")
    val accept = call.require("status_update_action") == "ACCEPT"
    val t = call.user.checkDeposits.remove(id)
    if (t != null && accept) call.user.transfers += t
    apiResponse("BooleanApiResponse", "success" to (t != null || accept && call.user.transfers.any { it.id == id }))
  },
)

private val CHECK_LIMIT = java.math.BigDecimal(5_000)

private val MIN_DEPOSIT = java.math.BigDecimal.ONE
private val DAILY_ACH_LIMIT = java.math.BigDecimal(1_000_000)
private val LARGE_CHECK = java.math.BigDecimal(10_000)
private const val MAIL_DAYS = 5L

/**
 * How a linked outside brokerage account can come over: a guided transfer into a personal account, of what
 * the link holds. A link of the plain BROKERAGE subtype hasn't said which kind of brokerage account it is.
 */
private fun transferGuidance(user: User, link: Link) = mapOf("type" to "ExternalAccountTransferGuidance", "externalAccountId" to link.id,
  "accountDisplayName" to link.name, "institution" to link.name, "institutionDisplayName" to link.name, "visible" to true, "marketValue" to link.value,
  "externalAccountSubtype" to link.subtype, "internalAccountSubtype" to "PERSONAL", "highConfidenceInAccountType" to (link.subtype != "BROKERAGE"),
  "transferStrategy" to "GUIDED_ACAT_TAXABLE", "institutionLogoIdentifier" to "DEFAULT", "transferTargets" to listOf(mapOf("subtype" to "PERSONAL",
    "eligibleAccountIds" to user.accounts.filter { it.subtype == "PERSONAL" && it.state != "CLOSED" }.map { it.id })))

/** What a cash account holds and what of it can be spent now (less what is on its way out). */
internal fun cashFundSummary(s: ApiState, user: User, a: Account) = s.available(user, a).let { free ->
  mapOf("totalSpendingBalance" to a.balance, "formattedTotalSpendingBalance" to money(a.balance),
    "availableSpendingBalance" to free, "formattedAvailableSpendingBalance" to money(free))
}

/**
 * Each open cash account is a debit account at the partner bank, with a virtual card from the start and a
 * physical card once one is ordered (it stays in PROCESSING_ORDER here); one lock holds both cards.
 */
internal fun debitAccountStatus(a: Account): Map<String, Any?> {
  if (!a.debitUpgraded) return notDebitStatus(a)
  fun card(kind: String, status: String) = mapOf("status" to status, "lockStatus" to if (a.debitCardLocked) "LOCKED" else "UNLOCKED",
    "vendorPaymentInstrumentIdentifier" to "$kind-${a.id}", "last4Pan" to a.id.takeLast(4))
  return mapOf("type" to "SuccessfulDebitAccountStatus", "shouldPoll" to false, "isUpgradeCancelable" to false,
    "accountNumber" to a.id.filter { it.isDigit() }, "debitAccountId" to "debit-${a.id}", "routingNumber" to "021000021",
    "vendorAccountIdentifier" to a.id, "debitCard" to if (a.debitCardOrdered) card("card", "PROCESSING_ORDER") else null,
    "virtualDebitCard" to card("virtual", "ACTIVATED"), "partnerBankName" to "Partner Bank",
    "partnerBankAddress" to mapOf("street1" to "1 Bank Street", "locality" to "New York", "jurisdiction" to "NY", "postalCode" to "10001"),
    // The stand-in keeps no addresses for its users: a card goes to one home address.
    "mailingAddress" to mapOf("street1" to "2 Home Lane", "locality" to "Springfield", "jurisdiction" to "IL", "postalCode" to "62701"))
}

// h3
/**
 * What a plan's source (a cash account or a linked bank) holds against its threshold (the plan's minimum
 * remaining balance), what above it the next run would move, and what is on its way out. The next run is a transfer
 * that the user may make now or skip while it has something to move; a plan with a fixed pull has no such source.
 */
internal fun autopilotTransfers(s: ApiState, plan: Plan, next: java.time.LocalDate): Map<String, Any?>? {
  val source = plan.parameters["sourceAccountRule"]
  val user = s.users.first { plan in it.plans.values }
  val a = source["accountId"].text()?.let { planSource(s, user, it) } ?: return null
  val threshold = source["minRemainingBalance"].num() ?: java.math.BigDecimal.ZERO
  val excess = (a.available - threshold).max(java.math.BigDecimal.ZERO)
  val state = when {
    next in plan.skipped -> listOf("SKIPPED_UNTIL_NEXT_PROCESSING_DATE", "Skipped: nothing moves on $next", "${a.name} holds ${money(a.available)}")
    excess.signum() > 0 -> listOf("ESTIMATED_TRANSFER", "${money(excess)} to move on $next", "What ${a.name} holds above ${money(threshold)}")
    else -> listOf("NO_ESTIMATED_TRANSFER", "Nothing to move on $next", "${a.name} holds ${money(a.available)}, no more than ${money(threshold)}")
  }
  return mapOf("transferState" to mapOf("code" to state[0], "description" to state[1], "header" to state[1], "subHeader" to state[2]),
    "transferExternalId" to "${plan.id}_$next", "sourceAccountExternalId" to a.id, "sourceAccountBalanceAtTimeOfTransfer" to a.available,
    "cashThreshold" to threshold, "availableToTransfer" to excess, "pendingTransfers" to a.balance - a.available,
    "sourceAccount" to mapOf("accountId" to a.id, "accountNickname" to a.name, "balance" to a.balance, "accountSubType" to a.account?.subtype),
    "showTransferActions" to (state[0] == "ESTIMATED_TRANSFER"))
}

/** A plan's conditional source, with what it holds less what is on its way out (the cash account itself, if it is one). */
private class PlanSource(val id: String, val name: String, val balance: java.math.BigDecimal, val available: java.math.BigDecimal, val account: Account?)

private fun planSource(s: ApiState, user: User, id: String): PlanSource = user.accounts.firstOrNull { it.id == id }
  ?.let { PlanSource(it.id, it.displayName, it.balance, s.available(user, it), it) }
  ?: user.links.firstOrNull { it.id == id }?.let { l ->
    PlanSource(l.id, l.name, l.value, l.value - user.transfers.filter { it.achRelationshipId == l.id && !it.kind.outgoing }.sumOf { it.amount }, null)
  } ?: throw ApiError(404, "not_found", "account $id")

/**
 * Runs a plan once. The conditional source gives what stands above its minimum remaining balance (an
 * unconditional one a fixed pull from a linked bank), and the destination rules take from it in order: minimum tops
 * up, fixed and fractional take their share, remainder takes the rest. From a cash account the money moves at once;
 * from a linked bank it comes as pending deposits.
 */
internal fun runPlan(s: ApiState, user: User, plan: Plan) {
  val source = plan.parameters["sourceAccountRule"]
  val from = source["accountId"].text()?.let { planSource(s, user, it) }
  var pool = if (from != null) (from.available - (source["minRemainingBalance"].num() ?: java.math.BigDecimal.ZERO)).max(java.math.BigDecimal.ZERO)
    .min(source["maxTransfer"].num() ?: from.available) else source["amount"].num()!!
  if (pool < (source["minTransfer"].num() ?: java.math.BigDecimal.ZERO)) pool = java.math.BigDecimal.ZERO
  val total = pool
  for (rule in plan.parameters["destinationAccountRules"]) {
    val to = user.account(rule["accountId"].asText())
    val share = when (rule["type"].asText()) {
      "minimum" -> (rule["minimum"].num()!! - to.balance - s.pendingIn(user, to)).max(java.math.BigDecimal.ZERO)
      "fixed" -> rule["amount"].num()!!
      "fractional" -> total.multiply(rule["fraction"].num()!!).setScale(2, java.math.RoundingMode.DOWN)
      "ira" -> rule["maxTransfer"].num() ?: pool
      else -> pool
    }.min(pool)
    if (share.signum() <= 0) continue
    pool -= share
    if (from?.account != null) {
      from.account.balance -= share
      to.balance += share
      s.activity(user, "TXN_AUTOPILOT_TRANSFER", "Autopilot moved money to ${to.displayName}", to.id, share)
    } else {
      user.transfers += Transfer(s.id("deposit"), TransferKind.DEPOSIT, to.id, share, s.now(), from?.id ?: source["externalAccountId"].text())
    }
  }
}

/** The plan and the run date that an autopilot transfer's id (see autopilotTransfers) names; a skipped run is gone. */
private fun planTransfer(call: Call): Pair<Plan, java.time.LocalDate> {
  val id = call.path["autopilot_transfer_id"]!!
  val plan = call.user.plans[id.substringBeforeLast('_')]?.takeIf { it.state == "ACTIVE" } ?: throw ApiError(404, "not_found", "autopilot transfer")
  val date = java.time.LocalDate.parse(id.substringAfterLast('_'))
  if (date in plan.skipped) throw ApiError(404, "not_found", "autopilot transfer")
  return plan to date
}

/** A cash account's upgrade to a debit account, its categories, its closure. */
internal fun cashRoutes(s: ApiState): List<Route> = listOf(
  // The upgrade request is submitted with the partner bank's three agreements; the account is a debit account then.
  Route("POST", "v1/debit-account-requests/{request_id}/submit-async", Access.USER) { call ->
    val a = call.user.accounts.firstOrNull { it.debitRequestId == call.path["request_id"] } ?: throw ApiError(404, "not_found", "debit account request")
    if (DEBIT_AGREEMENTS.any { call.body?.get(it).text() == null }) return@Route apiResponse("DebitAccountRequestSubmitResponse", "success" to false)
    a.debitUpgraded = true
    a.debitRequestId = null
    apiResponse("DebitAccountRequestSubmitResponse", "status" to debitAccountStatus(a))
  },
  Route("GET", "v1/accounts/{account_id}/debit/status", Access.USER) { call ->
    apiResponse("DebitAccountStatusResponse", "status" to debitAccountStatus(call.user.account(call.path["account_id"]!!)))
  },
  // A category as its page shows it, with the account it is part of; no money is kept apart in it, so it has no transactions.
  Route("GET", "v1/cash-categories/{category_id}", Access.USER) { call ->
    val (a, c) = category(call)
    mapOf("id" to call.path["category_id"], "name" to c.first, "icon" to c.second, "locked" to false,
      "valueSummary" to mapOf("balance" to java.math.BigDecimal.ZERO, "formattedBalance" to money(java.math.BigDecimal.ZERO)),
      "cashAccountSummary" to mapOf("id" to a.id, "name" to a.displayName, "currentRate" to java.math.BigDecimal(CASH_RATE)))
  },
  Route("GET", "v1/cash-categories/{category_id}/transactions", Access.USER) { call ->
    category(call)
    mapOf("transactions" to emptyList<Any>(), "hasMorePostedTransactions" to false)
  },
)

private val DEBIT_AGREEMENTS = listOf("greenDotDebitAccountAgreement", "greenDotEsignConsentAgreement", "greenDotPrivacyPolicyAgreement")
/** The national average savings rate that the debit upgrade's features compare the cash rate with. */
private val NATIONAL_AVERAGE_RATE = java.math.BigDecimal("0.0045")

/** The open upgrade request of a cash account (made on the first ask): the partner bank's agreements are yet to be signed. */
internal fun debitRequest(s: ApiState, a: Account): Map<String, Any?> {
  val id = a.debitRequestId ?: s.id("debit-request").also { a.debitRequestId = it }
  val agreements = listOf("GREEN_DOT_DEBIT_ACCOUNT_AGREEMENT", "GREEN_DOT_PRIVACY_POLICY", "GREEN_DOT_ESIGN_CONSENT").map { mapOf("type" to it, "revision" to "1") }
  return mapOf("id" to id, "state" to "PREPARING", "accountId" to a.id, "requirements" to listOf(mapOf("type" to "DebitAgreementsDebitAccountRequestRequirement",
    "satisfied" to false, "acknowledgmentGroups" to listOf(mapOf("satisfied" to false, "group" to mapOf("type" to "DEBIT_ACCOUNT_GROUP"), "acknowledgments" to agreements,
      "copyItems" to listOf(mapOf("type" to "CopyItemParagraph", "content" to "I agree to ${a.displayName}'s debit account agreement, the partner bank's privacy policy and e-sign consent")))))))
}

/** A cash account that isn't a debit account yet: its upgrade is to start, or to finish when a request is open. */
private fun notDebitStatus(a: Account): Map<String, Any?> = a.debitRequestId?.let {
  mapOf("type" to "StartedDebitAccountStatus", "shouldPoll" to false, "requestId" to it, "message" to "Sign the debit account's agreements to finish")
} ?: mapOf("type" to "NotStartedDebitAccountStatus", "shouldPoll" to false, "message" to "Spend from ${a.displayName} with a debit card",
  "debitFeaturesTakeoverGroup" to mapOf("tortarixInterestRate" to java.math.BigDecimal(CASH_RATE), "nationalAverageInterestRate" to NATIONAL_AVERAGE_RATE,
    "nationalAverageInterestRateMultiplier" to java.math.BigDecimal(CASH_RATE).divide(NATIONAL_AVERAGE_RATE, java.math.RoundingMode.DOWN).toInt(),
    "numFreeAtms" to ATMS.size, "fdicInsurance" to FDIC_INSURANCE.toInt()))

/** The user's category that the path names, with its account. */
private fun category(call: Call) = call.user.accounts.firstNotNullOfOrNull { a -> a.categories[call.path["category_id"]]?.let { a to it } }
  ?: throw ApiError(404, "not_found", "cash category")

/** A cash account's categories; the stand-in keeps no money apart in them. */
internal fun cashCategories(a: Account) = a.categories.map { (id, c) ->
  mapOf("id" to id, "name" to c.first, "label" to c.first, "icon" to c.second,
    "valueSummary" to mapOf("balance" to java.math.BigDecimal.ZERO, "formattedBalance" to money(java.math.BigDecimal.ZERO)))
}
