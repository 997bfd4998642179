/*
 * Runs the mobile check deposit flow. It collects an amount and target account, captures front and
 * back photos (asking for camera permission when needed), uploads both images, polls the deposit
 * status, then accepts or cancels the pending deposit and shows a success or failure screen.
 * Mutable fields carry state between steps, and each step's Model receives lambdas that call back
 * into the journey to advance. Accept and cancel use either RxJava calls on DefaultApi or
 * coroutine calls on SuspendApi with status polling, chosen by an experiment. onCreate must run
 * first because it injects every lateinit dependency and sets requestId.
 */
package com.tortarix.check.checkdeposit

import android.content.Context
import android.net.Uri
import com.fasterxml.jackson.databind.ObjectMapper
import com.tortarix.Mockable
import com.tortarix.api.ApiResult
import com.tortarix.api.NetworkErrorType
import com.tortarix.api.OnErrorVerifier
import com.tortarix.api.networkErrorThrowable
import com.tortarix.api.v1.DefaultApi
import com.tortarix.api.v1.SuspendApi
import com.tortarix.authentication.Authenticator
import com.tortarix.check.CheckComponentProvider
import com.tortarix.check.R
import com.tortarix.check.checkdeposit.CheckDepositPhotoCaptureStep.ScreenMode
import com.tortarix.error.ErrorReporter
import com.tortarix.error.classify.ClassifiedExceptionTransformer
import com.tortarix.error.classify.DefaultTypeBasedErrorHandler
import com.tortarix.laboratory.Experiment
import com.tortarix.laboratory.Laboratory
import com.tortarix.magellan.SimpleLegacyJourney
import com.tortarix.magellan.navigation.NavigableCompat
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.model.AbstractCheckDepositStatus
import com.tortarix.model.MobileCheckDepositInput
import com.tortarix.model.MobileCheckDepositStatusUpdateAction
import com.tortarix.model.PushNotificationData
import com.tortarix.model.PushNotificationLandingTarget
import com.tortarix.navigation.CashPortal
import com.tortarix.navigation.CheckDepositStartParameter
import com.tortarix.permissions.AndroidPermissions
import com.tortarix.permissions.PermissionObtainer
import com.tortarix.permissions.PermissionRequestCallback
import com.tortarix.text.MarkupText
import com.tortarix.text.MoneyFormatter
import com.tortarix.text.getText
import com.tortarix.time.DateFormat
import com.tortarix.toaster.Toaster
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import java.io.FileNotFoundException
import java.math.BigDecimal
import java.util.UUID
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Caps status polls after an upload. numberOfPolls starts at 0, so pollForStatusNow sends at most
 * 10 status requests before it shows the failure screen.
 */
private const val MAX_TRIES = 10
/**
 * Wait before each timed status poll in delayedPollForStatus. With 10 tries, the Rx path waits
 * about 30 seconds plus request time before giving up.
 */
private const val POLL_DELAY_IN_SECONDS: Long = 3

