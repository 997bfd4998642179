package com.tortarix.deeplink

/**
 * A DeepLink is an internal representation of a deep link url.
 */
sealed interface DeepLink {
    /**
     * The name of this model, used to identify this model in analytics.
     */
    val metricName: String

    /**
     * Key/value pair with additional analytics data.
     */
    val metricData: Map<String, String>
        get() = emptyMap()

    // region Navigation Destinations
    /**
     * Deep link to the connect an account experience.
     */
    object ExternalAccountLinks : DeepLink {
        // Each singleton holds a fixed name and reports an empty metricData.
        override val metricName: String = "ExternalAccountLinks"
    }

    /**
     * Deep link to the List of checks that are are deposited or in progress
     */
    data class CheckDeposit(val pushNotificationDataString: String) : DeepLink {
        /**
         * This property is declared in the class body rather than the constructor, so it is left
         * out of equals, hashCode and toString. The same holds for every data class here that does
         * this. pushNotificationDataString is not reported, because metricData keeps the empty
         * default.
         */
        override val metricName: String = "CheckDeposit"
    }

    /**
     * Deep link to the deposit funds locations screen.
     */
    object DepositFunds : DeepLink {
        override val metricName: String = "DepositFunds"
    }

    /**
     * Deep link to the generic idv verification screen.
     */
    object GenericIdvFlow : DeepLink {
        override val metricName: String = "GenericIdvFlow"
    }

    /**
     * Deep link to a blogs and premium advice blogs screen.
     */
    object Blogs : DeepLink {
        override val metricName: String = "Blogs"
    }

    /**
     * Deep link to the dashboard home page.
     */
    object Dashboard : DeepLink {
        override val metricName: String = "Dashboard"
    }

    /**
     * Deep link to the account opening flow.
     */
    object NewAccount : DeepLink {
        /**
         * The reported name is "NewAccountOpening", not the class name.
         */
        override val metricName: String = "NewAccountOpening"
    }

    /**
     * Deep link to the Add a PATH Event flow.
     */
    object AddPathEvent : DeepLink {
        override val metricName: String = "AddPathEvent"
    }

    /**
     * Deep link to the Explore page.
     */
    object Explore : DeepLink {
        override val metricName: String = "Explore"
    }

    /**
     * Deep link to the Activities page.
     */
    object Activities : DeepLink {
        override val metricName: String = "Activities"
    }

    /**
     * Deep link to the Default stock portfolio screen.
     */
    object DefaultStockPortfolio : DeepLink {
        override val metricName: String = "DefaultStockPortfolio"
    }
    // endregion

    /**
     * Deep link to the link a new account page.
     */
    object LinkNewAccount : DeepLink {
        override val metricName: String = "LinkNewAccount"
    }

    /**
     * Deep link to the settings home page.
     */
    object Settings : DeepLink {
        override val metricName: String = "Settings"
    }

    /**
     * Deep link to Autopilot Screen.
     */
    object Autopilot : DeepLink {
        override val metricName: String = "Autopilot"
    }

    /**
     * Deep link to a transfer page.
     * [metricName] is used to indicate the deep link source information for analytics
     */
    data class Transfers(
        override val metricName: String = "Transfers"
    ) : DeepLink

    /**
     * Deep link to a dashboard page for cash account.
     */
    data class CashAccount(
        val accountId: String
    ) : DeepLink {
        override val metricName: String = "CashAccount"
    }

    /**
     * Deep link to an account page.
     */
    data class TortarixAccounts(
        val accountId: String,
        val deeplinkToManageAccount: Boolean,
        val autoScrollToActivitySection: Boolean
    ) : DeepLink {
        /**
         * The reported name is singular, "TortarixAccount".
         */
        override val metricName: String = "TortarixAccount"
        /**
         * The key is all lowercase "accountid". The two Boolean flags are left out, so links that
         * differ only in those flags report identical data.
         */
        override val metricData: Map<String, String> = mapOf("accountid" to accountId)
    }

    /**
     * Deep link to a stock account page.
     */
    data class TortarixStockAccount(
        val accountId: String,
        val stockPortfolioId: String
    ) : DeepLink {
        override val metricName: String = "TortarixStockAccount"
        /**
         * mapOf keeps insertion order, so accountid comes before stockPortfolioId. Note the casing
         * differs between these two keys.
         */
        override val metricData: Map<String, String> =
            mapOf(
                "accountid" to accountId,
                "stockPortfolioId" to stockPortfolioId
            )
    }

