/*
 * Drives the activity's shared app bar: toolbar title and icons, the navigation icon, menu item
 * visibility, a collapsing banner, and animated colors for the toolbar, status bar and navigation
 * bar. init must run first with the activity's views. Most public calls then lead into
 * setToolbarConfig and updateSurfaceColor, which resolve a surface color against the current
 * ToolbarConfig's theme and animate the window bars toward it. Between onCreate and onDestroy it
 * is registered with NavigationPropagator, so leaving a screen resets the toolbar and menu
 * visibility is reapplied after navigation. destroy drops every view reference, after which
 * shouldShortCircuit makes many calls return early.
 */
package com.tortarix.toolbarhelper

import android.animation.Animator
import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.ContextThemeWrapper
import android.view.Menu
import android.view.View
import android.view.Window
import android.widget.LinearLayout
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.animation.doOnEnd
import androidx.core.animation.doOnStart
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.core.view.WindowCompat
import com.bumptech.glide.Glide
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.squareup.anvil.annotations.optional.SingleIn
import com.tortarix.Mockable
import com.tortarix.animation.Animations
import com.tortarix.basis.ui.image.ToolkitMulticolorImageView
import com.tortarix.basis.ui.image.ToolkitSingleColorImageView
import com.tortarix.blend.Blend
import com.tortarix.blend.dsl.alpha
import com.tortarix.blend.dsl.elevation
import com.tortarix.crash.CrashReporter
import com.tortarix.di.AppScope
import com.tortarix.magellan.lifecycle.LifecycleAwareComponent
import com.tortarix.magellan.navigation.NavigableCompat
import com.tortarix.magellan.navigation.NavigationListener
import com.tortarix.magellan.navigation.NavigationPropagator
import com.tortarix.mainactivity.ToolbarConfig
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.picture.RequestBuilderWrapper
import com.tortarix.theme.Themer
import com.tortarix.theme.TortarixTheme
import com.tortarix.theme.getColorFromAttrRes
import com.tortarix.theme.getColorRes
import com.tortarix.toolbarhelper.impl.R
import com.tortarix.ui.toolkit.image.MulticolorDrawable
import com.tortarix.ui.toolkit.image.SingleColorDrawable
import timber.log.Timber
import com.tortarix.colorsystem.R as ColorSystemR
import com.tortarix.core.R as CoreR

