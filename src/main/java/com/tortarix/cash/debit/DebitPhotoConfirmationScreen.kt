/*
 * Confirms the captured front and back ID photos. Unless the flow is in photo-capture-only mode,
 * it uploads them and polls the debit account status until the server stops asking for polls. The
 * path runs from photoConfirmed to uploadImages, which decodes both URIs into byte arrays, then to
 * idUpload. processDebitStatusResponse then either hands the status to the flow or schedules
 * delayed polls. isPolling is set by showLoading and cleared by hideLoading, and handleBack reads
 * it to swallow back presses meanwhile. numberOfPolls caps polling at MAX_TRIES status requests
 * per confirmation.
 */
package com.tortarix.cash.debit

import android.content.Context
import android.graphics.drawable.Drawable
import android.net.Uri
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.tortarix.Mockable
import com.tortarix.api.NetworkErrorType
import com.tortarix.api.v1.DefaultApi
import com.tortarix.authentication.Authenticator
import com.tortarix.cash.CashComponentProvider
import com.tortarix.cash.R
import com.tortarix.common.ImageConstants
import com.tortarix.error.ErrorReporter
import com.tortarix.error.NetworkErrorToaster
import com.tortarix.error.classify.ClassifiedExceptionTransformer
import com.tortarix.error.classify.DefaultTypeBasedErrorHandler
import com.tortarix.magellan.rx2.RxScreen
import com.tortarix.mainactivity.ToolbarConfig
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.model.DebitAccountIdImageType
import com.tortarix.model.DebitAccountIdUploadInput
import com.tortarix.model.DebitAccountStatus
import com.tortarix.model.MutationResponse
import com.tortarix.navigation.AuthPortal
import com.tortarix.navigation.IdentityVerificationScenario
import com.tortarix.picture.RequestBuilderWrapper
import com.tortarix.toaster.Toaster
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Named

/**
 * Upper bound on status requests in one confirmation. pollForStatusNow stops before requesting
 * once numberOfPolls reaches this value.
 */
private const val MAX_TRIES = 6

/**
 * Seconds delayedPollForStatus waits before each regular status check. Network-error retries skip
 * this wait.
 */
private const val POLL_DELAY_IN_SECONDS = 5L

