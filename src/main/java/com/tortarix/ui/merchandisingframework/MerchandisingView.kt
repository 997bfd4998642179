/*
 * Renders one merchandise template inside a full-width frame by sending its config through a
 * visitor that picks the matching renderer. Banner, sticker, sticker story and poster configs
 * become child views of this frame, while a takeover config becomes a bottom sheet passed to
 * showDialog. After each rendered case, show makes the frame visible and has the screen log the
 * template as shown. Injection in init must finish before setUpConfig or hide use errorReporter or
 * blend.
 */
package com.tortarix.ui.merchandisingframework

import android.animation.Animator
import android.content.Context
import android.view.ContextThemeWrapper
import android.view.View
import android.widget.FrameLayout
import com.tortarix.CommonComponentProvider
import com.tortarix.Mockable
import com.tortarix.blend.Blend
import com.tortarix.blend.dsl.collapse
import com.tortarix.blend.dsl.fadeOut
import com.tortarix.colorsystem.R
import com.tortarix.error.ErrorReporter
import com.tortarix.fakeinject.fakeInject
import com.tortarix.magellan.DialogCreator
import com.tortarix.model.AbstractMerchandiseConfig
import com.tortarix.model.AbstractMerchandiseConfig.AbstractMerchandiseConfigVisitor
import com.tortarix.model.AbstractMerchandiseConfig.MerchandiseBannerConfig
import com.tortarix.model.AbstractMerchandiseConfig.MerchandisePosterConfig
import com.tortarix.model.AbstractMerchandiseConfig.MerchandiseStickerConfig
import com.tortarix.model.AbstractMerchandiseConfig.MerchandiseStickerStoryConfig
import com.tortarix.model.AbstractMerchandiseConfig.MerchandiseTakeoverConfig
import com.tortarix.model.MerchandiseTemplate
import com.tortarix.theme.getColorRes
import com.tortarix.views.BottomSheet
import javax.inject.Inject

@Mockable
open class MerchandisingView(
  context: Context,
  val screen: AbstractMerchandisingSection,
  val showDialog: (DialogCreator) -> Unit
) : FrameLayout(context) {

  @Inject
  lateinit var blend: Blend

  @Inject
  lateinit var errorReporter: ErrorReporter

  init {
    // Falls back to fake injection when no component is available
    CommonComponentProvider.injector()?.inject(this) ?: fakeInject()
    layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
  }

  /**
   * Clears earlier children first so only one template's view remains. Any exception from listener
   * lookup, visiting or child setup is reported as a soft error and swallowed, which leaves the
   * frame empty with its previous visibility.
   */
  fun setUpConfig(template: MerchandiseTemplate) {
    try {
      removeAllViews()
      val merchandiseViewListeners = screen.getMerchandiseViewListeners(template)
      val config = template.config
      config.visit(getCardConfigRenderVisitor(merchandiseViewListeners, template))
    } catch (e: Exception) {
      errorReporter.reportSoftError(e, MERCHANDISING_FRAMEWORK_TAG)
    }
  }

  private fun getCardConfigRenderVisitor(
    listeners: MerchandiseViewListeners,
    template: MerchandiseTemplate
  ) = object : AbstractMerchandiseConfigVisitor<Unit> {
    // Config types without their own override render nothing and skip show, so visibility is
    // unchanged and nothing is logged.
    override fun visitDefault(instance: AbstractMerchandiseConfig) {}
    override fun visit(config: MerchandiseBannerConfig) {
      // Wrapping the context in the config's theme style makes the card's attributes resolve
      // against that theme rather than the host's.
      val themeRes = config.theme.toTortarixTheme().styleRes
      val container = ContextThemeWrapper(context, themeRes)
      val merchandiseBannerView = MerchandiseBannerView(container).apply {
        setUp(config, listeners)
      }
      addView(merchandiseBannerView)
      show(template)
    }

    override fun visit(config: MerchandiseStickerConfig) {
      val themeRes = config.theme.toTortarixTheme().styleRes
      val container = ContextThemeWrapper(context, themeRes)
      val merchandiseStickerCard = MerchandiseStickerCard(container).apply {
        setUp(config, listeners)
      }
      addView(merchandiseStickerCard)
      show(template)
    }

    override fun visit(config: MerchandiseStickerStoryConfig) {
      // Unlike the other inline cards, the story gets the plain context with no theme wrapper,
      // plus the screen's event publisher and the template.
      val merchandiseStickerStory = MerchandiseStickerStory(context).apply {
        setUp(config, listeners, screen.eventPublisher, template)
      }
      addView(merchandiseStickerStory)
      show(template)
    }

    override fun visit(config: MerchandisePosterConfig) {
      val themeRes = config.theme.toTortarixTheme().styleRes
      val container = ContextThemeWrapper(context, themeRes)
      val merchandisePosterView = MerchandisePosterView(container).apply {
        setup(config, listeners)
      }
      addView(merchandisePosterView)
      show(template)
    }

    // No child view is added here, so after removeAllViews the frame stays empty, yet show still
    // makes it visible and logs the template.
    override fun visit(config: MerchandiseTakeoverConfig) {
      val wfTheme = config.theme.toTortarixTheme()
      val sheet = BottomSheet.with()
          .contentTheme(wfTheme)
          .hideNavigationBar()
          .backgroundRes(
              ContextThemeWrapper(context, wfTheme.styleRes)
                  .getColorRes(R.attr.colorToolkitSurface)
          )
          .onDismissListener { listeners.onDismiss() }
          .customViewBelowDescription {
            // The sheet supplies its own context, which is wrapped in the takeover theme again
            // before the view is built.
            MerchandiseTakeoverView(ContextThemeWrapper(it, wfTheme.styleRes))
                .apply {
                  setup(config, listeners)
                }
          }
          .removeTopPadding()
          .build()

      showDialog(sheet)
      show(template)
    }
  }

  /**
   * Reached only after a visit override has added a view or handed the sheet to showDialog, so one
   * successful render logs once.
   */
  private fun show(template: MerchandiseTemplate) {
    visibility = View.VISIBLE
    screen.logComponentShown(template)
  }

  /**
   * Builds a collapse plus fade animation on this frame. When it ends, afterDismiss runs first and
   * the frame is then set to GONE.
   */
  fun hide(afterDismiss: (() -> Unit)? = null) {
    blend {
      target(this@MerchandisingView)
      animations {
        collapse()
        fadeOut()
      }
    }.prepare().apply {
      addListener(object : Animator.AnimatorListener {
        override fun onAnimationEnd(animation: Animator) {
          afterDismiss?.invoke()
          this@MerchandisingView.visibility = View.GONE
        }

        override fun onAnimationRepeat(animation: Animator) {}

        override fun onAnimationCancel(animation: Animator) {}
        override fun onAnimationStart(animation: Animator) {}
      })
      start()
    }
  }

  companion object {
    /**
     * Passed with every soft error raised in setUpConfig.
     */
    private const val MERCHANDISING_FRAMEWORK_TAG = "Merchandising Framework"
  }
}
