/*
 * Wraps an inflated TextView in a FrameLayout. Its properties forward styling to that inner view:
 * break strategy, alignment, line limits, colors and text appearance. Text set through text or
 * textRes is parsed for markup when it is Spanned and kept in imagelessText. redrawText then
 * builds the displayed copy, which may end with a tinted trailing icon. Changing the icon, its
 * tint or the text color calls redrawText again, so the icon span is rebuilt from imagelessText.
 * The constructor must inflate the layout, then inject, then read XML, because the setters use
 * both the inner view and the injected members.
 */
package com.tortarix.basis.ui.text

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.TextUtils
import android.text.TextUtils.TruncateAt.END
import android.text.method.LinkMovementMethod
import android.text.method.SingleLineTransformationMethod
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView

import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.Px
import androidx.annotation.StringRes
import androidx.core.content.res.getColorOrThrow
import androidx.core.content.res.getColorStateListOrThrow
import androidx.core.content.res.getIntOrThrow

import com.tortarix.BasisComponentProvider
import com.tortarix.Mockable
import com.tortarix.basis.ui.ToolkitComponent
import com.tortarix.core.R
import com.tortarix.fakeinject.fakeInject
import com.tortarix.text.MarkupText
import com.tortarix.text.TextStyle
import com.tortarix.theme.Themer
import com.tortarix.ui.toolkit.image.SingleColorDrawable
import com.tortarix.ui.toolkit.image.toSingleColorDrawable
import com.tortarix.views.bindView

import java.util.Locale

import javax.inject.Inject

import kotlin.math.truncate

@Mockable
open class ToolkitTextView : FrameLayout, ToolkitComponent {

    @Inject
    internal lateinit var themer: Themer

    /**
     * Null means no override, so the icon tint follows textColor.
     */
    private var _trailingIconTint: Int? = null
    /**
     * The getter falls back to the current default text color; the setter redraws so the icon span
     * is rebuilt with the new tint.
     */
    var trailingIconTint: Int
        @ColorInt
        get() = _trailingIconTint ?: textColor
        set(@ColorInt newColor) {
            _trailingIconTint = newColor
            redrawText()
        }

    @AttrRes
    var trailingIconTintAttr: Int? = null
        set(@AttrRes newColorAttr) {
            // The attribute is resolved through the themer at assignment time. Null clears the
            // override so the tint follows textColor again.
            if (newColorAttr != null) {
                trailingIconTint = themer.getColor(newColorAttr, this)
            } else {
                resetTrailingIconTintToTextColor()
            }
            field = newColorAttr
        }

    @Inject
    internal lateinit var markupText: MarkupText

    /**
     * Each enum entry carries a break strategy and a hyphenation frequency, and both are pushed to
     * the inner view together.
     */
    var breakStrategy: BreakStrategy = BreakStrategy.DEFAULT
        set(value) {
            field = value
            wrappedTextView.breakStrategy = value.breakStrategy
            wrappedTextView.hyphenationFrequency = value.hyphenationFrequency
        }

    var truncatedAt: TextUtils.TruncateAt? = null
        set(value) {
            field = value
            wrappedTextView.ellipsize = value
        }

    /**
     * Parsed text without the appended icon; it is what text returns and what redrawText rebuilds
     * from.
     */
    private var imagelessText: CharSequence? = null

    var trailingIcon: SingleColorDrawable? = null
        set(newIcon) {
            field = newIcon
            redrawText()
        }

    private var _textRes: Int? = null

    /**
     * Reads -1 when the current text was assigned directly or no resource was ever set, because
     * the text setter clears _textRes.
     */
    var textRes: Int
        get() = _textRes ?: -1
        set(@StringRes stringRes) {
            _textRes = stringRes
            setTextInternal(context.getText(stringRes))
        }

    var text: CharSequence?
        get() = imagelessText
        set(newText) {
            _textRes = null
            setTextInternal(newText)
        }

    /**
     * The getter reports the inner view's laid-out line count, not the value last set. The setter
     * fixes the height to that many lines and ellipsizes at the end.
     */
    var numLines: Int
        get() = wrappedTextView.lineCount
        set(numLines) {
            setLines(numLines)
        }

    var textAlignment: com.tortarix.basis.ui.text.TextAlignment = com.tortarix.basis.ui.text.TextAlignment.START
        set(newAlignment) {
            wrappedTextView.textAlignment = newAlignment.textAlignmentInt
            wrappedTextView.gravity = newAlignment.gravity
            field = newAlignment
        }

