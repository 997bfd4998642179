/*
 * Runs the email-and-password step of sign-up. When shown, it publishes view metrics; on submit it
 * runs a reCAPTCHA check, then creates and logs in a user through AuthenticationHelper, using
 * either the flow's legal and preferred name data or the assisted first and last names. The view
 * fills the public email and password fields before authenticateCaptchaAndCreateLogin is called.
 * After success, path-first sign-ups fetch the retirement plan to settle path eligibility and goal
 * intention before the flow advances; other sign-ups post LoggedInEvent and advance at once, and
 * the legal-name route first attaches any stored referral. onCreate must run before onShow or any
 * metric call, because productMetricsPublisher is assigned there.
 */
package com.tortarix.signup.ui.signup

import android.content.Context
import android.content.SharedPreferences
import com.squareup.otto.Bus
import com.tortarix.Mockable
import com.tortarix.api.NetworkErrorType
import com.tortarix.api.v1.SuspendApi
import com.tortarix.auth.LoggedInEvent
import com.tortarix.authentication.AuthenticationHelper
import com.tortarix.authentication.RobotDetector
import com.tortarix.authentication.RobotDetectorCallback
import com.tortarix.authentication.SafetyNetError
import com.tortarix.avro.toAccountSubtypeAvroEnum
import com.tortarix.avro.toAvroEnum
import com.tortarix.avro.trackingName
import com.tortarix.deeplink.DeepLinker.Preferences.REFERRAL_CASH_INCENTIVE_AMOUNT
import com.tortarix.deeplink.DeepLinker.Preferences.REFERRAL_FEE_WAIVER_AMOUNT
import com.tortarix.deeplink.DeepLinker.Preferences.REFERRAL_FULFILLMENT_TYPE
import com.tortarix.deeplink.DeepLinker.Preferences.REFERRAL_ID
import com.tortarix.demo.DisabledDemoShakerScreen
import com.tortarix.error.ErrorFormatter
import com.tortarix.error.ErrorReporter
import com.tortarix.error.NetworkErrorToaster
import com.tortarix.error.classify.ClassifiedExceptionTransformer
import com.tortarix.error.classify.DefaultTypeBasedErrorHandler
import com.tortarix.links.LinkLauncher
import com.tortarix.magellan.LegacyStep
import com.tortarix.magellan.lifecycle.attachFieldToLifecycle
import com.tortarix.magellan.rx2.RxDisposer
import com.tortarix.mainactivity.ToolbarConfig
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.metrics.EventCustomProperties
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.metrics.PageCategory
import com.tortarix.metrics.PageName
import com.tortarix.metrics.ProductMetricsPublisher
import com.tortarix.metrics.ProductMetricsPublisherFactory
import com.tortarix.metrics.WebStandardPayload
import com.tortarix.model.AccountCreationStatus
import com.tortarix.model.DelayedResult
import com.tortarix.model.PathEligibility
import com.tortarix.model.PathGoalIntention
import com.tortarix.model.RetirementPlan
import com.tortarix.model.path.toClientFacade
import com.tortarix.navigation.LoginCreationCallback
import com.tortarix.signup.R
import com.tortarix.toaster.Toaster
import com.tortarix.ui.investment.extensions.flavorForAmplitude
import com.tortarix.ui.path.SignUpRepository
import com.tortarix.views.BottomSheet
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.launch
import com.tortarix.common.R as CommonR
import com.tortarix.interfaces.R as InterfacesR

@Mockable
@DisabledDemoShakerScreen
@DontHideKeyboardOnScreenHidden
class SignUpLoginScreen
/**
 * The flow, the optional goal intention and the two names are passed in when the screen is
 * created; Dagger supplies the other dependencies.
 */
