/*
 * Shows at most one of two stacked strips, network error or demo mode, chosen from a set of active
 * banner options, and tints the status bar to match. Each add or remove call recomputes the view
 * through updateView, which animates the strips and then records the expanded or collapsed state.
 * The click listeners read that state, so taps do nothing while collapsed. triggerDemoModeError
 * flashes the demo strip red with an error text, then restores aqua and the normal text after a
 * delay.
 */
package com.tortarix.ui.banner

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.tortarix.Mockable
import com.tortarix.UiToolkitComponentProvider
import com.tortarix.animation.blend.JavaBlend
import com.tortarix.banner.BannerOptions
import com.tortarix.banner.GlobalBannerDisplayer
import com.tortarix.basis.ui.image.ToolkitSingleColorImageView
import com.tortarix.basis.ui.text.ToolkitTextView
import com.tortarix.blend.dsl.backgroundColor
import com.tortarix.blend.dsl.collapse
import com.tortarix.blend.dsl.expand
import com.tortarix.fakeinject.fakeInject
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.ui.toolkit.R
import com.tortarix.views.bindView
import java.util.concurrent.TimeUnit
import javax.inject.Inject

@Mockable
open class GlobalBannerView constructor(context: Context, attributeSet: AttributeSet? = null) :
  LinearLayout(context, attributeSet), GlobalBannerDisplayer {

  @Inject lateinit var blend: JavaBlend

  @Inject lateinit var toolbarHelper: ToolbarHelper

  // How long the demo mode error message stays visible, in milliseconds
  private val ERROR_MESSAGING_LENGTH = 3500L
  var networkErrorGlobalBanner: LinearLayout by bindView(R.id.networkErrorGlobalBanner)
  var demoModeOnBanner: LinearLayout by bindView(R.id.demoModeOnBanner)
  var demoModeText: ToolkitTextView by bindView(R.id.demoModeText)
  var demoModeSettings: ToolkitSingleColorImageView by bindView(R.id.demoModeSettings)

  /**
   * Blocks overlapping flashes: while true, further triggerDemoModeError calls do nothing; it is
   * reset by the last step of the flash.
   */
  var demoModeErrorDisplaying: Boolean = false
  /**
   * Being a set, adding an option twice leaves it unchanged, yet updateView still reruns the
   * animation.
   */
  private var bannerOptionsState: Set<BannerOptions> = emptySet()
  /**
   * Written only in each animation's then step, so during an animation it still holds the previous
   * value.
   */
  var globalBannerViewState = GlobalBannerViewState.COLLAPSED

  enum class GlobalBannerViewState {
    COLLAPSED,
    EXPANDED
  }

  init {
    inflate(context, R.layout.ui_toolkit_global_banner_view, this)
    // When the provider gives no injector, fakeInject() runs instead.
    UiToolkitComponentProvider.injector()?.inject(this) ?: fakeInject()
    orientation = VERTICAL
  }

  /**
   * Both handlers check the state at tap time rather than at binding, so a strip that later
   * expands becomes tappable.
   */
  override fun bindClickListeners(demoBannerTapped: () -> Unit, demoBannerSettingsTapped: () -> Unit) {
    demoModeSettings.setOnClickListener {
      when (globalBannerViewState) {
        GlobalBannerViewState.EXPANDED -> demoBannerSettingsTapped.invoke()
        else -> {
        }
      }
    }
    demoModeText.setOnClickListener {
      when (globalBannerViewState) {
        GlobalBannerViewState.EXPANDED -> demoBannerTapped.invoke()
        else -> {
        }
      }
    }
  }

  override fun addBannerState(bannerOptions: BannerOptions) {
    bannerOptionsState += bannerOptions
    updateView()
  }

  override fun removeBannerState(bannerOptions: BannerOptions) {
    bannerOptionsState -= bannerOptions
    updateView()
  }

  override fun triggerDemoModeError() {
    if (!demoModeErrorDisplaying) {
      demoModeErrorDisplaying = true
      // The first step swaps in the error text as it starts and fades the strip to red.
      blend {
        doOnStart {
          demoModeText.text = this@GlobalBannerView.context.getText(R.string.ui_toolkit_demo_mode_error_message)
        }
        target(demoModeOnBanner).animations {
          backgroundColor(com.tortarix.core.R.color.polaris_red)
        }
      }.then {
        // The second step waits 3500 ms, then fades back to aqua and restores the normal text.
        startDelay(ERROR_MESSAGING_LENGTH, TimeUnit.MILLISECONDS)
        target(demoModeOnBanner).animations {
          backgroundColor(com.tortarix.core.R.color.polaris_aqua)
        }
        doOnStart {
          demoModeText.text = this@GlobalBannerView.context.getText(R.string.ui_toolkit_shake_is_on)
        }
        doOnFinishedUnlessLastAnimationInterrupted {
          demoModeErrorDisplaying = false
        }
      }.start()
    }
  }

  private fun updateView() {
    // Network error outranks demo mode: with both options set this branch runs and collapses the
    // demo strip. Removing NETWORK_ERROR reruns updateView and reaches the demo branch.
    if (bannerOptionsState.contains(BannerOptions.NETWORK_ERROR)) {
      blend {
        target(networkErrorGlobalBanner).animations {
          expand()
        }
        target(demoModeOnBanner).animations {
          collapse()
        }
      }.then {
        // Status bar overlay is applied only after the strips finish animating.
        toolbarHelper.addStatusBarColorOverlayUsingAttr(
          com.tortarix.colorsystem.R.attr.colorToolkitSurfaceInteractiveDestructive,
          false
        )
        globalBannerViewState = GlobalBannerViewState.EXPANDED
      }.start()
    } else if (bannerOptionsState.contains(BannerOptions.DEMO_MODE)) {
      blend {
        target(networkErrorGlobalBanner).animations {
          collapse()
        }
        target(demoModeOnBanner).animations {
          expand()
        }
      }.then {
        toolbarHelper.addStatusBarColorOverlay(
          demoModeOnBanner.context.getColor(com.tortarix.core.R.color.polaris_aqua),
          false
        )
        globalBannerViewState = GlobalBannerViewState.EXPANDED
      }.start()
    } else {
      // With neither option active, both strips collapse together and the overlay is removed.
      blend {
        target(networkErrorGlobalBanner, demoModeOnBanner).animations {
          collapse()
        }
      }.then {
        toolbarHelper.removeStatusBarColorOverlay()
        globalBannerViewState = GlobalBannerViewState.COLLAPSED
      }.start()
    }
  }
}
