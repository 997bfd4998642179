/*
 * Renders a merchandising poster inside a toolkit card from a poster config. Construction injects
 * dependencies and inflates the poster layout; `setup` then fills it. `setup` clears the card
 * padding and chooses one of two image views by the image alignment. The image loads with a
 * crossfade and no size override. The close button is shown or hidden and wired to the dismiss
 * listener, and the copy items are rendered through a visitor themed by the config. Items use
 * `addItems`' default spacing of `mediumPadding`.
 */
package com.tortarix.ui.merchandisingframework

import android.content.Context
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.target.DrawableImageViewTarget
import com.tortarix.CommonComponentProvider
import com.tortarix.basis.ui.containers.ToolkitCardView
import com.tortarix.common.databinding.CommonMerchandisePosterBinding
import com.tortarix.core.R
import com.tortarix.fakeinject.fakeInject
import com.tortarix.laboratory.Laboratory
import com.tortarix.model.AbstractMerchandiseConfig
import com.tortarix.model.MerchandisePosterImageAlignment
import com.tortarix.picture.RequestBuilderWrapper
import com.tortarix.text.MarkupText
import javax.inject.Inject

/**
 * A view for merchandising poster.
 */
open class MerchandisePosterView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = R.attr.toolkitCardStyle,
  defStyleRes: Int = 0
) : ToolkitCardView(context, attrs, defStyleAttr, defStyleRes), MerchandiseConfigView {

  @Inject
  open lateinit var glideWrapper: RequestBuilderWrapper

  @Inject
  open lateinit var laboratory: Laboratory

  @Inject
  open lateinit var markupText: MarkupText

  init {
    (CommonComponentProvider.injector()?.inject(this) ?: fakeInject())
  }

  open val binding = CommonMerchandisePosterBinding.inflate(LayoutInflater.from(context), this)

  open fun setup(config: AbstractMerchandiseConfig.MerchandisePosterConfig, listeners: MerchandiseViewListeners) {
    padding = Padding.NONE

    // Both image views are hidden when there is no image, so a view set up again doesn't keep a
    // previous poster image.
    if (config.image == null) {
      binding.posterImage.visibility = View.GONE
      binding.leftJustifiedPosterImage.visibility = View.GONE
    }
    config.image?.let {
      val glideRequestBuilder = Glide.with(context)
        .load(it.source)
        .transition(DrawableTransitionOptions.withCrossFade())

      // `FULL_WIDTH` loads into `posterImage` and `BLOCK_LEFT_ALIGNED` into
      // `leftJustifiedPosterImage`, each hiding the other view.
      when (it.alignment) {
        MerchandisePosterImageAlignment.FULL_WIDTH -> {
          binding.posterImage.visibility = View.VISIBLE
          binding.leftJustifiedPosterImage.visibility = View.GONE
          glideWrapper.intoWithDownsample(glideRequestBuilder, DrawableImageViewTarget(binding.posterImage))
        }
        MerchandisePosterImageAlignment.BLOCK_LEFT_ALIGNED -> {
          binding.posterImage.visibility = View.GONE
          binding.leftJustifiedPosterImage.visibility = View.VISIBLE
          glideWrapper.intoWithDownsample(glideRequestBuilder, DrawableImageViewTarget(binding.leftJustifiedPosterImage))
        }
        // Loads nothing and leaves both image visibilities as the layout or an earlier setup left
        // them.
        MerchandisePosterImageAlignment.ENUM_DEFAULT_VALUE -> {}
      }
    }

    // Visibility is set in both branches, so reusing the view with a different config updates the
    // close button correctly.
    if (config.isDismissable) {
      binding.merchandisePosterCloseButton.visibility = View.VISIBLE
      binding.merchandisePosterCloseButton.setOnClickListener {
        listeners.onDismiss()
      }
    } else {
      binding.merchandisePosterCloseButton.visibility = View.GONE
    }

    val visitor = MerchandisingCopyItemRendererVisitor(
      context = ContextThemeWrapper(context, config.theme.toTortarixTheme().styleRes),
      listeners = listeners,
      markupText = markupText
    )
    // No margin flag is passed, so the default `true` gives every item after the first a
    // `mediumPadding` top margin.
    binding.container.addItems(config.copyItems, visitor)
  }
}
