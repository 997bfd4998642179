/*
 * Wraps screen content in a FrameLayout that can dim it, block touches on it, and lay opaque or
 * translucent loading overlays and a network-error panel over it. Children declared in XML go into
 * the content container. Each overlay comes from its own ViewStub, which is inflated the first
 * time a method needs it, and its inner views are kept in nullable fields. The show methods set
 * areTouchEventsDisabled, which onInterceptTouchEvent reads, and fade views in or out through the
 * injected JavaBlend animator. showNetworkErrorState picks a title, text and animation from the
 * NetworkErrorType that ClassifiedExceptionTransformer returns, and
 * enableTouchEventsAndHideLoading fades out every overlay that has been inflated.
 */
package com.tortarix.views

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.FrameLayout
import android.widget.ProgressBar
import com.airbnb.lottie.LottieAnimationView
import com.tortarix.ApplicationEnvironment
import com.tortarix.Mockable
import com.tortarix.UiToolkitComponentProvider
import com.tortarix.animation.blend.JavaBlend
import com.tortarix.api.NetworkErrorType
import com.tortarix.api.NetworkErrorType.AccessForbidden
import com.tortarix.api.NetworkErrorType.ApiRateLimitingOrDegradedMode
import com.tortarix.api.NetworkErrorType.Canceled
import com.tortarix.api.NetworkErrorType.CertificatePinning
import com.tortarix.api.NetworkErrorType.ConnectivityError
import com.tortarix.api.NetworkErrorType.InternalServer
import com.tortarix.api.NetworkErrorType.InvalidCredential
import com.tortarix.api.NetworkErrorType.InvalidRequest
import com.tortarix.api.NetworkErrorType.JsonParsing
import com.tortarix.api.NetworkErrorType.Maintenance
import com.tortarix.api.NetworkErrorType.Unknown
import com.tortarix.api.NetworkErrorType.WriteInDemo
import com.tortarix.basis.ui.ToolkitButtonView
import com.tortarix.basis.ui.text.ToolkitTextView
import com.tortarix.blend.dsl.fadeIn
import com.tortarix.blend.dsl.fadeOut
import com.tortarix.error.ErrorFormatter
import com.tortarix.error.classify.ClassifiedExceptionTransformer
import com.tortarix.fakeinject.fakeInject
import com.tortarix.theme.Themer
import com.tortarix.ui.toolkit.R
import javax.inject.Inject

