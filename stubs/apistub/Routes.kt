// The routes of the API stand-in (see ApiServer.kt): one line per endpoint of api/v1/SuspendApi and
// DefaultApi that the app's jobs call, answered from ApiState in the shapes of com.tortarix.model.
package apistub

import java.math.BigDecimal
import java.time.LocalDate

/** Rates are fractions, as the app formats them (0.04 shows as 4.00%). */
internal const val CASH_RATE = "0.0400"

/**
 * The instruments that stock portfolios may hold, by id (also their explore-asset
 * id). The stand-in keeps these prices as its own state, with no market: they never move, and a
 * holding's value is the money put into it.
 */
internal class Instrument(val symbol: String, val name: String, val assetClass: String, val price: BigDecimal)

internal fun classInfo(i: Instrument) = mapOf("type" to "BaseAssetClassInfo", "assetClassType" to i.assetClass,
  "displayName" to i.assetClass.lowercase().replace('_', ' ').replaceFirstChar(Char::uppercase))

internal val INSTRUMENTS = mapOf(1L to Instrument("VTI", "Total Stock Market ETF", "US_STOCKS", BigDecimal("250.00")),
  2L to Instrument("BND", "Total Bond Market ETF", "BONDS", BigDecimal("72.00")),
  3L to Instrument("AAPL", "Apple", "US_STOCKS", BigDecimal("190.00")), 4L to Instrument("MSFT", "Microsoft", "US_STOCKS", BigDecimal("410.00")))
/** The Explore tab's collections of the instruments above, by id: title, description, instrument ids. */
private val COLLECTIONS = mapOf(1L to Triple("Index funds", "Broad, low-cost funds", listOf(1L, 2L)),
  2L to Triple("Tech leaders", "Large technology companies", listOf(3L, 4L)))
/** The managed portfolios on offer (ManagedPortfolioFlavor) and their titles. */
private val FLAVORS = listOf("CORE" to "Classic", "SRI" to "Socially responsible", "BOND" to "Bonds")

private fun searchTypes(i: Instrument) = listOf("ALL_SEARCH_RESULTS", if (i.name.endsWith("ETF")) "VEHICLE_SEARCH_RESULTS" else "STOCK_SEARCH_RESULTS")

private fun exploreAsset(id: Long, i: Instrument) = mapOf("type" to "ExploreAssetSearchResult", "displayName" to i.name,
  "searchTypes" to searchTypes(i), "exploreAssetId" to id, "instrumentId" to id, "symbol" to i.symbol, "supportedAsStock" to !i.name.endsWith("ETF"),
  "assetDetails" to mapOf("assetClass" to i.assetClass, "assetClassInfo" to classInfo(i), "searchTypes" to searchTypes(i)))

private fun collection(id: Long): Map<String, Any> {
  val (title, description, instruments) = COLLECTIONS.getValue(id)
  return mapOf("id" to id, "title" to title, "description" to description, "fullDescription" to description,
    "collectionIconIdentifier" to mapOf("type" to "StockPortfolioIconIdentifier"),
    "assetOverviews" to instruments.map { mapOf("exploreAssetResult" to exploreAsset(it, INSTRUMENTS.getValue(it)), "price" to INSTRUMENTS.getValue(it).price) })
}

private fun collectionSection(ids: Collection<Long>) = mapOf("header" to "Collections", "categoryId" to 1L,
  "curatedStockCollections" to ids.map(::collection))

private val MAX_DEPOSIT = BigDecimal(250_000)
private val PUSH_CHANNELS = listOf("transfers" to "Transfers", "account-activity" to "Account activity", "news" to "News and offers")

internal const val LOAN_RATE = "0.0650"
internal const val MIN_LOAN = "100"

/** The bond ladders on offer, by the months to their longest rung, with their gross yields; their fee. */
internal val BOND_LADDERS = linkedMapOf(6 to BigDecimal("0.0480"), 12 to BigDecimal("0.0460"), 24 to BigDecimal("0.0435"), 60 to BigDecimal("0.0410"))
internal const val BOND_LADDER_FEE = "0.0015"
internal const val DEFAULT_LADDER_MONTHS = 24
private val IDV_DOCUMENTS = listOf("FRONT_ID_DOCUMENT", "BACK_ID_DOCUMENT")

internal const val ATM_FEE = "2.50"
private const val SAFE_CASH_THRESHOLD = "1000"
private const val INVITE_DAYS = 14
/**
 * The institutions that the stand-in can link, with the kinds (InstitutionType) that each is; "OAUTH" marks one whose
 * login is at its own site (through OAUTH_VENDOR), for which the stand-in gives no login URL.
 */
internal val INSTITUTIONS = listOf("First Local Bank" to listOf("TRACKABLE", "ACH_ELIGIBLE", "TRANSFERS_ELIGIBLE"),
  "Harbor Credit Union" to listOf("TRACKABLE", "ACH_ELIGIBLE"), "Summit Brokerage" to listOf("TRACKABLE", "IRA", "TAXABLE"),
  "Oak Bank" to listOf("TRACKABLE", "OAUTH"))
internal const val LINK_VENDOR = "YODLEE"
private const val OAUTH_VENDOR = "BANK_OAUTH"
internal fun institutionId(name: String) = name.lowercase().replace(' ', '-')
/** How long a new link syncs its accounts before its status is GOOD. */
private const val LINK_SYNC_MILLIS = 4000L

private fun checkEligibility(cash: List<Account>) = apiResponse("CheckFeaturesEligibilityResponse", "checkFeaturesEligibility" to
  mapOf("type" to if (cash.isEmpty()) "CheckFeaturesEligibilityNonCheckingClient" else "CheckFeaturesEligibilityEligible"))

/** The outside account (ExternalAccount) that a link tracks. */
internal fun externalAccountView(l: Link) = mapOf("id" to l.id, "linkId" to l.id, "name" to l.name, "marketValue" to l.value,
  "institution" to l.name, "institutionDisplayName" to l.name, "category" to externalCategory(l.subtype),
  "displayMarketValue" to l.value, "subtype" to l.subtype, "state" to "ACTIVE", "linkStatus" to "GOOD",
  "linkVendor" to l.vendor, "updatedAt" to l.createdAt, "tracked" to true, "isSubTypeEditable" to false)

/** The dashboard section (ExternalAccount.CategoryEnum) of an outside account's subtype. */
private fun externalCategory(subtype: String) = when (subtype) {
  "DEPOSITORY", "CHECKING", "SAVINGS" -> "DEPOSITORY"
  "CREDIT", "REWARDS" -> "CREDIT"
  "HELOC", "LOAN", "STUDENT_LOAN", "AUTO_LOAN", "MORTGAGE" -> "LOAN"
  "ART", "WINE", "JEWELRY", "OTHER_COLLECTIBLE" -> "COLLECTIBLE"
  "REAL_ESTATE", "INSURANCE", "CASH", "CAR", "CRYPTOCURRENCY", "OTHER_ASSET", "OTHER_LIABILITY" -> subtype
  "FIXED_ANNUITY", "ANNUITY" -> "INSURANCE"
  else -> if (subtype.startsWith("BROKERAGE")) "BROKERAGE" else "UNKNOWN"
}

/** The ATMs that the stand-in knows. */
internal class Atm(val name: String, val address: String, val city: String, val state: String, val zip: String, val lat: Double, val lon: Double)

internal val ATMS = listOf(Atm("Market Street ATM", "1 Market St", "San Francisco", "CA", "94105", 37.7942, -122.3950),
  Atm("Mission ATM", "2000 Mission St", "San Francisco", "CA", "94110", 37.7639, -122.4194),
  Atm("Broadway ATM", "1500 Broadway", "New York", "NY", "10036", 40.7580, -73.9855))

/** The great-circle distance between two places, in miles. */
private fun miles(lat1: Double, lon1: Double, lat2: Double, lon2: Double): Double {
  val dLat = Math.toRadians(lat2 - lat1)
  val dLon = Math.toRadians(lon2 - lon1)
  val a = Math.sin(dLat / 2).let { it * it } + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2).let { it * it }
  return 3958.8 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a))
}

/** How far a user that someone referred has come: COMPLETED once an account has money. */
private fun referralStatus(invited: User) = mapOf("invitedUserName" to "${invited.firstName} ${invited.lastName}".trim(),
  "state" to if (invited.accounts.any { it.balance.signum() > 0 }) "COMPLETED" else "PENDING", "completedAt" to invited.createdAt)

private fun transferEligibilities(all: List<Account>, account: Account?): Map<String, Any?> {
  val accounts = all.filter { it.state != "CLOSED" }
  val cashAndInvesting = accounts.any { it.isCash } && accounts.any { !it.isCash }
  return mapOf("transferEligibilities" to listOfNotNull(
    "CROSS_ACCOUNT_TRANSFER_CASH_TO_INVESTING".takeIf { cashAndInvesting && account?.isCash != false },
    "CROSS_ACCOUNT_TRANSFER_INVESTING_TO_CASH".takeIf { cashAndInvesting && account?.isCash != true },
    "CHECK_DEPOSIT".takeIf { accounts.any { it.isCash } && account?.isCash != false },
    "INTERNAL_TRANSFER".takeIf { accounts.size > 1 },
    "WIRE".takeIf { accounts.isNotEmpty() }))
}

/** The identity check asks for the front and back of an ID, then checks them for settleSeconds. */
private fun idvStatus(s: ApiState, user: User): Map<String, Any?> {
  val missing = IDV_DOCUMENTS.filter { it !in user.idvDocuments }
  val done = user.idvSubmittedAt?.let { s.now() - it >= s.settleSeconds * 1000 } == true
  return mapOf("type" to when {
      missing.isNotEmpty() -> "NotStartedIdvCheckStatus"
      done -> "SuccessfulIdvCheckStatus"
      else -> "ProcessingIdvCheckStatus"
    }, "id" to "idv-${user.id}",
    "documents" to user.idvDocuments.map { mapOf("type" to it, "status" to "COMPLETE") }, "documentsToUpload" to missing,
    "titleText" to when {
      missing.isNotEmpty() -> "Verify your identity"
      done -> "Your identity is verified"
      else -> "We're checking your ID"
    },
    "subtitleText" to when {
      missing.isNotEmpty() -> "Take a photo of the front and back of your ID"
      done -> "Thanks for confirming who you are"
      else -> "This usually takes a few minutes"
    },
    "shouldPoll" to (missing.isEmpty() && !done))
}

internal fun ok(success: Boolean = true) = mapOf("success" to success, "errors" to emptyList<Any>())

/** A BooleanResponse that failed: its one `error` is what the app shows. */
internal fun failed(key: String, message: String) = mapOf("success" to false, "error" to mapOf("key" to key, "message" to message))

/** A member of AbstractApiResponse or MutationResponse: the same fields under the subtype's `type`. */
internal fun apiResponse(type: String, vararg fields: Pair<String, Any?>) =
  mapOf("type" to type, "success" to true, "errors" to emptyList<Any>()) + fields

internal fun amount(call: Call, name: String = "amount") =
  call.require(name).toBigDecimalOrNull()?.takeIf { it.signum() > 0 } ?: throw ApiError(400, "invalid_amount", "amount must be positive")

