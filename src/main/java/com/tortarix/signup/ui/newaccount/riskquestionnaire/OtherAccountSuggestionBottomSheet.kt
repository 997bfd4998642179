/*
 * A card-styled frame view that lists alternative account suggestions above a continue button,
 * filled by one of two setup calls. The short-term setup runs inside a caller-supplied coroutine
 * scope. It waits for a pending rate result behind a loading overlay, then builds a single cash
 * item. The greater-risk setup builds bond and index-investing items at once. Every item and the
 * continue button first report an action label through onAccountSuggestionModalActionTaken, then
 * open a link or run the caller's continue action.
 */
package com.tortarix.signup.ui.newaccount.riskquestionnaire

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.tortarix.Mockable
import com.tortarix.api.ApiResult
import com.tortarix.basis.ui.list.ToolkitListItemView.ActionAccessory
import com.tortarix.basis.ui.list.ToolkitListItemView.MainAccessory
import com.tortarix.basis.ui.list.ToolkitListItemViewModel
import com.tortarix.links.LinkLauncher
import com.tortarix.magellan.core.Navigable
import com.tortarix.metrics.EventCustomProperties
import com.tortarix.metrics.ProductMetricsPublisher
import com.tortarix.model.InterestRate
import com.tortarix.signup.R
import com.tortarix.signup.SignUpComponentProvider
import com.tortarix.signup.databinding.SignupBottomSheetOtherAccountSuggestionsBinding
import com.tortarix.text.MoneyFormatter
import com.tortarix.ui.toolkit.image.MulticolorDrawable
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.launch

