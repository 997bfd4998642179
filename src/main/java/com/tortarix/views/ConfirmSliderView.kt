/*
 * A horizontal drag-to-confirm control: the user drags the start icon (the handle) toward the end
 * icon, and letting go once the handle's right edge reaches the end icon's x position calls
 * confirmCallback; otherwise the handle animates back. The touch listener turns each move into one
 * of the snap, unsnap or track animations run through the injected JavaBlend. It keeps startRawX
 * and wasPastThreshold as drag state shared between touch events. showLoading swaps in a listener
 * that consumes nothing and pulses the end icon, and hideLoading restores the drag listener and
 * resets every view.
 */
package com.tortarix.views

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Rect
import android.os.Vibrator
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.animation.OvershootInterpolator
import android.widget.LinearLayout
import androidx.annotation.StringRes
import androidx.annotation.VisibleForTesting
import androidx.core.view.ViewCompat
import com.tortarix.Mockable
import com.tortarix.UiToolkitComponentProvider
import com.tortarix.animation.blend.JavaBlend
import com.tortarix.basis.ui.image.ToolkitMulticolorImageView
import com.tortarix.basis.ui.text.ToolkitTextView
import com.tortarix.blend.dsl.translationX
import com.tortarix.fakeinject.fakeInject
import com.tortarix.theme.Themer
import com.tortarix.ui.toolkit.R
import com.tortarix.ui.toolkit.image.MulticolorDrawable
import com.tortarix.ui.toolkit.image.toMulticolorDrawable
import com.tortarix.vibrateCompat
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlin.math.max
import kotlin.math.min