    /**
     * Deep link to an email click handler.
     */
    data class EmailClick(
        val deepLinkUrl: String,
        val resolvedDeepLinkUrl: String,
        val shouldOpenInBrowser: Boolean
    ) : DeepLink {
        override val metricName: String = "EmailClick"
        /**
         * Only the original deepLinkUrl is reported under "url". resolvedDeepLinkUrl and
         * shouldOpenInBrowser are not included.
         */
        override val metricData: Map<String, String> = mapOf("url" to deepLinkUrl)
    }

    /**
     * A deep link that redirects to a url.
     */
    interface Redirectable : DeepLink {
        /**
         * Implementations supply the target url. Iterable and SendGrid back it with their link.
         */
        val redirectUrl: String
    }

    /**
     * Deep link to a path events.
     */
    data class PathEvents(val goalId: String) : DeepLink {
        /**
         * The reported name is singular, "PathEvent", and the key is lowercase "goalid".
         */
        override val metricName: String = "PathEvent"
        override val metricData: Map<String, String> = mapOf("goalid" to goalId)
    }

    /**
     * Deep link for an Iterable link.
     */
    data class Iterable(val link: String) : Redirectable {
        override val metricName: String = "Iterable"
        /**
         * Delegating to the link property means redirectUrl always returns the same value as link,
         * so the redirect target and the reported link cannot drift apart.
         */
        override val redirectUrl: String by ::link
        override val metricData: Map<String, String> = mapOf("iterablelink" to link)
    }

    /**
     * Deep link for a url that matches no known deep link.
     */
    data class NoMatch(val url: String) : DeepLink {
        override val metricName: String = "NoMatch"
        /**
         * The full unmatched url is reported as-is under "url".
         */
        override val metricData: Map<String, String> = mapOf("url" to url)
    }

    /**
     * Deep link to an account page where cash soft failure IDV flow begins.
     */
    data class CashSoftFailureHandOff(
        val externalAccountId: String
    ) : DeepLink {
        override val metricName: String = "CashDebitUpgrade"
        /**
         * The metric name "CashDebitUpgrade" does not match the class name. Dashboards keyed on
         * this string need the string, not the type name.
         */
        override val metricData: Map<String, String> = mapOf("externalAccountId" to externalAccountId)
    }

    /**
     * Deep link to an account page for pin handoff for card activation
     */
    data class DebitPinHandoff(
        val externalAccountId: String
    ) : DeepLink {
        override val metricName: String = "DebitPinHandoff"
        /**
         * The key here is camelCase "externalAccountId", unlike the lowercase "accountid" used by
         * the account links.
         */
        override val metricData: Map<String, String> = mapOf("externalAccountId" to externalAccountId)
    }

    /**
     * Deep link for sendgrid click.
     */
    data class SendGrid(
        val link: String
    ) : Redirectable {
        override val metricName: String = "SendGrid"
        /**
         * Same delegation as Iterable: redirectUrl always equals link.
         */
        override val redirectUrl: String by ::link
        override val metricData: Map<String, String> = mapOf("sendgridlink" to link)
    }

    /**
     * Deep link to the management screen of a linked cash account.
     */
    data class ManageCashAccount(
        val externalAccountId: String
    ) : DeepLink {
        override val metricName: String = "ManageCashAccount"
        override val metricData: Map<String, String> = mapOf("externalAccountId" to externalAccountId)
    }

    /**
     * Deep link to the account opening flow to open a cash account.
     */
    object NewCashAccount : DeepLink {
        override val metricName: String = "NewCashAccountOpening"
    }

    /**
     * Deep link to the account opening flow to open an investing account.
     */
    object NewInvestingAccount : DeepLink {
        override val metricName: String = "NewInvestingAccountOpening"
    }

    /**
     * Deep link to the account opening flow to open a bond account.
     */
    object NewBondAccount : DeepLink {
        override val metricName: String = "NewBondAccountOpening"
    }

