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

/**
 * Builds one view per copy item. Headings, paragraphs and bullet items go through the markup
 * converter so their [[key]] placeholders become styled or clickable spans. Every click goes to
 * listeners.
 */
class MerchandisingCopyItemRendererVisitor(
  val context: Context,
  val listeners: MerchandiseViewListeners,
  val markupText: MarkupText
) : MerchandiseCopyItemVisitor<View> {

  override fun visit(subclassInstance: MerchandiseCopyItemHeading): View {
    return ToolkitTextView(context).apply {
      textStyle = subclassInstance.variant.toTextStyle()
      text = subclassInstance.content.toFrontendString(subclassInstance.inlineItems)
    }
  }

  override fun visit(subclassInstance: MerchandiseCopyItemButton): View {
    return createButton(subclassInstance)
  }

  override fun visit(subclassInstance: MerchandiseCopyItemBadge): View {
    // The badge is created in a context wrapped with the item's theme, so it resolves that theme's
    // style attributes.
    val themedContext =
      ContextThemeWrapper(context, subclassInstance.theme.toTortarixTheme().styleRes)
    return ToolkitBadgeView(themedContext).apply {
      text = subclassInstance.text
      variant = subclassInstance.variant.toBadgeVariant()
    }
  }

  override fun visit(subclassInstance: MerchandiseCopyItemBulletList): View {
    return ToolkitBulletList(context).apply {
      viewModel =
        ToolkitBulletList.ViewModel(
          variant = ToolkitBulletListVariant.BODY,
          items =
          subclassInstance.items.map {
            ToolkitBulletList.ItemViewModel(
              mainText = it.toFrontendString(subclassInstance.inlineItems)
            )
          }
        )
    }
  }

  override fun visit(subclassInstance: MerchandiseCopyItemButtonGroup): View {
    return LinearLayout(context).apply {
      orientation = LinearLayout.VERTICAL

      // An empty group gives -1 here, adds no buttons and returns an empty LinearLayout.
      val lastIndex = subclassInstance.items.size - 1

      subclassInstance.items.forEachIndexed { i, item ->
        val button =
          createButton(item as MerchandiseCopyItemButton).apply {
            // Every button except the last gets spacing below it
            if (i != lastIndex) {
              // Margin layout params replace the defaults so a bottom margin can be applied. The
              // last button keeps default params and no margin.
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

  override fun visit(subclassInstance: MerchandiseCopyItemParagraph): View {
    return ToolkitTextView(context).apply {
      text = subclassInstance.content.toFrontendString(subclassInstance.inlineItems)
      textStyle = subclassInstance.variant.toTextStyle()
    }
  }

  /**
   * Copy item types without their own visit overload throw here.
   */
  override fun visitDefault(instance: MerchandiseCopyItem): View {
    throw UnsupportedOperationException(
      "Cannot render MerchandiseCopyItem of type ${instance.javaClass.name}"
    )
  }

  private fun createButton(button: MerchandiseCopyItemButton): View {
    val context = context

    val text = button.text
    val url = button.url

    // The inline variants render as tappable bold text (body or subtext) instead of a button.
    // Every variant reports through onCtaLinkClick with the same url and text.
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
    style = buttonEmphasis
    setOnClickListener {
      listeners.onCtaLinkClick(url, buttonText)
    }
  }

  /**
   * Passes this visitor's markupText and listeners, so inline hyperlink taps reach the same
   * listeners as the buttons do.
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
