/*
 * Collects a money amount on a signup step, checks that it is at least one, saves it through the
 * journey and publishes ops and product metrics along the way. onShow publishes impression events
 * and calls setupField, which connects the input store to the view, picks the texts by experiment
 * and joint-request type, and wires the submit paths. The Next button and the keyboard Done action
 * both call saveNetworth, which launches the journey save in shownScope. The lnw field and the
 * lazy store are properties of the step, and setupField pushes any kept lnw back into the store.
 */
package com.tortarix.signup.ui.newaccount

import android.content.Context
import android.view.inputmethod.EditorInfo
import com.tortarix.Mockable
import com.tortarix.basis.ui.ButtonEmphasis
import com.tortarix.basis.ui.containers.ToolkitAction
import com.tortarix.basis.ui.input.stores.InputStore
import com.tortarix.basis.ui.input.stores.InputValidationResult
import com.tortarix.basis.ui.input.stores.InputViewDisplayInfo
import com.tortarix.basis.ui.input.stores.MoneyInputStoreFactory
import com.tortarix.basis.ui.input.stores.receiveInputFromAndPushViewModelTo
import com.tortarix.basis.ui.input.validators.MinNumberValidatorFactory
import com.tortarix.laboratory.Experiment
import com.tortarix.laboratory.Laboratory
import com.tortarix.magellan.core.Step
import com.tortarix.magellan.lifecycle.attachFieldToLifecycle
import com.tortarix.magellan.rx2.RxDisposer
import com.tortarix.magellan.view.DialogComponent
import com.tortarix.mainactivity.ToolbarConfig
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.metrics.EventCustomProperties
import com.tortarix.metrics.EventLinkClick
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.metrics.PageCategory
import com.tortarix.metrics.PageName
import com.tortarix.metrics.ProductMetricsPublisherFactory
import com.tortarix.metrics.WebStandardPayload
import com.tortarix.rx.autoDispose
import com.tortarix.signup.R
import com.tortarix.signup.databinding.SignupNewAccountNetworthBinding
import com.tortarix.ui.newaccount.customPropertiesForMifuEventPublishing
import com.tortarix.ui.newaccount.isJointAutomatedBondPortfolioRequest
import com.tortarix.ui.newaccount.isJointAutomatedInvestingRequest
import com.tortarix.views.BottomSheet
import com.tortarix.views.flow.FlowWatermarkCallbacks
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import java.math.BigDecimal
import kotlinx.coroutines.launch

