/*
 * Shows an add-on investment account merchandising bottom sheet on the dashboard, driven by the
 * callouts the repository emits for this class. onShow subscribes, and each emission goes through
 * applyCallOuts, which stores it, skips everything when a cash account callout is present, and
 * otherwise fills and collapses the sheet for a fee-waiver incentive card and then for a takeover
 * card. The sheet view and its BottomSheetBehavior belong to the activity and are reached through
 * a weak reference set in createView. The sheet is wired by init and unwired on pause or hide, and
 * onResume replays the stored callouts to wire it again. Button taps arrive through the event
 * handler interface and publish ops and product metrics before changing sheet state, navigating or
 * opening a link.
 */
package com.tortarix.dashboard.ui.dashboard

import android.content.Context
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.tortarix.Mockable
import com.tortarix.dashboard.ui.dashboard.merchandising.AddonInvestmentAccountMerchandiseEventHandler
import com.tortarix.dashboard.ui.dashboard.merchandising.AddonInvestmentAccountMerchandiseView
import com.tortarix.links.LinkLauncher
import com.tortarix.magellan.LegacyStep
import com.tortarix.magellan.lifecycle.attachFieldToLifecycle
import com.tortarix.magellan.rx2.RxDisposer
import com.tortarix.mainactivity.BottomSheetBehaviorWrapper
import com.tortarix.mainactivity.MainActivityListener
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.metrics.PageCategory
import com.tortarix.metrics.PageName
import com.tortarix.metrics.ProductMetricsPublisherFactory
import com.tortarix.metrics.WebStandardPayload
import com.tortarix.model.AbstractCallOut.AccountOpeningCallOut
import com.tortarix.model.AbstractCallOut.CashAccountCallOut
import com.tortarix.model.AbstractCallOuts
import com.tortarix.model.AbstractFinancialIncentive
import com.tortarix.model.AbstractFinancialIncentive.CafaLimitedTimeInvestmentAccountFeeWaiverFinancialIncentive
import com.tortarix.model.CallOutType
import com.tortarix.model.CallOutType.INVESTMENT_ACCOUNT_TAKEOVER_CARD
import com.tortarix.model.CallOutType.MANAGEMENT_FEE_WAIVER_FINANCIAL_INCENTIVE_CARD
import com.tortarix.model.Period.DAY
import com.tortarix.model.Period.MONTH
import com.tortarix.model.Period.QUARTER
import com.tortarix.model.Period.WEEK
import com.tortarix.model.Period.YEAR
import com.tortarix.model.account.ShowAccountTypeOptions
import com.tortarix.navigation.SignUpPortal
import com.tortarix.repository.CalloutsRepository
import com.tortarix.ui.loading.LoadingView
import dagger.assisted.AssistedInject
import java.lang.ref.WeakReference

/**
 * Step whose own view is only a LoadingView; the sheet it drives is owned by the activity, and
 * this class is its event handler while initialized.
 */
