/*
 * Base for scrolling sheet views that hand out the intro and body views used for crossfading, and
 * that tear down their own handlers on request.
 */
package com.tortarix.ui.merchandising

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.core.widget.NestedScrollView

abstract class MerchandisingSheetView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0,
) : NestedScrollView(context, attrs, defStyleAttr), MerchandisingSheet {
  abstract fun introSection(): View

  abstract fun bodySection(): View

  abstract fun tearDownHandlers()
}
