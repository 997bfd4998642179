/*
 * Hosts the ToolkitNotice composable inside a classic Android view hierarchy so it can be placed
 * in XML layouts or built from view code. Each public field is a Compose MutableState that Content
 * reads, so assigning a new value from outside redraws the notice. At construction the XML
 * attributes fill in the icon, title and content once, while the theme starts from the context's
 * key colors. The action has no XML attribute and can only be set by assigning the field.
 */
package com.tortarix.basis.composeui.wrapped

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.AbstractComposeView
import com.tortarix.basis.composeui.ToolkitNotice
import com.tortarix.basis.composeui.ToolkitNoticeParams
import com.tortarix.basis.composeui.theme.ThemeMapper
import com.tortarix.basis.composeui.theme.TortarixThemeEnum
import com.tortarix.core.R

public class ToolkitNoticeView @JvmOverloads public constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = R.attr.toolkitWrappedNoticeStyle,
  defStyleRes: Int = 0
) : AbstractComposeView(context, attrs, defStyleAttr) {

  val title: MutableState<String?> = mutableStateOf(null)
  val content: MutableState<String?> = mutableStateOf(null)
  val leadingAccessoryIconRes: MutableState<Int?> = mutableStateOf(null)
  val action: MutableState<ToolkitNoticeParams.Action?> = mutableStateOf(null)
  /**
   * The starting theme comes from the context at construction. Assigning a different value later
   * re-themes the notice on the next recomposition.
   */
  val theme: MutableState<TortarixThemeEnum> =
    mutableStateOf(ThemeMapper.getComposeThemeFromKeyColors(context))

  init {
    setUpXmlAttributes(context, attrs, defStyleAttr, defStyleRes)
  }

  @Composable
  override fun Content() {
    // Reading each state's value here ties the composition to it, so changing any field from view
    // code redraws the notice.
    ThemeMapper.ThemedContent(theme = theme.value) {
      ToolkitNotice(
        content = content.value,
        title = title.value,
        leadingAccessoryIconRes = leadingAccessoryIconRes.value,
        action = action.value
      )
    }
  }

  private fun setUpXmlAttributes(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int,
    defStyleRes: Int
  ) {
    context.obtainStyledAttributes(
      attrs,
      R.styleable.ToolkitWrappedNoticeView,
      defStyleAttr,
      defStyleRes
    )
      .apply {
        // Checking hasValue first leaves the icon null when the attribute is absent, rather than
        // storing View.NO_ID.
        leadingAccessoryIconRes.value = if (hasValue(R.styleable.ToolkitWrappedNoticeView_leadingAccessoryIconRes)) {
          getResourceId(
            R.styleable.ToolkitWrappedNoticeView_leadingAccessoryIconRes,
            View.NO_ID
          )
        } else {
          null
        }
        title.value = getString(R.styleable.ToolkitWrappedNoticeView_title)
        // In edit mode, such as a layout preview, a missing content attribute shows the
        // placeholder "Content". At runtime it stays null.
        content.value = getString(R.styleable.ToolkitWrappedNoticeView_content)
          ?: if (isInEditMode) {
            "Content"
          } else {
            null
          }
      }
      .recycle()
  }
}