fun routes(s: ApiState): List<Route> {
  fun credentials(session: Session, deviceSecret: String? = null) = mapOf(
    "username" to session.user.username, "access_token" to session.token, "token_type" to "Bearer",
    "user_id" to session.user.id, "userIdExternalized" to session.user.externalId, "userLoginState" to "ACTIVE",
    "expiration" to s.now() + 3_600_000, "privileged_expiration" to s.now() + s.privilegedSeconds * 1000,
    "requires_challenge" to (session.mfaCode != null), "can_resend" to (session.mfaCode != null),
    "mfa_message" to session.mfaCode?.let { "Enter the code sent to ${destination(session.user)}" },
    "requiresMfaSetup" to false, "deviceSecret" to deviceSecret,
  )

  fun sendCode(session: Session) {
    session.mfaCode = s.code()
    println("apistub: MFA code for ${session.user.username}: ${session.mfaCode}")
  }

  fun openSession(user: User, pendingMfa: Boolean, device: String?): Session {
    val session = Session(s.token(), user, null)
    if (pendingMfa) sendCode(session)
    s.sessions[session.token] = session
    user.logins += s.now() to device
    return session
  }

  fun summary(user: User, a: Account) = mapOf(
    "totalValue" to a.balance, "formattedTotalValue" to money(a.balance),
    "availableValue" to s.available(user, a), "formattedAvailableValue" to money(s.available(user, a)),
    "pendingValue" to s.pendingIn(user, a), "formattedPendingValue" to money(s.pendingIn(user, a)),
  )

  // A stock account holds one stock portfolio, under the account's id.
  fun portfolio(user: User, a: Account) = mapOf("stockPortfolioId" to a.id, "displayName" to a.displayName,
    "state" to if (a.state == "CLOSED") "DELETED" else "ACTIVE", "accountValueSummary" to summary(user, a), "iconType" to "STOCK",
    "isStockPortfolioEmpty" to a.holdings.isEmpty())

  fun stockAccount(user: User, id: String?) = user.account(id ?: throw ApiError(400, "missing stock portfolio id"))
    .takeIf { it.kind == "stock-portfolio-account" } ?: throw ApiError(400, "not_a_stock_portfolio")

  // A taxable investment account with money in it gives a line of credit up to its value.
  fun creditLine(user: User, a: Account): Map<String, Any?>? {
    if (a.kind != "investment-account" || a.subtype.startsWith("IRA_") || a.balance.signum() <= 0 || a.state == "CLOSED") return null
    val remaining = (a.balance - a.loanPrincipal).max(BigDecimal.ZERO)
    val zero = BigDecimal.ZERO
    return mapOf("state" to if (a.loanPrincipal.signum() > 0) "CLAIMED" else "ELIGIBLE", "accruedInterestAmount" to zero,
      "creditRemaining" to remaining, "currentBalanceAmount" to a.loanPrincipal, "currentInterestRatePercentage" to BigDecimal(LOAN_RATE),
      "principalAmount" to a.loanPrincipal, "totalCreditAmount" to a.balance, "hasPendingWithdrawal" to false, "hasPendingRepayment" to false,
      "canWithdraw" to (remaining >= BigDecimal(MIN_LOAN)), "canRepay" to (a.loanPrincipal.signum() > 0),
      "hasLoanRequestPendingAchRelationshipConfirmation" to false, "fullRepaymentAmount" to a.loanPrincipal,
      "minimumRepaymentAmount" to a.loanPrincipal.min(BigDecimal(MIN_LOAN)), "minimumLoanAmount" to BigDecimal(MIN_LOAN),
      "pendingLoanWithdrawalAmount" to zero, "cancelableLoanWithdrawalAmount" to zero,
      "loanDisbursementBusinessDaysMin" to 1, "loanDisbursementBusinessDaysMax" to 2)
  }

  fun overview(user: User, a: Account) = mapOf(
    "type" to a.kind, "accountId" to a.id, "state" to a.state, "accountType" to a.subtype,
    "accountTypeDisplayName" to a.typeName, "accountDisplayName" to a.displayName,
    "accountValueSummary" to summary(user, a), "currentRate" to BigDecimal(CASH_RATE),
    "stockPortfolios" to if (a.kind == "stock-portfolio-account") listOf(portfolio(user, a)) else emptyList(), "categoryEligible" to a.isCash,
    "cashFundSummary" to if (a.isCash) mapOf("totalSpendingBalance" to a.balance, "formattedTotalSpendingBalance" to money(a.balance),
      "availableSpendingBalance" to s.available(user, a), "formattedAvailableSpendingBalance" to money(s.available(user, a)),
      "totalCategoryBalance" to BigDecimal.ZERO, "formattedTotalCategoryBalance" to money(BigDecimal.ZERO)) else null,
    "debitAccountEligible" to (a.isCash && !a.debitUpgraded), "isFreeTierEligible" to a.freeTier, "isPayingZeroAdvisoryFeesDueToFreeTier" to a.freeTier, "creditLineSummary" to creditLine(user, a),
    "cashCategories" to cashCategories(a),
  )

  fun bank(user: User, id: String?) = id?.let { i -> user.links.firstOrNull { it.id == i } }

  fun pendingView(user: User, t: Transfer): Map<String, Any?> {
    val a = user.account(t.accountId)
    val bank = bank(user, t.achRelationshipId)
    val type = when (t.kind) {
      TransferKind.DEPOSIT -> "DepositPendingTransferView"
      TransferKind.WITHDRAWAL -> "WithdrawalPendingTransferView"
      TransferKind.CHECK_DEPOSIT -> "MobileCheckDepositPendingTransferView"
      TransferKind.CHECK_PAYMENT -> "CheckPaymentPendingTransferView"
    }
    return mapOf("type" to type, "accountId" to a.id, "accountDisplayName" to a.displayName, "createdAt" to t.createdAt,
      "amount" to t.amount, "pendingAmount" to t.amount, "cancelable" to true, "pendingAction" to t.pendingAction, "bankName" to bank?.name,
      "bankNickname" to (bank?.name ?: ""), "achRelationshipId" to t.achRelationshipId,
      when (t.kind) {
        TransferKind.WITHDRAWAL -> "withdrawalId"
        TransferKind.CHECK_PAYMENT -> "checkPaymentScheduleId"
        TransferKind.CHECK_DEPOSIT -> "mobileCheckDepositId"
        TransferKind.DEPOSIT -> "depositId"
      } to t.id)
  }

  fun recurringView(user: User, r: Recurring): Map<String, Any?> {
    val a = user.account(r.accountId)
    return mapOf("type" to if (r.direction == "WITHDRAWAL") "RecurringWithdrawalPendingTransferView" else "RecurringDepositPendingTransferView",
      "accountId" to a.id, "accountDisplayName" to a.displayName, "createdAt" to r.createdAt, "recurringDepositId" to r.id, "amount" to r.amount,
      "frequency" to r.frequency, "nextTransferAt" to r.next.toString(), "achRelationshipId" to r.achRelationshipId,
      "bankName" to bank(user, r.achRelationshipId)?.name,
      "bankNickname" to (bank(user, r.achRelationshipId)?.name ?: ""), "cancelable" to true, "editable" to true)
  }

  fun deposit(call: Call, kind: TransferKind, accountId: String, ach: String?): Transfer {
    val user = call.user
    user.account(accountId)
    if (ach != null && bank(user, ach)?.achState != "ACTIVE") throw ApiError(400, "invalid_ach_relationship")
    return Transfer(s.id("deposit"), kind, accountId, amount(call), s.now(), ach).also { user.transfers += it }
  }

  fun linkStatus(l: Link) = mapOf(
    "linkId" to l.id, "financialInstitution" to mapOf("vendorIdentifier" to l.vendor, "institutionName" to l.name, "institutionLogoIdentifier" to "DEFAULT"),
    "updatedAt" to l.createdAt, "info" to mapOf("type" to if (s.now() < l.syncingUntil) "SYNCING" else "GOOD"), "actionableState" to "GOOD",
    "accounts" to listOf(externalAccountView(l)),
  )

  fun pushSettings(user: User) = mapOf("pushNotificationSettings" to PUSH_CHANNELS.map { (channel, name) ->
    mapOf("pushNotificationChannel" to channel, "displayChannelName" to name, "displayChannelDescription" to "$name notifications",
      "state" to (user.pushSettings[channel] ?: "ENABLED"))
  })

  return listOf(
    // Start-up configuration, experiments, force-upgrade rules.
    Route("GET", "v1/config", Access.GUEST) {
      mapOf("minIOSVersion" to "0", "minAndroidAppVersionCode" to s.minAppVersion, "minVersion" to "0", "additionalWaiverPerInvite" to 0,
        "inviteAgreement" to mapOf("revision" to "1", "agreementUrl" to "https://localhost/legal/invite-agreement"),
        "supportsNewAccountOpening" to true, "supportsMobileCheckDeposits" to true, "supportsAutopilot" to true,
        "supportsPageLevelForceUpgrade" to true, "supportsCustomPortfolios" to true, "shouldForceShowSoftUpgradePrompt" to false,
        "currentTime" to s.now())
    },
    // A page whose lowest app version (the stand-in's settings) is above the calling app's version is blocked.
    Route("GET", "v1/force-upgrade-page-level", Access.GUEST) { call ->
      mapOf("forceUpgradePageBlockers" to s.pageMinAppVersions.filterValues { it > call.appVersion }.map { (page, version) ->
        mapOf("blockerMatcherId" to page, "header" to "Update the app to open this page", "description" to "This page needs version $version of the app or later.")
      })
    },
    // The variants come from the stand-in's settings (ApiServer's experiments), for the experiments that the app supports.
    Route("PUT", "v1/ab-experiments", Access.GUEST) { call ->
      val supported = call.form["supported_experiments"].orEmpty()
      mapOf("variants" to s.experiments.filterKeys { it in supported }.map { (name, variant) -> mapOf("experimentName" to name, "variantName" to variant) })
    },

    // What the start and every logged-in screen load: the app's events (kept), the ATM fee, the cash
    // rate, whether to ask for feedback.
    Route("POST", "v1/events", Access.GUEST) { call -> s.events += call.require("data"); ok() },
    Route("GET", "v1/debit/atm-fee", Access.GUEST) { mapOf("fee" to BigDecimal(ATM_FEE), "feeDetails" to mapOf("header" to "Out-of-network ATM fee",
      "body" to listOf("Each withdrawal at an ATM outside the network costs ${money(BigDecimal(ATM_FEE))}.", "The ATM's owner may charge a fee of its own."))) },
    Route("GET", "v1/tortarix-cash/interest-rate", Access.GUEST) { mapOf("currentRate" to BigDecimal(CASH_RATE)) },
    Route("GET", "v1/me/feedback-prompt", Access.USER) { call -> mapOf("shouldPrompt" to call.user.promptFeedback) },

    // Sign up, log in with an MFA code, password and MFA resets, sessions, log out.
    Route("POST", "v1/user", Access.GUEST) { call ->
      val username = call.require("username").trim()
      if (s.users.any { it.username.equals(username, ignoreCase = true) }) return@Route mapOf("account_creation_status" to "EMAIL_ADDRESS_ALREADY_IN_USE")
      val user = User(s.users.size + 1L, username, call.require("password"), call.param("first_name") ?: "", call.param("last_name") ?: "")
      s.users += user
      credentials(openSession(user, false, call.param("device_name"))) + ("account_creation_status" to "SUCCESS")
    },
    Route("POST", "v1/session", Access.GUEST) { call ->
      if (call.require("grant_type") != "password") throw ApiError(400, "unsupported_grant_type")
      val user = s.users.firstOrNull { it.username.equals(call.require("username").trim(), ignoreCase = true) }
      if (user == null || user.password != call.require("password")) throw ApiError(401, "invalid_grant", "Wrong email or password")
      val remembered = call.param("device_secret")?.let { it in user.rememberedDevices } == true
      call.param("biometric_key")?.let { user.biometricKey = it }
      credentials(openSession(user, !remembered, call.param("device_name")))
    },
    Route("POST", "v1/session/mfa", Access.PENDING_MFA) { call ->
      val session = call.session!!
      if (call.param("resend") == "true") {
        sendCode(session)
        return@Route credentials(session)
      }
      if (session.mfaCode == null || call.param("mfa_token") != session.mfaCode) throw ApiError(401, "invalid_mfa_token", "Wrong code")
      session.mfaCode = null
      call.param("biometric_key")?.let { session.user.biometricKey = it }
      val secret = if (call.param("remember_device") == "true") s.token().also { session.user.rememberedDevices += it } else null
      credentials(session, secret)
    },
    Route("DELETE", "v1/session", Access.PENDING_MFA) { call -> s.sessions.remove(call.session!!.token); ok() },
    Route("GET", "v1/user/should-require-captcha", Access.GUEST) { ok(false) },
    Route("POST", "v1/user/password-reset", Access.GUEST) { call ->
      println("apistub: password reset requested for ${call.require("email_address")}")
      ok()
    },
    Route("GET", "v1/phone/last4", Access.PENDING_MFA) { call ->
      val phone = call.session!!.user.mfaDevices.values.firstOrNull { it.confirmed }?.phoneNumber
        ?: return@Route apiResponse("StringApiResponse", "success" to false) // no phone on file: the app offers support
      sendCode(call.session)
      apiResponse("StringApiResponse", "result" to phone.takeLast(4))
    },
    Route("POST", "v1/user/mfa-devices/add-verified-phone-as-sms-device", Access.PENDING_MFA) { call ->
      val device = call.session!!.user.mfaDevices.values.firstOrNull { it.confirmed } ?: throw ApiError(400, "no_phone", "No phone number on file")
      sendCode(call.session)
      apiResponse("SmsMfaDeviceAddResponse", "mfaDevice" to mapOf("type" to "sms", "id" to device.id, "lastFour" to device.phoneNumber.takeLast(4)), "isValid" to true)
    },
    Route("POST", "v1/users/mfa-devices/{device_id}/reset-mfa-to-sms", Access.PENDING_MFA) { call ->
      val session = call.session!!
      // The device named in the path is not looked up. The body's token is compared only with the
      // session's pending MFA code, so the code that the phone/last4 or add-verified-phone routes
      // sent is what unlocks the session here.
      if (session.mfaCode == null || call.body?.get("token")?.asText() != session.mfaCode) throw ApiError(401, "invalid_mfa_token", "Wrong code")
      session.mfaCode = null
      credentials(session)
    },
    Route("POST", "v1/user/expire-other-active-sessions", Access.USER) { call ->
      s.sessions.values.removeIf { it.user == call.user && it != call.session }
      apiResponse("BooleanApiResponse", "result" to true)
    },
    // Privileged re-login with the biometric key: the nonce that it handed to this session,
    // once, signed (SHA256withECDSA) by the private key of the public key that the user's log-in registered.
    Route("GET", "v1/biometric-challenge", Access.USER) { call -> mapOf("nonce" to s.token().also { call.session!!.nonce = it }) },
    Route("POST", "v1/biometric-re-login", Access.USER) { call ->
      val session = call.session!!
      val nonce = session.nonce ?: throw ApiError(401, "invalid_grant", "No biometric challenge")
      val key = session.user.biometricKey ?: throw ApiError(401, "invalid_grant", "No biometric key")
      val verifier = java.security.Signature.getInstance("SHA256withECDSA").apply {
        initVerify(java.security.KeyFactory.getInstance("EC").generatePublic(java.security.spec.X509EncodedKeySpec(java.util.Base64.getDecoder().decode(key))))
        update(nonce.toByteArray())
      }
      val signature = runCatching { java.util.Base64.getDecoder().decode(call.require("biometric_token")) }.getOrNull()
      if (signature == null || !runCatching { verifier.verify(signature) }.getOrDefault(false)) throw ApiError(401, "invalid_grant", "Bad biometric signature")
      session.nonce = null
      credentials(session)
    },
    Route("GET", "v1/user/login-history", Access.USER) { call ->
      mapOf("userLogins" to call.user.logins.reversed().map { (time, device) ->
        mapOf("time" to time, "ip" to "127.0.0.1", "country" to "", "region" to "", "deviceName" to device)
      })
    },

    // MFA devices.
    Route("POST", "v1/user/mfa-devices/add-sms-device2", Access.USER) { call ->
      val device = MfaDevice(s.id("mfa-device"), call.body?.get("phoneNumber")?.asText() ?: throw ApiError(400, "missing phoneNumber"), s.code())
      call.user.mfaDevices[device.id] = device
      println("apistub: MFA device code for ${device.phoneNumber}: ${device.code}")
      apiResponse("SmsMfaDeviceAddResponse", "mfaDevice" to mapOf("type" to "sms", "id" to device.id, "lastFour" to device.phoneNumber.takeLast(4)), "isValid" to true)
    },
    Route("POST", "v1/users/mfa-devices/{device_id}/confirm", Access.USER) { call ->
      val device = call.user.mfaDevices[call.path["device_id"]] ?: throw ApiError(404, "not_found")
      if (call.body?.get("token")?.asText() != device.code) return@Route apiResponse("MfaDeviceConfirmResponse", "success" to false)
      device.confirmed = true
      device.code = null
      val secret = if (call.body?.get("rememberDevice")?.asBoolean() == true) s.token().also { call.user.rememberedDevices += it } else null
      apiResponse("MfaDeviceConfirmResponse", "deviceSecret" to secret)
    },

    // Dashboard, activity feed, account pages.
    Route("GET", "v1/user/status", Access.USER) { call ->
      mapOf("pathEligibility" to "INVESTING_FIRST",
        "phoneVerificationAuthorizationStatus" to if (call.user.mfaDevices.values.any { it.confirmed }) "VERIFIED" else "UNVERIFIED",
        "applicationCompleted" to call.user.accounts.isNotEmpty(), "missingPathRequirements" to emptyList<Any>())
    },
    Route("GET", "v1/accounts/overviews2", Access.USER) { call ->
      mapOf("overviews" to call.user.accounts.map { overview(call.user, it) } + invitedOverviews(s, call.user, ::overview))
    },
    Route("GET", "v1/accounts/cash", Access.USER) { call -> mapOf("accounts" to call.user.accounts.filter { it.isCash && it.state != "CLOSED" }.map { overview(call.user, it) }) },
    Route("GET", "v1/callouts2", Access.USER) { mapOf("callOuts" to emptyList<Any>()) },
    Route("PUT", "v1/callouts2-string", Access.USER) { mapOf("callOuts" to emptyList<Any>()) },
    // Each offer (the stand-in's settings) is a banner at its location whose text opens its link, until the user dismisses it.
    Route("GET", "v1/merchandise", Access.USER) { call ->
      mapOf("merchandiseByLocation" to s.offers.filterKeys { it !in call.user.dismissedOffers }.mapValues { (location, offer) ->
        mapOf("instance" to mapOf("location" to location, "externalizedId" to location, "templateName" to "offer"),
          "config" to mapOf("type" to "MerchandiseBannerConfig", "isDismissable" to true, "dismissWhenSelected" to false, "theme" to "SUNRISE_SPACE_WHITE_BLURPLE_WHITE",
            "copyItems" to listOf(mapOf("type" to "MerchandiseCopyItemButton", "text" to offer.first, "url" to offer.second, "variant" to "INLINE_CALL_TO_ACTION"))))
      })
    },
    Route("PUT", "v1/merchandise/{instance_id}/dismiss", Access.USER) { call ->
      call.user.dismissedOffers += call.path["instance_id"]!!
      apiResponse("BooleanApiResponse", "result" to true)
    },
    Route("GET", "v1/account-requests/user-editable", Access.USER) { call ->
      mapOf("results" to call.user.accountRequests.map { (id, subtype) -> mapOf("id" to id, "isUserEditable" to true, "subType" to subtype) })
    },
    Route("GET", "v1/account-requests/{account_request_id}", Access.USER) { call ->
      val subtype = call.user.accountRequests[call.path["account_request_id"]] ?: throw ApiError(404, "not_found")
      mapOf("id" to call.path["account_request_id"], "isUserEditable" to true, "subType" to subtype)
    },
    Route("GET", "v1/me", Access.USER) { call ->
      val user = call.user
      val referrals = s.users.count { it.referredBy == user.externalId }
      val phone = user.mfaDevices.values.firstOrNull { it.confirmed }?.phoneNumber
      mapOf("discounts" to mapOf("base" to 0, "referred" to 0, "numReferrals" to referrals, "referralsDiscount" to 0,
          "additionalDiscount" to 0, "total" to 0),
        "affiliateUrl" to "https://localhost/invite/${user.externalId}", "fullName" to "${user.firstName} ${user.lastName}".trim(),
        "emailAddress" to user.username, "userIdExternalized" to user.externalId, "preferredFirstName" to user.firstName,
        "hasExistingPrimary" to user.accounts.isNotEmpty(), "hasBiometricAuth" to (user.biometricKey != null), "formattedLast4DigitsPhoneNumber" to phone?.takeLast(4),
        "userInfoMfaSummary" to mapOf("mfaRequired" to (phone != null), "mfaPhoneNumber" to phone, "nonSmsMfaEnabled" to false),
        "pushNotificationsEnabled" to PUSH_CHANNELS.any { (user.pushSettings[it.first] ?: "ENABLED") == "ENABLED" })
    },
    Route("GET", "v1/activities/global", Access.USER) { call ->
      val since = call.param("since")?.let(::millis) ?: 0
      val before = call.param("before")?.let(::millis) ?: Long.MAX_VALUE
      mapOf("activities" to call.user.activities.filter { it.date in since until before }.reversed()
        .take(call.param("count")?.toIntOrNull() ?: Int.MAX_VALUE).map {
          mapOf("type" to it.type, "headline" to it.headline, "body" to it.body, "date" to it.date, "accountId" to it.accountId,
            "id" to it.id, "transactionAmount" to it.amount)
        })
    },
    Route("GET", "v1/accounts/{account_id}/details2", Access.USER) { call ->
      val a = call.user.account(call.path["account_id"]!!)
      val interest = BigDecimal.ZERO // the stand-in pays no interest
      mapOf("type" to if (a.isCash) "cash-account" else "investment-account", "accountId" to a.id, "accountDisplayName" to a.displayName,
        "accountType" to a.subtype, "accountTypeDisplayName" to a.typeName, "accountValueSummary" to summary(call.user, a),
        "currentRate" to BigDecimal(CASH_RATE), "yearToDateInterestPaid" to interest, "allTimeInterestPaid" to interest,
        "accountReturns" to mapOf("accountTimeWeightedReturn" to 0, "dayTimeWeightedReturn" to 0),
        "passivePlusTierInfo" to passivePlusTierInfo(a),
        "iraEligibleForRothConversion" to a.subtype.startsWith("IRA_TRADITIONAL"), "debitEnabled" to (a.isCash && a.debitCardOrdered), "cashFundSummary" to cashFundSummary(s, call.user, a),
        "categoryEligible" to a.isCash, "cashCategories" to cashCategories(a),
        "jointAccessAccountOwners" to jointOwners(call.user, a),
        "debitAccountStatus" to if (a.isCash && a.state != "CLOSED") debitAccountStatus(a) else null,
        "cashInterestInfo" to if (a.isCash) cashInterestInfo(a) else null)
    },
    Route("GET", "v1/accounts/{account_id}/performance", Access.USER) { call ->
      val a = call.user.account(call.path["account_id"]!!)
      mapOf("accountId" to a.id, "annualReturn" to 0, "numYears" to 0,
        "startDate" to java.time.Instant.ofEpochMilli(a.openedAt).atZone(java.time.ZoneOffset.UTC).toLocalDate().toString())
    },
    Route("PUT", "v1/accounts/{account_id}/nickname", Access.USER) { call ->
      call.user.account(call.path["account_id"]!!).nickname = call.param("nickname")?.takeIf { it.isNotBlank() }
      ok()
    },
    Route("GET", "v1/accounts/{account_id}/cash-interest-info", Access.USER) { call -> cashInterestInfo(call.user.account(call.path["account_id"]!!)) },
    Route("GET", "v1/accounts/{account_id}/all-cash-account-transactions", Access.USER) { call ->
      val a = call.user.account(call.path["account_id"]!!)
      val pending = call.user.transfers.filter { it.accountId == a.id }.map {
        mapOf("id" to it.id, "header" to it.kind.name.lowercase().replace('_', ' ').replaceFirstChar(Char::uppercase),
          "details" to "Pending", "netAmount" to if (it.kind.outgoing) it.amount.negate() else it.amount, "externalIdentifier" to it.id,
          "postedAt" to it.createdAt, "state" to "PENDING", "isCancelable" to true,
          "type" to if (it.kind == TransferKind.CHECK_DEPOSIT) "MOBILE_CHECK_DEPOSIT" else it.kind.name)
      }
      val posted = call.user.activities.filter { it.accountId == a.id }.map {
        mapOf("id" to it.id, "header" to it.headline, "details" to it.body, "postedAt" to it.date, "state" to "POSTED",
          "detailLinkText" to "Report an issue", "detailLinkAction" to "TORTARIX_SUPPORT",
          "netAmount" to if (it.type == "TXN_WITHDRAWAL" || it.type == "TXN_CROSS_ACCOUNT_TRANSFER_OUT") it.amount?.negate() else it.amount)
      }
      mapOf("transactions" to pending + posted.reversed(), "hasMorePostedTransactions" to false)
    },

    // An account's or the user's feed (NOTIFICATIONS), or the blog's posts (BLOGS; kept in ApiState.blogPosts).
    Route("GET", "v1/activities", Access.USER) { call ->
      val since = call.param("since")?.let(::millis) ?: 0
      val before = call.param("before")?.let(::millis) ?: Long.MAX_VALUE
      val account = call.param("account_id")
      val records = when (call.param("feed_filter_type")) {
        "BLOGS" -> s.blogPosts
        "ALL" -> call.user.activities + s.blogPosts
        else -> call.user.activities.filter { account == null || it.accountId == account }
      }
      mapOf("activities" to records.filter { it.date in since until before }.sortedByDescending { it.date }
        .take(call.param("count")?.toIntOrNull() ?: Int.MAX_VALUE).map {
          mapOf("type" to it.type, "headline" to it.headline, "body" to it.body, "date" to it.date, "accountId" to it.accountId,
            "id" to it.id, "transactionAmount" to it.amount, "url" to it.url)
        })
    },

    // Checks need an open cash account; closing one needs it empty; contact us
    // asks whether the user has a cash account and a debit card.
    Route("GET", "v1/debit/check/eligibility", Access.USER) { call ->
      checkEligibility(call.user.accounts.filter { it.isCash && it.state != "CLOSED" })
    },
    Route("GET", "v1/accounts/{account_id}/debit/check/eligibility", Access.USER) { call ->
      checkEligibility(listOf(call.user.account(call.path["account_id"]!!)).filter { it.isCash && it.state != "CLOSED" })
    },
    Route("GET", "v1/cash-account-closure/{account_id}/get-eligibility", Access.USER) { call ->
      val a = call.user.account(call.path["account_id"]!!)
      apiResponse("CashAccountClosureEligibilityResponse", "eligibility" to when {
        !a.isCash -> "INELIGIBLE"
        a.state == "CLOSED" -> "PENDING_CLOSURE"
        a.balance.signum() == 0 && call.user.transfers.none { it.accountId == a.id } -> "ELIGIBLE_ZERO_BALANCE"
        else -> "ELIGIBLE_POSITIVE_BALANCE"
      })
    },
    Route("GET", "v1/user/debit-account-card-status", Access.USER) { call ->
      val cash = call.user.accounts.firstOrNull { it.isCash && it.state != "CLOSED" }
      apiResponse("ContactUsGreenDotStatusResponse", "accountId" to cash?.id, "accountName" to cash?.displayName,
        "status" to when {
          cash == null -> "NO_GD"
          cash.debitCardOrdered -> "GD_WITH_CARD"
          else -> "GD_NO_CARD"
        })
    },

    // What autopilot may move from (cash accounts, linked banks) and to, with the plan's choices once there is one
    // (before one, it would start tomorrow).
    Route("GET", "v1/autopilot/settings", Access.USER) { call ->
      val user = call.user
      val open = user.accounts.filter { it.state != "CLOSED" }
      fun eligible(a: Account) = mapOf("accountId" to a.id, "accountNickname" to a.displayName, "balance" to a.balance,
        "accountName" to a.typeName, "accountSubType" to a.subtype)
      val plan = user.plans.values.lastOrNull { it.state == "ACTIVE" }?.parameters
      val source = plan?.get("sourceAccountRule")
      val threshold = source?.get("minRemainingBalance").num() ?: BigDecimal(SAFE_CASH_THRESHOLD)
      mapOf("internalSourceAccounts" to open.filter { it.isCash }.map {
          mapOf("type" to "AutopilotInternalSourceAccount", "sourceAccountExternalId" to it.id, "balance" to it.balance, "accountName" to it.displayName)
        },
        "externalSourceAccounts" to user.links.filter { it.achState == "ACTIVE" }.map {
          mapOf("type" to "AutopilotExternalSourceAccount", "sourceAccountExternalId" to it.id, "balance" to it.value, "accountName" to it.name,
            "updatedAt" to it.createdAt, "hasAchRelationship" to true)
        },
        "selectedSourceAccountId" to (source?.get("accountId").text() ?: source?.get("externalAccountId").text()),
        "destinationAccounts" to mapOf("minBalanceEligibleDestinationAccounts" to open.filter { it.isCash }.map(::eligible),
          "iraEligibleDestinationAccounts" to open.filter { it.subtype.startsWith("IRA_") }.map(::eligible),
          "generalEligibleDestinationAccounts" to open.filter { !it.isCash }.map(::eligible),
          "eligibleCrossAccountTransfers" to emptyMap<String, Any>()),
        "selectedDestinationAccountId" to plan?.get("destinationAccountRules")?.firstOrNull()?.get("accountId").text(),
        "cashThreshold" to mapOf("projected" to threshold, "maximum" to (open.filter { it.isCash }.map { it.balance } + threshold).max()), "safeCashThreshold" to BigDecimal(SAFE_CASH_THRESHOLD),
        "unsafeCashSelectionContent" to mapOf("message" to "Keep at least ${money(BigDecimal(SAFE_CASH_THRESHOLD))} in cash",
          "learnMoreTitle" to "Why keep cash", "learnMoreBullets" to listOf("Cash covers what comes up before your next paycheck")),
        "selectedFrequency" to plan?.get("recurringFrequency").text(), "selectedStartDate" to (planDate(plan?.get("startDate")) ?: LocalDate.now().plusDays(1)).toString())
    },

    // The institutions that may be linked (see INSTITUTIONS), by name and kind.
    Route("GET", "v1/link/institutions/search", Access.USER) { call ->
      val query = call.param("query").orEmpty().trim()
      val kind = call.param("external_institution_type")
      val found = INSTITUTIONS.filter { (name, kinds) -> name.contains(query, ignoreCase = true) && (kind == null || kind in kinds) }
        .take(call.param("max_results")?.toIntOrNull() ?: Int.MAX_VALUE)
      mapOf("financialInstitutionGroups" to found.map { (name, kinds) -> mapOf("institutionGroupIdentifier" to institutionId(name), "institutionGroupName" to name,
        "institutionGroupLogoIdentifier" to "DEFAULT", "isForTesting" to false, "institutions" to listOf(
          mapOf("institutionIdentifier" to institutionId(name), "institutionName" to name, "vendorIdentifier" to if ("OAUTH" in kinds) OAUTH_VENDOR else LINK_VENDOR,
            "institutionLogoIdentifier" to "DEFAULT", "isLinkable" to true, "isAchEligible" to ("ACH_ELIGIBLE" in kinds), "isOAuth" to ("OAUTH" in kinds))))
      })
    },

    // A joint invite's link, checked for the one who opens it (anyone may, logged in or not).
    Route("GET", "v1/joint-access-invitation/{invitation_token}/validate-accept", Access.GUEST) { call ->
      val invite = s.users.flatMap { it.jointInvites }.firstOrNull { it.token == call.path["invitation_token"] }
      val type = when {
        invite == null -> "InvalidUserJointAccessInvitationAcceptValidationResponse"
        s.now() - invite.sentAt > INVITE_DAYS * 86_400_000L -> "ExpiredJointAccessInvitationAcceptValidationResponse"
        call.session == null || call.session.mfaCode != null -> "PendingUserJointAccessInvitationAcceptValidationResponse"
        call.user.username.equals(invite.email, ignoreCase = true) -> "ValidUserJointAccessInvitationAcceptValidationResponse"
        else -> "InvalidUserJointAccessInvitationAcceptValidationResponse"
      }
      mapOf("type" to type, "inviteExpirationDays" to INVITE_DAYS)
    },

    // Open an account.
    Route("GET", "v1/accounts/cash/account-eligibilities", Access.USER) {
      mapOf("interestRate" to mapOf("currentRate" to BigDecimal(CASH_RATE)), "cashAccountEligibilities" to emptyList<Any>())
    },
    Route("POST", "v1/account-requests/create", Access.USER) { call ->
      val subtype = call.body?.get("accountSubtype")?.asText() ?: "PERSONAL"
      val id = s.id("account-request")
      call.user.accountRequests[id] = subtype
      call.body?.get("managedPortfolioFlavor")?.takeIf { !it.isNull }?.let { call.user.requestFlavors[id] = it.asText() }
      mapOf("accountRequest" to mapOf("id" to id, "isUserEditable" to true, "subType" to subtype,
        "eligiblePortfolioFlavor" to call.user.requestFlavors[id]?.let(::flavor)), "validationResult" to validationResult(call.user, id))
    },
    Route("POST", "v1/account-requests/{account_request_id}/submit-polling", Access.USER) { call ->
      val subtype = call.user.accountRequests.remove(call.path["account_request_id"]) ?: throw ApiError(404, "not_found")
      val account = Account(s.id("account", 11), subtype, s.now())
        .apply { call.user.riskInputs[call.path["account_request_id"]]?.let { riskScore = riskScore(it) } }
        .apply {
          call.user.ladderChoices[call.path["account_request_id"]]?.let {
            ladderMonths = it.path("maxMaturityMonths").asInt()
            it.get("reinvestmentPreferences")?.let { p -> updateReinvestment(call.user, this, p) }
          }
        }
      call.user.accounts += account
      call.user.submittedRequests[call.path["account_request_id"]!!] = account.id
      mapOf("validationErrors" to emptyList<Any>())
    },

    // Transfers.
    Route("GET", "v1/transfers/eligibility", Access.USER) { call -> transferEligibilities(call.user.accounts, null) },
    // The hub opened from one account: what that account takes part in.
    Route("GET", "v1/accounts/{account_id}/transfer-eligibility", Access.USER) { call ->
      transferEligibilities(call.user.accounts, call.user.account(call.path["account_id"]!!))
    },
    Route("POST", "v1/accounts/{account_id}/one-time-deposit", Access.USER) { call ->
      val t = deposit(call, TransferKind.DEPOSIT, call.path["account_id"]!!, call.param("ach_relationship"))
      ok() + mapOf("transferGroupId" to t.id)
    },
    Route("POST", "v1/accounts/{account_id}/recurring-deposit", Access.USER) { call ->
      val account = call.user.account(call.path["account_id"]!!)
      val r = Recurring(s.id("recurring"), account.id, amount(call), call.require("frequency"), LocalDate.parse(call.require("start_date").take(10)),
        call.param("ach_relationship"), call.param("direction") ?: "DEPOSIT")
      call.user.recurring += r
      ok() + mapOf("recurringTransferId" to r.id)
    },
    Route("GET", "v1/transfers/all2", Access.USER) { call ->
      val ids = call.query["account_ids"]?.toSet()
      val user = call.user
      mapOf("pendingTransfers" to user.transfers.filter { ids == null || it.accountId in ids }.map { pendingView(user, it) } +
        user.recurring.filter { ids == null || it.accountId in ids }.map { recurringView(user, it) })
    },
    Route("DELETE", "v1/transfers/{deposit_id}", Access.USER) { call ->
      if (!call.user.transfers.removeIf { it.id == call.path["deposit_id"] && !it.kind.outgoing }) throw ApiError(404, "not_found")
      ok()
    },
    Route("DELETE", "v1/withdrawals/{withdrawal_id}", Access.USER) { call ->
      if (!call.user.transfers.removeIf { it.id == call.path["withdrawal_id"] && it.kind == TransferKind.WITHDRAWAL }) throw ApiError(404, "not_found")
      ok()
    },
    Route("DELETE", "v1/transfers/recurring/{recurring_deposit_id}", Access.USER) { call ->
      if (!call.user.recurring.removeIf { it.id == call.path["recurring_deposit_id"] }) throw ApiError(404, "not_found")
      ok()
    },
    Route("POST", "v1/transfers/recurring/{recurring_deposit_id}", Access.USER) { call ->
      val r = call.user.recurring.firstOrNull { it.id == call.path["recurring_deposit_id"] } ?: throw ApiError(404, "not_found")
      call.param("amount")?.let { r.amount = amount(call) }
      call.param("frequency")?.let { r.frequency = it }
      call.param("start_date")?.let { r.next = LocalDate.parse(it.take(10)) }
      call.param("updated_account_id")?.let { r.accountId = call.user.account(it).id }
      call.param("updated_ach_relationship_id")?.let { r.achRelationshipId = it }
      apiResponse("BooleanApiResponse", "result" to true)
    },
    Route("GET", "v1/withdrawals/parameters", Access.USER) { call ->
      val user = call.user
      mapOf("accounts" to user.accounts.map { a ->
        val available = s.available(user, a).max(BigDecimal.ZERO)
        mapOf("accountId" to a.id, "canWithdraw" to (available.signum() > 0), "canFullWithdrawal" to (available.signum() > 0),
          "displayName" to a.displayName, "subtypeDisplayName" to a.typeName, "displayMarketValue" to a.balance,
          "withdrawalMinimum" to BigDecimal.ONE, "availableForWithdrawal" to available, "availableForFullWithdrawal" to available,
          "hasSsds" to false, "ssdsCash" to 0, "fullWithdrawalRequired" to false, "questionnaire" to mapOf("screen" to "ACH"),
          // An investing account's withdrawal sells an amount or all of it, as a transfer intent's withdrawal
          // instruction does (OneTransfer); a cash account's is the questionnaire's plain ACH withdrawal.
          "eligibleForOneTransfer" to !a.isCash,
          "creditLineState" to "INELIGIBLE", "bankAccounts" to user.links.map { mapOf("achRelationshipId" to it.id, "name" to it.name, "bankName" to it.name, "status" to it.achState) })
      })
    },
    Route("POST", "v1/withdrawals", Access.USER) { call ->
      val user = call.user
      val a = user.account(call.param("accountId") ?: throw ApiError(400, "missing accountId"))
      val full = call.param("isFullAccountWithdrawal") == "true"
      val amount = if (full) s.available(user, a) else amount(call)
      if (amount.signum() <= 0 || amount > s.available(user, a))
        return@Route failed("insufficient_funds", "Not enough money in the account")
      user.transfers += Transfer(s.id("withdrawal"), TransferKind.WITHDRAWAL, a.id, amount, s.now(), call.param("achRelationshipId"))
      ok()
    },
    Route("POST", "v1/accounts/cross-account-transfer", Access.USER) { call ->
      val user = call.user
      val from = user.account(call.require("source_account_id"))
      val to = user.account(call.require("target_account_id"))
      // A Roth conversion without an amount converts all that the IRA holds.
      val amount = if (call.param("amount") == null && call.param("ira_distribution_reason") == "ROTH_CONVERSION") s.available(user, from) else amount(call)
      if (from == to || amount > s.available(user, from)) throw ApiError(400, "insufficient_funds", "Not enough money in the account")
      from.balance -= amount
      to.balance += amount
      s.activity(user, "TXN_CROSS_ACCOUNT_TRANSFER_OUT", "Moved to ${to.displayName}", from.id, amount)
      s.activity(user, "TXN_CROSS_ACCOUNT_TRANSFER_IN", "Moved from ${from.displayName}", to.id, amount)
      ok()
    },
    // A check deposit waits under the app's id until the user accepts it (v1/debit/check/update); its money comes after settleSeconds.
    Route("POST", "v1/debit/check", Access.USER) { call ->
      val user = call.user
      val cash = user.accounts.firstOrNull { it.isCash } ?: throw ApiError(400, "no_cash_account", "A check deposit needs a cash account")
      val id = call.require("mobile_check_deposit_id")
      user.checkDeposits.getOrPut(id) { Transfer(id, TransferKind.CHECK_DEPOSIT, cash.id, amount(call), s.now(), null) }
      apiResponse("MobileCheckDepositResponse", "status" to mapOf("type" to "CheckDepositStatusAccepted", "isInstantFund" to false,
        "fundsAvailableDate" to java.time.LocalDateTime.now().plusSeconds(s.settleSeconds).toLocalDate().toString()))
    },
    Route("GET", "v1/funding/{external_account_id}/wire-instructions", Access.USER) { call ->
      val a = call.user.account(call.path["external_account_id"]!!)
      // Only the account id, the owner's name and the memo vary by account. The bank name, routing
      // number and bank address are the same fixed text for every user and account.
      mapOf("account" to a.id, "accountOwner" to "${call.user.firstName} ${call.user.lastName}".trim(), "memo" to "For ${a.displayName}",
        "bankName" to "Partner Bank", "abaNumber" to "021000021", "address" to "1 Bank Street, New York, NY 10001")
    },

    // Linked outside banks and accounts.
    Route("POST", "v1/funding/ach/create-relationship", Access.USER) { call ->
      val link = Link(s.id("ach"), "Bank ending in ${call.require("account_number").takeLast(4)}", call.param("bank_account_type") ?: "CHECKING", BigDecimal.ZERO, "ach")
      call.user.links += link
      apiResponse("AchRelationshipCreateResponse", "achRelationshipId" to link.id)
    },
    Route("POST", "v1/funding/ach/create-microdeposits-relationship", Access.USER) { call ->
      val number = call.require("account_number")
      // The routing number is checked only for having nine characters; its digits are not
      // validated. The account number is taken as given, so invalidAccountNumber is always false.
      if (call.require("routing_number").length != 9) return@Route mapOf("invalidRoutingNumber" to true, "invalidAccountNumber" to false)
      val link = Link(s.id("ach"), "Bank ending in ${number.takeLast(4)}", call.param("bank_account_type") ?: "CHECKING", BigDecimal.ZERO, "ach")
      link.achState = "PRENOTED"
      // Each of the two micro-deposits is a random whole number of cents from 1 to 99, scaled to
      // dollars (for example, 37 becomes 0.37). Nothing is actually deposited; the amounts are
      // only printed to the log for the tester to type back.
      link.microDeposits = List(2) { BigDecimal(kotlin.random.Random.nextInt(1, 100)).movePointLeft(2) }
      call.user.links += link
      println("apistub: micro-deposits for ${link.id}: ${link.microDeposits!!.joinToString(" and ")}")
      mapOf("invalidRoutingNumber" to false, "invalidAccountNumber" to false, "fundingSource" to mapOf("achRelationshipId" to link.id))
    },
    // The two amounts come in cents (CentsInputView.centsValue).
    Route("POST", "v1/funding/ach/confirm-microdeposits", Access.USER) { call ->
      val link = bank(call.user, call.require("ach_relationship_id")) ?: throw ApiError(404, "not_found")
      val given = listOf(call.require("provided_amount_1"), call.require("provided_amount_2")).map { BigDecimal(it).movePointLeft(2) }
      val matches = link.microDeposits?.let { expected -> given.sorted().zip(expected.sorted()).all { (a, b) -> a.compareTo(b) == 0 } } == true
      if (matches) {
        link.achState = "ACTIVE"
        link.microDeposits = null
      } else link.microDepositFailures++
      ok(matches) + mapOf("maxConfirmationAttemptsAllowed" to 3, "failedConfirmationAttempts" to link.microDepositFailures)
    },
    Route("GET", "v1/funding/ach/ach-relationships", Access.USER) { call ->
      val states = call.query["states"]?.toSet()
      mapOf("achRelationshipsInfo" to call.user.links.filter { it.vendor == "ach" && (states == null || it.achState in states) }.map {
        mapOf("achRelationshipId" to it.id, "status" to it.achState, "nickname" to it.name, "isAwaitingMicroDepositConfirmation" to (it.microDeposits != null))
      })
    },
    // A link made with the user's login at an outside institution (see OutsideLogin); it syncs a while.
    Route("POST", "v1/link/create", Access.USER) { call ->
      val vendor = call.body?.get("vendor")?.asText() ?: throw ApiError(400, "missing vendor")
      val auth = call.body?.get("linkAuthenticationParameters") ?: throw ApiError(400, "missing linkAuthenticationParameters")
      fun answer(field: String, questionId: Int) = auth.get(field)?.textValue()?.takeIf { it.isNotEmpty() }
        ?: auth.get("credentialAnswers")?.firstOrNull { it.get("questionId")?.asInt() == questionId }?.get("answer")?.asText()
      val institution = auth.get("institution")?.asText()
      val login = call.user.outsideLogins[institution]
      if (login == null || login.username != answer("username", 1) || login.password != answer("password", 2)) {
        return@Route mapOf("success" to false, "errors" to mapOf("password" to "The user ID or password is wrong"))
      }
      val link = Link(s.id("link"), INSTITUTIONS.first { institutionId(it.first) == institution }.first, login.subtype, login.value, vendor)
      link.syncingUntil = s.now() + LINK_SYNC_MILLIS
      call.user.links += link
      mapOf("success" to true, "linkId" to link.id)
    },
    Route("GET", "v1/link/status", Access.USER) { call ->
      val ids = call.query["link_ids"]?.toSet()
      mapOf("notifyBrokenLinks" to false, "externalAccountLinkStatuses" to call.user.links.filter { it.vendor != "ach" && (ids == null || it.id in ids) }.map { linkStatus(it) })
    },
    Route("POST", "v1/link/manual", Access.USER) { call ->
      val b = call.body ?: throw ApiError(400, "missing body")
      call.user.links += Link(s.id("link"), b.get("name")?.asText() ?: "Manual asset", b.get("externalAccountSubtype")?.asText() ?: "OTHER",
        b.get("value")?.decimalValue() ?: BigDecimal.ZERO, "MANUAL")
      ok()
    },
    Route("POST", "v1/accounts/external/mortgage", Access.USER) { call ->
      val b = call.body ?: throw ApiError(400, "missing body")
      val link = Link(s.id("link"), b.get("name")?.asText() ?: "Mortgage", "MORTGAGE",
        b.get("remainingValue")?.decimalValue()?.negate() ?: BigDecimal.ZERO, "MANUAL")
      call.user.links += link
      ok() + mapOf("response" to (linkStatus(link)["accounts"] as List<*>).first())
    },
    // A home found by its address; with no estimate to go by, its value is the one the user gives.
    Route("POST", "v1/accounts/external/real-estate", Access.USER) { call ->
      val b = call.body ?: throw ApiError(400, "missing body")
      val value = b.get("manualValue")?.decimalValue()?.takeIf { it.signum() > 0 } ?: return@Route ok(false)
      val link = Link(s.id("link"), b.get("address")?.get("street1")?.asText() ?: throw ApiError(400, "missing address"), "REAL_ESTATE", value, "MANUAL")
      call.user.links += link
      ok() + mapOf("response" to (linkStatus(link)["accounts"] as List<*>).first())
    },
    Route("POST", "v1/accounts/external/link", Access.USER) { call ->
      val asset = call.user.links.firstOrNull { it.id == call.require("assetExternalAccountId") && it.subtype == "REAL_ESTATE" } ?: return@Route ok(false)
      val debts = call.body?.get("debtExternalAccountIds")?.map { id -> call.user.links.firstOrNull { it.id == id.asText() && it.subtype in listOf("MORTGAGE", "HELOC") } }
      if (debts.isNullOrEmpty() || null in debts) return@Route ok(false)
      asset.debtIds += debts.map { it!!.id }
      ok()
    },
    Route("DELETE", "v1/link/{link_id}", Access.USER) { call ->
      if (!call.user.links.removeIf { it.id == call.path["link_id"] }) throw ApiError(404, "not_found")
      ok()
    },
    Route("DELETE", "v1/link/accounts/{external_account_id}", Access.USER) { call ->
      if (!call.user.links.removeIf { it.id == call.path["external_account_id"] && it.vendor != "ach" }) throw ApiError(404, "not_found")
      ok()
    },
    Route("GET", "v1/link/accounts/{external_account_id}/transactions", Access.USER) { call ->
      val link = bank(call.user, call.path["external_account_id"]) ?: throw ApiError(404, "not_found")
      mapOf("transactions" to link.transactions.mapIndexed { i, t -> "${link.id}-$i" to t }.sortedByDescending { it.second.first }.map { (id, t) ->
        val (date, memo, amount) = t
        mapOf("transactionId" to id, "vendorId" to link.vendor, "institutionId" to institutionId(link.name), "institutionIdentifier" to institutionId(link.name),
          "institutionDisplayName" to link.name, "externalAccountId" to link.id, "externalAccountDisplayName" to link.name, "transactionDate" to date.toString(),
          "memo" to memo, "amount" to amount, "prefilledLabel" to if (amount.signum() > 0) "MONEY_IN" else "MONEY_OUT", "useTransferComponent" to false,
          "header" to if (amount.signum() > 0) "Money in" else "Money out")
      }, "transactionCategoryViewsBySubType" to emptyMap<String, Any>(), "shouldShowPrompts" to false)
    },

    Route("POST", "v1/funding/ach/external-account/{external_account_id}", Access.USER) { call ->
      val linked = bank(call.user, call.path["external_account_id"]) ?: throw ApiError(404, "not_found")
      val ach = Link(s.id("ach"), linked.name, "CHECKING", BigDecimal.ZERO, "ach")
      call.user.links += ach
      mapOf("achRelationshipId" to ach.id, "externalAccountId" to linked.id, "name" to ach.name, "bankName" to ach.name, "fundingAccountType" to "CHECKING")
    },
    Route("GET", "v1/funding/ach/sources", Access.USER) { call ->
      val banks = call.user.links.filter { it.vendor == "ach" && it.achState == "ACTIVE" }.map {
        mapOf("achRelationshipId" to it.id, "name" to it.name, "bankName" to it.name, "fundingAccountType" to it.subtype)
      }
      mapOf("accountsAchFundingInfo" to call.user.accounts.filter { it.state != "CLOSED" }.map {
        mapOf("accountDetails" to mapOf("accountId" to it.id, "name" to it.displayName, "minimumDepositAmount" to BigDecimal.ONE,
          "maximumDepositAmount" to MAX_DEPOSIT, "accountType" to it.subtype), "achFundingSources" to banks)
      })
    },

    // Planning (the settings that the app sends are kept and handed back).
    Route("GET", "v1/planning/retirement", Access.USER) { call ->
      retirementPlan(call.user)
    },
    Route("PUT", "v1/planning/retirement", Access.USER) { call ->
      call.user.retirementSettings = com.fasterxml.jackson.databind.ObjectMapper().readTree(call.require("retirement_settings"))
      retirementPlan(call.user)
    },

    // Referrals, rewards, promotions.
    Route("POST", "v1/attach-referral-to-user", Access.USER) { call ->
      val referrer = s.users.firstOrNull { it.externalId == call.require("referral_id") && it != call.user }
        ?: throw ApiError(400, "invalid_referral", "Unknown referral")
      call.user.referredBy = referrer.externalId
      apiResponse("BooleanApiResponse", "result" to true)
    },
    Route("GET", "v1/referrals-hub", Access.USER) { call ->
      mapOf("title" to "Invite friends", "signedInviteAgreement" to ("INVITER" in call.user.agreements), "inviteAgreementUrl" to "https://localhost/legal/invite-agreement",
        "referralStatuses" to s.users.filter { it.referredBy == call.user.externalId }.map { referralStatus(it) })
    },
    Route("GET", "v1/referrals", Access.USER) { call ->
      val invited = s.users.filter { it.referredBy == call.user.externalId }
      val complete = invited.count { it.accounts.any { a -> a.balance.signum() > 0 } }
      mapOf("invitesTotal" to invited.size, "completeTotal" to complete, "progressTotal" to 0, "pendingTotal" to invited.size - complete, "invalidTotal" to 0)
    },
    Route("PUT", "v1/agreements/{agreement_type}/sign", Access.USER) { call -> call.user.agreements += call.path["agreement_type"]!!; ok() },
    // The Invites tab: one category, the user's invites, counted from the users that this user referred.
    Route("GET", "v1/rewards-hub", Access.USER) { call ->
      val invited = s.users.filter { it.referredBy == call.user.externalId }
      val complete = invited.count { it.accounts.any { a -> a.balance.signum() > 0 } }
      fun copy(type: String, text: String) = mapOf("type" to type, "content" to text, "inlineItems" to emptyMap<String, Any>())
      mapOf("title" to "Rewards", "statusCtaText" to "See your invites", "initiallySelectedCategory" to 0,
        "referralStatuses" to invited.map { referralStatus(it) },
        "categories" to listOf(mapOf("title" to "Invite friends", "metricsName" to "invite-friends",
          "icon" to mapOf("type" to "SimpleRewardsHubIcon", "theme" to "SPACE_WHITE_BLURPLE", "icon" to "TREE"),
          "cards" to listOf(mapOf("theme" to "SPACE_WHITE_BLURPLE", "metricsName" to "invites", "impression" to mapOf("targetElement" to "invites"),
            "content" to listOf(mapOf("type" to "RewardsHubHeader", "header" to copy("CopyItemHeader", "Invite friends")),
              mapOf("type" to "RewardsHubParagraph", "style" to "BODY",
                "paragraph" to copy("CopyItemParagraph", "${invited.size} invited, $complete funded an account"))))) + listOfNotNull(coworkerCard(call.user)))))
    },
    Route("POST", "v1/user/redeem-incentive-token", Access.USER) { call ->
      val token = call.require("incentiveToken")
      if (token != boostToken(call.user) || token in call.user.redeemedTokens) return@Route apiResponse("BooleanApiResponse", "success" to false)
      call.user.redeemedTokens += token
      apiResponse("BooleanApiResponse", "result" to true)
    },

    // Notification settings, contact us.
    Route("GET", "v1/user/notification-settings", Access.USER) { call -> pushSettings(call.user) },
    Route("POST", "v1/user/push-notification-setting", Access.USER) { call ->
      val channel = call.require("push_notification_channel")
      if (PUSH_CHANNELS.none { it.first == channel }) throw ApiError(400, "unknown_channel")
      call.user.pushSettings[channel] = call.param("state") ?: "ENABLED"
      pushSettings(call.user)
    },
    Route("POST", "v1/user/contact-us", Access.USER) { call ->
      call.user.contactMessages.add(call.body ?: throw ApiError(400, "missing body"))
      println("apistub: contact message from ${call.user.username}: ${call.body}")
      apiResponse("BooleanApiResponse", "result" to true)
    },
    Route("POST", "v1/contact-us", Access.GUEST) { call ->
      s.guestMessages.add(call.body ?: throw ApiError(400, "missing body"))
      println("apistub: contact message from a guest: ${call.body}")
      apiResponse("BooleanApiResponse", "result" to true)
    },

    // The managed portfolio's risk score and plan (the stand-in knows no funds, so the
    // plan lists no asset allocations), and where a bond ladder's money may go.
    Route("GET", "v1/accounts/{account_id}/recommended-asset-allocation-plan", Access.USER) { call ->
      val a = call.user.account(call.path["account_id"]!!)
      val flavor = call.param("managed_portfolio_flavor") ?: "CORE"
      mapOf("assetAllocations" to recommendedAllocations(), "saaModel" to if (a.subtype.startsWith("IRA_")) "SAA202105_IRA" else "SAA202105_TAX",
        "recommendedRiskScore" to recommendedRiskScore(call.user, a), "managedPortfolioFlavor" to flavor,
        "eligiblePortfolioFlavor" to flavor(flavor))
    },
    Route("POST", "v1/accounts/{account_id}/allocation-update", Access.USER) { call ->
      val a = call.user.account(call.path["account_id"]!!)
      (call.body?.get("selectedRiskScore") ?: call.body?.get("riskScore"))?.decimalValue()?.let {
        if (it < BigDecimal.ZERO || it > BigDecimal.TEN) throw ApiError(400, "invalid_risk_score", "The risk score runs from 0 to 10")
        if (call.body?.get("applyUpdate")?.asBoolean() != false) a.riskScore = it
      }
      call.body?.get("reinvestmentPreferences")?.let { updateReinvestment(call.user, a, it) }
      call.body?.get("maxMaturityMonths")?.let { updateLadderLength(a, it.asInt()) }
      apiResponse("AllocationUpdateResponse")
    },
    Route("GET", "v1/bond-ladder-destination-accounts", Access.USER) { call ->
      val open = call.user.accounts.filter { it.state != "CLOSED" && it.kind != "bond-ladder-account" }.map {
        mapOf("accountId" to it.id, "accountNickname" to it.displayName, "balance" to it.balance, "accountName" to it.typeName, "accountSubType" to it.subtype,
          "institutionDisplayName" to "Tortarix")
      }
      mapOf("destinationAccounts" to mapOf("generalEligibleDestinationAccounts" to open,
        "iraEligibleDestinationAccounts" to open.filter { (it["accountSubType"] as String).startsWith("IRA_") },
        "eligibleCrossAccountTransfers" to call.user.accounts.filter { it.kind == "bond-ladder-account" }.associate { it.id to open.map { o -> o["accountId"] } }))
    },

    // Stock portfolios (see INSTRUMENTS): adding a stock names it in the portfolio, it buys nothing.
    Route("GET", "v1/stock-portfolios/{stock_portfolio_id}/dashboard-overview", Access.USER) { call ->
      val a = stockAccount(call.user, call.path["stock_portfolio_id"])
      val cash = a.balance - a.holdings.values.fold(BigDecimal.ZERO, BigDecimal::add)
      fun percent(v: BigDecimal) = if (a.balance.signum() == 0) 0 else (v * BigDecimal(100)).divide(a.balance, 0, java.math.RoundingMode.HALF_UP).toInt()
      mapOf("stockPortfolioOverview" to portfolio(call.user, a), "stockAccountCashBalance" to cash, "accountIsDisabled" to (a.state == "CLOSED"),
        "assetOverviews" to a.holdings.map { (symbol, value) ->
          val id = INSTRUMENTS.entries.first { it.value.symbol == symbol }.key
          mapOf("instrumentId" to id, "symbol" to symbol, "displayName" to INSTRUMENTS.getValue(id).name, "currentAllocationPercentage" to percent(value),
            "marketValue" to value, "isDeletable" to (value.signum() == 0), "overviewType" to "SUPPORTED_INSTRUMENT",
            "numSharesHeld" to value.divide(INSTRUMENTS.getValue(id).price, 5, java.math.RoundingMode.HALF_UP), "costBasis" to value,
            "unrealizedGainOrLossDollars" to BigDecimal.ZERO, "unrealizedGainOrLossPercentage" to BigDecimal.ZERO)
        } + mapOf("symbol" to "CASH", "displayName" to "Cash", "currentAllocationPercentage" to percent(cash), "marketValue" to cash, "overviewType" to "CASH"))
    },
    Route("POST", "v1/stock-portfolios/{stock_portfolio_id}/add-stocks", Access.USER) { call ->
      val a = stockAccount(call.user, call.path["stock_portfolio_id"])
      val ids = call.body?.get("instrumentIdsToAdd")?.map { it.asLong() }.orEmpty()
      for (id in ids) a.holdings.putIfAbsent((INSTRUMENTS[id] ?: throw ApiError(404, "unknown_instrument", "No instrument $id")).symbol, BigDecimal.ZERO)
      apiResponse("AccountAddStocksToStockPortfolioResponse")
    },
    Route("POST", "v1/stock-portfolios/move-stock", Access.USER) { call ->
      val from = stockAccount(call.user, call.param("sourceStockPortfolioId"))
      val to = stockAccount(call.user, call.param("destinationStockPortfolioId"))
      val symbol = INSTRUMENTS[call.require("instrumentId").toLong()]?.symbol ?: throw ApiError(404, "unknown_instrument")
      val value = from.holdings.remove(symbol) ?: throw ApiError(400, "not_held", "The portfolio does not hold $symbol")
      from.balance -= value
      to.balance += value
      to.holdings[symbol] = (to.holdings[symbol] ?: BigDecimal.ZERO) + value
      apiResponse("BooleanApiResponse", "result" to true)
    },
    // What a holding's sheet and its moves ask. A portfolio with a transfer pending moves nothing in or out; one with a
    // withdrawal pending is selling (the stand-in counts no day trades). A holding leaves only with no money in it.
    Route("GET", "v1/stock-portfolios/{stock_portfolio_id}/liquidation-parameters", Access.USER) { call ->
      val a = stockAccount(call.user, call.path["stock_portfolio_id"])
      mapOf("hasPendingLiquidation" to call.user.transfers.any { it.accountId == a.id && it.kind.outgoing }, "hasRiskOfPatternDayTrade" to false)
    },
    Route("GET", "v1/stock-portfolios/{stock_portfolio_id}/move-destinations", Access.USER) { call ->
      val from = stockAccount(call.user, call.path["stock_portfolio_id"])
      if (INSTRUMENTS[call.require("instrument_id").toLong()]?.symbol !in from.holdings) throw ApiError(400, "not_held")
      fun settled(a: Account) = call.user.transfers.none { it.accountId == a.id }
      apiResponse("GetStockPortfolioMovableDestinationsResponse", "isMoveEligible" to settled(from), "stockPortfolioMovableDestinations" to
        call.user.accounts.filter { it != from && it.kind == "stock-portfolio-account" && it.state != "CLOSED" }.map { to ->
          mapOf("stockPortfolioExternalId" to to.id, "displayName" to to.displayName, "marketValue" to to.balance, "isEligible" to settled(to),
            "instrumentIds" to INSTRUMENTS.filterValues { it.symbol in to.holdings }.keys, "shortenedAccountTypeDisplayName" to to.typeName,
            "stockPortfolioIconIdentifier" to mapOf("type" to "StockPortfolioIconIdentifier"))
        })
    },
    Route("PUT", "v1/stock-portfolios/remove-instruments", Access.USER) { call ->
      val a = stockAccount(call.user, call.param("stockPortfolioId"))
      val symbols = call.body?.get("instrumentIds")?.map { INSTRUMENTS[it.asLong()]?.symbol ?: throw ApiError(404, "unknown_instrument") }.orEmpty()
      symbols.firstOrNull { (a.holdings[it] ?: throw ApiError(400, "not_held", "The portfolio does not hold $it")).signum() != 0 }
        ?.let { throw ApiError(400, "not_deletable", "$it still holds money; sell it first") }
      a.holdings.keys -= symbols.toSet()
      mapOf("success" to true)
    },
    Route("GET", "v1/instruments/assets-to-explore/{explore_asset_id}/asset-details", Access.USER) { call ->
      val id = call.path["explore_asset_id"]!!.toLongOrNull()
      val i = INSTRUMENTS[id] ?: throw ApiError(404, "not_found")
      mapOf("isDirectIndexing" to false, "displayedAsset" to mapOf("exploreAssetId" to id, "instrumentId" to id, "displayName" to i.name,
        "symbol" to i.symbol, "price" to i.price, "assetClass" to i.assetClass, "assetClassInfo" to classInfo(i)))
    },
    // Search by symbol or name.
    Route("GET", "v1/instruments/assets-to-explore/search", Access.USER) { call ->
      val term = call.param("search_term").orEmpty().trim()
      val wanted = call.param("search_type") ?: "ALL_SEARCH_RESULTS"
      mapOf("searchResults" to INSTRUMENTS.filter { (_, i) -> wanted in searchTypes(i) && term.isNotEmpty() && (i.symbol.startsWith(term, true) || i.name.contains(term, true)) }
        .map { (id, i) -> exploreAsset(id, i) })
    },
    // The Explore tab: the stand-in's collections of its instruments (see COLLECTIONS), each
    // instrument as trending with the collections that hold it, and the managed portfolios on offer.
    Route("GET", "v1/curated-stock-collections/sections", Access.USER) {
      mapOf("curatedStockCollectionSections" to listOf(collectionSection(COLLECTIONS.keys)))
    },
    // A collection's page: its investments, what the list is, and the other collections that hold an asset class that it holds.
    Route("GET", "v1/curated-stock-collections/{stock_collection_id}", Access.USER) { call ->
      val id = call.path["stock_collection_id"]!!.toLongOrNull()?.takeIf { it in COLLECTIONS } ?: throw ApiError(404, "not_found")
      val (title, _, instruments) = COLLECTIONS.getValue(id)
      val classes = instruments.map { INSTRUMENTS.getValue(it).assetClass }.toSet()
      mapOf("curatedStockCollection" to collection(id), "totalStocksCount" to instruments.size, "assetOverviews" to collection(id)["assetOverviews"],
        "disclosure" to "$title lists ${instruments.size} investments at their prices of ${LocalDate.now()}; it is not advice to buy them.",
        "relatedCollectionsPills" to COLLECTIONS.filter { (other, c) -> other != id && c.third.any { INSTRUMENTS.getValue(it).assetClass in classes } }
          .map { (other, c) -> mapOf("curatedStockCollectionId" to other, "title" to c.first, "collectionIconIdentifier" to mapOf("type" to "StockPortfolioIconIdentifier")) })
    },
    // An investment's sheet on a collection's page: its details, and why the collection holds it (404 for one it doesn't).
    // The stand-in's prices never move (see INSTRUMENTS), so the investment has gained nothing over a day or three years.
    Route("GET", "v1/assets-to-explore/{explore_asset_id}/curated-stock-collections/{stock_collection_id}", Access.USER) { call ->
      val (title, description, instruments) = COLLECTIONS[call.path["stock_collection_id"]!!.toLongOrNull()] ?: throw ApiError(404, "not_found")
      val id = call.path["explore_asset_id"]!!.toLongOrNull()?.takeIf { it in instruments } ?: throw ApiError(404, "not_found")
      val i = INSTRUMENTS.getValue(id)
      mapOf("assetDetails" to mapOf("exploreAssetId" to id, "instrumentId" to id, "displayName" to i.name, "symbol" to i.symbol, "price" to i.price,
          "assetClass" to i.assetClass, "assetClassInfo" to classInfo(i), "supportedAsStock" to !i.name.endsWith("ETF")),
        "oneDayPerformance" to BigDecimal.ZERO, "threeYearPerformance" to BigDecimal.ZERO,
        "whyAssetInCollectionDescription" to "${i.name} is one of the ${instruments.size} investments of $title (${description.lowercase()}), " +
          "for its ${classInfo(i)["displayName"]!!.lowercase()}.")
    },
    Route("GET", "v1/instruments/assets-to-explore/trending", Access.USER) {
      mapOf("header" to "Trending", "trendingAssetsAndCollections" to INSTRUMENTS.map { (id, i) ->
        mapOf("assetOverview" to mapOf("exploreAssetResult" to exploreAsset(id, i), "price" to i.price),
          "curatedStockCollectionSection" to collectionSection(COLLECTIONS.filterValues { id in it.third }.keys))
      })
    },
    Route("GET", "v1/managed-portfolio-flavors", Access.GUEST) {
      mapOf("eligiblePortfolioFlavors" to FLAVORS.map { (flavor, title) ->
        mapOf("flavor" to flavor, "managedPortfolioFlavor" to flavor, "title" to title, "description" to "$title portfolio",
          "imageUrl" to "", "desktopImageUrl" to "", "infoBullets" to emptyList<Any>(), "portfolioBackgroundColor" to "SPACE")
      })
    },

    // Tax-loss harvesting tier, stock exclusions.
    Route("GET", "v1/accounts/{account_id}/tlh", Access.USER) { call ->
      val a = call.user.account(call.path["account_id"]!!)
      mapOf("accountId" to a.id, "isTaxableAccount" to !a.subtype.startsWith("IRA_"),
        "currentTier" to mapOf("type" to a.tlhTier, "tierDescription" to a.tlhTier.lowercase().replace('_', ' ')))
    },
    Route("PUT", "v1/accounts/{account_id}/tlh", Access.USER) { call ->
      val a = call.user.account(call.path["account_id"]!!)
      a.tlhTier = call.require("tier")
      if (call.param("update_stock_exclusion_list") == "true") {
        call.user.restrictedSymbols.clear()
        call.user.restrictedSymbols += call.form["stock_exclusions"].orEmpty().map { it.uppercase() }
      }
      ok()
    },
    Route("GET", "v1/restricted-instruments-2", Access.USER) { call ->
      mapOf("myRestrictedInstruments" to call.user.restrictedSymbols.map(::instrumentReference))
    },
    Route("PUT", "v1/restricted-instruments/{restricted_symbol}/add", Access.USER) { call ->
      call.user.restrictedSymbols += call.path["restricted_symbol"]!!.uppercase()
      mapOf("instruments" to call.user.restrictedSymbols.map(::instrumentReference))
    },
    Route("DELETE", "v1/restricted-instruments/{restricted_symbol}/remove", Access.USER) { call ->
      call.user.restrictedSymbols -= call.path["restricted_symbol"]!!.uppercase()
      mapOf("instruments" to call.user.restrictedSymbols.map(::instrumentReference))
    },

    // Risk answers, tax questions, pre-funded accounts.
    Route("GET", "v1/accounts/{account_id}/tax-questionnaire", Access.USER) { call ->
      call.user.account(call.path["account_id"]!!)
      // The account is looked up only so that an unknown id fails. Every account gets an empty
      // list of tax requirements.
      mapOf("requirements" to emptyList<Any>())
    },
    Route("GET", "v1/accounts/{account_id}/prefunded", Access.USER) { call ->
      val a = call.user.account(call.path["account_id"]!!)
      mapOf("accountState" to a.state, "isFirstAccount" to (call.user.accounts.first() == a), "tasks" to microDepositTasks(call.user) + documentTasks(call.user, a))
    },

    // SMS check for withdrawals, checks, debit card, cash account closure.
    Route("POST", "v1/send-sms-verification", Access.USER) { call ->
      val device = call.user.mfaDevices.values.firstOrNull { it.confirmed } ?: throw ApiError(400, "no_phone", "No phone number on file")
      call.user.verificationCode = s.code()
      println("apistub: verification code for ${device.phoneNumber}: ${call.user.verificationCode}")
      apiResponse("MfaVerificationResponse", "state" to "PENDING", "device" to mapOf("type" to "sms", "id" to device.id, "lastFour" to device.phoneNumber.takeLast(4)))
    },
    Route("POST", "v1/confirm-mfa-verification", Access.USER) { call ->
      val matches = call.user.verificationCode != null && call.body?.get("token")?.asText() == call.user.verificationCode
      if (matches) { call.user.verificationCode = null; call.user.transfers.find { it.id == call.body?.get("context")?.get("withdrawalId")?.asText() }?.pendingAction = null }
      // A wrong code leaves the check pending, for another try; with no code sent, there is nothing to confirm.
      apiResponse("MfaVerificationResponse", "success" to matches,
        "state" to if (matches) "CONFIRMED" else if (call.user.verificationCode != null) "PENDING" else "REJECTED")
    },
    Route("POST", "v1/address/verify", Access.USER) { call ->
      mapOf("status" to "EXACT_MATCH", "exactMatch" to (call.body ?: throw ApiError(400, "missing body")))
    },
    Route("POST", "v1/accounts/{account_id}/create-check-payment-async", Access.USER) { call ->
      val user = call.user
      val a = user.account(call.path["account_id"]!!)
      val amount = call.body?.get("amount")?.decimalValue()?.takeIf { it.signum() > 0 } ?: throw ApiError(400, "invalid_amount")
      if (amount > s.available(user, a)) return@Route apiResponse("CheckPaymentRequestSubmitResponse", "success" to false, "errors" to listOf(mapOf("message" to "Not enough money in the account")))
      val t = Transfer(s.id("check-payment"), TransferKind.CHECK_PAYMENT, a.id, amount, s.now(), null)
      user.transfers += t
      apiResponse("CheckPaymentRequestSubmitResponse", "checkPaymentScheduleId" to t.id, "shouldPoll" to true)
    },
    Route("POST", "v1/accounts/{account_id}/cancel-client-transfer", Access.USER) { call ->
      if (!call.user.transfers.removeIf { it.accountId == call.path["account_id"] && it.id == call.require("external_identifier") })
        throw ApiError(404, "not_found")
      apiResponse("BooleanApiResponse", "result" to true)
    },
    Route("PUT", "v1/debit-card/lock", Access.USER) { call ->
      val a = call.user.account(call.require("account_id")).apply { debitCardLocked = true }
      apiResponse("DebitAccountStatusResponse", "status" to debitAccountStatus(a))
    },
    Route("POST", "v1/accounts/{account_id}/order-debit-card", Access.USER) { call ->
      val a = call.user.account(call.path["account_id"]!!)
      if (!a.isCash) throw ApiError(400, "not_a_cash_account")
      a.debitCardOrdered = true
      apiResponse("DebitAccountStatusResponse", "status" to debitAccountStatus(a))
    },
    Route("POST", "v1/debit-account-requests/create", Access.USER) { call ->
      val a = call.user.account(call.require("accountId")).takeIf { it.isCash && !it.debitUpgraded } ?: throw ApiError(400, "not_eligible", "This account can't be upgraded")
      apiResponse("DebitAccountRequestCreateResponse", "request" to debitRequest(s, a))
    },
    Route("POST", "v1/cash-account-closure/{account_id}/close", Access.USER) { call ->
      val a = call.user.account(call.path["account_id"]!!)
      if (a.balance.signum() != 0 || call.user.transfers.any { it.accountId == a.id }) throw ApiError(400, "balance_not_zero", "Move the money out first")
      a.state = "CLOSED"
      apiResponse("BooleanApiResponse", "result" to true)
    },

    // Outside brokerage transfer, line of credit, joint invite, coworker referral.
    // A transfer intent is a sequence of steps that the stand-in derives from what has been
    // answered: source (accounts and linked banks), destination, amount, review; submit moves the money
    // between own accounts at once, or makes a pending deposit or withdrawal when a linked bank is one side.
    // A single-holding intent sells that much of a stock out of its source portfolio (turning it into the cash
    // that moves), or buys that much of it in its destination portfolio with the cash that comes in.
    Route("POST", "v1/transfer-intents", Access.USER) { call ->
      val intent = Intent(s.id("intent")).also { call.user.intents[it.id] = it }
      val context = call.body?.get("transferIntentContext")
      intent.wire = context?.get("type")?.asText() == "WireTransferIntentContext"
      if (context != null && context.get("type")?.asText() in listOf("CrossAccountTransferIntentContext", "WithdrawalTransferIntentContext")) {
        intent.sourceId = context.get("sourceId")?.takeUnless { it.isNull }?.asText()
        intent.destinationId = context.get("destinationId")?.takeUnless { it.isNull }?.asText()?.takeIf { intent.sourceId != null }
      }
      if (context?.get("type")?.asText() == "AutomatedAccountClosureTransferIntentContext") {
        intent.sourceId = call.user.account(context.get("sourceId").asText()).id
        intent.closesSource = true
      }
      if (context?.get("type")?.asText() == "SingleHoldingTransferIntentContext") {
        intent.sourceId = context.get("sourceId").text()?.let { stockAccount(call.user, it).id }
        intent.destinationId = context.get("destinationId").text()?.let { stockAccount(call.user, it).id }.takeIf { intent.sourceId == null }
        intent.holding = context.get("instrumentId").num()?.let { INSTRUMENTS[it.toLong()]?.symbol ?: throw ApiError(404, "unknown_instrument") }
        intent.sells = intent.holding != null && intent.sourceId != null
      }
      apiResponse("TransferIntentResponse", "transferIntent" to intentView(call.user, intent))
    },
    Route("GET", "v1/transfer-intents/{transfer_intent_id}", Access.USER) { call ->
      apiResponse("TransferIntentResponse", "transferIntent" to intentView(call.user, intent(call)))
    },
    Route("POST", "v1/transfer-intents/{transfer_intent_id}/steps", Access.USER) { call ->
      val user = call.user
      val intent = intent(call)
      val body = call.body ?: throw ApiError(400, "invalid_request", "missing step payload")
      when (body.get("type")?.asText()) {
        "SelectSourceTransferIntentStepPayload" -> {
          val source = body.get("sourceId").asText().also { side(user, it) }
          if (!intent.buys) intent.destinationId = null
          else if (source == intent.destinationId) throw ApiError(400, "invalid_source", "Choose another source")
          intent.sourceId = source
          intent.amount = null
        }
        "SelectDestinationTransferIntentStepPayload" -> {
          val destination = body.get("destinationId").asText()
          if (destination == intent.sourceId || side(user, destination) is Link && side(user, intent.sourceId!!) is Link)
            throw ApiError(400, "invalid_destination", "Choose another destination")
          intent.destinationId = destination
        }
        "SetGeneralDepositInstructionTransferIntentStepPayload", "SetGeneralWithdrawalInstructionTransferIntentStepPayload" -> {
          val source = side(user, intent.sourceId ?: throw ApiError(400, "no_source"))
          val held = (source as? Account)?.holdings?.get(intent.holding) ?: BigDecimal.ZERO
          val available = (source as? Account)?.let { if (intent.sells) held else s.available(user, it) }
          val amount = (if (body.get("liquidationType").text() == "FULL" && available != null) available else body.get("amount")?.decimalValue())
            ?.takeIf { it.signum() > 0 } ?: throw ApiError(400, "invalid_amount", "amount must be positive")
          if (available != null && amount > available) return@Route apiResponse("TransferIntentResponse", "success" to false, "errors" to listOf(
            if (intent.sells) mapOf("key" to "insufficient_holding", "message" to "${intent.holding} is worth only ${money(held)} in the portfolio")
            else mapOf("key" to "insufficient_funds", "message" to "Not enough money in the account")), "transferIntent" to intentView(user, intent))
          intent.amount = amount
        }
        "RecipientDetailsTransferIntentStepPayload" -> intent.recipient = body.takeIf { !it["name"].text().isNullOrBlank() && it["address"]?.isObject == true }
          ?: throw ApiError(400, "invalid_recipient", "A wire needs the recipient's name and address")
        "BankDetailsTransferIntentStepPayload" -> intent.bank = body.takeIf { it["routingNumber"].text()?.length == 9 && !it["accountNumber"].text().isNullOrBlank() }
          ?: throw ApiError(400, "invalid_bank", "A wire needs the bank's routing number and the account number")
        "PreliminaryReviewTransferIntentStepPayload" -> Unit
        else -> throw ApiError(400, "unsupported_step", "step ${body.get("type")} is not supported here")
      }
      apiResponse("TransferIntentResponse", "transferIntent" to intentView(user, intent))
    },
    Route("POST", "v1/transfer-intents/{transfer_intent_id}/submit", Access.USER) { call ->
      val user = call.user
      val intent = intent(call)
      val amount = intent.amount?.takeIf { intent.status == "PREPARING" } ?: throw ApiError(400, "incomplete_intent", "The transfer is not ready")
      val from = side(user, intent.sourceId!!)
      val to = intent.destinationId?.let { side(user, it) }
      val transfer = when {
        to == null -> Transfer(s.id("wire"), TransferKind.WITHDRAWAL, (from as Account).id, amount, s.now(), null)
        from is Account && to is Account -> {
          if (amount > s.available(user, from)) return@Route mapOf("type" to "SubmitTransferIntentResponse", "success" to false,
            "errors" to listOf(mapOf("key" to "insufficient_funds", "message" to "Not enough money in the account")))
          from.balance -= amount
          to.balance += amount
          s.activity(user, "TXN_CROSS_ACCOUNT_TRANSFER_OUT", "Moved to ${to.displayName}", from.id, amount)
          s.activity(user, "TXN_CROSS_ACCOUNT_TRANSFER_IN", "Moved from ${from.displayName}", to.id, amount)
          null
        }
        to is Account -> Transfer(s.id("deposit"), TransferKind.DEPOSIT, to.id, amount, s.now(), (from as Link).id)
        else -> Transfer(s.id("withdrawal"), TransferKind.WITHDRAWAL, (from as Account).id, amount, s.now(), (to as Link).id)
      }
      transfer?.let { user.transfers += it }
      val portfolio = (if (intent.sells) from else to) as? Account
      intent.holding?.let { symbol -> portfolio!!.holdings[symbol] = (portfolio.holdings[symbol] ?: BigDecimal.ZERO) + if (intent.sells) -amount else amount }
      intent.status = "SUBMITTED"
      val activity = transferActivity(user, intent) + mapOf("type" to "CreatedTransferActivity",
        "transferId" to (transfer?.id ?: intent.id), "cancelable" to (transfer != null), "editable" to false,
        "status" to if (transfer == null) "COMPLETE" else "PENDING", "transferType" to if (transfer == null) "CROSS_ACCOUNT" else transfer.kind.name)
      if (intent.closesSource) (from as Account).state = "CLOSED"
      mapOf("type" to "SubmitTransferIntentResponse", "success" to true, "errors" to emptyList<Any>(), "activity" to activity,
        "activities" to listOf(activity), "header" to "Transfer submitted", "merchandisingSlots" to emptyList<Any>())
    },
    // Autopilot plans. A plan is kept as sent and run by process-plan: the conditional source
    // rule gives what stands above its minimum remaining balance (an unconditional one a fixed pull from a
    // linked bank), and the destination rules take from it in order: minimum tops up, fixed and fractional
    // take their share, remainder takes the rest.
    Route("POST", "v1/autopilot/create-plan", Access.USER) { call -> createPlan(s, call) },
    Route("PUT", "v1/deposit-plan", Access.USER) { call -> createPlan(s, call) },
    Route("PUT", "v1/deposit-plan/{deposit_plan_id}", Access.USER) { call ->
      val plan = plan(call, call.path["deposit_plan_id"])
      plan.parameters = checkPlan(call.user, call.body)
      mapOf("success" to true, "depositPlanView" to planView(s, plan))
    },
    Route("GET", "v1/deposit-plan", Access.USER) { call ->
      val states = call.query["states"].orEmpty()
      mapOf("depositPlanViews" to call.user.plans.values.filter { states.isEmpty() || it.state in states }.map { planView(s, it) })
    },
    Route("DELETE", "v1/deposit-plan", Access.USER) { call -> plan(call, call.param("depositPlanId")).state = "DELETED"; ok() },
    Route("PUT", "v1/autopilot/refresh", Access.USER) { call ->
      planView(s, call.user.plans.values.lastOrNull { it.state == "ACTIVE" } ?: throw ApiError(404, "not_found", "no autopilot plan"))
    },
    Route("PUT", "v1/autopilot/process-plan/{deposit_plan_id}", Access.USER) { call ->
      val plan = plan(call, call.path["deposit_plan_id"]).takeIf { it.state == "ACTIVE" } ?: throw ApiError(400, "inactive_plan")
      runPlan(s, call.user, plan)
      planView(s, plan)
    },
    Route("PUT", "v1/autopilot/eligible-source-accounts", Access.USER) { call ->
      val user = call.user
      mapOf("eligibleInternalSourceAccounts" to user.accounts.filter { it.isCash && it.state != "CLOSED" }.map {
        mapOf("type" to "AutopilotInternalSourceAccount", "sourceAccountExternalId" to it.id, "balance" to it.balance, "accountName" to it.displayName)
      }, "eligibleExternalSourceAccounts" to user.links.filter { it.achState == "ACTIVE" }.map {
        mapOf("type" to "AutopilotExternalSourceAccount", "sourceAccountExternalId" to it.id, "balance" to it.value, "accountName" to it.name)
      })
    },
    Route("GET", "v1/autopilot/dashboard-info", Access.USER) { call ->
      val has = call.user.plans.values.any { it.state == "ACTIVE" }
      mapOf("hasAutopilotPlan" to has, "dashboardCardTitle" to "Autopilot", "minimizedDashboardCardTitle" to "Autopilot",
        "dashboardCardSubtitle" to if (has) "Your plan is on" else "Move money automatically",
        "dashboardCardCta" to if (has) "View plan" else "Get started", "gettingStartedTitle" to "How autopilot works",
        "gettingStartedBullets" to listOf("Pick where money comes from", "Pick where it goes", "Autopilot moves it on schedule"))
    },
    Route("GET", "v1/autopilot/activities", Access.USER) { call ->
      val since = call.param("since")?.let(::millis) ?: 0L
      mapOf("since" to since, "showDetails" to call.user.autopilotDetails, "activities" to call.user.activities
        .filter { it.type == "TXN_AUTOPILOT_TRANSFER" && it.date >= since }.map {
          mapOf("type" to "AutopilotTransferActivity", "header" to it.headline, "subheader" to it.body, "at" to it.date)
        })
    },
    Route("POST", "v1/account-transfers", Access.USER) { call ->
      val a = call.user.account(call.body?.get("accountId")?.asText() ?: throw ApiError(400, "missing accountId"))
      val id = s.id("account-transfer")
      s.activity(call.user, "TXN_ACCOUNT_TRANSFER_IN_FLIGHT", "Transfer from another brokerage requested", a.id, null)
      ok() + mapOf("response" to mapOf("accountTransferId" to id, "expectedCompletionDate" to s.now() + 7 * 86_400_000L))
    },
    Route("POST", "v1/loan/originate", Access.USER) { call ->
      val b = call.body ?: throw ApiError(400, "missing body")
      val a = call.user.account(b.get("accountId")?.asText() ?: throw ApiError(400, "missing accountId"))
      val amount = b.get("amount")?.decimalValue()?.takeIf { it.signum() > 0 } ?: throw ApiError(400, "invalid_amount")
      if (amount > a.balance - a.loanPrincipal) throw ApiError(400, "over_limit", "The line of credit is at most the account value")
      a.loanPrincipal += amount
      s.activity(call.user, "TXN_LOAN_CREDIT_WITHDRAWAL", "Line of credit withdrawal", a.id, amount)
      ok()
    },
    Route("POST", "v1/joint-access-invite/send2", Access.USER) { call ->
      val b = call.body ?: throw ApiError(400, "missing body")
      val a = call.user.account(b.get("accountId")?.asText() ?: throw ApiError(400, "missing accountId"))
      val email = b.get("email")?.asText() ?: throw ApiError(400, "missing email")
      val invite = JointInvite(s.token(), a.id, email, s.now())
      call.user.jointInvites += invite
      println("apistub: joint account invite for ${a.id} sent to $email: token ${invite.token}")
      apiResponse("JointAccessInviteSubmissionResponse", "invitationId" to invite.token)
    },
    Route("POST", "v1/joint-access-invite/{account_id}/confirm-with-agreements", Access.USER) { call ->
      val owner = s.users.firstOrNull { u -> u.jointInvites.any { it.accountId == call.path["account_id"] && it.email.equals(call.user.username, true) } }
        ?: throw ApiError(404, "no_invite", "No invite for this account")
      val account = owner.account(call.path["account_id"]!!)
      owner.jointInvites.removeIf { it.accountId == account.id && it.email.equals(call.user.username, true) }
      if (account !in call.user.accounts) call.user.accounts += account
      ok()
    },
    Route("POST", "v1/accounts/{account_id}/create-cash-category", Access.USER) { call ->
      val a = call.user.account(call.path["account_id"]!!)
      if (!a.isCash) throw ApiError(400, "not_a_cash_account")
      val name = call.body?.get("name")?.asText()?.takeIf { it.isNotBlank() } ?: throw ApiError(400, "missing name")
      val id = s.id("category")
      a.categories[id] = name to (call.body?.get("icon")?.asText() ?: "SAVINGS")
      apiResponse("CashCategoryRequestResponse", "id" to id, "name" to name)
    },
    Route("POST", "v1/coworker-referrals/{email_address}/send-verification-email", Access.USER) { call -> sendWorkEmailVerification(call) },
    Route("GET", "v1/account-quiz", Access.USER) { call ->
      mapOf("minGrossYieldForSixMonthLadder" to BOND_LADDERS.getValue(6), "maxGrossYieldForSixMonthLadder" to BOND_LADDERS.getValue(6),
        "currentCashApy" to BigDecimal(CASH_RATE), "isEligible" to call.user.accounts.any { it.isCash })
    },

    // The bond ladders that the stand-in offers (see BOND_LADDERS); the intro shows the default ladder. A ladder
    // can end no sooner than its longest rung matures, from today (minimumTerminatedDate).
    Route("GET", "v1/bond-ladders/intro-page-info", Access.USER) {
      val six = BOND_LADDERS.getValue(6)
      val ladder = BOND_LADDERS.getValue(DEFAULT_LADDER_MONTHS)
      mapOf("yieldForSixMonthLadder" to six - BigDecimal(BOND_LADDER_FEE), "grossYieldForSixMonthLadder" to six,
        "advisoryFee" to BigDecimal(BOND_LADDER_FEE), "ladderLength" to DEFAULT_LADDER_MONTHS,
        "yieldForLadder" to ladder - BigDecimal(BOND_LADDER_FEE), "grossYieldForLadder" to ladder)
    },
    Route("GET", "v1/bond-ladders/supported-bond-ladders", Access.USER) {
      mapOf("supportedBondLadders" to BOND_LADDERS.map { (months, gross) ->
        mapOf("maturityMonthsForLongestRung" to months, "grossYield" to gross, "averageYield" to gross - BigDecimal(BOND_LADDER_FEE),
          "advisoryFee" to BigDecimal(BOND_LADDER_FEE), "bondLadderRungGroups" to rungGroups(months, gross),
          "minimumTerminatedDateTime" to minimumTerminatedDate(months).atStartOfDay(java.time.ZoneId.of("US/Eastern")).toOffsetDateTime().toString())
      }, "defaultMaturityMonthsForLongestRung" to DEFAULT_LADDER_MONTHS)
    },
    // The stand-in's ATMs (see ATMS) within the radius of the given place, nearest first.
    Route("POST", "v1/locations/atm", Access.GUEST) { call ->
      val lat = call.require("latitude").toDouble()
      val lon = call.require("longitude").toDouble()
      // With no radius_miles, the radius is unbounded, so every known ATM is returned, nearest
      // first.
      val radius = call.param("radius_miles")?.toDouble() ?: Double.MAX_VALUE
      val found = ATMS.map { it to miles(lat, lon, it.lat, it.lon) }.filter { it.second <= radius }.sortedBy { it.second }
      apiResponse("LocationsResult", "totalResultCount" to found.size, "locations" to found.map { (atm, distance) ->
        mapOf("name" to atm.name, "address" to atm.address, "city" to atm.city, "state" to atm.state, "zip" to atm.zip, "country" to "US",
          "distanceMiles" to BigDecimal(distance).setScale(1, java.math.RoundingMode.HALF_UP), "latitude" to atm.lat, "longitude" to atm.lon)
      })
    },
    // An identity document for the check (see idvStatus).
    Route("POST", "v1/idv-checks/{idv_check_id}/document", Access.USER) { call ->
      val user = call.user
      user.idvDocuments += IDV_DOCUMENTS.firstOrNull { it == call.param("document_type") } ?: throw ApiError(400, "invalid_document_type")
      if (user.idvDocuments.containsAll(IDV_DOCUMENTS)) user.idvSubmittedAt = s.now()
      apiResponse("IdvCheckStatusResponse", "status" to idvStatus(s, user))
    },
    Route("GET", "v1/idv-checks/status", Access.USER) { call -> apiResponse("IdvCheckStatusResponse", "status" to idvStatus(s, call.user)) },
  ) + investingRoutes(s) + moneyRoutes(s) + cashRoutes(s) + securityRoutes(s) + profileRoutes(s) + signUpRoutes(s) + linkingRoutes(s) + inviteRoutes(s) { u, d -> credentials(openSession(u, false, d)) }
}

