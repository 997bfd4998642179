/*
 * Layout for the other-income step, with a title, a validated text input, and a loading overlay.
 * The init block inflates the layout, injects the validator and hides the watermark. setUpFields
 * must run before submitting works, because it attaches the validator and the submit handler. A
 * submit then goes through saveIfValid to step.saveIncomeSource.
 */
package com.tortarix.signup.ui.newaccount

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import com.tortarix.Mockable
import com.tortarix.basis.ui.text.ToolkitTextView
import com.tortarix.signup.R
import com.tortarix.signup.SignUpComponentProvider
import com.tortarix.views.LoadableView
import com.tortarix.views.LoadingLayout
import com.tortarix.views.bindView
import com.tortarix.views.flow.FlowWatermarkCallbacks
import com.tortarix.views.flow.FlowWatermarkLayout
import com.tortarix.views.input.TextInputView
import com.tortarix.views.input.validators.NonBlankStringLegacyValidator
import javax.inject.Inject

@Mockable
open class NewAccountOtherSourceOfIncomeView(
  val step: NewAccountOtherSourceOfIncomeStep,
  context: Context
) : FrameLayout(context), LoadableView<LoadingLayout> {

  @Inject lateinit var nonBlankStringValidator: NonBlankStringLegacyValidator

  var input: TextInputView by bindView(R.id.newAccountOtherInput)
  var flowWatermark: FlowWatermarkLayout by bindView(R.id.flowWatermark)
  var title: ToolkitTextView by bindView(R.id.newAccountOtherTitle)
  internal var loadingLayoutView: LoadingLayout by bindView(R.id.loadingLayout)
  private var shouldSkipEmployerName: Boolean = false
  override fun getLoadingLayout(): LoadingLayout = loadingLayoutView

  init {
    // The layout is inflated first because flowWatermark is used two lines below.
    View.inflate(context, R.layout.signup_new_account_other_source_of_income, this)
    // setUpFields reads nonBlankStringValidator, which is set only by this injection.
    SignUpComponentProvider.injector()?.inject(this)
    flowWatermark.hideWatermark()
  }

  open fun setUpFields(personFlowVersion: PersonFlowVersion, navCalbacks: FlowWatermarkCallbacks) {
    title.textRes = 
      when (personFlowVersion) {
        PersonFlowVersion.PRIMARY -> R.string.signup_new_account_source_of_income_flow_watermark_headline
        PersonFlowVersion.SECONDARY -> R.string.signup_second_account_source_of_income_flow_watermark_headline
      }
    
    flowWatermark.showNavBarAndSetupBackAndCancelCallbacks(navCalbacks)
    // The only validator is created from the input-title string.
    input.validators = listOf(nonBlankStringValidator.create(context.getString(R.string.signup_other_source_of_income_input_title)))
    input.onSubmit { saveIfValid() }
  }

  open fun saveIfValid() {
    // When shouldSkipEmployerName is true this is null, and saveIncomeSource then does nothing.
    val employerName = if (shouldSkipEmployerName) null else input.value

    // The value is read before validation, but the step is called only if the input passes
    // validation.
    if (input.isValid()) {
      step.saveIncomeSource(employerName)
    }
  }

  /**
   * Touch events stay disabled while the loading layout is showing.
   */
  open fun showLoading() {
    getLoadingLayout().disableTouchEventsAndShowLoading()
  }

  open fun hideLoading() {
    getLoadingLayout().enableTouchEventsAndHideLoading()
  }
}
