/*
 * Expands inline placeholders in backend copy by looking each key up in the item map and rendering
 * that item through a visitor. Headings become text-style annotations, hyperlinks become clickable
 * spans wired to the listeners, and any other item stays plain text. The finished builder is
 * frozen into an immutable spanned result.
 */
package com.tortarix.ui.merchandisingframework

import android.text.SpannableStringBuilder
import android.text.SpannedString
import com.tortarix.model.MerchandiseInlineItem
import com.tortarix.model.MerchandiseInlineItem.MerchandiseInlineItemHeading
import com.tortarix.model.MerchandiseInlineItem.MerchandiseInlineItemHyperlink
import com.tortarix.model.MerchandiseInlineItem.MerchandiseInlineItemVisitor
import com.tortarix.text.AnnotationKey
import com.tortarix.text.AnnotationValue
import com.tortarix.text.MarkupText
import com.tortarix.text.addAnnotation
import java.util.regex.Pattern

/**
 * Class responsible for transforming the backend returned markup: [["inlineItemKey"]]
 * into styled, clickable text, and returning it embedded into the surrounding copy
 */
object MerchandisingBackendMarkUpConverter {

  fun convertBackendMarkupToFrontend(
    backendString: String,
    inlineItems: Map<String, MerchandiseInlineItem>,
    markupText: MarkupText,
    listeners: MerchandiseViewListeners
  ): CharSequence {
    var uiString = SpannableStringBuilder(backendString)
    // The non-greedy group stops at the first closing brackets, so "[[a]] and [[b]]" yields key
    // "a" and then "b" rather than one key spanning both.
    val pattern = Pattern.compile("\\[\\[(.*?)\\]\\]")
    var matcher = pattern.matcher(uiString)
    while (matcher.find()) {
      val inlineItemKey = matcher.group(1)!!
      // A placeholder whose key is missing from the map aborts the whole conversion instead of
      // being left in the text.
      val theInlineItem =
        inlineItems[inlineItemKey]
          ?: throw UnsupportedOperationException(
            "Cannot find MerchandiseInlineItem for key: $inlineItemKey in $backendString"
          )

      val frontEndString =
        theInlineItem.visit(MerchandisingInlineItemVisitor(inlineItemKey, listeners, markupText))

      // Replacing changes the text length and every later offset, so a new matcher rescans from
      // the start; each pass removes one placeholder, e.g. "Tap [[go]] now" becomes "Tap here now"
      // if item "go" renders as "here", and the next scan finds nothing.
      uiString = uiString.replace(matcher.start(), matcher.end(), frontEndString)
      matcher = pattern.matcher(uiString)
    }
    return SpannedString.valueOf(uiString)
  }

  class MerchandisingInlineItemVisitor(
    val tag: String,
    val listeners: MerchandiseViewListeners,
    val markupText: MarkupText
  ) : MerchandiseInlineItemVisitor<CharSequence> {
    override fun visit(subclassInstance: MerchandiseInlineItemHeading): CharSequence {
      return subclassInstance.text.addAnnotation(
        subclassInstance.text,
        AnnotationKey.TEXT_STYLE,
        AnnotationValue.AnnotationTextStyle(subclassInstance.variant.toTextStyle().referenceName)
      )
    }

    override fun visit(
      subclassInstance: MerchandiseInlineItemHyperlink
    ): CharSequence {
      val annotatedText = subclassInstance.text.addAnnotation(
        subclassInstance.text,
        AnnotationKey.CLICK,
        AnnotationValue.OnClickKey(tag)
      )

      // The onClick tag is the same placeholder key used in the CLICK annotation just added, tying
      // the handler to this span; the listener receives the item's url and visible text.
      return markupText
        .parse(annotatedText)
        .onClick(tag) {
          listeners.onHyperLinkClick(subclassInstance.url, subclassInstance.text)
        }.toSpannableString()
    }

    override fun visitDefault(instance: MerchandiseInlineItem): CharSequence {
      return instance.text
    }
  }
}
