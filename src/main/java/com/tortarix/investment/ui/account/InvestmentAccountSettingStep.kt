/*
 * Drives an investment account's settings screen, with sections for the account nickname, the
 * tax-loss harvesting (TLH) toggle, portfolio allocation review, Roth conversion and, behind an
 * experiment, joint access. onCreate builds the metrics publisher and the optional joint-access
 * child step. onShow binds the nickname field and calls populateData, which loads three results
 * concurrently and, only if all succeed, passes them to the section setters. The TLH path is
 * chained: setTlhSection stores the status, getTaxSavingsEstimates fetches the estimate, and
 * showTlhToggle draws the button. The methods share mutable state (tlhStatus, taxSavingResponse,
 * investmentAccountDetails, assetAllocationUpdateStatus) that must be set before the handlers
 * reading it run.
 */
package com.tortarix.investment.ui.account

import android.app.Dialog
import android.content.Context
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import com.tortarix.InvestmentComponentProvider
import com.tortarix.Mockable
import com.tortarix.api.ApiResult
import com.tortarix.api.NetworkErrorType
import com.tortarix.api.networkErrorThrowable
import com.tortarix.api.v1.SuspendApi
import com.tortarix.basis.ui.ButtonEmphasis
import com.tortarix.basis.ui.containers.ToolkitAction
import com.tortarix.basis.ui.input.stores.InputStore
import com.tortarix.basis.ui.input.stores.InputValidationResult
import com.tortarix.basis.ui.input.stores.InputViewDisplayInfo
import com.tortarix.basis.ui.input.stores.StringInputStoreFactory
import com.tortarix.basis.ui.input.stores.receiveInputFromAndPushViewModelTo
import com.tortarix.basis.ui.input.validators.CharLimitStringValidatorFactory
import com.tortarix.basis.ui.input.validators.ContainsAsciiCharactersOnlyValidatorFactory
import com.tortarix.basis.ui.input.validators.NonBlankStringValidatorFactory
import com.tortarix.blend.Blend
import com.tortarix.blend.dsl.width
import com.tortarix.blend.dsl.wrapContentWidth
import com.tortarix.error.NetworkErrorToaster
import com.tortarix.error.classify.ClassifiedNetworkException
import com.tortarix.investment.R
import com.tortarix.investment.databinding.InvestmentAccountSettingBinding
import com.tortarix.investment.ui.account.updatessa.UpdateAssetAllocationJourney
import com.tortarix.laboratory.BuildVariants
import com.tortarix.laboratory.Experiment
import com.tortarix.laboratory.Laboratory
import com.tortarix.magellan.core.Step
import com.tortarix.magellan.lifecycle.attachFieldToLifecycle
import com.tortarix.magellan.rx2.RxDisposer
import com.tortarix.magellan.view.DialogComponent
import com.tortarix.metrics.InvestmentAccountDashboardEventLogging
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.metrics.PageCategory
import com.tortarix.metrics.PageName
import com.tortarix.metrics.ProductMetricsPublisher
import com.tortarix.metrics.ProductMetricsPublisherFactory
import com.tortarix.model.AbstractAccountDetails
import com.tortarix.model.AbstractAccountOverview
import com.tortarix.model.AbstractAllocationUpdate
import com.tortarix.model.AbstractJointAccessAccountOwner
import com.tortarix.model.AbstractRecommendedAssetAllocationUpdateStatus
import com.tortarix.model.TaxSavingsEstimates
import com.tortarix.model.TlhSetting
import com.tortarix.model.TlhStatus
import com.tortarix.model.TlhStatusResponse
import com.tortarix.model.path.toJodaTimeYearMonth
import com.tortarix.numbers.isEqualToOrGreaterThanIgnoringScale
import com.tortarix.text.MoneyFormatter
import com.tortarix.theme.Themer
import com.tortarix.time.DateFormat
import com.tortarix.toaster.Toaster
import com.tortarix.toaster.ToasterConfig
import com.tortarix.ui.account.AccountManagementJointAccessStep
import com.tortarix.ui.account.AccountManagementJointAccessStepFactory
import com.tortarix.ui.investment.EditPortfolioContext
import com.tortarix.ui.investment.extensions.ExploreContext
import com.tortarix.ui.investment.isCurrentUserPrimary
import com.tortarix.views.BottomSheet
import com.tortarix.views.hideKeyboard
import com.tortarix.views.setMargin
import java.math.BigDecimal
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import com.tortarix.common.R as CommonR
import com.tortarix.core.R as CoreR