@AssistedInject
constructor(
  private val context: Context,
  private val authenticationHelper: AuthenticationHelper,
  private val toaster: Toaster,
  private val errorReporter: ErrorReporter,
  private val errorFormatter: ErrorFormatter,
  private val bus: Bus,
  private val signUpRepository: SignUpRepository,
  private val robotDetector: RobotDetector,
  private val networkErrorToaster: NetworkErrorToaster,
  private val classifiedExceptionTransformer: ClassifiedExceptionTransformer,
  private val linkLauncher: LinkLauncher,
  private val opsMetricsPublisher: OpsMetricsPublisher,
  private val productMetricsPublisherFactory: ProductMetricsPublisherFactory,
  private val suspendApi: SuspendApi,
  val sharedPreferences: SharedPreferences,
  private val toolbarHelper: ToolbarHelper,
  @Assisted private val flow: SignUpFlow,
  @Assisted
  val pathGoalIntention: PathGoalIntention?,
  @Assisted("firstName")
  val firstName: String,
  @Assisted("lastName")
  val lastName: String
) : LegacyStep<SignUpLoginView>() {

    // Assigned in onCreate; reading it before then throws UninitializedPropertyAccessException.
    lateinit var productMetricsPublisher: ProductMetricsPublisher

    // The view writes these fields, and both create-and-login routes send them unchanged.
    var email = ""
    var password = ""

    // Work passed to autoDispose is disposed by this RxDisposer, which is bound to the screen
    // lifecycle.
    private val autoDisposer by attachFieldToLifecycle(RxDisposer())

    override fun createView(context: Context) = SignUpLoginView(context, this)

    override fun onCreate(context: Context) {
        // Every page view, click and high-value action from this screen is tagged with this fixed
        // page category and page name.
        productMetricsPublisher = productMetricsPublisherFactory.create(PageCategory("signup-funnel"), PageName("tofu-new-user"))
    }

    override fun onShow(context: Context) {
        toolbarHelper.setToolbarConfig(ToolbarConfig(false))
        opsMetricsPublisher.publishEventWithPayload(
            "path",
            "onboarding_V1",
            WebStandardPayload("email-password-privacy-policy", "view")
        )

        // accountSubtype may be null, and the safe call then passes null as the subtype property.
        productMetricsPublisher.publishPageView(
            EventCustomProperties.with()
                .accountSubtype(flow.flowData.accountSubtype?.toAccountSubtypeAvroEnum())
                .stitchedOnboardingIntention(flow.flowData.stitchedOnboardingIntention.toAvroEnum())
                .intent("none")
                .addonFlag("new")
                .build()
        )

        // The !! assumes the view already exists whenever onShow runs.
        view!!.setUpFields()
    }

    override fun transitionFinished() {
        super.transitionFinished()
        // Focus is requested only after the transition has finished, and only after the base class
        // has handled it.
        view!!.focusEmailInput()
    }

    // The screen subscribes before triggering the fetch, so the result emitted by
    // getRetirementPlan reaches handleRetirementPlanResponse; each call adds another subscription.
    fun setPathEligibilityAndGoalIntention() {
        signUpRepository.retirementPlanObservable
            .subscribe { retirementPlanResponse ->
                handleRetirementPlanResponse(retirementPlanResponse)
            }
        signUpRepository.getRetirementPlan()
    }

    // Only a confirmed-human token leads to account creation; a failed check ends with a toast and
    // hidden loading.
    fun authenticateCaptchaAndCreateLogin() {
        view!!.showLoading()
        robotDetector.verifyWithRecaptcha(
            object : RobotDetectorCallback {
                override fun confirmedToBeHuman(token: String) {
                    // The flag chooses the name source: the flow's legal, preferred, middle and
                    // suffix fields when true, or the assisted firstName and lastName when false.
                    if (flow.flowData.usingPreferredAndLegalNameFormat) {
                        createAndLoginWithFlowData(token)
                    } else {
                        createAndLoginWithFirstNameLastName(token)
                    }
                }

                override fun cannotConfirmAsHuman(
                    safetyNetError: SafetyNetError,
                    exception: Exception
                ) {
                    // safetyNetError.message is a string resource id, resolved here so the metric
                    // carries readable text.
                    val captchaErrorMessage = context.getString(safetyNetError.message)
                    opsMetricsPublisher.publishEventWithPayload(
                        "path",
                        "onboarding_V1",
                        WebStandardPayload("captcha-error-message", "view", mapOf("error-message" to captchaErrorMessage))
                    )
                    // The same generic retry toast is shown for every kind of captcha failure, and
                    // the exception is not reported.
                    toaster.showShortErrorToast(CommonR.string.common_please_try_again_later)
                    view?.hideLoading()
                }
            }
        )

        view?.hideLoading()
    }

    // Both legal names are asserted with !!, so this throws if the flow selected this format
    // without setting them.
    private fun createAndLoginWithFlowData(tokenResult: String) {
        view?.showLoading()
        autoDisposer.autoDispose(
            authenticationHelper.createAndLogin(
                email,
                password,
                flow.flowData.legalFirstName!!,
                flow.flowData.legalLastName!!,
                flow.flowData.preferredFirstname,
                flow.flowData.middleName,
                flow.flowData.nameSuffix,
                tokenResult,
                object : LoginCreationCallback {
                    override fun creationSuccess() {
                        publishUserCreationEvents()
                        // In path-first sign-ups, LoggedInEvent and the flow submission are
                        // postponed until handleRetirementPlanResponse sees a matching plan.
                        if (flow.flowData.signUpIntention == SignUpIntention.PATH_FIRST) {
                            setPathEligibilityAndGoalIntention()
                        } else {
                            bus.post(LoggedInEvent(false))
                            // Only this legal-name route attaches a referral, and
                            // attachReferralToUser is the one that calls submitLoginCreated.
                            attachReferralToUser()
                        }
                    }

                    override fun creationFailureWithInvalidCredentials(accountCreationStatus: AccountCreationStatus) {
                        opsMetricsPublisher.publishEventWithPayload(
                            this@SignUpLoginScreen,
                            "CreateAndLoginInvalidCredentials",
                            accountCreationStatus
                        )
                        view?.hideLoading()
                        // The status is turned into an inline email or password error, or a toast.
                        showProperAccountCreationError(accountCreationStatus)
                    }

                    override fun creationFailure(throwable: Throwable) {
                        view?.hideLoading()
                        handleLoginError(throwable)
                    }
                }
            )
        )
    }

    // Mirrors createAndLoginWithFlowData, except that a non-path-first success submits the flow
    // directly and no referral is attached.
    private fun createAndLoginWithFirstNameLastName(tokenResult: String) {
        view?.showLoading()
        autoDisposer.autoDispose(
            authenticationHelper.createAndLogin(
                email,
                password,
                firstName,
                lastName,
                tokenResult,
                object : LoginCreationCallback {
                    override fun creationSuccess() {
                        publishUserCreationEvents()
                        if (flow.flowData.signUpIntention == SignUpIntention.PATH_FIRST) {
                            setPathEligibilityAndGoalIntention()
                        } else {
                            bus.post(LoggedInEvent(false))
                            flow.submitLoginCreated(this@SignUpLoginScreen)
                        }
                    }

                    override fun creationFailureWithInvalidCredentials(accountCreationStatus: AccountCreationStatus) {
                        opsMetricsPublisher.publishEventWithPayload(
                            this@SignUpLoginScreen,
                            "CreateAndLoginInvalidCredentials",
                            accountCreationStatus
                        )
                        view?.hideLoading()
                        showProperAccountCreationError(accountCreationStatus)
                    }

                    override fun creationFailure(throwable: Throwable) {
                        view?.hideLoading()
                        handleLoginError(throwable)
                    }
                }
            )
        )
    }

    // Runs only after a successful creation, so the guest and user ids read from
    // authenticationHelper belong to the new account.
    private fun publishUserCreationEvents() {
        opsMetricsPublisher.publishEvent(this@SignUpLoginScreen, "CreateAndLoginSuccess")
        opsMetricsPublisher.publishEventWithPayload(
            "path",
            "CreateNewUserSuccess",
            WebStandardPayload(
                "userCreation",
                "tap",
                mapOf("guestId" to authenticationHelper.guestId, "userId" to authenticationHelper.userId)
            )
        )
        productMetricsPublisher.publishHighValueAction(
            "new-user-create",
            mapOf(
                "addon_flag" to "new",
                "account_subtype" to flow.flowData.accountSubtype.toString(),
                "intent" to "none",
                "stitched_onboarding_intention" to flow.flowData.stitchedOnboardingIntention.trackingName,
                "portfolio_flavor" to flow.flowData.managedPortfolioFlavor?.flavorForAmplitude
            )
        )
    }

    // Loading shows the spinner. Success either advances the flow or requests an update of the
    // plan defaults. Error toasts and posts LoggedInEvent(true) without advancing the flow.
    fun handleRetirementPlanResponse(
        retirementPlanResponse: DelayedResult<RetirementPlan>
    ) {
        when (retirementPlanResponse) {
            is DelayedResult.Loading -> view?.showLoading()
            is DelayedResult.Success -> {
                val accountLevelDefaults = retirementPlanResponse.item.toClientFacade()
                // Example: if the server already reports PATH_FIRST and the same intention this
                // screen was given, the flow advances at once; if either differs, only the update
                // request is made here.
                if (accountLevelDefaults.pathEligibility == PathEligibility.PATH_FIRST &&
                    accountLevelDefaults.pathGoalIntention == pathGoalIntention
                ) {
                    view?.hideLoading()
                    bus.post(LoggedInEvent(false))
                    flow.submitLoginCreated(this@SignUpLoginScreen)
                } else {
                    // pathGoalIntention is asserted non-null, so a path-first sign-up created
                    // without an intention throws at this point.
                    signUpRepository.updatePathEligibilityAndGoalIntention(
                        accountLevelDefaults,
                        PathEligibility.PATH_FIRST,
                        pathGoalIntention!!
                    )
                }
            }
            is DelayedResult.Error -> {
                view?.hideLoading()
                networkErrorToaster.showErrorMessage(
                    retirementPlanResponse.throwable,
                    R.string.signup_unable_to_fetch_path_for_signup
                )
                // Unlike the success routes, which post false, this passes true and does not
                // submit the flow.
                bus.post(LoggedInEvent(true))
            }
        }!!
    }

    // The throwable is first classified into a NetworkErrorType, then handled by a type-based
    // handler.
    private fun handleLoginError(throwable: Throwable) {
        classifiedExceptionTransformer.getErrorType(throwable).handleWith(
            object : DefaultTypeBasedErrorHandler() {
                override fun defaultHandling(errorType: NetworkErrorType) {
                    opsMetricsPublisher.publishEventWithPayload(
                        this@SignUpLoginScreen,
                        "CreateAndLoginError",
                        errorType
                    )
                    // The toast text comes from messageForCreateAndLogin and is passed through
                    // errorFormatter along with the original throwable; view!! assumes the view is
                    // still attached.
                    toaster.showShortInfoToast(
                        errorFormatter.appendMessageIfInternal(
                            throwable,
                            messageForCreateAndLogin(errorType, view!!.context)
                        )
                    )
                }

                override fun caseUnknown(errorType: NetworkErrorType) {
                    // The base handling runs first, and then the soft error report is added for
                    // unknown, invalid-request and access-forbidden cases.
                    super.caseUnknown(errorType)
                    errorReporter.reportSoftError(
                        throwable,
                        "SignUpLoginScreen:Unknown Login Error"
                    )
                }

                override fun caseInvalidRequest(errorType: NetworkErrorType) {
                    super.caseInvalidRequest(errorType)
                    errorReporter.reportSoftError(
                        throwable,
                        "SignUpLoginScreen:Invalid Request Login Error"
                    )
                }

                override fun caseAccessForbidden(errorType: NetworkErrorType) {
                    super.caseAccessForbidden(errorType)
                    errorReporter.reportSoftError(
                        throwable,
                        "SignUpLoginScreen:Access Forbidden Login Error"
                    )
                }
            }
        )
    }

    // InvalidCredential gets the generic unknown-error string, and every other type shows its own
    // message; because this when is used as a value, a new NetworkErrorType subtype needs a branch
    // here.
    private fun messageForCreateAndLogin(errorType: NetworkErrorType, context: Context): String =
        when (errorType) {
            is NetworkErrorType.InvalidCredential -> context.getString(InterfacesR.string.interfaces_unknown_error)
            is NetworkErrorType.AccessForbidden,
            is NetworkErrorType.ApiRateLimitingOrDegradedMode,
            is NetworkErrorType.InvalidRequest,
            is NetworkErrorType.CertificatePinning,
            is NetworkErrorType.Maintenance,
            is NetworkErrorType.ConnectivityError,
            is NetworkErrorType.Canceled,
            is NetworkErrorType.InternalServer,
            is NetworkErrorType.JsonParsing,
            is NetworkErrorType.WriteInDemo,
            is NetworkErrorType.Unknown -> errorType.message
        }

    // The email is blocked when it is in use or blacklisted, a password that breaks the rules gets
    // its own error, and other failures get a default toast.
    private fun showProperAccountCreationError(accountCreationStatus: AccountCreationStatus) {
        when (accountCreationStatus) {
            AccountCreationStatus.EMAIL_ADDRESS_ALREADY_IN_USE, AccountCreationStatus.EMAIL_IS_BLACKLISTED ->
                view?.showEmailError(R.string.signup_login_error_email_used)
            AccountCreationStatus.PASSWORD_VIOLATES_REQUIREMENTS ->
                view?.showPasswordError(R.string.signup_login_error_password_doesnt_meet_requirements)
            AccountCreationStatus.EMAIL_INVITATION_MISMATCH, AccountCreationStatus.CAPTCHA_INCORRECT, AccountCreationStatus.ENUM_DEFAULT_VALUE ->
                toaster.showShortErrorToast(R.string.signup_login_error_default)
            // Only failure callbacks call this method, so reaching SUCCESS is treated as a
            // programming error.
            AccountCreationStatus.SUCCESS -> throw IllegalArgumentException("Should never display the message for AccountCreationStatus.SUCCESS")
        }
    }

    private fun attachReferralToUser() {
        // The stored fulfillment type alone decides whether a referral is attached; without it the
        // flow advances immediately.
        if (sharedPreferences.contains(REFERRAL_FULFILLMENT_TYPE.storeName)) {
            // The referral call suspends, so it runs in shownScope; if it throws, the key removals
            // and the flow submission below are skipped.
            shownScope.launch {
                val referralId = sharedPreferences.getString(REFERRAL_ID.storeName, "")

                val fulfillmentType = sharedPreferences.getString(REFERRAL_FULFILLMENT_TYPE.storeName, "")
                opsMetricsPublisher.publishEventWithPayload(
                    "Referrals",
                    "AttachingReferralToUser",
                    mapOf("referralId" to referralId, "filfillmentType" to fulfillmentType)
                )
                // A missing stored referral id is sent as an empty string instead of null.
                suspendApi.attachReferralToUser(referralId ?: "")
                // Clear any attached data
                sharedPreferences
                    .edit()
                    .remove(REFERRAL_FULFILLMENT_TYPE.storeName)
                    .apply()
                // All four referral keys are removed, each in its own edit with apply, so no
                // referral data remains for a later sign-up.
                sharedPreferences
                    .edit()
                    .remove(REFERRAL_CASH_INCENTIVE_AMOUNT.storeName)
                    .apply()
                sharedPreferences
                    .edit()
                    .remove(REFERRAL_FEE_WAIVER_AMOUNT.storeName)
                    .apply()
                sharedPreferences
                    .edit()
                    .remove(REFERRAL_ID.storeName)
                    .apply()

                // The flow advances only after the referral call returns and the keys are cleared.
                flow.submitLoginCreated(this@SignUpLoginScreen)
            }
        } else {
            flow.submitLoginCreated(this)
        }
    }

    // Shows a bottom sheet with the password tips title and description through the screen's
    // dialog component.
    fun showPasswordTipsDialog() =
        dialogComponent.showDialog(
            BottomSheet.with()
                .title(R.string.signup_login_password_tips_title)
                .description(R.string.signup_login_password_tips_description)
                .build()
        )

    // The tap metric is published first, and then the privacy policy opens in a Chrome Custom Tab.
    fun privacyPolicyClicked() {
        opsMetricsPublisher.publishEventWithPayload(
            "path",
            "onboarding_V1",
            WebStandardPayload("privacy-policy", "tap")
        )
        linkLauncher.launchLinkWithChromeTabs("https://www.company.example/legal/privacy")
    }

    // Works the same way as privacyPolicyClicked, but for the terms-of-use page.
    fun termsOfUseClicked() {
        opsMetricsPublisher.publishEventWithPayload(
            "path",
            "onboarding_V1",
            WebStandardPayload("terms-of-use", "tap")
        )
        linkLauncher.launchLinkWithChromeTabs("https://www.company.example/legal/terms-planning")
    }

    // primaryText is passed on as the click label and may be null; the properties match those used
    // in the high-value action apart from the portfolio flavor.
    fun publishSubmitClickEvent(primaryText: String?) {
        productMetricsPublisher.publishClick(
            "new-user",
            "submit",
            primaryText,
            mapOf(
                "account_subtype" to flow.flowData.accountSubtype.toString(),
                "intent" to "none",
                "addon_flag" to "new",
                "stitched_onboarding_intention" to flow.flowData.stitchedOnboardingIntention.trackingName
            )
        )
    }
}
