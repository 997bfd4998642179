/*
 * Declares the toolbar operations the main activity and its screens use. A caller first passes the
 * activity's app bar, toolbar, icon views, collapsing banner and containers to init, then hands
 * over the options menu through initMenu. Screens then set the title, icons, navigation icon,
 * status-bar overlay, elevation, banner and a ToolbarConfig. Each setter comes in the form a
 * caller holds: text or string resource, drawable or URL, resolved color or theme attribute.
 */
package com.tortarix.mainactivity

import android.view.Menu
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.tortarix.basis.ui.image.ToolkitMulticolorImageView
import com.tortarix.basis.ui.image.ToolkitSingleColorImageView
import com.tortarix.magellan.lifecycle.LifecycleAware
import com.tortarix.ui.toolkit.image.MulticolorDrawable
import com.tortarix.ui.toolkit.image.SingleColorDrawable

/**
 * The main activity's toolbar, shared by every screen. init binds it to the activity's views and
 * destroy with that same activity lets them go. After each navigation the toolbar is reset to a
 * hidden default, so a screen sets its own config, title and icons when it is shown. It follows
 * navigations while the root journey's lifecycle holds it.
 */
interface ToolbarHelper : LifecycleAware {
  fun init(
    appCompatActivity: AppCompatActivity,
    appBarLayout: AppBarLayout,
    toolbar: Toolbar,
    toolbarIcon: ToolkitMulticolorImageView,
    toolbarIconInCircle: ToolkitSingleColorImageView,
    collapsingBanner: CollapsingToolbarLayout,
    appContainer: CoordinatorLayout,
    screenContainer: LinearLayout,
  )

  fun initMenu(menu: Menu)

  fun destroy(appCompatActivity: AppCompatActivity)

  fun setTitle(title: CharSequence?)

  fun setTitle(@StringRes title: Int)

  fun setToolbarIcon(drawable: MulticolorDrawable)

  fun setToolbarIconInCircle(drawable: SingleColorDrawable)

  fun setToolbarIconInCircle(url: String)

  fun showToolbarNavigationIcon()

  fun hideToolbarNavigationIcon()

  fun setToolbarNavigationIcon(@DrawableRes drawableRes: Int)

  /**
   * colorInt is a resolved ARGB value such as 0xFF000000, not a resource id.
   */
  fun addStatusBarColorOverlay(@ColorInt colorInt: Int, resetAfterNavigation: Boolean)

  /**
   * colorAttr is a theme attribute id, to be resolved against the theme rather than used as a
   * color itself.
   */
  fun addStatusBarColorOverlayUsingAttr(@AttrRes colorAttr: Int, resetAfterNavigation: Boolean)

  fun removeStatusBarColorOverlay()

  fun zeroActionBarElevation()

  fun resetActionBarElevation()

  fun updateMenu()

  /**
   * surfaceColor is a resolved color, like colorInt above, not a resource id.
   */
  fun showBanner(view: View, @ColorInt surfaceColor: Int)

  fun beforeDismissBanner()

  fun afterDismissBanner()

  fun resetToolbar()

  fun setToolbarConfig(toolbarConfig: ToolbarConfig)

  /**
   * forceUpdate is passed explicitly here; the one-argument form leaves that choice to the
   * implementation.
   */
  fun setToolbarConfig(toolbarConfig: ToolbarConfig, forceUpdate: Boolean)
}
