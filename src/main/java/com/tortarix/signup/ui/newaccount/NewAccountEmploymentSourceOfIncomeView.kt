/*
 * Presents a yes/no question about the employment source of income and passes the chosen answer to
 * its step as a boolean. Construction inflates the layout, injects dependencies and hides the
 * watermark. setupFields must then be called to set the headline for the person flow version, wire
 * the nav bar callbacks and fill the list. Each answer row's Next action calls yesClicked or
 * noClicked, which save true or false on the step. showLoading and hideLoading toggle the
 * LoadingLayout, which also blocks touch while loading.
 */
package com.tortarix.signup.ui.newaccount

import android.content.Context
import android.widget.FrameLayout
import androidx.annotation.VisibleForTesting
import com.tortarix.Mockable
import com.tortarix.animation.blend.JavaBlend
import com.tortarix.basis.ui.list.ToolkitListItemView
import com.tortarix.basis.ui.list.ToolkitListItemViewModel
import com.tortarix.basis.ui.list.ToolkitListView
import com.tortarix.basis.ui.text.ToolkitTextView
import com.tortarix.signup.R
import com.tortarix.signup.SignUpComponentProvider
import com.tortarix.views.LoadableView
import com.tortarix.views.LoadingLayout
import com.tortarix.views.bindView
import com.tortarix.views.flow.FlowWatermarkCallbacks
import com.tortarix.views.flow.FlowWatermarkLayout
import javax.inject.Inject

@Mockable
class NewAccountEmploymentSourceOfIncomeView(
  @get:VisibleForTesting
  val step: NewAccountEmploymentSourceOfIncomeStep,
  context: Context,
) : FrameLayout(context), LoadableView<LoadingLayout> {

  /**
   * Only assigned when the injector is non-null; otherwise reading it throws
   * UninitializedPropertyAccessException.
   */
  @Inject lateinit var animator: JavaBlend

  var flowWatermark by bindView<FlowWatermarkLayout>(R.id.flowWatermark)
  var title by bindView<ToolkitTextView>(R.id.employmentSourceOfIncomeTitle)
  var listView by bindView<ToolkitListView>(R.id.employmentSourceOfIncomeListView)
  var loadingLayoutView by bindView<LoadingLayout>(R.id.loadingLayout)

  /**
   * Inflation has to come first, because the bound views come from the inflated layout and
   * flowWatermark is read later in this block.
   */
  init {
    inflate(context, R.layout.signup_new_account_employment_source_of_income, this)
    SignUpComponentProvider.injector()?.inject(this)
    flowWatermark.hideWatermark()
  }

  override fun getLoadingLayout(): LoadingLayout = loadingLayoutView

  fun setupFields(
    personFlowVersion: PersonFlowVersion,
    navCalbacks: FlowWatermarkCallbacks,
  ) {
    // The two enum branches choose only the headline string; the rest of the setup is the same for
    // both flows.
    when (personFlowVersion) {
      PersonFlowVersion.PRIMARY -> {
        title.textRes = R.string.signup_new_account_employment_source_of_income_flow_watermark_headline
      }

      PersonFlowVersion.SECONDARY -> {
        title.textRes = R.string.signup_second_account_employment_source_of_income_flow_watermark_headline
      }
    }
    flowWatermark.showNavBarAndSetupBackAndCancelCallbacks(navCalbacks)
    listView.adapter.replaceAll(setupAnswers())
  }

  /**
   * Builds five entries in this order: a divider, the yes row, a divider, the no row and a closing
   * divider, so each answer row sits between dividers.
   */
  @VisibleForTesting
  fun setupAnswers(): List<ToolkitListItemViewModel> {
    return mutableListOf<ToolkitListItemViewModel>().apply {
      add(ToolkitListItemViewModel.Divider)
      add(
        ToolkitListItemViewModel.ListItem(
          primaryContent = context.getString(R.string.signup_new_account_employment_source_of_income_yes),
          actionAccessory = ToolkitListItemView.ActionAccessory.Next { yesClicked() }
        )
      )
      add(ToolkitListItemViewModel.Divider)
      add(
        ToolkitListItemViewModel.ListItem(
          primaryContent = context.getString(R.string.signup_new_account_employment_source_of_income_no),
          actionAccessory = ToolkitListItemView.ActionAccessory.Next { noClicked() }
        )
      )
      add(ToolkitListItemViewModel.Divider)
    }
  }

  fun yesClicked() {
    step.saveEmploymentSourceOfIncome(true)
  }

  fun noClicked() {
    step.saveEmploymentSourceOfIncome(false)
  }

  fun showLoading() {
    getLoadingLayout().disableTouchEventsAndShowLoading()
  }

  fun hideLoading() {
    getLoadingLayout().enableTouchEventsAndHideLoading()
  }
}