/** A cash account's interest: its rate, and estimates from its balance (details2 carries it too). */
private fun cashInterestInfo(a: Account): Map<String, Any?> {
  fun n(v: BigDecimal) = mapOf("rawValue" to v, "displayValue" to money(v))
  val rate = BigDecimal(CASH_RATE)
  val monthly = a.balance.percentOf(rate).divide(BigDecimal(12), 2, java.math.RoundingMode.HALF_UP)
  val paid = BigDecimal.ZERO // the stand-in pays no interest; it only estimates it
  return mapOf("interestRate" to mapOf("rawValue" to rate, "displayValue" to "${rate.movePointRight(2).setScale(2)}%"), "pendingInterest" to n(monthly),
    "receivedInterest" to n(paid), "earnedInterest" to n(paid), "yearToDateReceivedInterest" to n(paid),
    "currentBalance" to n(a.balance), "endOfMonthEstimatedBalance" to n(a.balance + monthly),
    "endOfMonthEstimatedInterest" to n(monthly), "endOfYearEstimatedBalance" to n(a.balance + a.balance.percentOf(rate)),
    "endOfYearEstimatedInterest" to n(a.balance.percentOf(rate)))
}

/**
 * The retirement plan. Until the user saves settings, it starts from what the stand-in knows
 * (the name, the savings, the user's birth date); the settings that the app saves are kept and handed
 * back. The projection is worked out from them for each age at which the user might retire: savings
 * grow by GROWTH a year, take the yearly savings until retirement and give the yearly spending after
 * it, up to the life expectancy.
 */
