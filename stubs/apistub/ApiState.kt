// The in-memory state of the API stand-in (see ApiServer.kt): users, sessions, accounts, transfers,
// linked outside accounts and the rest of what the app's jobs write and later read back.
package apistub

import com.fasterxml.jackson.databind.JsonNode
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.NumberFormat
import java.time.LocalDate
import java.util.Locale
import java.util.UUID
import kotlin.random.Random

class Session(val token: String, val user: User, var mfaCode: String?) {
  /** The nonce of the last biometric challenge, until a re-login uses it. */
  var nonce: String? = null
}

class Account(val id: String, val subtype: String, val openedAt: Long) {
  var nickname: String? = null
  var balance: BigDecimal = BigDecimal.ZERO
  /** Symbol -> market value (the money put in; see INSTRUMENTS in Routes.kt), for stock portfolios. */
  val holdings = linkedMapOf<String, BigDecimal>()
  var state = "OPENED"
  var tlhTier = "OFF"
  var debitCardLocked = false
  var debitCardOrdered = false
  /** The risk score of the managed portfolio, as the last allocation update set it. */
  var riskScore = BigDecimal(7)
  /** Cash categories: id -> (name, icon). */
  val categories = linkedMapOf<String, Pair<String, String>>()
  /** Whether the free tier waives this account's advisory fee; the principal drawn on its line of credit. */
  var freeTier = false
  var loanPrincipal: BigDecimal = BigDecimal.ZERO
  /** Whether tax-loss harvesting is on for this (taxable) account. */
  var tlhEnabled = true
  val isCash get() = subtype.endsWith("_CASH")
  val kind get() = when {
    isCash -> "cash-account"
    subtype.endsWith("_STOCK") -> "stock-portfolio-account"
    subtype.endsWith("_BOND_LADDER") -> "bond-ladder-account"
    else -> "investment-account"
  }
  val typeName get() = subtype.lowercase().split('_').joinToString(" ") { it.replaceFirstChar(Char::uppercase) }
  val displayName get() = nickname ?: "$typeName account"
  /** A joint account's co-owner (first and last name) who has yet to join; see jointOwners in SecurityRoutes.kt. */
  var pendingCoOwner: Pair<String, String>? = null
  /** The documents (AttachmentType) that a pending account still needs, and those sent (type -> file name). */
  val documentsDue = linkedSetOf<String>()
  val documents = linkedMapOf<String, String>()
  /** A bond ladder's reinvestment preference (KeepReinvestmentOn, KeepReinvestmentOff, KeepReinvestmentUntilTerminatedDate), its end date, and the account that its payouts go to. */
  var reinvestment = "KeepReinvestmentOn"
  var reinvestUntil: com.fasterxml.jackson.databind.JsonNode? = null
  var payoutAccount: Account? = null
  /** A bond ladder's longest rung, in months: the ladder chosen when it was opened or since, else the default ladder's. */
  var ladderMonths = DEFAULT_LADDER_MONTHS
  /** Whether this cash account is a debit account (one opened before debit cards is not, until its upgrade
   * request is submitted), and that request while it is open. */
  var debitUpgraded = true
  var debitRequestId: String? = null
}

enum class TransferKind(val outgoing: Boolean = false) { DEPOSIT, WITHDRAWAL(true), CHECK_DEPOSIT, CHECK_PAYMENT(true) }

class Transfer(
  val id: String, val kind: TransferKind, val accountId: String, val amount: BigDecimal,
  val createdAt: Long, val achRelationshipId: String?,
) {
  /** What the user must still do before a withdrawal goes out (a TransferPendingAction, e.g. VERIFY_MFA), if anything. */
  var pendingAction: String? = null
}

class Recurring(
  val id: String, var accountId: String, var amount: BigDecimal, var frequency: String,
  var next: LocalDate, var achRelationshipId: String?, val direction: String,
) {
  val createdAt = System.currentTimeMillis()
}

/** A linked outside bank (an ACH relationship) or an outside account tracked through a link. */
class Link(val id: String, var name: String, var subtype: String, var value: BigDecimal, val vendor: String) {
  var achState = "ACTIVE"
  /** The two micro-deposit amounts still to be confirmed, when the bank was linked by numbers. */
  var microDeposits: List<BigDecimal>? = null
  val createdAt = System.currentTimeMillis()
  var microDepositFailures = 0
  /** Until when a link made with the user's login at its institution still syncs its accounts. */
  var syncingUntil = 0L
  /** The debts (a mortgage) that a home is linked with. */
  val debtIds = mutableListOf<String>()
  /** The outside account's transactions: date, memo and amount (money in is positive). */
  val transactions = mutableListOf<Triple<LocalDate, String, BigDecimal>>()
}

