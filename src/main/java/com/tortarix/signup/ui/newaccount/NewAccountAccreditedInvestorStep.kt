/*
 * Shows a sign-up screen that asks whether the account holder is an accredited investor, and saves
 * the answer through the injected journey. onShow hides the toolbar, publishes a page-view metric,
 * sets up the nav bar and then builds the view. Tapping Yes or No launches a save in shownScope
 * and passes the result to the journey, which handles the slide transition. The info button opens
 * a bottom sheet through dialogComponent, and dismissBottomSheet closes it. Pressing back resets
 * the journey's state for this step before the default back handling runs.
 */
package com.tortarix.signup.ui.newaccount

import android.content.Context
import com.tortarix.Mockable
import com.tortarix.basis.ui.list.ToolkitListItemView.ActionAccessory.Next
import com.tortarix.basis.ui.list.ToolkitListItemViewModel
import com.tortarix.basis.ui.list.ToolkitListItemViewModel.Divider
import com.tortarix.basis.ui.list.ToolkitListItemViewModel.ListItem
import com.tortarix.magellan.core.Step
import com.tortarix.magellan.lifecycle.attachFieldToLifecycle
import com.tortarix.magellan.view.DialogComponent
import com.tortarix.mainactivity.ToolbarConfig
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.metrics.EventCustomProperties
import com.tortarix.metrics.PageCategory
import com.tortarix.metrics.PageName
import com.tortarix.metrics.ProductMetricsPublisherFactory
import com.tortarix.signup.R
import com.tortarix.signup.databinding.SignupNewAccountAccreditedInvestorBinding
import com.tortarix.toaster.Toaster
import com.tortarix.ui.newaccount.customPropertiesForMifuEventPublishing
import com.tortarix.views.BottomSheet
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.launch

@Mockable
open class NewAccountAccreditedInvestorStep @AssistedInject constructor(
    val toaster: Toaster,
    private val toolbarHelper: ToolbarHelper,
    private val productMetricsPublisherFactory: ProductMetricsPublisherFactory,
    @Assisted private val journey: NewAccountAbstractPersonJourney
) : Step<SignupNewAccountAccreditedInvestorBinding>(SignupNewAccountAccreditedInvestorBinding::inflate) {

    /**
     * Built lazily on first use, which is the page-view call in onShow; the page category and page
     * name are fixed for this screen.
     */
    private val productMetricsPublisher by lazy {
        productMetricsPublisherFactory.create(
            PageCategory("signup-funnel"),
            PageName("mifu-ls-accredited-investor")
        )
    }

    /**
     * The tooltip sheet and the nav-bar dialogs are both shown through this one component, and
     * dismissBottomSheet closes whatever dialog it holds at that moment.
     */
    val dialogComponent by attachFieldToLifecycle(DialogComponent())

    override fun backPressed(): Boolean {
        // The reset runs before super.backPressed, so the journey clears this step's state before
        // navigation leaves the screen.
        journey.resetAccreditedInvestorStep()
        return super.backPressed()
    }

    override fun onShow(context: Context, binding: SignupNewAccountAccreditedInvestorBinding) {
        toolbarHelper.setToolbarConfig(ToolbarConfig(shown = false))
        productMetricsPublisher.publishPageView(
            EventCustomProperties
                .with(journey.newAccountContext.customPropertiesForMifuEventPublishing)
                .signupOwnerDetail(journey.signupOwnerDetail).build()
        )
        setupNavBar(binding)
        setupView(context, binding)
    }

    private fun showTooltip() {
        dialogComponent.showDialog(
            BottomSheet.with()
                .customViewBelowDescription { activity ->
                    NewAccountAccreditedInvestorBottomSheet(activity).apply {
                        // The sheet's close action dismisses the dialog through dialogComponent;
                        // its second action only shows a coming-soon toast.
                        setupView(::dismissBottomSheet) { toaster.showComingSoonToast() }
                    }
                }
                .build()
        )
    }

    private fun setupNavBar(binding: SignupNewAccountAccreditedInvestorBinding) {
        binding.flowWatermark.hideWatermark()
        // The journey supplies a dialogCreator, and each dialog built from it gets two callbacks:
        // one blocks touches and shows loading, the other restores touches and hides loading.
        binding.flowWatermark.showNavBarAndSetupBackAndCancelCallbacks(
            journey.navCalbacksWithApi { dialogCreator ->
                dialogComponent.showDialog { activity ->
                    dialogCreator(
                        activity,
                        { binding.loadingLayout.disableTouchEventsAndShowLoading() },
                        { binding.loadingLayout.enableTouchEventsAndHideLoading() }
                    )
                }
            }
        )
    }

    fun setupView(context: Context, binding: SignupNewAccountAccreditedInvestorBinding) {
        binding.run {
            viewBinding!!.accreditedInvestorTitle.text = 
                if (journey.isPrimaryOrSecondaryAccountHolder() != "secondary") {
                    context.getString(R.string.signup_new_account_accredited_investor_question_title)
                } else {
                    context.getString(R.string.signup_new_account_accredited_investor_secondary_account_owner_question_title)
                }
            
            // The rows are Divider, Yes, Divider, No, Divider, and tapping Yes or No saves true or
            // false respectively.
            accreditedInvestorQuestionListView.adapter.replaceAll(
                buildList<ToolkitListItemViewModel> {
                    add(Divider)
                    add(
                        ListItem(
                            primaryContent = context.getString(R.string.signup_new_account_accredited_investor_yes),
                            actionAccessory = Next { saveIsAccreditedInvestor(true) }
                        )
                    )
                    add(Divider)
                    add(
                        ListItem(
                            primaryContent = context.getString(R.string.signup_new_account_accredited_investor_no),
                            actionAccessory = Next { saveIsAccreditedInvestor(false) }
                        )
                    )
                    add(Divider)
                }
            )
            tooltip.setOnClickListener { showTooltip() }
        }
    }

    fun saveIsAccreditedInvestor(isAccreditedInvestor: Boolean) {
        // The save and its follow-up run in shownScope rather than in the click handler, and the
        // journey chooses the next slide from the result.
        shownScope.launch {
            val result =
                journey.saveAccreditedInvestor(isAccreditedInvestor)
            journey.handleSlideTransitionPersonFlowResult(result)
        }
    }

    fun dismissBottomSheet() {
        // A null-checked call, so nothing happens when no dialog is held.
        dialogComponent.dialog?.dismiss()
    }
}
