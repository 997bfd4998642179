/*
 * Exposes the Compose ToolkitButton as an XML-inflatable View whose parameters live in public
 * MutableState fields that Content reads, so assigning any of them recomposes the button. During
 * construction the theme is first taken from the context's key colors, and then the init block
 * overwrites variant, enabled and text from XML attributes and style defaults. Int.toVariant turns
 * the integer emphasis attribute into a Variant by enum ordinal.
 */
package com.tortarix.basis.composeui.wrapped

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.AbstractComposeView
import androidx.core.content.res.getBooleanOrThrow
import androidx.core.content.res.getIntOrThrow
import com.tortarix.basis.composeui.ToolkitButton
import com.tortarix.basis.composeui.ToolkitButtonParams
import com.tortarix.basis.composeui.theme.ThemeMapper
import com.tortarix.basis.composeui.theme.TortarixThemeEnum
import com.tortarix.core.R

/**
 * Wraps [ToolkitButton] in an [AbstractComposeView] to allow use of ToolkitButton XML view.
 */
class ToolkitButtonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.toolkitButtonStyle,
    defStyleRes: Int = 0,
) : AbstractComposeView(context, attrs, defStyleAttr) {

    val variant: MutableState<ToolkitButtonParams.Variant> = mutableStateOf(ToolkitButtonParams.Variant.DEFAULT)
    val icon: MutableState<ToolkitButtonParams.Icon?> = mutableStateOf(null)
    val text: MutableState<String?> = mutableStateOf(null)
    val enabled: MutableState<Boolean> = mutableStateOf(true)
    val isLoading: MutableState<Boolean> = mutableStateOf(false)
    /**
     * Defaults to a lambda that does nothing, so a tap before a handler is assigned has no effect.
     */
    var onClick: MutableState<() -> Unit> = mutableStateOf(kotlin.run { {} })
    val theme: MutableState<TortarixThemeEnum> = mutableStateOf(
        ThemeMapper.getComposeThemeFromKeyColors(context)
    )

    /**
     * The property initializers above run before this block, so values read from XML replace their
     * defaults.
     */
    init {
        setUpXmlAttributes(context, attrs, defStyleAttr, defStyleRes)
    }

    @Composable
    override fun Content() {
        ThemeMapper.ThemedContent(theme.value) {
            ToolkitButton(
                variant = variant.value,
                icon = icon.value,
                enabled = enabled.value,
                isLoading = isLoading.value,
                onClick = onClick.value,
                text = text.value
            )
        }
    }

    @SuppressLint("ResourceType")
    private fun setUpXmlAttributes(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) {
        val array = context.obtainStyledAttributes(attrs, R.styleable.ToolkitButtonView, defStyleAttr, defStyleRes)

        // buttonEmphasis and enabled must resolve from attrs, defStyleAttr or defStyleRes, because
        // getIntOrThrow and getBooleanOrThrow throw when either one is absent. Text may be
        // missing, in which case it stays null.
        variant.value = array.getIntOrThrow(R.styleable.ToolkitButtonView_buttonEmphasis).toVariant()
        enabled.value = array.getBooleanOrThrow(R.styleable.ToolkitButtonView_enabled)
        text.value = array.getString(R.styleable.ToolkitButtonView_text)

        array.recycle()
    }
}

/**
 * Matches on the enum ordinal, so 0 maps to the first declared Variant. Any value outside 0 until
 * the entry count throws IllegalArgumentException naming that value.
 */
fun Int.toVariant(): ToolkitButtonParams.Variant =
    ToolkitButtonParams.Variant.values().firstOrNull {
        it.ordinal == this
    } ?: throw IllegalArgumentException("Unrecognized ordinal for ${ToolkitButtonParams.Variant::class}: $this")
