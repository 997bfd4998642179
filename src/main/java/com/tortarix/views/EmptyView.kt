/*
 * Declares an open screen view that adds nothing to BaseScreenView; it passes the Context through
 * and accepts any Screen type.
 */
package com.tortarix.views

import android.content.Context
import com.tortarix.Mockable
import com.tortarix.magellan.BaseScreenView
import com.tortarix.magellan.Screen

@Mockable
open class EmptyView(context: Context) : BaseScreenView<Screen<*>>(context)
