/*
 * Hosts the ToolkitSkeleton composable inside a classic view hierarchy and stretches it to fill
 * the view's bounds. The corner style is read from a required XML integer during init and mapped
 * to a border radius by its position. The result is kept in Compose state, so assigning the field
 * later redraws the skeleton.
 */
package com.tortarix.basis.composeui.wrapped

import android.content.Context
import android.util.AttributeSet
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.AbstractComposeView
import androidx.core.content.res.getIntegerOrThrow
import com.tortarix.basis.composeui.ToolkitSkeleton
import com.tortarix.basis.composeui.ToolkitSkeletonParams
import com.tortarix.core.R

public class ToolkitSkeletonView
@JvmOverloads
public constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = R.attr.toolkitSkeletonStyle,
  defStyleRes: Int = 0
) : AbstractComposeView(context, attrs, defStyleAttr) {

  val borderRadius: MutableState<ToolkitSkeletonParams.BorderRadius> =
    mutableStateOf(ToolkitSkeletonParams.BorderRadius.Default)
  // The state's type is Modifier.Companion, so only the empty modifier fits here. Content always
  // appends fillMaxWidth and fillMaxHeight to it.
  var modifier: MutableState<Modifier.Companion> = mutableStateOf(Modifier.Companion)

  init {
    setUpXmlAttributes(context, attrs, defStyleAttr, defStyleRes)
  }

  @Composable
  override fun Content() {
    ToolkitSkeleton(
      modifier = modifier.value.fillMaxWidth().fillMaxHeight(),
      borderRadius = borderRadius.value
    )
  }

  private fun setUpXmlAttributes(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int,
    defStyleRes: Int
  ) {
    val typedArray =
      context.obtainStyledAttributes(
        attrs,
        R.styleable.ToolkitSkeletonView,
        defStyleAttr,
        defStyleRes
      )
    // getIntegerOrThrow throws when neither the layout nor the default style supplies
    // borderRadius, so the attribute is effectively required. Whatever it yields replaces the
    // Default value set in the field initializer.
    borderRadius.value =
      typedArray.getIntegerOrThrow(R.styleable.ToolkitSkeletonView_borderRadius).toBorderRadius()
    typedArray.recycle()
  }

  // Maps the XML integer by position. For example, 2 gives Circle, while 5 falls through to the
  // exception and aborts construction of the view.
  private fun Int.toBorderRadius(): ToolkitSkeletonParams.BorderRadius =
    when (this) {
      0 -> ToolkitSkeletonParams.BorderRadius.Small
      1 -> ToolkitSkeletonParams.BorderRadius.Default
      2 -> ToolkitSkeletonParams.BorderRadius.Circle
      else -> throw IllegalArgumentException("Unrecognized backgroundShape ordinal: $this")
    }
}
