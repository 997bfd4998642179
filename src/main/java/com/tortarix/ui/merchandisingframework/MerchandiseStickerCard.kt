/*
 * A card view that shows one sticker-style merchandising config: an optional dismiss button, an
 * optional image, and a list of copy items. The constructor injects dependencies, strips the
 * card's padding and stroke, and inflates the layout into itself. setUp must then be called with a
 * config; it fills the layout and, if the copy items contain a button, makes the whole card open
 * that button's link.
 */
package com.tortarix.ui.merchandisingframework

import android.content.Context
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.tortarix.CommonComponentProvider
import com.tortarix.basis.ui.containers.ToolkitCardView
import com.tortarix.blend.Blend
import com.tortarix.common.databinding.CommonMerchandiseStickerBinding
import com.tortarix.core.R
import com.tortarix.fakeinject.fakeInject
import com.tortarix.model.AbstractMerchandiseConfig
import com.tortarix.model.MerchandiseCopyItem
import com.tortarix.picture.RequestBuilderWrapper
import com.tortarix.text.MarkupText
import javax.inject.Inject

open class MerchandiseStickerCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.toolkitCardStyle,
    defStyleRes: Int = 0
) : ToolkitCardView(context, attrs, defStyleAttr, defStyleRes), MerchandiseConfigView {

    @Inject open lateinit var glideWrapper: RequestBuilderWrapper

    @Inject open lateinit var blend: Blend

    @Inject open lateinit var markupText: MarkupText

    val binding: CommonMerchandiseStickerBinding

    /**
     * Injection runs before inflation so glideWrapper, blend and markupText are set before setUp
     * or setUpImage read them; inflating with this as parent attaches the layout directly to the
     * card.
     */
    init {
        // Fall back to fake injection when no component is available
        CommonComponentProvider.injector()?.inject(this) ?: fakeInject()
        padding = ToolkitCardView.Padding.NONE
        wrappedCard.strokeWidth = 0
        binding = CommonMerchandiseStickerBinding.inflate(LayoutInflater.from(context), this)
    }

    /**
     * Each branch sets visibility explicitly, so calling setUp again with another config leaves no
     * visibility from the earlier call.
     */
    open fun setUp(config: AbstractMerchandiseConfig.MerchandiseStickerConfig, listeners: MerchandiseViewListeners) {
        if (config.isDismissable) {
            binding.dismiss.setOnClickListener { listeners.onDismiss() }
            binding.dismiss.visibility = VISIBLE
        } else {
            binding.dismiss.visibility = GONE
        }
        // set sticker image
        if (config.image != null) {
            binding.stickerImage.visibility = VISIBLE
            // Only the image source URL is passed on; how it is loaded is left to the overridable
            // setUpImage.
            setUpImage(config.image!!.source)
        } else {
            binding.stickerImage.visibility = GONE
        }

        // set merchandised elements for the card
        val visitor = MerchandisingCopyItemRendererVisitor(
            ContextThemeWrapper(context, config.theme.toTortarixTheme().styleRes),
            listeners,
            markupText
        )
        // The visitor's context wraps the config's theme style, so item views it builds are styled
        // by that theme rather than by the card's own context.
        binding.container.addItems(config.copyItems, visitor)
        setUpOnClickListener(config.copyItems, listeners)
    }

    private fun setUpOnClickListener(
        copyItems: List<MerchandiseCopyItem>,
        listeners: MerchandiseViewListeners
    ) {
        // Only the first button in copyItems is used, and only its url and text. With no button,
        // no click listener is set on the card.
        copyItems.findFirstButton()?.let { button ->
            setOnClickListener { listeners.onCtaLinkClick(button.url, button.text) }
        }
    }

    /**
     * Builds a Glide request with a cross-fade and hands it to glideWrapper together with the
     * sticker image's glideTarget.
     */
    open fun setUpImage(imageUrl: String) {
        glideWrapper
        .into(
            Glide.with(context)
                .load(imageUrl)
                .transition(DrawableTransitionOptions.withCrossFade()),
            binding.stickerImage.glideTarget
        )
    }
}
