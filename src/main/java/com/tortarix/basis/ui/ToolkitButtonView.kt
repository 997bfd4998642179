/*
 * A FrameLayout that hosts one MaterialButtonWrapper, inflated from the layout chosen by
 * buttonEmphasis, and passes text, icon, enabled state, max lines and clicks through to it. The
 * init block injects dependencies first and then applies the XML attributes. Changing emphasis
 * throws the child button away and inflates a new one, so any state that must survive lives in
 * this class or is copied across. After each text, icon or icon style change, the icon drawable,
 * icon size and icon padding are recomputed.
 */
package com.tortarix.basis.ui

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.PointF
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.core.content.res.getBooleanOrThrow
import androidx.core.content.res.getIntOrThrow
import androidx.core.content.res.getIntegerOrThrow
import com.tortarix.BasisComponentProvider
import com.tortarix.Mockable
import com.tortarix.animation.blend.JavaBlend
import com.tortarix.basis.ui.extensions.animateOnSurfaceTapped
import com.tortarix.basis.ui.wrappers.MaterialButtonWrapper
import com.tortarix.core.R
import com.tortarix.fakeinject.fakeInject
import com.tortarix.ui.toolkit.image.SingleColorDrawable
import com.tortarix.ui.toolkit.image.toSingleColorDrawable
import com.tortarix.views.bindView
import com.tortarix.views.createDebouncedOnClickListener
import java.util.Locale
import javax.inject.Inject