@Mockable
class NewAccountNetworthStep @AssistedInject constructor(
  private val opsMetricsPublisher: OpsMetricsPublisher,
  private val productMetricsPublisherFactory: ProductMetricsPublisherFactory,
  private val toolbarHelper: ToolbarHelper,
  private val moneyInputStoreFactory: MoneyInputStoreFactory,
  private val minNumberValidatorFactory: MinNumberValidatorFactory,
  private val laboratory: Laboratory,
  @Assisted private val journey: NewAccountPersonJourney
) : Step<SignupNewAccountNetworthBinding>(SignupNewAccountNetworthBinding::inflate) {

  /**
   * Created on first use, so every product event from this step shares one page category and page
   * name.
   */
  private val productMetricsPublisher by lazy {
    productMetricsPublisherFactory.create(PageCategory("signup-funnel"),
      PageName("mifu-ls-liquid-net-worth"))
  }
  /**
   * Last valid amount, or null while the input is invalid; the valueChangedObservable subscriber
   * in setupField keeps it in step with the Next button's enabled state.
   */
  var lnw: BigDecimal? = null
  /**
   * Built once; its minimum validator rejects amounts below one, so 0.5 is invalid while 2500 is
   * valid.
   */
  val moneyInputStore: InputStore<InputValidationResult<BigDecimal>>
    by lazy {
      moneyInputStoreFactory.createMoneyInputStore(
        validators = listOf(minNumberValidatorFactory.createMinNumberValidator(BigDecimal.ONE))
      )
    }
  val dialogComponent by attachFieldToLifecycle(DialogComponent())
  /**
   * Collects the Rx subscriptions made in setupField through autoDispose.
   */
  private val autoDisposer by attachFieldToLifecycle(RxDisposer())

  /**
   * Calls resetNetWorthStep on the flow back stack before the default back handling decides the
   * return value.
   */
  override fun onBackPressed(): Boolean {
    journey.flowBackStack.resetNetWorthStep()
    return super.onBackPressed()
  }

  /**
   * Metrics go out first, then setupField, which needs viewBinding to be non-null; focusing waits
   * until the transition has finished.
   */
  override fun onShow(context: Context, binding: SignupNewAccountNetworthBinding) {
    toolbarHelper.setToolbarConfig(ToolbarConfig(false))
    opsMetricsPublisher.publishEventWithPayload("application-flow",
      "info-gathering",
      WebStandardPayload(
        "lnw",
        "impression",
        mapOf("accountRequestId" to journey.newAccountContext.accountRequestId)
      )
    )

    productMetricsPublisher.publishPageView(
      EventCustomProperties.with(journey.newAccountContext.customPropertiesForMifuEventPublishing)
        .signupOwnerDetail(journey.signupOwnerDetail)
        .build()
    )

    // Dialogs requested by the navigation callbacks get showLoading and hideLoading, so they can
    // block touches while work is running.
    setupField(
      context,
      journey.navCalbacksWithApi { dialogCreator ->
        dialogComponent.showDialog {
          dialogCreator(it, ::showLoading, ::hideLoading)
        }
      }
    )
    whenTransitionFinished { focusNetworthInput() }
  }

  /**
   * Publishes a submit ops event and a NEXT link-click event, then saves without blocking the
   * caller.
   */
  fun saveNetworth(networth: BigDecimal) {
    opsMetricsPublisher.publishEventWithPayload("application-flow",
      "info-gathering",
      WebStandardPayload(
        "lnw",
        "submit",
        mapOf("accountRequestId" to journey.newAccountContext.accountRequestId)
      )
    )

    val eventLinkClick = EventLinkClick.with()
      .targetElement("legal-steps")
      .clickType(EventLinkClick.ClickTypeEnum.NEXT)
      .customProps(
        EventCustomProperties
          .with(journey.newAccountContext.customPropertiesForMifuEventPublishing)
          .signupOwnerDetail(journey.signupOwnerDetail)
          .build()
      )
      .build()
    productMetricsPublisher.publishEventModel(eventLinkClick)

    shownScope.launch {
      // The save result goes to handleSlideTransitionPersonFlowResult, which receives whatever
      // journey.saveNetworth returns.
      journey.saveNetworth(networth).let { journey.handleSlideTransitionPersonFlowResult(it) }
    }
  }

  /**
   * Publishes tooltip impression and modal-launcher events, then opens the explanation bottom
   * sheet.
   */
  fun showLnwTooltip() {
    opsMetricsPublisher.publishEventWithPayload("growth",
      "person-info-lnw-tooltip",
      WebStandardPayload(
        "person-info-lnw-tooltip",
        "impression"
      )
    )
    val eventLinkClick = EventLinkClick.with()
      .targetElement("legal-steps-bottom-sheets")
      .clickType(EventLinkClick.ClickTypeEnum.MODAL_LAUNCHER)
      .customProps(journey.newAccountContext.customPropertiesForMifuEventPublishing)
      .build()
    productMetricsPublisher.publishEventModel(eventLinkClick)

    // The dismiss action reads view!! and dialogComponent.dialog!!, so it relies on the view being
    // attached and on this sheet being the current dialog.
    dialogComponent.showDialog(
      BottomSheet.with()
        .bottomSheetStartState(3)
        .title(R.string.signup_person_info_lnw_tooltip_title)
        .description(R.string.signup_person_info_lnw_tooltip_description)
        .actions(
          ToolkitAction(
            view!!.context.getString(R.string.signup_person_info_lnw_tooltip_dismiss),
            ButtonEmphasis.DEFAULT,
            action = { dialogComponent.dialog!!.dismiss() }
          )
        )
        .build()
    )
  }

  /**
   * Requires viewBinding to be non-null; onShow calls this while the binding exists.
   */
  fun setupField(context: Context, flowWatermarkCallbacks: FlowWatermarkCallbacks) {
    val binding = viewBinding!!
    binding.flowWatermark.run {
      hideWatermark()
      showNavBarAndSetupBackAndCancelCallbacks(flowWatermarkCallbacks)
    }

    // The joint investing title is used only when the experiment is enabled and the request is a
    // joint automated investing one; otherwise the default title is used.
    val question = when {
      laboratory.isTrialEnabled(Experiment.JOINT_ACCESS_INVESTING_SIGNUP_R3) &&
        journey.newAccountContext.isJointAutomatedInvestingRequest()
      -> R.string.signup_new_account_networth_watermark_question_joint_aia
      else -> R.string.signup_new_account_networth_watermark_question
    }
    viewBinding!!.lnwTitle.textRes = question

    // The subtitle repeats the title's check and adds a third case: a joint bond-portfolio
    // subtitle, also only when the experiment is enabled.
    if (laboratory.isTrialEnabled(Experiment.JOINT_ACCESS_INVESTING_SIGNUP_R3) &&
      journey.newAccountContext.isJointAutomatedInvestingRequest()
    ) {
      viewBinding!!.lnwSubtitle.textRes = R.string.signup_new_account_networth_watermark_subheadline_joint_aia
    } else if (laboratory.isTrialEnabled(Experiment.JOINT_ACCESS_INVESTING_SIGNUP_R3) &&
      journey.newAccountContext.isJointAutomatedBondPortfolioRequest()
    ) {
      viewBinding!!.lnwSubtitle.textRes = R.string.signup_new_account_networth_watermark_subheadline_joint_abp
    } else {
      viewBinding!!.lnwSubtitle.textRes = R.string.signup_new_account_networth_watermark_subheadline
    }

    // Connects the store to the input view in both directions, with Done as the keyboard action,
    // and ties the subscription to autoDisposer.
    moneyInputStore
      .receiveInputFromAndPushViewModelTo(
        viewBinding!!.networthInput,
        InputViewDisplayInfo(context.getString(R.string.signup_new_account_lnw_label)),
        EditorInfo.IME_ACTION_DONE
      )
      .autoDispose(autoDisposer)

    // On every change, the button state and lnw are both set from the same validity check, so lnw
    // is non-null whenever Next is enabled.
    moneyInputStore.valueChangedObservable.subscribe {
      viewBinding!!.nextButton.isEnabled = moneyInputStore.value.isCurrentValueValid
      lnw = if (moneyInputStore.value.isCurrentValueValid) {
        moneyInputStore.value.currentValue
      } else {
        null
      }
    }.autoDispose(autoDisposer)

    // Returning true on invalid input consumes the Done action, so nothing is saved.
    viewBinding!!.networthInput.setOnEditorActionListener { _, _, _ ->
      if (!moneyInputStore.value.isCurrentValueValid) {
        return@setOnEditorActionListener true
      }
      // The lnw!! call relies on the validity check just above, which the subscriber mirrors into
      // lnw.
      saveNetworth(lnw!!)
      // Returning false after saving leaves the Done action unconsumed, so the default editor
      // handling still runs.
      false
    }
    viewBinding!!.nextButton.setOnClickListener {
      // Runs only while the button is enabled, which the subscriber allows only when lnw is set.
      saveNetworth(lnw!!)
    }
    // Refills the field with a kept amount; for example, 25000 is fed to the store as the text
    // "25000".
    lnw?.let {
      moneyInputStore.onNewInput(it.toString())
    }
    binding.personInfoLnwTooltipTextView.setOnClickListener {
      showLnwTooltip()
    }
  }

  /**
   * Passed to navigation dialogs in onShow; blocks touches while the loading indicator shows.
   */
  fun showLoading() {
    viewBinding!!.loadingLayout.disableTouchEventsAndShowLoading()
  }

  fun hideLoading() {
    viewBinding!!.loadingLayout.enableTouchEventsAndHideLoading()
  }

  /**
   * Called from onShow after the transition finishes.
   */
  fun focusNetworthInput() {
    viewBinding!!.networthInput.requestFocus()
  }
}
