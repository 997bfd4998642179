/*
 * A sign-up screen view that collects the client's pretax annual income and, optionally, a
 * partner's, and passes each submitted value to SignUpIncomeScreen. Construction inflates the
 * layout, injects dependencies and wires focus, validation and submit handlers. The screen then
 * pushes a SignUpIncomeViewModel to fill in the headline and the current values. Focusing an input
 * animates which fields are expanded and scrolls to the bottom of the content. The loading and
 * enable/disable methods let the screen block input while work runs.
 */
package com.tortarix.signup.ui.signup

import android.content.Context
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import androidx.core.widget.NestedScrollView
import com.tortarix.Mockable
import com.tortarix.animation.blend.JavaBlend
import com.tortarix.model.PathGoalIntention
import com.tortarix.signup.R
import com.tortarix.signup.SignUpComponentProvider
import com.tortarix.ui.toolkit.image.SingleColorDrawable
import com.tortarix.views.LoadingLayout
import com.tortarix.views.bindView
import com.tortarix.views.flow.FlowWatermarkLayout
import com.tortarix.views.input.MoneyInputView
import com.tortarix.views.input.validators.StrictlyPositiveIncomeLegacyValidator
import com.tortarix.views.onHasFocus
import java.math.BigDecimal
import javax.inject.Inject
import com.tortarix.ui.toolkit.R as ToolkitR

@Mockable
open class SignUpIncomeView(
  context: Context,
  private val screen: SignUpIncomeScreen
) : FrameLayout(context) {

  @Inject lateinit var animator: JavaBlend
  @Inject lateinit var inputMethodManager: InputMethodManager
  @Inject lateinit var strictlyPositiveIncomeValidator: StrictlyPositiveIncomeLegacyValidator

  var clientIncomeInput by bindView<MoneyInputView>(R.id.clientIncomeInput)
  var partnerIncomeInput by bindView<MoneyInputView>(R.id.partnerIncomeInput)
  var disableLayout by bindView<LoadingLayout>(R.id.disableLayout)
  var scrollView by bindView<NestedScrollView>(ToolkitR.id.scrollView)
  var scrollContainer by bindView<View>(R.id.scrollContainer)
  var watermarkLayout by bindView<FlowWatermarkLayout>(R.id.watermarkLayout)

  /**
   * The order matters: inflation must run first so the bound views exist, and injection must run
   * before setUpViews because that method reads the injected validator.
   */
  init {
    inflate(context, R.layout.signup_income, this)
    SignUpComponentProvider.injector()?.inject(this)
    setUpViews()
  }

  final fun setUpViews() {
    clientIncomeInput.onHasFocus { showIncomeInput() }
    clientIncomeInput.validators = listOf(strictlyPositiveIncomeValidator)
    partnerIncomeInput.onHasFocus { showPartnerIncomeInput() }
    partnerIncomeInput.validators = listOf(strictlyPositiveIncomeValidator)
    // A null submission is sent as zero, so an empty field reaches the screen as BigDecimal.ZERO
    // rather than null.
    clientIncomeInput.onSubmit {
      screen.setClientPretaxAnnualIncome(it ?: BigDecimal.ZERO)
    }
    partnerIncomeInput.onSubmit {
      screen.setPartnerPretaxAnnualIncome(it ?: BigDecimal.ZERO)
    }
  }

  open fun setSignUpIncomeViewModel(viewModel: SignUpIncomeViewModel) {
    val formattedHeadline = context.getString(
      R.string.signup_details_headline,
      getStringForIntent(viewModel.pathGoalIntention)
    )
    watermarkLayout.headline = formattedHeadline

    clientIncomeInput.value = viewModel.clientAnnualIncome
    partnerIncomeInput.value = viewModel.partnerAnnualIncome
    // The partner field's keyboard setup is only applied when the partner income is shown; a later
    // model with the flag false does not undo it.
    if (viewModel.shouldShowPartnerIncome) setUpPartnerIncomeField()
  }

  open fun disableIncomeViews() {
    clientIncomeInput.disable()
    partnerIncomeInput.disable()
  }

  open fun reenableIncomeViews() {
    clientIncomeInput.enable()
    partnerIncomeInput.enable()
  }

  /**
   * Turns the client field's keyboard action into "next", with a right-arrow icon, so the user can
   * move on to the partner income field.
   */
  private fun setUpPartnerIncomeField() {
    clientIncomeInput.apply {
      ignoreEditorAction = false
      imeOptions = EditorInfo.IME_ACTION_NEXT
      actionIcon = SingleColorDrawable(ToolkitR.drawable.ui_toolkit_arrow_right_singlecolor)
    }
  }

  /**
   * Keeps the client field expanded and collapses the partner field, which is the state used when
   * the client input gains focus.
   */
  private fun showIncomeInput(endAction: () -> Unit = {}) {
    animateVisibility(isClientIncomeVisible = true, isPartnerIncomeVisible = false, endAction)
  }

  private fun showPartnerIncomeInput(endAction: () -> Unit = {}) {
    animateVisibility(isClientIncomeVisible = true, isPartnerIncomeVisible = true, endAction)
  }

  open fun focusClientIncomeInput() {
    clientIncomeInput.requestFocus()
  }

  /**
   * Focus is requested from the end action, so it happens only after the expand finishes and is
   * skipped if that animation is interrupted.
   */
  open fun focusPartnerIncomeInput() {
    showPartnerIncomeInput {
      partnerIncomeInput.requestFocus()
    }
  }

  open fun showLoading() {
    disableLayout.disableTouchEventsAndShowLoading()
  }

  open fun hideLoading() {
    disableLayout.enableTouchEventsAndHideLoading()
  }

  /**
   * Builds one chained animation: expand or collapse the client field, retarget to the partner
   * field and expand or collapse it, attach endAction, then scroll scrollView to scrollContainer's
   * bottom. For example, (true, false) leaves only the client field open.
   */
  open fun animateVisibility(
    isClientIncomeVisible: Boolean,
    isPartnerIncomeVisible: Boolean,
    endAction: () -> Unit = {}
  ) {
    val clientBuilder = animator.animate(clientIncomeInput)
    val partnerBuilder = (if (isClientIncomeVisible) clientBuilder.expand() else clientBuilder.collapse())
      .target(partnerIncomeInput)
    (if (isPartnerIncomeVisible) partnerBuilder.expand() else partnerBuilder.collapse())
      .doOnFinishedUnlessLastAnimationInterrupted { endAction() }
      .target(scrollView)
      .scrollY(scrollContainer.bottom)
      .start()
  }

  /**
   * CHILDCARE shares the generic "other" text with the default value, and because this when is an
   * expression over the enum, every constant must be covered.
   */
  private fun getStringForIntent(pathGoalIntention: PathGoalIntention): String {
    return when (pathGoalIntention) {
      PathGoalIntention.TRAVEL -> context.getString(R.string.signup_details_headline_item_travel)
      PathGoalIntention.HOME -> context.getString(R.string.signup_details_headline_item_home)
      PathGoalIntention.COLLEGE -> context.getString(R.string.signup_details_headline_item_college)
      PathGoalIntention.RETIREMENT -> context.getString(R.string.signup_details_headline_item_retirement)
      PathGoalIntention.CHILDCARE,
      PathGoalIntention.ENUM_DEFAULT_VALUE -> context.getString(R.string.signup_details_headline_item_other)
    }
  }
}
