package com.tortarix

import android.widget.LinearLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar

import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.tortarix.basis.ui.image.ToolkitMulticolorImageView
import com.tortarix.basis.ui.image.ToolkitSingleColorImageView
import com.tortarix.mainactivity.ToolbarHelper

/**
 * Call this after the activity's content view holds all these ids. A missing id gives null, and
 * the non-null declarations then throw NullPointerException.
 */
@Suppress("UnusedPrivateMember")
fun initToolbarHelper(
    activity: AppCompatActivity,
    toolbarHelper: ToolbarHelper,
) {
    val appBar: AppBarLayout = activity.findViewById(R.id.appBar)
    val toolbar = activity.findViewById<Toolbar>(R.id.toolbarDontReuseThisId)
    // Both icons are searched under appBar only, so they must be descendants of it.
    val toolbarIcon: ToolkitMulticolorImageView = appBar.findViewById(R.id.toolbarIcon)
    val toolbarIconInCircle: ToolkitSingleColorImageView = appBar.findViewById(R.id.toolbarIconInCircle)
    val collapsingBanner: CollapsingToolbarLayout = activity.findViewById(R.id.collapsingBanner)
    val appContainer: CoordinatorLayout = activity.findViewById(R.id.appContainer)
    val screenContainer: LinearLayout = activity.findViewById(R.id.screenContainer)
    toolbarHelper.init(
        appCompatActivity = activity,
        appBarLayout = appBar,
        toolbar = toolbar,
        toolbarIcon = toolbarIcon,
        toolbarIconInCircle = toolbarIconInCircle,
        collapsingBanner = collapsingBanner,
        appContainer = appContainer,
        screenContainer = screenContainer,
    )
}

/**
 * Changing this string leaves values stored under the old key unread.
 */
const val PREFS_ANALYTICS_OVERLAY_ON_OFF_KEY = "analytics_overlay_on_off"