/** The user's login at an outside institution, and the account that it holds there. */
class OutsideLogin(val username: String, val password: String, val subtype: String, val value: BigDecimal)

class ActivityRecord(val id: String, val type: String, val headline: String, val body: String,
  val date: Long, val accountId: String?, val amount: BigDecimal?, val url: String? = null)

class User(val id: Long, val username: String, var password: String, val firstName: String, val lastName: String) {
  val externalId = "user-$id"
  /** The public key (base64 X.509) that the app's last log-in registered for biometric re-login. */
  var biometricKey: String? = null
  val accounts = mutableListOf<Account>()
  val accountRequests = linkedMapOf<String, String>() // request id -> subtype
  val transfers = mutableListOf<Transfer>()
  val recurring = mutableListOf<Recurring>()
  val links = mutableListOf<Link>()
  val activities = mutableListOf<ActivityRecord>()
  /** id -> (phone number, confirmed); an unconfirmed device also holds the code sent to it. */
  val mfaDevices = linkedMapOf<String, MfaDevice>()
  val rememberedDevices = mutableSetOf<String>()
  val logins = mutableListOf<Pair<Long, String?>>()
  val pushSettings = linkedMapOf<String, String>()
  var retirementSettings: JsonNode? = null
  var referredBy: String? = null
  val contactMessages = mutableListOf<JsonNode>()
  val redeemedTokens = mutableListOf<String>()
  val restrictedSymbols = linkedSetOf<String>()
  val jointInvites = mutableListOf<JointInvite>()
  val intents = linkedMapOf<String, Intent>()
  val plans = linkedMapOf<String, Plan>()
  var verificationCode: String? = null
  /** The birth date that planning counts the user's age from, until the plan's own settings give one. */
  var birthDate: LocalDate? = null
  /** The identity documents uploaded for the user's identity check, and when the last one came in. */
  val idvDocuments = linkedSetOf<String>()
  var idvSubmittedAt: Long? = null
  /** Whether the user's autopilot activity list offers its details (its full history). */
  var autopilotDetails = true
  /** Whether the app should ask this user for feedback. */
  var promptFeedback = false
  /** The agreements that the user has signed, by type (AgreementType). */
  val agreements = linkedSetOf<String>()
  /** When the user joined (the date that the inviter's status list shows). */
  val createdAt = System.currentTimeMillis()
  /** The requirements met so far, by account request, and the account that each submitted request opened. */
  val metRequirements = linkedMapOf<String, MutableSet<String>>()
  val submittedRequests = linkedMapOf<String, String>()
  /** The user's logins at outside institutions, by institution id (as the institution search gives it). */
  val outsideLogins = linkedMapOf<String, OutsideLogin>()
  /** The check deposits that the user has sent in and not yet accepted, by the app's deposit id. */
  val checkDeposits = linkedMapOf<String, Transfer>()
  /** The user's employer in the coworker rewards (its name and work email domain), and the work email last sent a verification link. */
  var employer: Pair<String, String>? = null
  var workEmail: String? = null
  /** The risk and tax answers (RiskInputs; by account request, or by account when answered again) and the bond ladder chosen (an AllocationUpdate), by account request. */
  val riskInputs = linkedMapOf<String, JsonNode>()
  val ladderChoices = linkedMapOf<String, JsonNode>()
  /** The income, filing status and home address on file (RiskInputs' pretaxIncome, filingStatus, street1, city, state, zipCode). */
  var taxInfo: JsonNode? = null
  /** The managed portfolio flavor (ManagedPortfolioFlavor) that each account request asked for, where it asked for one. */
  val requestFlavors = linkedMapOf<String, String>()
  /** The balance sheet recommendations that the user said don't apply, by id. */
  val ignoredRecommendations = mutableSetOf<String>()
  /** The merchandising offers that the user dismissed, by location. */
  val dismissedOffers = mutableSetOf<String>()

  fun account(id: String) = accounts.firstOrNull { it.id == id } ?: throw ApiError(404, "not_found", "account $id")
}

/** A transfer intent, answered step by step (source, destination, amount), then submitted. */
class Intent(val id: String) {
  var sourceId: String? = null
  var destinationId: String? = null
  var amount: BigDecimal? = null
  var status = "PREPARING"
  /** A wire out: who gets it (name, address, memo) and at which bank (routing and account number), as answered. */
  var wire = false
  var recipient: JsonNode? = null
  var bank: JsonNode? = null
  /** The intent moves all that its source holds out, and closes the source once submitted. */
  var closesSource = false
  /** The stock (symbol) that the intent sells out of its source portfolio (sells), or else buys in its destination portfolio. */
  var holding: String? = null
  var sells = false
  val buys get() = holding != null && !sells
}

