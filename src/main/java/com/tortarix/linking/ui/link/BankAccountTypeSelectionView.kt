/*
 * A frame layout that inflates the account-type screen, supplies its loading layout through
 * LoadableView, and fills a list with checking and savings rows. Each row's Next action calls back
 * into the step. The list view is bound from the layout inflated in init, so setupAnswers works
 * only after construction.
 */
package com.tortarix.linking.ui.link

import android.content.Context
import android.widget.FrameLayout

import com.tortarix.Mockable
import com.tortarix.animation.blend.JavaBlend
import com.tortarix.basis.ui.list.ToolkitListItemView
import com.tortarix.basis.ui.list.ToolkitListItemViewModel
import com.tortarix.basis.ui.list.ToolkitListView
import com.tortarix.linking.LinkingComponentProvider
import com.tortarix.linking.R
import com.tortarix.views.LoadableView
import com.tortarix.views.LoadingLayout
import com.tortarix.views.bindView

import javax.inject.Inject

@Mockable
class BankAccountTypeSelectionView(
  context: Context,
  val screen: BankAccountTypeSelectionStep
) : FrameLayout(context), LoadableView<LoadingLayout> {

  @Inject lateinit var animator: JavaBlend

  internal var loadingLayoutView by bindView<LoadingLayout>(R.id.loadingLayout)
  var bankAccountTypeListView by bindView<ToolkitListView>(R.id.bankAccountTypeListView)

  override fun getLoadingLayout() = loadingLayoutView

  init {
    inflate(context, R.layout.linking_bank_account_type_selection, this)
    // Injection is skipped in the layout editor, which leaves animator uninitialized there.
    if (!isInEditMode) {
      LinkingComponentProvider.injector()?.inject(this)
    }
  }

  fun setupAnswers() {
    bankAccountTypeListView.adapter.replaceAll(getAnswersViewModel())
  }

  /**
   * Builds five entries in the order divider, checking row, divider, savings row, divider, so each
   * row has a divider above and below it.
   */
  fun getAnswersViewModel(): List<ToolkitListItemViewModel> {
    val viewModels = mutableListOf<ToolkitListItemViewModel>()
    viewModels.add(ToolkitListItemViewModel.Divider)
    viewModels.add(
      ToolkitListItemViewModel.ListItem(
        context.getString(R.string.linking_checking_account),
        actionAccessory = ToolkitListItemView.ActionAccessory.Next {
          // Hands the tap to the step, which starts the CHECKING request path.
          screen.onCheckingAccountClicked()
        }
      )
    )
    viewModels.add(ToolkitListItemViewModel.Divider)
    viewModels.add(
      ToolkitListItemViewModel.ListItem(
        context.getString(R.string.linking_saving_account),
        actionAccessory = ToolkitListItemView.ActionAccessory.Next {
          // Hands the tap to the step, which starts the SAVINGS request path.
          screen.onSavingAccountClicked()
        }
      )
    )
    viewModels.add(ToolkitListItemViewModel.Divider)
    return viewModels
  }
}
