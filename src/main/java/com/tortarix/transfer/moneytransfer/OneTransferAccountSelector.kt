/*
 * Draws two stacked list rows, one for where money comes from and one for where it goes, each
 * driven by its own state property whose setter redraws that row right away. Each setter maps
 * None, Choosing and Chosen onto the row's value, content, secondary text, icon and click action.
 * Setting the source to Choosing also drops a destination that is in Choosing back to None; the
 * destination setter does not do the reverse. Dependencies are injected in init before both states
 * are first assigned, because the setters build coloured text through themer.
 */
package com.tortarix.transfer.moneytransfer

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.tortarix.Mockable
import com.tortarix.basis.ui.list.ToolkitListItemView
import com.tortarix.blend.Blend
import com.tortarix.fakeinject.fakeInject
import com.tortarix.text.MoneyFormatter
import com.tortarix.theme.Themer
import com.tortarix.transfer.R
import com.tortarix.transfer.TransferComponentProvider
import com.tortarix.transfer.databinding.TransferOneTransferMainAccountSelectorBinding
import com.tortarix.transfer.icon
import com.tortarix.ui.toolkit.image.MulticolorDrawable
import javax.inject.Inject

@Mockable
open class OneTransferAccountSelector @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

  @Inject lateinit var moneyFormatter: MoneyFormatter

  @Inject lateinit var animator: Blend

  @Inject lateinit var themer: Themer

  /**
   * Inflated and attached to this view in a property initializer, which runs before the init
   * block, so the row views exist by the time the setters first touch them.
   */
  val binding = TransferOneTransferMainAccountSelectorBinding.inflate(
    LayoutInflater.from(context),
    this,
    true
  )

  /**
   * The field initializer does not run the setter, so init assigns None again to actually draw the
   * row.
   */
  var sourceState: AccountSelectorState = AccountSelectorState.None
    set(value) {
      field = value
      // None and Choosing clear the same fields and show the same question text; they differ only
      // in the unselected versus selected multicolour icon.
      when (value) {
        is AccountSelectorState.None -> {
          binding.sourceItem.setPrimaryValue(null)
          binding.sourceItem.setSecondaryContent(null)
          binding.sourceItem.setActionAccessory(null)
          binding.sourceItem.setPrimaryContent(
            createSecondaryColorTextSpanForContent(R.string.transfer_one_transfer_main_where_from_question)
          )
          binding.sourceItem.setMainAccessory(
            ToolkitListItemView.MainAccessory.MulticolorImage(
              MulticolorDrawable(
                R.drawable.transfer_one_transfer_account_unselected_multicolor
              )
            )
          )
        }
        is AccountSelectorState.Choosing -> {
          // Starting to choose the source cancels a destination that was mid-choice. The
          // assignment goes through the destination setter, so that row is redrawn as None too.
          if (destinationState == AccountSelectorState.Choosing) {
            destinationState = AccountSelectorState.None
          }
          binding.sourceItem.setPrimaryValue(null)
          binding.sourceItem.setSecondaryContent(null)
          binding.sourceItem.setActionAccessory(null)
          binding.sourceItem.setPrimaryContent(
            createSecondaryColorTextSpanForContent(R.string.transfer_one_transfer_main_where_from_question)
          )
          binding.sourceItem.setMainAccessory(
            ToolkitListItemView.MainAccessory.MulticolorImage(
              MulticolorDrawable(
                R.drawable.transfer_one_transfer_account_selected_multicolor
              )
            )
          )
        }
        is AccountSelectorState.Chosen -> {
          // The non-editable branch clears the value and the click accessory. Without this, a row
          // that was editable under an earlier Chosen would keep its edit link and its old onEdit
          // callback.
          if (value.editable) {
            binding.sourceItem.setPrimaryValue(
              ToolkitListItemView.Value.CallToAction(
                context.getString(R.string.transfer_one_transfer_main_edit)
              )
            )
            binding.sourceItem.setActionAccessory(
              ToolkitListItemView.ActionAccessory.Click {
                value.onEdit.invoke()
              }
            )
          } else {
            binding.sourceItem.setPrimaryValue(null)
            binding.sourceItem.setActionAccessory(null)
          }
          // Label then choice text, joined by a space; only the label part gets the secondary
          // colour.
          binding.sourceItem.setPrimaryContent(
            createTextSpanForContent(
              context.getString(R.string.transfer_one_transfer_main_where_from),
              value.choice.text
            )
          )
          binding.sourceItem.setSecondaryContent(value.choice.subText)
          binding.sourceItem.setMainAccessory(value.choice.icon)
        }
      }
    }

  /**
   * Same rendering as sourceState, using the "where to" strings. Entering Choosing here leaves the
   * source state untouched.
   */
  var destinationState: AccountSelectorState = AccountSelectorState.None
    set(value) {
      field = value
      when (value) {
        is AccountSelectorState.None -> {
          binding.destinationItem.setPrimaryValue(null)
          binding.destinationItem.setSecondaryContent(null)
          binding.destinationItem.setActionAccessory(null)
          binding.destinationItem.setPrimaryContent(
            createSecondaryColorTextSpanForContent(R.string.transfer_one_transfer_main_where_to_question)
          )
          binding.destinationItem.setMainAccessory(
            ToolkitListItemView.MainAccessory.MulticolorImage(
              MulticolorDrawable(
                R.drawable.transfer_one_transfer_account_unselected_multicolor
              )
            )
          )
        }
        is AccountSelectorState.Choosing -> {
          binding.destinationItem.setPrimaryValue(null)
          binding.destinationItem.setSecondaryContent(null)
          binding.destinationItem.setActionAccessory(null)
          binding.destinationItem.setPrimaryContent(
            createSecondaryColorTextSpanForContent(R.string.transfer_one_transfer_main_where_to_question)
          )
          binding.destinationItem.setMainAccessory(
            ToolkitListItemView.MainAccessory.MulticolorImage(
              MulticolorDrawable(
                R.drawable.transfer_one_transfer_account_selected_multicolor
              )
            )
          )
        }
        is AccountSelectorState.Chosen -> {
          if (value.editable) {
            binding.destinationItem.setPrimaryValue(
              ToolkitListItemView.Value.CallToAction(
                context.getString(R.string.transfer_one_transfer_main_edit)
              )
            )
            binding.destinationItem.setActionAccessory(
              ToolkitListItemView.ActionAccessory.Click {
                value.onEdit.invoke()
              }
            )
          } else {
            binding.destinationItem.setPrimaryValue(null)
            binding.destinationItem.setActionAccessory(null)
          }
          binding.destinationItem.setPrimaryContent(
            createTextSpanForContent(
              context.getString(R.string.transfer_one_transfer_main_where_to),
              value.choice.text
            )
          )
          binding.destinationItem.setSecondaryContent(value.choice.subText)
          binding.destinationItem.setMainAccessory(value.choice.icon)
        }
      }
    }

  init {
    if (!isInEditMode) {
      // Falls back to fakeInject when the component provider returns no injector. Injection is
      // skipped entirely in layout editor preview.
      TransferComponentProvider.injector()?.inject(this) ?: fakeInject()
    }

    // Sets the line below the source row and the line above the destination row to solid, the two
    // lines between the pair.
    binding.sourceItem.setTrailingLineType(ToolkitListItemView.LineType.SOLID)
    binding.destinationItem.setLeadingLineType(ToolkitListItemView.LineType.SOLID)

    // Runs both setters so the rows show the question text and unselected icon from the start.
    sourceState = AccountSelectorState.None
    destinationState = AccountSelectorState.None
  }

  /**
   * For label "From" and value "Savings" the text is "From Savings", with characters 0 to 4
   * ("From") in the secondary content colour and the rest in the row's own colour.
   */
  private fun createTextSpanForContent(label: String, value: String?): CharSequence {
    val content = "$label $value"

    val span = SpannableString(content)
    span.setSpan(
      ForegroundColorSpan(themer.getColor(com.tortarix.colorsystem.R.attr.colorToolkitContentSecondary, this)),
      0,
      label.length,
      Spannable.SPAN_EXCLUSIVE_INCLUSIVE
    )

    return span
  }

  /**
   * Colours the whole resolved string, from 0 to its length, in the secondary content colour.
   */
  private fun createSecondaryColorTextSpanForContent(labelRes: Int): CharSequence {
    val span = SpannableString(context.getString(labelRes))
    span.setSpan(
      ForegroundColorSpan(themer.getColor(com.tortarix.colorsystem.R.attr.colorToolkitContentSecondary, this)),
      0,
      span.length,
      Spannable.SPAN_EXCLUSIVE_INCLUSIVE
    )
    return span
  }
}