    /**
     * Deep link to the Explore asset page
     */
    data class ExploreAsset(
        val assetId: Int
    ) : DeepLink {
        /**
         * ExploreAsset, ExploreAssetCategory, ExplorePortfolio, ExploreStockCollection and the
         * Explore object all report "Explore", and none of them override metricData. Analytics
         * therefore cannot tell them apart, and the ids are never reported.
         */
        override val metricName: String = "Explore"
    }

    /**
     * Deep link to the Explore asset category (asset class) page
     */
    data class ExploreAssetCategory(
        val assetCategoryId: Int
    ) : DeepLink {
        /**
         * Shares "Explore" with the other Explore links, and metricData stays empty, so
         * assetCategoryId is not reported.
         */
        override val metricName: String = "Explore"
    }

    /**
     * Deep link to the Explore portfolio page
     */
    data class ExplorePortfolio(
        val portfolioId: String
    ) : DeepLink {
        /**
         * Shares "Explore", and portfolioId is not included in metricData.
         */
        override val metricName: String = "Explore"
    }

    /**
     * Deep link to the Stock Collection page
     */
    data class ExploreStockCollection(
        val stockCollectionId: Long,
        val stockCollectionName: String
    ) : DeepLink {
        /**
         * Shares "Explore", and neither the collection id nor the name is reported.
         */
        override val metricName: String = "Explore"
    }

    /**
     * Deep link to the referral hub to begin the share and invite friend user experience
     */
    data class Invites(
        override val metricName: String
    ) : DeepLink

    /**
     * Deep link to the APY boost screen.
     */
    object ApyBoost : DeepLink {
        override val metricName: String = "ApyBoost"
    }

    /**
     * Deep link to the resume destination.
     */
    object Resume : DeepLink {
        override val metricName: String = "Resume"
    }

    /**
     * Deep link to a pending transfer.
     */
    object PendingTransfer : DeepLink {
        override val metricName: String = "PendingTransfer"
    }

    /**
     * Deep link that completes OAuth linking with the returned code and state.
     */
    data class OAuthLinking(val code: String, val state: String) : DeepLink {
        /**
         * metricData keeps the empty default, so code and state are not reported.
         */
        override val metricName: String = "OAuthLinking"
    }

    /**
     * Deep link to where a user can initiate cash merchandising
     */
    object CashMerchandising : DeepLink {
        override val metricName: String = "CashMerchandising"
    }

    /**
     * Deep link to where a user can get guide information regarding how long a cash withdrawal take
     */
    object CashWithdrawalTiming : DeepLink {
        override val metricName: String = "CashWithdrawalTiming"
    }

    /**
     * Deep link to where a user can find ATM info
     */
    object FindAtm : DeepLink {
        override val metricName: String = "FindAtm"
    }

    /**
     * Deep link to where a user can get cash drag info
     */
    object CashDrag : DeepLink {
        override val metricName: String = "CashDrag"
    }

    /**
     * Deep link to where a user can get interest information regarding the interest rate displayed on the home screen
     */
    data class CashAccountInterest(val accountId: String) : DeepLink {
        override val metricName = "CashAccountInterest"
    }

    /**
     * Deep link to Coworker Rewards Hub where a user can view their referral rewards.
     *
     * @property source navigation source
     */
    data class CoworkerRewardsHub(val source: String?) : DeepLink {
        /**
         * source may be null, and it is not reported in metricData.
         */
        override val metricName: String = "CoworkerRewardsHub"
    }

    /**
     * Deep link to Loan Origination flow where a user can view their loan application.
     */
    data class LoanOriginationIntroduction(val accountId: String) : DeepLink {
        override val metricName = "LoanOriginationIntro"
    }

    /**
     * Deep link to Bond Ladders flow.
     */
    object BondLaddersIntroduction : DeepLink {
        override val metricName = "BondLadderIntro"
    }

    /**
     * Deep link to Accept Invite Flow.
     */
    data class JointAccessInviteAccept(val inviteCode: String) : DeepLink {
        override val metricName = "JointAccessInviteAccept"
    }

    /**
     * Deep link to the Interest on the table experience.
     */
    data class InterestOnTheTable(val externalAccountId: String?) : DeepLink {
        /**
         * externalAccountId may be null, and it is not reported in metricData.
         */
        override val metricName = "InterestOnTheTable"
    }

    /**
     * Deep Link to the Account Quiz.
     */
    data class AccountQuiz(val source: String) : DeepLink {
        override val metricName = "AccountQuiz"
    }
}