@Mockable
class OtherAccountSuggestionBottomSheet @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = com.tortarix.core.R.attr.toolkitCardStyle,
  defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {
  /**
   * Inflated with attach-to-parent set, so the layout's children become children of this view
   * during construction. Property initializers run before the init block below.
   */
  val binding = SignupBottomSheetOtherAccountSuggestionsBinding.inflate(LayoutInflater.from(context), this, true)

  @Inject
  internal lateinit var linkLauncher: LinkLauncher

  @Inject
  internal lateinit var moneyFormatter: MoneyFormatter

  init {
    // The link launcher and money formatter are only set here. If injector() returns null, nothing
    // is injected and both lateinit fields stay unset.
    SignUpComponentProvider.injector()?.inject(this)
  }

  /**
   * Nothing in the view changes until the launched coroutine resumes, so the description, list and
   * continue listener appear only after the rate result arrives.
   */
  fun setupViewForShortTerm(
    isJoint: Boolean,
    coroutineScope: CoroutineScope,
    currentRateResponse: Deferred<ApiResult<InterestRate>>,
    productMetricsPublisher: ProductMetricsPublisher,
    baseEventCustomProperties: EventCustomProperties,
    sourceNavigable: Navigable,
    continueAction: () -> Unit
  ) {
    coroutineScope.launch {
      // Blocks touches and shows the spinner while await suspends, so the stale or empty list
      // cannot be tapped.
      binding.loadingLayout.disableTouchEventsAndShowLoading()
      val currentRateData = currentRateResponse.await()
      val currentRate = when (currentRateData) {
        is ApiResult.Failure -> null
        is ApiResult.NetworkError -> null
        is ApiResult.Success -> currentRateData.data.currentRate
      }
      // Reached for every ApiResult case, because no branch throws, so the overlay is lifted
      // whether or not the rate was found.
      binding.loadingLayout.enableTouchEventsAndHideLoading()
      binding.suggestedAccountsDescription.text = context.getString(
        if (isJoint) {
          R.string.signup_other_account_suggestion_bottomsheet_description_for_cash_account_joint
        } else {
          R.string.signup_other_account_suggestion_bottomsheet_description_for_cash_account
        }
      )
      val cashAccountSubtitle = if (currentRate != null) {
        context.getString(
          R.string.signup_new_account_hub_cash_account_body,
          moneyFormatter.percentWithForcedTwoDecimal(currentRate)
        )
      } else {
        context.getString(R.string.signup_new_account_hub_cash_account_body_no_apy)
      }
      // The leading Divider draws a separator above the only suggestion item.
      val listItemsViewModel = listOf(
        ToolkitListItemViewModel.Divider,
        ToolkitListItemViewModel.ListItem(
          primaryContent = context.getString(R.string.signup_new_account_hub_cash_account_title),
          secondaryContent = cashAccountSubtitle,
          mainAccessory = MainAccessory.MulticolorImage(
            drawable = MulticolorDrawable(res = com.tortarix.ui.toolkit.R.drawable.ui_toolkit_account_icon_cash_multicolor)
          ),
          actionAccessory = ActionAccessory.Next {
            // The action label is reported before the link opens.
            onAccountSuggestionModalActionTaken(productMetricsPublisher, "cash", baseEventCustomProperties)
            linkLauncher.launchLink(CASH_URL)
          }
        )
      )
      // replaceAll drops items from any earlier setup call, so calling either setup again swaps
      // the list rather than appending to it.
      binding.accountTypeList.adapter.replaceAll(listItemsViewModel)
      // Setting the listener replaces any earlier one, so only the most recent continueAction runs
      // on a tap.
      binding.continueButton.setOnClickListener {
        onAccountSuggestionModalActionTaken(productMetricsPublisher, "continue", baseEventCustomProperties)
        continueAction()
      }
    }
  }

  /**
   * Runs synchronously on the caller's thread with fixed strings and no loading state, so it needs
   * no coroutine scope.
   */
  fun setupViewForGreaterRisk(
    productMetricsPublisher: ProductMetricsPublisher,
    baseEventCustomProperties: EventCustomProperties,
    continueAction: () -> Unit
  ) {
    binding.suggestedAccountsDescription.text = context.getString(
      R.string.signup_other_account_suggestion_bottomsheet_description_bond_accounts
    )

    // Two suggestions, each preceded by its own Divider. Each Next action reports its own label
    // before opening its link.
    val listItemsViewModel = listOf(
      ToolkitListItemViewModel.Divider,
      ToolkitListItemViewModel.ListItem(
        primaryContent = context.getString(R.string.signup_signup_new_account_hub_bond_account_title),
        secondaryContent = context.getString(R.string.signup_new_account_hub_bond_account_body),
        mainAccessory = MainAccessory.MulticolorImage(
          drawable = MulticolorDrawable(res = com.tortarix.ui.toolkit.R.drawable.ui_toolkit_account_icon_bond_multicolor)
        ),
        actionAccessory = ActionAccessory.Next {
          onAccountSuggestionModalActionTaken(productMetricsPublisher, "bond-portfolio", baseEventCustomProperties)
          linkLauncher.launchLink(BOND_PORTFOLIO_URL)
        }
      ),
      ToolkitListItemViewModel.Divider,
      ToolkitListItemViewModel.ListItem(
        primaryContent = context.getString(R.string.signup_new_account_hub_index_investing_account_title),
        secondaryContent = context.getString(R.string.signup_new_account_hub_investing_account_body_new_user),
        mainAccessory = MainAccessory.MulticolorImage(
          drawable = MulticolorDrawable(res = com.tortarix.ui.toolkit.R.drawable.ui_toolkit_account_icon_taxable_multicolor)
        ),
        actionAccessory = ActionAccessory.Next {
          onAccountSuggestionModalActionTaken(productMetricsPublisher, "index-investing", baseEventCustomProperties)
          linkLauncher.launchLink(INVESTING_URL)
        }
      )
    )
    binding.accountTypeList.adapter.replaceAll(listItemsViewModel)
    // Reports "continue", the same label the short-term setup uses, before handing control back to
    // the caller.
    binding.continueButton.setOnClickListener {
      onAccountSuggestionModalActionTaken(productMetricsPublisher, "continue", baseEventCustomProperties)
      continueAction()
    }
  }
}