@SingleIn(AppScope::class)
@Mockable
open class ToolbarHelperImplV2(
    val themer: Themer,
    val blend: Blend,
    val glideWrapper: RequestBuilderWrapper,
    val crashReporter: CrashReporter
) : LifecycleAwareComponent(), ToolbarHelper, NavigationListener {
    internal var activity: AppCompatActivity? = null
    internal var actionBar: ActionBar? = null
    internal var appBar: AppBarLayout? = null
    internal var toolbar: Toolbar? = null
    internal var toolbarIcon: ToolkitMulticolorImageView? = null
    internal var toolbarIconInCircle: ToolkitSingleColorImageView? = null
    /**
     * Last applied config; a colorRes of 0 is replaced by the theme's surface color resource
     * before it is stored here, so later reads can pass colorRes straight to getColor.
     */
    private var currentToolbarConfig: ToolbarConfig? = null
    internal var menu: Menu? = null
    internal var appContainer: CoordinatorLayout? = null
    internal var screenContainer: LinearLayout? = null
    internal var collapsingBanner: CollapsingToolbarLayout? = null
    /**
     * Filled in by init from the theme's surface attribute.
     */
    private var defaultAppBarColor: Int = 0

    /**
     * Non-null while a status bar overlay is pinned; updateSurfaceColor then leaves the status bar
     * alone and starts animations from the config's surface color instead.
     */
    private var overlayColor: Int? = null

    /**
     * Theme used to resolve color attributes; setToolbarConfig overwrites it and resetToolbar and
     * destroy restore this value.
     */
    internal var theme: TortarixTheme = TortarixTheme.SUNRISE_SPACE_WHITE_BLURPLE_WHITE

    /**
     * Keeps the views until destroy for the same activity. The support action bar exists only
     * after setSupportActionBar, and reading the default color needs appContainer, which is why
     * both steps come after the fields are set.
     */
    override fun init(
        appCompatActivity: AppCompatActivity,
        appBar: AppBarLayout,
        toolbar: Toolbar,
        toolbarIcon: ToolkitMulticolorImageView,
        toolbarIconInCircle: ToolkitSingleColorImageView,
        collapsingBanner: CollapsingToolbarLayout,
        appContainer: CoordinatorLayout,
        screenContainer: LinearLayout
    ) {
        this.activity = appCompatActivity
        this.appBar = appBar
        this.toolbar = toolbar
        this.toolbarIcon = toolbarIcon
        this.toolbarIconInCircle = toolbarIconInCircle
        this.collapsingBanner = collapsingBanner
        this.appContainer = appContainer
        this.screenContainer = screenContainer
        appCompatActivity.setSupportActionBar(this.toolbar)
        this.actionBar = appCompatActivity.supportActionBar
        this.actionBar!!.setDisplayHomeAsUpEnabled(true)
        this.actionBar!!.setDisplayShowTitleEnabled(true)
        defaultAppBarColor = getThemedColorFromAttr(ColorSystemR.attr.colorToolkitSurface)
        // Starts from a hidden, default-colored toolbar with no banner.
        resetToolbar()
    }

    /**
     * Wraps the container's context in the current theme, so an attribute resolves against the
     * config's theme rather than the activity's; appContainer must be set.
     */
    private fun getThemedColorFromAttr(@AttrRes attrRes: Int): Int {
        val context = ContextThemeWrapper(appContainer!!.context, theme.styleRes)
        return context.getColorFromAttrRes(attrRes)
    }

    /**
     * Same theme lookup, but returns the color resource id behind the attribute instead of the
     * resolved color.
     */
    private fun getThemedColorResForAttr(@AttrRes attrRes: Int): Int {
        val context = ContextThemeWrapper(appContainer!!.context, theme.styleRes)
        return context.getColorRes(attrRes)
    }

    /**
     * Stores the menu, hides items the config doesn't re-show, and then tints the toolbar's items
     * for the stored surface color, since items added after the last color update have not been
     * tinted yet.
     */
    @SuppressLint("RestrictedApi")
    override fun initMenu(menu: Menu) {
        this.menu = menu
        updateMenu()
        currentToolbarConfig?.let { currentState ->
            setToolbarElementsColorFromSurfaceColor(
                ContextCompat.getColor(
                    activity!!,
                    currentState.colorRes
                )
            )
        }
    }

    /**
     * Registration happens here, and onDestroy removes it, so navigation callbacks only arrive
     * while the component is alive.
     */
    override fun onCreate(context: Context) {
        NavigationPropagator.addNavigableListener(this)
    }

    override fun onDestroy(context: Context) {
        NavigationPropagator.removeNavigableListener(this)
    }

    /**
     * Each content setter makes the toolbar visible when the current config has it hidden.
     */
    override fun setTitle(title: CharSequence?) {
        actionBar!!.title = title
        showToolbarIfNotShown()
    }

    override fun setTitle(title: Int) {
        actionBar!!.setTitle(title)
        showToolbarIfNotShown()
    }

    override fun setToolbarIcon(drawable: MulticolorDrawable) {
        toolbarIcon!!.visibility = View.VISIBLE
        toolbarIcon!!.imageDrawable = drawable
        showToolbarIfNotShown()
    }

    override fun setToolbarIconInCircle(drawable: SingleColorDrawable) {
        toolbarIconInCircle!!.visibility = View.VISIBLE
        toolbarIconInCircle!!.imageDrawable = drawable
        showToolbarIfNotShown()
    }

    /**
     * The image is loaded through Glide into the view's target, with the request passed through
     * the injected wrapper.
     */
    override fun setToolbarIconInCircle(url: String) {
        toolbarIconInCircle!!.visibility = View.VISIBLE
        val requestBuilder = Glide.with(activity!!).load(url)
        glideWrapper.into(requestBuilder, toolbarIconInCircle!!.glideTarget)
        showToolbarIfNotShown()
    }

    override fun afterNavigation() {
        updateMenu()
    }

    override fun showToolbarNavigationIcon() {
        actionBar?.setDisplayHomeAsUpEnabled(true)
        actionBar?.setHomeButtonEnabled(true)
        showToolbarIfNotShown()
    }

    override fun hideToolbarNavigationIcon() {
        actionBar?.setDisplayHomeAsUpEnabled(false)
        actionBar?.setHomeButtonEnabled(false)
        showToolbarIfNotShown()
    }

    /**
     * The overlay tints only the status bar; toolbar and navigation bar keep their colors.
     */
    override fun addStatusBarColorOverlay(
        @ColorInt colorInt: Int,
        resetAfterNavigation: Boolean
    ) {
        // The stored overlay is kept only when it equals the new color; otherwise it is cleared so
        // updateSurfaceColor below animates the status bar. With resetAfterNavigation set to false
        // the color is stored afterwards, so later surface updates skip the status bar until
        // removeStatusBarColorOverlay is called.
        if (this.overlayColor == null || this.overlayColor != colorInt) this.overlayColor = null
        updateSurfaceColor(colorInt, updateToolbar = false, updateNavigationBar = false)
        if (!resetAfterNavigation) this.overlayColor = colorInt
    }

    override fun addStatusBarColorOverlayUsingAttr(
        @AttrRes colorAttr: Int,
        resetAfterNavigation: Boolean
    ) {
        // Checked before the attribute lookup, which dereferences appContainer.
        if (shouldShortCircuit()) return
        val overlayColor = getThemedColorFromAttr(colorAttr)
        if (this.overlayColor == null || this.overlayColor != overlayColor) this.overlayColor = null
        updateSurfaceColor(overlayColor, updateToolbar = false, updateNavigationBar = false)
        if (!resetAfterNavigation) this.overlayColor = overlayColor
    }

    /**
     * Clearing the overlay first lets the full surface update below animate the status bar back to
     * the config color, or to the theme surface when there is no config.
     */
    override fun removeStatusBarColorOverlay() {
        overlayColor = null
        if (shouldShortCircuit()) return
        updateSurfaceColor(ContextCompat.getColor(activity!!, currentToolbarConfig?.colorRes ?: getDefaultSurfaceColorRes()))
    }

    /**
     * Animates the app bar's elevation to zero through the blend animation builder.
     */
    override fun zeroActionBarElevation() {
        if (shouldShortCircuit()) return
        blend {
            target(appBar!!).animations {
                elevation(0f)
            }
        }.start()
        showToolbarIfNotShown()
    }

    /**
     * Animates back to the shared action bar elevation dimension.
     */
    override fun resetActionBarElevation() {
        if (shouldShortCircuit()) return
        blend {
            target(appBar!!).animations {
                elevation(appBar!!.context.resources.getDimension(CoreR.dimen.actionBarDefaultElevation))
            }
        }.start()
    }

    /**
     * Every item is hidden first, and the config's menuUpdate callback then re-shows the items its
     * screen uses; with no config the whole menu stays hidden.
     */
    override fun updateMenu() {
        menu?.let {
            for (i in 0 until it.size()) {
                val menuItem = it.getItem(i)
                menuItem.isVisible = false
            }
            currentToolbarConfig?.menuUpdate?.invoke(it)
        }
    }

    /**
     * Only the activity passed to init can release the references; a call from any other activity
     * is only logged.
     */
    override fun destroy(appCompatActivity: AppCompatActivity) {
        if (appCompatActivity == activity) {
            currentToolbarConfig = null
            theme = TortarixTheme.SUNRISE_SPACE_WHITE_BLURPLE_WHITE
            appBar = null
            toolbar = null
            toolbarIcon = null
            toolbarIconInCircle = null
            actionBar = null
            menu = null
            activity = null
            appContainer = null
            screenContainer = null
            collapsingBanner = null
        } else {
            Timber.e("destroy called with different activity than init")
        }
    }

    /**
     * Places the banner inside the collapsing layout. Scroll with snap lets the app bar scroll the
     * banner away and settle fully open or closed, and parallax mode with a multiplier of 1 moves
     * the banner at the scroll speed.
     */
    @SuppressLint("RestrictedApi")
    override fun showBanner(view: View, @ColorInt surfaceColor: Int) {
        (collapsingBanner!!.layoutParams as AppBarLayout.LayoutParams).scrollFlags =
            AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or AppBarLayout.LayoutParams.SCROLL_FLAG_SNAP

        val bannerLayoutParams =
            CollapsingToolbarLayout.LayoutParams(
                CollapsingToolbarLayout.LayoutParams.MATCH_PARENT,
                CollapsingToolbarLayout.LayoutParams.WRAP_CONTENT
            )

        bannerLayoutParams.collapseMode = CollapsingToolbarLayout.LayoutParams.COLLAPSE_MODE_PARALLAX
        bannerLayoutParams.parallaxMultiplier = 1f
        view.layoutParams = bannerLayoutParams

        // Any earlier banner is replaced, so at most one view is shown.
        collapsingBanner!!.apply {
            removeAllViews()
            addView(view)
        }
        // Container and status bar take the banner's color; the toolbar and navigation bar do not.
        appContainer!!.setBackgroundColor(surfaceColor)
        updateSurfaceColor(surfaceColor, updateToolbar = false, updateNavigationBar = false)
        collapsingBanner!!.visibility = View.VISIBLE
        // Elevation is zeroed so no shadow separates the banner from the screen below, which
        // setRoundedCorners raises and rounds instead.
        appBar?.elevation = 0f

        setRoundedCorners()
    }

    /**
     * beforeDismissBanner restores the colors while the banner is still shown, and this call
     * removes its views afterward.
     */
    override fun afterDismissBanner() {
        hideBanner()
    }

    override fun beforeDismissBanner() {
        resetAppContainer()
    }

    /**
     * Lifts the screen container by the action bar elevation and gives it the rounded-corner
     * background, so it sits over the banner.
     */
    private fun setRoundedCorners() {
        screenContainer?.let { container ->
            container.elevation =
                container.context.resources.getDimension(CoreR.dimen.actionBarDefaultElevation)
        }

        screenContainer?.let {
            it.background = AppCompatResources.getDrawable(
                appContainer!!.context,
                R.drawable.toolbar_helper_rounded_corner_screen_background
            )
        }
    }

    /**
     * Flattens the container and replaces the rounded background with the theme's plain surface
     * color.
     */
    private fun resetRoundedCorners() {
        screenContainer?.let { container ->
            container.elevation = 0f
        }
        screenContainer?.let { it.setBackgroundColor(getThemedColorFromAttr(ColorSystemR.attr.colorToolkitSurface)) }
    }

    /**
     * A scroll flag of 0 pins the collapsing layout, so the app bar no longer scrolls once the
     * banner is gone.
     */
    private fun hideBanner() {
        if (shouldShortCircuit()) return
        collapsingBanner!!.apply {
            removeAllViews()
            (layoutParams as AppBarLayout.LayoutParams).scrollFlags = 0
        }
        collapsingBanner!!.visibility = View.GONE
        resetAppContainer()
    }

    /**
     * The navigation icon is enabled before the indicator is swapped, so a custom icon is never
     * set while hidden.
     */
    override fun setToolbarNavigationIcon(@DrawableRes drawableRes: Int) {
        if (shouldShortCircuit()) return
        showToolbarNavigationIcon()
        actionBar?.setHomeAsUpIndicator(drawableRes)
        showToolbarIfNotShown()
    }

    /**
     * Runs from init and each time a screen is left. The config is cleared before hideBanner so
     * resetAppContainer falls back to the theme surface color.
     */
    override fun resetToolbar() {
        currentToolbarConfig = null
        actionBar?.title = null
        actionBar?.setDisplayHomeAsUpEnabled(true)
        actionBar?.setHomeButtonEnabled(true)
        actionBar?.setHomeAsUpIndicator(ColorSystemR.drawable.arrow_left_singlecolor)
        theme = TortarixTheme.SUNRISE_SPACE_WHITE_BLURPLE_WHITE

        toolbarIcon?.visibility = View.GONE
        toolbarIconInCircle?.visibility = View.GONE

        hideBanner()

        // Click listeners are dropped so the next screen's items don't trigger the previous
        // screen's handlers.
        menu?.let {
            val size = it.size()
            for (i in 0 until size) {
                it.getItem(i).setOnMenuItemClickListener(null)
            }
        }
        // Ends with a hidden toolbar in the default surface color.
        setToolbarConfig(ToolbarConfig(shown = false))
    }

    override fun setToolbarConfig(
        toolbarConfig: ToolbarConfig
    ) {
        setToolbarConfig(toolbarConfig, false)
    }

    /**
     * The theme is applied first because the default surface color below is resolved against it.
     */
    override fun setToolbarConfig(
        toolbarConfig: ToolbarConfig,
        forceUpdate: Boolean
    ) {
        if (shouldShortCircuit()) return
        theme = toolbarConfig.theme
        val surfaceColor = when (toolbarConfig.colorRes) {
            // 0 means no color was chosen: the theme surface color is used, and its resource is
            // stored in the config copy.
            0 -> {
                currentToolbarConfig = toolbarConfig.copy(colorRes = getDefaultSurfaceColorRes())
                getDefaultSurfaceColor()
            }
            else -> {
                currentToolbarConfig = toolbarConfig
                ContextCompat.getColor(activity!!, toolbarConfig.colorRes)
            }
        }
        // A shown toolbar gets its background and item tint animated and fades in. A hidden one
        // fades out and updates only the status and navigation bars.
        if (toolbarConfig.shown) {
            updateSurfaceColor(surfaceColor = surfaceColor)
            showActionBar()
        } else {
            hideActionBar()
            updateSurfaceColor(surfaceColor = surfaceColor, updateToolbar = false)
        }

        // Menu visibility changes only when forceUpdate is set; showToolbarIfNotShown passes false
        // so items stay as they are.
        if (forceUpdate) updateMenu()
    }

    private fun getDefaultSurfaceColor(): Int {
        return getThemedColorFromAttr(ColorSystemR.attr.colorToolkitSurface)
    }

    /**
     * Uses the stored config color while the views are available and the theme surface color
     * otherwise.
     */
    private fun getCurrentSurfaceColor(): Int {
        return currentToolbarConfig
            ?.takeIf { !shouldShortCircuit() }
            ?.let { appContainer!!.context.getColor(it.colorRes) }
            ?: getDefaultSurfaceColor()
    }

    /**
     * Puts the status bar back on the config color, or the theme surface without a config, and
     * makes the container background the theme surface color.
     */
    private fun resetAppContainer() {
        if (shouldShortCircuit()) return
        updateSurfaceColor(
            ContextCompat.getColor(activity!!, currentToolbarConfig?.colorRes ?: getDefaultSurfaceColorRes()),
            updateToolbar = false,
            updateNavigationBar = false
        )
        appContainer!!.setBackgroundColor(getDefaultSurfaceColor())

        resetRoundedCorners()
    }

    private fun getDefaultContentColor(): Int {
        return themer.getColor(ColorSystemR.attr.colorToolkitContentPrimary, appContainer!!)
    }

    /**
     * White is returned when the views are gone, since the theme lookup needs appContainer.
     */
    @ColorRes
    private fun getDefaultSurfaceColorRes(): Int {
        return if (shouldShortCircuit()) {
            CoreR.color.white
        } else {
            getThemedColorResForAttr(ColorSystemR.attr.colorToolkitSurface)
        }
    }

    // Dark when the color, laid over the default surface, contrasts enough with white.
    private fun shouldAppearanceBeDark(@ColorInt surfaceColor: Int): Boolean {
        // calculateContrast needs an opaque background, which blendColors ensures. Pure white
        // scores 1.0 and gets light bars with black content; black scores 21 and gets white
        // content.
        return ColorUtils.calculateContrast(
            Color.WHITE,
            blendColors(getDefaultSurfaceColor(), surfaceColor)
        ) >= 1.5
    }

    /**
     * Alpha-composites fgColor over bgColor and returns an opaque color; bgColor's alpha is
     * ignored.
     */
    fun blendColors(@ColorInt bgColor: Int, @ColorInt fgColor: Int): Int {
        val ratio = Color.alpha(fgColor).toFloat() / 255
        val newR = Color.red(fgColor)
        val newG = Color.green(fgColor)
        val newB = Color.blue(fgColor)
        val oldR = Color.red(bgColor)
        val oldG = Color.green(bgColor)
        val oldB = Color.blue(bgColor)

        // Example: 0x80FF0000 over white gives ratio 128/255 ≈ 0.502, so red = 255, green = blue =
        // 0 × 0.502 + 255 × 0.498 = 127, and the result is rgb(255, 127, 127).
        val red = newR * ratio + oldR * (1 - ratio)
        val green = newG * ratio + oldG * (1 - ratio)
        val blue = newB * ratio + oldB * (1 - ratio)
        // Channels are truncated, not rounded.
        return Color.rgb(red.toInt(), green.toInt(), blue.toInt())
    }
    /**
     * Builds one ValueAnimator for the status bar, the toolbar background and, where possible, the
     * navigation bar, so they change in step.
     */
    private fun updateSurfaceColor(
        @ColorInt surfaceColor: Int,
        updateToolbar: Boolean = true,
        updateNavigationBar: Boolean = true
    ) {
        if (shouldShortCircuit()) return
        val window = activity!!.window
        val shouldBeDark = shouldAppearanceBeDark(surfaceColor)
        val windowInsetsController = WindowCompat.getInsetsController(window, window.decorView)
        // With an overlay pinned, the start color is the config's surface color, since the status
        // bar holds the overlay.
        val startColor = if (overlayColor == null) window.statusBarColor else getCurrentSurfaceColor()
        val endColor = surfaceColor
        val navigationBarColor = window.navigationBarColor
        val colorAnimation = ValueAnimator.ofObject(ArgbEvaluator(), startColor, endColor)
        // The 300 ms base duration is passed through Animations.getTransformedDuration for this
        // activity.
        colorAnimation.duration = Animations.getTransformedDuration(
            300, activity!!
        )

        // Light or dark status bar icons switch once, when the animation starts, not at each
        // frame.
        if (overlayColor == null) {
            colorAnimation.addAnimation(
                onUpdate = { window.statusBarColor = it.animatedValue as Int },
                onStart = { windowInsetsController.isAppearanceLightStatusBars = !shouldBeDark },
            )
        }

        // Toolbar content is tinted right away; only the background is animated.
        if (updateToolbar) {
            setToolbarElementsColor(shouldBeDark)
            colorAnimation.addAnimation(onUpdate = { toolbar?.setBackgroundColor(it.animatedValue as Int) })
        }

        // The navigation bar only follows the animation when it matched the status bar start color.
        if (updateNavigationBar && (navigationBarColor == startColor)) {
            colorAnimation.addAnimation(
                onUpdate = { window.navigationBarColor = it.animatedValue as Int },
                onStart = { windowInsetsController.isAppearanceLightNavigationBars = !shouldBeDark },
            )
        } else if (updateNavigationBar) {
            // A navigation bar whose color differed from the start color gets its own animation
            // from its current color.
            updateNavBarColor(window, !shouldBeDark, endColor)
        }
        colorAnimation.start()
    }

    /**
     * Animates only the navigation bar, starting from its current color, for when it can't share
     * the surface animation.
     */
    private fun updateNavBarColor(window: Window, isAppearanceLightNavigationBars: Boolean, @ColorInt endColor: Int) {
        val startColor = window.navigationBarColor
        val windowInsetsController = WindowCompat.getInsetsController(window, window.decorView)
        val colorAnimation = ValueAnimator.ofObject(ArgbEvaluator(), startColor, endColor)
        colorAnimation.duration = Animations.getTransformedDuration(
            300, activity!!
        )

        colorAnimation.addAnimation(
            onUpdate = { window.navigationBarColor = it.animatedValue as Int },
            onStart = { windowInsetsController.isAppearanceLightNavigationBars = isAppearanceLightNavigationBars },
        )

        colorAnimation.start()
    }

    /**
     * Hooks the optional start and end actions and the update listener onto the animator.
     */
    private fun ValueAnimator.addAnimation(
        onUpdate: ValueAnimator.AnimatorUpdateListener,
        onStart: ((Animator) -> Unit)? = null,
        onEnd: ((Animator) -> Unit)? = null
    ) {
        onStart?.let {
            doOnStart(
                action = it
            )
        }
        addUpdateListener(onUpdate)
        onEnd?.let {
            doOnEnd(
                action = it
            )
        }
    }

    /**
     * Tints the navigation and overflow icons, the toolbar's own menu item icons and the title.
     * Inside apply, menu refers to the Toolbar's menu.
     */
    fun setToolbarElementsColor(@ColorInt color: Int) {
        toolbar!!.apply {
            (setOf(navigationIcon, overflowIcon))
                .filterNotNull()
                .forEach { drawable -> drawable.setTint(color) }

            for (i in 0 until menu.size()) {
                val item = menu.getItem(i)
                item.icon?.setTint(color)
            }
            setTitleTextColor(color)
        }
    }

    /**
     * true selects white content and false black.
     */
    fun setToolbarElementsColor(isAppearanceDarkStatusBar: Boolean) {
        setToolbarElementsColor(if (isAppearanceDarkStatusBar) Color.WHITE else Color.BLACK)
    }

    /**
     * Uses the surface color as given, without blending over the default surface, so it must be
     * opaque for calculateContrast.
     */
    private fun setToolbarElementsColorFromSurfaceColor(@ColorInt surfaceColor: Int) {
        val isAppearanceDarkStatusBar = ColorUtils.calculateContrast(Color.WHITE, surfaceColor) >= 1.5
        val iconColor = if (isAppearanceDarkStatusBar) Color.WHITE else Color.BLACK
        toolbar!!.apply {
            (setOf(navigationIcon, overflowIcon))
                .filterNotNull()
                .forEach { drawable -> drawable.setTint(iconColor) }

            for (i in 0 until menu.size()) {
                val item = menu.getItem(i)
                item.icon?.setTint(iconColor)
            }
            setTitleTextColor(iconColor)
        }
    }

    /**
     * Fades the toolbar in with a blend alpha animation; the toolbar stays in the layout either
     * way.
     */
    private fun showActionBar() {
        blend {
            target(toolbar!!).animations {
                alpha(1f)
            }
        }.start()
    }

    private fun hideActionBar() {
        if (shouldShortCircuit()) return
        blend {
            target(toolbar!!).animations {
                alpha(0f)
            }
        }.start()
    }

    /**
     * Leaving any screen returns the toolbar to its hidden default state; the next screen
     * configures it again.
     */
    override fun onNavigatedFrom(navigable: NavigableCompat) {
        resetToolbar()
    }

    /**
     * Applies a ToolbarConfig with only shown = true, so its other fields take that class's
     * defaults.
     */
    private fun showToolbarIfNotShown() {
        if (currentToolbarConfig == null || !currentToolbarConfig!!.shown) {
            setToolbarConfig(ToolbarConfig(shown = true), forceUpdate = false)
        }
    }

    // True once the views handed to init are no longer available.
    private fun shouldShortCircuit(): Boolean {
        // After destroy all these fields are null, so this is true.
        return (appBar == null && activity == null) || appContainer == null
    }
}

private const val COLOR_CONTRAST_THRESHOLD = 1.5f
