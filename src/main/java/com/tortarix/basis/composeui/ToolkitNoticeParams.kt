/*
 * Models a notice action as either a text label or a drawable icon, each carrying its click
 * callback.
 */
package com.tortarix.basis.composeui

import androidx.annotation.DrawableRes

object ToolkitNoticeParams {

  sealed class Action(open val onClickLambda: () -> Unit) {

    data class Text(val text: String, override val onClickLambda: () -> Unit) :
      Action(onClickLambda)

    data class Icon(@DrawableRes val iconRes: Int, override val onClickLambda: () -> Unit) :
      Action(onClickLambda)
  }
}
