/*
 * Shows a card-styled merchandising banner built from a banner config. Construction injects
 * dependencies, sets the surface background and medium padding, then inflates the banner layout.
 * `setUp` must be called afterwards to fill it. It optionally loads a size-capped logo, renders
 * the copy items through a visitor themed by the config, and shows a dismiss button when allowed.
 * It also makes the whole banner open the first button's link. `hide` collapses the view with an
 * animation, then marks it `GONE` and notifies the caller.
 */
package com.tortarix.ui.merchandisingframework

import android.animation.Animator
import android.content.Context
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.tortarix.CommonComponentProvider
import com.tortarix.blend.Blend
import com.tortarix.blend.dsl.collapse
import com.tortarix.common.databinding.CommonMerchandiseBannerBinding
import com.tortarix.core.R
import com.tortarix.fakeinject.fakeInject
import com.tortarix.laboratory.Laboratory
import com.tortarix.model.AbstractMerchandiseConfig
import com.tortarix.model.MerchandiseCopyItem
import com.tortarix.picture.RequestBuilderWrapper
import com.tortarix.repository.MerchandisingRepository
import com.tortarix.text.MarkupText
import com.tortarix.theme.getSurfaceColor
import com.tortarix.views.setPaddingRes
import javax.inject.Inject

class MerchandiseBannerView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = R.attr.toolkitCardStyle,
  defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes), MerchandiseConfigView {

  @Inject
  lateinit var blend: Blend

  @Inject
  lateinit var glideWrapper: RequestBuilderWrapper

  @Inject
  lateinit var laboratory: Laboratory

  @Inject
  lateinit var markupText: MarkupText

  @Inject
  lateinit var merchandisingRepository: MerchandisingRepository

  /**
   * Initializers run in declaration order, so injection happens before the background, padding and
   * layout inflation below. If the injector provider yields null, `fakeInject()` is used instead.
   */
  init {
    (CommonComponentProvider.injector()?.inject(this) ?: fakeInject())
    setBackgroundColor(context.getSurfaceColor())
    setPaddingRes(R.dimen.mediumPadding)
  }

  /**
   * Declared after `init`, so inflation runs once the view is injected and styled. The layout is
   * inflated with this view as its parent.
   */
  val binding = CommonMerchandiseBannerBinding.inflate(LayoutInflater.from(context), this)

  fun setUp(
    config: AbstractMerchandiseConfig.MerchandiseBannerConfig,
    listeners: MerchandiseViewListeners
  ) {
    // The logo is only loaded when the config has an image; nothing here hides `bannerImage` when
    // it doesn't.
    config.image?.let { setUpImage(imageUrl = it.source) }
    // The wrapper applies the config's theme style to every view the visitor creates. Passing
    // `false` to `addItems` spaces items with `xxSmallPadding` instead of `mediumPadding`.
    MerchandisingCopyItemRendererVisitor(
      context = ContextThemeWrapper(context, config.theme.toTortarixTheme().styleRes),
      listeners = listeners,
      markupText = markupText
    ).let { rendererVisitor ->
      binding.container.addItems(config.copyItems, rendererVisitor, false)
    }
    // The dismiss button is only ever switched to visible here; a non-dismissable config leaves it
    // as the layout defines it.
    if (config.isDismissable) {
      binding.dismiss.visibility = View.VISIBLE
      binding.dismiss.setOnClickListener { listeners.onDismiss() }
    }
    // A tap anywhere on the banner goes to the first button item's url and text. With no button
    // item, no click listener is set.
    setUpOnClickListener(config.copyItems, listeners)
  }

  fun hide(onDismissListener: () -> Unit) {
    // The Blend DSL builds a collapse animation on this view, and `prepare()` yields the
    // `Animator` that the listener is attached to.
    blend {
      target(this@MerchandiseBannerView)
      animations {
        collapse()
      }
    }.prepare().apply {
      addListener(object : Animator.AnimatorListener {
        override fun onAnimationEnd(animator: Animator) {
          // `GONE` is applied only once the collapse finishes, so the view stops taking layout
          // space after animating, and the callback runs after that.
          this@MerchandiseBannerView.visibility = View.GONE
          onDismissListener()
        }

        override fun onAnimationStart(animator: Animator) {}
        override fun onAnimationCancel(animator: Animator) {}
        override fun onAnimationRepeat(animator: Animator) {}
      })
    }.start()
  }

  private fun setUpOnClickListener(copyItems: List<MerchandiseCopyItem>, listeners: MerchandiseViewListeners) {
    val button = copyItems.findFirstButton()

    button?.let {
      setOnClickListener { listeners.onCtaLinkClick(button.url, button.text) }
    }
  }

  /**
   * The same max width and height cap both the `ImageView` bounds and Glide's `override`. This way
   * the image is decoded at no more than the displayed size.
   */
  fun setUpImage(imageUrl: String) {
    val logoMaxHeight = context.resources.getDimensionPixelSize(com.tortarix.common.R.dimen.common_merchandise_banner_logo_max_height)
    val logoMaxWidth = context.resources.getDimensionPixelSize(com.tortarix.common.R.dimen.common_merchandise_banner_logo_max_width)
    binding.bannerImage.maxHeight = logoMaxHeight
    binding.bannerImage.maxWidth = logoMaxWidth

    val glideRequestBuilder = Glide.with(context)
      .load(imageUrl)
      .override(logoMaxWidth, logoMaxHeight)
      .transition(DrawableTransitionOptions.withCrossFade())

    // The load is started through the wrapper's downsampling call rather than by Glide's `into`
    // directly.
    glideWrapper.intoWithDownsample(glideRequestBuilder, binding.bannerImage.glideTarget)
  }
}