@Mockable
open class ConfirmSliderView
/**
 * Generates the one-, two- and three-argument Java constructors, so the view can be inflated from
 * XML with only a Context and AttributeSet.
 */
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val SCALE_FACTOR_NORMAL = 1.0f
    // Scale of the end icon while the handle is snapped onto it.
    private val SCALE_FACTOR_BIG = 1.2f
    private val ALPHA_FULL = 1.0f
    // Resting alpha of the end icon; trackFingerMovement raises it toward ALPHA_FULL as the handle
    // approaches.
    private val ALPHA_INITIAL = 0.5f
    private val ENABLED_SLIDER_ALPHA = 1f
    private val DISABLED_SLIDER_ALPHA = 0.7f
    // Length of the haptic tick given when the handle snaps onto the end icon.
    private val VIBRATION_DURATION_MS = 10L

    @Inject
    lateinit var animator: JavaBlend

    @Inject
    lateinit var vibrator: Vibrator

    @Inject
    lateinit var themer: Themer

    @VisibleForTesting
    var sliderTextLabel: ToolkitTextView by bindView(R.id.sliderTextLabel)
    private var endSliderLogo: ToolkitMulticolorImageView by bindView(R.id.endSliderLogo)
    @VisibleForTesting
    var startSliderLogo: ToolkitMulticolorImageView by bindView(R.id.startSliderLogo)

    // Icon read from the startIcon attribute, applied by initViews.
    private var presetStartSliderLogo: MulticolorDrawable? = null

    // Screen-space x of the ACTION_DOWN; rawX keeps the reference fixed while the handle itself is
    // translated under the finger.
    private var startRawX = 0f

    // True while the handle is snapped onto the end icon, so snap and unsnap run once per
    // threshold crossing, not on every move event.
    private var wasPastThreshold = false

    lateinit var confirmCallback: () -> Unit

    init {
        // Inflation must come first, because every later step in init reads the inflated child
        // views.
        inflate(context, R.layout.ui_toolkit_confirm_slider, this)
        UiToolkitComponentProvider.injector()?.inject(this) ?: fakeInject()
        // Clipping is off so the enlarged end icon and the translated handle are not cut at the
        // view's edges.
        clipToPadding = false
        clipChildren = false
        endSliderLogo.alpha = ALPHA_INITIAL
        orientation = HORIZONTAL
        setupTouchListener()
        setBackgroundResource(R.drawable.ui_toolkit_confirm_slider_background)

        context.obtainStyledAttributes(attrs, R.styleable.ConfirmSliderView, defStyleAttr, 0).apply {
            val hideEndIcon = getBoolean(R.styleable.ConfirmSliderView_hideEndIcon, false)
            presetStartSliderLogo = getDrawable(R.styleable.ConfirmSliderView_startIcon)?.toMulticolorDrawable()
            // Falls back to the default drag-to-confirm string when no text attribute is given.
            setSliderTextLabel(getResourceId(R.styleable.ConfirmSliderView_text, R.string.ui_toolkit_drag_to_confirm))
            if (hideEndIcon) {
                hideEndSliderIcon()
            }
            recycle()
        }
        // Runs after the attributes are read, because it uses presetStartSliderLogo.
        initViews()
        // Keep system back gestures from stealing drags that start on the slider handle
        if (isLaidOut && !isLayoutRequested) {
            // Already laid out, so the handle's current bounds can be used right away.
            ViewCompat.setSystemGestureExclusionRects(this, listOf(startSliderLogo.run { Rect(left, top, right, bottom) }))
        } else {
            // Otherwise wait for the first layout; the listener removes itself, so the exclusion
            // rect is set once and not updated on later layouts.
            addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                    v.removeOnLayoutChangeListener(this)
                    ViewCompat.setSystemGestureExclusionRects(
                        this@ConfirmSliderView,
                        listOf(startSliderLogo.run { Rect(this.left, this.top, this.right, this.bottom) })
                    )
                }
            })
        }
    }

    // Skips the bounce in edit mode, so layout previews show the handle at rest.
    final fun initViews() {
        presetStartSliderLogo?.let {
            setStartSliderIcon(it, !isInEditMode)
        }
    }

    // The end icon's alpha is left alone here and stays under control of the drag animations.
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        sliderTextLabel.isEnabled = enabled
        startSliderLogo.isEnabled = enabled
        endSliderLogo.isEnabled = enabled
        if (enabled) {
            startSliderLogo.alpha = ENABLED_SLIDER_ALPHA
            sliderTextLabel.alpha = ENABLED_SLIDER_ALPHA
            sliderTextLabel.textColor = themer.getColor(com.tortarix.colorsystem.R.attr.colorToolkitContentInteractiveDefault, this)
        } else {
            startSliderLogo.alpha = DISABLED_SLIDER_ALPHA
            sliderTextLabel.alpha = DISABLED_SLIDER_ALPHA
            sliderTextLabel.textColor = themer.getColor(com.tortarix.colorsystem.R.attr.colorToolkitContentDisabled, this)
        }
    }

    private fun setSliderTextLabel(@StringRes sliderTextLabelResource: Int) {
        sliderTextLabel.textRes = sliderTextLabelResource
    }

    fun getTortarixLogo(): View =
        endSliderLogo

    // With no drawable the end icon could shrink, so once measured it gets a square minimum size
    // of the slider's height. This keeps its position, which is the drag threshold, in place.
    fun hideEndSliderIcon() {
        endSliderLogo.imageDrawable = null
        Views.whenMeasured(this) {
            endSliderLogo.minimumHeight = height
            endSliderLogo.minimumWidth = height
        }
    }

    fun setStartSliderIcon(icon: MulticolorDrawable, shouldBounceIcon: Boolean = true) {
        startSliderLogo.imageDrawable = icon
        if (shouldBounceIcon) bounceExternalLogo()
    }

    fun setEndSliderIcon(icon: MulticolorDrawable) {
        endSliderLogo.imageDrawable = icon
    }

    // Fades the handle over 200 ms and makes drags inert. The end icon pulses until hideLoading
    // stops it.
    fun showLoading() {
        animator.animate(startSliderLogo)
                .duration(200, TimeUnit.MILLISECONDS)
                .fadeOut()
                .start()
        removeTouchListener()
        animator.animate(endSliderLogo).pulse().start()
    }

    // Makes the handle visible again before fading it in. The chain returns the end icon to normal
    // scale and resting alpha, moves the handle back to offset 0 and fades in the handle and
    // label.
    fun hideLoading() {
        startSliderLogo.visibility = View.VISIBLE
        setupTouchListener()
        animator.stopPulsing(endSliderLogo)
        animator.animate(endSliderLogo)
                .interpolator(OvershootInterpolator())
                .scale(SCALE_FACTOR_NORMAL)
                .alpha(ALPHA_INITIAL)
                .target(startSliderLogo)
                .translationX(0f)
                .fadeIn()
                .target(sliderTextLabel)
                .fadeIn()
                .start()
    }

    fun setSliderTextLabel(newLabel: String) {
        sliderTextLabel.text = newLabel
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setupTouchListener() {
        // The threshold test compares the handle's width plus the drag offset with the end icon's
        // x. For example, a width of 100, an end x of 500 and a drag of 400 give 500 >= 500, so it
        // passes. On ACTION_DOWN these values still use the previous startRawX, but that branch
        // does not read them.
        startSliderLogo.setOnTouchListener { view, event ->
            val eventRelativeXPosition = event.rawX - startRawX
            val xPlusWidth = startSliderLogo.width + eventRelativeXPosition
            val pastThreshold = xPlusWidth >= endSliderLogo.x
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    startRawX = event.rawX
                    // Keeps a scrolling parent from taking over the drag.
                    view.parent.requestDisallowInterceptTouchEvent(true)
                }
                // A move past the threshold while already snapped matches no branch, so the handle
                // stays on the end icon.
                MotionEvent.ACTION_MOVE -> when {
                    pastThreshold && !wasPastThreshold -> {
                        snapToWfLogo()
                    }
                    !pastThreshold && wasPastThreshold -> {
                        unsnapFromWfLogo(eventRelativeXPosition)
                    }
                    !pastThreshold -> {
                        // Clamped at 0 so dragging left cannot move the handle before its start.
                        trackFingerMovement(max(0F, eventRelativeXPosition))
                    }
                }
                MotionEvent.ACTION_UP -> {
                    if (pastThreshold) confirmCallback.invoke() else snapToDefaultPosition()
                    view.parent.requestDisallowInterceptTouchEvent(false)
                }
            }
            // Consuming every event is what keeps ACTION_MOVE and ACTION_UP arriving after the
            // down.
            true
        }
    }

    // Returning false leaves ACTION_DOWN unconsumed, so no drag follows.
    private fun removeTouchListener() {
        startSliderLogo.setOnTouchListener { _, _ ->
            false
        }
    }

    // Jumps the handle onto the end icon, which goes to full alpha at 1.2x scale, hides the label
    // and vibrates briefly.
    private fun snapToWfLogo() {
        animator.animate(startSliderLogo)
            .immediate()
            .translationX(endSliderLogo.x)
            .target(endSliderLogo)
            .alpha(ALPHA_FULL)
            .scale(SCALE_FACTOR_BIG)
            .target(sliderTextLabel)
            .fadeOut()
            .start()
        vibrator.vibrateCompat(VIBRATION_DURATION_MS)
        wasPastThreshold = true
    }

    // Puts the handle back under the finger and the end icon back to normal scale. Its alpha is
    // left for the next tracking move to set.
    private fun unsnapFromWfLogo(eventRelativeXPosition: Float) {
        animator.animate(startSliderLogo)
            .immediate()
            .translationX(eventRelativeXPosition)
            .target(endSliderLogo)
            .scale(SCALE_FACTOR_NORMAL)
            .start()
        wasPastThreshold = false
    }

    private fun snapToDefaultPosition() {
        animator.animate(startSliderLogo)
            .immediate()
            .translationX(0F)
            .target(endSliderLogo)
            .alpha(ALPHA_INITIAL)
            .target(sliderTextLabel)
            .fadeIn()
            .start()
    }

    // Fades the end icon in and the label out by the same ratio. A ratio of 0.5 gives the end icon
    // 0.75 alpha and the label 0.5.
    private fun trackFingerMovement(eventRelativeXPosition: Float) {
        animator.animate(startSliderLogo)
            .immediate()
            .translationX(eventRelativeXPosition)
            .target(endSliderLogo)
            .alpha(ALPHA_INITIAL + getDistanceRatio(eventRelativeXPosition) * (ALPHA_FULL - ALPHA_INITIAL))
            .target(sliderTextLabel)
            .alpha(ALPHA_FULL - getDistanceRatio(eventRelativeXPosition))
            .start()
    }

    // The distance is the drag at which the threshold is reached. With an end x of 500 and a
    // handle width of 100, a drag of 200 gives 0.5, clamped to 0..1.
    private fun getDistanceRatio(eventRelativeXPosition: Float): Float {
        val totalSliderDistance = endSliderLogo.x - startSliderLogo.width
        val ratio = max(0f, min(1f, eventRelativeXPosition / totalSliderDistance))
        return ratio
    }

    // A hint animation that waits until the end icon is measured so its x is valid. After a 600 ms
    // delay it eases the handle right by 10% of that x (50 px for x 500) over 600 ms, then
    // overshoots back to 0 over 300 ms.
    private fun bounceExternalLogo() {
        Views.whenMeasured(endSliderLogo) {
            val distance = endSliderLogo.x * 0.1f
            animator.invoke {
                duration(600, TimeUnit.MILLISECONDS)
                startDelay(600, TimeUnit.MILLISECONDS)
                decelerate()
                target(startSliderLogo)
                .animations {
                    translationX(distance)
                }
            }.then {
                duration(300, TimeUnit.MILLISECONDS)
                overshoot()
                target(startSliderLogo)
                .animations {
                    translationX(0f)
                }
            }.start()
        }
    }
}
