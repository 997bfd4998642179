/*
 * Shows a signup screen where the user picks one source of income from a fixed list, and hands the
 * choice to `step`. Construction inflates the layout, runs injection and hides the watermark.
 * `setupFields` must then be called to pick the title, wire the back and cancel callbacks and fill
 * the list from `setupAnswers`. Each row's click passes its shown label to
 * `step.saveSourceOfIncome`, except the last row, which passes null. `showLoading` and
 * `hideLoading` toggle the loading overlay through `getLoadingLayout`.
 */
package com.tortarix.signup.ui.newaccount

import android.content.Context
import android.widget.FrameLayout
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
open class NewAccountSourceOfIncomeView(
  val step: NewAccountSourceOfIncomeStep,
  context: Context
) : FrameLayout(context), LoadableView<LoadingLayout> {

  /**
   * Each of these is bound by id to a view in the layout that `init` inflates into this frame.
   */
  var flowWatermark by bindView<FlowWatermarkLayout>(R.id.flowWatermark)
  var title by bindView<ToolkitTextView>(R.id.sourceOfIncomeTitle)
  var listView by bindView<ToolkitListView>(R.id.sourceOfIncomeListView)
  var loadingLayoutView by bindView<LoadingLayout>(R.id.loadingLayout)

  /**
   * Fulfils `LoadableView`, so the `loadingLayout` used by `showLoading` and `hideLoading` is this
   * bound view.
   */
  override fun getLoadingLayout(): LoadingLayout =
    loadingLayoutView

  /**
   * Set only by the `inject` call in `init`; if `injector()` returns null, it stays uninitialized
   * and reading it throws.
   */
  @Inject lateinit var animator: JavaBlend

  init {
    inflate(context, R.layout.signup_new_account_source_of_income, this)
    SignUpComponentProvider.injector()?.inject(this)
    flowWatermark.hideWatermark()
  }

  /**
   * The `when` covers both flow versions, so each version gets its own headline; adding a version
   * breaks compilation here until a title is chosen for it.
   */
  fun setupFields(personFlowVersion: PersonFlowVersion, navCalbacks: FlowWatermarkCallbacks) {
    val titleTextResId =
      when (personFlowVersion) {
        PersonFlowVersion.PRIMARY ->
          R.string.signup_new_account_source_of_income_flow_watermark_headline
        PersonFlowVersion.SECONDARY ->
          R.string.signup_second_account_source_of_income_flow_watermark_headline
      }
    title.textRes = titleTextResId
    flowWatermark.showNavBarAndSetupBackAndCancelCallbacks(navCalbacks)
    // The list rows are rebuilt from `setupAnswers` each time this runs, so the click lambdas
    // always capture the current `step` and `context`.
    listView.adapter.replaceAll(setupAnswers())
  }

  /**
   * Builds 11 entries: a divider, then five options, each followed by a divider. Every label is
   * read from resources at build time, and the same string is sent on click, so what is saved
   * matches what is shown in the current locale.
   */
  fun setupAnswers(): List<ToolkitListItemViewModel> {
    return mutableListOf<ToolkitListItemViewModel>().apply {
      add(ToolkitListItemViewModel.Divider)
      add(
        ToolkitListItemViewModel.ListItem(
          primaryContent = context.getString(R.string.signup_new_account_source_of_income_savings),
          actionAccessory =
            ToolkitListItemView.ActionAccessory.Next(
              onClick = {
                step.saveSourceOfIncome(
                  context.getString(R.string.signup_new_account_source_of_income_savings)
                )
              }
            )
        )
      )
      add(ToolkitListItemViewModel.Divider)
      add(
        ToolkitListItemViewModel.ListItem(
          primaryContent = context.getString(R.string.signup_new_account_source_of_income_interitance),
          actionAccessory =
            ToolkitListItemView.ActionAccessory.Next(
              onClick = {
                step.saveSourceOfIncome(
                  context.getString(R.string.signup_new_account_source_of_income_interitance)
                )
              }
            )
        )
      )
      add(ToolkitListItemViewModel.Divider)
      add(
        ToolkitListItemViewModel.ListItem(
          primaryContent = context.getString(R.string.signup_new_account_source_of_income_sale),
          actionAccessory =
            ToolkitListItemView.ActionAccessory.Next(
              onClick = {
                step.saveSourceOfIncome(
                  context.getString(R.string.signup_new_account_source_of_income_sale)
                )
              }
            )
        )
      )
      add(ToolkitListItemViewModel.Divider)
      add(
        ToolkitListItemViewModel.ListItem(
          primaryContent = context.getString(R.string.signup_new_account_source_of_income_gambling),
          actionAccessory =
            ToolkitListItemView.ActionAccessory.Next(
              onClick = {
                step.saveSourceOfIncome(
                  context.getString(R.string.signup_new_account_source_of_income_gambling)
                )
              }
            )
        )
      )
      add(ToolkitListItemViewModel.Divider)
      // Unlike the four rows above it, this row saves null rather than its label, so `step`
      // receives no text for this choice.
      add(
        ToolkitListItemViewModel.ListItem(
          primaryContent = context.getString(R.string.signup_new_account_source_of_income_other),
          actionAccessory =
            ToolkitListItemView.ActionAccessory.Next(
              onClick = { step.saveSourceOfIncome(null) }
            )
        )
      )
      add(ToolkitListItemViewModel.Divider)
    }
  }

  /**
   * Blocks touches along with showing the spinner, so rows can't be tapped again while a save is
   * in flight; `hideLoading` reverses both.
   */
  fun showLoading() {
    loadingLayout.disableTouchEventsAndShowLoading()
  }

  fun hideLoading() {
    loadingLayout.enableTouchEventsAndHideLoading()
  }
}
