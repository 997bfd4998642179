/*
 * Builds Android views for merchandise copy items: the visitor turns each item subtype into a text
 * view, badge, bullet list, single button or vertical button stack, and throws for any other
 * subtype. Text-bearing items run their content through the backend markup converter with their
 * inline-item map, so placeholders become styled or clickable spans. Every button and inline
 * call-to-action reports taps through the shared listeners with its url and label. Top-level
 * extension functions map model enums onto toolkit themes, badge variants and text styles, and
 * name each merchandise config for publishing.
 */
package com.tortarix.ui.merchandisingframework

import android.content.Context
import android.view.ContextThemeWrapper
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.tortarix.basis.ui.ButtonEmphasis
import com.tortarix.basis.ui.ToolkitBadgeView
import com.tortarix.basis.ui.ToolkitButtonView
import com.tortarix.basis.ui.lists.ToolkitBulletList
import com.tortarix.basis.ui.lists.ToolkitBulletListVariant
import com.tortarix.basis.ui.text.ToolkitTextView
import com.tortarix.core.R
import com.tortarix.model.MerchandiseButtonVariant
import com.tortarix.model.MerchandiseCopyItem
import com.tortarix.model.MerchandiseCopyItem.MerchandiseCopyItemBadge
import com.tortarix.model.MerchandiseCopyItem.MerchandiseCopyItemBulletList
import com.tortarix.model.MerchandiseCopyItem.MerchandiseCopyItemButton
import com.tortarix.model.MerchandiseCopyItem.MerchandiseCopyItemButtonGroup
import com.tortarix.model.MerchandiseCopyItem.MerchandiseCopyItemHeading
import com.tortarix.model.MerchandiseCopyItem.MerchandiseCopyItemParagraph
import com.tortarix.model.MerchandiseCopyItem.MerchandiseCopyItemVisitor
import com.tortarix.model.MerchandiseInlineItem
import com.tortarix.text.MarkupText
import com.tortarix.text.TextStyle
import com.tortarix.views.setBottomMargin
import com.tortarix.basis.ui.Variant
import com.tortarix.model.AbstractMerchandiseConfig
import com.tortarix.model.AbstractMerchandiseConfig.AbstractMerchandiseConfigVisitor
import com.tortarix.model.AbstractMerchandiseConfig.MerchandiseBannerConfig
import com.tortarix.model.AbstractMerchandiseConfig.MerchandisePosterConfig
import com.tortarix.model.AbstractMerchandiseConfig.MerchandiseStickerConfig
import com.tortarix.model.AbstractMerchandiseConfig.MerchandiseStickerStoryConfig
import com.tortarix.model.AbstractMerchandiseConfig.MerchandiseTakeoverConfig
import com.tortarix.model.MerchandiseBadgeVariant
import com.tortarix.model.MerchandiseTextVariant
import com.tortarix.model.MerchandiseTheme
import com.tortarix.theme.TortarixTheme

/**
 * Holds the context that views are built in, plus the listeners and markup parser handed on to the
 * converter for every text conversion.
 */