private fun retirementPlan(user: User): Map<String, Any?> {
  val savings = user.accounts.sumOf { it.balance }
  @Suppress("UNCHECKED_CAST")
  val saved = user.retirementSettings?.let { JSON.convertValue(it, Map::class.java) as Map<String, Any?> }.orEmpty()
  fun number(map: Any?, key: String) = ((map as? Map<*, *>)?.get(key) as? Number)?.let { BigDecimal(it.toString()) }
  val primary = (saved["primary"] as? Map<*, *>).orEmpty()
  val birth = (primary["birthDate"] as? String)?.let { LocalDate.parse(it.take(10)) } ?: user.birthDate
  val age = birth?.let { java.time.Period.between(it, LocalDate.now()).years } ?: UNKNOWN_AGE
  val retireAge = number(primary, "expectedRetirementAge")?.toInt() ?: RETIREMENT_AGE
  val lifeAge = (number(primary, "lifeExpectancyAge")?.toInt() ?: LIFE_EXPECTANCY).coerceAtLeast(maxOf(age, retireAge) + 1)
  val income = number(saved, "pretaxAnnualHouseholdIncome") ?: BigDecimal.ZERO
  val rate = number(saved["savingsRate"], "projected") ?: BigDecimal.ZERO
  val spendingMoneys = saved["totalRetirementSpending"] as? Map<*, *>
  val spending = (number(spendingMoneys, "projected") ?: BigDecimal.ZERO) * if (spendingMoneys?.get("cadence") == "MONTH") BigDecimal(12) else BigDecimal.ONE
  fun money(v: BigDecimal) = v.setScale(2, java.math.RoundingMode.HALF_UP)
  // What the user saves a month: the share of the income that the savings rate gives, or what the user planned instead (the preview).
  val monthly = income * rate / BigDecimal(12)
  val planned = number(saved["totalCurrentSavings"], "preview")
  val monthlySavings = mapOf("projected" to money(monthly), "preview" to planned, "cadence" to "MONTH",
    "maximum" to (income / BigDecimal(12)).max(planned ?: BigDecimal.ZERO).max(BigDecimal(MONTHLY_SAVINGS_MAX)))
  fun projection(retireAt: Int): Map<String, Any?> {
    val values = mutableListOf(savings)
    for (a in age until lifeAge) values += values.last() * (BigDecimal.ONE + BigDecimal(GROWTH)) + if (a < retireAt) (planned ?: monthly) * BigDecimal(12) else spending.negate()
    val targets = (age..lifeAge).map { spending * BigDecimal(lifeAge - maxOf(it, retireAt)) }
    val atRetirement = values[retireAt - age]
    val target = targets[retireAt - age]
    val ratio = if (target.signum() == 0) BigDecimal.ONE else atRetirement.max(BigDecimal.ZERO).divide(target, 2, java.math.RoundingMode.HALF_UP)
    val broke = (retireAt..lifeAge).firstOrNull { values[it - age].signum() < 0 }
    return mapOf("projectedValues" to values.map { money(it.max(BigDecimal.ZERO)) }, "previewValues" to values.map { money(it.max(BigDecimal.ZERO)) },
      "targetValues" to targets.map(::money), "retirementSpending" to mapOf("projected" to spending, "cadence" to "YEAR"),
      "netWorth" to mapOf("projected" to money(atRetirement.max(BigDecimal.ZERO))), "socialSecurity" to mapOf("value" to 0, "cadence" to "YEAR"),
      "ageSocialSecurityBegins" to SOCIAL_SECURITY_AGE, "onTrackRatio" to ratio, "goBrokeAge" to broke,
      "projectedAffordability" to when {
        ratio >= BigDecimal.ONE -> "COMFORTABLE"
        ratio >= BigDecimal("0.8") -> "MANAGEABLE"
        ratio >= BigDecimal("0.5") -> "STRETCH"
        else -> "UNAFFORDABLE"
      },
      "currentSavingsRequiredForOnTrack" to mapOf("value" to money(target), "cadence" to "POINT_IN_TIME"), "ageToPathMessageAnnotations" to emptyMap<String, Any>())
  }
  val projections = (age until lifeAge).associate { it.toString() to projection(it) }
  val goals = (saved["goals"] as? Map<*, *>).orEmpty()
  val retirementGoal = mapOf("externalGoalId" to "retirement-${user.id}", "displayName" to "Retirement",
    "state" to if (saved.isEmpty()) "PENDING" else "ACTIVE") + (goals["retirementGoal"] as? Map<String, Any?>).orEmpty()
  val settings = mapOf("pretaxAnnualHouseholdIncome" to income, "totalRetirementSpending" to mapOf("projected" to spending, "cadence" to "YEAR"),
    "discretionaryRetirementSpending" to mapOf("projected" to spending, "cadence" to "YEAR"), "savingsRate" to mapOf("projected" to rate),
    "inflation" to 0, "spendingRatio" to 0, "userPreferences" to mapOf("pathEligibility" to "PATH_FIRST"), "retirementSpendingLifestyleUpperBounds" to emptyMap<String, Any>()) + saved + mapOf(
    "totalCurrentSavings" to monthlySavings,
    "primary" to mapOf("clientId" to user.externalId, "firstName" to user.firstName, "birthDate" to birth?.toString(), "pretaxAnnualIncome" to income,
      "currentHomeRentalCost" to mapOf("cadence" to "MONTH"), "currentDiscretionarySpending" to mapOf("projected" to spending, "cadence" to "YEAR")) + primary +
      mapOf("currentAge" to age, "expectedRetirementAge" to retireAge, "lifeExpectancyAge" to lifeAge),
    "goals" to goals + ("retirementGoal" to retirementGoal))
  return mapOf("retirementSettings" to settings,
    "retirementProjection" to mapOf("projectionData" to projections, "retirementOnTrackRatio" to projections[retireAge.coerceIn(age, lifeAge - 1).toString()]!!["onTrackRatio"],
      "optimalRetirementAge" to projections.entries.firstOrNull { (it.value["onTrackRatio"] as BigDecimal) >= BigDecimal.ONE }?.key?.toInt()),
    "retirementAccountContribution" to mapOf("retirementAccountContributions" to
      user.accounts.map { contribution("INTERNAL", it.nickname ?: it.subtype, it.subtype, it.balance) + ("biAccountId" to it.id) } +
        user.links.map { contribution("EXTERNAL", it.name, it.subtype, it.value) + mapOf("externalAccountId" to it.id, "userLinked" to true) },
      "totalCurrentSavings" to monthlySavings,
      "totalNetWorth" to mapOf("value" to savings + user.links.sumOf { it.value })))
}

