/*
 * Shows a captured identity photo for review and, once the user confirms, uploads it and waits for
 * the verification status. onShow binds the continue and retake buttons and calls onSubscribe.
 * onSubscribe draws the per-type texts and photo, and resumes loading and polling if an upload is
 * still marked as running. Continue goes through session escalation, whose success triggers
 * uploadPhoto. Each response then passes through handleUploadResponse and handleIdvStatus, which
 * either schedule another delayed poll or pass the final status to continueLamda. Polls run five
 * seconds apart up to MAX_TRIES; network errors while polling retry, and other failures show an
 * error state in the loading layout.
 */
package com.tortarix.identityverification

import android.content.Context
import android.content.SharedPreferences
import android.net.Uri
import android.view.View.GONE
import android.view.View.VISIBLE
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.DrawableImageViewTarget
import com.tortarix.Mockable
import com.tortarix.api.NetworkErrorType
import com.tortarix.api.v1.DefaultApi
import com.tortarix.blend.Blend
import com.tortarix.colorsystem.R.attr
import com.tortarix.error.ErrorReporter
import com.tortarix.error.classify.ClassifiedExceptionTransformer
import com.tortarix.error.classify.DefaultTypeBasedErrorHandler
import com.tortarix.identityverification.databinding.IdentityVerificationPhotoReviewBinding
import com.tortarix.magellan.core.Step
import com.tortarix.magellan.lifecycle.attachFieldToLifecycle
import com.tortarix.magellan.rx2.RxDisposer
import com.tortarix.mainactivity.ToolbarConfig
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.metrics.EventLinkClick
import com.tortarix.metrics.EventLinkClick.ClickTypeEnum.NEXT
import com.tortarix.metrics.EventLinkClick.ClickTypeEnum.SUBMIT
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.metrics.PageCategory
import com.tortarix.metrics.PageName
import com.tortarix.metrics.ProductMetricsPublisher
import com.tortarix.metrics.ProductMetricsPublisherFactory
import com.tortarix.model.AbstractApiResponse.IdvCheckStatusResponse
import com.tortarix.model.AbstractIdvContext
import com.tortarix.model.AbstractIdvContext.AbstractIdvContextVisitor
import com.tortarix.model.AbstractIdvContext.AccountSignupIdvContext
import com.tortarix.model.AbstractIdvContext.WithdrawalIdvContext
import com.tortarix.model.IdvCheckDocumentType
import com.tortarix.model.IdvCheckDocumentType.BACK_ID_DOCUMENT
import com.tortarix.model.IdvCheckDocumentType.ENUM_DEFAULT_VALUE
import com.tortarix.model.IdvCheckDocumentType.FRONT_ID_DOCUMENT
import com.tortarix.model.IdvCheckDocumentType.SELFIE
import com.tortarix.model.IdvCheckStatus
import com.tortarix.model.IdvCheckStatus.ProcessingIdvCheckStatus
import com.tortarix.navigation.AuthPortal
import com.tortarix.navigation.SessionEscalationCallback
import com.tortarix.picture.RequestBuilderWrapper
import com.tortarix.rx.autoDispose
import com.tortarix.theme.Themer
import com.tortarix.theme.TortarixTheme
import com.tortarix.toaster.Toaster
import com.tortarix.ui.toolkit.image.MulticolorDrawable
import io.reactivex.Observable
import io.reactivex.Scheduler
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Named

/**
 * Caps the polls scheduled per round. Five polls are scheduled, and the sixth call to
 * delayedPollForStatus shows the upload error instead and resets the count.
 */
private const val MAX_TRIES = 5

/**
 * Wait before each status fetch, timed on timerScheduler.
 */
private const val POLL_DELAY_IN_SECONDS = 5L

/**
 * idvId names the upload target unless fake data is enabled; continueLamda receives the final
 * status, and retakeLamda is called when the user chooses to retake the photo.
 */
