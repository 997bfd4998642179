/*
 * Turns copy items (paragraphs, headers, bulleted lists) that carry keyed inline items into styled
 * text, with optional click handlers that open bottom sheets or report hyperlinks. Each public
 * overload that takes a one-argument bottom-sheet callback wraps it into the two-argument form
 * with a null metric name. The copy item is then unpacked into an inline-item map and a content
 * string. Everything meets in the private getMarkupSpannable, which sorts the inline items by tag,
 * has the BackendMarkupConverter annotate the content, parses the result with MarkupText, attaches
 * click handlers and returns the spannable. getAnnotatedString does the same sorting and
 * conversion but stops before parsing, so its result has no click handlers.
 */
package com.tortarix.ui

import android.content.Context
import com.tortarix.Mockable
import com.tortarix.magellan.DialogCreator
import com.tortarix.model.CopyItem.CopyItemBulletedList
import com.tortarix.model.CopyItem.CopyItemHeader
import com.tortarix.model.CopyItem.CopyItemParagraph
import com.tortarix.model.InlineItem
import com.tortarix.model.InlineItem.DefaultEmptyInlineItem
import com.tortarix.model.InlineItem.InlineItemAcknowledgmentHyperlink
import com.tortarix.model.InlineItem.InlineItemBold
import com.tortarix.model.InlineItem.InlineItemHyperlink
import com.tortarix.model.InlineItem.InlineItemRichTooltip
import com.tortarix.model.InlineItem.InlineItemToolTip
import com.tortarix.text.BackendMarkupConverter
import com.tortarix.text.MarkupText
import com.tortarix.ui.acknowledgements.AcknowledgmentInlineToolTipView
import com.tortarix.views.BottomSheet

/**
 * The converter defaults to a fresh BackendMarkupConverter, so callers only need to supply the
 * MarkupText parser and the Context used to build tooltip views.
 */