/** An account or a link in the retirement plan: its balance counts toward the plan, and the stand-in knows of no savings into it. */
private fun contribution(type: String, name: String, subtype: String, balance: BigDecimal) = mapOf("retirementAccountContributionType" to type,
  "displayName" to name, "subtypeName" to subtype, "currentBalance" to mapOf("value" to balance), "currentSavings" to mapOf("projected" to 0),
  "monthlyCurrentSavings" to mapOf("projected" to 0), "geometricMeanWithFees" to BigDecimal(GROWTH), "shouldDisplaySavingsAdvice" to true)

private val JSON = com.fasterxml.jackson.databind.ObjectMapper()
private const val MONTHLY_SAVINGS_MAX = 5000 // the least that the savings sliders reach, a month
private const val UNKNOWN_AGE = 30 // the age that planning assumes until a birth date is known
private const val RETIREMENT_AGE = 65
private const val LIFE_EXPECTANCY = 95
private const val SOCIAL_SECURITY_AGE = 67
private const val GROWTH = "0.04"

/** A time as the app sends it: epoch milliseconds or ISO-8601 (Joda's DateTime.toString()). */
internal fun millis(time: String) = time.toLongOrNull() ?: java.time.OffsetDateTime.parse(time).toInstant().toEpochMilli()

