/*
 * Models the pieces a list item can show. Each piece is a sealed subclass whose toComposable turns
 * its data into a composable lambda, usually by handing it to one Toolkit component. The text
 * subclasses take their style, color and alignment from the mutable slot, so the slot has to be
 * assigned before the returned lambda composes. Text and AnnotatedText share that slot logic
 * through ContentText, which writes the chosen defaults back into its own vars. Money instead
 * picks its color and format from its amount.
 */
package com.tortarix.basis.composeui.list

import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import com.tortarix.basis.composeui.ToolkitBadge
import com.tortarix.basis.composeui.ToolkitBadgeParams
import com.tortarix.basis.composeui.ToolkitCopyText
import com.tortarix.basis.composeui.ToolkitCopyablePassword
import com.tortarix.basis.composeui.ToolkitPassword
import com.tortarix.basis.composeui.ToolkitText
import com.tortarix.basis.composeui.progressivediscloure.ToolkitMoreInfo
import com.tortarix.basis.composeui.progressivediscloure.ToolkitMoreInfoParams
import com.tortarix.basis.composeui.theme.TextStyles
import com.tortarix.numbers.isGreaterThanIgnoringScale
import com.tortarix.text.MoneyFormat
import java.math.BigDecimal
import unnamed.TortarixTheme

sealed class Content : ListItemUI {
  /**
   * Assigned from outside after construction. Because it is declared in the class body, it takes
   * no part in the data classes' equals, hashCode or copy, and a copy starts with a null slot.
   */
  var slot: ListItemSlot? = null

  data class Badge(
    val text: String,
    val variant: ToolkitBadgeParams.Variant = ToolkitBadgeParams.Variant.CALLOUT
  ) : Content() {
    override fun toComposable(): @Composable () -> Unit = {
      ToolkitBadge(
        text,
        variant = variant
      )
    }
  }

  data class SensitiveInfo(
    val sensitiveInfo: String,
    val isVisible: Boolean,
    val onClick: ((Boolean) -> Unit)? = null
  ) : Content() {
    override fun toComposable(): @Composable () -> Unit = {
      ToolkitPassword(
        sensitiveInfo,
        initiallyVisible = isVisible,
        onClick = onClick
      )
    }
  }

  data class CopySensitiveInfo(
    val sensitiveInfo: String,
    val onClick: ((Boolean) -> Unit)? = null
  ) : Content() {
    override fun toComposable(): @Composable () -> Unit = {
      ToolkitCopyablePassword(
        sensitiveInfo,
        onClick = onClick
      )
    }
  }

  data class CopyInfo(
    val info: String,
    val onCopy: (() -> Unit)? = null
  ) : Content() {
    override fun toComposable(): @Composable () -> Unit = {
      ToolkitCopyText(
        info,
        onCopy = onCopy
      )
    }
  }

  data class CallToAction(val text: String) : Content() {
    override fun toComposable(): @Composable () -> Unit = {
      ToolkitText(
        text,
        color = TortarixTheme.colors.contentInteractiveDefault,
        style = TextStyles.subtextBold
      )
    }
  }

  data class MoreInfo(
    val text: AnnotatedString,
    val style: TextStyle = TextStyles.body,
    val iconType: ToolkitMoreInfoParams.IconType = ToolkitMoreInfoParams.IconType.INFO,
    val onClick: (() -> Unit)? = null,
  ) : Content() {

    /**
     * Lets callers pass a plain String. The string is wrapped in an AnnotatedString with no spans,
     * so both constructors reach ToolkitMoreInfo through the same text property.
     */
    constructor(
      text: String,
      style: TextStyle = TextStyles.body,
      iconType: ToolkitMoreInfoParams.IconType = ToolkitMoreInfoParams.IconType.INFO,
      onClick: (() -> Unit)? = null,
    ) : this(
      text = buildAnnotatedString {
        append(text)
      },
      style = style,
      iconType = iconType,
      onClick = onClick
    )

    override fun toComposable(): @Composable () -> Unit = {
      ToolkitMoreInfo(
        text,
        onClick = onClick,
        style = style,
        iconType = iconType,
      )
    }
  }