    var maxLines: Int = Int.MAX_VALUE
        set(value) {
            field = value
            wrappedTextView.maxLines = value
        }

    // if setTextColor is set via stylesheets, still account for that case - don't just check to see what was passed into setTextColor
    var textColor: Int
        @ColorInt
        get() = wrappedTextView.textColors.defaultColor
        set(@ColorInt newColor) {
            // Redrawing matters when no tint override exists, because the icon then takes this
            // color.
            wrappedTextView.setTextColor(newColor)
            redrawText()
        }
    var textColorStateList: ColorStateList
        get() = wrappedTextView.textColors
        set(newColor) {
            wrappedTextView.setTextColor(newColor)
            redrawText()
        }

    /**
     * Does not redraw, so the existing icon keeps its old tint until the next redrawText.
     */
    fun resetTrailingIconTintToTextColor() {
        _trailingIconTint = null
    }

    var textStyle: TextStyle = TextStyle.BODY
        set(newStyle) {
            // Only the appearance and caps are changed; the text is not redrawn here.
            wrappedTextView.setTextAppearance(newStyle.textAppearanceRes)
            wrappedTextView.isAllCaps = newStyle.isAllCaps
            field = newStyle
        }

    internal var wrappedTextView: TextView by bindView(com.tortarix.basis.R.id.wrappedTextView)

    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = R.attr.toolkitTextStyle,
        defStyleRes: Int = 0
    ) : super(
        context, attrs, defStyleAttr, defStyleRes
    ) {
        LayoutInflater.from(context).inflate(com.tortarix.basis.R.layout.basis_wf_text, this)

        // When no component injector is available, fakeInject is used instead.
        BasisComponentProvider.injector()?.inject(this) ?: fakeInject()

        setUpXmlAttributes(context, attrs, defStyleAttr, defStyleRes)
    }

    /**
     * For TextStyle.BODY this yields "Text: body"; underscores in style names become spaces.
     */
    override val name: String
        get() = "Text: ${textStyle.name.lowercase(Locale.US).replace('_', ' ')}"

    override fun setEnabled(enabled: Boolean) {
        wrappedTextView.isEnabled = enabled
        super.setEnabled(enabled)
    }

    private fun setUpXmlAttributes(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) {
        context.obtainStyledAttributes(attributeSet, R.styleable.ToolkitTextView, defStyleAttr, defStyleRes).apply {
            // In the layout editor, a missing text attribute falls back to the sample string
            // "Text".
            text = getText(R.styleable.ToolkitTextView_text) ?: if (isInEditMode) "Text" else null
            textStyle = getIntOrThrow(R.styleable.ToolkitTextView_textStyle).toTextStyle()
            // The XML enum value is matched by ordinal, so entry order must match the attribute's
            // values; for example, 1 selects CENTER.
            textAlignment = getIntOrThrow(R.styleable.ToolkitTextView_textAlignment).let { ordinal ->
                com.tortarix.basis.ui.text.TextAlignment.values().find { it.ordinal == ordinal }
                    ?: throw IllegalArgumentException("Unrecognized ordinal for ${TextAlignment::class}: $ordinal")
            }
            // Missing text color throws here, as do missing style, alignment and break strategy
            // attributes.
            textColorStateList = getColorStateListOrThrow(R.styleable.ToolkitTextView_textColor)
            trailingIcon = getDrawable(R.styleable.ToolkitTextView_trailingIcon)?.toSingleColorDrawable()
            if (hasValue(R.styleable.ToolkitTextView_numLines)) {
                numLines = getIntOrThrow(R.styleable.ToolkitTextView_numLines)
            }
            // Read only when present; otherwise the icon tint keeps following the text color.
            if (hasValue(R.styleable.ToolkitTextView_trailingIconTint)) {
                trailingIconTint = getColorOrThrow(R.styleable.ToolkitTextView_trailingIconTint)
            }
            // Same ordinal lookup as alignment; for example, 2 selects HYPHENATE.
            breakStrategy = getIntOrThrow(R.styleable.ToolkitTextView_breakStrategy).let { ordinal ->
                BreakStrategy.values().find { it.ordinal == ordinal }
                    ?: throw IllegalArgumentException("Unrecognized ordinal for ${BreakStrategy::class}: $ordinal")
            }
            // Applied after numLines, so a single-line setting replaces any line count read above.
            if (getBoolean(R.styleable.ToolkitTextView_singleLine, false)) {
                setSingleLine()
            }
            isEnabled = getBoolean(R.styleable.ToolkitTextView_enabled, true)
            // Recycled last, after every read from the typed array.
            recycle()
        }
    }

    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        wrappedTextView.isSelected = selected
    }

    fun setEllipsizeEnd() {
        wrappedTextView.ellipsize = END
    }

    fun setSingleLine() {
        wrappedTextView.ellipsize = END
        wrappedTextView.setSingleLine()
    }

    private fun setLines(numLines: Int) {
        wrappedTextView.setLines(numLines)
        wrappedTextView.ellipsize = END
    }

    private fun isSingleLine(): Boolean {
        // Detected from the transformation method that TextView.setSingleLine installs.
        return wrappedTextView.transformationMethod is SingleLineTransformationMethod
    }

    fun getLineCount(): Int {
        return wrappedTextView.lineCount
    }

    /**
     * The parsed text is drawn before being stored, so it is passed explicitly rather than read
     * from imagelessText.
     */
    private fun setTextInternal(originalText: CharSequence?) {
        val parsedText = maybeParseTextForMarkup(originalText)
        redrawText(parsedText)
        imagelessText = parsedText
    }

    /**
     * Called with no argument, it redraws the stored imagelessText with the current icon and tint.
     */
    private fun redrawText(parsedText: CharSequence? = this.text) {
        wrappedTextView.text = maybeAddTrailingImage(parsedText)
        // A link movement method is installed only when the parsed text has ClickableSpans;
        // otherwise the movement method is set to null.
        wrappedTextView.movementMethod = when {
            parsedText is Spanned -> parsedText.getSpans(0, parsedText.length, ClickableSpan::class.java)
            else -> emptyArray<ClickableSpan>()
        }.takeIf { it.isNotEmpty() }?.let { LinkMovementMethod() }
        wrappedTextView.requestLayout()
    }

    override fun getBaseline(): Int {
        // The inner view's baseline is offset by this layout's top padding, so parents align to
        // the text itself.
        return wrappedTextView.baseline + paddingTop
    }

    private fun maybeAddTrailingImage(originalText: CharSequence?): CharSequence? {
        // Null text, or no icon, is shown unchanged.
        if (trailingIcon == null || originalText == null) {
            return originalText
        }

        // Aspect ratio from the intrinsic size. With a 30 px icon height and a 24x16 drawable, the
        // ratio is 1.5 and the width is truncated to 45.
        val ratio = trailingIcon!!.getDrawable(context).run { intrinsicWidth.toFloat() / intrinsicHeight }
        val trailingIconHeight = getTrailingIconHeight()
        val trailingIconWidth = truncate(trailingIconHeight * ratio).toInt()

        // Mutated so the bounds and tint set here do not leak to other users of the same drawable.
        val drawable = trailingIcon!!.getDrawable(context).mutate().apply {
            setBounds(0, 0, trailingIconWidth, trailingIconHeight)
            setTint(trailingIconTint)
            setTintMode(PorterDuff.Mode.SRC_IN)
        }

        val replacementTag = "(inline image)"

        // A non-breaking space keeps the icon on the same line as the last word. The image span
        // draws in place of the placeholder characters.
        val builder = SpannableStringBuilder(originalText)
            .append("\u00A0")
            .append(
              replacementTag,
              ToolkitCenteredImageSpan(drawable),
              Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )

        // Returned as an immutable SpannedString copy of the builder.
        return SpannedString.valueOf(builder)
    }

    private fun getTrailingIconWidth(@Px intrinsicHeight: Int, @Px intrinsicWidth: Int): Int {
        return intrinsicWidth / intrinsicHeight * getTrailingIconHeight()
    }

    @Px
    private fun getTrailingIconHeight(): Int {
        // top is negative above the baseline and bottom positive below it; for example, top -40
        // and bottom 10 give 40 - 10 = 30.
        return wrappedTextView.paint.fontMetricsInt.top * -1 - wrappedTextView.paint.fontMetricsInt.bottom
    }

    private fun maybeParseTextForMarkup(originalText: CharSequence?): CharSequence? {
        // Only Spanned input, such as styled string resources, goes through markup parsing; plain
        // strings pass through as they are.
        return if (originalText is Spanned) {
            markupText.parse(originalText).toSpannableString()
        } else {
            originalText
        }
    }
}
