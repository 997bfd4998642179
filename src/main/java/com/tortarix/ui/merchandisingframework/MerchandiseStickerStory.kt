/*
 * A vertical layout that pages through several sticker cards with an animated page indicator.
 * setUp gives the pager an adapter over copies of the sticker configs and derives one colour per
 * sticker from its theme. It registers a page-change listener that gets the metrics publisher,
 * indicator, template and palette. It then binds and styles the indicator, starting with the first
 * sticker's colour. config.stickerConfigs must be non-empty, since colorPalette[0] is read.
 */
package com.tortarix.ui.merchandisingframework

import android.content.Context
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.tortarix.common.databinding.CommonMerchandiseStickerStoryBinding
import com.tortarix.core.R
import com.tortarix.metrics.ProductMetricsPublisher
import com.tortarix.model.AbstractMerchandiseConfig
import com.tortarix.model.MerchandiseTemplate
import com.tortarix.theme.getColorFromAttrRes
import com.tortarix.views.AnimatedCircleIndicator

class MerchandiseStickerStory @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.toolkitCardStyle,
    defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes), MerchandiseConfigView {

    val binding: CommonMerchandiseStickerStoryBinding

    init {
        orientation = VERTICAL
        binding = CommonMerchandiseStickerStoryBinding.inflate(LayoutInflater.from(context), this)
    }

    fun setUp(
        config: AbstractMerchandiseConfig.MerchandiseStickerStoryConfig,
        listeners: MerchandiseViewListeners,
        eventPublisher: ProductMetricsPublisher,
        template: MerchandiseTemplate
    ) {
        val pager = binding.pager
        pager.adapter = StickerStoryAdapter(context, listeners).apply {
            // Each sticker config is rebuilt with the story's isDismissable, overriding whatever
            // the individual sticker set.
            configs = config.stickerConfigs.map { stickerConfig ->
                stickerConfig.copyToBuilder().isDismissable(config.isDismissable).build()
            }
        }

        // Resolves the interactive content colour through each sticker's theme, so the palette has
        // one entry per sticker in page order; three stickers give three colours.
        val colorPalette = config.stickerConfigs.map {
            ContextThemeWrapper(context, it.theme.toTortarixTheme().styleRes).getColorFromAttrRes(
                com.tortarix.colorsystem.R.attr.colorToolkitContentInteractiveDefault
            )
        }

        pager.addOnPageChangeListener(
            StickerStoryPageChangeListener(
                eventPublisher,
                binding.pagerIndicator,
                template,
                colorPalette
            )
        )

        binding.pagerIndicator.setIndicatorStyle(AnimatedCircleIndicator.IndicatorStyle.WIDE)
        binding.pagerIndicator.animationResource = com.tortarix.basis.R.animator.basis_alpha
        // The indicator is bound to the pager after the adapter is assigned above.
        binding.pagerIndicator.setViewPager(binding.pager)
        binding.pagerIndicator.numberActiveIndicators = 0
        // The indicator starts in the first sticker's colour, matching the page the pager opens
        // on.
        binding.pagerIndicator.setThemedColor(colorPalette[0])
    }
}
