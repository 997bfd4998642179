/*
 * Screen view that only displays the common loading layout.
 */
package com.tortarix.ui.loading

import android.content.Context
import android.view.ViewGroup
import com.tortarix.Mockable
import com.tortarix.common.R
import com.tortarix.magellan.BaseScreenView
import com.tortarix.magellan.Screen

@Mockable
public open class LoadingView constructor(context: Context) : BaseScreenView<Screen<*>>(context) {
  init {
    // Passing this as the root attaches the inflated layout's views as children of this view.
    inflate(context, R.layout.common_loading_view, this as ViewGroup)
  }
}
