package com.tortarix.views

import android.content.Context
import android.util.AttributeSet

/**
 * A [WrapContentHeightViewPager] (as tall as its tallest page) under the name that the time-money
 * performance info layout uses.
 */
open class WrapContentViewPager @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null
) : WrapContentHeightViewPager(context, attrs)
