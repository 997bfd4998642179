/*
 * A classic View that hosts the Compose ToolkitMoreInfo, driven entirely by four MutableState
 * fields set from code. No XML attributes are read. Nothing is shown until text is set.
 */
package com.tortarix.basis.composeui.wrapped

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import com.tortarix.basis.composeui.progressivediscloure.ToolkitMoreInfo
import com.tortarix.basis.composeui.progressivediscloure.ToolkitMoreInfoParams.IconType
import com.tortarix.basis.composeui.theme.TextStyles
import unnamed.TortarixTheme

class ToolkitMoreInfo @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : AbstractComposeView(context, attrs, defStyleAttr) {

  val text: MutableState<AnnotatedString?> = mutableStateOf(null as AnnotatedString?)
  /**
   * Change the handler through onClick.value. Replacing the state object itself is not observed by
   * the existing composition.
   */
  var onClick: MutableState<() -> Unit> = mutableStateOf({ })
  val style: MutableState<TextStyle> = mutableStateOf(TextStyles.body)
  val iconType: MutableState<IconType> = mutableStateOf(IconType.INFO)

  @Composable
  override fun Content() {
    // The null check is what makes the later !! hold.
    if (text.value != null) {
      // The composable is wrapped in TortarixTheme so it receives the theme.
      TortarixTheme {
        ToolkitMoreInfo(
          text = text.value!!,
          onClick = onClick.value,
          style = style.value,
          iconType = iconType.value
        )
      }
    }
  }
}
