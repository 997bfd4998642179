/*
 * Runs the sign-up step where the user enters legal, preferred and middle names and a suffix,
 * keeping each name part in mutable fields on the screen. onCreate has to run first, because it
 * sets up the product metrics publisher that onShow and submit both use. Each onShow launches in
 * shownScope and shows loading while it checks for a stored referral. If the API says to show a
 * banner, it fills the banner copy and enables the banner, then hides loading and publishes
 * page-view and ops metrics. It then hides the toolbar and pushes the current name fields into the
 * view. submit records a click event and passes the same fields to the flow.
 */
package com.tortarix.signup.ui.signup

import android.content.Context
import android.content.SharedPreferences
import com.tortarix.Mockable
import com.tortarix.api.ApiResult
import com.tortarix.api.v1.SuspendApi
import com.tortarix.authentication.UserInfoManager
import com.tortarix.avro.toAccountSubtypeAvroEnum
import com.tortarix.avro.toAvroEnum
import com.tortarix.deeplink.DeepLinker
import com.tortarix.demo.DisabledDemoShakerScreen
import com.tortarix.magellan.LegacyStep
import com.tortarix.mainactivity.ToolbarConfig
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.metrics.EventCustomProperties
import com.tortarix.metrics.EventLinkClick
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.metrics.PageCategory
import com.tortarix.metrics.PageName
import com.tortarix.metrics.ProductMetricsPublisher
import com.tortarix.metrics.ProductMetricsPublisherFactory
import com.tortarix.metrics.WebStandardPayload
import com.tortarix.metrics.getAddonFlag
import com.tortarix.model.ReferralLandingInfo
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.launch