/**
 * An autopilot (deposit) plan, kept as the DepositPlanParameters that the app sent: a source
 * rule and destination rules, run now and then to move money from the source to the destinations.
 */
class Plan(val id: String, var parameters: JsonNode) {
  var state = "ACTIVE"
  /** The run dates whose transfer the user skipped. */
  val skipped = mutableSetOf<LocalDate>()
}

/** An invite to co-own an account, by email; its token is what the invitee's link carries. */
class JointInvite(val token: String, val accountId: String, val email: String, val sentAt: Long)

class MfaDevice(val id: String, val phoneNumber: String, var code: String?, var confirmed: Boolean = false)

class ApiState(var settleSeconds: Long) {
  val users = mutableListOf<User>()
  val sessions = mutableMapOf<String, Session>()
  val guestMessages = mutableListOf<JsonNode>()
  private var next = 0
  /**
   * The lowest app version code that may run (an older app must update), the lowest that may open each
   * page (by its screen's class name), the seconds that a log-in stays privileged, the experiments'
   * variants by experiment name, the merchandising offers by location (MerchandiseLocation: the text
   * and the link of its banner), the blog's posts, the app's events.
   */
  var minAppVersion = 0
  val pageMinAppVersions = linkedMapOf<String, Int>()
  var privilegedSeconds = 900L
  val experiments = linkedMapOf<String, String>()
  val offers = linkedMapOf<String, Pair<String, String>>()
  val blogPosts = mutableListOf<ActivityRecord>()
  val events = mutableListOf<String>()

  /** A new id: the prefix and a number, with zeros before it to make `digits` digits (an account's id is 19 characters, as the app reads it). */
  fun id(prefix: String, digits: Int = 1) = "$prefix-%0${digits}d".format(++next)
  fun now() = System.currentTimeMillis()
  fun code() = "%06d".format(Random.nextInt(1_000_000))
  fun token() = UUID.randomUUID().toString()

  fun activity(user: User, type: String, headline: String, accountId: String?, amount: BigDecimal?) {
    user.activities += ActivityRecord(id("activity"), type, headline, money(amount ?: BigDecimal.ZERO), now(), accountId, amount)
  }

  /** Pending moves in or out of an account. */
  fun pendingIn(user: User, account: Account) =
    user.transfers.filter { it.accountId == account.id && !it.kind.outgoing }.sumOf { it.amount }

  fun available(user: User, account: Account) =
    account.balance - user.transfers.filter { it.accountId == account.id && it.kind.outgoing }.sumOf { it.amount }

  /**
   * Applies transfers that have been pending for settleSeconds to the balances, and turns each
   * recurring deposit whose date has come into a pending deposit.
   */
  fun settle() {
    val today = LocalDate.now()
    for (user in users) {
      for (r in user.recurring) {
        while (!r.next.isAfter(today)) {
          user.transfers += Transfer(id("deposit"), if (r.direction == "WITHDRAWAL") TransferKind.WITHDRAWAL else TransferKind.DEPOSIT,
            r.accountId, r.amount, now(), r.achRelationshipId)
          r.next = advance(r.next, r.frequency)
        }
      }
      val due = user.transfers.filter { now() - it.createdAt >= settleSeconds * 1000 }
      for (t in due) {
        val account = user.accounts.firstOrNull { it.id == t.accountId } ?: continue
        if (t.kind.outgoing) {
          account.balance -= t.amount
          activity(user, "TXN_WITHDRAWAL", if (t.kind == TransferKind.CHECK_PAYMENT) "Check sent" else "Withdrawal completed", account.id, t.amount)
        } else {
          account.balance += t.amount
          if (account.state == "OPENED") account.state = "FUNDED"
          activity(user, "TXN_DEPOSIT", if (t.kind == TransferKind.CHECK_DEPOSIT) "Check deposit completed" else "Deposit completed", account.id, t.amount)
        }
      }
      user.transfers -= due.toSet()
    }
  }

  fun advance(date: LocalDate, frequency: String): LocalDate = when (frequency) {
    "DAILY" -> date.plusDays(1)
    "WEEKLY" -> date.plusWeeks(1)
    "BIWEEKLY", "PAYCHECK" -> date.plusWeeks(2)
    "QUARTERLY" -> date.plusMonths(3)
    else -> date.plusMonths(1)
  }
}

fun money(amount: BigDecimal): String = NumberFormat.getCurrencyInstance(Locale.US).format(amount.setScale(2, RoundingMode.HALF_UP))

/** This amount times a rate (a fraction), in cents. */
fun BigDecimal.percentOf(rate: BigDecimal): BigDecimal = (this * rate).setScale(2, RoundingMode.HALF_UP)
