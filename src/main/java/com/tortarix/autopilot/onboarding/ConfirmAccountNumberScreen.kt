/*
 * Confirms a chosen Autopilot account by collecting its routing and account numbers, then moves
 * the onboarding journey on. onCreate must inject the fields before onShow wires the inputs,
 * styles the toolbar and shows either the entry form or the stored failure view. A routing number
 * that passes local checks triggers a repository lookup, which sets the routing error and records
 * linkableAndAchEnabled. Next sends a match request: success updates the account and
 * settingsContext and navigates, while failure sets failedConfirmAccount and swaps the form for
 * buttons to pick another account or verify by micro-deposits.
 */
package com.tortarix.autopilot.onboarding

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.tortarix.AutopilotComponentProvider
import com.tortarix.Mockable
import com.tortarix.api.v1.DefaultApi
import com.tortarix.autopilot.R
import com.tortarix.autopilot.databinding.AutopilotConfirmAccountNumberBinding
import com.tortarix.autopilot.models.AutopilotAccount
import com.tortarix.autopilot.models.getFullAccountName
import com.tortarix.autopilot.settings.AutopilotSettingsContext
import com.tortarix.blend.Blend
import com.tortarix.magellan.core.Step
import com.tortarix.magellan.lifecycle.attachFieldToLifecycle
import com.tortarix.magellan.rx2.RxDisposer
import com.tortarix.mainactivity.ToolbarConfig
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.metrics.WebStandardPayload
import com.tortarix.model.AbstractApiResponse
import com.tortarix.model.AutopilotSettings
import com.tortarix.model.MatchAchRelationshipRequest
import com.tortarix.navigation.LinkingPortal
import com.tortarix.repository.Repository
import com.tortarix.theme.Themer
import com.tortarix.theme.TortarixTheme
import com.tortarix.toaster.Toaster
import com.tortarix.views.StandardLoadingLayout
import com.tortarix.views.hideKeyboard
import com.tortarix.views.input.LengthLimitLegacyInputHandler
import com.tortarix.views.input.validators.BankAccountConsts
import com.tortarix.views.input.validators.NonBlankStringLegacyValidator
import com.tortarix.views.input.validators.RoutingNumberLegacyValidator
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

/**
 * Screen that asks for the routing and account numbers to confirm the selected account
 */