class MerchandisingCopyItemRendererVisitor(
  val context: Context,
  val listeners: MerchandiseViewListeners,
  val markupText: MarkupText
) : MerchandiseCopyItemVisitor<View> {

  override fun visit(subclassInstance: MerchandiseCopyItemHeading): View {
    return ToolkitTextView(context).apply {
      textStyle = subclassInstance.variant.toTextStyle()
      // The content goes through the markup converter, so a placeholder with no entry in
      // inlineItems throws here.
      text = subclassInstance.content.toFrontendString(subclassInstance.inlineItems)
    }
  }

  override fun visit(subclassInstance: MerchandiseCopyItemButton): View {
    return createButton(subclassInstance)
  }

  override fun visit(subclassInstance: MerchandiseCopyItemBadge): View {
    // Wrapping the context in the item's theme style lets the badge pick up that theme's
    // attributes; a theme of ENUM_DEFAULT_VALUE throws inside toTortarixTheme.
    val themedContext =
      ContextThemeWrapper(context, subclassInstance.theme.toTortarixTheme().styleRes)
    return ToolkitBadgeView(themedContext).apply {
      // Badge text is set as-is, without the inline markup conversion used for headings,
      // paragraphs and bullets.
      text = subclassInstance.text
      variant = subclassInstance.variant.toBadgeVariant()
    }
  }

  override fun visit(subclassInstance: MerchandiseCopyItemBulletList): View {
    return ToolkitBulletList(context).apply {
      viewModel =
        ToolkitBulletList.ViewModel(
          variant = ToolkitBulletListVariant.BODY,
          bullets =
          subclassInstance.items.map {
            // Each bullet string is converted separately, all against the list's one shared
            // inline-item map.
            ToolkitBulletList.ItemViewModel(
              text = it.toFrontendString(subclassInstance.inlineItems)
            )
          }
        )
    }
  }

  /**
   * Stacks the buttons vertically in a plain LinearLayout, in the order the items list gives.
   */
  override fun visit(subclassInstance: MerchandiseCopyItemButtonGroup): View {
    return LinearLayout(context).apply {
      orientation = LinearLayout.VERTICAL

      // For three buttons lastIndex is 2, so indices 0 and 1 get spacing; an empty list gives -1
      // and adds no views.
      val lastIndex = subclassInstance.items.size - 1

      subclassInstance.items.forEachIndexed { i, item ->
        val button =
          createButton(item).apply {
            // Every button except the last gets spacing below it
            if (i != lastIndex) {
              // Margin-capable params are assigned before the bottom margin is applied; the last
              // button keeps the params addView gives it.
              layoutParams =
                ViewGroup.MarginLayoutParams(
                  ViewGroup.LayoutParams.MATCH_PARENT,
                  ViewGroup.LayoutParams.WRAP_CONTENT
                )
              setBottomMargin(R.dimen.xSmallPadding)
            }
          }
        addView(button)
      }
    }
  }

  /**
   * Unlike headings, paragraphs take their style from a text variant, whose ENUM_DEFAULT_VALUE
   * also throws.
   */
  override fun visit(subclassInstance: MerchandiseCopyItemParagraph): View {
    return ToolkitTextView(context).apply {
      text = subclassInstance.content.toFrontendString(subclassInstance.inlineItems)
      textStyle = subclassInstance.variant.toTextStyle()
    }
  }

  /**
   * Any subtype without its own visit override ends up here and fails instead of rendering
   * nothing.
   */
  override fun visitDefault(instance: MerchandiseCopyItem): View {
    throw UnsupportedOperationException(
      "Cannot render MerchandiseCopyItem of type ${instance.javaClass.name}"
    )
  }

  /**
   * Three variants become toolkit buttons with an emphasis and two become inline call-to-action
   * text with a text style; every one reports taps through onCtaLinkClick with its url and label.
   */
  private fun createButton(button: MerchandiseCopyItemButton): View {
    val context = context

    val text = button.text
    val url = button.url

    return when (button.variant) {
      MerchandiseButtonVariant.PRIMARY -> context.createToolkitButton(text, ButtonEmphasis.PRIMARY, url)
      MerchandiseButtonVariant.DEFAULT -> context.createToolkitButton(text, ButtonEmphasis.DEFAULT, url)
      MerchandiseButtonVariant.SUBTLE -> context.createToolkitButton(text, ButtonEmphasis.SUBTLE, url)
      MerchandiseButtonVariant.INLINE_CALL_TO_ACTION -> context.inlineCTATextView(
        text, TextStyle.BODY_BOLD, url
      )
      MerchandiseButtonVariant.INLINE_SUBTEXT_CALL_TO_ACTION -> context.inlineCTATextView(
        text, TextStyle.SUBTEXT_BOLD, url
      )
      // The catch-all enum value has no view and throws; keeping the when exhaustive forces new
      // variants to be mapped.
      MerchandiseButtonVariant.ENUM_DEFAULT_VALUE -> throw UnsupportedOperationException(
        "Cannot display Merchandising Button of type ${button.variant.name}"
      )
    }
  }

  private fun Context.createToolkitButton(
    buttonText: String,
    buttonEmphasis: ButtonEmphasis,
    url: String
  ) = ToolkitButtonView(this).apply {
    text = buttonText
    this.buttonEmphasis = buttonEmphasis

    // The label passed to the listener is the same string shown on the button.
    setOnClickListener {
      listeners.onCtaLinkClick(url, buttonText)
    }
  }

  private fun Context.inlineCTATextView(
    buttonText: String,
    buttonEmphasis: TextStyle,
    url: String
  ) = InlineCallToActionView(this).apply {
    text = buttonText
    textStyle = buttonEmphasis
    setOnClickListener {
      listeners.onCtaLinkClick(url, buttonText)
    }
  }

  /**
   * Wraps the converter with this renderer's markup parser and listeners, so hyperlink clicks in
   * rendered text reach onHyperLinkClick.
   */
  private fun String.toFrontendString(
    inlineItems: Map<String, MerchandiseInlineItem>
  ): CharSequence {
    return MerchandisingBackendMarkUpConverter.convertBackendMarkupToFrontend(
      this,
      inlineItems,
      markupText,
      listeners
    )
  }
}

/**
 * One-to-one mapping onto the toolkit theme of the same name; ENUM_DEFAULT_VALUE throws because it
 * has no theme.
 */
