/*
 * Runs the signup step that collects an occupation and, unless the person is self-employed, an
 * employer name. onShow publishes impression metrics, sets up the fields through setUpFields and
 * focuses the first visible input once the transition ends. Every change in either input store
 * re-runs validate, which enables the next button and copies valid values into employer and
 * occupation. saveClicked publishes submit metrics, then either shows a mismatch sheet or hands
 * the values to the journey to save. setUpFields must run while viewBinding is set, and it stores
 * the skip flag that validate reads.
 */
package com.tortarix.signup.ui.newaccount

import android.content.Context
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import com.tortarix.Mockable
import com.tortarix.basis.ui.ButtonEmphasis
import com.tortarix.basis.ui.containers.ToolkitAction
import com.tortarix.basis.ui.input.stores.InputStore
import com.tortarix.basis.ui.input.stores.InputValidationResult
import com.tortarix.basis.ui.input.stores.InputViewDisplayInfo
import com.tortarix.basis.ui.input.stores.StringInputStoreFactory
import com.tortarix.basis.ui.input.stores.receiveInputFromAndPushViewModelTo
import com.tortarix.basis.ui.input.validators.NonBlankStringValidatorFactory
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
import com.tortarix.metrics.ProductMetricsPublisher
import com.tortarix.metrics.ProductMetricsPublisherFactory
import com.tortarix.metrics.WebStandardPayload
import com.tortarix.model.EmploymentType
import com.tortarix.rx.autoDispose
import com.tortarix.signup.R
import com.tortarix.signup.databinding.SignupNewAccountEmploymentBinding
import com.tortarix.ui.newaccount.customPropertiesForMifuEventPublishing
import com.tortarix.views.BottomSheet
import com.tortarix.views.flow.FlowWatermarkCallbacks
import com.tortarix.views.hideKeyboard
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.launch

/**
 * The journey comes in as an assisted argument; every other dependency is injected.
 */