@Mockable
open class IdentityPhotoReviewStep(
    val idvId: String,
    val type: IdvCheckDocumentType,
    val photo: Uri,
    val contextForMetrics: String,
    val idvContext: AbstractIdvContext,
    val continueLamda: (IdvCheckStatus) -> Unit,
    val retakeLamda: () -> Unit,
) : Step<IdentityVerificationPhotoReviewBinding>(IdentityVerificationPhotoReviewBinding::inflate) {

    @Inject internal lateinit var animator: Blend
    @Inject lateinit var api: DefaultApi
    @Inject lateinit var authPortal: AuthPortal
    @Inject lateinit var classifiedExceptionTransformer: ClassifiedExceptionTransformer
    @Inject lateinit var errorReporter: ErrorReporter
    @Inject lateinit var glideWrapper: RequestBuilderWrapper
    @Inject lateinit var imageHelper: ImageHelper
    @Inject lateinit var opsMetricsPublisher: OpsMetricsPublisher
    @Inject lateinit var prefs: SharedPreferences
    @Inject lateinit var productMetricsPublisherFactory: ProductMetricsPublisherFactory
    @Inject lateinit var themer: Themer
    @Inject @Named("PollingScheduler") lateinit var timerScheduler: Scheduler
    @Inject internal lateinit var toaster: Toaster
    @Inject lateinit var toolbarHelper: ToolbarHelper

    /**
     * Holds the upload, timer and status subscriptions, all disposed with the step's lifecycle.
     */
    private val autoDisposer: RxDisposer by attachFieldToLifecycle(this, RxDisposer())

    lateinit var productMetricsPublisher: ProductMetricsPublisher

    /**
     * Set when the upload subscribes, and cleared on a final status or an error. onSubscribe reads
     * it, so a step shown again mid-upload restores the loading view and resumes polling instead
     * of uploading again.
     */
    var isUploading = false

    /**
     * Counts polls scheduled since the last reset; only reaching MAX_TRIES resets it to 0.
     */
    private var numberOfPolls = 0
    private var isDisplayingError = false

    /**
     * initEventPublisher runs right after injection, so productMetricsPublisher exists before
     * onShow publishes the page view.
     */
    override fun onCreate(context: Context) {
        IdentityVerificationComponentProvider.injector()?.inject(this)
        initEventPublisher()
    }

    override fun onShow(context: Context, binding: IdentityVerificationPhotoReviewBinding) {
        viewBinding!!.bottomButtons.setPrimaryOnClickListener { continueButtonClicked() }
        viewBinding!!.bottomButtons.setSecondaryOnClickListener { retakePhotoClicked() }
        onSubscribe(context)
    }

    /**
     * Every enum value maps to its own confirm page name, so productMetricsPublisher is always
     * assigned.
     */
    fun initEventPublisher() {
        when (type) {
            FRONT_ID_DOCUMENT ->
                productMetricsPublisher =
                    productMetricsPublisherFactory.create(
                        PageCategory("idv-flow"),
                        PageName("idv-liveness-front-id-confirm"),
                    )

            BACK_ID_DOCUMENT ->
                productMetricsPublisher =
                    productMetricsPublisherFactory.create(
                        PageCategory("idv-flow"),
                        PageName("idv-liveness-back-id-confirm"),
                    )

            SELFIE ->
                productMetricsPublisher =
                    productMetricsPublisherFactory.create(
                        PageCategory("idv-flow"),
                        PageName("idv-liveness-selfie-confirm"),
                    )

            ENUM_DEFAULT_VALUE ->
                productMetricsPublisher =
                    productMetricsPublisherFactory.create(
                        PageCategory("idv-flow"),
                        PageName("idv-liveness-unknown-confirm"),
                    )
        }
    }

    /**
     * If an upload is still marked as running, the loading overlay is restored and polling
     * restarts with a delayed poll.
     */
    fun onSubscribe(context: Context) {
        productMetricsPublisher.publishPageView()
        initToolbar()
        setViewModel(type)
        setPhoto(photo)
        if (isUploading) showLoadingAndStartPolling()
    }

    private fun showLoadingAndStartPolling() {
        showLoadingWithMessage(type)
        delayedPollForStatus()
    }

    /**
     * The toolbar color is resolved from a theme attribute against the step's view, so view must
     * be non-null when this runs.
     */
    private fun initToolbar() {
        toolbarHelper.zeroActionBarElevation()
        val headerColorRes = themer.getColorRes(attr.colorToolkitSurface, view!!)
        toolbarHelper.setToolbarConfig(
            ToolbarConfig(
                colorRes = headerColorRes,
                theme = TortarixTheme.SUNRISE_SPACE_WHITE_BLURPLE_WHITE,
            ),
        )
    }

    /**
     * Shows the loading overlay, then reads the image data through imageHelper on the calling
     * thread and starts the upload. isUploading becomes true on subscription. The result is
     * handled on the main thread, and any error publishes ErrorsOut and shows the error state.
     */
    fun uploadPhoto() {
        showLoadingWithMessage(type)
        val idvCheckDocPart = imageHelper.getImageDataFromUri(photo, type)
        // With fake data enabled, the document type name is sent in place of the IDV id
        val response =
            if (prefs.getBoolean("FAKE_DATA_ENABLED", false)) {
                api.uploadIdvCheckDocument(
                    type.name,
                    type,
                    idvCheckDocPart,
                )
            } else {
                api.uploadIdvCheckDocument(idvId, type, idvCheckDocPart)
            }
        autoDisposer.autoDispose(
            response
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .doOnSubscribe { isUploading = true }
                .subscribe(
                    { response -> handleUploadResponse(response) },
                    { e ->
                        opsMetricsPublisher.publishEvent(
                            "IDV-upload",
                            "ErrorsOut",
                        )
                        showErrorWhileUploading()
                    },
                ),
        )
    }

    /**
     * Clearing isUploading stops a later onSubscribe from resuming polling. The loading overlay is
     * replaced by a network error view that uses the upload failure strings.
     */
    private fun showErrorWhileUploading() {
        isUploading = false
        isDisplayingError = true
        viewBinding!!.loadingLayout.showNetworkErrorState(
            view!!.context.getString(R.string.identity_verification_upload_fail_error),
            view!!.context.getString(
                R.string.identity_verification_upload_fail_description_error,
            ),
        )
    }

    /**
     * Shared by the initial upload and by every poll. A successful response hands its status on;
     * success false publishes the server errors as the payload and shows the error state.
     */
    private fun handleUploadResponse(response: IdvCheckStatusResponse) {
        if (response.success) {
            handleIdvStatus(response.status)
        } else {
            opsMetricsPublisher.publishEventWithPayload(
                "IDV-upload",
                "ResponseSuccessFalse",
                response.errors,
            )
            showErrorWhileUploading()
        }
    }

    /**
     * Only a processing status with shouldPoll keeps waiting. Any other status, including
     * processing without shouldPoll, ends the upload: touches are re-enabled, loading is hidden
     * and continueLamda receives the status.
     */
    private fun handleIdvStatus(status: IdvCheckStatus) {
        if (status is ProcessingIdvCheckStatus && status.shouldPoll) {
            delayedPollForStatus()
        } else {
            viewBinding!!.loadingLayout.enableTouchEventsAndHideLoading()
            isUploading = false
            continueLamda(status)
        }
    }

    /**
     * Trace: once five polls have been scheduled, numberOfPolls is 5, so the next call publishes
     * MaxPollingReached, resets the count to 0 and shows the error instead of waiting again.
     */
    private fun delayedPollForStatus() {
        if (numberOfPolls == MAX_TRIES) {
            numberOfPolls = 0
            opsMetricsPublisher.publishEvent(
                "IDV-upload",
                "MaxPollingReached",
            )
            showErrorWhileUploading()
            return
        }
        numberOfPolls++
        autoDisposer.autoDispose(
            Observable.timer(POLL_DELAY_IN_SECONDS, TimeUnit.SECONDS, timerScheduler)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe { pollForStatusNow() },
        )
    }

    /**
     * The status reply goes back into handleUploadResponse, so a reply that is still processing
     * schedules the next poll.
     */
    private fun pollForStatusNow() {
        getIdvEndpoint()
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(
                { handleUploadResponse(it) },
                { handlePollingError(it) },
            )
            .autoDispose(autoDisposer)
    }

    /**
     * Withdrawal contexts use the context-aware status call; account signup and every other
     * context use the plain status call.
     */
    fun getIdvEndpoint(): Observable<IdvCheckStatusResponse> {
        return idvContext.visit(
            object : AbstractIdvContextVisitor<Observable<IdvCheckStatusResponse>> {
                override fun visit(instance: WithdrawalIdvContext): Observable<IdvCheckStatusResponse> {
                    return api.fetchIdvCheckStatusWithContext(idvContext)
                }

                override fun visit(instance: AccountSignupIdvContext): Observable<IdvCheckStatusResponse> {
                    return api.getIdvCheckStatus()
                }

                override fun visitDefault(instance: AbstractIdvContext): Observable<IdvCheckStatusResponse> {
                    return api.getIdvCheckStatus()
                }
            },
        )
    }

    /**
     * Errors classified as network schedule another delayed poll, which still counts toward
     * MAX_TRIES; every other error type shows the upload error.
     */
    private fun handlePollingError(throwable: Throwable) {
        classifiedExceptionTransformer.getErrorType(throwable).handleWith(
            object : DefaultTypeBasedErrorHandler() {
                override fun caseNetwork(errorType: NetworkErrorType) {
                    delayedPollForStatus()
                }

                override fun defaultHandling(errorType: NetworkErrorType) {
                    showErrorWhileUploading()
                }
            },
        )
    }

    /**
     * The upload starts only from the escalation success callback. The ops metric and click metric
     * are published right after the escalation request is made. ENUM_DEFAULT_VALUE throws while
     * the event target is chosen, so neither metric is published for it.
     */
    internal fun continueButtonClicked() {
        authPortal.startSessionEscalationFlowIfNecessaryAndThenDo(
            sessionEscalationCallback = object : SessionEscalationCallback {
                override fun onAuthenticationSucceeded() {
                    uploadPhoto()
                }
            },
        )
        val eventTarget =
            when (type) {
                FRONT_ID_DOCUMENT -> "idv-submit-id-front"
                BACK_ID_DOCUMENT -> "idv-submit-id-back"
                SELFIE -> "idv-submit-selfie"
                ENUM_DEFAULT_VALUE ->
                    throw IllegalStateException(
                        "Shouldn't be uploading enum default value doc type",
                    )
            }

        // The ops event is tagged with contextForMetrics under the key context.
        opsMetricsPublisher.publishEventWithPayload(
            "idv-liveness",
            eventTarget,
            mapOf("context" to contextForMetrics),
        )
        when (type) {
            FRONT_ID_DOCUMENT ->
                productMetricsPublisher.publishEventModel(
                    EventLinkClick.with()
                        .targetElement("idv-front-id-continue")
                        .clickType(NEXT)
                        .build(),
                )

            BACK_ID_DOCUMENT ->
                productMetricsPublisher.publishEventModel(
                    EventLinkClick.with()
                        .targetElement("idv-back-id-continue")
                        .clickType(NEXT)
                        .build(),
                )

            SELFIE ->
                productMetricsPublisher.publishEventModel(
                    EventLinkClick.with()
                        .targetElement("idv-liveness")
                        .clickType(SUBMIT)
                        .build(),
                )

            ENUM_DEFAULT_VALUE ->
                productMetricsPublisher.publishEventModel(
                    EventLinkClick.with()
                        .targetElement("idv-liveness-unknown")
                        .clickType(NEXT)
                        .build(),
                )
        }
    }

    /**
     * Publishes a per-type retake click and then calls retakeLamda; unlike continue, the unknown
     * type gets a target name here instead of throwing.
     */
    internal fun retakePhotoClicked() {
        val eventTarget =
            when (type) {
                FRONT_ID_DOCUMENT -> "idv-front-id-retake"
                BACK_ID_DOCUMENT -> "idv-back-id-retake"
                SELFIE -> "idv-liveness-retake-selfie"
                ENUM_DEFAULT_VALUE -> "idv-retake-unknown"
            }
        productMetricsPublisher.publishEventModel(
            EventLinkClick.with().targetElement(eventTarget).clickType(NEXT).build(),
        )
        retakeLamda()
    }

    /**
     * Loads the photo with Glide, scaled with fitCenter; clearOnDetach clears the request when the
     * image view detaches from its window.
     */
    fun setPhoto(uri: Uri) {
        glideWrapper
            .into(
                Glide.with(viewBinding!!.root.context).load(uri).fitCenter(),
                DrawableImageViewTarget(viewBinding!!.capturedPhoto).clearOnDetach(),
            )
    }

    /**
     * Blocks touches and shows an opaque loading overlay with a per-type header and a shared
     * description; the unknown type uses the generic header.
     */
    fun showLoadingWithMessage(idType: IdvCheckDocumentType) {
        val header =
            when (idType) {
                FRONT_ID_DOCUMENT ->
                    viewBinding!!.root.context.getString(
                        R.string.identity_verification_photo_upload_front,
                    )

                BACK_ID_DOCUMENT ->
                    viewBinding!!.root.context.getString(
                        R.string.identity_verification_photo_upload_back,
                    )

                SELFIE ->
                    viewBinding!!.root.context.getString(
                        R.string.identity_verification_photo_upload_selfie,
                    )

                ENUM_DEFAULT_VALUE ->
                    viewBinding!!.root.context.getString(
                        R.string.identity_verification_photo_upload_generic,
                    )
            }
        val description =
            viewBinding!!.root.context.getString(R.string.identity_verification_photo_upload_description)
        viewBinding!!.loadingLayout.disableTouchEventsAndShowOpaqueLoading(header, description)
    }

    /**
     * ID sides set their texts and show the illustration and secondary text; selfies hide both.
     * The unknown type only reports a soft error and leaves the views as they were inflated.
     */
    fun setViewModel(idType: IdvCheckDocumentType) {
        when (idType) {
            FRONT_ID_DOCUMENT -> {
                viewBinding!!.reviewHeadline.textRes = R.string.identity_verification_photo_review_title_front_id
                viewBinding!!.photoDescription.textRes = R.string.identity_verification_photo_review_front
                viewBinding!!.idHeadlineImage.visibility = VISIBLE
                viewBinding!!.idReviewSecondarytext.visibility = VISIBLE
                viewBinding!!.idHeadlineImage.imageDrawable = MulticolorDrawable(
                        R.drawable.identity_verification_id_capture_front_multicolor,
                    )
            }

            BACK_ID_DOCUMENT -> {
                viewBinding!!.reviewHeadline.textRes = R.string.identity_verification_photo_review_title_back_id
                viewBinding!!.photoDescription.textRes = R.string.identity_verification_photo_review_back
                viewBinding!!.idHeadlineImage.visibility = VISIBLE
                viewBinding!!.idReviewSecondarytext.visibility = VISIBLE
                viewBinding!!.idHeadlineImage.imageDrawable = MulticolorDrawable(
                        R.drawable.identity_verification_id_capture_back_multicolor,
                    )
            }

            SELFIE -> {
                viewBinding!!.reviewHeadline.textRes = R.string.identity_verification_photo_review_title_selfie
                viewBinding!!.photoDescription.textRes = R.string.identity_verification_photo_review_selfie
                viewBinding!!.idHeadlineImage.visibility = GONE
                viewBinding!!.idReviewSecondarytext.visibility = GONE
            }

            ENUM_DEFAULT_VALUE ->
                errorReporter.reportSoftError(
                    IllegalStateException(
                        "Gone to IdentityPhoneReview with " +
                            "future ID type",
                    ),
                    "IdentityPhotoReview:notcompat",
                )
        }
    }
}
