/*
 * Shows a signup step that asks whether the person has a large trader ID, with yes and no rows and
 * a tooltip bottom sheet. onShow publishes a page view, hides the toolbar, wires the flow nav bar
 * and builds the list. Picking a row saves the answer through the journey and passes the result to
 * the journey's slide-transition handling. Going back clears the back stack's large-trader step
 * marker before the default back handling runs.
 */
package com.tortarix.signup.ui.newaccount

import android.content.Context
import com.tortarix.Mockable
import com.tortarix.basis.ui.ButtonEmphasis
import com.tortarix.basis.ui.containers.ToolkitAction
import com.tortarix.basis.ui.list.ToolkitListItemView
import com.tortarix.basis.ui.list.ToolkitListItemViewModel
import com.tortarix.magellan.core.Step
import com.tortarix.magellan.lifecycle.attachFieldToLifecycle
import com.tortarix.magellan.view.DialogComponent
import com.tortarix.mainactivity.ToolbarConfig
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.metrics.PageCategory
import com.tortarix.metrics.PageName
import com.tortarix.metrics.ProductMetricsPublisher
import com.tortarix.metrics.ProductMetricsPublisherFactory
import com.tortarix.signup.R
import com.tortarix.signup.databinding.SignupNewAccountLargeTraderIdBinding
import com.tortarix.views.BottomSheet
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.launch

@Mockable
open class NewAccountLargeTraderIdStep @AssistedInject constructor(
    private val toolbarHelper: ToolbarHelper,
    private val productMetricsPublisherFactory: ProductMetricsPublisherFactory,
    @Assisted private val journey: NewAccountPersonJourney
) : Step<SignupNewAccountLargeTraderIdBinding>(
    SignupNewAccountLargeTraderIdBinding::inflate
) {
    /**
     * Created lazily on first use, tagged with the signup funnel category and this page's name.
     */
    private val productMetricsPublisher: ProductMetricsPublisher by lazy {
        productMetricsPublisherFactory.create(
            PageCategory(SIGNUP_FUNNEL),
            PageName("large-trader-id-status")
        )
    }
    /**
     * Bound to the step's lifecycle and shared by the tooltip sheet and the nav bar's back and
     * cancel dialogs.
     */
    val dialogComponent by attachFieldToLifecycle(DialogComponent())

    override fun backPressed(): Boolean {
        // Reset first so the flow back stack no longer holds this step's marker once the default
        // back handling leaves it.
        journey.flowBackStack.resetHasLargeTraderStep()
        return super.backPressed()
    }

    override fun onShow(context: Context, binding: SignupNewAccountLargeTraderIdBinding) {
        productMetricsPublisher.publishPageView()
        // The toolbar is hidden because the flow watermark's nav bar, set up next, provides back
        // and cancel.
        toolbarHelper.setToolbarConfig(ToolbarConfig(shown = false))
        setupNavBar(binding)
        setupView(context, binding)
    }

    private fun showTooltip() {
        dialogComponent.showDialog(
            BottomSheet.with()
                .title(R.string.signup_new_account_ltid_bottom_sheet_whats_a_ltid)
                .description(R.string.signup_new_account_ltid_bottom_sheet_body)
                .actions(
                    listOf(
                        ToolkitAction(
                            text = view!!.context.getString(com.tortarix.common.R.string.common_got_it),
                            emphasis = ButtonEmphasis.DEFAULT
                        ) {
                            // Dismisses whatever dialog the component holds when tapped; nothing
                            // happens if it is null.
                            dialogComponent.dialog?.dismiss()
                        }
                    )
                )
                .build()
        )
    }

    private fun setupNavBar(binding: SignupNewAccountLargeTraderIdBinding) {
        binding.flowWatermark.hideWatermark()
        // The journey builds the back and cancel callbacks. When one needs a dialog, it is shown
        // through dialogComponent, and the loading overlay blocks touches while the dialog's work
        // runs and restores them afterwards.
        binding.flowWatermark.showNavBarAndSetupBackAndCancelCallbacks(
            journey.navCalbacksWithApi { showDialog ->
                dialogComponent.showDialog { activity ->
                    showDialog(
                        activity,
                        { binding.loadingLayout.disableTouchEventsAndShowLoading() },
                        { binding.loadingLayout.enableTouchEventsAndHideLoading() }
                    )
                }
            }
        )
    }

    fun setupView(context: Context, binding: SignupNewAccountLargeTraderIdBinding) {
        // Replaces all rows on each show, so showing the step again does not duplicate them. The
        // order is divider, yes, divider, no, divider.
        binding.questionListView.adapter.replaceAll(
            mutableListOf<ToolkitListItemViewModel>().apply {
                add(ToolkitListItemViewModel.Divider)
                add(
                    ToolkitListItemViewModel.ListItem(
                        primaryContent = context.getString(R.string.signup_new_account_ltid_yes),
                        actionAccessory = ToolkitListItemView.ActionAccessory.Next { saveHasLargeTraderId(true) }
                    )
                )
                add(ToolkitListItemViewModel.Divider)
                add(
                    ToolkitListItemViewModel.ListItem(
                        primaryContent = context.getString(R.string.signup_new_account_ltid_no),
                        actionAccessory = ToolkitListItemView.ActionAccessory.Next { saveHasLargeTraderId(false) }
                    )
                )
                add(ToolkitListItemViewModel.Divider)
            }
        )
        binding.tooltip.setOnClickListener { showTooltip() }
    }

    fun saveHasLargeTraderId(hasLargeTraderId: Boolean) {
        // The save suspends in shownScope, and only its result drives the next transition, so
        // navigation waits for the save to finish.
        shownScope.launch {
            val result = journey.saveHasLargeTraderId(hasLargeTraderId)
            journey.handleSlideTransitionPersonFlowResult(result)
        }
    }

    companion object {
        private const val SIGNUP_FUNNEL = "signup-funnel"
    }
}