/**
 * accountOverview and investmentAccountDetails are var because they get replaced: a successful
 * rename rebuilds the overview, and every successful populateData replaces the details. journey
 * performs all navigation.
 */
@Mockable
class InvestmentAccountSettingStep(
    val journey: InvestmentAccountDashboardJourney,
    var accountOverview: AbstractAccountOverview.InvestmentAccountOverview,
    var investmentAccountDetails: AbstractAccountDetails.InvestmentAccountDetails,
) : Step<InvestmentAccountSettingBinding>(InvestmentAccountSettingBinding::inflate) {

    @Inject internal lateinit var toaster: Toaster
    @Inject lateinit var inputManager: InputMethodManager
    @Inject internal lateinit var moneyFormatter: MoneyFormatter
    @Inject lateinit var blend: Blend
    @Inject internal lateinit var networkErrorToaster: NetworkErrorToaster
    @Inject lateinit var laboratory: Laboratory
    @Inject lateinit var buildVariants: BuildVariants
    @Inject lateinit var themer: Themer
    @Inject lateinit var opsMetricsPublisher: OpsMetricsPublisher
    @Inject lateinit var accountManagementJointAccessStepFactory: AccountManagementJointAccessStepFactory
    @Inject lateinit var investmentAccountDashboardEventLogging: InvestmentAccountDashboardEventLogging
    /**
     * Not injected: onCreate builds it from the factory, so reading it before onCreate throws
     * UninitializedPropertyAccessException. The page view, the click events and the joint-access
     * child all use this one instance.
     */
    private lateinit var productMetricsPublisher: ProductMetricsPublisher
    @Inject lateinit var productMetricsPublisherFactory: ProductMetricsPublisherFactory
    @Inject lateinit var suspendApi: SuspendApi

    /**
     * Holds the bottom sheet shown by toggleTlhButton; the dialog getter below exposes whatever
     * dialog it currently holds, possibly null.
     */
    private val dialogComponent by attachFieldToLifecycle(DialogComponent())
    val dialog: Dialog?
        get() {
            return dialogComponent.dialog
        }

    /**
     * Assigned only by setTlhSection, and only for TLH_ENABLED or TLH_DISABLED. toggleTlh,
     * toggleTlhButton and showTlhToggle read it, so they must not run before a status in one of
     * those two states has loaded.
     */
    lateinit var tlhStatus: TlhStatus
    /**
     * A non-null title is what makes toggleTlhButton show the blocked-disable sheet. The
     * description is then force-unwrapped, so the response is expected to set both or neither.
     */
    var disablingNotAllowedTitle: String? = null
    var disablingNotAllowedDescription: String? = null

    /**
     * Collects the input-store binding and the value-change subscription created in
     * setAccountNicknameField.
     */
    private val autoDisposer: RxDisposer by attachFieldToLifecycle(RxDisposer())

    /**
     * Set on a successful tax-savings fetch and read with !! in showTlhToggle, which runs only
     * after that assignment.
     */
    var taxSavingResponse: TaxSavingsEstimates? = null

    var accountManagementJointAccessStep: AccountManagementJointAccessStep? = null

    /**
     * Set from the third populateData result. startAssetAllocationFlow casts it to the NeedsReview
     * subtype.
     */
    lateinit var assetAllocationUpdateStatus: AbstractRecommendedAssetAllocationUpdateStatus

    @Inject
    internal lateinit var charLimitStringValidatorFactory: CharLimitStringValidatorFactory
    @Inject
    internal lateinit var nonBlankStringValidatorFactory: NonBlankStringValidatorFactory
    @Inject lateinit var containsAsciiCharactersOnlyValidatorFactory: ContainsAsciiCharactersOnlyValidatorFactory
    @Inject lateinit var stringInputStoreFactory: StringInputStoreFactory
    /**
     * Lazy because the blank-name message needs view!!.context, so the store must not be touched
     * before the view exists. Its first use is setAccountNicknameField in onShow. Validation
     * requires a non-blank name of at most 40 characters made only of ASCII characters. Later
     * calls reuse the same store.
     */
    private val accountNameInputStore: InputStore<InputValidationResult<String>> by lazy {
        val validators = listOf(
            nonBlankStringValidatorFactory.createNonBlankStringValidator(
                view!!.context.getString(R.string.investment_account_setting_nickname_blank)
            ),
            charLimitStringValidatorFactory.createCharLimitValidator(
                40,
                CharLimitStringValidatorFactory.ContentType.TEXT,
                "Account name",
                R.string.investment_account_setting_nickname_length
            ),
            containsAsciiCharactersOnlyValidatorFactory.createContainsAsciiCharactersOnlyValidator(
                R.string.investment_account_setting_nickname_ascii
            )
        )
        stringInputStoreFactory.createNameInputStore(validators)
    }

    init {
        // With the safe call, a null injector skips injection, and the first read of any @Inject
        // lateinit field then throws.
        InvestmentComponentProvider.injector()?.inject(this)
    }

    override fun onCreate(context: Context) {
        // Created here rather than in onShow, so the child step built just below can receive the
        // same publisher.
        productMetricsPublisher = productMetricsPublisherFactory.create(
            PageCategory("investment-account-dashboard"),
            PageName("investment-account-manage-page"),
        )
        // Without this experiment, accountManagementJointAccessStep stays null.
        // enableJointAccessSection unwraps it with !!, which is why populateData calls it only
        // under this same check.
        if (laboratory.isTrialEnabled(Experiment.JOINT_ACCESS_INVITATION)) {
            accountManagementJointAccessStep =
                accountManagementJointAccessStepFactory.create(
                    productMetricsPublisher,
                    {
                        // The child's refresh callback reloads the whole screen, not only the
                        // joint-access section.
                        populateData()
                    },
                    { selectedCoOwner: AbstractJointAccessAccountOwner.JointAccessPendingAccountOwner ->
                        journey.navigateToJointAccessCoOwnerInvite(
                            accountOverview,
                            investmentAccountDetails.jointAccessAccountOwners,
                            selectedCoOwner
                        )
                    }
                )
            // Registers the child with this step's lifecycle. Its view is later added into
            // jointAccessInvitationSection.
            attachToLifecycle(accountManagementJointAccessStep!!)
        }
    }

    override fun onShow(context: Context, binding: InvestmentAccountSettingBinding) {
        // Runs on every show: logs a page view, rebinds the nickname field to the overview's
        // current name, and reloads all sections.
        productMetricsPublisher.publishPageView(
            investmentAccountDashboardEventLogging.getBaseProperties
        )
        // The callbacks are passed in as parameters, so setAccountNicknameField itself never
        // chooses what submit or keyboard-hiding does.
        setAccountNicknameField(
            accountOverview.accountDisplayName,
            this::submitNicknameChange,
            this::hideKeyboard
        )
        populateData()
    }

    /**
     * When there are co-owners, this hands them and the account type to the child step and mounts
     * the child's view. The account type is force-unwrapped, so it must be present whenever owners
     * exist. With an empty owner list, the whole container is hidden.
     */
    fun enableJointAccessSection(investmentAccountDetails: AbstractAccountDetails.InvestmentAccountDetails) {
        if (investmentAccountDetails.jointAccessAccountOwners.isNotEmpty()) {
            accountManagementJointAccessStep!!.setJointAccessData(
                investmentAccountDetails.jointAccessAccountOwners,
                investmentAccountDetails.accountType!!
            )
            viewBinding!!.jointAccessInvitationContainer.visibility = View.VISIBLE
            with(viewBinding!!.jointAccessInvitationSection) {
                // populateData can run many times. Clearing the section first means the same child
                // view is never added twice, which would fail because a view can have only one
                // parent.
                removeAllViews()
                addView(accountManagementJointAccessStep!!.view!!)
                setMargin(CoreR.dimen.contentPadding, null, CoreR.dimen.contentPadding, null)
            }
        } else {
            viewBinding!!.jointAccessInvitationContainer.visibility = View.GONE
        }
    }

    /**
     * Runs when the TLH button is clicked. Turning TLH off is intercepted only when TLH is enabled
     * and the server supplied a not-allowed title. For example, enabled with a null title goes
     * straight to toggleTlh, and so does disabled with a non-null title.
     */
    internal fun toggleTlhButton() {
        if (tlhStatus == TlhStatus.TLH_ENABLED && disablingNotAllowedTitle != null) {
            // Disabling is blocked for this account, so offer editing the portfolio instead
            val dialogBuilder = BottomSheet.with()
                .title(disablingNotAllowedTitle!!)
                .description(disablingNotAllowedDescription!!)
                .actions(
                    ToolkitAction(
                        text = view!!.context.getString(R.string.investment_edit_portfolio),
                        emphasis = ButtonEmphasis.PRIMARY,
                        action = {
                            dialogComponent.dialog?.dismiss()
                            journey.navigateToManagedPortfolioEdit(
                                EditPortfolioContext.FundedAccount(
                                    fundedAccountOverview = accountOverview,
                                    tlhStatus = tlhStatus,
                                    currentUserType = investmentAccountDetails.currentUserType,
                                    contextForEventLogging = ExploreContext.ACCOUNT.analyticsValue
                                ),
                                emptyList(),
                                null,
                                null,
                                false
                            )
                        }
                    ),
                    ToolkitAction(
                        text = view!!.context.getString(CommonR.string.common_cancel),
                        emphasis = ButtonEmphasis.DEFAULT,
                        action = {}
                    )
                )
            // The Edit portfolio action dismisses this sheet before navigating. Cancel has an
            // empty action.
            dialogComponent.showDialog(dialogBuilder.build())
        } else {
            toggleTlh()
        }
    }

    /**
     * Sends the opposite of the current status; for example, TLH_ENABLED sends TLH_DISABLED. The
     * loading overlay shown first stays up on success, because the reload that follows takes it
     * over.
     */
    fun toggleTlh() {
        viewBinding?.loadingLayout?.disableTouchEventsAndShowLoading()

        val tlhSetting =
            if (tlhStatus == TlhStatus.TLH_ENABLED) TlhSetting.TLH_DISABLED else TlhSetting.TLH_ENABLED

        val allocationUpdate = AbstractAllocationUpdate.TlhIntentUpdate.with()
            .tlhSetting(tlhSetting)
            .build()

        shownScope.launch {
            val allocationUpdateResponse =
                suspendApi.updateAllocationConfigurationForAccount(
                    accountOverview.accountId,
                    allocationUpdate
                )

            when (allocationUpdateResponse) {
                is ApiResult.Success -> {
                    // When the request is accepted, the screen reloads from the server instead of
                    // flipping tlhStatus locally. The metric reports the requested setting as "on"
                    // or "off".
                    if (allocationUpdateResponse.data.success) {
                        populateData()
                        opsMetricsPublisher.publishEventWithPayload(
                            this@InvestmentAccountSettingStep,
                            "investment-account-settings-tlh-toggled",
                            mapOf(
                                "updated-state" to if (tlhSetting == TlhSetting.TLH_ENABLED) "on" else "off",
                                "accountId" to accountOverview.accountId
                            )
                        )
                    } else {
                        // The request arrived but the server rejected it: touch is restored and a
                        // toast is shown. tlhStatus is left unchanged.
                        viewBinding?.loadingLayout?.enableTouchEventsAndHideLoading()
                        toaster.showShortErrorToast(R.string.investment_account_setting_toggle_tlh_fail)
                    }
                }
                else -> {
                    // Transport failures replace the screen with the error state. The !! relies on
                    // every non-success ApiResult carrying a throwable.
                    viewBinding?.loadingLayout?.showNetworkErrorState(
                        allocationUpdateResponse.networkErrorThrowable!!
                    )
                }
            }
        }
    }

    /**
     * Shows an opaque overlay, then loads account details, TLH status and allocation status in
     * parallel inside one coroutine, and waits for all three. The overlay is not hidden here. It
     * is hidden later by getTaxSavingsEstimates on success, or by setTlhSection when TLH is
     * unsupported.
     */
    fun populateData() {
        viewBinding?.loadingLayout?.disableTouchEventsAndShowOpaqueLoading()
        shownScope.launch {
            val accountDetailsDeferred = async {
                fetchAccountDetails()
            }
            val tlhStatusDeferred = async {
                fetchTlhStatus()
            }
            val updatedRecommendedAssetAllocationDeferred = async {
                fetchUpdatedRecommendedAssetAllocation()
            }
            val accountDetailsResponse = accountDetailsDeferred.await()
            val tlhStatusResponse = tlhStatusDeferred.await()
            val updatedRecommendedAssetAllocationResponse = updatedRecommendedAssetAllocationDeferred.await()

            // All three must succeed. One failure discards the other two results and shows the
            // error state for the whole screen.
            if (accountDetailsResponse is ApiResult.Success &&
                tlhStatusResponse is ApiResult.Success &&
                updatedRecommendedAssetAllocationResponse is ApiResult.Success
            ) {
                // Throws ClassCastException if the details response is any other subtype.
                investmentAccountDetails =
                    accountDetailsResponse.data as AbstractAccountDetails.InvestmentAccountDetails
                assetAllocationUpdateStatus = updatedRecommendedAssetAllocationResponse.data

                // setTlhSection only starts the tax-estimate request in its own coroutine, so the
                // sections below are drawn before the TLH toggle appears.
                setTlhSection(tlhStatusResponse.data)
                setupPortfolioUpdateSection(assetAllocationUpdateStatus)
                if (laboratory.isTrialEnabled(Experiment.JOINT_ACCESS_INVITATION)) {
                    enableJointAccessSection(investmentAccountDetails)
                }
                setUpRothConversion(investmentAccountDetails.iraEligibleForRothConversion)
            } else {
                // Show the first network error, or a generic one if none of the results carries one
                val networkErrorThrowable = accountDetailsResponse.networkErrorThrowable
                    ?: tlhStatusResponse.networkErrorThrowable
                    ?: updatedRecommendedAssetAllocationResponse.networkErrorThrowable
                    ?: ClassifiedNetworkException(
                        IllegalStateException(ERROR_LOADING_DATA_FOR_SETTINGS),
                        NetworkErrorType.InvalidRequest(ERROR_LOADING_DATA_FOR_SETTINGS, "", "")
                    )
                // Falls back to the synthetic ClassifiedNetworkException built above when none of
                // the three results carries a throwable.
                viewBinding!!.loadingLayout.showNetworkErrorState(networkErrorThrowable)
            }
        }
    }

    /**
     * ENABLED and DISABLED store the state and continue to the tax estimate. UNSUPPORTED and the
     * enum default hide the TLH section and end loading. Any other value changes nothing,
     * including the overlay.
     */
    internal fun setTlhSection(tlhResponse: TlhStatusResponse) {
        when (tlhResponse.tlhStatus) {
            TlhStatus.TLH_ENABLED, TlhStatus.TLH_DISABLED -> {
                tlhStatus = tlhResponse.tlhStatus
                disablingNotAllowedTitle = tlhResponse.disablingNotAllowedTitle
                disablingNotAllowedDescription = tlhResponse.disablingNotAllowedDescription
                getTaxSavingsEstimates()
            }
            TlhStatus.TLH_UNSUPPORTED, TlhStatus.ENUM_DEFAULT_VALUE -> {
                viewBinding?.loadingLayout?.enableTouchEventsAndHideLoading()
                hideTlhView()
            }
            else -> {
            }
        }
    }

    /**
     * The last link of the TLH chain: it stores the estimate, draws the toggle, then removes the
     * overlay. On failure, the network error state covers the screen, even though the other
     * sections have already been populated.
     */
    fun getTaxSavingsEstimates() {
        shownScope.launch {
            val taxSavingsEstimatesResponse =
                suspendApi.getTaxSavingsEstimates(
                    accountOverview.accountId
                )
            when (taxSavingsEstimatesResponse) {
                is ApiResult.Success -> {
                    taxSavingResponse = taxSavingsEstimatesResponse.data
                    showTlhToggle()
                    viewBinding?.loadingLayout?.enableTouchEventsAndHideLoading()
                }
                else -> {
                    viewBinding?.loadingLayout?.showNetworkErrorState(
                        taxSavingsEstimatesResponse.networkErrorThrowable!!
                    )
                }
            }
        }
    }

    /**
     * Configures the button text, style and click handler for the current status. Both click
     * handlers log the selection and then go through toggleTlhButton. The two statuses that throw
     * here are handled separately in setTlhSection and never reach this method.
     */
    internal fun showTlhToggle() {
        when (tlhStatus) {
            TlhStatus.TLH_ENABLED -> {
                setupDisableTlhView(taxSavingResponse!!.allTimeSavingsEstimate)
                viewBinding!!.tlhToggleButton.setOnClickListener {
                    productMetricsPublisher.publishClick(
                        "toggle-tlh",
                        "other-cta",
                        "Disable tax-loss harvesting",
                        mapOf("selection" to "disable") + investmentAccountDashboardEventLogging.getBaseProperties
                    )
                    toggleTlhButton()
                }
            }
            TlhStatus.TLH_DISABLED -> {
                setupEnableTlhView()
                viewBinding!!.tlhToggleButton.setOnClickListener {
                    productMetricsPublisher.publishClick(
                        "toggle-tlh",
                        "other-cta",
                        "Enable tax-loss harvesting",
                        mapOf("selection" to "enable") + investmentAccountDashboardEventLogging.getBaseProperties
                    )
                    toggleTlhButton()
                }
            }
            TlhStatus.TLH_UNSUPPORTED, TlhStatus.ENUM_DEFAULT_VALUE -> throw IllegalArgumentException(
                "TlhStatus $tlhStatus not expected here"
            )
            else -> {
            }
        }
        // Only the primary user gets the toggle button. Other users still see the TLH text set
        // above.
        val tlhToggleButtonVisibility =
            if (investmentAccountDetails.currentUserType.isCurrentUserPrimary()) {
                View.VISIBLE
            } else {
                View.GONE
            }
        viewBinding!!.tlhToggleButton.visibility = tlhToggleButtonVisibility
    }

    /**
     * The review button is wired only in the NeedsReview visitor branch, so the cast holds when
     * the method is reached from there.
     */
    fun startAssetAllocationFlow() {
        opsMetricsPublisher.publishEventWithPayload(
            "asset-allocation-update",
            "new-asset-allocation-from-settings",
            mapOf(
                "accountId" to accountOverview.accountId,
                "account_subtype" to accountOverview.accountType
            )
        )
        journey.navigateToUpdateAssetAllocation(
            accountOverview,
            assetAllocationUpdateStatus as AbstractRecommendedAssetAllocationUpdateStatus.NeedsReviewRecommendedAssetAllocationUpdateStatus,
            UpdateAssetAllocationJourney.UpdateAssetAllocationLaunchScreen.ACCOUNT_SETTINGS
        )
    }

    fun startIraConversion() {
        opsMetricsPublisher.publishEventWithPayload(
            "investment-settings",
            "roth-converstion",
            mapOf("action" to "tap")
        )
        // Navigates with the details from the most recent successful load.
        journey.navigateToIraConversion(investmentAccountDetails)
    }

    /**
     * Shows the loading overlay during the request and hides it before looking at the outcome, so
     * every branch below ends with touch enabled.
     */
    internal fun submitNicknameChange(newNickname: String) {
        viewBinding!!.loadingLayout.disableTouchEventsAndShowLoading()
        shownScope.launch {
            val updateNicknameResponse =
                suspendApi.setAccountNickname(
                    accountOverview.accountId,
                    newNickname,
                )
            viewBinding!!.loadingLayout.enableTouchEventsAndHideLoading()

            when (updateNicknameResponse) {
                is ApiResult.Success -> {
                    if (updateNicknameResponse.data.success) {
                        // Rebuilds a copy of the overview with the new name, so later metrics and
                        // navigation use it.
                        accountOverview =
                            AbstractAccountOverview.InvestmentAccountOverview.with(
                                accountOverview
                            ).accountDisplayName(newNickname).build()
                        // Rebinding makes the saved name the new baseline, which collapses and
                        // disables the save button again.
                        setAccountNicknameField(
                            newNickname,
                            this@InvestmentAccountSettingStep::submitNicknameChange,
                            this@InvestmentAccountSettingStep::hideKeyboard
                        )
                        toaster.showToast(
                            ToasterConfig(
                                content = view!!.context.getString(CommonR.string.common_account_nickname_change_success)
                            )
                        )
                    } else {
                        // The server refused the rename; its error message is shown, and the !!
                        // relies on an error being present whenever success is false.
                        toaster.showShortErrorToast(updateNicknameResponse.data.error!!.message)
                    }
                }
                else -> networkErrorToaster.showErrorMessage(
                    updateNicknameResponse.networkErrorThrowable!!,
                    CommonR.string.common_account_nickname_change_error
                )
            }
        }
    }

    /**
     * Binds the nickname input to the store, resets the save button to collapsed and disabled, and
     * seeds the store with the given name. Each call adds another binding and subscription to
     * autoDisposer.
     */
    internal fun setAccountNicknameField(
        nickname: CharSequence,
        submitNicknameChange: (nickname: String) -> Unit,
        hideKeyboard: () -> Unit,
    ) {
        autoDisposer.autoDispose(
            accountNameInputStore.receiveInputFromAndPushViewModelTo(
                viewBinding!!.accountNickname,
                InputViewDisplayInfo(
                    view!!.context.getString(R.string.investment_account_setting_nickname_label)
                )
            )
        )

        // Collapse the save button while the nickname is unchanged
        if (viewBinding!!.saveNickName.width != 0) {
            blend {
                target(viewBinding!!.saveNickName).animations {
                    width(0)
                }
            }.start()
        }
        // Seeds the store with the given name. The save button stays disabled until the
        // subscription below sees a valid value.
        accountNameInputStore.onNewInput(nickname)
        viewBinding!!.saveNickName.isEnabled = false
        autoDisposer.autoDispose(
            accountNameInputStore.valueChangedObservable.subscribe {
                viewBinding!!.saveNickName.isEnabled = accountNameInputStore.value.isCurrentValueValid
                // Width 0 means the button is still collapsed. Only the first edit after a reset
                // logs the "Edit" click and expands the button. Later edits only update isEnabled.
                if (viewBinding!!.saveNickName.width == 0) {
                    productMetricsPublisher.publishClick(
                        "account-manage-edit-name",
                        "other-cta",
                        "Edit",
                        investmentAccountDashboardEventLogging.getBaseProperties
                    )
                    blend {
                        target(viewBinding!!.saveNickName).animations {
                            wrapContentWidth()
                        }
                    }.start()
                }
            }
        )

        viewBinding!!.accountNickname.setOnEditorActionListener(
            object : TextView.OnEditorActionListener {
                override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
                    // Returning true consumes the editor action without submitting an invalid
                    // name. A valid name is submitted, and false lets the default action handling
                    // continue.
                    if (!accountNameInputStore.value.isCurrentValueValid) {
                        return true
                    }
                    submitNicknameChange(accountNameInputStore.value.currentValue)
                    return false
                }
            }
        )
        // The button is enabled only while the value is valid. Focus is cleared and the keyboard
        // hidden after the submit call.
        viewBinding!!.saveNickName.setOnClickListener {
            submitNicknameChange(accountNameInputStore.value.currentValue)
            viewBinding!!.accountNickname.clearFocus()
            hideKeyboard()
        }
    }

    /**
     * The savings hint is appended only when the estimate is at least 0.01, compared ignoring
     * scale. For example, 0.005 shows only the disable hint, while 0.01 or 12.50 also adds the
     * formatted amount.
     */
    fun setupDisableTlhView(estimateSavings: BigDecimal) {
        viewBinding!!.tlhContainer.visibility = View.VISIBLE
        var info = view!!.context.getString(R.string.investment_account_setting_disable_hint)
        if (estimateSavings.isEqualToOrGreaterThanIgnoringScale(BigDecimal("0.01"))) {
            info += " " + view!!.context.getString(
                R.string.investment_account_setting_tlh_savings_hint,
                moneyFormatter.moneyWithCents(
                    estimateSavings
                )
            )
        }
        viewBinding!!.tlhInfoText.text = info
        // The destructive emphasis marks this button as the one that turns TLH off.
        viewBinding!!.tlhToggleButton.buttonEmphasis = ButtonEmphasis.DESTRUCTIVE
        viewBinding!!.tlhToggleButton.text = view!!.context.resources.getString(
            R.string.investment_account_setting_disable_tlh
        )
    }

    /**
     * The enable case shows no savings figure and uses the default button emphasis.
     */
    fun setupEnableTlhView() {
        viewBinding!!.tlhContainer.visibility = View.VISIBLE
        viewBinding!!.tlhInfoText.text = view!!.context.resources.getString(
            R.string.investment_account_setting_enable_hint
        )
        viewBinding!!.tlhToggleButton.buttonEmphasis = ButtonEmphasis.DEFAULT
        viewBinding!!.tlhToggleButton.text = view!!.context.resources.getString(
            R.string.investment_account_setting_enable_tlh
        )
    }

    fun hideTlhView() {
        viewBinding!!.tlhContainer.visibility = View.GONE
    }

    /**
     * Only the primary user sees this section. The visitor picks what to show for each
     * allocation-status subtype, and unknown subtypes fall through to visitDefault, which hides
     * it.
     */
    fun setupPortfolioUpdateSection(assetAllocationUpdateStatus: AbstractRecommendedAssetAllocationUpdateStatus) {
        if (investmentAccountDetails.currentUserType.isCurrentUserPrimary()) {
            assetAllocationUpdateStatus.visit(object :
                AbstractRecommendedAssetAllocationUpdateStatus.AbstractRecommendedAssetAllocationUpdateStatusVisitor<Unit> {
                override fun visit(status: AbstractRecommendedAssetAllocationUpdateStatus.IneligibleRecommendedAssetAllocationUpdateStatus) {
                    viewBinding!!.assetAllocationUpdateContainer.visibility = View.GONE
                }

                override fun visit(status: AbstractRecommendedAssetAllocationUpdateStatus.NeedsReviewRecommendedAssetAllocationUpdateStatus) {
                    viewBinding!!.assetAllocationUpdateContainer.visibility = View.VISIBLE
                    // The NeedsReview status must carry yearMonthOfCurrentModel. It is shown as a
                    // month name and year.
                    viewBinding!!.reviewContent.text =
                        status.yearMonthOfCurrentModel!!.toJodaTimeYearMonth()
                            .toString(DateFormat.MONTH_NAME_YEAR_FORMAT)
                    viewBinding!!.reviewUpdate.visibility = View.VISIBLE
                    viewBinding!!.reviewUpdate.setOnClickListener {
                        startAssetAllocationFlow()
                    }
                }

                override fun visit(status: AbstractRecommendedAssetAllocationUpdateStatus.UpToDateRecommendedAssetAllocationUpdateStatus) {
                    viewBinding!!.assetAllocationUpdateContainer.visibility = View.VISIBLE
                    viewBinding!!.reviewContent.textRes = CommonR.string.common_no_updates_available
                    // INVISIBLE keeps the button's space in the layout, so the row does not shift
                    // between the NeedsReview and UpToDate states.
                    viewBinding!!.reviewUpdate.visibility = View.INVISIBLE
                }

                override fun visitDefault(status: AbstractRecommendedAssetAllocationUpdateStatus) {
                    viewBinding!!.assetAllocationUpdateContainer.visibility = View.GONE
                }
            })
        } else {
            viewBinding!!.assetAllocationUpdateContainer.visibility = View.GONE
        }
    }

    /**
     * Driven only by the eligibility flag from the latest account details; each reload sets both
     * the visibility and the click handler again.
     */
    fun setUpRothConversion(iraEligibleForRothConversion: Boolean) {
        if (iraEligibleForRothConversion) {
            viewBinding!!.iraConversionContainer.visibility = View.VISIBLE
            viewBinding!!.iraConversion.setOnClickListener {
                startIraConversion()
            }
        } else {
            viewBinding!!.iraConversionContainer.visibility = View.GONE
        }
    }

    internal fun hideKeyboard() {
        // Needs an attached view; view!! throws if there is none.
        inputManager.hideKeyboard(view!!)
    }

    companion object {
        /**
         * Used both as the exception message and as the error-type message for the generic error
         * in populateData.
         */
        private const val ERROR_LOADING_DATA_FOR_SETTINGS = "Error loading data for settings screen"
    }
}
