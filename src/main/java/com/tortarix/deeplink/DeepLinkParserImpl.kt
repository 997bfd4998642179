/*
 * Turns Android intents, URIs and URI strings into DeepLink values that the app routes on. For an
 * intent, NotificationHelper is asked for a push landing target first, and
 * getDeepLinkForPushNotification maps that target, decoding JSON extras with the injected
 * ObjectMapper. Otherwise the data URI is normalized and tested against an ordered chain of
 * prefix, equality and regex checks in parseDeepLink(Uri), and the first match wins. Email
 * click-tracking links re-enter parseDeepLink(Intent) with their embedded location to see whether
 * it resolves. Links that match nothing become NoMatch carrying the original string.
 */
package com.tortarix.deeplink

import android.content.Intent
import android.net.Uri

import com.fasterxml.jackson.databind.ObjectMapper
import com.tortarix.deeplink.DeepLink.AccountQuiz
import com.tortarix.deeplink.DeepLink.Activities
import com.tortarix.deeplink.DeepLink.AddPathEvent
import com.tortarix.deeplink.DeepLink.ApyBoost
import com.tortarix.deeplink.DeepLink.Autopilot
import com.tortarix.deeplink.DeepLink.Blogs
import com.tortarix.deeplink.DeepLink.BondLaddersIntroduction
import com.tortarix.deeplink.DeepLink.CashAccount
import com.tortarix.deeplink.DeepLink.CashAccountInterest
import com.tortarix.deeplink.DeepLink.CashDrag
import com.tortarix.deeplink.DeepLink.CashMerchandising
import com.tortarix.deeplink.DeepLink.CashSoftFailureHandOff
import com.tortarix.deeplink.DeepLink.CashWithdrawalTiming
import com.tortarix.deeplink.DeepLink.CheckDeposit
import com.tortarix.deeplink.DeepLink.CoworkerRewardsHub
import com.tortarix.deeplink.DeepLink.Dashboard
import com.tortarix.deeplink.DeepLink.DebitPinHandoff
import com.tortarix.deeplink.DeepLink.DefaultStockPortfolio
import com.tortarix.deeplink.DeepLink.DepositFunds
import com.tortarix.deeplink.DeepLink.EmailClick
import com.tortarix.deeplink.DeepLink.ExternalAccountLinks
import com.tortarix.deeplink.DeepLink.FindAtm
import com.tortarix.deeplink.DeepLink.GenericIdvFlow
import com.tortarix.deeplink.DeepLink.Invites
import com.tortarix.deeplink.DeepLink.Iterable
import com.tortarix.deeplink.DeepLink.JointAccessInviteAccept
import com.tortarix.deeplink.DeepLink.LinkNewAccount
import com.tortarix.deeplink.DeepLink.LoanOriginationIntroduction
import com.tortarix.deeplink.DeepLink.ManageCashAccount
import com.tortarix.deeplink.DeepLink.NewAccount
import com.tortarix.deeplink.DeepLink.NewBondAccount
import com.tortarix.deeplink.DeepLink.NewCashAccount
import com.tortarix.deeplink.DeepLink.NewInvestingAccount
import com.tortarix.deeplink.DeepLink.NoMatch
import com.tortarix.deeplink.DeepLink.OAuthLinking
import com.tortarix.deeplink.DeepLink.PendingTransfer
import com.tortarix.deeplink.DeepLink.Resume
import com.tortarix.deeplink.DeepLink.Settings
import com.tortarix.deeplink.DeepLink.Transfers
import com.tortarix.deeplink.DeepLink.TortarixAccounts
import com.tortarix.deeplink.DeepLink.TortarixStockAccount
import com.tortarix.deeplink.DeepLinkUrlSanitizer.getLocationUrl
import com.tortarix.deeplink.DeepLinkUrlSanitizer.getPathParams
import com.tortarix.deeplink.DeepLinkUrlSanitizer.hasAnchor
import com.tortarix.deeplink.DeepLinkUrlSanitizer.hasPathParam
import com.tortarix.error.ErrorReporter
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.model.InvestmentAccountDashboardLandingTarget
import com.tortarix.model.PushNotificationData
import com.tortarix.model.PushNotificationLandingTarget
import com.tortarix.model.PushNotificationLandingTarget.ACTIVITY
import com.tortarix.model.PushNotificationLandingTarget.AUTOPILOT
import com.tortarix.model.PushNotificationLandingTarget.AUTOPILOT_SETTINGS
import com.tortarix.model.PushNotificationLandingTarget.CASH_ACCOUNT_VIRTUAL_CARD
import com.tortarix.model.PushNotificationLandingTarget.CASH_DASHBOARD
import com.tortarix.model.PushNotificationLandingTarget.DEFAULT_STOCK_PORTFOLIO_DASHBOARD
import com.tortarix.model.PushNotificationLandingTarget.DROPS_HUB
import com.tortarix.model.PushNotificationLandingTarget.ENUM_DEFAULT_VALUE
import com.tortarix.model.PushNotificationLandingTarget.EXTERNAL_ACCOUNT_LINKS
import com.tortarix.model.PushNotificationLandingTarget.GLOBAL_DASHBOARD
import com.tortarix.model.PushNotificationLandingTarget.INVESTMENT_ACCOUNT_DASHBOARD
import com.tortarix.model.PushNotificationLandingTarget.MRDC_ACCEPTED
import com.tortarix.model.PushNotificationLandingTarget.MRDC_DECLINED
import com.tortarix.model.PushNotificationLandingTarget.MRDC_DEPOSITED
import com.tortarix.model.PushNotificationLandingTarget.MRDC_RETURNED
import com.tortarix.model.PushNotificationLandingTarget.SCHEDULED_TRANSFERS
import com.tortarix.notification.NotificationHelper
import com.tortarix.singular.AdvertisingIdRetriever