@Mockable
open class ConfirmAccountNumberScreen(
  val settingsContext: AutopilotSettingsContext,
  val account: AutopilotAccount,
  private val settings: AutopilotSettings? = null,
  private val hasDepositPlan: Boolean = false,
  val journey: AutopilotOnboardingJourney
) : Step<AutopilotConfirmAccountNumberBinding>(AutopilotConfirmAccountNumberBinding::inflate) {

  @Inject
  lateinit var api: DefaultApi

  @Inject
  internal lateinit var animator: Blend

  @Inject
  internal lateinit var toaster: Toaster

  @Inject
  internal lateinit var routingNumberValidator: RoutingNumberLegacyValidator

  @Inject
  internal lateinit var nonBlankStringValidator: NonBlankStringLegacyValidator

  @Inject
  internal lateinit var inputMethodManger: InputMethodManager

  @Inject
  lateinit var themer: Themer

  @Inject
  lateinit var linkingPortal: LinkingPortal

  @Inject
  lateinit var repository: Repository

  @Inject
  lateinit var toolbarHelper: ToolbarHelper

  @Inject
  lateinit var opsMetricsPublisher: OpsMetricsPublisher

  /**
   * Both network subscriptions, the routing lookup and the match request, are handed to this
   * lifecycle-attached disposer rather than kept in fields.
   */
  private val autoDispose by attachFieldToLifecycle(RxDisposer())
  /**
   * Only the routing-number lookup sets this. The failure view offers micro-deposit verification
   * only while it is false, so if no lookup has completed the option is shown.
   */
  var linkableAndAchEnabled: Boolean = false;
  /**
   * Set when a match request fails and never cleared here, so every later onShow rebuilds the
   * failure view instead of the entry form.
   */
  var failedConfirmAccount: Boolean = false;

  override fun onCreate(context: Context) {
    super.onCreate(context)
    // The injector is optional, and if it is absent the call is skipped. onShow and the click
    // handlers read lateinit fields that this fills, so the first such read would then throw.
    AutopilotComponentProvider.injector()?.inject(this)
  }

  override fun onShow(context: Context, binding: AutopilotConfirmAccountNumberBinding) {
    initViews()
    toolbarHelper.zeroActionBarElevation()
    // The view must be attached when onShow runs, because view!! throws if it is null.
    val color = themer.getColorRes(
        com.tortarix.colorsystem.R.attr.colorToolkitSurface,
        view!!)
    toolbarHelper.setToolbarConfig(
        ToolbarConfig(
            colorRes = color,
            theme = TortarixTheme.SUNRISE_SPACE_WHITE_BLURPLE_WHITE
        ))

    // For example, suppose a match failed after a lookup reported linkableAndAchEnabled = true.
    // The restored view gets canLinkWithMicroDeposits = false and hides the micro-deposit
    // description.
    if (!failedConfirmAccount) {
      setAccount(account)
    } else {
      showFailedToEstablishConnection(account = account, canLinkWithMicroDeposits = !linkableAndAchEnabled)
    }

    addTextChangedListeners()
  }

  private fun initViews() {
    viewBinding!!.nextButton.setOnClickListener { _ ->
      nextClicked()
    }
    viewBinding!!.errorActionButtons.setPrimaryOnClickListener {
      selectDifferentAccount()
    }
    viewBinding!!.errorActionButtons.setSecondaryOnClickListener {
      validateWithMicroDeposits()
    }

    // The routing field needs both a non-blank value and a pass from the routing validator. The
    // account field only has the non-blank check, so any non-empty value within the length cap is
    // valid.
    viewBinding!!.routingNumberInput.validators = (
        listOf(
            nonBlankStringValidator.create(viewBinding!!.root.context.getString(com.tortarix.common.R.string.common_routing_number)),
            routingNumberValidator
        )
    )
    // The length handlers cap input at the BankAccountConsts lengths, so the validators never see
    // longer strings.
    viewBinding!!.routingNumberInput.legacyInputHandler = (
        LengthLimitLegacyInputHandler(BankAccountConsts.routingNumberLength))

    viewBinding!!.accountNumberInput.validators = (
        listOf(nonBlankStringValidator.create(viewBinding!!.root.context.getString(com.tortarix.common.R.string.common_account_number)))
    )
    viewBinding!!.accountNumberInput.legacyInputHandler = (
        LengthLimitLegacyInputHandler(BankAccountConsts.accountingNumberMaxLength))

    // A keyboard submit starts the lookup without first checking isValid, unlike the text watcher,
    // which only looks up locally valid input.
    viewBinding!!.routingNumberInput.onSubmit {
      checkRoutingNumberForLinking(viewBinding!!.routingNumberInput.value as String)
    }

    viewBinding!!.accountNumberInput.onSubmit {
      inputMethodManger.hideKeyboard(viewBinding!!.accountNumberInput)
    }
  }

  /**
   * Touches stay blocked from this call until the response arrives. The result sets the routing
   * error, which isValidAndNoErrors reads, so the lookup's verdict gates the Next button.
   */
  fun checkRoutingNumberForLinking(routingNumber: String) {
    viewBinding!!.loadingLayout.disableTouchEventsAndShowLoading()

    val disposable = repository.getInstituionForRoutingNumber(routingNumber)
        .subscribe { instituionForRoutingNumberResponse ->
          viewBinding!!.loadingLayout.enableTouchEventsAndHideLoading()
          // Touch handling is restored before this check. UI updates and linkableAndAchEnabled are
          // skipped if the screen's view is gone by the time the response arrives.
          if (view != null) {

            linkableAndAchEnabled = instituionForRoutingNumberResponse.linkableAndAchEnabled

            // An invalid result leaves error text on the routing field, which keeps Next disabled
            // even though the number passed the local validators.
            if (instituionForRoutingNumberResponse.invalidRoutingNumber) {
              showRoutingNumberError()
            } else {
              clearRoutingErrorAndCheckButtonEnabled()
            }
          }
        }
    autoDispose.autoDispose(disposable)
  }

  fun addTextChangedListeners() {
    // Edits to the account number only re-evaluate Next and never start a lookup.
    viewBinding!!.accountNumberInput.inputEditText
        .addTextChangedListener(object : TextWatcher {
          override fun beforeTextChanged(
            s: CharSequence,
            start: Int,
            count: Int,
            after: Int
          ) {}

          override fun onTextChanged(
            s: CharSequence,
            start: Int,
            before: Int,
            count: Int
          ) {
          }

          override fun afterTextChanged(s: Editable) {
            setNextButtonEnabledDisabled()
          }
        })

    viewBinding!!.routingNumberInput.inputEditText
        .addTextChangedListener(object : TextWatcher {
          override fun beforeTextChanged(
            s: CharSequence,
            start: Int,
            count: Int,
            after: Int
          ) {}

          override fun onTextChanged(
            s: CharSequence,
            start: Int,
            before: Int,
            count: Int
          ) {
          }

          // A lookup runs only for input that already passes the local validators. For such input
          // the Next button is updated through the lookup's result; otherwise it is re-evaluated here.
          override fun afterTextChanged(s: Editable) {
            if (viewBinding!!.routingNumberInput.isValid()) {
              checkRoutingNumberForLinking(viewBinding!!.routingNumberInput.value as String)
            } else {
              setNextButtonEnabledDisabled()
            }
          }
        })
  }

  fun nextClicked() {
    // The keyboard is hidden using the screen itself, not a specific input field.
    inputMethodManger.hideKeyboard(this)
    attemptMatchAchRelationship(
        routingNumber = viewBinding!!.routingNumberInput.value as String,
        accountNumber = viewBinding!!.accountNumberInput.value as String)
  }

  /**
   * Needs both the validator result and the absence of error text. For example, a routing number
   * that passes the routing validator but was flagged by the lookup still has an error set, so
   * this returns false.
   */
  fun isValidAndNoErrors(): Boolean {
    val isValid = viewBinding!!.routingNumberInput.isValid() && viewBinding!!.accountNumberInput.isValid()
    val hasErrors = viewBinding!!.routingNumberInput.error != null || viewBinding!!.accountNumberInput.error != null
    return isValid && !hasErrors
  }

  fun setNextButtonEnabledDisabled() {
    viewBinding!!.nextButton.isEnabled = isValidAndNoErrors()
  }

  /**
   * The title embeds the account's full name, built with the root view's context.
   */
  fun setAccount(account: AutopilotAccount) {
    viewBinding!!.confirmAccountTitle.text = (
        viewBinding!!.root.context.getString(
            R.string.autopilot_please_enter_account_numbers,
            account.getFullAccountName(viewBinding!!.root.context))
    )
  }

  fun showRoutingNumberError() {
    viewBinding!!.routingNumberInput.error = (
        viewBinding!!.root.context.getString(
            com.tortarix.common.R.string.common_error_routing_number
        )
    )
  }

  fun clearRoutingErrorAndCheckButtonEnabled() {
    viewBinding!!.routingNumberInput.error = null
    setNextButtonEnabledDisabled()
  }

  /**
   * Replaces the entry form with the error actions. The primary action returns to account
   * selection, and the secondary action offers micro-deposits only when canLinkWithMicroDeposits
   * is true.
   */
  fun showFailedToEstablishConnection(
    account: AutopilotAccount,
    canLinkWithMicroDeposits: Boolean
  ) {
    viewBinding!!.nextButton.visibility = View.GONE

    viewBinding!!.confirmAccountTitle.text = (
        viewBinding!!.root.context.getString(
            R.string.autopilot_unable_to_confirm_title,
            account.getFullAccountName(viewBinding!!.root.context))
    )

    viewBinding!!.routingNumberInput.visibility = View.GONE
    viewBinding!!.accountNumberInput.visibility = View.GONE

    viewBinding!!.errorActionButtons.visibility = View.VISIBLE
    if (canLinkWithMicroDeposits) {
      viewBinding!!.confirmAccountDescription.visibility = View.VISIBLE
      viewBinding!!.confirmAccountDescription
          .textRes = R.string.autopilot_unable_to_confirm_description
      viewBinding!!.errorActionButtons
          .secondaryTextRes = R.string.autopilot_validate_with_microdeposits
    } else {
      // Without micro-deposits, the secondary text is cleared and the description hidden, so only
      // the primary action's text remains.
      viewBinding!!.errorActionButtons.secondaryText = null
      viewBinding!!.confirmAccountDescription.visibility = View.GONE
    }

    // Called after a failed match, while the opaque loading from attemptMatchAchRelationship is
    // still showing, so it must restore touch handling itself.
    viewBinding!!.loadingLayout.enableTouchEventsAndHideLoading()
  }

  internal fun attemptMatchAchRelationship(routingNumber: String, accountNumber: String) {
    // The submit metric is published before the request, so it counts attempts whatever their
    // outcome.
    opsMetricsPublisher.publishEventWithPayload(
        "autopilot",
        "confirm-account-number",
        WebStandardPayload("confirm-account-routing-number", "submit")
    )

    viewBinding!!.loadingLayout.disableTouchEventsAndShowOpaqueLoading()
    // The account's accountId is sent as the externalized external account id, together with the
    // two numbers typed by the user.
    val externalizedExternalAccountId = account.accountId
    val request = MatchAchRelationshipRequest.with()
        .externalizedExternalAccountId(externalizedExternalAccountId)
        .routingNumber(routingNumber)
        .accountNumber(accountNumber)
        .build()

    val disposable = api.matchAchRelationship(request)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({ response: AbstractApiResponse.BooleanApiResponse ->
          if (response.success) {
            viewBinding!!.loadingLayout.enableTouchEventsAndHideLoading()
            navigateToNextScreen()
          } else {
            // Set before the failure view is built, so the same view is restored if the screen is
            // shown again.
            failedConfirmAccount = true
            showFailedToEstablishConnection(account, !linkableAndAchEnabled)
            opsMetricsPublisher.publishEventWithPayload(
                "autopilot",
                "confirm-account-number",
                WebStandardPayload("fail-to-confirm-account-routing-number", "impression")
            )
          }
        }, { t: Throwable ->
          (viewBinding!!.loadingLayout as StandardLoadingLayout).showNetworkErrorState(t)
        })
    autoDispose.autoDispose(disposable)
  }

  fun navigateToNextScreen() {
    opsMetricsPublisher.publishEventWithPayload(
        "autopilot",
        "confirm-account-number",
        WebStandardPayload("account-routing-number-confirmed", "impression")
    )

    // After a successful match, the flags that marked the account as unsupported, carrying a
    // warning, or needing an ACH relationship are cleared.
    account.accountNotSupported = false
    account.warningMessage = null
    account.needsToFormAchRelationship = false

    // Without a deposit plan, the confirmed account becomes the source and the journey moves
    // forward with settings. With a plan, settingsUpdated is also raised and the journey returns
    // to the plan screen.
    if (!hasDepositPlan) {
      settingsContext.sourceAccount = account
      journey.goToCashTargetSelectionScreen(settingsContext, settings)
    } else {
      settingsContext.sourceAccount = account
      settingsContext.settingsUpdated = true
      journey.goBackToAutopilotPlanScreen()
    }
  }

  fun selectDifferentAccount() {
    // Primary error action: leaves this screen through the journey so the user can choose another
    // account.
    journey.goBack()
  }

  override fun onBackPressed(): Boolean {
    // The cancel metric is published before the default back handling decides the result.
    opsMetricsPublisher.publishEventWithPayload(
        "autopilot",
        "confirm-account-number",
        WebStandardPayload("cancel-account-routing-number-flow", "tap")
    )
    return super.onBackPressed()
  }

  fun validateWithMicroDeposits() {
    // Secondary error action: records a tap metric, then hands this screen to the linking portal's
    // micro-deposit flow.
    opsMetricsPublisher.publishEventWithPayload(
        "autopilot",
        "confirm-account-number",
        WebStandardPayload("account-routing-number-microdeposit", "tap")
    )
    linkingPortal.goToMicroDepositFlow(this)
  }
}
