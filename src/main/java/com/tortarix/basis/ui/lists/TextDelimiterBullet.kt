/*
 * Lays out one bullet row horizontally, with a text delimiter beside the item text. Setters store
 * each value and pass it to the bound views. The variant applies the same text style to both
 * views, and for the secondary variants it also sets both to the theme's secondary content colour.
 * Defaults are not applied at construction, so styling only happens once variant is assigned.
 */
package com.tortarix.basis.ui.lists

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.tortarix.basis.databinding.BasisTextDelimiterBulletViewBinding
import com.tortarix.colorsystem.R
import com.tortarix.text.TextStyle
import com.tortarix.theme.getColorFromAttrRes

internal class TextDelimiterBullet(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    var delimiter: CharSequence? = null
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
     * Declared before the init block so the delimiter's wrapped text view exists when its font
     * features are set.
     */
    private val binding = BasisTextDelimiterBulletViewBinding.inflate(LayoutInflater.from(context), this)

    var variant: ToolkitBulletListVariant = ToolkitBulletListVariant.BODY
        set(value) {
            field = value
            onVariantChanged(value)
        }

    init {
        orientation = HORIZONTAL
        // Tabular figures keep numeric delimiters the same width
        binding.delimiter.wrappedTextView.fontFeatureSettings = "tnum"
    }

    private fun onDelimiterChanged(delimiter: CharSequence?) {
        binding.delimiter.text = delimiter
    }

    private fun onTextChanged(text: CharSequence?) {
        binding.text.text = text
    }

    private fun onVariantChanged(variant: ToolkitBulletListVariant) {
        when (variant) {
            ToolkitBulletListVariant.BODY -> updateTextStyle(TextStyle.BODY)
            ToolkitBulletListVariant.BODY_SECONDARY -> updateTextStyle(TextStyle.BODY, true)
            ToolkitBulletListVariant.SUBTEXT -> updateTextStyle(TextStyle.SUBTEXT)
            ToolkitBulletListVariant.SUBTEXT_SECONDARY -> updateTextStyle(TextStyle.SUBTEXT, true)
        }
    }

    /**
     * Each colour is resolved from the view's own context, so that view's theme decides the actual
     * secondary colour.
     */
    private fun updateTextStyle(textStyle: TextStyle, useSecondaryColor: Boolean = false) {
        binding.delimiter.textStyle = textStyle
        binding.text.textStyle = textStyle
        if (useSecondaryColor) {
            binding.delimiter.textColor = (
                binding.delimiter.context.getColorFromAttrRes(R.attr.colorToolkitContentSecondary)
            )
            binding.text.textColor = (
                binding.text.context.getColorFromAttrRes(R.attr.colorToolkitContentSecondary)
            )
        }
    }
}