  sealed class ContentText(
    open var textStyle: TextStyle?,
    open var color: Color?,
  ) : Content() {
    /**
     * True once ApplyStyle has left a non-null textStyle. The subclasses' toComposable checks it
     * to keep reapplying slot defaults on later compositions, rather than treating the stored
     * style as one the caller passed.
     */
    protected var slotStyled = false

    // Sets the default text style and color for the slot this content is placed in.
    @Composable
    internal fun ApplyStyle() {
      // This writes into the vars; once a slot style is written, later calls refresh it from the
      // current theme and slot. A color passed without a textStyle is overwritten
      // here for any handled slot.
      when (slot) {
        ListItemSlot.PRIMARY_CONTENT -> {
          textStyle = TextStyles.bodyBold
          color = TortarixTheme.colors.contentPrimary
        }
        ListItemSlot.SECONDARY_CONTENT -> {
          textStyle = TextStyles.subtext
          color = TortarixTheme.colors.contentSecondary
        }
        ListItemSlot.PRIMARY_VALUE -> {
          textStyle = TextStyles.body
          color = TortarixTheme.colors.contentPrimary
        }
        ListItemSlot.SECONDARY_VALUE -> {
          textStyle = TextStyles.subtext
          color = TortarixTheme.colors.contentSecondary
        }
        ListItemSlot.HEADING_PRIMARY -> {
          textStyle = TextStyles.caption
          color = TortarixTheme.colors.contentSecondary
        }
        else -> {
        }
      }
      // Stays false for any slot outside the five handled ones when no style was passed, so such
      // content receives no slot style.
      slotStyled = textStyle != null
    }

    /**
     * Value slots line up on the right, so PRIMARY_VALUE gives TextAlign.Right. Every other slot,
     * including a null slot, gives Left.
     */
    internal val alignment: TextAlign
      get() =
        when (slot) {
          ListItemSlot.PRIMARY_VALUE,
          ListItemSlot.SECONDARY_VALUE,
          -> TextAlign.Right
          else -> TextAlign.Left
        }
  }

  data class Text(
    val value: String,
    override var textStyle: TextStyle? = null,
    override var color: Color? = null,
  ) : ContentText(textStyle, color) {
    /**
     * textStyle and color are constructor vars, so ApplyStyle changes them in place, and this also
     * changes the instance's equals and hashCode. When textStyle started null, the !! below relies
     * on the slot being one of the handled ones. The color falls back to contentPrimary only when
     * neither the caller nor the slot set it.
     */
    override fun toComposable(): @Composable () -> Unit = {
      if (textStyle == null || slotStyled) {
        ApplyStyle()
      }
      ToolkitText(
        value,
        Modifier.semantics {
          // Exposes the raw string under ListItemPrimaryContentTextTag in semantics, whatever slot
          // the content sits in.
          this[ListItemPrimaryContentTextTag] = value
        },
        textStyle!!,
        color ?: TortarixTheme.colors.contentPrimary,
        alignment,
      )
    }
  }

  data class AnnotatedText(
    val value: AnnotatedString,
    override var textStyle: TextStyle? = null,
    override var color: Color? = null,
    val inlineContent: Map<String, InlineTextContent> =
      mapOf(),
  ) : ContentText(textStyle, color) {
    /**
     * Same styling rule as Text: the slot defaults apply only when no textStyle was passed in.
     */
    override fun toComposable(): @Composable () -> Unit = {
      if (textStyle == null || slotStyled) {
        ApplyStyle()
      }
      ToolkitText(
        value,
        Modifier.semantics {
          // Only the plain characters of the annotated string go into the semantics tag; its spans
          // and inline content are left out.
          this[ListItemPrimaryContentTextTag] = value.text
        },
        textStyle!!,
        color ?: TortarixTheme.colors.contentPrimary,
        alignment,
        inlineContent = inlineContent,
      )
    }
  }

  data class Money(
    val money: BigDecimal,
    val isTransaction: Boolean = false,
    val textStyle: TextStyle = TextStyles.body
  ) : Content() {
    private val moneyFormat = MoneyFormat

    override fun toComposable(): @Composable () -> Unit = {
      val color = if (isTransaction && money.isGreaterThanIgnoringScale(BigDecimal.ZERO)) {
        TortarixTheme.colors.contentPositive
      } else {
        TortarixTheme.colors.contentPrimary
      }
      val formattedAmount = if (isTransaction) {
        // Transactions go through the signed formatter and plain amounts through moneyWithCents,
        // so isTransaction decides both the color and the format.
        moneyFormat.moneyWithCentsAndSign(money)
      } else {
        moneyFormat.moneyWithCents(money)
      }

      val modifiedTextStyle = textStyle
      ToolkitText(
        formattedAmount,
        Modifier.semantics {
          // Semantics carry the formatted string rather than the BigDecimal, so the tag matches
          // the text on screen.
          this[ListItemPrimaryContentTextTag] = formattedAmount
        },
        modifiedTextStyle,
        color,
      )
    }
  }
}