internal fun destination(user: User) =
  user.mfaDevices.values.firstOrNull { it.confirmed }?.let { "the phone ending in ${it.phoneNumber.takeLast(4)}" } ?: user.username

private fun intent(call: Call) = call.user.intents[call.path["transfer_intent_id"]] ?: throw ApiError(404, "not_found", "transfer intent")

/** One side of a transfer: an own account, or a linked bank (an ACH relationship). */
private fun side(user: User, id: String): Any =
  user.accounts.firstOrNull { it.id == id && it.state != "CLOSED" } ?: user.links.firstOrNull { it.id == id && it.achState == "ACTIVE" }
    ?: throw ApiError(404, "not_found", "account $id")

private fun entity(user: User, id: String) = when (val side = side(user, id)) {
  is Account -> mapOf("id" to side.id, "name" to side.displayName, "subtype" to side.subtype)
  else -> (side as Link).let { mapOf("id" to it.id, "name" to it.name, "subtype" to it.subtype) }
}

private fun transferActivity(user: User, intent: Intent) = mapOf("source" to entity(user, intent.sourceId!!),
  "destination" to (intent.destinationId?.let { entity(user, it) } ?: mapOf("id" to intent.id, "name" to intent.recipient!!["name"].asText())), "amount" to intent.amount, "amountText" to money(intent.amount!!),
  "scheduleType" to "ONE_TIME", "transferDate" to LocalDate.now().toString())