import dagger.Reusable

import java.net.URI
import java.util.Locale

import javax.inject.Inject

/**
 * Has no mutable state beyond its injected collaborators, so Dagger may reuse one instance across
 * injections.
 */
@Reusable
class DeepLinkParserImpl @Inject constructor(
  private val opsMetricsPublisher: OpsMetricsPublisher,
  private val advertisingIdRetriever: AdvertisingIdRetriever,
  private val notificationHelper: NotificationHelper,
  private val errorReporter: ErrorReporter,
  private val objectMapper: ObjectMapper
) : DeepLinkParser {

  private fun getCleanedDeepLink(originalUri: String): String =
    originalUri.lowercase(Locale.US).removeSuffix("/").replace("www.", "")

  /**
   * A push landing target takes precedence over the intent's data URI. The result is null when
   * there is neither, or when the push mapping itself yields null.
   */
  override fun parseDeepLink(intent: Intent): DeepLink? {
    val data = intent.data
    val pushNotificationLandingTarget = notificationHelper.getLandingTargetFromNotificationIntent(intent)
    if (pushNotificationLandingTarget != null) {
      return getDeepLinkForPushNotification(intent, pushNotificationLandingTarget)
    }
    return data?.let { uri ->
      parseDeepLink(uri)
    }
  }

  /**
   * Branch order matters because most checks are prefix tests. Longer paths must precede their
   * shorter prefixes, such as dashboard/goal and dashboard/add-path-event before dashboard. Any
   * URI that reaches the else branch becomes NoMatch rather than null.
   */
  override fun parseDeepLink(uri: Uri): DeepLink {
    val cleanedDeepLink = getCleanedDeepLink(uri.toString())
    if (cleanedDeepLink.startsWith("http") && !cleanedDeepLink.startsWith("https")) {
      opsMetricsPublisher.publishEvent("DeepLinkUsingHttp", uri.toString())
      // set deeplink url
      advertisingIdRetriever.setDeepLinkUrlProperty(uri.toString())
    }
    return when {
      cleanedDeepLink.matchHttpOrHttps("tortarix.com/deeplink/deposit-funds") -> DepositFunds
      cleanedDeepLink.matchHttpOrHttps("tortarix.com/deeplink/autopilot") -> Autopilot
      cleanedDeepLink.matchHttpOrHttps("tortarix.com/deeplink/cash-withdrawal-timing") ->
        CashWithdrawalTiming
      cleanedDeepLink.matchHttpOrHttps("tortarix.com/deeplink/linking-new-account") -> LinkNewAccount
      cleanedDeepLink.matchHttpOrHttps("tortarix.com/invite") -> Invites("Invites /invite")
      cleanedDeepLink.matchHttpOrHttps("tortarix.com/mobilestart") -> Invites("Invites /mobilestart")
      cleanedDeepLink.matchHttpOrHttps("tortarix.com/settings") -> Settings
      // The "blog?" prefix only matches a blog link with a query string. The two equality checks
      // below catch the bare page, including one that had a trailing slash before cleaning, so
      // paths such as blog/post do not become Blogs.
      cleanedDeepLink.matchHttpOrHttps("tortarix.com/blog?") -> Blogs
      cleanedDeepLink == "https://tortarix.com/blog" -> Blogs
      cleanedDeepLink == "http://tortarix.com/blog" -> Blogs
      cleanedDeepLink.matchHttpOrHttps("tortarix.com/fund") -> Transfers("Transfers /fund")
      cleanedDeepLink.matchHttpOrHttps("tortarix.com/transfer-money") -> Transfers("Transfers /transfer-money")
      cleanedDeepLink.matchHttpOrHttps("tortarix.com/dashboard/about-cash") -> CashMerchandising
      cleanedDeepLink.matchHttpOrHttps("tortarix.com/dashboard/add-path-event") -> AddPathEvent
      // The original string is passed so that path segments keep their case and any trailing
      // slash, which affects the segment counts in parseExploreDeepLink.
      cleanedDeepLink.matchHttpOrHttps("tortarix.com/explore") -> parseExploreDeepLink(
        URI(uri.toString())
      )
      cleanedDeepLink.matchHttpOrHttps("tortarix.com/dashboard/goal") ->
        DeepLink.PathEvents(uri.toString().getPathParams("goal"))
      cleanedDeepLink.matchHttpOrHttps("tortarix.com/dashboard") -> Dashboard
      cleanedDeepLink.matchHttpOrHttps("tortarix.com/find-atm") -> FindAtm
      cleanedDeepLink.matchHttpOrHttps("tortarix.com/app/account-type") -> NewAccount
      cleanedDeepLink.matchHttpOrHttps("tortarix.com/app/open-cash-account") -> NewCashAccount
      cleanedDeepLink.matchHttpOrHttps("tortarix.com/app/open-investing-account") -> NewInvestingAccount
      cleanedDeepLink.matchHttpOrHttps("tortarix.com/app/open-automated-bond-portfolio") -> NewBondAccount
      cleanedDeepLink.matchHttpOrHttps("tortarix.com/permalink/bond-ladder-introduction") -> BondLaddersIntroduction
      cleanedDeepLink.matchHttpOrHttps("tortarix.com/deeplink/permalink/bond-ladder-introduction") ->
        BondLaddersIntroduction
      // Requires the path to match MANAGE_CASH_ACCOUNT_PATH_REGEX and the ma query value to be
      // exactly "1". The second path segment of the original URI becomes the id: a path /x/abc
      // yields "abc".
      uri.matchesManageCashAccountLink() -> ManageCashAccount(uri.pathSegments[1])
      // Custom-scheme links are matched by prefix after lowercasing, so extra path or query text
      // after the host is ignored.
      cleanedDeepLink.startsWith("tortarix://transfers") -> Transfers()
      cleanedDeepLink.startsWith("tortarix://activities") -> Activities
      cleanedDeepLink.startsWith("tortarix://resume") -> Resume
      // The account-id query parameter is a precondition; when it is absent, the !! throws
      // NullPointerException instead of producing NoMatch.
      cleanedDeepLink.startsWith("tortarix://debit-pin-entered") ->
        DebitPinHandoff(uri.getQueryParameter("account-id")!!)
      cleanedDeepLink.matchHttpOrHttps("tortarix.com/c/") -> parseEmailClickTrackingLinks(
        uri.toString(),
        cleanedDeepLink
      )
      cleanedDeepLink.matchHttpOrHttps("tortarix.com/idvcheck") -> GenericIdvFlow
      // The regex is tested on the cleaned link, but the captured group is read from the original
      // string, so the returned id keeps its original case.
      ACCOUNT_INTEREST_PATH_REGEX.containsMatchIn(cleanedDeepLink) ->
        CashAccountInterest(ACCOUNT_INTEREST_PATH_REGEX.find(uri.toString())!!.groupValues[1])
      // Sub-branches are checked in a fixed priority: a stock-portfolio path parameter, then
      // settings, then an activity anchor, then the plain account view. Each id is the first 19
      // characters of the value getPathParams returns, and substring throws
      // StringIndexOutOfBoundsException if that value is shorter.
      cleanedDeepLink.matchHttpOrHttps("tortarix.com/accounts") -> {
        if (uri.toString().hasPathParam("stock-portfolio")) {
          val portfolioDeepLink = uri.toString().getPathParams("accounts")
          val portfolioId = portfolioDeepLink.substring(0, 19)
          val portfolioItemId = uri.toString()
            .getPathParams("stock-portfolio")
            .substring(0, 19)
          TortarixStockAccount(portfolioId, portfolioItemId)
        } else if (uri.toString().hasPathParam("settings")) {
          val portfolioDeepLink = uri.toString().getPathParams("accounts")
          val portfolioItemId = portfolioDeepLink.substring(0, 19)
          TortarixAccounts(portfolioItemId, deeplinkToManageAccount = true, autoScrollToActivitySection = false)
        } else if (uri.toString().hasAnchor("activity")) {
          val portfolioDeepLink = uri.toString().getPathParams("accounts")
          val portfolioItemId = portfolioDeepLink.substring(0, 19)
          TortarixAccounts(portfolioItemId, deeplinkToManageAccount = false, autoScrollToActivitySection = true)
        } else {
          val portfolioDeepLink = uri.toString().getPathParams("accounts")
          val portfolioItemId = portfolioDeepLink.substring(0, 19)
          TortarixAccounts(portfolioItemId, deeplinkToManageAccount = false, autoScrollToActivitySection = false)
        }
      }
      // Both mail-click hosts pass the untouched original URL through to Iterable.
      cleanedDeepLink.matchHttpOrHttps("click.wealthfrontmail.com") -> Iterable(uri.toString())
      cleanedDeepLink.matchHttpOrHttps("email.tortarix.com") -> Iterable(uri.toString())
      // Accepts the web form and the custom-scheme form of the same path. Both code and state
      // query parameters are required, and either one missing throws through the !!.
      cleanedDeepLink.matchHttpOrHttps("tortarix.com/oauth/linking") ||
      cleanedDeepLink.startsWith("tortarix://tortarix.com/oauth/linking") ->
          OAuthLinking(
            uri.getQueryParameter("code")!!,
            uri.getQueryParameter("state")!!
          )
      cleanedDeepLink.matchHttpOrHttps("tortarix.com/debit-upgrade/") ->
        CashSoftFailureHandOff(uri.getCashExternalAccountId())
      cleanedDeepLink.matchHttpOrHttps("tortarix.com/cash-insights") -> CashDrag
      // When the path ends at the route itself, the last segment is the route name, so no account
      // id is passed. For example, /interest-left-on-the-table gives InterestOnTheTable(null),
      // while /interest-left-on-the-table/abc gives InterestOnTheTable("abc").
      cleanedDeepLink.matchHttpOrHttps("tortarix.com/interest-left-on-the-table") -> {
        val externalAccountId = uri.getCashExternalAccountId()
        if (externalAccountId == "interest-left-on-the-table") {
          DeepLink.InterestOnTheTable(null)
        } else {
          DeepLink.InterestOnTheTable(externalAccountId)
        }
      }
      // The FAQ page shares this prefix, so it is excluded explicitly. The source parameter may be
      // null.
      cleanedDeepLink.matchHttpOrHttps("tortarix.com/coworker-referrals") &&
      !cleanedDeepLink.matchHttpOrHttps("tortarix.com/coworker-referrals-faq") ->
        CoworkerRewardsHub(uri.getQueryParameter("source"))
      cleanedDeepLink.matchHttpOrHttps("tortarix.com/portfolios-default") -> DefaultStockPortfolio
      cleanedDeepLink.matchHttpOrHttps("tortarix.com/apy-boost") -> ApyBoost
      cleanedDeepLink.matchHttpOrHttps("tortarix.com/deeplink/fund/scheduled") -> PendingTransfer
      // A missing inviteToken becomes an empty string rather than null.
      cleanedDeepLink.matchHttpOrHttps("tortarix.com/permalink/joint-access/invite-accept") -> {
        JointAccessInviteAccept(uri.getQueryParameter("inviteToken").orEmpty())
      }
      // A source parameter is required here, unlike CoworkerRewardsHub, which accepts null.
      cleanedDeepLink.matchHttpOrHttps("tortarix.com/account-quiz") ->
        AccountQuiz(uri.getQueryParameter("source")!!)
      cleanedDeepLink.matchHttpOrHttps("tortarix.com/loans/origination/introduction") ->
        LoanOriginationIntroduction(uri.getQueryParameter("accountId")!!)
      else ->
        NoMatch(uri.toString())
    }
  }

  /**
   * Parses the string with Uri.parse and delegates, so string input follows exactly the same
   * matching chain as a Uri.
   */
  override fun parseDeepLink(uri: String): DeepLink {
    val parsedUri = Uri.parse(uri)
    return parseDeepLink(parsedUri)
  }

  /**
   * A pure prefix test on both schemes. "tortarix.com/fund" therefore also matches
   * "tortarix.com/fund-x" or "tortarix.com/funds/..." unless an earlier branch claims them.
   */
  private fun String.matchHttpOrHttps(
    matchString: String
  ): Boolean = startsWith("http://$matchString") || startsWith("https://$matchString")

  /**
   * Reads the last path segment of the original URI, keeping its case.
   */
  private fun Uri.getCashExternalAccountId(): String = pathSegments.last()

  /**
   * The path starts with "/", so split yields an empty first element, and index 2 is the segment
   * after "explore". For example, "/explore/123" gives ["", "explore", "123"], so the result is
   * ExploreAsset(123). "/explore/collections/42/tech" has size 5 and gives
   * ExploreStockCollection(42, "tech"). A numeric segment that overflows Int makes toIntOrNull
   * return null, so that link falls through to the later checks and usually to Explore.
   */
  private fun parseExploreDeepLink(uri: URI): DeepLink {
    val paths = uri.path.split("/")
    return when {
      paths.size < 3 -> DeepLink.Explore
      paths[2].toIntOrNull() != null -> DeepLink.ExploreAsset(paths[2].toInt())
      paths[2] == "investment-categories" && paths.size == 5 && paths[3].toIntOrNull() != null ->
        DeepLink.ExploreAssetCategory(paths[3].toInt())
      paths[2] == "portfolios" && paths.size == 5 ->
        DeepLink.ExplorePortfolio(paths[3].uppercase())
      paths[2] == "collections" && paths.size == 5 && paths[3].toLongOrNull() != null ->
        DeepLink.ExploreStockCollection(paths[3].toLong(), paths[4])
      else -> DeepLink.Explore
    }
  }

  /**
   * The query value is read from the original URI and must equal "1" exactly. A URI without a path
   * never matches.
   */
  private fun Uri.matchesManageCashAccountLink(): Boolean {
    val outcome = getQueryParameter("ma")
    return when (path) {
      null -> false
      else -> MANAGE_CASH_ACCOUNT_PATH_REGEX.matches(path!!) && outcome != null && outcome == "1"
    }
  }

  /**
   * The location is built from the cleaned link and then parsed through the full intent path to
   * test whether the app can route it. When it resolves, EmailClick carries that location with the
   * flag false. Otherwise, the original URL stands in for both URLs and the flag is true.
   */
  private fun parseEmailClickTrackingLinks(originalUri: String, canonicalizedUri: String): DeepLink {
    val locationUrl = "https://www.tortarix.com/" + canonicalizedUri.getLocationUrl()
    val intent = Intent(Intent.ACTION_VIEW).setData(Uri.parse(locationUrl))
    return if (parseDeepLink(intent) !is NoMatch) {
      EmailClick(originalUri, locationUrl, false)
    } else {
      EmailClick(originalUri, originalUri, true)
    }
  }

  /**
   * The when covers every landing target, and only ENUM_DEFAULT_VALUE or a check-deposit push
   * without data produces null. For CASH_DASHBOARD and INVESTMENT_ACCOUNT_DASHBOARD, a missing
   * additionalData extra falls back to Dashboard, while malformed JSON makes the Jackson readValue
   * call throw.
   */
  private fun getDeepLinkForPushNotification(intent: Intent, target: PushNotificationLandingTarget) = when (target) {
    ACTIVITY -> Activities
    CASH_ACCOUNT_VIRTUAL_CARD -> Dashboard
    CASH_DASHBOARD -> {
      val cashPushNotificationData =
        intent.getStringExtra("additionalData")
          ?.let { objectMapper.readValue(it, PushNotificationData.CashDashboardPushNotificationData::class.java) }
      cashPushNotificationData?.let { CashAccount(it.cashAccountId) } ?: Dashboard
    }
    DROPS_HUB -> Dashboard
    GLOBAL_DASHBOARD -> Dashboard
    MRDC_ACCEPTED, MRDC_DECLINED, MRDC_DEPOSITED, MRDC_RETURNED -> {
      val item = intent.getStringExtra("additionalData")
      // The raw extra string is passed to CheckDeposit. When it is missing, a soft error is
      // reported and the trailing let discards the reporter's result, so the branch yields null.
      item?.let { CheckDeposit(item) } ?: errorReporter.reportSoftError(
        IllegalStateException("additionalData can't be null for check deposit push notification."),
        "NotificationHelper"
      ).let { null }
    }
    AUTOPILOT_SETTINGS, AUTOPILOT -> Autopilot
    EXTERNAL_ACCOUNT_LINKS -> ExternalAccountLinks
    DEFAULT_STOCK_PORTFOLIO_DASHBOARD -> DefaultStockPortfolio
    SCHEDULED_TRANSFERS -> DeepLink.PendingTransfer
    INVESTMENT_ACCOUNT_DASHBOARD -> {
      val data = intent.getStringExtra("additionalData")?.let {
        val accountData = objectMapper.readValue(
          it,
          PushNotificationData.InvestmentAccountDashboardPushNotificationData::class.java
        )
        // The investment view auto-scrolls only when the decoded landing target is
        // ACTIVITY_SECTION, and it never opens account management.
        TortarixAccounts(
          accountData.accountId,
          deeplinkToManageAccount = false,
          autoScrollToActivitySection = accountData.accountLandingTarget ==
            InvestmentAccountDashboardLandingTarget.ACTIVITY_SECTION
        )
      }
      data ?: Dashboard
    }
    ENUM_DEFAULT_VALUE -> null
  }
}
