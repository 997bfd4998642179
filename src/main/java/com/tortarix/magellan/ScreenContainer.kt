package com.tortarix.magellan

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * The view group in which a navigator puts the view of the navigable it shows.
 */
open class ScreenContainer @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr)
