/*
 * Shows the interest details for one cash account: on each show it fetches the account's interest
 * information, publishes a page-view event, fills the money labels and lays out the APY and bonus
 * sections according to the reward state. onCreate must run first, because it injects the
 * dependencies and builds the shared productMetricsPublisher that every click handler and the page
 * view use. Data flows from the API result into setText, then setupCurrentApySection, then
 * setBonusRewardsSections. That last call may overwrite the views set earlier, so the order of
 * these calls decides what the user sees. Click handlers publish a metric first and then call one
 * of the two navigation callbacks passed to the constructor.
 */
package com.tortarix.cash.ui.cash.interest

import android.content.Context
import android.view.View
import com.tortarix.Mockable
import com.tortarix.api.ApiResult
import com.tortarix.api.networkErrorThrowable
import com.tortarix.api.v1.SuspendApi
import com.tortarix.cash.CashComponentProvider
import com.tortarix.cash.R
import com.tortarix.cash.databinding.CashFullCashInterestsExplainBinding
import com.tortarix.laboratory.Laboratory
import com.tortarix.links.LinkLauncher
import com.tortarix.magellan.core.Step
import com.tortarix.magellan.lifecycle.attachFieldToLifecycle
import com.tortarix.magellan.view.DialogComponent
import com.tortarix.mainactivity.ToolbarConfig
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.metrics.EventLinkClick
import com.tortarix.metrics.EventModalImpression
import com.tortarix.metrics.PageCategory
import com.tortarix.metrics.PageName
import com.tortarix.metrics.ProductMetricsPublisher
import com.tortarix.metrics.ProductMetricsPublisherFactory
import com.tortarix.model.CashInterestInformation
import com.tortarix.model.TimestackReferralRewardState
import com.tortarix.text.MarkupText
import com.tortarix.text.MoneyFormatter
import com.tortarix.text.UnicodeEmoji
import com.tortarix.text.getEmojiByUnicode
import com.tortarix.text.getText
import com.tortarix.theme.Themer
import com.tortarix.theme.TortarixTheme
import com.tortarix.time.DateFormat
import com.tortarix.toaster.Toaster
import com.tortarix.views.BottomSheet
import com.tortarix.views.StandardLoadingLayout
import com.tortarix.views.input.toPartialDate
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * cashAccountId is the only input to the API request. goToOneTransfer is invoked only by the
 * deposit button. goToReferralHub is invoked by the bonus button and by the "button" links inside
 * the reward texts.
 */