private fun selectOne(key: String, text: String, answer: String?, choices: List<Pair<String, String>>) = mapOf(
  "type" to "SelectOneTransferIntentQuestion", "question" to key, "text" to text, "editable" to true, "optional" to false,
  "answer" to answer, "choices" to choices.map { (id, name) ->
    mapOf("type" to "GenericTransferIntentChoice", "identifier" to id, "text" to name, "selectable" to true, "followUpQuestions" to emptyList<Any>())
  })

private fun step(type: String, title: String, done: Boolean, vararg fields: Pair<String, Any?>) =
  mapOf("type" to type, "status" to if (done) "COMPLETE" else "INCOMPLETE", "title" to title) + fields

/** The intent's view: a step for each answer given, and the next one to answer. */
private fun intentView(user: User, intent: Intent): Map<String, Any?> {
  val accounts = user.accounts.filter { it.state != "CLOSED" }
  val banks = user.links.filter { it.achState == "ACTIVE" }.map { it.id to it.name }
  val steps = mutableListOf(step("SelectSourceTransferIntentStep", "From", intent.sourceId != null, "allowAccountLinking" to !intent.wire,
    "questions" to listOf(selectOne("SOURCE", "Transfer from", intent.sourceId,
      accounts.map { it.id to "${it.displayName} (${money(it.balance)})" } + if (intent.wire) emptyList() else banks))))
  val source = intent.sourceId?.let { side(user, it) }
  if (source != null && !intent.wire) steps += step("SelectDestinationTransferIntentStep", "To", intent.destinationId != null, "allowAccountLinking" to false,
    "questions" to listOf(selectOne("DESTINATION", "Transfer to", intent.destinationId,
      accounts.filter { it.id != intent.sourceId && (!intent.buys || it.id == intent.destinationId) }.map { it.id to it.displayName } +
        if (source is Account && !intent.buys) banks else emptyList())))
  if (intent.destinationId != null || intent.wire && source != null) steps += step("SetInstructionTransferIntentStep", "Amount", intent.amount != null,
    "instructionType" to if (source is Account) "GENERAL_WITHDRAWAL" else "GENERAL_DEPOSIT",
    "questions" to listOf(mapOf("type" to "MoneyTransferIntentQuestion", "question" to "AMOUNT", "text" to "Amount",
      "editable" to !intent.closesSource, "optional" to false, "answer" to (intent.amount ?: (source as? Account)?.balance?.takeIf { intent.closesSource }))))
  // A wire goes from an own account, once its amount is set, to someone (who) at another bank (where).
  fun text(key: String, text: String, answer: String?) = mapOf("type" to "TextTransferIntentQuestion", "question" to key, "text" to text,
    "editable" to true, "optional" to (key == "MEMO"), "answer" to answer)
  fun address(answer: com.fasterxml.jackson.databind.JsonNode?) = mapOf("type" to "AddressTransferIntentQuestion", "question" to "ADDRESS", "text" to "Address",
    "editable" to true, "optional" to false, "shouldValidate" to true, "answer" to answer)
  if (intent.wire && intent.amount != null) steps += step("RecipientDetailsTransferIntentStep", "Recipient", intent.recipient != null,
    "confirmationText" to "Continue", "questions" to listOf(text("RECIPIENT_NAME", "Recipient name", intent.recipient?.get("name").text()),
      address(intent.recipient?.get("address")), text("MEMO", "Memo", intent.recipient?.get("memo").text())))
  if (intent.recipient != null) steps += step("BankDetailsTransferIntentStep", "Bank", intent.bank != null, "confirmationText" to "Continue",
    "wireDestination" to "SELF", "questions" to listOf(mapOf("type" to "SelectBankAccountTypeTransferIntentQuestion", "question" to "BANK_ACCOUNT_TYPE",
      "text" to "Account type", "editable" to true, "optional" to false, "answer" to intent.bank?.get("accountType").text(),
      "choices" to listOf("CHECKING", "SAVINGS").map { mapOf("type" to "BankAccountTypeTransferIntentChoice", "identifier" to it, "text" to it.lowercase(),
        "selectable" to true) }),
      mapOf("type" to "NumericOnlyTransferIntentQuestion", "question" to "ROUTING_NUMBER", "text" to "Routing number", "editable" to true,
        "optional" to false, "answer" to intent.bank?.get("routingNumber").text()),
      mapOf("type" to "NumericOnlyWithConfirmTransferIntentQuestion", "question" to "BANK_ACCOUNT_NUMBER", "text" to "Account number",
        "editable" to true, "optional" to false, "answer" to intent.bank?.get("accountNumber").text()), address(intent.bank?.get("address"))))
  if (intent.amount != null && (!intent.wire || intent.bank != null)) steps += step("ReviewTransferIntentStep", "Review", intent.status == "SUBMITTED", "questions" to emptyList<Any>(),
    "activity" to transferActivity(user, intent) + ("type" to "PendingTransferActivity"), "activities" to emptyList<Any>(),
    "metadata" to emptyList<Any>(), "metadataSections" to emptyList<Any>(), "additionalInfo" to emptyList<Any>(), "stepUpAuthRequired" to false)
  return mapOf("id" to intent.id, "status" to intent.status, "steps" to steps)
}

