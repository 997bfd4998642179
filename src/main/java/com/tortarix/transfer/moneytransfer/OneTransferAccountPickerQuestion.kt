/*
 * A transfer screen view that lists account choices, can append a row for linking a new account,
 * and can show a footer about transfer timing for the destination. Its dependencies are injected
 * in init. It then starts transparent, and show() and hide() animate it in and out. setChoices
 * rebuilds the list and footer, calling back with the tapped choice's index or onLinkAccount.
 * showLoading and stopLoading swap the list container with a Lottie loading animation.
 */
package com.tortarix.transfer.moneytransfer

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.model.KeyPath
import com.tortarix.basis.ui.list.ListItemTertiaryContent
import com.tortarix.basis.ui.list.ToolkitListItemView
import com.tortarix.basis.ui.list.ToolkitListItemViewModel
import com.tortarix.blend.Blend
import com.tortarix.blend.dsl.collapse
import com.tortarix.blend.dsl.expand
import com.tortarix.blend.dsl.fadeIn
import com.tortarix.blend.dsl.fadeOut
import com.tortarix.fakeinject.fakeInject
import com.tortarix.laboratory.Laboratory
import com.tortarix.links.LinkLauncher
import com.tortarix.model.AbstractTransferIntentAction
import com.tortarix.model.TransferIntentChoice
import com.tortarix.model.TransferIntentNotice
import com.tortarix.text.MarkupText
import com.tortarix.text.MoneyFormatter
import com.tortarix.text.getText
import com.tortarix.theme.Themer
import com.tortarix.toaster.Toaster
import com.tortarix.transfer.R
import com.tortarix.transfer.TransferComponentProvider
import com.tortarix.transfer.databinding.TransferOneTransferMainAccountPickerQuestionBinding
import com.tortarix.transfer.icon
import com.tortarix.ui.toolkit.image.MulticolorDrawable
import javax.inject.Inject

class OneTransferAccountPickerQuestion @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {
  @Inject lateinit var blend: Blend

  @Inject lateinit var linkLauncher: LinkLauncher

  @Inject lateinit var laboratory: Laboratory

  @Inject lateinit var moneyFormatter: MoneyFormatter

  @Inject lateinit var markupText: MarkupText

  @Inject lateinit var themer: Themer

  @Inject lateinit var toaster: Toaster
  val binding =
    TransferOneTransferMainAccountPickerQuestionBinding.inflate(LayoutInflater.from(context), this)

  init {
    // In the layout editor preview, injection is skipped. Outside it, fakeInject runs when no
    // injector is available.
    if (!isInEditMode) {
      TransferComponentProvider.injector()?.inject(this) ?: fakeInject()
    }
    // Starts invisible. show() runs the fade-in.
    alpha = 0f
    // Reads themer, so it must come after the injection step above.
    changeLottieGradient()
  }

  private fun changeLottieGradient() {
    val highlightColor = themer.getColor(com.tortarix.colorsystem.R.attr.colorToolkitContentDivider, this)
    // KeyPath("**") matches every layer. SRC mode paints the divider color in place of each
    // layer's own color, so the whole animation takes one color.
    binding.accountLoadingAnimation.addValueCallback(
      KeyPath("**"), LottieProperty.COLOR_FILTER
    ) {
      PorterDuffColorFilter(highlightColor, PorterDuff.Mode.SRC)
    }
  }

  fun setChoices(
    choices: List<TransferIntentChoice>,
    allowAccountLinking: Boolean,
    detailsForDestination: DetailsForDestinationAccountPicker?,
    select: (Int) -> Unit
  ) {
    // The index i is the position within choices. The link row is appended after them, so select
    // always receives an index into the list the caller passed.
    binding.accountPickerAccountList.adapter.replaceAll(choices.mapIndexed { i, choice ->
      ToolkitListItemViewModel.ListItem(
        primaryContent = choice.text,
        secondaryContent = choice.subText,
        mainAccessory = choice.icon,
        highlight = if (choice.selectable) {
          ToolkitListItemView.Highlight.NONE
        } else {
          // Unselectable choices are still listed but drawn disabled, and their onClick ignores
          // taps.
          ToolkitListItemView.Highlight.DISABLED_APPEARANCE
        },
        tertiaryContent = choice.notice?.toFirstToolkitNotice(),
        onClick = {
          if (choice.selectable) select(i)
        }
      )
    } + if (allowAccountLinking) {
      // onLinkAccount is read at tap time, so assigning it after setChoices still takes effect.
      listOf(
        ToolkitListItemViewModel.ListItem(
          primaryContent = context.getString(R.string.transfer_one_transfer_link_account),
          mainAccessory = ToolkitListItemView.MainAccessory.MulticolorImage(
            MulticolorDrawable(com.tortarix.common.R.drawable.common_add_icon_multicolor)
          ),
          onClick = { onLinkAccount() }
        )
      )
    } else {
      listOf()
    })

    // Without details the footer is GONE, so it takes no layout space.
    if (detailsForDestination != null) {
      binding.destinationTimingFooterContainer.visibility = VISIBLE
      // ctaText and action are both required here, since !! throws if either is null. The string
      // is formatted with body and ctaText, then parsed as markup. The span tagged
      // footerOnClickCta becomes clickable.
      binding.destinationTimingFooterContainerText.text = (
        markupText.parse(
          context
            .getText(
              R.string.transfer_one_transfer_setup_destination_transfer_timing_footer,
              detailsForDestination.displayTransferTimingFooter.body,
              detailsForDestination.displayTransferTimingFooter.ctaText!!
            )
        )
          .onClick("footerOnClickCta") {
            // Dispatched on each tap. The empty action shows an error toast, a URL opens through
            // linkLauncher, and details are handed to the caller's sheet opener.
            when (val action = detailsForDestination.displayTransferTimingFooter.action!!) {
              is AbstractTransferIntentAction.DefaultEmptyAbstractTransferIntentAction -> {
                toaster.showShortErrorToast(R.string.transfer_one_transfer_sorry_something_is_wrong)
              }
              is AbstractTransferIntentAction.OpenUrlTransferIntentAction -> {
                linkLauncher.launchLink(action.url)
              }
              is AbstractTransferIntentAction.ShowDetailsTransferIntentAction -> {
                detailsForDestination.openTransferTimingContextSheet(action.details)
              }
            }
          }
          .toSpannableString()
      )
    } else {
      binding.destinationTimingFooterContainer.visibility = GONE
    }
  }

  /**
   * Only the first trigger is used, with its body lines joined by newlines. If triggers is empty,
   * first() throws.
   */
  private fun TransferIntentNotice.toFirstToolkitNotice() =
    ListItemTertiaryContent.Notice(triggers.first().content.body.joinToString("\n"))

  fun showLoading() {
    // Fades the account list out, then the loading animation in. stopLoading does the reverse.
    blend.fadeOutThenFadeIn(
      binding.accountPickerContainer,
      binding.accountLoadingAnimation
    )
  }

  fun stopLoading() {
    blend.fadeOutThenFadeIn(
      binding.accountLoadingAnimation,
      binding.accountPickerContainer
    )
  }

  fun hide() {
    blend {
      // Fades and collapses the root together. show() uses the matching fade-in and expand.
      target(binding.root).animations {
        fadeOut()
        collapse()
      }
    }.start()
  }

  fun show() {
    blend {
      target(binding.root).animations {
        fadeIn()
        expand()
      }
    }.start()
  }

  /**
   * Defaults to doing nothing. It is invoked only by the link-account row.
   */
  var onLinkAccount: () -> Unit = {}
}
