/*
 * Shows a password as right-aligned text that the user taps to switch between the real characters
 * and a row of dots, with an inline eye icon after the text. Visibility is held in remembered
 * state. Both annotated strings are built on every recomposition, and the current state picks one
 * of them together with its matching inline icon map. A click flips the state first and then
 * reports the new value to the optional callback. The raw password is always exposed through a
 * custom semantics key.
 */
package com.tortarix.basis.composeui

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.em
import com.tortarix.basis.R
import unnamed.TortarixTheme

/**
 * Each tag is an inline-content id: each text appends exactly one of them, and the map passed with
 * that text must use the same string as its key, or the icon does not appear.
 */
const val ToolkitPasswordHideContentIconTag = "ToolkitPasswordHideContentIconTag"
const val ToolkitPasswordShowContentIconTag = "ToolkitPasswordShowContentIconTag"

/**
 * The raw password is set on the clickable node whatever the visibility, so it can be read from
 * the semantics tree even while dots are shown.
 */
val ToolkitPasswordTag = SemanticsPropertyKey<String>("ToolkitPasswordTag")
/**
 * A password composable that allows toggling between hiding and showing the password content.
 *
 * @param password The actual password text.
 * @param modifier The modifier to apply to the composable.
 * @param initiallyVisible The initial visibility state of the password.
 * @param onClick The callback to invoke with the new visibility state when the password is clicked.
 */
@Composable
fun ToolkitPassword(
    password: String,
    modifier: Modifier = Modifier,
    initiallyVisible: Boolean = false,
    onClick: ((Boolean) -> Unit)? = null,
) {
    // The remember call has no keys, so a later change to initiallyVisible does not reset the
    // state; only clicks change it.
    val isPasswordVisible = remember { mutableStateOf(initiallyVisible) }
    // The code makes one dot per Char, so "password" gives eight dots, and a character stored as a
    // surrogate pair gives two.
    val hiddenPassword = password.map { "●" }.joinToString("")
    // The trailing space keeps the text apart from the inline icon placeholder that follows it.
    val visibleText = buildAnnotatedString {
        append("$password ")
        appendInlineContent(ToolkitPasswordHideContentIconTag)
    }
    val hiddenText = buildAnnotatedString {
        append("$hiddenPassword ")
        appendInlineContent(ToolkitPasswordShowContentIconTag)
    }

    val interactionSource = remember { MutableInteractionSource() }
    val indication = ripple()
    // The clickable is chained after the caller's modifier. In the click handler the state flips
    // before the callback runs, so the first click from the default hidden state passes true.
    val clickableModifier = modifier.clickable(
        interactionSource = interactionSource,
        indication = indication,
        onClick = {
            isPasswordVisible.value = !isPasswordVisible.value
            onClick?.invoke(isPasswordVisible.value)
        }
    ).semantics {
        set(ToolkitPasswordTag, password)
    }

    // Visible text carries the hide icon and hidden text carries the show icon, so each branch
    // pairs its string with the map holding that tag.
    when (isPasswordVisible.value) {
        true -> ToolkitText(
            text = visibleText,
            modifier = clickableModifier,
            inlineContent = hideContentButton(),
            textAlign = TextAlign.Right,
        )

        false -> ToolkitText(
            text = hiddenText,
            modifier = clickableModifier,
            inlineContent = showContentButton(),
            textAlign = TextAlign.Right,
        )
    }
}

/**
 * The placeholder is 1.5em square, so the icon scales with the text size and stays vertically
 * centred on the line.
 */
private fun showContentButton() = mapOf(
    ToolkitPasswordShowContentIconTag to InlineTextContent(
        Placeholder(
            width = 1.5.em,
            height = 1.5.em,
            placeholderVerticalAlign = PlaceholderVerticalAlign.Center
        )
    ) {
        // The tint reads TortarixTheme.colors, so this content must be composed inside
        // TortarixTheme.
        Image(
            painter = rememberVectorPainter(
                image = ImageVector.vectorResource(
                    id = R.drawable.baseline_visibility_white_24
                )
            ),
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            colorFilter = ColorFilter.tint(TortarixTheme.colors.contentDisabled),
        )
    }
)

/**
 * This works like showContentButton but draws the crossed-out eye, and it is used while the
 * password is visible.
 */
private fun hideContentButton() = mapOf(
    ToolkitPasswordHideContentIconTag to InlineTextContent(
        Placeholder(
            width = 1.5.em,
            height = 1.5.em,
            placeholderVerticalAlign = PlaceholderVerticalAlign.Center
        )
    ) {
        Image(
            painter = rememberVectorPainter(
                image = ImageVector.vectorResource(
                    id = R.drawable.baseline_visibility_off_white_24,
                ),
            ),
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            colorFilter = ColorFilter.tint(TortarixTheme.colors.contentDisabled),
        )
    }
)

@Preview
@Composable
private fun PreviewToolkitPassword() {
    // The preview wraps the password in the theme because the icons read its colors.
    TortarixTheme {
        ToolkitPassword("password", Modifier)
    }
}