private fun createPlan(s: ApiState, call: Call): Map<String, Any?> {
  val plan = Plan(s.id("plan"), checkPlan(call.user, call.body))
  call.user.plans[plan.id] = plan
  return mapOf("success" to true, "depositPlanView" to planView(s, plan))
}

private fun plan(call: Call, id: String?) = call.user.plans[id] ?: throw ApiError(404, "not_found", "deposit plan $id")

/** Checks that a plan's accounts are the user's own (its source may be a linked bank), and keeps it as sent. */
private fun checkPlan(user: User, parameters: com.fasterxml.jackson.databind.JsonNode?): com.fasterxml.jackson.databind.JsonNode {
  val source = parameters?.get("sourceAccountRule") ?: throw ApiError(400, "invalid_plan", "a plan needs a source")
  source["accountId"].text()?.let { id -> user.accounts.firstOrNull { it.id == id } ?: user.links.firstOrNull { it.id == id } }
    ?: source["externalAccountId"].text()?.let { id -> user.links.firstOrNull { it.id == id } } ?: throw ApiError(400, "invalid_plan", "unknown source")
  val destinations = parameters["destinationAccountRules"]?.toList().orEmpty()
  if (destinations.isEmpty()) throw ApiError(400, "invalid_plan", "a plan needs a destination")
  destinations.forEach { user.account(it["accountId"].asText()) }
  return parameters
}

private fun planView(s: ApiState, plan: Plan): Map<String, Any?> {
  val frequency = plan.parameters["recurringFrequency"]?.takeUnless { it.isNull }?.asText() ?: "MONTHLY"
  val start = planDate(plan.parameters["startDate"]) ?: LocalDate.now()
  var next = start
  while (next.isBefore(LocalDate.now())) next = s.advance(next, frequency)
  return mapOf("depositPlanId" to plan.id, "depositPlanState" to plan.state, "frequency" to frequency, "startDate" to start.toString(),
    "nextDepositDate" to next.toString(), "sourceAccountRule" to plan.parameters["sourceAccountRule"],
    "destinationAccountRules" to plan.parameters["destinationAccountRules"], "depositPlanManager" to plan.parameters["depositPlanManager"], "autopilotTransfers" to autopilotTransfers(s, plan, next))
}

/** A plan's date, as the app writes it ([year, month, day]) or as text. */
private fun planDate(n: com.fasterxml.jackson.databind.JsonNode?): LocalDate? = n?.takeUnless { it.isNull }?.let {
  if (it.isArray) LocalDate.of(it[0].asInt(), it[1].asInt(), it[2].asInt()) else LocalDate.parse(it.asText())
}

/** A JSON field's value, with an absent field and a JSON null both taken as null. */
internal fun com.fasterxml.jackson.databind.JsonNode?.num() = this?.takeUnless { it.isNull }?.decimalValue()

internal fun com.fasterxml.jackson.databind.JsonNode?.text() = this?.takeUnless { it.isNull }?.asText()
