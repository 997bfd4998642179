/*
 * Shows a vertical list of transfer activities. setActivities turns each activity into a header or
 * divider followed by one list row, adds an optional trailing divider, and replaces the adapter
 * contents in one call. getListItem builds the row text and a custom pill area.
 * createTextSpanForContent colors the row's label. The view is inflated before injection runs, and
 * themer must be injected before any row is built.
 */
package com.tortarix.transfer.moneytransfer

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.widget.LinearLayout
import com.tortarix.Mockable
import com.tortarix.basis.ui.extensions.layoutInflater
import com.tortarix.basis.ui.list.ListItemTertiaryContent
import com.tortarix.basis.ui.list.ToolkitListItemView
import com.tortarix.basis.ui.list.ToolkitListItemViewModel
import com.tortarix.blend.Blend
import com.tortarix.fakeinject.fakeInject
import com.tortarix.model.TransferActivity
import com.tortarix.model.TransferActivityStatus
import com.tortarix.text.MoneyFormatter
import com.tortarix.theme.Themer
import com.tortarix.transfer.R
import com.tortarix.transfer.TransferComponentProvider
import com.tortarix.transfer.databinding.TransferActivityItemBinding
import com.tortarix.transfer.databinding.TransferActivityItemPillsExtendedBinding
import javax.inject.Inject

@Mockable
open class TransferActivityItem @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

  @Inject
  lateinit var animator: Blend

  @Inject
  lateinit var moneyFormatter: MoneyFormatter

  @Inject
  lateinit var themer: Themer

  /**
   * Property initializers and init blocks run in declaration order, so the binding is inflated
   * into this layout before the injection below.
   */
  val binding = TransferActivityItemBinding.inflate(context.layoutInflater, this)

  init {
    // In layout preview, injection is skipped and the lateinit fields stay unset; building rows
    // there would throw UninitializedPropertyAccessException when themer is read.
    if (!isInEditMode) {
      // fakeInject() runs when the left side is null, for example when no injector is available.
      TransferComponentProvider.injector()?.inject(this) ?: fakeInject()
    }
    isNestedScrollingEnabled = false
    orientation = VERTICAL
  }

  /**
   * Each call replaces all previous rows. An empty list gives an empty adapter, or a single
   * divider when showBottomDivider is true.
   */
  fun setActivities(activities: List<TransferActivity>, showBottomDivider: Boolean) {
    val activityModels = mutableListOf<ToolkitListItemViewModel>()
    for (activity in activities) {
      // getListItem returns a list, so += adds all of its elements in order.
      activityModels += getListItem(
        model = activity,
        // Only created activities carry a status for the pill
        pillStatus = activity.visit(object : TransferActivity.TransferActivityVisitor<TransferActivityStatus?> {
          // The status may still be null here, and that hides the pill just as it does for pending
          // and other activity types.
          override fun visit(subclassInstance: TransferActivity.CreatedTransferActivity): TransferActivityStatus? {
            return subclassInstance.status
          }
          override fun visit(subclassInstance: TransferActivity.PendingTransferActivity): TransferActivityStatus? = null
          override fun visitDefault(instance: TransferActivity): TransferActivityStatus? = null
        }),
      )
    }
    if (showBottomDivider) {
      // This is added once, after the last activity's row, not after each activity.
      activityModels += ToolkitListItemViewModel.Divider
    }
    binding.listView.adapter.replaceAll(activityModels)
  }

  /**
   * Always returns exactly two models. For example, an activity with headerText "Today" gives
   * [SectionHeader("Today"), ListItem], and one with no header gives [Divider, ListItem].
   */
  fun getListItem(model: TransferActivity, pillStatus: TransferActivityStatus?): List<ToolkitListItemViewModel> {
    val viewModels = mutableListOf<ToolkitListItemViewModel>()

    if (model.headerText != null) {
      viewModels += ToolkitListItemViewModel.SectionHeader(model.headerText!!)
    } else {
      viewModels += ToolkitListItemViewModel.Divider
    }

    val tertiaryContent = ListItemTertiaryContent.CustomTertiaryContent(
      layoutRes = R.layout.transfer_activity_item_pills_extended,
      binding = ListItemTertiaryContent.CustomTertiaryContent.Binding(
        createViewBindingFromView = TransferActivityItemPillsExtendedBinding::bind,
        bind = { extendPillAndText ->
          if (pillStatus != null) {
            // Statuses not listed here keep the pill's current visibility.
            when (pillStatus) {
              TransferActivityStatus.PENDING,
              TransferActivityStatus.SCHEDULED,
              TransferActivityStatus.INITIATED,
              TransferActivityStatus.COMPLETE,
              TransferActivityStatus.STARTED -> {
                extendPillAndText.transferActivityItemPill.setVisibility(VISIBLE)
                // The pill shows the raw enum constant name, for example "COMPLETE".
                extendPillAndText.transferActivityItemPill.text = pillStatus.name
              }

              TransferActivityStatus.ENUM_DEFAULT_VALUE ->
                extendPillAndText.transferActivityItemPill.setVisibility(GONE)

              else -> {}
            }
          } else {
            extendPillAndText.transferActivityItemPill.setVisibility(GONE)
          }

          extendPillAndText.transferActivityItemPillExtendText.text = model.timingMessage
        },
      ),
    )

    val destinationTextToDisplay = createTextSpanForContent(label = "To", value = model.destination.name)
    val sourceTextToDisplay = "From " + model.source.name
    // When amountText is present it replaces the Money value.
    val amountToDisplay = if (model.amountText != null) {
      ToolkitListItemView.Value.Text(text = model.amountText!!)
    } else {
      ToolkitListItemView.Value.Money(value = model.amount)
    }
    // Rows with no recurring frequency have no secondary value.
    val frequencyTextToDisplay = if (model.recurringFrequency != null) {
      ToolkitListItemView.Value.Text(text = model.recurringFrequency!!)
    } else {
      null
    }

    val transferActivityItem = ToolkitListItemViewModel.ListItem(
      primaryContent = destinationTextToDisplay,
      secondaryContent = sourceTextToDisplay,
      primaryValue = amountToDisplay,
      secondaryValue = frequencyTextToDisplay,
      tertiaryContent = tertiaryContent,
    )

    viewModels += transferActivityItem

    return viewModels
  }

  /**
   * For example, label "To" and value "Checking" give "To Checking", and only characters 0–2
   * ("To") get the secondary color.
   */
  private fun createTextSpanForContent(label: String, value: String): CharSequence {
    val text = "$label $value"
    val spannableString = SpannableString(text)
    spannableString.setSpan(
      ForegroundColorSpan(
        themer.getColor(com.tortarix.colorsystem.R.attr.colorToolkitContentSecondary, this),
      ),
      0,
      label.length,
      Spanned.SPAN_EXCLUSIVE_INCLUSIVE,
    )
    return spannableString
  }
}
