/*
 * A linking status bar view that, when it checks a navigable, reports whether that navigable's
 * runtime class carries the DashboardTab annotation.
 */
package com.tortarix.dashboard.ui.linking

import android.content.Context
import android.util.AttributeSet

import com.tortarix.magellan.navigation.NavigableCompat
import com.tortarix.parallellinking.LinkingStatusBarView
import com.tortarix.ui.dashboard.DashboardTab

open class DashboardTabLinkingStatusBarView @JvmOverloads
constructor(context: Context,
            attrs: AttributeSet? = null,
            defStyleAttr: Int = 0)
    : LinkingStatusBarView(context, attrs, defStyleAttr) {

    // Checks the concrete runtime class, so the annotation must have runtime retention and be
    // placed on the class itself.
    override fun isAnnotationPresentInNavigable(navigable: NavigableCompat) =
            navigable.javaClass.isAnnotationPresent(DashboardTab::class.java)
}