@Mockable
open class LoadingLayout @JvmOverloads constructor(context: Context,
                                                   attrs: AttributeSet? = null,
                                                   defStyleAttr: Int = 0,
                                                   defStyleRes: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr, defStyleRes), StandardLoadingLayout {

    /**
     * These lateinit dependencies are filled in by the first line of init, before any other code
     * here reads them.
     */
    @Inject lateinit var animator: JavaBlend
    @Inject lateinit var applicationEnvironment: ApplicationEnvironment
    @Inject lateinit var errorFormatter: ErrorFormatter
    @Inject lateinit var classifiedExceptionTransformer: ClassifiedExceptionTransformer
    @Inject lateinit var themer: Themer

    /**
     * Target for every child added after the loading layout, and the view that disableTouchEvents
     * dims to alpha 0.6.
     */
    internal var content: FrameLayout by bindView(R.id.content)

    /**
     * Looked up once in init; inflating a stub replaces it in the hierarchy, so each stub must be
     * inflated at most once, which the null checks in the inflate methods enforce.
     */
    private val opaqueLoadingViewStub: ViewStub
    private val translucentLoadingViewStub: ViewStub
    private val networkLoadingViewStub: ViewStub
    /**
     * Stays null until the network-error stub is inflated, like the overlay and message fields
     * below.
     */
    private var refreshButton: ToolkitButtonView? = null
    var opaqueLoadingOverlay: View? = null
    var translucentLoadingOverlay: View? = null
    var networkErrorOverlay: ViewGroup? = null
    /**
     * Read on every touch by onInterceptTouchEvent; only the methods in this class can change it.
     */
    var areTouchEventsDisabled: Boolean = false
        private set

    internal var opaqueLoadingMessageView: ToolkitTextView? = null
    internal var translucentLoadingMessageView: ToolkitTextView? = null
    internal var opaqueLoadingMessageTitleView: ToolkitTextView? = null
    internal var translucentLoadingMessageTitleView: ToolkitTextView? = null
    internal var networkErrorAnimation: LottieAnimationView? = null
    internal var networkConnectionErrorAnimation: LottieAnimationView? = null
    var networkErrorTitle: ToolkitTextView? = null
    var networkErrorDescription: ToolkitTextView? = null

    init {
        // When no injector is available, fakeInject is used instead, so the lateinit fields are
        // still set before inflate runs.
        UiToolkitComponentProvider.injector()?.inject(this) ?: fakeInject()

        // Adds the layout as child 0 through the overridden addView; XML children are added by the
        // inflater only after the constructor returns, so they all go to content.
        inflate(context, R.layout.ui_toolkit_loading_layout, this)

        // These lookups work only because the inflate call above has just attached the stubs.
        opaqueLoadingViewStub = findViewById(R.id.opaqueLoadingViewStub)
        translucentLoadingViewStub = findViewById(R.id.translucentLoadingViewStub)
        networkLoadingViewStub = findViewById(R.id.networkLoadingViewStub)
    }

    // The first child is the inflated loading layout itself; every later child goes into the content container.
    override fun addView(child: View, index: Int, params: ViewGroup.LayoutParams) {
        // Relies on init inflating before anything else is added; moving an addView call ahead of
        // the inflate would send that view to the root instead.
        if (childCount == 0) {
            super.addView(child, index, params)
        } else {
            content.addView(child, index, params)
        }
    }

    /**
     * Returning true takes the gesture away from all children, so nothing inside content or the
     * overlays can be tapped while touches are disabled.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return areTouchEventsDisabled
    }

    private fun inflateOpaqueLoading() {
        // Inflates only while one of the three references is still null; after the first call they
        // are reused and the stub is never touched again.
        if (opaqueLoadingOverlay == null
            || opaqueLoadingMessageView == null
            || opaqueLoadingMessageTitleView == null) {
            val loadingMessageOverlayLayout = opaqueLoadingViewStub.inflate()
            opaqueLoadingMessageTitleView = loadingMessageOverlayLayout
                .findViewById(R.id.opaqueLoadingMessageTitleView)
            opaqueLoadingMessageView = loadingMessageOverlayLayout
                .findViewById(R.id.opaqueLoadingMessageView)
            opaqueLoadingOverlay = loadingMessageOverlayLayout
                .findViewById(R.id.opaqueLoadingOverlay)

            // In the UI_TEST environment the spinner is hidden, leaving only the overlay and its
            // texts.
            if (applicationEnvironment == ApplicationEnvironment.UI_TEST) {
                loadingMessageOverlayLayout.findViewById<ProgressBar>(R.id.opaqueLoadingProgressBar)
                    .visibility = View.GONE
            }
        }
    }

    private fun inflateTranslucentLoading() {
        if (translucentLoadingOverlay == null
            || translucentLoadingMessageView == null
            || translucentLoadingMessageTitleView == null) {
            val loadingMessageOverlayLayout = translucentLoadingViewStub.inflate()
            translucentLoadingMessageTitleView = loadingMessageOverlayLayout
                .findViewById(R.id.translucentLoadingMessageTitleView)
            translucentLoadingMessageView = loadingMessageOverlayLayout
                .findViewById(R.id.translucentLoadingMessageView)
            translucentLoadingOverlay = loadingMessageOverlayLayout
                .findViewById(R.id.translucentLoadingOverlay)

            if (applicationEnvironment == ApplicationEnvironment.UI_TEST) {
                loadingMessageOverlayLayout.findViewById<ProgressBar>(R.id.translucentLoadingProgressBar)
                    .visibility = View.GONE
            }
        }
    }

    /**
     * Only the overlay reference is checked; the animation, text and button fields are set in the
     * same branch.
     */
    private fun inflateNetworkErrorLoading() {
        if (networkErrorOverlay == null) {
            val networkErrorLayout = networkLoadingViewStub.inflate()
            networkErrorOverlay = networkErrorLayout.findViewById(R.id.networkErrorOverlay)
            networkErrorAnimation = networkErrorLayout.findViewById(R.id.networkErrorAnimation)
            networkConnectionErrorAnimation = networkErrorLayout.findViewById(R.id.networkConnectionErrorAnimation)
            networkErrorTitle = networkErrorLayout.findViewById(R.id.networkErrorTitle)
            networkErrorDescription = networkErrorLayout.findViewById(R.id.networkErrorDescription)
            refreshButton = networkErrorLayout.findViewById(R.id.refreshButton)
        }
    }

    /**
     * Shows the opaque overlay without a fade and blocks touches, but unlike disableTouchEvents it
     * neither dims content nor changes the message views.
     */
    override fun initializeLoadingToOpaqueVisible() {
        inflateOpaqueLoading()

        cancelPendingInputEvents()
        areTouchEventsDisabled = true

        animator.animate(opaqueLoadingOverlay!!).immediate().fadeIn().start()
    }

    /**
     * cancelPendingInputEvents drops queued clicks and long presses so that none fire after
     * touches are disabled.
     */
    fun disableTouchEvents() {
        cancelPendingInputEvents()
        areTouchEventsDisabled = true

        animator.animate(content).alpha(.6f).start()
    }

    /**
     * Touches are re-enabled at once, while content fades back from its dimmed alpha.
     */
    fun enableTouchEvents() {
        areTouchEventsDisabled = false

        animator.animate(content).fadeIn().start()
    }

    /**
     * The overloads chain down: no arguments means a null message, and one argument means a null
     * title.
     */
    fun disableTouchEventsAndShowOpaqueLoading() {
        disableTouchEventsAndShowOpaqueLoading(null)
    }

    override fun disableTouchEventsAndShowOpaqueLoading(loadingMessage: String?) {
        disableTouchEventsAndShowOpaqueLoading(null, loadingMessage)
    }

    override fun disableTouchEventsAndShowOpaqueLoading(
        loadingMessageTitle: String?,
        loadingMessage: String?
    ) {
        // The stub must be inflated before showLoading, which dereferences the overlay fields with
        // !!.
        inflateOpaqueLoading()
        disableTouchEvents()

        showLoading(
            opaqueLoadingOverlay!!,
            opaqueLoadingMessageTitleView!!,
            opaqueLoadingMessageView!!,
            loadingMessageTitle,
            loadingMessage
        )
    }

    open fun disableTouchEventsAndShowLoading() {
        disableTouchEventsAndShowLoading(null)
    }

    override fun disableTouchEventsAndShowLoading(loadingMessage: String?) {
        disableTouchEventsAndShowLoading(null, loadingMessage)
    }

    override fun disableTouchEventsAndShowLoading(
        loadingMessageTitle: String?,
        loadingMessage: String?
    ) {
        // Same sequence as the opaque variant, but with the translucent overlay, so the dimmed
        // content may show through.
        inflateTranslucentLoading()
        disableTouchEvents()

        showLoading(
            translucentLoadingOverlay!!,
            translucentLoadingMessageTitleView!!,
            translucentLoadingMessageView!!,
            loadingMessageTitle,
            loadingMessage
        )
    }

    /**
     * Restores content first, then fades out whichever loading and error overlays have been
     * inflated.
     */
    override fun enableTouchEventsAndHideLoading() {
        enableTouchEvents()
        hideLoading()
    }

    /**
     * Shows only the generic title, with no description and no refresh button, so touches stay
     * disabled until another call re-enables them.
     */
    override fun showGenericNetworkErrorState() {
        disableTouchEvents()
        val text = context.getText(R.string.ui_toolkit_loading_layout_error_title)
        setUpAndShowNetworkErrorState(text, null, null)
    }

    override fun showNetworkErrorState(
        throwableForInternalMessage: Throwable,
        customErrorMessageRes: Int?,
        refreshAction: (() -> Unit)?
    ) {
        // The classified type selects both the title string and which animation appears.
        val errorType = classifiedExceptionTransformer.getErrorType(throwableForInternalMessage)

        // Connectivity and cancellation share the network title and the connection animation;
        // every other listed type uses the generic title and the general error animation.
        when (errorType) {
            is ConnectivityError, is Canceled ->
                setUpAndShowNetworkErrorState(
                    context.getText(R.string.ui_toolkit_loading_layout_error_network_title),
                    if (customErrorMessageRes != null) {
                        // A custom message resource takes precedence; for example, a
                        // ConnectivityError with customErrorMessageRes null falls through to the
                        // type's own message.
                        errorFormatter.appendMessageIfInternal(throwableForInternalMessage, customErrorMessageRes)
                    } else {
                        errorFormatter.appendMessageIfInternal(throwableForInternalMessage, errorType.message)
                    },
                    refreshAction,
                    showConnectionErrorAnimation = true
                )

            is InternalServer,
            is InvalidRequest,
            is JsonParsing,
            is ApiRateLimitingOrDegradedMode,
            is AccessForbidden,
            is InvalidCredential,
            is CertificatePinning,
            is Maintenance,
            is WriteInDemo,
            is Unknown ->
                setUpAndShowNetworkErrorState(
                    context.getText(R.string.ui_toolkit_loading_layout_error_title),
                    getDefaultNetworkErrorDescription(
                        throwableForInternalMessage,
                        customErrorMessageRes,
                        errorType
                    ),
                    refreshAction
                )
        }
    }

    /**
     * Makes the same choice as the connectivity branch: custom resource first, otherwise the
     * message carried by the error type.
     */
    private fun getDefaultNetworkErrorDescription(
        throwableForInternalMessage: Throwable,
        customErrorMessageRes: Int?,
        errorType: NetworkErrorType
    ): CharSequence = if (customErrorMessageRes != null) {
        errorFormatter.appendMessageIfInternal(throwableForInternalMessage, customErrorMessageRes)
    } else {
        errorFormatter.appendMessageIfInternal(throwableForInternalMessage, errorType.message)
    }

    /**
     * Entry point for callers with ready-made texts; touches are disabled before the panel is
     * built, as in showGenericNetworkErrorState.
     */
    fun showNetworkErrorState(title: CharSequence, description: CharSequence? = null, refreshAction: (() -> Unit)? = null) {
        disableTouchEvents()
        setUpAndShowNetworkErrorState(title, description, refreshAction)
    }

    private fun setUpAndShowNetworkErrorState(
        title: CharSequence,
        description: CharSequence? = null,
        refreshAction: (() -> Unit)? = null,
        showConnectionErrorAnimation: Boolean = false
    ) {
        // The stub is inflated first because every view used below is dereferenced with !!.
        inflateNetworkErrorLoading()
        networkErrorTitle!!.text = title

        showNetworkErrorAnimation(showConnectionErrorAnimation)
        networkErrorTitle!!.visibility = View.VISIBLE

        // A null description hides the view, so text left from an earlier error is not shown.
        if (description != null) {
            networkErrorDescription!!.text = description
            networkErrorDescription!!.visibility = View.VISIBLE
        } else {
            networkErrorDescription!!.visibility = View.GONE
        }

        // With a refresh action, touches are enabled again so the button can receive taps; without
        // one, the panel keeps blocking input.
        if (refreshAction != null) {
            refreshButton!!.visibility = View.VISIBLE
            enableTouchEventsAndHideLoading()
            // setOnClickListener replaces any earlier listener, so only the latest refreshAction
            // runs.
            refreshButton!!.setOnClickListener { refreshAction() }
        } else {
            refreshButton!!.visibility = View.GONE
        }

        // The overlay fade-in is started after enableTouchEventsAndHideLoading has queued its own
        // animations.
        animator.invoke {
            target(networkErrorOverlay!!).animations { fadeIn() }
        }.start()
    }

    /**
     * Outside UI_TEST exactly one of the two animations is visible and playing; in UI_TEST both
     * are hidden.
     */
    private fun showNetworkErrorAnimation(showConnectionErrorAnimation: Boolean) {
        if (applicationEnvironment == ApplicationEnvironment.UI_TEST) {
            networkConnectionErrorAnimation!!.visibility = View.GONE
            networkErrorAnimation!!.visibility = View.GONE
        } else {
            if (showConnectionErrorAnimation) {
                networkConnectionErrorAnimation!!.visibility = View.VISIBLE
                networkErrorAnimation!!.visibility = View.GONE
                networkConnectionErrorAnimation!!.playAnimation()
            } else {
                networkErrorAnimation!!.visibility = View.VISIBLE
                networkConnectionErrorAnimation!!.visibility = View.GONE
                networkErrorAnimation!!.playAnimation()
            }
        }
    }

    /**
     * Does nothing to the overlay if the error stub was never inflated.
     */
    private fun hideNetworkError() {
        animator.invoke {
            if (networkErrorOverlay != null) {
                target(networkErrorOverlay!!).animations { fadeOut() }
            }
        }.start()
    }

    /**
     * Shared by both loading variants; the caller picks which overlay and text views are passed
     * in.
     */
    private fun showLoading(
        loadingOverlayView: View,
        loadingMessageTitleView: ToolkitTextView,
        loadingMessageView: ToolkitTextView,
        loadingMessageTitle: String?,
        loadingMessage: String?
    ) {
        // A null title or message hides its view instead of leaving stale text from an earlier
        // call.
        if (loadingMessageTitle != null) {
            loadingMessageTitleView.text = loadingMessageTitle
            loadingMessageTitleView.visibility = View.VISIBLE
        } else {
            loadingMessageTitleView.visibility = View.GONE
        }

        if (loadingMessage != null) {
            loadingMessageView.text = loadingMessage
            loadingMessageView.visibility = View.VISIBLE
        } else {
            loadingMessageView.visibility = View.GONE
        }

        animator.animate(loadingOverlayView).fadeIn().start()
        // Showing a loading overlay also fades out any network-error panel, so the two are not
        // shown together.
        hideNetworkError()
    }

    /**
     * Touches only the overlays that already exist; the null checks keep the stubs from being
     * inflated just to hide them.
     */
    private fun hideLoading() {
        animator.invoke {
            if (opaqueLoadingOverlay != null) {
                target(opaqueLoadingOverlay!!).animations { fadeOut() }
            }
            if (translucentLoadingOverlay != null) {
                target(translucentLoadingOverlay!!).animations { fadeOut() }
            }
            if (opaqueLoadingMessageTitleView != null) {
                // The GONE changes are not applied directly but passed as callbacks to
                // doOnFinishedUnlessLastAnimationInterrupted, so the texts stay in place while the
                // overlays fade.
                doOnFinishedUnlessLastAnimationInterrupted { opaqueLoadingMessageTitleView!!.visibility = View.GONE }
            }
            if (opaqueLoadingMessageView != null) {
                doOnFinishedUnlessLastAnimationInterrupted { opaqueLoadingMessageView!!.visibility = View.GONE }
            }
            if (translucentLoadingMessageTitleView != null) {
                doOnFinishedUnlessLastAnimationInterrupted { translucentLoadingMessageTitleView!!.visibility = View.GONE }
            }
            if (translucentLoadingMessageView != null) {
                doOnFinishedUnlessLastAnimationInterrupted { translucentLoadingMessageView!!.visibility = View.GONE }
            }
            if (networkErrorOverlay != null) {
                target(networkErrorOverlay!!).animations { fadeOut() }
            }
        }.start()
    }
}
