package com.tortarix.basis.composeui

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.LocalMinimumInteractiveComponentEnforcement
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.tortarix.basis.composeui.ToolkitPageNavigationBarParams.Action
import com.tortarix.basis.composeui.ToolkitPageNavigationBarParams.NavigationIconStyle
import com.tortarix.basis.composeui.theme.Dimensions
import com.tortarix.basis.composeui.theme.TextStyles

/**
 * Tests can find the title by its text through this semantics key.
 */
val PageNavigationBarTitle = SemanticsPropertyKey<String>("PageNavigationBarTitleTag")

val PageNavigationBarActionTag = "PageNavigationBarActionTag"

val PageNavigationBarNavIconTag = "PageNavigationBarNavIconTag"

val GlobalToolkitPageNavigationBar = "GlobalToolkitPageNavigationBar"

/**
 * Page Navigation Bar:
 * Cam be used as a navigation bar for a page with an optional title, back button and action item(s).
 *
 * @param modifier additional layout parameters
 * @param navigationIconStyle the icon @see [NavigationIconStyle]
 * @param navigationIconOnClick the callback to be triggered on click of the button
 * @param title an optional title to be displayed below the status bar and above the page
 * @param actions a list of [Action]s to be displayed as the actions of the page
 */
@Composable
public fun ToolkitPageNavigationBar(
    modifier: Modifier = Modifier,
    navigationIconStyle: NavigationIconStyle? = NavigationIconStyle.BACK,
    navigationIconOnClick: (() -> Unit)? = null,
    title: String? = null,
    actions: List<Action> = emptyList()
) {
    // All three slots are always emitted, even when empty, because the measure policy looks
    // children up by layout id.
    Layout(
        content = {
            Box(Modifier.layoutId("navIcon")) {
                // The icon appears only when both style and callback are given. The empty Box is
                // still emitted so the "navIcon" id always exists for the measure policy.
                if (navigationIconStyle != null && navigationIconOnClick != null) {
                    NavBarIcon(
                        Action.Icon(navigationIconStyle.iconRes, navigationIconOnClick),
                        modifier = Modifier.testTag(PageNavigationBarNavIconTag)
                    )
                }
            }
            Box(Modifier.layoutId("title")) {
                if (title != null) {
                    // One line and a width cap keep a long title from crowding the icon and
                    // actions.
                    ToolkitText(
                        text = title,
                        modifier = Modifier
                            .widthIn(min = 0.dp, max = ToolkitPageNavigationBarDefaults.textMaxWidth)
                            .semantics { this[PageNavigationBarTitle] = title },
                        style = TextStyles.bodyBold,
                        maxLines = 1
                    )
                }
            }
            Box(Modifier.layoutId("actions")) {
                if (actions.isNotEmpty()) {
                    Row(
                        modifier = Modifier.testTag(PageNavigationBarActionTag),
                        horizontalArrangement = Arrangement.End,
                        verticalAlignment = Alignment.Top
                    ) {
                        // Actions are drawn in list order and packed to the end of the row.
                        actions.forEach {
                            it.ToUi()
                        }
                    }
                }
            }
        },
        modifier = modifier
            .padding(start = Dimensions.smallPadding, end = Dimensions.smallPadding)
            .testTag(GlobalToolkitPageNavigationBar),
        // Places the "navIcon", "title" and "actions" children by their layout ids
        measurePolicy = ToolkitPageNavigationBarMeasurePolicy
    )
}

@Composable
internal fun NavBarIcon(
    action: Action,
    modifier: Modifier = Modifier
) {
    // The remembered source is handed to the Surface, so its press state drives the scale and
    // survives recomposition.
    val source = remember { MutableInteractionSource() }
    val isPressed by source.collectIsPressedAsState()
    // A press shrinks the button to 95%, so a 40dp icon draws at 38dp. graphicsLayer scaling
    // leaves the measured size alone, so neighbouring slots do not shift.
    val sizeScale by animateFloatAsState(targetValue = if (isPressed) 0.95f else 1f, label = "")

    val colors = with(ToolkitButtonParams) { ToolkitButtonParams.Variant.SUBTLE.toButtonColors(false) }
    // Turning off minimum touch-target enforcement keeps the Surface at its content's size instead
    // of padding it out, so the icon sits where the measure policy places it.
    CompositionLocalProvider(LocalMinimumInteractiveComponentEnforcement provides false) {
        Surface(
            onClick = { action.onClick() },
            modifier = modifier
                .wrapContentSize()
                .graphicsLayer(scaleX = sizeScale, scaleY = sizeScale),
            shape = ToolkitPageNavigationBarDefaults.buttonShape,
            color = colors.backgroundColor(true).value,
            contentColor = colors.contentColor(true).value,
            interactionSource = source
        ) {
            // The action's own content; ToUi comes back here, so it is not called again.
            when (action) {
                is Action.Icon -> ToolkitIconContainer(action.iconRes)
                is Action.Text -> ToolkitText(text = action.title, style = TextStyles.bodyBold)
            }
        }
    }
}