@Mockable
public open class NewAccountEmploymentStep
@AssistedInject
constructor(
  private val opsMetricsPublisher: OpsMetricsPublisher,
  private val inputManager: InputMethodManager,
  private val productMetricsPublisherFactory: ProductMetricsPublisherFactory,
  private val toolbarHelper: ToolbarHelper,
  private val nonBlankStringValidatorFactory: NonBlankStringValidatorFactory,
  private val stringInputStoreFactory: StringInputStoreFactory,
  @Assisted private val journey: NewAccountAbstractPersonJourney
) : Step<SignupNewAccountEmploymentBinding>(SignupNewAccountEmploymentBinding::inflate) {
  // Built on first use, which is normally the page view in onShow, and tied to a fixed page
  // category and name.
  private val productMetricsPublisher: ProductMetricsPublisher by lazy {
    productMetricsPublisherFactory.create(
      pageCategory = PageCategory("signup-funnel"),
      pageName = PageName("mifu-ls-employment-additional-question")
    )
  }

  // Written only by setUpFields and read by validate. Until setUpFields runs, it stays false and
  // both inputs count toward enabling the button.
  private var shouldSkipEmployerName = false

  // Both stores use a non-blank validator, so input with only whitespace is invalid.
  val employerInputStore: InputStore<InputValidationResult<String>> by lazy {
    stringInputStoreFactory.createStringInputStore(
      listOf(nonBlankStringValidatorFactory.createNonBlankStringValidator())
    )
  }

  val occupationInputStore: InputStore<InputValidationResult<String>> by lazy {
    stringInputStoreFactory.createStringInputStore(
      listOf(nonBlankStringValidatorFactory.createNonBlankStringValidator())
    )
  }

  // Holds the Rx subscriptions made in setUpFields and disposes them with the step's lifecycle.
  private val autoDisposer by attachFieldToLifecycle(RxDisposer())

  // Updated only when the matching store is valid. If the input later turns invalid, the last
  // valid text stays here.
  var employer: String? = null
  var occupation: String? = null
  val dialogComponent by attachFieldToLifecycle(DialogComponent())

  // Resets the journey's employment step before the default back handling runs.
  override fun onBackPressed(): Boolean {
    journey.resetEmploymentDetailsStep()
    return super.onBackPressed()
  }

  override fun onShow(context: Context, binding: SignupNewAccountEmploymentBinding) {
    toolbarHelper.setToolbarConfig(ToolbarConfig(shown = false))
    opsMetricsPublisher.publishEventWithPayload(
      "application-flow",
      journey.metricName,
      WebStandardPayload(
        "employment-additional-question",
        "impression",
        mapOf("accountRequestId" to journey.newAccountContext.accountRequestId)
      )
    )

    productMetricsPublisher.publishPageView(
      EventCustomProperties.with(journey.newAccountContext.customPropertiesForMifuEventPublishing)
        .signupOwnerDetail(journey.signupOwnerDetail)
        .build()
    )

    // Self-employed users have no employer name to enter
    val shouldSkipEmployerName = journey.getEmploymentStatus() == EmploymentType.SELFEMPLOYED

    binding.flowWatermark.hideWatermark()

    // Dialogs that the journey's nav callbacks ask for are shown through dialogComponent, with
    // this step's loading overlay passed in as the show and hide hooks.
    setUpFields(
      journey.personFlowVersion,
      shouldSkipEmployerName,
      journey.navCalbacksWithApi {
        dialogCreator ->
        dialogComponent.showDialog {
          activity ->
          dialogCreator(activity, { showLoading() }, { hideLoading() })
        }
      }
    )
    // Focus is requested only after the step's transition has finished.
    whenTransitionFinished { focusFirstInput(shouldSkipEmployerName) }
  }

  private fun saveEmployementInfo(employer: String?, occupation: String) {
    // The keyboard is hidden before the save starts, and only if a view is still attached.
    view?.let { inputManager.hideKeyboard(it) }
    // The save runs in shownScope, and the journey decides the next transition from its result.
    shownScope.launch {
      val result = journey.saveEmployementDetails(employer, occupation)
      journey.handleSlideTransitionPersonFlowResult(result)
    }
  }

  fun setUpFields(
    personFlowVersion: PersonFlowVersion,
    shouldSkipEmployerName: Boolean,
    navCalbacks: FlowWatermarkCallbacks
  ) {
    // Throws if it is called while no view is bound.
    val viewBinding = viewBinding!!
    val resources = viewBinding.root.resources
    val title = viewBinding.newAccountEmploymentTitle
    // Picks the headline from the self-employed flag and the flow version; for example,
    // self-employed with SECONDARY gives the "_self_employed_second" string.
    val headlineText =
      if (shouldSkipEmployerName) {
        when (personFlowVersion) {
          PersonFlowVersion.PRIMARY ->
            R.string.signup_new_account_employment_flow_watermark_headline_self_employed
          PersonFlowVersion.SECONDARY ->
            R.string.signup_new_account_employment_flow_watermark_headline_self_employed_second
        }
      } else {
        when (personFlowVersion) {
          PersonFlowVersion.PRIMARY -> R.string.signup_new_account_employment_title_employer
          PersonFlowVersion.SECONDARY -> R.string.signup_second_account_employment_title_employer
        }
      }

    title.textRes = headlineText

    val subtitle = viewBinding.newAccountEmploymentSubtitle
    // The coworker-rewards subtitle, filled with the employer name, is used only for PRIMARY when
    // that name exists; every other case gets the plain subtitle.
    val subtitleText =
      when (personFlowVersion) {
        PersonFlowVersion.PRIMARY -> {
          val employerName =
            journey.employmentPersonRequirement?.coworkerRewardsEligibleEmployerName
          if (employerName != null) {
            viewBinding.root.context.getString(
              R.string.signup_newAccountEmploymentSubtitleCoworkerRewards,
              employerName
            )
          } else {
            viewBinding.root.context.getString(R.string.signup_newAccountEmploymentSubtitle)
          }
        }
        PersonFlowVersion.SECONDARY ->
          viewBinding.root.context.getString(R.string.signup_newAccountEmploymentSubtitle)
      }
    subtitle.text = subtitleText

    viewBinding.flowWatermark.showNavBarAndSetupBackAndCancelCallbacks(navCalbacks)

    this@NewAccountEmploymentStep.shouldSkipEmployerName = shouldSkipEmployerName

    // Binds the employer view to its store. IME_ACTION_NEXT sends the keyboard's action on to the
    // occupation input.
    employerInputStore
      .receiveInputFromAndPushViewModelTo(
        viewBinding.employerInput,
        InputViewDisplayInfo(
          label = resources.getString(R.string.signup_second_account_employment_employer)
        ),
        imeOptions = EditorInfo.IME_ACTION_NEXT
      )
      .autoDispose(autoDisposer)

    // Each emission re-runs validate, so the button state follows every edit.
    employerInputStore.validatedDisplayTextObservable.subscribe { validate() }.autoDispose(autoDisposer)

    // In PRIMARY, the employer input is pre-filled with the coworker-rewards name, so saveClicked
    // finds no mismatch unless the user edits it.
    when(personFlowVersion) {
      PersonFlowVersion.PRIMARY -> {
        journey.employmentPersonRequirement?.coworkerRewardsEligibleEmployerName?.let {
          employerInputStore.onNewInput(it)
        }
      }
      else -> Unit
    }

    // IME_ACTION_DONE lets the editor action listener below submit straight from the occupation
    // field.
    occupationInputStore
      .receiveInputFromAndPushViewModelTo(
        viewBinding.occupationInput,
        InputViewDisplayInfo(
          label = resources.getString(R.string.signup_second_account_employment_occupation)
        ),
        imeOptions = EditorInfo.IME_ACTION_DONE
      )
      .autoDispose(autoDisposer)

    occupationInputStore.validatedDisplayTextObservable.subscribe { validate() }.autoDispose(autoDisposer)

    // The employer input is only hidden; its store stays bound, and validate ignores its validity
    // while the skip flag is set.
    if (shouldSkipEmployerName) {
      viewBinding.employerInput.visibility = View.GONE
    }

    // When the next button is enabled, this saves and returns false. Otherwise it returns true and
    // consumes the action, so a disabled form is never submitted from the keyboard.
    viewBinding.occupationInput.setOnEditorActionListener(
      object : TextView.OnEditorActionListener {
        override fun onEditorAction(textView: TextView, actionId: Int, event: KeyEvent?): Boolean {
          if (this@NewAccountEmploymentStep.viewBinding != null) {
            if (this@NewAccountEmploymentStep.viewBinding!!.nextButton.isEnabled) {
              saveClicked()
              return false
            }
          }
          return true
        }
      }
    )
    viewBinding.nextButton.setOnClickListener { saveClicked() }
  }

  // Skipping employer, only occupation decides the button; otherwise both must be valid. For
  // example, with a valid occupation and a blank employer, the button is disabled unless skipping.
  fun validate() {
    viewBinding!!.nextButton.isEnabled =
      if (shouldSkipEmployerName) {
        occupationInputStore.value.isCurrentValueValid
      } else {
        employerInputStore.value.isCurrentValueValid && occupationInputStore.value.isCurrentValueValid
      }

    if (occupationInputStore.value.isCurrentValueValid) {
      occupation = occupationInputStore.value.currentValue
    }

    if (employerInputStore.value.isCurrentValueValid) {
      employer = employerInputStore.value.currentValue
    }
  }

  // occupation!! depends on validate having stored a valid occupation. The only callers shown are
  // the listeners set up in setUpFields, which call this only while the next button is enabled.
  fun saveClicked() {
    opsMetricsPublisher.publishEventWithPayload(
      "application-flow",
      journey.metricName,
      WebStandardPayload(
        "employment-additional-question",
        "submit",
        mapOf("accountRequestId" to journey.newAccountContext.accountRequestId)
      )
    )

    productMetricsPublisher.publishEventModel(
      EventLinkClick.with()
        .targetElement("legal-steps")
        .clickType(EventLinkClick.ClickTypeEnum.NEXT)
        .customProps(
          EventCustomProperties.with(journey.newAccountContext.customPropertiesForMifuEventPublishing)
            .signupOwnerDetail(journey.signupOwnerDetail)
            .build()
        )
        .build()
    )

    // A null coworker-rewards name skips the comparison and saves at once.
    val employerName = journey.employmentPersonRequirement?.coworkerRewardsEligibleEmployerName

    // For example, an eligible name "North" with an entered employer "South" shows the sheet;
    // "North" and "North" saves directly. A self-employed person with no employer value also
    // differs from a non-null name, since null never equals it.
    if (employerName != null && employer != employerName) {
      showCoworkerRewardsMismatchDialog(viewBinding!!.root.context)
    } else {
      saveEmployementInfo(employer, occupation!!)
    }
  }

  // "Edit" only dismisses the sheet so the user can change the employer. "Dismiss" saves the
  // current employer and occupation anyway.
  private fun showCoworkerRewardsMismatchDialog(context: Context) {
    val actions =
      listOf(
        ToolkitAction(
          text = context.getString(R.string.signup_new_account_employment_coworker_rewards_mismatch_cta_edit),
          emphasis = ButtonEmphasis.PRIMARY,
          action = { dialogComponent.dialog?.dismiss() }
        ),
        ToolkitAction(
          text = context.getString(R.string.signup_new_account_employment_coworker_rewards_mismatch_cta_dismiss),
          emphasis = ButtonEmphasis.DEFAULT,
          action = { saveEmployementInfo(employer, occupation!!) }
        )
      )

    dialogComponent.showDialog(
      BottomSheet.with()
        .title(R.string.signup_new_account_employment_coworker_rewards_mismatch_title)
        .description(R.string.signup_new_account_employment_coworker_rewards_mismatch_description)
        .actions(actions)
        .build()
    )
  }

  // Blocks touches while the overlay shows, so the form cannot be changed mid-request.
  fun showLoading() {
    viewBinding!!.loadingLayout.disableTouchEventsAndShowLoading()
  }

  fun hideLoading() {
    viewBinding!!.loadingLayout.enableTouchEventsAndHideLoading()
  }

  // Returns whether the focus request succeeded; callers here ignore the result.
  fun focusFirstInput(shouldSkipEmployerName: Boolean): Boolean {
    return if (shouldSkipEmployerName) viewBinding!!.occupationInput.requestFocus()
    else viewBinding!!.employerInput.requestFocus()
  }
}