fun MerchandiseTheme.toTortarixTheme() = when (this) {
  MerchandiseTheme.SUNRISE_QUARTZ_PEBBLE_STORM_WHITE -> TortarixTheme.SUNRISE_QUARTZ_PEBBLE_STORM_WHITE
  MerchandiseTheme.SUNRISE_SPACE_BOULDER_STORM_WHITE -> TortarixTheme.SUNRISE_SPACE_BOULDER_STORM_WHITE
  MerchandiseTheme.SUNRISE_SPACE_WHITE_BLURPLE_WHITE -> TortarixTheme.SUNRISE_SPACE_WHITE_BLURPLE_WHITE
  MerchandiseTheme.SUNRISE_PLUM_LILAC_BLURPLE_WHITE -> TortarixTheme.SUNRISE_PLUM_LILAC_BLURPLE_WHITE
  MerchandiseTheme.SUNRISE_EGGPLANT_LAVENDER_BLURPLE_WHITE -> TortarixTheme.SUNRISE_EGGPLANT_LAVENDER_BLURPLE_WHITE
  MerchandiseTheme.SUNRISE_MOSS_ROSEMARY_SPRUCE_WHITE -> TortarixTheme.SUNRISE_MOSS_ROSEMARY_SPRUCE_WHITE
  MerchandiseTheme.SUNRISE_FOREST_EUCALYPTUS_SPRUCE_WHITE -> TortarixTheme.SUNRISE_FOREST_EUCALYPTUS_SPRUCE_WHITE
  MerchandiseTheme.SUNRISE_TRAIL_POMELO_TURMERIC_WHITE -> TortarixTheme.SUNRISE_TRAIL_POMELO_TURMERIC_WHITE
  MerchandiseTheme.SUNRISE_BARK_LEMON_TURMERIC_WHITE -> TortarixTheme.SUNRISE_BARK_LEMON_TURMERIC_WHITE
  MerchandiseTheme.SUNRISE_SEVILLE_CLEMENTINE_TERRACOTTA_WHITE -> TortarixTheme.SUNRISE_SEVILLE_CLEMENTINE_TERRACOTTA_WHITE
  MerchandiseTheme.SUNRISE_TANGELO_MANDARIN_TERRACOTTA_WHITE -> TortarixTheme.SUNRISE_TANGELO_MANDARIN_TERRACOTTA_WHITE
  MerchandiseTheme.SUNSET_PEBBLE_EGGPLANT_WHITE_EGGPLANT -> TortarixTheme.SUNSET_PEBBLE_EGGPLANT_WHITE_EGGPLANT
  MerchandiseTheme.SUNSET_PEBBLE_FOREST_WHITE_FOREST -> TortarixTheme.SUNSET_PEBBLE_FOREST_WHITE_FOREST
  MerchandiseTheme.SUNSET_PEBBLE_SPACE_WHITE_SPACE -> TortarixTheme.SUNSET_PEBBLE_SPACE_WHITE_SPACE
  MerchandiseTheme.ENUM_DEFAULT_VALUE -> throw UnsupportedOperationException("Cannot display Merchandising theme: ${this.name}")
}

fun MerchandiseBadgeVariant.toBadgeVariant(): Variant = when (this) {
  MerchandiseBadgeVariant.DEFAULT -> Variant.DEFAULT
  MerchandiseBadgeVariant.CALLOUT -> Variant.CALLOUT
  // Unlike the other mappings here, the unknown badge variant falls back to DEFAULT rather than
  // throwing.
  MerchandiseBadgeVariant.ENUM_DEFAULT_VALUE -> Variant.DEFAULT
}

/**
 * Overload for text variants, where BOLD maps to BODY_BOLD and ENUM_DEFAULT_VALUE throws.
 */
internal fun MerchandiseTextVariant.toTextStyle(): TextStyle = when (this) {
  MerchandiseTextVariant.BODY -> TextStyle.BODY
  MerchandiseTextVariant.BOLD -> TextStyle.BODY_BOLD
  MerchandiseTextVariant.SUBTEXT -> TextStyle.SUBTEXT
  MerchandiseTextVariant.SUBTEXT_BOLD -> TextStyle.SUBTEXT_BOLD
  MerchandiseTextVariant.ENUM_DEFAULT_VALUE ->
    throw UnsupportedOperationException("Cannot display MerchandiseTextVariant of type ${this.name}")
}

/**
 * Returns a fixed publish name per config subclass; any other subclass reaches visitDefault and
 * gets the unknown name instead of an error.
 */
fun AbstractMerchandiseConfig.toStringForPublish(): String = visit(object : AbstractMerchandiseConfigVisitor<String> {
  override fun visit(subclassInstance: MerchandiseBannerConfig) = "merchandise-template-banner"
  override fun visit(subclassInstance: MerchandiseStickerConfig) = "merchandise-template-sticker"
  override fun visit(subclassInstance: MerchandiseStickerStoryConfig) = "merchandise-template-sticker-story"
  override fun visit(subclassInstance: MerchandisePosterConfig) = "merchandise-template-poster"
  override fun visit(subclassInstance: MerchandiseTakeoverConfig) = "merchandise-template-takeover"
  override fun visitDefault(instance: AbstractMerchandiseConfig) = "merchandise-template-unknown"
})
