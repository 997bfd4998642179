/*
 * A full-screen takeover view: an optional image, themed copy items and a dismiss button on a
 * surface-coloured background. The constructor injects dependencies, then sets orientation and
 * background before inflating the layout. setup chooses which of two image views shows the image
 * from the image's alignment and loads it through glideWrapper with downsampling. It then wires
 * dismiss to the listeners and renders the copy items with a visitor themed by the config.
 */
package com.tortarix.ui.merchandisingframework

import android.content.Context
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.target.DrawableImageViewTarget
import com.tortarix.CommonComponentProvider
import com.tortarix.colorsystem.R
import com.tortarix.common.databinding.CommonMerchandiseTakeoverBinding
import com.tortarix.fakeinject.fakeInject
import com.tortarix.laboratory.Laboratory
import com.tortarix.model.AbstractMerchandiseConfig
import com.tortarix.model.MerchandiseTakeoverImageAlignment
import com.tortarix.picture.RequestBuilderWrapper
import com.tortarix.text.MarkupText
import com.tortarix.theme.getColorRes
import com.tortarix.views.setMargin
import com.tortarix.views.setTopMargin
import javax.inject.Inject

class MerchandiseTakeoverView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes), MerchandiseConfigView {

    @Inject lateinit var glideWrapper: RequestBuilderWrapper

    @Inject lateinit var markupText: MarkupText

    @Inject lateinit var laboratory: Laboratory

    val binding: CommonMerchandiseTakeoverBinding

    init {
        // Fall back to fake injection when no component is available
        CommonComponentProvider.injector()?.inject(this) ?: fakeInject()
        orientation = VERTICAL
        // The theme attribute is resolved to a colour resource id, which is then used as the
        // background resource.
        setBackgroundResource(context.getColorRes(R.attr.colorToolkitSurface))
        binding = CommonMerchandiseTakeoverBinding.inflate(LayoutInflater.from(context), this)
    }

    fun setup(config: AbstractMerchandiseConfig.MerchandiseTakeoverConfig, listeners: MerchandiseViewListeners) {
        // With no image, both image views are hidden and the copy container gets a top margin
        // further down instead.
        if (config.image == null) {
            binding.leftJustifiedPosterImage.visibility = GONE
            binding.takeoverImage.visibility = GONE
        }
        config.image?.let { image ->
            val glideBuilder =
                Glide
                    .with(context)
                    .load(image.source)
                    .transition(DrawableTransitionOptions.withCrossFade())
            // The when covers the three alignments. FULL_WIDTH and BLOCK_LEFT_ALIGNED each show
            // one image view and hide the other. ENUM_DEFAULT_VALUE yields null, so no image is
            // loaded and neither view's visibility is changed here.
            val drawableImageViewTarget: DrawableImageViewTarget? = when (image.alignment) {
                MerchandiseTakeoverImageAlignment.ENUM_DEFAULT_VALUE -> null
                MerchandiseTakeoverImageAlignment.FULL_WIDTH -> {
                    binding.takeoverImage.visibility = VISIBLE
                    binding.leftJustifiedPosterImage.visibility = GONE
                    DrawableImageViewTarget(binding.takeoverImage)
                }
                MerchandiseTakeoverImageAlignment.BLOCK_LEFT_ALIGNED -> {
                    binding.takeoverImage.visibility = GONE
                    binding.leftJustifiedPosterImage.visibility = VISIBLE
                    DrawableImageViewTarget(binding.leftJustifiedPosterImage)
                }
            }
            // The request is sent only when an alignment picked a target, and it is loaded with
            // downsampling into that view.
            drawableImageViewTarget?.let { glideWrapper.intoWithDownsample(glideBuilder, it) }
        }
        // Without an image, the copy items get a small top margin.
        if (config.image == null) {
            binding.container.setTopMargin(com.tortarix.core.R.dimen.xSmallPadding)
        }
        // Unlike the sticker card, the dismiss button is wired on every call, with no
        // isDismissable check; the lambda becomes a View.OnClickListener.
        setDismissButton { listeners.onDismiss() }
        // As in the sticker card, the visitor's context wraps the config's theme so the rendered
        // items follow it.
        binding.container.addItems(
            config.copyItems,
            MerchandisingCopyItemRendererVisitor(
                ContextThemeWrapper(context, config.theme.toTortarixTheme().styleRes),
                listeners,
                markupText
            ),
            true
        )
    }

    /**
     * Sets the click listener on the dismiss button and gives its container the xSmallPadding
     * dimension for both margin arguments.
     */
    private fun setDismissButton(onDismiss: View.OnClickListener) {
        binding.dismissButton.setOnClickListener(onDismiss)
        binding.dismissButtonContainer.setMargin(
            com.tortarix.core.R.dimen.xSmallPadding,
            com.tortarix.core.R.dimen.xSmallPadding
        )
    }
}