@Mockable
class AddonInvestmentMerchBottomSheetSection @AssistedInject constructor(
    private val calloutsRepository: CalloutsRepository,
    private val opsMetricsPublisher: OpsMetricsPublisher,
    private val linkLauncher: LinkLauncher,
    private val signUpPortal: SignUpPortal,
    private val productMetricsPublisherFactory: ProductMetricsPublisherFactory,
) : LegacyStep<LoadingView>(), AddonInvestmentAccountMerchandiseEventHandler {

    /**
     * Bound to the step lifecycle by attachFieldToLifecycle; onShow hands it the callouts
     * subscription instead of keeping the Disposable here.
     */
    val autoDisposer by attachFieldToLifecycle(RxDisposer())
    /**
     * Set in createView, so reading it earlier throws because it is lateinit. Being weak, get()
     * returns null once the activity is collected, and the ?. calls below then do nothing.
     */
    lateinit var mainActivity: WeakReference<MainActivityListener>
    /**
     * Cached so teardown passes removeBottomSheetCallback the same instance that init passed to
     * addBottomSheetCallback; teardown clears it so the next init builds a new one.
     */
    internal var addonInvestmentAccountBottomSheetCallback:
        AddonInvestmentAccountMerchandiseView.AddonInvestmentAccountBottomSheetCallback? = null

    /**
     * True between init and teardown; onHide and onPause only tear down when it is set.
     */
    var isSheetInitialized = false
    /**
     * Type of the card last displayed; used in metrics and as the key when dismissing the callout.
     */
    var callOutType: CallOutType? = null
    /**
     * Set only by the fee-waiver pass; non-null switches primaryClickText to the offer wording and
     * fills incentive_type in click metrics.
     */
    var callOutIncentive: AbstractFinancialIncentive.CafaLimitedTimeInvestmentAccountFeeWaiverFinancialIncentive? =
        null
    /**
     * Latest emission, kept so onResume can reapply it after onPause tore the sheet down.
     */
    var abstractCallOuts: AbstractCallOuts? = null

    /**
     * Built on first use, so the factory is called at most once per instance, with
     * global-dashboard as both page category and page name.
     */
    private val productMetricsPublisher by lazy {
        productMetricsPublisherFactory.create(
            PageCategory("global-dashboard"),
            PageName("global-dashboard"),
        )
    }

    override fun createView(context: Context): LoadingView {
        // The cast throws ClassCastException unless the context implements MainActivityListener;
        // holding it weakly keeps this step from keeping the activity alive.
        mainActivity = WeakReference(context as MainActivityListener)
        return LoadingView(context)
    }

    /**
     * Read through the weak reference on every access, so it turns null once the activity is gone.
     */
    private val addonInvestmentAccountMerchandisingSheetBehavior: BottomSheetBehaviorWrapper?
        get() = mainActivity.get()?.addonInvestmentAccountMerchandisingSheetBehavior

    private val addonInvestmentAccountMerchandisingSheet: AddonInvestmentAccountMerchandiseView?
        get() = mainActivity.get()?.addonInvestmentAccountMerchandisingSheet as AddonInvestmentAccountMerchandiseView?

    override fun onShow(context: Context) {
        // Each emission reapplies the whole callout list.
        autoDisposer.autoDispose(
            calloutsRepository
                .getCalloutsObservable(AddonInvestmentMerchBottomSheetSection::class.java)
                .subscribe { applyCallOuts(it) },
        )
    }

    override fun onHide(context: Context) {
        // Only unwire when init ran, since teardown hides the sheet and detaches the handler.
        if (isSheetInitialized) {
            tearDownAddonInvestmentAccountMerchandisingSheet()
        }
    }

    override fun onResume(context: Context) {
        super.onResume(context)

        // Replays the stored callouts, re-running the init that onPause undid; before the first
        // emission nothing happens.
        abstractCallOuts?.let {
            applyCallOuts(it)
        }
    }

    override fun onPause(context: Context) {
        super.onPause(context)

        // Same guard as onHide, so a pause before any card was shown leaves the sheet alone.
        if (isSheetInitialized) {
            tearDownAddonInvestmentAccountMerchandisingSheet()
        }
    }

    fun applyCallOuts(callOuts: AbstractCallOuts) {
        // Stored before the cash-account check so onResume replays the same list even when nothing
        // was shown.
        this.abstractCallOuts = callOuts
        // no merch if user has a cash account
        if (callOuts.callOuts
                .firstOrNull { it is CashAccountCallOut } != null
        ) {
            // One CashAccountCallOut anywhere in the list suppresses both cards.
            return
        }
        // show financial incentive offers first
        checkForAndDisplayFinancialIncentiveCallOutTypes(callOuts)
        // then show addon investment takeover card
        checkForAndDisplayInvestmentTakeoverCard(callOuts)
    }

    private fun checkForAndDisplayInvestmentTakeoverCard(abstractCallOuts: AbstractCallOuts) {
        // Only the first AccountOpeningCallOut typed INVESTMENT_ACCOUNT_TAKEOVER_CARD counts; the
        // sheet then gets the no-incentive texts.
        val investmentTakeOverCallOut = abstractCallOuts.callOuts
            .firstOrNull {
                it is AccountOpeningCallOut &&
                    setOf(INVESTMENT_ACCOUNT_TAKEOVER_CARD).contains(it.callOutType)
            }
        investmentTakeOverCallOut?.let {
            initAddonInvestmentAccountMerchandisingSheet()
            addonInvestmentAccountMerchandisingSheet
                ?.setBottomSheetTextWithoutIncentive()
            addonInvestmentAccountMerchandisingSheet
                ?.setMarkupTextWithoutIncentive()
            // applyCallOuts runs this pass second, so when both cards match, this overwrites the
            // type set by the incentive pass and later dismiss calls and metrics use the takeover
            // type.
            callOutType = it.callOutType
            opsMetricsPublisher.publishEventWithPayload(
                "growth",
                "addon-investment-account-merchandising",
                WebStandardPayload(
                    "merchandising-no-incentive-investment-card",
                    "impression",
                ),
            )
            productMetricsPublisher.publishComponentImpressions(
                "global-dashboard-incentive-merchandising-impression",
                mapOf(
                    "callout_type" to CallOutType.INVESTMENT_ACCOUNT_TAKEOVER_CARD.name,
                    "incentive_type" to "no-incentive",
                ),
            )
            // The init call above fills this field, so reaching here collapses the sheet to show
            // it.
            if (addonInvestmentAccountBottomSheetCallback != null) {
                addonInvestmentAccountMerchandisingSheetBehavior?.state =
                    BottomSheetBehavior.STATE_COLLAPSED
            }
        }
    }

    private fun checkForAndDisplayFinancialIncentiveCallOutTypes(abstractCallOuts: AbstractCallOuts) {
        val callOut = abstractCallOuts.callOuts
            .firstOrNull {
                // A callout qualifies only as an AccountOpeningCallOut of type
                // MANAGEMENT_FEE_WAIVER_FINANCIAL_INCENTIVE_CARD with a fee-waiver incentive in an
                // allowed period; any other incentive class fails the as? cast, becomes null and
                // is rejected.
                it is AccountOpeningCallOut &&
                    eligibleCallOutType(it.callOutType) &&
                    eligibleToShowBottomSheet(
                        it.financialIncentive as? CafaLimitedTimeInvestmentAccountFeeWaiverFinancialIncentive,
                    )
            }
        callOut?.let {
            initAddonInvestmentAccountMerchandisingSheet()
            // These casts repeat what the predicate above already checked.
            val callOutIncentive =
                (it as AccountOpeningCallOut).financialIncentive
                    as CafaLimitedTimeInvestmentAccountFeeWaiverFinancialIncentive

            addonInvestmentAccountMerchandisingSheet?.setBottomSheetText(
                callOutIncentive.numPeriodsOfFeesWaived,
                callOutIncentive.period,
                callOutIncentive.expirationDate,
                it.callOutType,
            )
            addonInvestmentAccountMerchandisingSheet
                ?.setMarkupText(
                    callOutIncentive.numPeriodsOfFeesWaived,
                    callOutIncentive.period,
                    callOutIncentive.expirationDate,
                )
            callOutType = it.callOutType
            this.callOutIncentive = callOutIncentive
            // For 3 periods waived with period MONTH, incentivePeriod is "3-" plus the period's
            // string form, "3-MONTH" if that prints as the enum name.
            opsMetricsPublisher.publishEventWithPayload(
                "growth",
                "addon-investment-account-merchandising",
                WebStandardPayload(
                    "merchandising-financial-incentive",
                    "impression",
                    mapOf(
                        "incentivePeriod" to
                            "${callOutIncentive.numPeriodsOfFeesWaived}-" +
                            "${callOutIncentive.period}",
                    ),
                ),
            )
            // callout_type is the fixed constant name; the predicate guarantees it equals
            // it.callOutType here.
            productMetricsPublisher.publishComponentImpressions(
                "global-dashboard-incentive-merchandising-impression",
                mapOf(
                    "callout_type" to CallOutType.MANAGEMENT_FEE_WAIVER_FINANCIAL_INCENTIVE_CARD.name,
                    "incentive_type" to
                        "${callOutIncentive.numPeriodsOfFeesWaived}-${callOutIncentive.period}",
                ),
            )
            if (addonInvestmentAccountBottomSheetCallback != null) {
                addonInvestmentAccountMerchandisingSheetBehavior?.state =
                    BottomSheetBehavior.STATE_COLLAPSED
            }
        }
    }

    private fun eligibleCallOutType(callOutType: CallOutType) =
        MANAGEMENT_FEE_WAIVER_FINANCIAL_INCENTIVE_CARD == callOutType

    private fun eligibleToShowBottomSheet(
        financialIncentive:
            CafaLimitedTimeInvestmentAccountFeeWaiverFinancialIncentive?,
    ): Boolean {
        // Null means the callout had no incentive or one of another class.
        if (financialIncentive == null) {
            return false
        }
        // Incentives with a period outside these five never show the sheet.
        return setOf(DAY, WEEK, MONTH, QUARTER, YEAR).contains(financialIncentive.period)
    }

    /**
     * Adds the cached callback, makes this step the sheet's event handler and marks it
     * initialized; both card passes call it, each passing the same cached callback.
     */
    fun initAddonInvestmentAccountMerchandisingSheet() {
        val callback = getAddonInvestmentAccountMerchandisingSheetCallback()
        addonInvestmentAccountMerchandisingSheetBehavior
            ?.addBottomSheetCallback(callback)
        addonInvestmentAccountMerchandisingSheet?.eventHandler = this
        isSheetInitialized = true
    }

    /**
     * Reverses init, and also hides the sheet and scrolls its content back to the top; the
     * callback field is cleared after removal so the next init builds one around the current sheet
     * view.
     */
    fun tearDownAddonInvestmentAccountMerchandisingSheet() {
        val callback = getAddonInvestmentAccountMerchandisingSheetCallback()
        addonInvestmentAccountMerchandisingSheetBehavior
            ?.removeBottomSheetCallback(callback)
        addonInvestmentAccountMerchandisingSheetBehavior?.state =
            BottomSheetBehavior.STATE_HIDDEN
        addonInvestmentAccountMerchandisingSheet!!.scrollTo(0, 0)
        addonInvestmentAccountBottomSheetCallback = null
        addonInvestmentAccountMerchandisingSheet?.eventHandler = null
        isSheetInitialized = false
    }

    private fun getAddonInvestmentAccountMerchandisingSheetCallback(): AddonInvestmentAccountMerchandiseView.AddonInvestmentAccountBottomSheetCallback {
        // The lambda reads callOutType when it runs, not when it is built, so it dismisses
        // whichever card was last shown and does nothing if none was.
        if (addonInvestmentAccountBottomSheetCallback == null) {
            addonInvestmentAccountBottomSheetCallback =
                AddonInvestmentAccountMerchandiseView.AddonInvestmentAccountBottomSheetCallback(
                    addonInvestmentAccountMerchandisingSheet!!,
                    {
                        this.callOutType?.let { calloutsRepository.dismissAddonInvestmentAccountIntroCallOut(it) }
                    },
                )
        }

        return addonInvestmentAccountBottomSheetCallback!!
    }

    /**
     * Close makes no dismiss call of its own; it publishes the tap and hides the sheet.
     */
    override fun onCloseButtonClicked() {
        opsMetricsPublisher
            .publishEventWithPayload(
                "growth",
                "addon-investment-account-merchandising",
                WebStandardPayload(
                    "merchandising-takeover-close",
                    "tap",
                ),
            )
        // Empty label; incentive_type stays null when only the takeover card was shown.
        productMetricsPublisher.publishClick(
            "global-dashboard-incentive-merchandising",
            "other-cta",
            "",
            mapOf(
                "selection" to "dismiss",
                "callout_type" to callOutType?.name,
                "incentive_type" to callOutIncentiveType,
            ),
        )
        addonInvestmentAccountMerchandisingSheetBehavior?.state =
            BottomSheetBehavior.STATE_HIDDEN
    }

    /**
     * Same count-period form as the impression metrics, or null when no incentive card has been
     * recorded.
     */
    private val callOutIncentiveType: String?
        get() {
            callOutIncentive?.let {
                return "${it.numPeriodsOfFeesWaived}-${it.period}"
            }
            return null
        }

    /**
     * Expand changes only the sheet state and publishes no metrics.
     */
    override fun onExpandButtonClicked() {
        addonInvestmentAccountMerchandisingSheetBehavior?.state =
            BottomSheetBehavior.STATE_EXPANDED
    }

    override fun onPrimaryButtonClicked() {
        opsMetricsPublisher
            .publishEventWithPayload(
                "growth",
                "addon-investment-account-merchandising",
                WebStandardPayload(
                    "merchandising-takeover-account-type",
                    "tap",
                ),
            )

        productMetricsPublisher.publishClick(
            "global-dashboard-incentive-merchandising",
            "other-cta",
            primaryClickText,
            mapOf(
                "callout_type" to callOutType?.name,
                "incentive_type" to callOutIncentiveType,
            ),
        )

        // Offers investment, retirement and college account types, with INVESTMENT also passed as
        // the second argument.
        signUpPortal.goToNewAccountSelectTypeScreen(
            listOf(
                ShowAccountTypeOptions.INVESTMENT,
                ShowAccountTypeOptions.RETIREMENT,
                ShowAccountTypeOptions.COLLEGE,
            ),
            ShowAccountTypeOptions.INVESTMENT,
        )

        // Dismiss the callout so that we don't see it again
        callOutType?.let { calloutsRepository.dismissAddonInvestmentAccountIntroCallOut(it) }
    }

    /**
     * The click label follows whether an incentive card was recorded.
     */
    private val primaryClickText: String
        get() =
            if (callOutIncentive !=
                null
            ) {
                "Claim offer"
            } else {
                "Open an Account"
            }

    override fun onSecondaryButtonClicked() {
        opsMetricsPublisher
            .publishEventWithPayload(
                "growth",
                "addon-investment-account-merchandising",
                WebStandardPayload(
                    "merchandising-takeover-incentive-faq",
                    "tap",
                ),
            )

        productMetricsPublisher.publishClick(
            "global-dashboard-incentive-merchandising",
            "other-cta",
            "See offer details",
            mapOf(
                "callout_type" to callOutType?.name,
                "incentive_type" to callOutIncentiveType,
            ),
        )

        // Opens a fixed offer-details page through LinkLauncher; unlike the primary button, this
        // leaves the callout undismissed.
        linkLauncher.launchLink("https://learn.invest-app.example/2019/12/06/details-for-the-new-investor-waiver/")
    }
}