@Mockable
class FullCashInterestsExplainStep(
    val cashAccountId: String,
    val goToOneTransfer: () -> Unit,
    val goToReferralHub: () -> Unit
) : Step<CashFullCashInterestsExplainBinding>(CashFullCashInterestsExplainBinding::inflate) {

    @Inject
    lateinit var suspendApi: SuspendApi

    @Inject
    lateinit var themer: Themer

    @Inject
    lateinit var toolbarHelper: ToolbarHelper

    @Inject
    lateinit var moneyFormatter: MoneyFormatter

    @Inject
    lateinit var linkLauncher: LinkLauncher

    @Inject
    lateinit var markupText: MarkupText

    @Inject
    lateinit var laboratory: Laboratory

    @Inject
    lateinit var productMetricsPublisherFactory: ProductMetricsPublisherFactory
    /**
     * This field is not injected; initEventPublisher assigns it during onCreate. Reading it before
     * then throws UninitializedPropertyAccessException, as with any Kotlin lateinit property.
     */
    lateinit var productMetricsPublisher: ProductMetricsPublisher

    /**
     * openDialogPendingInterests uses this component to show the pending-interest bottom sheet.
     */
    val dialogComponent by attachFieldToLifecycle(DialogComponent())

    @Inject
    lateinit var toaster: Toaster

    override fun onCreate(context: Context) {
        // Injection must come before initEventPublisher, which reads the injected factory. If
        // injector() returns null, the safe call skips injection and the next line fails on the
        // uninitialized lateinit.
        CashComponentProvider.injector()?.inject(this)
        initEventPublisher()
    }

    fun initEventPublisher() {
        // All events from this step share the "cash-apy" category and the page name held in
        // CASH_INTEREST_DETAILS_KEY.
        productMetricsPublisher = productMetricsPublisherFactory.create(
            PageCategory("cash-apy"),
            PageName(CASH_INTEREST_DETAILS_KEY)
        )
    }

    /**
     * The view must be attached here, because view!! is needed to resolve the toolbar color.
     */
    override fun onShow(context: Context, binding: CashFullCashInterestsExplainBinding) {
        toolbarHelper.zeroActionBarElevation()
        toolbarHelper.setToolbarConfig(
            ToolbarConfig(
                colorRes = themer.getColorRes(
                    com.tortarix.colorsystem.R.attr.colorToolkitSurface,
                    view!!
                ),
                theme = TortarixTheme.SUNRISE_SPACE_WHITE_BLURPLE_WHITE
            )
        )
        // Only the success branch below re-enables touch and hides the loading indicator.
        binding.loadingLayout.disableTouchEventsAndShowLoading()

        // Each onShow launches a new request, so the data is fetched again every time the step is
        // shown.
        shownScope.launch {
            when (val result = suspendApi.getCashInterestInformation(cashAccountId)) {
                is ApiResult.Success -> {
                    val interestDetails = result.data
                    // The metrics use raw values, while the labels use display values. Both reward
                    // properties are null when the response has no reward.
                    productMetricsPublisher.publishPageView(
                        mapOf(
                            "interest_received" to interestDetails.receivedInterest.rawValue,
                            "pending_interest" to interestDetails.pendingInterest.rawValue,
                            "current_balance" to interestDetails.currentBalance.rawValue,
                            "current_apy" to interestDetails.interestRate.rawValue,
                            "end_of_month_estimated_balance" to interestDetails.endOfMonthEstimatedBalance.rawValue,
                            "end_of_month_estimated_interest" to interestDetails.endOfMonthEstimatedInterest.rawValue,
                            "end_of_year_estimated_balance" to interestDetails.endOfYearEstimatedBalance.rawValue,
                            "end_of_year_estimated_interest" to interestDetails.endOfYearEstimatedInterest.rawValue,
                            "reward_state" to interestDetails.reward?.state?.name,
                            "reward_end_date" to interestDetails.reward?.endDate?.toString(DateFormat.YEAR_MONTH_DAY_DASH_FORMAT)
                        )
                    )
                    // setText runs first, and the current APY is then shown with no label.
                    // setBonusRewardsSections may call setupCurrentApySection again with a
                    // base-rate label, so the later call wins.
                    setText(interestDetails, viewBinding as CashFullCashInterestsExplainBinding)
                    setupCurrentApySection(
                        binding,
                        interestDetails.interestRate.displayValue,
                        null
                    )
                    setBonusRewardsSections(interestDetails, viewBinding as CashFullCashInterestsExplainBinding, context)
                    binding.loadingLayout.enableTouchEventsAndHideLoading()
                }

                else -> (binding.loadingLayout as StandardLoadingLayout).showNetworkErrorState(
                    result.networkErrorThrowable!!
                )
            }
        }
    }

    /**
     * Fills the eight amount labels from the display values, each passed through moneyFormatter.
     * It also binds two click listeners that capture this load's details.
     */
    fun setText(
        details: CashInterestInformation,
        binding: CashFullCashInterestsExplainBinding
    ) {
        binding.totalInterestEarnedValue.text =
            randomizeMoneyInText(details.earnedInterest.displayValue)
        binding.pendingInterestValue.text =
            randomizeMoneyInText(details.pendingInterest.displayValue)
        binding.interestReceivedValue.text =
            randomizeMoneyInText(details.receivedInterest.displayValue)
        binding.endOfThisYearSubValue.text =
            randomizeMoneyInText(details.endOfYearEstimatedInterest.displayValue)
        binding.endOfThisYearValue.text =
            randomizeMoneyInText(details.endOfYearEstimatedBalance.displayValue)
        binding.endOfThisMonthSubValue.text =
            randomizeMoneyInText(details.endOfMonthEstimatedInterest.displayValue)
        binding.endOfThisMonthValue.text =
            randomizeMoneyInText(details.endOfMonthEstimatedBalance.displayValue)
        binding.currentBalanceValue.text =
            randomizeMoneyInText(details.currentBalance.displayValue)
        // The listener captures details at bind time, so the click metric reports the balance and
        // APY from the load that bound it.
        binding.depositCashButton.setOnClickListener { depositCashButton(details) }
        binding.pendingInterestLabelInfo.setOnClickListener {
            openDialogPendingInterests()
        }
    }

    /**
     * Passes the display string to moneyFormatter.string and returns its result; no other
     * processing happens here.
     */
    private fun randomizeMoneyInText(text: String): String = moneyFormatter.string(text)
    /**
     * Builds the reward-dependent parts of the screen. It first shows the optional reward notice,
     * then branches on the reward state, and finally applies the cap information for every state
     * that gets past the early return.
     */
    fun setBonusRewardsSections(
        details: CashInterestInformation,
        binding: CashFullCashInterestsExplainBinding,
        context: Context
    ) {
        // With no reward or no state, the method returns here and leaves only the unlabeled
        // current APY that onShow already set.
        if (details.reward == null || details.reward?.state == null) return
        // Every text except the current rate may be null. The branches below check the ones they
        // need before showing a view.
        val currentApyText = details.interestRate.displayValue
        val baseApyText = details.baseInterestRate?.displayValue
        val boostedRateText = details.bonusInterestInformation?.bonusInterestRate?.displayValue
        val potentialBonusRateText = details.reward?.potentialBonusRate?.displayValue
        val eligibleBonusBalanceText = details.bonusInterestInformation?.eligibleAmount?.displayValue
        // Becomes the string "null" when the reward has no end date
        val rewardEndDateText = details.reward?.endDate?.toPartialDate().toString()
        // The notice appears whenever the reward carries notice text, whatever its state.
        details.reward?.noticeText?.let {
            setupTimeStackReferralRewardNotice(binding, it)
        }
        when (details.reward?.state) {
            // This state adds no label to the current APY. It shows the button with the potential
            // bonus rate placed into the string resource.
            TimestackReferralRewardState.UNREDEEMED_REWARD -> {
                setupCurrentApySection(binding, currentApyText, null)
                setupBonusRewardsButton(
                    binding,
                    context.getString(R.string.cash_bonus_interest_cta, potentialBonusRateText)
                )
            }

            TimestackReferralRewardState.REDEEMED_REWARD -> {
                // A missing end date leaves rewardText null, and setupBonusRewardsSection then
                // shows nothing, so the boosted section stays hidden.
                val rewardText = if (rewardEndDateText == "null") {
                    null
                } else {
                    // The template takes two arguments: the ending-date sentence and the link
                    // label. markupText turns the "button" tag into a clickable span that
                    // publishes the link click and then opens the referral hub.
                    context.getText(
                        R.string.cash_interest_apy_rewards_template,
                        *arrayOf(
                            context.getString(
                                R.string.cash_interest_apy_rewards_ending,
                                rewardEndDateText
                            ),
                            context.getString(R.string.cash_interest_apy_rewards_extend_boost)
                        )
                    ).let { markupText.parse(it) }
                        .onClick("button") {
                            productMetricsPublisher.publishEventModel(
                                EventLinkClick.with()
                                    .targetElement("cash-apy-timestack-referral-reward-cta")
                                    .clickType(EventLinkClick.ClickTypeEnum.HYPERLINK)
                                    .clickText(context.getString(R.string.cash_interest_apy_rewards_extend_boost))
                                    .build()
                            )

                            goToReferralHub()
                        }
                        .toSpannableString()
                }

                // The base rate appears as the current APY label only when the response has one.
                setupCurrentApySection(
                    binding,
                    currentApyText,
                    if (baseApyText != null) context.getString(R.string.cash_base_interest_rate, baseApyText) else null
                )

                // This passes the boosted rate with rewardCapped set to false, so the
                // rocket-prefixed amount view is the one shown.
                setupBonusRewardsSection(
                    binding,
                    rewardText,
                    boostedRateText,
                    false
                )
            }

            // This state works like REDEEMED_REWARD, but it uses the "ended" and "repeat boost"
            // strings. It passes the potential rate rather than the boosted rate, with
            // rewardCapped set to true, so the lock-prefixed view is shown.
            TimestackReferralRewardState.PARTIAL_EXPIRED_REWARD -> {
                val rewardText = if (rewardEndDateText == "null") {
                    null
                } else {
                    context.getText(
                        R.string.cash_interest_apy_rewards_template,
                        *arrayOf(
                            context.getString(
                                R.string.cash_interest_apy_rewards_ended,
                                rewardEndDateText
                            ),
                            context.getString(R.string.cash_interest_apy_rewards_repeat_boost)
                        )
                    ).let { markupText.parse(it) }
                        .onClick("button") {
                            productMetricsPublisher.publishEventModel(
                                EventLinkClick.with()
                                    .targetElement("cash-apy-timestack-referral-reward-cta")
                                    .clickType(EventLinkClick.ClickTypeEnum.HYPERLINK)
                                    .clickText(context.getString(R.string.cash_interest_apy_rewards_repeat_boost))
                                    .build()
                            )

                            goToReferralHub()
                        }
                        .toSpannableString()
                }

                setupCurrentApySection(
                    binding,
                    currentApyText,
                    if (baseApyText != null) context.getString(R.string.cash_base_interest_rate, baseApyText) else null
                )

                setupBonusRewardsSection(
                    binding,
                    rewardText,
                    potentialBonusRateText,
                    true
                )
            }

            // This state matches REDEEMED_REWARD except that the link reads "see details"; the
            // boosted rate is shown unlocked.
            TimestackReferralRewardState.DISCONTINUED_REDEEMED_REWARD -> {
                val rewardText = if (rewardEndDateText == "null") {
                    null
                } else {
                    context.getText(
                        R.string.cash_interest_apy_rewards_template,
                        *arrayOf(
                            context.getString(
                                R.string.cash_interest_apy_rewards_ending,
                                rewardEndDateText
                            ),
                            context.getString(R.string.cash_interest_apy_rewards_see_details)
                        )
                    ).let { markupText.parse(it) }
                        .onClick("button") {
                            productMetricsPublisher.publishEventModel(
                                EventLinkClick.with()
                                    .targetElement("cash-apy-timestack-referral-reward-cta")
                                    .clickType(EventLinkClick.ClickTypeEnum.HYPERLINK)
                                    .clickText(context.getString(R.string.cash_interest_apy_rewards_see_details))
                                    .build()
                            )

                            goToReferralHub()
                        }
                        .toSpannableString()
                }

                setupCurrentApySection(
                    binding,
                    currentApyText,
                    if (baseApyText != null) context.getString(R.string.cash_base_interest_rate, baseApyText) else null
                )

                setupBonusRewardsSection(
                    binding,
                    rewardText,
                    boostedRateText,
                    false
                )
            }

            // The notice needs both a potential rate and a real end date. If either is missing,
            // only the current APY is shown.
            TimestackReferralRewardState.DISCONTINUED_EXPIRED_REWARD -> {
                setupCurrentApySection(binding, currentApyText, null)
                if (potentialBonusRateText != null && rewardEndDateText != "null") {
                    setupBonusRewardsNotice(
                        binding,
                        context.getString(
                            R.string.cash_interest_apy_rewards_notice,
                            potentialBonusRateText,
                            rewardEndDateText
                        )
                    )
                }
            }
            // This adds nothing beyond the unlabeled current APY. The else branch does the same
            // through onShow's earlier call.
            TimestackReferralRewardState.ENUM_DEFAULT_VALUE -> {
                setupCurrentApySection(binding, currentApyText, null)
            }
            else -> {}
        }
        // This runs after the branch, so its cap text replaces any base-rate label set above.
        // Example: in REDEEMED_REWARD with base rate "0.50%" and eligible amount "$5,000", the
        // label first reads the base-rate string, and this call overwrites it with the cap string
        // built from "$5,000".
        setupExceedingBonusRewardsInfo(
            binding,
            eligibleBonusBalanceText?.let { context.getString(R.string.cash_bonus_interest_cap, it) },
            baseApyText
        )
    }

    /**
     * The click metric carries the balance and APY raw values before control passes to
     * goToOneTransfer.
     */
    fun depositCashButton(details: CashInterestInformation) {
        productMetricsPublisher.publishClick(
            "cash-apy-deposit-cash",
            "hyperlink",
            properties = mapOf(
                "current_balance" to details.currentBalance.rawValue,
                "current_apy" to details.interestRate.rawValue
            )
        )

        goToOneTransfer()
    }

    /**
     * This requires an attached view to get a Context. It publishes the tooltip click and then the
     * modal impression, in that order, before the sheet opens.
     */
    fun openDialogPendingInterests() {
        val context = view!!.context
        val dialogMessage =
            context.getText(R.string.cash_interest_earned_cash_category_dialog_text_shorten)
        productMetricsPublisher.publishEventModel(
            EventLinkClick.with()
                .targetElement("cash-apy-pending-interest-tooltip")
                .clickType(EventLinkClick.ClickTypeEnum.MODAL_LAUNCHER)
                .build()
        )

        productMetricsPublisher.publishEventModel(
            EventModalImpression.with()
                .targetElement("cash-apy-pending-interest-dialog")
                .modalSource("cash-apy-pending-interest-tooltip")
                .build()
        )
        dialogComponent.showDialog(
            BottomSheet
                .with()
                .title(R.string.cash_interest_earned_dialog_shorten_title)
                .description(
                    markupText
                        .parse(dialogMessage)
                        .onClick("howWeCalculateInterestLink") {
                            // The "howWeCalculateInterestLink" tag in the dialog text opens the
                            // help article stored in HOW_WE_CALCULATE_INTEREST_LINK.
                            linkLauncher.launchLink(HOW_WE_CALCULATE_INTEREST_LINK)
                        }
                        .toSpannableString()
                )
                .build()
        )
    }
    /**
     * A null text leaves the button untouched; this method never hides it. The listener reports
     * the button text as the click text and then calls goToReferralHub.
     */
    private fun setupBonusRewardsButton(
        binding: CashFullCashInterestsExplainBinding,
        buttonText: CharSequence?
    ) {
        if (buttonText != null) {
            binding.bonusInterestButton.visibility = View.VISIBLE
            binding.bonusInterestButton.text = buttonText.toString()
            binding.bonusInterestButton.setOnClickListener {
                productMetricsPublisher.publishEventModel(
                    EventLinkClick.with()
                        .targetElement("cash-apy-timestack-referral-reward-cta")
                        .clickType(EventLinkClick.ClickTypeEnum.HYPERLINK)
                        .clickText(buttonText.toString())
                        .build()
                )
                goToReferralHub()
            }
        }
    }

    /**
     * This does nothing unless both the label and the amount are present. rewardCapped picks which
     * of the two amount views is made visible and filled.
     */
    private fun setupBonusRewardsSection(
        binding: CashFullCashInterestsExplainBinding,
        labelText: CharSequence?,
        bonusInterestText: CharSequence?,
        rewardCapped: Boolean
    ) {
        if (bonusInterestText != null && labelText != null) {
            binding.boostedInterestInfo.visibility = View.VISIBLE
            binding.apyRewardsLabel.text = labelText
            // Example: with bonusInterestText "1.00%", the capped case shows the lock emoji, a
            // space and "1.00%"; the other case uses the rocket emoji in a separate view.
            if (rewardCapped) {
                binding.boostedInterestAmountLocked.visibility = View.VISIBLE
                binding.boostedInterestAmountLocked.text =
                    getEmojiByUnicode(UnicodeEmoji.LOCK) + " " + bonusInterestText
            } else {
                binding.boostedInterestAmount.visibility = View.VISIBLE
                binding.boostedInterestAmount.text =
                    getEmojiByUnicode(UnicodeEmoji.ROCKET) + " " + bonusInterestText
            }
        }
    }

    /**
     * This makes the section visible and always replaces the amount. The label is shown only for
     * non-null text and is never hidden, so a label from an earlier call stays when a later call
     * passes null.
     */
    private fun setupCurrentApySection(
        binding: CashFullCashInterestsExplainBinding,
        interestText: CharSequence?,
        labelText: CharSequence?
    ) {
        binding.currentInterestInfo.visibility = View.VISIBLE
        binding.currentInterestAmount.text = interestText
        if (labelText != null) {
            binding.currentInterestLabel.visibility = View.VISIBLE
            binding.currentInterestLabel.text = labelText
        }
    }

    private fun setupBonusRewardsNotice(
        binding: CashFullCashInterestsExplainBinding,
        noticeText: CharSequence
    ) {
        // The notice content is set before the view is made visible, so the text is already in
        // place when it appears.
        binding.bonusInterestNotice.content.value = noticeText.toString()
        binding.bonusInterestNotice.visibility = View.VISIBLE
    }

    private fun setupTimeStackReferralRewardNotice(
        binding: CashFullCashInterestsExplainBinding,
        noticeText: CharSequence
    ) {
        // This follows the same order as setupBonusRewardsNotice, but for the referral reward
        // notice view.
        binding.timeStackReferralRewardNotice.content.value = noticeText.toString()
        binding.timeStackReferralRewardNotice.visibility = View.VISIBLE
    }

    /**
     * Nothing changes without an eligible amount. With one, the label always takes the cap text,
     * but the above-cap row with the base rate appears only when a base rate exists.
     */
    private fun setupExceedingBonusRewardsInfo(
        binding: CashFullCashInterestsExplainBinding,
        eligibleBalanceText: CharSequence?,
        baseApyText: CharSequence?
    ) {
        if (eligibleBalanceText != null) {
            if (baseApyText != null) {
                binding.boostedInterestAboveCapInfo.visibility = View.VISIBLE
                binding.boostedInterestAboveCapAmount.text = baseApyText
            }
            binding.currentInterestLabel.visibility = View.VISIBLE
            binding.currentInterestLabel.text = eligibleBalanceText
        }
    }

    companion object {
        /**
         * This constant is the page name given to the metrics publisher in initEventPublisher.
         */
        private const val CASH_INTEREST_DETAILS_KEY = "cash-apy-details"
        private const val HOW_WE_CALCULATE_INTEREST_LINK =
            "https://support.example/hc/en-us/articles/360029036271"
    }
}