@Mockable
open class InlineItemHelper(
    private val markupText: MarkupText,
    private val context: Context,
    private val markdownConverter: BackendMarkupConverter = BackendMarkupConverter()
) {

    /**
     * The wrapper lambda is non-null even when showInlineBottomSheetItem is null. Tooltip click
     * handlers are therefore still registered, and a click builds the bottom sheet but hands it to
     * nothing.
     */
    fun getMarkupSpannable(
        copyItemParagraph: CopyItemParagraph,
        showInlineBottomSheetItem: ((dialogCreator: DialogCreator) -> Unit)? = null,
        hyperlinkCallback: ((InlineItemHyperlink) -> Unit)? = null
    ): CharSequence = getMarkupSpannable(
        copyItemParagraph,
        { dialogCreator: DialogCreator, _ -> showInlineBottomSheetItem?.invoke(dialogCreator) },
        hyperlinkCallback
    )

    /**
     * The paragraph's own inlineItems and content are forwarded, and hyperlinkCallback is passed
     * through so hyperlink items can get click handlers.
     */
    fun getMarkupSpannable(
        copyItemParagraph: CopyItemParagraph,
        showInlineBottomSheetItem: ((dialogCreator: DialogCreator, metricName: String?) -> Unit)? = null,
        hyperlinkCallback: ((InlineItemHyperlink) -> Unit)? = null
    ): CharSequence = copyItemParagraph.run {
        getMarkupSpannable(
            inlineItems = inlineItems,
            content = content,
            showInlineBottomSheetItem = showInlineBottomSheetItem,
            hyperlinkCallback = hyperlinkCallback
        )
    }

    /**
     * Produces the converter's annotated text for a paragraph without parsing it or attaching any
     * click handlers.
     */
    fun getAnnotatedString(copyItemParagraph: CopyItemParagraph): CharSequence =
        copyItemParagraph.run {
            getAnnotatedString(
                inlineItems = inlineItems,
                content = content
            )
        }

    /**
     * Headers take no hyperlinkCallback, so hyperlink items in a header get no click handler.
     */
    fun getMarkupSpannable(
        copyItemHeader: CopyItemHeader,
        showInlineBottomSheetItem: ((dialogCreator: DialogCreator) -> Unit)? = null
    ): CharSequence = getMarkupSpannable(
        copyItemHeader,
        { dialogCreator: DialogCreator, _ -> showInlineBottomSheetItem?.invoke(dialogCreator) }
    )

    /**
     * With no default on the callback, a call that passes only a header resolves to the
     * one-argument-callback overload above instead of being ambiguous.
     */
    fun getMarkupSpannable(
        copyItemHeader: CopyItemHeader,
        showInlineBottomSheetItem: ((dialogCreator: DialogCreator, metricName: String?) -> Unit)?
    ): CharSequence = copyItemHeader.run {
        getMarkupSpannable(
            inlineItems = inlineItems,
            content = content,
            showInlineBottomSheetItem = showInlineBottomSheetItem
        )
    }

    /**
     * The markup content is bulletPointString, not text taken from the list. Only the list's
     * inlineItems are used.
     */
    fun getMarkupSpannable(
        copyItemBulletedList: CopyItemBulletedList,
        bulletPointString: String,
        showInlineBottomSheetItem: ((dialogCreator: DialogCreator) -> Unit)? = null
    ): CharSequence = getMarkupSpannable(
        copyItemBulletedList.inlineItems,
        bulletPointString,
        showInlineBottomSheetItem = { dialogCreator: DialogCreator, _ -> showInlineBottomSheetItem?.invoke(dialogCreator) }
    )

    fun getMarkupSpannable(
        copyItemBulletedList: CopyItemBulletedList,
        bulletPointString: String,
        showInlineBottomSheetItem: ((dialogCreator: DialogCreator, metricName: String?) -> Unit)? = null
    ): CharSequence = copyItemBulletedList.run {
        // content is bound to bulletPointString, so the list supplies only the inline items.
        getMarkupSpannable(
            inlineItems = inlineItems,
            content = bulletPointString,
            showInlineBottomSheetItem = showInlineBottomSheetItem
        )
    }

    /**
     * This map-level entry point has no hyperlinkCallback, so hyperlinks rendered through it are
     * not clickable.
     */
    fun getMarkupSpannable(
        inlineItems: Map<String, InlineItem>,
        content: String,
        showInlineBottomSheetItem: ((dialogCreator: DialogCreator) -> Unit)? = null
    ): CharSequence = getMarkupSpannable(
        inlineItems,
        content,
        showInlineBottomSheetItem = { dialogCreator: DialogCreator, _ -> showInlineBottomSheetItem?.invoke(dialogCreator) }
    )

    /**
     * The first pass builds the tag lookups for the converter, and the second pass binds click
     * handlers on the parsed builder. Both passes iterate the same inlineItems map.
     */
    private fun getMarkupSpannable(
        inlineItems: Map<String, InlineItem>,
        content: String,
        showInlineBottomSheetItem: ((dialogCreator: DialogCreator, metricName: String?) -> Unit)? = null,
        hyperlinkCallback: ((InlineItemHyperlink) -> Unit)? = null
    ): CharSequence {
        val symbolMap: MutableMap<String, String> = HashMap()
        val hyperlinkMap: MutableMap<String, String> = HashMap()
        val toolTipSet: MutableSet<String> = HashSet()
        val richTooltipSet: MutableSet<String> = HashSet()
        // Despite its name, this maps each bold tag to its text.
        val boldSet: MutableMap<String, String> = HashMap()

        for ((key, value) in inlineItems) {
            val tag = key
            // Every item's text is recorded under its tag whatever its type, so the converter can
            // substitute it for the tag in content.
            symbolMap[tag] = value.text
            if (value is InlineItemToolTip) {
                toolTipSet.add(tag)
            } else if (value is InlineItemRichTooltip) {
                richTooltipSet.add(tag)
            } else if (value is InlineItemAcknowledgmentHyperlink) {
                hyperlinkMap[tag] = value.url
            } else if (value is InlineItemHyperlink) {
                hyperlinkMap[tag] = value.url
            } else if (value is InlineItemBold) {
                boldSet[tag] = value.text
            } else if (value !is DefaultEmptyInlineItem) {
            }
        }

        // Plain and rich tooltip tags are merged into one set, so the converter marks them the
        // same way. They are told apart only when click handlers are bound.
        val formattedContent = markdownConverter.getAnnotatedString(
            content, symbolMap, hyperlinkMap, boldSet, toolTipSet + richTooltipSet
        )
        val builder = markupText.parse(formattedContent)

        // Hyperlink handlers are keyed by the item's url, and tooltip handlers by the item's map
        // key. For example, an item keyed "a" with url U registers onClick(U), while a tooltip
        // keyed "a" registers onClick("a").
        inlineItems.forEach { (key, inlineItem) ->
            if (inlineItem is InlineItemHyperlink) {
                // When hyperlinkCallback is null, the link keeps its styling but gets no click
                // handler.
                hyperlinkCallback?.run {
                    builder.onClick(inlineItem.url) { invoke(inlineItem) }
                }
            } else if (inlineItem is InlineItemToolTip) {
                showInlineBottomSheetItem?.run {
                    builder.onClick(key) {
                        // A plain tooltip sheet always reports a null metric name.
                        invoke(
                            BottomSheet.with()
                                .title(inlineItem.header)
                                .customViewBelowDescription { AcknowledgmentInlineToolTipView(context).apply { setUpToolTip(inlineItem) } }
                                .build(),
                            null
                        )
                    }
                }
            } else if (inlineItem is InlineItemRichTooltip) {
                showInlineBottomSheetItem?.run {
                    builder.onClick(key) {
                        invoke(
                            BottomSheet.with()
                                .title(inlineItem.header)
                                .customViewBelowDescription {
                                    // The rich tooltip's copy items are rendered by a nested
                                    // CopyItemView with the same markupText. Bottom-sheet requests
                                    // from inside it are forwarded with a null metric name, and
                                    // hyperlinkCallback is passed down unchanged.
                                    CopyItemView(it, markupText).apply {
                                        init(
                                            inlineItem.copyItems,
                                            { dialogCreator: DialogCreator -> invoke(dialogCreator, null) },
                                            hyperlinkCallback
                                        )
                                    }
                                }
                                .build(),
                            inlineItem.metricsName
                        )
                    }
                }
            }
        }

        // The returned spannable includes the click handlers registered in the second pass.
        return builder.toSpannableString()
    }

    /**
     * Repeats the tag sorting from getMarkupSpannable. Both must stay in step so that the same
     * content converts identically on either path.
     */
    private fun getAnnotatedString(
        inlineItems: Map<String, InlineItem>,
        content: String
    ): CharSequence {
        val symbolMap: MutableMap<String, String> = HashMap()
        val hyperlinkMap: MutableMap<String, String> = HashMap()
        val toolTipSet: MutableSet<String> = HashSet()
        val richTooltipSet: MutableSet<String> = HashSet()
        val boldSet: MutableMap<String, String> = HashMap()

        for ((key, value) in inlineItems) {
            val tag = key
            symbolMap[tag] = value.text
            if (value is InlineItemToolTip) {
                toolTipSet.add(tag)
            } else if (value is InlineItemRichTooltip) {
                richTooltipSet.add(tag)
            } else if (value is InlineItemAcknowledgmentHyperlink) {
                hyperlinkMap[tag] = value.url
            } else if (value is InlineItemHyperlink) {
                hyperlinkMap[tag] = value.url
            } else if (value is InlineItemBold) {
                boldSet[tag] = value.text
            } else if (value !is DefaultEmptyInlineItem) {

            }
        }

        // The converter output is returned without MarkupText parsing, so no item gets a click
        // handler here.
        return markdownConverter.getAnnotatedString(
            content, symbolMap, hyperlinkMap, boldSet, toolTipSet + richTooltipSet
        )
    }
}