@Mockable
open class ToolkitButtonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = R.attr.toolkitButtonStyle,
    defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyle, defStyleRes), ToolkitComponent {
    /**
     * Null when the text was set as a plain string, so textRes then reports -1.
     */
    private var _textRes: Int? = null
    private var iconDrawable: SingleColorDrawable? = null
    /**
     * Kept so copyAttributesToNewWrappedButton can attach the same listener to a newly inflated
     * button.
     */
    private var debouncedClickListener: OnClickListener? = null

    @Inject
    lateinit var blend: JavaBlend

    var wrappedButton: MaterialButtonWrapper by bindView(com.tortarix.basis.R.id.wrappedButton)

    var buttonEmphasis: ButtonEmphasis = ButtonEmphasis.PRIMARY
        set(newStyle) {
            removeAllViews()
            // removeAllViews runs first, so the view holds a single button after the new layout is
            // inflated into it.
            inflate(context, newStyle.buttonLayoutRes, this)
            val oldButton = wrappedButton
            wrappedButton = findViewById(com.tortarix.basis.R.id.wrappedButton)
            // Text, enabled state, max lines, icon gravity and the click listener carry over, and the
            // press animation is reattached to the new button.
            copyAttributesToNewWrappedButton(oldButton, wrappedButton)
            // The field is assigned before the icon refresh, so iconSize sees the new emphasis.
            field = newStyle
            refreshIconDrawable()
            refreshIconPadding()
        }

    var maxLines: Int?
        get() = wrappedButton.maxLines
        set(newMaxLines) {
            // Null means no line limit and is stored as Int.MAX_VALUE.
            wrappedButton.maxLines = newMaxLines ?: Int.MAX_VALUE
            wrappedButton.requestLayout()
        }

    override val name: String get() {
        // Locale.US keeps the lowercasing independent of the device locale, for example
        // SMALL_SUBTLE gives "Button: small_subtle".
        return "Button: ${buttonEmphasis.name.lowercase(Locale.US)}"
    }

    var text: String?
        get() = wrappedButton.text?.toString()
        set(newText) {
            _textRes = null
            wrappedButton.text = newText
            wrappedButton.requestLayout()
            refreshIconPadding()
        }

    var textRes: Int
        get() = _textRes ?: -1
        set(stringRes) {
            _textRes = stringRes
            wrappedButton.text = context.getString(stringRes)
            wrappedButton.requestLayout()
            refreshIconPadding()
        }

    var icon: SingleColorDrawable?
        get() = iconDrawable
        set(newIcon) {
            iconDrawable = newIcon
            refreshIconDrawable()
            refreshIconPadding()
        }

    var iconStyle: IconStyle = IconStyle.LEADING_ICON
        set(newIconStyle) {
            // The field is assigned after the gravity and before the refresh, because
            // refreshIconDrawable reads iconStyle.overridingIcon.
            wrappedButton.iconGravity = newIconStyle.iconGravity
            field = newIconStyle
            refreshIconDrawable()
            refreshIconPadding()
        }

    init {
        initDependencyInjection()
        setUpXmlAttributes(context, attrs, defStyle, defStyleRes)
    }

    fun showButton() {
        wrappedButton.visibility = VISIBLE
    }

    private fun refreshIconDrawable() {
        wrappedButton.iconSize = iconSize
        // An icon forced by the icon style takes precedence over the configured one
        wrappedButton.icon = iconStyle.overridingIcon?.getDrawable(context)
            ?: icon?.getDrawable(context)
    }

    private val iconSize: Int
        get() = when (buttonEmphasis) {
            ButtonEmphasis.PRIMARY, ButtonEmphasis.DEFAULT, ButtonEmphasis.SUBTLE, ButtonEmphasis.DESTRUCTIVE, ButtonEmphasis.SUBTLE_DESTRUCTIVE -> {
                context.resources.getDimensionPixelSize(R.dimen.textBody)
            }
            ButtonEmphasis.SMALL_SUBTLE -> {
                context.resources.getDimensionPixelSize(R.dimen.textSubtext)
            }
        }

    private fun refreshIconPadding() {
        // The padding is 0 only when an icon is shown and the text is null or blank. An icon with
        // "OK", or no icon at all, gets xxxSmallPadding.
        wrappedButton.iconPadding = if (wrappedButton.icon != null) {
            if (text.isNullOrBlank()) {
                0
            } else {
                resources.getDimensionPixelSize(R.dimen.xxxSmallPadding)
            }
        } else {
            resources.getDimensionPixelSize(R.dimen.xxxSmallPadding)
        }
    }

    override fun isEnabled(): Boolean {
        // Enabled state is read from and written to the wrapped button, not this layout.
        return wrappedButton.isEnabled
    }

    override fun setEnabled(isEnabled: Boolean) {
        wrappedButton.isEnabled = isEnabled
    }

    override fun setOnClickListener(clickListener: OnClickListener?) {
        // The debounced wrapper, not the caller's listener, is what gets stored and attached.
        debouncedClickListener = clickListener.createDebouncedOnClickListener()
        wrappedButton.setOnClickListener(debouncedClickListener)
    }

    override fun hasOnClickListeners(): Boolean {
        return wrappedButton.hasOnClickListeners()
    }

    override fun performClick(): Boolean {
        // When the wrapped button reports that it handled nothing, the FrameLayout's own click
        // handling is tried.
        return wrappedButton.performClick() || super.performClick()
    }

    override fun callOnClick(): Boolean {
        return wrappedButton.callOnClick() || super.callOnClick()
    }

    override fun isClickable(): Boolean {
        return wrappedButton.isClickable
    }

    private fun initDependencyInjection() {
        // When no injector is available, fakeInject is used in its place.
        BasisComponentProvider.injector()?.inject(this) ?: fakeInject()
    }

    /**
     * recycle() is called at the end of the run block.
     */
    @SuppressLint("Recycle")
    private fun setUpXmlAttributes(context: Context, attrs: AttributeSet?, defStyle: Int, defStyleRes: Int) {
        context.obtainStyledAttributes(
            attrs,
            R.styleable.ToolkitButtonView,
            defStyle,
            defStyleRes
        ).run {
            // Emphasis must be set first, because its setter inflates the layout that holds
            // wrappedButton, and every later setter writes to that button. getIntOrThrow fails if
            // neither the XML nor the style supplies a value.
            buttonEmphasis = getIntOrThrow(R.styleable.ToolkitButtonView_buttonEmphasis).toButtonEmphasis()
            isEnabled = getBooleanOrThrow(R.styleable.ToolkitButtonView_enabled)
            iconStyle = getIntegerOrThrow(R.styleable.ToolkitButtonView_iconStyle).toIconStyle()
            // The icon is set before the text so the edit-mode check below can see it.
            icon = getDrawable(R.styleable.ToolkitButtonView_icon)?.toSingleColorDrawable()
            // In the layout editor, a button with no text and no icon shows "Button" so it stays
            // visible.
            text = getString(R.styleable.ToolkitButtonView_text) ?: if (isInEditMode && icon == null) "Button" else null
            // A missing attribute gives Int.MAX_VALUE, meaning no line limit.
            maxLines = getInteger(R.styleable.ToolkitButtonView_maxLines, Int.MAX_VALUE)
            recycle()
        }
    }

    private fun copyAttributesToNewWrappedButton(oldButton: MaterialButtonWrapper, newButton: MaterialButtonWrapper) {
        newButton.text = oldButton.text
        newButton.isEnabled = oldButton.isEnabled
        newButton.maxLines = oldButton.maxLines
        newButton.iconGravity = oldButton.iconGravity
        debouncedClickListener?.let { newButton.setOnClickListener(it) }
        // The press listener is attached on every reinflation, because the new button starts
        // without one.
        newButton.setPressedChangedListener(::shrinkButtonOnPress)
    }

    private fun shrinkButtonOnPress(pressed: Boolean, hotspot: PointF?) {
        // The hotspot may be null, and it is passed on unchanged.
        blend.animateOnSurfaceTapped(wrappedButton, pressed, hotspot)
    }
}
