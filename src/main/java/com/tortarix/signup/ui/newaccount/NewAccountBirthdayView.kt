/*
 * Shows a sign-up screen where the user picks a birthday from a date-picker dialog, and stores
 * that birthday on the step. The host calls setupField once the view is built; it sets the header
 * text, wires the back and cancel navigation, and shows any stored birthday. Tapping the field
 * runs pickBirthdate. The chosen date is then written to step.birthday, shown in the field and
 * passed to step.saveData, in that order.
 */
package com.tortarix.signup.ui.newaccount

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import com.tortarix.Mockable
import com.tortarix.basis.ui.input.ToolkitSpinnerFieldView
import com.tortarix.basis.ui.input.ToolkitSpinnerFieldViewModel
import com.tortarix.basis.ui.text.ToolkitTextView
import com.tortarix.model.AccountSubtype
import com.tortarix.signup.R
import com.tortarix.signup.SignUpComponentProvider
import com.tortarix.time.Clock
import com.tortarix.time.DateFormat
import com.tortarix.views.DatePickerDialog
import com.tortarix.views.LoadingLayout
import com.tortarix.views.bindView
import com.tortarix.views.flow.FlowWatermarkCallbacks
import com.tortarix.views.flow.FlowWatermarkLayout
import com.tortarix.views.input.PartialDate
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

@Mockable
class NewAccountBirthdayView(private val step: NewAccountBirthdayStep, context: Context) : FrameLayout(context) {
  /**
   * Filled by the injector call in init; it bounds and seeds the date picker.
   */
  @Inject
  lateinit var clock: Clock

  /**
   * The latest selectable day is today shifted back this many years, so a picker opened on day D
   * of year Y allows nothing after day D of year Y-18.
   */
  private val MINIMUM_AGE_TO_SIGNUP = 18

  var birthdateInput by bindView<ToolkitSpinnerFieldView>(R.id.birthdateInput)
  var flowWatermark by bindView<FlowWatermarkLayout>(R.id.flowWatermark)
  var loadingLayout by bindView<LoadingLayout>(R.id.loadingLayout)

  var newAccountBirthdayTitle by bindView<ToolkitTextView>(R.id.newAccountBirthdayTitle)
  var newAccountBirthdaySubtitle by bindView<ToolkitTextView>(R.id.newAccountBirthdaySubtitle)

  val disposable = CompositeDisposable()

  /**
   * The layout must be inflated before the bindView properties are read, which is why inflate runs
   * first here.
   */
  init {
    inflate(context, R.layout.signup_new_account_birthday, this)
    SignUpComponentProvider.injector()?.inject(this)
    flowWatermark.hideWatermark()
  }

  fun setupField(
    accountSubtype: AccountSubtype,
    personFlowVersion: PersonFlowVersion,
    flowWatermarkCallbacks: FlowWatermarkCallbacks,
  ) {
    // Any other flow version keeps whatever title the layout inflated with.
    when (personFlowVersion) {
      PersonFlowVersion.PRIMARY -> {
        newAccountBirthdayTitle.textRes = R.string.signup_new_account_birthday_title
        newAccountBirthdaySubtitle.textRes = R.string.signup_new_account_birthday_subtitle
      }

      PersonFlowVersion.SECONDARY -> {
        newAccountBirthdayTitle.textRes = R.string.signup_new_account_secondary_birthday_title
        newAccountBirthdaySubtitle.textRes = R.string.signup_new_account_birthday_subtitle
      }

      else -> Unit
    }
    // Only these three cash subtypes hide the subtitle; for all other subtypes its visibility is
    // left as inflated.
    if (
      accountSubtype == AccountSubtype.JOINT_CASH ||
      accountSubtype == AccountSubtype.PERSONAL_CASH ||
      accountSubtype == AccountSubtype.TRUST_CASH
    ) {
      newAccountBirthdaySubtitle.visibility = View.GONE
    }
    flowWatermark.showNavBarAndSetupBackAndCancelCallbacks(flowWatermarkCallbacks)

    // With no stored birthday the field starts blank, and tapping it opens the date picker.
    birthdateInput.viewModel = ToolkitSpinnerFieldViewModel(
      label = context.getString(R.string.signup_new_account_birthdate),
      displayText = step.birthday?.toString(DateFormat.MONTH_DAY_YEAR_SLASH_FORMAT) ?: "",
      spinnerAction = this::pickBirthdate,
    )
  }

  fun pickBirthdate() {
    // When no birthday is stored, the picker starts 25 years before today.
    step.dialogComponent.showDialog { activity ->
      DatePickerDialog.createDatePickerDialog(
        activity,
        null,
        maxDate = clock.now().minusYears(MINIMUM_AGE_TO_SIGNUP),
        initLocalDate = step.birthday ?: clock.now().toLocalDate().minusYears(25),
        titleRes = com.tortarix.ui.toolkit.R.string.ui_toolkit_sign_up_birthdate,
      ) { date ->
        step.birthday = PartialDate(date).toLocalDate()
        // copy keeps the existing label and spinner action and replaces only the shown text.
        birthdateInput.viewModel = birthdateInput.viewModel.copy(
          displayText = date.toString(DateFormat.MONTH_DAY_YEAR_SLASH_FORMAT),
        )
        step.saveData(date)
      }
    }
  }

  /**
   * Blocks touch input until hideLoading is called.
   */
  fun showLoading() {
    loadingLayout.disableTouchEventsAndShowLoading()
  }

  fun hideLoading() {
    loadingLayout.enableTouchEventsAndHideLoading()
  }

  /**
   * Once the CompositeDisposable is disposed, any subscription added to it later is disposed at
   * once.
   */
  override fun onDetachedFromWindow() {
    super.onDetachedFromWindow()
    disposable.dispose()
  }
}