@Mockable
@DisabledDemoShakerScreen
@DontHideKeyboardOnScreenHidden
public open class SignUpPreferredAndLegalNameScreen @AssistedInject constructor(
    private val opsMetricsPublisher: OpsMetricsPublisher,
    private val productMetricsPublisherFactory: ProductMetricsPublisherFactory,
    val sharedPreferences: SharedPreferences,
    private val suspendApi: SuspendApi,
    private val toolbarHelper: ToolbarHelper,
    private val userInfoManager: UserInfoManager,
    @Assisted private val flow: SignUpFlow
) : LegacyStep<SignUpPreferredAndLegalNameView>() {
    /**
     * Assigned only in onCreate, so any use in onShow or submit before onCreate throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var productMetricsPublisher: ProductMetricsPublisher

    /**
     * The name parts live here rather than in the view, so each onShow can restore them through
     * setName and submit forwards whatever values they hold at that moment.
     */
    public var middleName: String? = null

    public var nameSuffix: String? = null

    public var preferredFirstName: String? = null

    public var legalFirstName: String = ""

    public var legalLastName: String = ""

    /**
     * Written only when a matching referral's banner should be shown, and never cleared, so values
     * from an earlier show persist.
     */
    public var bannerParagraphCopyFromApi: String = ""

    public var bannerPillCopyFromApi: String? = ""

    override fun createView(context: Context): SignUpPreferredAndLegalNameView =
        SignUpPreferredAndLegalNameView(context, this)

    override fun onCreate(context: Context) {
        val pageName = PageName("tofu-legal-name")
        productMetricsPublisher = productMetricsPublisherFactory.create(PageCategory("signup-funnel"), pageName)
    }

    override fun onShow(context: Context) {
        shownScope.launch {
            view!!.showLoading()

            // Suspends on the network call when both referral preferences are set, so the loading
            // state stays visible until the API answers.
            val isReferralAppInstall = doesMatchingStoredReferralExist()

            if (isReferralAppInstall) {
                // Runs before hideLoading so the banner is already enabled when the loading state
                // goes away.
                displayIncentive()
                view!!.hideLoading()
                productMetricsPublisher.publishPageView(
                    EventCustomProperties.with()
                        .intent("none")
                        .addonFlag(getAddonFlag(userInfoManager.hasExistingPrimary()))
                        .source("referred-app-install")
                        .stitchedOnboardingIntention(
                            flow.flowData.stitchedOnboardingIntention.toAvroEnum()
                        )
                        .build()
                )
                opsMetricsPublisher.publishEventWithPayload(
                    "signup",
                    "select-account-flow",
                    mapOf(
                        "action" to "impression",
                        "type" to "account-selection-goal",
                        "source" to "referred-app-install"
                    )
                )
            } else {
                // Without a referral banner the page view carries no source or stitched onboarding
                // intention, and no select-account-flow impression is sent.
                view!!.hideLoading()
                productMetricsPublisher.publishPageView(
                    EventCustomProperties.with()
                        .intent("none")
                        .addonFlag(getAddonFlag(userInfoManager.hasExistingPrimary()))
                        .build()
                )
            }
            // Runs on both branches, after the page-view metrics have been published.
            toolbarHelper.setToolbarConfig(ToolbarConfig(shown = false))
            opsMetricsPublisher.publishEventWithPayload(
                "path",
                "onboarding_V1",
                WebStandardPayload("name", "view")
            )
            // On a first show the legal names are empty strings and the optional parts are null,
            // so the inputs start blank.
            view!!.setName(
                firstName = legalFirstName,
                preferredFirstName = preferredFirstName,
                middleName = middleName,
                lastName = legalLastName,
                suffix = nameSuffix
            )
        }
    }

    override fun transitionFinished() {
        super.transitionFinished()
        // Focus is requested only after the transition ends, not in onShow.
        view!!.focusFirstNameInput()
    }

    // Loads the referral banner copy when a stored referral matches and the banner should be shown.
    private suspend fun doesMatchingStoredReferralExist(): Boolean {
        // The empty default plus the elvis operator turn both a missing key and a stored null into
        // an empty string.
        val referralIdLink =
            sharedPreferences.getString(DeepLinker.Preferences.REFERRAL_ID.storeName, "") ?: ""
        val referralFulfillmentType =
            sharedPreferences.getString(DeepLinker.Preferences.REFERRAL_FULFILLMENT_TYPE.storeName, "") ?: ""

        // Both values must be non-empty; the fulfillment type only gates this check and is not
        // sent to the API.
        if (referralIdLink == "" || referralFulfillmentType == "") {
            return false
        }
        val result =
            suspendApi.getReferralLandingInfo(
                referralOrAffiliateLinkId = referralIdLink,
                accountSubtype = flow.flowData.accountSubtype,
                portfolioFlavor = flow.flowData.managedPortfolioFlavor?.toString()
            )
        // Any result other than ApiResult.Success counts as no referral, so the screen falls back
        // to the plain page view.
        if (result !is ApiResult.Success) {
            return false
        }

        val referralLandingInfo: ReferralLandingInfo = result.data
        val referralBannerInfo = referralLandingInfo.referralBannerInfo

        // A successful response with a null banner info, or with shouldShowBanner false, returns
        // false and leaves the banner fields unchanged.
        if (referralBannerInfo != null && referralBannerInfo.shouldShowBanner) {
            this.bannerPillCopyFromApi = referralBannerInfo.bannerPillText
            this.bannerParagraphCopyFromApi = referralBannerInfo.bannerParagraph
            return true
        }

        return false
    }

    /**
     * The click text is used only in the metrics event, not in what goes to the flow.
     */
    public fun submit(clickTextForMetrics: String) {
        val continueButtonClickEvent = EventLinkClick.with()
            .targetElement("legal-name")
            .clickText(clickTextForMetrics)
            .clickType(EventLinkClick.ClickTypeEnum.NEXT)
            .customProps(
                EventCustomProperties.with()
                    .accountSubtype(flow.flowData.accountSubtype?.toAccountSubtypeAvroEnum())
                    .intent("none")
                    .addonFlag(getAddonFlag(userInfoManager.hasExistingPrimary()))
                    .stitchedOnboardingIntention(
                        flow.flowData.stitchedOnboardingIntention.toAvroEnum()
                    )
                    .build()
            )
            .build()
        // Published before the names are handed to the flow.
        productMetricsPublisher.publishEventModel(continueButtonClickEvent)

        // The arguments are all strings passed by position, so their order must match the flow's
        // parameters; a swap would compile and silently mix up the name parts.
        flow.submitPreferredAndLegalName(
            legalFirstName,
            legalLastName,
            preferredFirstName,
            middleName,
            nameSuffix,
            this@SignUpPreferredAndLegalNameScreen
        )
    }

    private fun displayIncentive() {
        // Uses a safe call, so with no view attached this does nothing instead of throwing like
        // the view!! calls in onShow.
        view?.enableReferralBanner(
            bannerPillCopyFromApi = bannerPillCopyFromApi,
            bannerParagraphCopyFromApi = bannerParagraphCopyFromApi
        )
    }
}
