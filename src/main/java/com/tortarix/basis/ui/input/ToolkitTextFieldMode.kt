/*
 * Describes how a text field behaves: as a plain field, as a separate extension that passes the
 * clicked field to a callback, or as a dropdown whose list items are turned into views by a
 * factory.
 */
package com.tortarix.basis.ui.input

import android.content.Context
import android.view.View
import com.tortarix.basis.ui.text.ToolkitTextView
import com.tortarix.core.R
import com.tortarix.theme.getDrawableFromAttr
import com.tortarix.views.setPaddingRes

sealed class ToolkitTextFieldMode {
  object Normal : ToolkitTextFieldMode()
  data class SeparateExtension(
    val onTextFieldClicked: (input: ToolkitTextFieldView) -> Unit
  ) : ToolkitTextFieldMode()

  data class Dropdown<T>(
    val data: List<T>,
    val toString: (T) -> String = { it.toString() },
    val toUI: (Context, T) -> View = { context, t ->
      val view = ToolkitTextView(context).apply {
        setPaddingRes(
          start = R.dimen.xLargePadding,
          top = R.dimen.smallPadding,
          end = R.dimen.contentPadding,
          bottom = R.dimen.smallPadding
        )
        setBackground(
          context.getDrawableFromAttr(
            androidx.appcompat.R.attr.selectableItemBackground
          )
        )
        // Calls the toString parameter with the item, so a custom toString also changes the
        // default row text.
        text = toString(t)
      }
      view
    }
  ) : ToolkitTextFieldMode()
}
