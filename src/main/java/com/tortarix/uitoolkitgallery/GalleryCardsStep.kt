/*
 * Shows sample card layouts in a gallery screen. The layout is inflated under the gallery theme,
 * and a screen helper is attached when the step is built. On each show the step sets the toolbar
 * title and gives the callout, brand and merch cards action buttons with different emphasis
 * levels. It also adds a caption tag to the home card and sets dismiss handlers on the merch and
 * home cards. Every action and dismiss lambda is empty, so the cards show their controls without
 * doing anything when tapped.
 */
package com.tortarix.uitoolkitgallery

import android.content.Context
import com.tortarix.basis.ui.ButtonEmphasis
import com.tortarix.basis.ui.containers.ToolkitAction
import com.tortarix.basis.ui.extensions.layoutInflater
import com.tortarix.magellan.core.Step
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.theme.Themer
import com.tortarix.ui.toolkit.container.ToolkitCardContentView
import com.tortarix.uitoolkitgallery.databinding.GalleryCardsBinding
import javax.inject.Inject
import com.tortarix.models.R as modelsR

class GalleryCardsStep @Inject constructor(
  themer: Themer,
  galleryThemer: GalleryThemer,
  private val toolbarHelper: ToolbarHelper,
) : Step<GalleryCardsBinding>(
  inflate = { inflater ->
    galleryThemer.doWithSavedTheme(inflater.context) { GalleryCardsBinding.inflate(it.layoutInflater) }
  },
) {
  init {
    // Attached in init, so the helper is in place before onShow can run, and it shares the
    // toolbarHelper that onShow uses for the title.
    attachToLifecycle(GalleryScreenHelper(this, themer, galleryThemer, toolbarHelper))
  }

  override fun onShow(
    context: Context,
    binding: GalleryCardsBinding,
  ) {
    // Runs on every show, so the title is set again each time the step reappears.
    toolbarHelper.setTitle(R.string.gallery_cards_title)

    binding.calloutContent.actions = (
      listOf(
        ToolkitAction(
          text = context.getString(R.string.gallery_cards_examples_callout_cta),
          emphasis = ButtonEmphasis.SUBTLE,
          action = {},
        ),
      )
    )

    binding.brandContent.actions = (
      listOf(
        ToolkitAction(
          text = context.getString(R.string.gallery_cards_examples_brand_cta),
          emphasis = ButtonEmphasis.PRIMARY,
          action = {},
        ),
      )
    )

    // The merch card is the only card here with two actions, a DEFAULT button followed by a SUBTLE
    // one.
    binding.merchContent.actions = (
      listOf(
        ToolkitAction(
          text = context.getString(R.string.gallery_cards_examples_merch_cta),
          emphasis = ButtonEmphasis.DEFAULT,
          action = {},
        ),
        ToolkitAction(
          text = context.getString(R.string.gallery_cards_examples_merch_learn_more),
          emphasis = ButtonEmphasis.SUBTLE,
          action = {},
        ),
      )
    )
    binding.merchContent.onDismissHandler = {}
    binding.homeContent.setTag(
      ToolkitCardContentView.Tag.Caption(
        context.getString(modelsR.string.models_affordability_comfortable),
      ),
    )
    binding.homeContent.onDismissHandler = {}
  }
}