@Mockable
class CheckDepositJourney(val startParameter: CheckDepositStartParameter) :
    SimpleLegacyJourney() {

    /**
     * RxJava API used for uploading, status polling and the non-polling accept and cancel paths.
     */
    @Inject
    lateinit var api: DefaultApi

    @Inject
    lateinit var errorReporter: ErrorReporter

    @Inject
    lateinit var onErrorVerifier: OnErrorVerifier

    @Inject
    lateinit var context: Context

    @Inject
    lateinit var cashPortal: CashPortal

    @Inject
    lateinit var toaster: Toaster

    @Inject
    lateinit var moneyFormatter: MoneyFormatter

    @Inject
    lateinit var permissionObtainer: PermissionObtainer

    @Inject
    lateinit var laboratory: Laboratory

    @Inject
    lateinit var checkImageHelper: CheckImageHelper

    @Inject
    lateinit var objectMapper: ObjectMapper

    @Inject
    lateinit var markupText: MarkupText

    @Inject
    lateinit var classifiedExceptionTransformer: ClassifiedExceptionTransformer

    @Inject
    lateinit var opsMetricsPublisher: OpsMetricsPublisher

    @Inject
    lateinit var authenticator: Authenticator

    /**
     * Coroutine API used only by the polling accept and cancel paths and by pollUpdateStatus.
     */
    @Inject
    lateinit var suspendApi: SuspendApi

    /**
     * Identifies the current deposit attempt and is passed to every backend call. It is
     * regenerated in onCreate and restart, so a restarted attempt is a new request. The many
     * requestId!! reads assume onCreate has already run.
     */
    var requestId: String? = null
    /**
     * Whether the two photo URIs are null decides where onSubmitAmount and photo capture continue.
     */
    var frontCheckUri: Uri? = null
    var backCheckUri: Uri? = null
    /**
     * Not cleared by restart, so a retried flow shows the previous amount through initAmount.
     */
    var amount: BigDecimal = BigDecimal.ZERO
    /**
     * Set only by the amount step's setAccountInfo callback. goToCheckDepositReviewScreen reads
     * targetAccountName and throws if it was never set.
     */
    lateinit var targetAccountId: String
    lateinit var targetAccountName: String
    /**
     * Ensures one upload per photo pair. It is set when an upload starts and cleared on restart or
     * when a new back photo is captured.
     */
    var isCheckSubmitted = false
    /**
     * Latest status from the upload or a poll. The accept paths read it with !! to build the
     * success screen.
     */
    var checkDepositStatus: AbstractCheckDepositStatus? = null
    /**
     * Holds the upload, timed polling and non-polling accept subscriptions. onDestroy disposes
     * them.
     */
    val disposable = CompositeDisposable()
    /**
     * Reset to 0 before each upload request and incremented on every status poll.
     */
    var numberOfPolls = 0

    /**
     * These schedulers are internal vars, so code in the same module can swap them. Only the
     * upload chain and delayedPollForStatus use them; the other Rx calls use
     * AndroidSchedulers.mainThread() directly.
     */
    internal var timerScheduler: Scheduler = Schedulers.io()
    internal var ioScheduler: Scheduler = Schedulers.io()
    internal var mainThreadScheduler = AndroidSchedulers.mainThread()

    override fun onCreate(context: Context) {
        // Injection comes first because everything after it, starting with permissionObtainer on
        // the next lines, reads injected fields.
        CheckComponentProvider.injector()?.inject(this@CheckDepositJourney)
        requestId = UUID.randomUUID().toString()
        // Registers the camera permission as the one to request. CheckDepositCameraPermissionStep
        // later asks for it and checks it.
        permissionObtainer.setPermissionRequest(AndroidPermissions.CAMERA_PERMISSION)

        // A push notification start lands on a result screen. A normal start opens the amount
        // screen.
        when (startParameter) {
            is CheckDepositStartParameter.CheckDepositPushNotification ->
                handlePushNotification(startParameter.pushNotificationDataString)
            is CheckDepositStartParameter.Normal -> navigator.goTo(getCheckDepositAmountInputScreen())
        }
    }

    /**
     * Rx subscriptions end here. Work launched in shownScope is not touched by this method.
     */
    override fun onDestroy(context: Context) {
        permissionObtainer.clear()
        disposable.dispose()
    }

    /**
     * Clears the photos, the submission flag and the status, issues a new requestId and resets the
     * stack to the amount screen. The amount, the target account and numberOfPolls are kept.
     */
    fun restart() {
        frontCheckUri = null
        backCheckUri = null
        isCheckSubmitted = false
        checkDepositStatus = null
        requestId = UUID.randomUUID().toString()
        navigator.resetWithRoot(getCheckDepositAmountInputScreen())
    }

    /**
     * Jackson parses the JSON string into MrdcPushNotificationData and throws if it does not
     * match. ACCEPTED and DEPOSITED exit to the cash dashboard. RETURNED shows a failure screen
     * with the formatted amount and a close action. DECLINED shows a retryable failure screen with
     * four bullets. Any other target throws IllegalStateException.
     */
    fun handlePushNotification(mrdcPushNotificationDataString: String) {
        with(objectMapper.readValue(mrdcPushNotificationDataString, PushNotificationData.MrdcPushNotificationData::class.java)) {
            when (landingTarget) {
                PushNotificationLandingTarget.MRDC_ACCEPTED, PushNotificationLandingTarget.MRDC_DEPOSITED -> goToCashDashboard(cashAccountId)
                PushNotificationLandingTarget.MRDC_RETURNED -> goToSubmitFailScreen(
                    headline = context.getString(R.string.check_deposit_notification_returned_title),
                    subtext = context.getString(R.string.check_deposit_notification_returned_body, moneyFormatter.moneyWithCents(depositAmount)),
                    onAction = { exitFlow() },
                    primaryActionTextResourceId = R.string.check_deposit_submit_fail_close
                )
                PushNotificationLandingTarget.MRDC_DECLINED -> goToSubmitFailScreenAndRetryAction(
                    headline = context.getString(R.string.check_deposit_notification_declined_title),
                    subtext = context.getString(R.string.check_deposit_notification_declined_body),
                    bullets = listOf(
                        context.getString(R.string.check_deposit_notification_declined_body_bullet1),
                        context.getString(R.string.check_deposit_notification_declined_body_bullet2),
                        context.getString(R.string.check_deposit_notification_declined_body_bullet3),
                        context.getString(R.string.check_deposit_notification_declined_body_bullet4)
                    )
                )
                else -> error("Unexpected check deposit landing target $this")
            }
        }
    }

    /**
     * When the journey did not start from a push notification, the safe cast yields null and
     * error() throws IllegalStateException.
     */
    fun goToCashDashboard(cashAccountId: String) {
        (startParameter as? CheckDepositStartParameter.CheckDepositPushNotification)
            ?.exitToCashDashboard
            ?.invoke(cashAccountId)
            ?: error("Only starting from Push Notification would exit to CashDashboard")
    }

    /**
     * Builds the first screen. setAccountInfo stores the chosen account's id and display name.
     * onSubmitAmount stores the amount, publishes a metric, and then picks the next screen from
     * the photo state.
     */
    fun getCheckDepositAmountInputScreen(): CheckDepositAmountInputStep {
        val model = CheckDepositAmountInputStep.Model(
            setAccountInfo = {
                targetAccountId = it.externalizedAccountId
                targetAccountName = it.accountDisplayName
            },
            initAmount = amount,
            onSubmitAmount = { amount ->
                this.amount = amount
                opsMetricsPublisher.publishEventWithPayload(
                    "fast-cash",
                    "check-amount-entered",
                    mapOf("amount" to amount)
                )
                if (frontCheckUri != null && backCheckUri != null) {
                    // Both photos already exist, for example when the user returns from review to
                    // change the amount, so capture is skipped.
                    goToCheckDepositReviewScreen()
                } else {
                    goToCheckDepositPhotoCaptureScreen()
                }
            },
            onCancel = {
                opsMetricsPublisher.publishEventWithPayload(
                    "fast-cash",
                    "check-cancelled",
                    mapOf("cancelled-pending-status" to "no")
                )
                exitFlow()
            }
        )

        return CheckDepositAmountInputStep(model)
    }

    /**
     * Routes the user through the permission step before capture. The same callback object is
     * registered with permissionObtainer and wrapped in the step's Model. A grant pushes the
     * prepared capture step; a decline goes back.
     */
    fun goToCheckDepositCameraPermissionScreen(
        checkDepositPhotoCaptureStep: CheckDepositPhotoCaptureStep
    ) {
        val permissionRequestCallback = object : PermissionRequestCallback {
            override fun permissionGranted() {
                navigator.goTo(checkDepositPhotoCaptureStep)
            }

            override fun permissionDeclined() {
                navigator.goBack()
            }
        }
        val cameraPermissionModel: CheckDepositCameraPermissionStep.Model = CheckDepositCameraPermissionStep.Model(
            onPermissionGranted = { permissionRequestCallback.permissionGranted() },
            onPermissionDeclined = { permissionRequestCallback.permissionDeclined() }
        )
        // Clearing first leaves only this callback registered, so callbacks from earlier capture
        // attempts do not fire again.
        permissionObtainer.callbacks.clear()
        permissionObtainer.addPermissionCallback(permissionRequestCallback)
        navigator.goTo(CheckDepositCameraPermissionStep(cameraPermissionModel))
    }

    /**
     * Builds the capture step. It starts on the front side unless a front photo exists, in which
     * case it resumes on the back. A front capture stores the URI and switches the same step to
     * back mode through the subject, without navigating. A back capture stores the URI, clears
     * isCheckSubmitted so the new pair will be uploaded, and opens review.
     */
    fun goToCheckDepositPhotoCaptureScreen() {
        val screenMode = PublishSubject.create<ScreenMode>()
        val photoCaptureModel = CheckDepositPhotoCaptureStep.Model(
            initScreenMode = if (frontCheckUri == null) ScreenMode.TAKE_CHECK_PHOTO_FRONT else ScreenMode.TAKE_CHECK_PHOTO_BACK,
            screenModelObservable = screenMode,
            frontPhotoCaptured = { frontCheckUri ->
                this.frontCheckUri = frontCheckUri
                screenMode.onNext(ScreenMode.TAKE_CHECK_PHOTO_BACK)
            },
            backPhotoCaptured = { backCheckUri ->
                this.backCheckUri = backCheckUri
                isCheckSubmitted = false
                goToCheckDepositReviewScreen()
            },
            cancel = {
                opsMetricsPublisher.publishEventWithPayload(
                    "fast-cash",
                    "check-cancelled",
                    mapOf("cancelled-pending-status" to "no")
                )
                exitFlow()
            }
        )

        val photoCaptureStep = CheckDepositPhotoCaptureStep(
            photoCaptureModel,
            object : CheckDepositPhotoCaptureStepListener {
                override fun goBack() {
                    navigator.goBack()
                }
            }
        )

        // With the permission already granted, the permission step is skipped.
        if (PermissionObtainer.isPermissionGranted(context, AndroidPermissions.CAMERA_PERMISSION)) {
            navigator.goTo(photoCaptureStep)
        } else {
            goToCheckDepositCameraPermissionScreen(photoCaptureStep)
        }
    }

    /**
     * Builds the review screen with fresh subjects. The upload starts from onSubscribeFinish, and
     * isUploadingPhotos and fundsAvailableInfo report its progress and result to the screen.
     * onSubmit and onCancel each pick the polling or non-polling variant from the
     * CHECK_DEPOSIT_POLLING_STATUS experiment.
     */
    fun goToCheckDepositReviewScreen(navigation: ((NavigableCompat) -> Unit)? = null) {
        val isUploadingPhotos = PublishSubject.create<Boolean>()
        val isAcceptingCheck = PublishSubject.create<Boolean>()
        val fundsAvailableInfo = PublishSubject.create<CheckDepositReviewStep.FundsAvailableInfo>()
        val checkDepositReviewModel = CheckDepositReviewStep.Model(
            amount = amount,
            accountName = targetAccountName,
            isUploadingPhotos = isUploadingPhotos,
            isAcceptingCheck = isAcceptingCheck,
            onSubmit = {
                if (laboratory.isTrialEnabled(Experiment.CHECK_DEPOSIT_POLLING_STATUS)) {
                    acceptPendingCheckRequestPolling(requestId!!, isAcceptingCheck)
                } else {
                    acceptPendingCheckRequest(requestId!!, isAcceptingCheck)
                }
            },
            onCancel = {
                opsMetricsPublisher.publishEventWithPayload(
                    "fast-cash",
                    "check-cancelled",
                    mapOf("cancelled-pending-status" to "no")
                )
                if (laboratory.isTrialEnabled(Experiment.CHECK_DEPOSIT_POLLING_STATUS)) {
                    cancelCheckPolling()
                } else {
                    cancelCheck()
                }
            },
            onSubscribeFinish = {
                submitCheckRequestToBackend(isUploadingPhotos, fundsAvailableInfo)
            },
            fundsAvailableInfo = fundsAvailableInfo
        )

        val checkDepositReviewStep = CheckDepositReviewStep(checkDepositReviewModel)
        // A non-null navigation lambda decides how the step is shown. Invoking it returns a
        // non-null Unit, so goTo runs only when navigation is null.
        navigation?.invoke(checkDepositReviewStep) ?: navigator.goTo(checkDepositReviewStep)
    }

    /**
     * Leaves the flow at once, then sends CANCEL in the background. A response with success false
     * is reported as a soft error. The "yes" metric is published for any response, and errors go
     * to onErrorVerifier.
     */
    fun cancelCheck(): Disposable {
        exitFlow()
        return api.updateMobileCheckDepositStatus(requestId!!, MobileCheckDepositStatusUpdateAction.CANCEL)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { cancelPendingCheckDepositResponse ->
                    if (!cancelPendingCheckDepositResponse.success) {
                        errorReporter.reportSoftError(IllegalStateException("Failed to cancel pending check deposit. Error: $cancelPendingCheckDepositResponse"), "CheckDepositFlow")
                    }
                    opsMetricsPublisher.publishEventWithPayload(
                        "fast-cash",
                        "check-cancelled",
                        mapOf("cancelled-pending-status" to "yes")
                    )
                },
                { throwable ->
                    onErrorVerifier.checkThrowableIsClassifiedNetworkException(throwable)
                }
            )
    }

    /**
     * Sends CANCEL and waits for the answer before leaving. A successful response with shouldPoll
     * true hands off to pollUpdateStatus, which exits once polling finishes. Otherwise the flow
     * exits, after a soft error if success was false. Failure and NetworkError also exit after the
     * verifier check.
     */
    fun cancelCheckPolling() {
        shownScope.launch {
            when (val result = suspendApi.updateMobileCheckDepositStatus3(requestId!!, MobileCheckDepositStatusUpdateAction.CANCEL)) {
                is ApiResult.Success -> {
                    opsMetricsPublisher.publishEventWithPayload(
                        "fast-cash",
                        "check-cancelled",
                        mapOf("cancelled-pending-status" to "yes")
                    )
                    // shouldPoll is nullable, so null counts as false, just like an explicit
                    // false.
                    if (result.data.success && result.data.shouldPoll == true) {
                        pollUpdateStatus(requestId!!, null, MobileCheckDepositStatusUpdateAction.CANCEL)
                    } else {
                        if (!result.data.success) {
                            errorReporter.reportSoftError(IllegalStateException("Failed to cancel pending check deposit. Error: ${result.data}"), "CheckDepositFlow")
                        }
                        exitFlow()
                    }
                }
                is ApiResult.Failure -> {
                    onErrorVerifier.checkThrowableIsClassifiedNetworkException(result.networkErrorThrowable)
                    exitFlow()
                }
                is ApiResult.NetworkError -> {
                    onErrorVerifier.checkThrowableIsClassifiedNetworkException(result.networkErrorThrowable)
                    exitFlow()
                }
            }
        }
    }

    /**
     * The status passed in must be Accepted or InReview, or getSuccessModel throws.
     */
    fun goToSubmitSuccessScreen(status: AbstractCheckDepositStatus) {
        val successModel = getSuccessModel(status)
        navigator.goTo(CheckDepositSubmitSuccessStep(successModel))
    }

    /**
     * Failure screen whose primary action restarts the flow under the "try again" label.
     */
    fun goToSubmitFailScreenAndRetryAction(
        headline: String,
        subtext: String,
        bullets: List<String>? = null
    ) {
        goToSubmitFailScreen(headline, subtext, { restart() }, R.string.check_deposit_submit_fail_try_again, bullets = bullets)
    }

    /**
     * The retryAction subject goes both to onAction and to the screen as isProcessing. An action
     * can emit on it to show processing state.
     */
    fun goToSubmitFailScreen(
        headline: String,
        subtext: String,
        onAction: (PublishSubject<Boolean>) -> Unit,
        primaryActionTextResourceId: Int = R.string.check_deposit_submit_fail_try_again,
        bullets: List<String>? = null
    ) {
        val retryAction = PublishSubject.create<Boolean>()
        val model = CheckDepositSubmitFailStep.Model(
            headline = headline,
            subtext = subtext,
            bullets = bullets,
            primaryActionTextResourceId = primaryActionTextResourceId,
            onPrimaryAction = { onAction(retryAction) },
            isProcessing = retryAction
        )
        navigator.goTo(CheckDepositSubmitFailStep(model))
    }

    /**
     * Non-polling accept. isAcceptingCheck is true during the call, and doOnTerminate sets it
     * false on either success or error. success true shows the success screen from
     * checkDepositStatus, which the upload stored earlier. success false shows the expired screen.
     * Any error shows the network failure screen.
     */
    fun acceptPendingCheckRequest(requestId: String, isAcceptingCheck: PublishSubject<Boolean>) {
        isAcceptingCheck.onNext(true)
        disposable.add(
            api
                .updateMobileCheckDepositStatus(requestId, MobileCheckDepositStatusUpdateAction.ACCEPT)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate { isAcceptingCheck.onNext(false) }
                .subscribe(
                    { acceptPendingCheckDepositResponse ->
                        opsMetricsPublisher.publishEventWithPayload(
                            "fast-cash",
                            "check-status-confirmed",
                            mapOf("CheckDepositStatus" to checkDepositStatus, "success" to acceptPendingCheckDepositResponse.success)
                        )
                        if (acceptPendingCheckDepositResponse.success) {
                            goToSubmitSuccessScreen(checkDepositStatus!!)
                        } else {
                            goToSubmitFailScreenAndRetryAction(
                                context.getString(R.string.check_deposit_pending_expired_title),
                                context.getString(R.string.check_deposit_pending_expired_message)
                            )
                        }
                    },
                    {
                        goToSubmitFailScreenAndRetryAction(
                            context.getString(R.string.check_deposit_submit_fail_headline),
                            context.getString(R.string.check_deposit_submit_fail_subtext_network_error)
                        )
                    }
                )
        )
    }

    /**
     * Polling accept. isAcceptingCheck stays true while pollUpdateStatus runs. Only success true
     * with shouldPoll true leads to polling. A response with success true and shouldPoll false or
     * null shows the expired screen, the same as success false.
     */
    fun acceptPendingCheckRequestPolling(mobileCheckDepositId: String, isAcceptingCheck: PublishSubject<Boolean>) {
        isAcceptingCheck.onNext(true)
        shownScope.launch {
            when (val result = suspendApi.updateMobileCheckDepositStatus3(mobileCheckDepositId, MobileCheckDepositStatusUpdateAction.ACCEPT)) {
                is ApiResult.Success -> {
                    opsMetricsPublisher.publishEventWithPayload(
                        "fast-cash",
                        "check-status-confirmed",
                        mapOf("CheckDepositStatus" to checkDepositStatus, "success" to result.data.success)
                    )
                    if (result.data.success && result.data.shouldPoll == true) {
                        pollUpdateStatus(mobileCheckDepositId, isAcceptingCheck, MobileCheckDepositStatusUpdateAction.ACCEPT)
                    } else {
                        isAcceptingCheck.onNext(false)
                        goToSubmitFailScreenAndRetryAction(
                            context.getString(R.string.check_deposit_pending_expired_title),
                            context.getString(R.string.check_deposit_pending_expired_message)
                        )
                    }
                }
                is ApiResult.Failure, is ApiResult.NetworkError -> {
                    // Resets the submit button before leaving the review screen.
                    isAcceptingCheck.onNext(false)
                    goToSubmitFailScreenAndRetryAction(
                        context.getString(R.string.check_deposit_pending_expired_title),
                        context.getString(R.string.check_deposit_pending_expired_message)
                    )
                }
            }
        }
    }

    // only set isAcceptingCheck if action is ACCEPT, it is used to enable/disable submit button
    suspend fun pollUpdateStatus(
        mobileCheckDepositId: String,
        isAcceptingCheck: PublishSubject<Boolean>?,
        action: MobileCheckDepositStatusUpdateAction
    ) {
        // Each pass fetches the updating status. success false shows the expired screen and stops.
        // shouldPoll true waits and repeats, so the loop runs for as long as the server keeps
        // asking to poll. Otherwise the action decides the end. A Failure or NetworkError shows
        // the expired screen and stops.
        while (true) {
            when (val result = suspendApi.getMobileCheckDepositUpdatingStatus(mobileCheckDepositId)) {
                is ApiResult.Success -> {
                    if (!result.data.success) {
                        isAcceptingCheck?.onNext(false)
                        goToSubmitFailScreenAndRetryAction(
                            context.getString(R.string.check_deposit_pending_expired_title),
                            context.getString(R.string.check_deposit_pending_expired_message)
                        )
                        break
                    }
                    if (result.data.shouldPoll == true) {
                        // The 3000 ms delay suspends the coroutine. If the coroutine is cancelled,
                        // the loop stops here.
                        delay(3000L)
                    } else {
                        // ACCEPT shows the success screen and CANCEL exits. ENUM_DEFAULT_VALUE
                        // throws, and any other action returns without navigating.
                        when (action) {
                            MobileCheckDepositStatusUpdateAction.ACCEPT -> goToSubmitSuccessScreen(checkDepositStatus!!)
                            MobileCheckDepositStatusUpdateAction.CANCEL -> exitFlow()
                            MobileCheckDepositStatusUpdateAction.ENUM_DEFAULT_VALUE -> error("Default value should never be returned")
                            else -> return
                        }
                        break
                    }
                }
                is ApiResult.Failure, is ApiResult.NetworkError -> {
                    isAcceptingCheck?.onNext(false)
                    goToSubmitFailScreenAndRetryAction(
                        context.getString(R.string.check_deposit_pending_expired_title),
                        context.getString(R.string.check_deposit_pending_expired_message)
                    )
                    break
                }
                else -> break
            }
        }
    }

    /**
     * Uploads both photos and starts status handling. The flag is set before any async work, so a
     * repeated onSubscribeFinish on the same photo pair does nothing. Both images are read on
     * ioScheduler and sent with the amount under requestId. The response is handled on the main
     * thread.
     */
    fun submitCheckRequestToBackend(
        isUploadingPhotos: PublishSubject<Boolean>,
        fundsAvailableInfo: PublishSubject<CheckDepositReviewStep.FundsAvailableInfo>
    ) {
        if (isCheckSubmitted) return
        isCheckSubmitted = true
        isUploadingPhotos.onNext(true)
        disposable.add(
            Observable.just(Pair(frontCheckUri!!, backCheckUri!!))
                .observeOn(ioScheduler)
                .map { (frontUri, backUri) ->
                    val frontImageData = checkImageHelper.getImageDataFromUri(frontUri)
                    val backImageData = checkImageHelper.getImageDataFromUri(backUri)
                    Pair(frontImageData, backImageData)
                }
                .flatMap { (frontCheckImageData, backCheckImageData) ->
                    val mobileCheckDepositInput = MobileCheckDepositInput.with()
                        .amount(amount)
                        .frontImage(frontCheckImageData)
                        .backImage(backCheckImageData)
                        .build()

                    // Each new upload gets the full MAX_TRIES poll budget.
                    numberOfPolls = 0
                    api.requestMobileCheckDeposit(requestId!!, mobileCheckDepositInput)
                }
                .observeOn(mainThreadScheduler)
                .subscribe(
                    { mobileCheckDepositResponse ->
                        opsMetricsPublisher.publishEventWithPayload(
                            "fast-cash",
                            "check-deposit-requested",
                            mapOf("CheckDepositStatus" to mobileCheckDepositResponse.status, "success" to mobileCheckDepositResponse.success)
                        )
                        // A response with success false is shown as a server error and never
                        // polled.
                        if (mobileCheckDepositResponse.success) {
                            processSubmissionResponse(mobileCheckDepositResponse.status, fundsAvailableInfo, isUploadingPhotos)
                        } else {
                            goToSubmitFailScreenAndRetryAction(
                                context.getString(R.string.check_deposit_submit_fail_headline),
                                context.getString(R.string.check_deposit_submit_fail_subtext_server_error)
                            )
                        }
                    },
                    { throwable ->
                        handleSubmissionError(throwable)
                    }
                )
        )
    }

    /**
     * Stores the status and branches. Requested schedules another poll. Every other status goes to
     * showScreenForStatus. Each poll response re-enters here, so the cycle is upload, Requested,
     * wait 3 s, poll, Requested, and so on, until another status arrives or MAX_TRIES is reached.
     */
    fun processSubmissionResponse(
        status: AbstractCheckDepositStatus,
        fundsAvailableInfo: PublishSubject<CheckDepositReviewStep.FundsAvailableInfo>,
        isUploadingPhotos: PublishSubject<Boolean>
    ) {
        checkDepositStatus = status
        when (status) {
            is AbstractCheckDepositStatus.CheckDepositStatusRequested -> delayedPollForStatus(fundsAvailableInfo, isUploadingPhotos)
            else -> showScreenForStatus(status, fundsAvailableInfo, isUploadingPhotos)
        }
    }

    fun delayedPollForStatus(
        fundsAvailableInfo: PublishSubject<CheckDepositReviewStep.FundsAvailableInfo>,
        isUploadingPhotos: PublishSubject<Boolean>
    ) {
        // The timer runs on timerScheduler. The poll itself is sent from mainThreadScheduler.
        disposable.add(
            Observable.timer(POLL_DELAY_IN_SECONDS, TimeUnit.SECONDS, timerScheduler)
                .observeOn(mainThreadScheduler)
                .subscribe {
                    pollForStatusNow(fundsAvailableInfo, isUploadingPhotos)
                }
        )
    }

    private fun pollForStatusNow(
        fundsAvailableInfo: PublishSubject<CheckDepositReviewStep.FundsAvailableInfo>,
        isUploadingPhotos: PublishSubject<Boolean>
    ) {
        // The check runs before the increment. Calls with numberOfPolls 0 through 9 each send a
        // request, raising the count to 10, so the 11th call shows the failure screen.
        if (numberOfPolls >= MAX_TRIES) {
            goToSubmitFailScreenAndRetryAction(
                context.getString(R.string.check_deposit_submit_fail_headline),
                context.getString(R.string.check_deposit_submit_fail_subtext_server_error)
            )
        } else {
            numberOfPolls++
            disposable.add(api.getMobileCheckDepositStatus(
                requestId!!
            ).observeOn(AndroidSchedulers.mainThread()).subscribe(
                { response ->
                    processSubmissionResponse(response.status, fundsAvailableInfo, isUploadingPhotos)
                },
                { error ->
                    handlePollingError(error, fundsAvailableInfo, isUploadingPhotos)
                }
            )
            )
        }
    }

    /**
     * A network-type error retries at once with no 3 s wait, and the retry still counts against
     * MAX_TRIES. Any other error type shows the failure screen and is reported as a soft error.
     */
    private fun handlePollingError(
        throwable: Throwable,
        fundsAvailableInfo: PublishSubject<CheckDepositReviewStep.FundsAvailableInfo>,
        isUploadingPhotos: PublishSubject<Boolean>
    ) {
        classifiedExceptionTransformer.getErrorType(throwable).handleWith(
            object : DefaultTypeBasedErrorHandler() {
                override fun defaultHandling(errorType: NetworkErrorType) {
                    goToSubmitFailScreenAndRetryAction(
                        context.getString(R.string.check_deposit_submit_fail_headline),
                        context.getString(R.string.check_deposit_submit_fail_subtext_server_error)
                    )
                    errorReporter.reportSoftError(throwable, "Check Deposit Polling Error $errorType")
                }

                override fun caseNetwork(errorType: NetworkErrorType) {
                    pollForStatusNow(fundsAvailableInfo, isUploadingPhotos)
                }
            }
        )
    }

    /**
     * InReview and Accepted keep the user on the review screen. They emit the funds availability
     * text and clear the uploading state, so the user can then accept. Declined moves to a failure
     * screen that retries or closes, depending on retryEligible. Any other status is reported and
     * shown as a server error.
     */
    fun showScreenForStatus(
        status: AbstractCheckDepositStatus,
        fundsAvailableInfo: PublishSubject<CheckDepositReviewStep.FundsAvailableInfo>,
        isUploadingPhotos: PublishSubject<Boolean>
    ) {
        when (status) {
            is AbstractCheckDepositStatus.CheckDepositStatusInReview -> {
                fundsAvailableInfo.onNext(
                    CheckDepositReviewStep.FundsAvailableInfo(
                        info = context.getString(
                            R.string.check_deposit_review_manual_review_date_by,
                            status.estimatedFundsAvailabilityDate.toString(DateFormat.WEEKDAY_MONTH_NAME_DAY_FORMAT)
                        ),
                        description = context.getString(R.string.check_deposit_review_manual_review_description)
                    )
                )
                isUploadingPhotos.onNext(false)
            }
            is AbstractCheckDepositStatus.CheckDepositStatusAccepted -> {
                when (status.isInstantFund) {
                    // Instant funds show the "today" text with a description. Otherwise only the
                    // formatted availability date is shown.
                    true -> fundsAvailableInfo.onNext(
                        CheckDepositReviewStep.FundsAvailableInfo(
                            info = context.getString(R.string.check_deposit_review_today),
                            description = context.getString(R.string.check_deposit_review_instant_fund_message)
                        )
                    )
                    false -> fundsAvailableInfo.onNext(
                        CheckDepositReviewStep.FundsAvailableInfo(
                            info = status.fundsAvailableDate.toString(DateFormat.WEEKDAY_MONTH_NAME_DAY_FORMAT)
                        )
                    )
                }
                isUploadingPhotos.onNext(false)
            }
            is AbstractCheckDepositStatus.CheckDepositStatusDeclined -> {
                when (status.retryEligible) {
                    true -> goToSubmitFailScreen(
                        headline = status.headline,
                        subtext = status.subtext,
                        onAction = { restart() },
                        primaryActionTextResourceId = R.string.check_deposit_submit_fail_try_again
                    )
                    false -> goToSubmitFailScreen(
                        headline = status.headline,
                        subtext = status.subtext,
                        onAction = { exitFlow() },
                        primaryActionTextResourceId = R.string.check_deposit_submit_fail_close
                    )
                }
            }
            else -> {
                errorReporter.reportSoftError(IllegalStateException("unexpected check deposit status $status"), "CheckDepositFlow")

                goToSubmitFailScreenAndRetryAction(
                    context.getString(R.string.check_deposit_submit_fail_headline),
                    context.getString(R.string.check_deposit_submit_fail_subtext_server_error)
                )
            }
        }
    }

    /**
     * A missing photo file clears both URIs, so capture starts again from the front side, and the
     * failure screen's action reopens capture. Every other error offers a restart with the network
     * error text.
     */
    private fun handleSubmissionError(throwable: Throwable) {
        when (throwable) {
            is FileNotFoundException -> {
                frontCheckUri = null
                backCheckUri = null
                goToSubmitFailScreen(
                    context.getString(R.string.check_deposit_submit_fail_headline),
                    context.getString(R.string.check_deposit_submit_fail_subtext_photo_not_exist),
                    onAction = { goToCheckDepositPhotoCaptureScreen() }
                )
            }
            else -> {
                goToSubmitFailScreenAndRetryAction(
                    context.getString(R.string.check_deposit_submit_fail_headline),
                    context.getString(R.string.check_deposit_submit_fail_subtext_network_error)
                )
            }
        }
    }

    /**
     * A visitor over the status picks the success screen content. Accepted with instant funds uses
     * a headline with the formatted amount. Accepted otherwise uses a pending description with the
     * availability date. InReview uses the manual review text and icon. Every other status type
     * throws IllegalStateException.
     */
    fun getSuccessModel(status: AbstractCheckDepositStatus): CheckDepositSubmitSuccessStep.Model {
        return status.visit(object : AbstractCheckDepositStatus.AbstractCheckDepositStatusVisitor<CheckDepositSubmitSuccessStep.Model> {

            override fun visit(status: AbstractCheckDepositStatus.CheckDepositStatusAccepted): CheckDepositSubmitSuccessStep.Model {
                if (status.isInstantFund) {
                    return CheckDepositSubmitSuccessStep.Model(
                        headline = context.getText(R.string.check_deposit_submit_success_check_accepted, moneyFormatter.moneyWithCents(amount)).toString(),
                        subtext = context.getString(R.string.check_deposit_submit_success_instant_description),
                        onDone = { exitFlow() },
                        onCancelCheck = { restart() },
                        iconRes = com.tortarix.ui.toolkit.R.drawable.ui_toolkit_green_check_circle_singlecolor,
                        iconSize = com.tortarix.core.R.dimen.base_successLargeCheckIconSize,
                        false
                    )
                } else {
                    return CheckDepositSubmitSuccessStep.Model(
                        headline = context.getString(R.string.check_deposit_submit_success_check_accepted),
                        subtext = markupText.parse(
                            context.getText(R.string.check_deposit_submit_success_deposit_pending_description, status.fundsAvailableDate.toString(DateFormat.WEEKDAY_MONTH_NAME_DAY_FORMAT))
                        ).toSpannableString().toString(),
                        onDone = { exitFlow() },
                        onCancelCheck = { restart() },
                        iconRes = com.tortarix.ui.toolkit.R.drawable.ui_toolkit_green_check_circle_singlecolor,
                        iconSize = com.tortarix.core.R.dimen.base_successLargeCheckIconSize,
                        false
                    )
                }
            }

            override fun visit(status: AbstractCheckDepositStatus.CheckDepositStatusInReview): CheckDepositSubmitSuccessStep.Model {
                return CheckDepositSubmitSuccessStep.Model(
                    headline = context.getString(R.string.check_deposit_submit_success_manual_review_headline),
                    subtext = markupText.parse(
                        context.getText(R.string.check_deposit_submit_success_manual_review_description, status.estimatedFundsAvailabilityDate.toString(DateFormat.WEEKDAY_MONTH_NAME_DAY_FORMAT))
                    ).toSpannableString().toString(),
                    onDone = { exitFlow() },
                    onCancelCheck = { restart() },
                    iconRes = com.tortarix.ui.toolkit.R.drawable.ui_toolkit_ic_manualreview_singlecolor,
                    iconSize = null,
                    false
                )
            }

            override fun visitDefault(status: AbstractCheckDepositStatus): CheckDepositSubmitSuccessStep.Model {
                error("Unexpected CheckDepositStatus: ${status.javaClass}, only handle CheckDepositStatusInReview and CheckDepositStatusAccepted")
            }

            override fun visit(status: AbstractCheckDepositStatus.CheckDepositStatusDeclined): CheckDepositSubmitSuccessStep.Model {
                error("Unexpected CheckDepositStatus: ${status.javaClass}, only handle CheckDepositStatusInReview and CheckDepositStatusAccepted")
            }

            override fun visit(subclassInstance: AbstractCheckDepositStatus.CheckDepositStatusPendingCancel): CheckDepositSubmitSuccessStep.Model {
                error("Unexpected CheckDepositStatus: ${status.javaClass}, only handle CheckDepositStatusInReview and CheckDepositStatusAccepted")
            }

            override fun visit(subclassInstance: AbstractCheckDepositStatus.CheckDepositStatusRequested): CheckDepositSubmitSuccessStep.Model {
                error("Unexpected CheckDepositStatus: ${status.javaClass}, only handle CheckDepositStatusInReview and CheckDepositStatusAccepted")
            }

            override fun visit(subclassInstance: AbstractCheckDepositStatus.CheckDepositStatusPendingAccept): CheckDepositSubmitSuccessStep.Model {
                error("Unexpected CheckDepositStatus: ${status.javaClass}, only handle CheckDepositStatusInReview and CheckDepositStatusAccepted")
            }
        })
    }

    /**
     * Every way out of the flow passes through here. Exiting is left to the start parameter.
     */
    fun exitFlow() {
        startParameter.exitJourney()
    }
}