@Mockable
class DebitPhotoConfirmationScreen(
    private val flow: IdentityVerificationFlow,
    private val selectedCashAccountId: String?,
    private val debitAccountId: String?,
    private val idImageType: DebitAccountIdImageType,
    private val frontPhotoUri: Uri,
    private val backPhotoUri: Uri,
    private val attemptNumber: Int
) : RxScreen<DebitPhotoConfirmationView>() {

    /**
     * The poll timer ticks on this injected scheduler, and its result is moved to the main thread
     * before pollForStatusNow runs.
     */
    @Inject @Named("PollingScheduler") lateinit var timerScheduler: Scheduler
    @Inject lateinit var api: DefaultApi
    @Inject lateinit var toaster: Toaster
    @Inject lateinit var networkErrorToaster: NetworkErrorToaster
    @Inject lateinit var toolbarHelper: ToolbarHelper
    @Inject lateinit var glideWrapper: RequestBuilderWrapper
    /**
     * Not injected: createView builds it from the host activity.
     */
    lateinit var documentRepository: IdentityDocumentRepository
    @Inject lateinit var authPortal: AuthPortal
    @Inject lateinit var opsMetricsPublisher: OpsMetricsPublisher
    @Inject lateinit var authenticator: Authenticator
    @Inject lateinit var errorReporter: ErrorReporter
    @Inject lateinit var classifiedExceptionTransformer: ClassifiedExceptionTransformer

    internal var ioScheduler: Scheduler = Schedulers.io()

    /**
     * Counts status requests since the last photoConfirmed call.
     */
    var numberOfPolls = 0
    /**
     * Size passed to Glide's override when each photo is decoded for upload.
     */
    private val identityDocumentMaxDimension = ImageConstants.ID_MAX_DIMENSION
    /**
     * True from showLoading until hideLoading, which covers the upload itself as well as the
     * status polls.
     */
    var isPolling = false

    override fun createView(context: Context): DebitPhotoConfirmationView {
        CashComponentProvider.injector()?.inject(this)
        // activity!! requires the screen to be attached to an activity when its view is created.
        documentRepository = IdentityDocumentRepository(activity!!)
        // The view receives both photo URIs up front, so they can be reviewed before confirming.
        val view = DebitPhotoConfirmationView(context).apply {
            setFrontPhoto(frontPhotoUri)
            setBackPhoto(backPhotoUri)
        }

        return view
    }

    override fun onSubscribe(context: Context) {
        toolbarHelper.setToolbarConfig(ToolbarConfig(shown = false))
    }

    public override fun handleBack(): Boolean {
        // Returning true consumes the back press, keeping the user on this screen while an upload
        // or poll is running.
        return if (isPolling) true else super.handleBack()
    }

    fun retakePhotos() {
        // Retaking starts again from the front photo, with the same account id and document type.
        flow.retakeFrontPhoto(debitAccountId, idImageType)
    }

    fun photoConfirmed() {
        // In photo-capture-only mode nothing is uploaded, and the URIs go straight to the flow.
        if (flow.idvScenario == IdentityVerificationScenario.PHOTO_CAPTURE_ONLY) {
            flow.confirmPhotoCaptured(idImageType, frontPhotoUri, backPhotoUri)
        } else {
            // Reset before uploading so that polls from an earlier attempt on this screen do not
            // count toward the limit.
            numberOfPolls = 0
            recordPhotoUploadMetrics()
            showLoading()
            uploadImages()
        }
    }

    /**
     * Loads the front photo and then the back photo. The back request starts only inside the
     * front's success callback, so both byte arrays are in hand when the upload input is built. A
     * failure at either stage shows the same toast, clears loading and sends no upload.
     */
    fun uploadImages() {
        glideWrapper.into(getBitmapRequest(frontPhotoUri), object : CustomTarget<ByteArray>() {
            // Nothing from this target is displayed, so clearing needs no action.
            override fun onLoadCleared(placeholder: Drawable?) = Unit

            override fun onLoadFailed(errorDrawable: Drawable?) {
                toaster.showShortErrorToast(R.string.cash_unable_to_upload_id)
                hideLoading()
            }

            override fun onResourceReady(frontPhoto: ByteArray, transition: Transition<in ByteArray>?) {
                glideWrapper.into(getBitmapRequest(backPhotoUri), object : CustomTarget<ByteArray>() {
                    override fun onLoadCleared(placeholder: Drawable?) = Unit
                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        toaster.showShortErrorToast(R.string.cash_unable_to_upload_id)
                        hideLoading()
                    }
                    override fun onResourceReady(backPhoto: ByteArray, transition: Transition<in ByteArray>?) {
                        val uploadInput = DebitAccountIdUploadInput.with()
                            .backImage(backPhoto)
                            .frontImage(frontPhoto)
                            .imageType(idImageType)
                            .build()
                        idUpload(uploadInput)
                    }
                })
            }
        })
    }

    private fun idUpload(uploadInput: DebitAccountIdUploadInput) {
        // The request is built inside the block handed to authPortal, so the upload starts only
        // when that block is invoked.
        authPortal.startSessionEscalationFlowIfNecessaryAndThenDo {
            val observable: Observable<MutationResponse.DebitAccountIdUploadResponse> =
                api.debitAccountIdUpload(debitAccountId!!, uploadInput)
                    .observeOn(AndroidSchedulers.mainThread())
            autoDispose(
                observable.doOnSubscribe {
                    showLoading()
                }
                    .subscribe({ response ->
                        if (response.success) {
                            // A successful response must carry a status, or the !! throws.
                            processDebitStatusResponse(response.status!!)
                        } else {
                            // A response with success false gets the same treatment as an error: a
                            // toast, loading ends, and no polling starts.
                            toaster.showShortErrorToast(R.string.cash_unable_to_upload_id)
                            hideLoading()
                        }
                    }, { throwable ->
                        networkErrorToaster.showErrorMessage(throwable, R.string.cash_unable_to_upload_id)
                        hideLoading()
                    })
            )
        }
    }

    /**
     * Schedules one delayed poll. Each poll response that still asks for polling comes back here,
     * which forms the loop.
     */
    private fun delayedPollForStatus() {
        // Wait five seconds before the next status check
        val observable: Observable<Long> = Observable.timer(POLL_DELAY_IN_SECONDS,
            TimeUnit.SECONDS, timerScheduler)
            .observeOn(AndroidSchedulers.mainThread())
        autoDispose(observable.subscribe { pollForStatusNow() })
    }

    private fun processDebitStatusResponse(response: DebitAccountStatus) {
        // shouldPoll keeps the loop going. Any other status ends loading and goes to
        // flow.resubmittedRequest.
        if (response.shouldPoll) {
            delayedPollForStatus()
        } else {
            hideLoading()
            flow.resubmittedRequest(response)
        }
    }

    private fun handlePollingError(throwable: Throwable) {
        // caseNetwork retries at once without the five-second delay, but the retry still
        // increments numberOfPolls, so repeated network failures use up the tries quickly.
        // defaultHandling shows a toast, reports a soft error tagged with the error type, and
        // stops loading.
        classifiedExceptionTransformer.getErrorType(throwable).handleWith(
            object : DefaultTypeBasedErrorHandler() {
                override fun defaultHandling(errorType: NetworkErrorType) {
                    networkErrorToaster.showErrorMessage(throwable, R.string.cash_unable_to_fetch_status)
                    errorReporter.reportSoftError(throwable, "DebitPhotoConfirmationScreen:Error $errorType")
                    hideLoading()
                }

                override fun caseNetwork(errorType: NetworkErrorType) {
                    pollForStatusNow()
                }
            }
        )
    }

    /**
     * Example: after the upload returns shouldPoll, calls one through six each raise numberOfPolls
     * (0 to 1, up to 5 to 6) and hit the API. A seventh call finds 6, hides loading and shows the
     * info toast without making a request.
     */
    private fun pollForStatusNow() {
        // Give up after six status checks
        if (numberOfPolls == MAX_TRIES) {
            hideLoading()
            toaster.showShortInfoToast(view!!.context.getString(R.string.cash_debit_error_uploading_image))
            return
        }
        // The count is raised before the request, so a failed request still uses one try.
        numberOfPolls++
        val observable: Observable<MutationResponse.DebitAccountStatusResponse> =
            api.debitAccountStatus(selectedCashAccountId!!)
                .observeOn(AndroidSchedulers.mainThread())
        autoDispose(
            observable.doOnSubscribe {
                showLoading()
            }
                .subscribe({ response ->
                    processDebitStatusResponse(response.status!!)
                    }
                    , { throwable ->
                            handlePollingError(throwable)
                        }
                )
        )
    }

    private fun recordPhotoUploadMetrics() {
        // As a when expression this covers every image type, with ENUM_DEFAULT_VALUE reported as
        // unknown.
        val docTypeString = when(idImageType) {
            DebitAccountIdImageType.STATE_ID -> "state-id"
            DebitAccountIdImageType.DRIVERS_LICENSE -> "drivers-license"
            DebitAccountIdImageType.ENUM_DEFAULT_VALUE -> "unknown"
        }
        // attemptNumber from the constructor goes into the payload unchanged.
        val metricsMap = mapOf("type" to docTypeString, "attempt" to attemptNumber)
        opsMetricsPublisher.publishEventWithPayload(
            "fast-cash",
            "identity-verification-submit-photos",
            metricsMap
        )
    }

    private fun showLoading() {
        // Within this class, isPolling changes only here and in hideLoading, so back handling
        // follows the view's loading state.
        isPolling = true
        view!!.showLoading()
    }

    private fun hideLoading() {
        isPolling = false
        view!!.hideLoading()
    }

    /**
     * Decodes the URI through Glide into a byte array. override and AT_MOST downsampling keep the
     * decoded image within identityDocumentMaxDimension, and view!!.context requires the view to
     * exist.
     */
    private fun getBitmapRequest(photoUri: Uri): RequestBuilder<ByteArray> =
            Glide.with(view!!.context).`as`(ByteArray::class.java)
                    .apply(RequestOptions()
                            .override(identityDocumentMaxDimension)
                            .downsample(
                                    DownsampleStrategy.AT_MOST))
                    .load(photoUri)
}
