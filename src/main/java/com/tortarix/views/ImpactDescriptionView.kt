/*
 * A ConstraintLayout row with a tinted marker image, a title, an optional description and an
 * optional call-to-action text. The init block inflates the layout, injects dependencies (through
 * the component injector, or fakeInject when there is none), then reads XML attributes and passes
 * them to the same setters callers use. The description and CTA setters also make their text
 * visible, and removeCta hides the CTA again. The CTA enable/disable methods and setColor go
 * through the injected themer, so they rely on injection having set it.
 */
package com.tortarix.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.tortarix.Mockable
import com.tortarix.UiToolkitComponentProvider
import com.tortarix.animation.blend.JavaBlend
import com.tortarix.basis.ui.image.ToolkitSingleColorImageView
import com.tortarix.basis.ui.text.ToolkitTextView
import com.tortarix.fakeinject.fakeInject
import com.tortarix.text.TextStyle
import com.tortarix.theme.Themer
import com.tortarix.ui.toolkit.R
import com.tortarix.ui.toolkit.highlight.LegacyReusableView
import javax.inject.Inject

@Mockable
open class ImpactDescriptionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), LegacyReusableView {

    var impactColor: ToolkitSingleColorImageView by bindView(R.id.impactColor)
    var impactTitle: ToolkitTextView by bindView(R.id.impactTitle)
    var impactDescription: ToolkitTextView by bindView(R.id.impactDescription)
    var impactCta: ToolkitTextView by bindView(R.id.impactCta)
    /**
     * Fallback returned by getColor when the impactColor attribute is absent, so the marker's tint
     * is left as the layout defines it.
     */
    private val DEFAULT_NO_COLOR = -1

    init {
        View.inflate(context, R.layout.ui_toolkit_impact_description_view, this)
        // Defaults the view to full parent width and content height.
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        val injector = UiToolkitComponentProvider.injector()
        if (injector != null) {
            injector.inject(this)
        } else {
            fakeInject()
        }

        // Uses defStyleAttr with no default style resource; every value must be read before the
        // recycle call below.
        val a = context.theme.obtainStyledAttributes(attrs, R.styleable.ImpactDescriptionView, defStyleAttr, 0)
        val title = a.getString(R.styleable.ImpactDescriptionView_text)
        val description = a.getString(R.styleable.ImpactDescriptionView_description)
        val cta = a.getString(R.styleable.ImpactDescriptionView_cta)
        val color = a.getColor(R.styleable.ImpactDescriptionView_impactColor, DEFAULT_NO_COLOR)
        val titleSize = a.getInt(R.styleable.ImpactDescriptionView_titleStyle, 0)
        a.recycle()

        // Only attributes that are present call a setter, so an omitted description or CTA keeps
        // its layout visibility.
        if (title != null) {
            setText(title)
        }
        if (description != null) {
            setDescription(description)
        }
        if (cta != null) {
            setCta(cta)
        }
        // An absent titleStyle reads as 0, so every instance gets BODY unless the XML picks 1; any
        // other value throws during inflation.
        impactTitle.textStyle = (
            when (titleSize) {
                0 -> TextStyle.BODY
                1 -> TextStyle.DISPLAY_SMALL_SANS
                else -> throw IllegalArgumentException("Invalid title size enum: $titleSize")
            }
        )
        // The XML color is applied as a raw color, not passed through themer like setColor's
        // argument.
        if (color != DEFAULT_NO_COLOR) {
            setColorValue(color)
        }
    }

    /**
     * Filled by inject() in init; lateinit has no initializer, so declaring them after init does
     * not reset them, and reading them before injection throws.
     */
    @Inject lateinit var animator: JavaBlend
    @Inject lateinit var themer: Themer

    fun setText(text: CharSequence) {
        impactTitle.text = text
    }

    fun setDescription(description: CharSequence) {
        // Any call shows the description, even with empty text.
        impactDescription.visibility = VISIBLE
        impactDescription.text = description
    }

    fun setCta(res: Int) {
        impactCta.visibility = VISIBLE
        impactCta.textRes = res
    }

    /**
     * Only hides the CTA; its text and listener are kept, so a later setCta shows it again as
     * before.
     */
    fun removeCta() {
        impactCta.visibility = GONE
    }

    fun setCta(text: String) {
        impactCta.visibility = VISIBLE
        impactCta.text = text
    }

    fun setCtaListener(listener: OnClickListener) {
        impactCta.setOnClickListener(listener)
    }

    fun disableCta() {
        impactCta.isEnabled = false
        // The disabled color is resolved by themer from a color attribute in the context of
        // impactCta itself.
        impactCta.textColor = themer.getColor(com.tortarix.colorsystem.R.attr.colorToolkitContentDisabled, impactCta)
    }

    fun enableCta() {
        impactCta.isEnabled = true
        impactCta.textColor = themer.getColor(com.tortarix.colorsystem.R.attr.colorToolkitContentInteractiveDefault, impactCta)
    }

    fun setBodyBoldTitle() {
        impactTitle.textStyle = TextStyle.BODY_BOLD
    }

    private fun setColorValue(color: Int) {
        impactColor.tint = color
    }
    /**
     * Unlike setColorValue, the argument is first passed through themer.getColor, the same call
     * the CTA methods use with color attributes.
     */
    fun setColor(color: Int) {
        setColorValue(themer.getColor(color, impactColor))
    }

    /**
     * A null title text is returned as an empty string.
     */
    fun getTitle(): CharSequence = impactTitle.text ?: ""

    fun getDescription(): CharSequence = impactDescription.text ?: ""
}
