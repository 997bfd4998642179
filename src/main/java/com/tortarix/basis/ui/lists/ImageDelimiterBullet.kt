/*
 * Lays out one bullet row horizontally, with an image delimiter beside a text view, both held in
 * an inflated binding. Each public property setter stores its value and passes it straight to the
 * bound views, so the views show whatever was last assigned. The variant picks the text style and
 * the delimiter's size, padding and top margin from dimension resources. The delimiter's colour
 * comes separately, from a theme attribute. Defaults given at declaration are stored without
 * running the setters, so the binding only changes once a property is assigned.
 */
package com.tortarix.basis.ui.lists

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.annotation.AttrRes
import androidx.annotation.DimenRes
import com.tortarix.basis.databinding.BasisImageDelimiterBulletViewBinding
import com.tortarix.basis.ui.image.ImageScaleType
import com.tortarix.colorsystem.R
import com.tortarix.text.TextStyle
import com.tortarix.theme.getColorFromAttrRes
import com.tortarix.ui.toolkit.image.SingleColorDrawable
import com.tortarix.views.setPadding

internal class ImageDelimiterBullet(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    var delimiter: SingleColorDrawable? = null
        set(value) {
            field = value
            onDelimiterChanged(value)
        }

    var text: CharSequence? = null
        set(value) {
            field = value
            onTextChanged(value)
        }

    /**
     * Must be initialised before the init block, which already touches binding.delimiter; the
     * setters above only run when a property is assigned after construction.
     */
    private val binding = BasisImageDelimiterBulletViewBinding.inflate(LayoutInflater.from(context), this)

    var variant: ToolkitBulletListVariant = ToolkitBulletListVariant.BODY
        set(value) {
            field = value
            onVariantChanged(value)
        }

    /**
     * Holds a theme attribute id, not a colour; it is resolved against this view's context each
     * time it is set.
     */
    var delimiterTint: Int = R.attr.colorToolkitContentPrimary
        set(value) {
            field = value
            onDelimiterTintChanged(value)
        }

    init {
        orientation = HORIZONTAL
        binding.delimiter.imageScaleType = ImageScaleType.FIT
    }

    private fun onDelimiterChanged(delimiter: SingleColorDrawable?) {
        binding.delimiter.imageDrawable = delimiter
    }

    private fun onTextChanged(text: CharSequence?) {
        binding.text.text = text
    }

    /**
     * Secondary variants size the delimiter the same as their primary counterparts and leave the
     * text colour unchanged; the delimiter's colour here comes only through delimiterTint.
     */
    private fun onVariantChanged(variant: ToolkitBulletListVariant) {
        when (variant) {
            ToolkitBulletListVariant.BODY,
            ToolkitBulletListVariant.BODY_SECONDARY,
            -> {
                updateTextStyle(TextStyle.BODY)
                updateDelimiterSize(
                    com.tortarix.basis.R.dimen.basis_bulletDelimiterSizeBody,
                    com.tortarix.basis.R.dimen.basis_bulletDelimiterPaddingBody,
                    com.tortarix.basis.R.dimen.basis_bulletDelimiterTopMarginBody
                )
            }

            ToolkitBulletListVariant.SUBTEXT,
            ToolkitBulletListVariant.SUBTEXT_SECONDARY,
            -> {
                updateTextStyle(TextStyle.SUBTEXT)
                updateDelimiterSize(
                    com.tortarix.basis.R.dimen.basis_bulletDelimiterSizeSubtext,
                    com.tortarix.basis.R.dimen.basis_bulletDelimiterPaddingSubtext,
                    com.tortarix.basis.R.dimen.basis_bulletDelimiterTopMarginSubtext
                )
            }
        }
    }

    private fun onDelimiterTintChanged(@AttrRes colorAttrRes: Int) {
        binding.delimiter.tint = context.getColorFromAttrRes(colorAttrRes)
    }

    private fun updateTextStyle(textStyle: TextStyle) {
        binding.text.textStyle = textStyle
    }

    private fun updateDelimiterSize(
        @DimenRes sizeRes: Int,
        @DimenRes paddingRes: Int,
        @DimenRes marginTop: Int
    ) {
        val size = resources.getDimensionPixelSize(sizeRes)
        // Replaces the delimiter's layout params with a new square box of the variant's size, so
        // margins set elsewhere are dropped; the top margin lines the image up with the text, and
        // the end margin is always the extra-small padding.
        binding.delimiter.layoutParams = LayoutParams(size, size).apply {
            topMargin = resources.getDimensionPixelSize(marginTop)
            marginEnd = resources.getDimensionPixelSize(com.tortarix.core.R.dimen.xSmallPadding)
        }
        binding.delimiter.setPadding(paddingRes)
    }
}
