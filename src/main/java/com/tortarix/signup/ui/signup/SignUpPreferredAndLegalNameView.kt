/*
 * A sign-up form view that collects a legal first and last name plus an optional preferred first
 * name, middle name and suffix, and hands them to the screen object it was built with.
 * Construction inflates the layout, runs injection and then builds one input store per field, each
 * with its own validator list and bound to its text field. Each store's value-change stream writes
 * its current value into the screen, or "" when invalid, and then re-runs validate, which enables
 * or disables the next button. Submission, from the button or from the suffix field's editor
 * action, copies all five current values onto the screen and calls its submit. Every binding and
 * subscription sits in one CompositeDisposable that is disposed when the view leaves the window.
 */
package com.tortarix.signup.ui.signup

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.core.widget.NestedScrollView

import com.tortarix.Mockable
import com.tortarix.animation.blend.JavaBlend
import com.tortarix.basis.ui.ToolkitBadgeView
import com.tortarix.basis.ui.ToolkitButtonView
import com.tortarix.basis.ui.input.ToolkitTextFieldView
import com.tortarix.basis.ui.input.stores.InputStore
import com.tortarix.basis.ui.input.stores.InputValidationResult
import com.tortarix.basis.ui.input.stores.InputViewDisplayInfo
import com.tortarix.basis.ui.input.stores.StringInputStoreFactory
import com.tortarix.basis.ui.input.stores.receiveInputFromAndPushViewModelTo
import com.tortarix.basis.ui.input.validators.ContainsAsciiCharactersOnlyValidatorFactory
import com.tortarix.basis.ui.input.validators.InputValidator
import com.tortarix.basis.ui.input.validators.NonBlankStringValidatorFactory
import com.tortarix.basis.ui.text.ToolkitTextView
import com.tortarix.fakeinject.fakeInject
import com.tortarix.laboratory.Laboratory
import com.tortarix.signup.R
import com.tortarix.signup.SignUpComponentProvider
import com.tortarix.views.LoadingLayout
import com.tortarix.views.bindView

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign

import javax.inject.Inject

@Mockable
open class SignUpPreferredAndLegalNameView(
  context: Context,
  private val screen: SignUpPreferredAndLegalNameScreen,
) : FrameLayout(context) {

  internal var legalFirstName: ToolkitTextFieldView by bindView(R.id.legalFirstName)
  internal var preferredFirstName: ToolkitTextFieldView by bindView(R.id.preferredFirstName)
  internal var middleName: ToolkitTextFieldView by bindView(R.id.middleName)
  internal var legalLastName: ToolkitTextFieldView by bindView(R.id.legalLastName)
  internal var suffixName: ToolkitTextFieldView by bindView(R.id.suffixName)
  var next: ToolkitButtonView by bindView(R.id.next)

  var disableLayout: LoadingLayout by bindView(R.id.disableLayout)
  var scrollContainer: View by bindView(R.id.scrollContainer)
  var nestedScrollView: NestedScrollView by bindView(R.id.nestedScrollView)
  var referralBanner: LinearLayout by bindView(R.id.referralBanner)
  var referralBannerText: ToolkitTextView by bindView(R.id.referralBannerText)
  var referralBadgePill: ToolkitBadgeView by bindView(R.id.referralBadgePill)

  @Inject
  lateinit var stringInputStoreFactory: StringInputStoreFactory

  @Inject
  lateinit var inputMethodManager: InputMethodManager

  @Inject
  lateinit var nonBlankStringValidatorFactory: NonBlankStringValidatorFactory

  @Inject
  lateinit var containsAsciiCharactersOnlyValidatorFactory: ContainsAsciiCharactersOnlyValidatorFactory

  @Inject
  lateinit var animator: JavaBlend

  @Inject
  lateinit var laboratory: Laboratory

  /**
   * These stores are assigned only in setUpFields. Reading one earlier throws, so validate,
   * navigate and setName all depend on init having called setUpFields first.
   */
  private lateinit var legalFirstNameInputStore: InputStore<InputValidationResult<String>>
  private lateinit var preferredFirstNameInputStore: InputStore<InputValidationResult<String>>
  private lateinit var middleNameInputStore: InputStore<InputValidationResult<String>>
  private lateinit var legalLastNameInputStore: InputStore<InputValidationResult<String>>
  private lateinit var suffixNameInputStore: InputStore<InputValidationResult<String>>

  /**
   * Disposed in onDetachedFromWindow. A disposed CompositeDisposable also disposes anything added
   * to it later, so it cannot hold subscriptions for a second attach.
   */
  val disposable = CompositeDisposable()

  init {
    inflate(context, R.layout.signup_name_legal_and_preferred, this)
    // Injection has to come before setUpFields, because that method uses the injected factories.
    // When the provider returns null, fakeInject is called instead.
    SignUpComponentProvider.injector()?.inject(this) ?: fakeInject()

    setUpFields()
  }

  /**
   * Each call creates a new validator, so no two stores share an instance.
   */
  private fun addAsciiCharactersOnlyValidator(): InputValidator<String, String> {
    return containsAsciiCharactersOnlyValidatorFactory.createContainsAsciiCharactersOnlyValidator()
  }

  fun setUpFields() {
    // Only the legal first and last names get the non-blank validator. The other three stores
    // check only for ASCII, so an empty middle name still counts as valid and does not disable
    // next.
    legalFirstNameInputStore = stringInputStoreFactory.createNameInputStore(
      validators = listOf(nonBlankStringValidatorFactory.createNonBlankStringValidator()) + addAsciiCharactersOnlyValidator(),
    )
    // Adding to an empty typed list gives a one-element list holding just the ASCII validator. Its
    // shape matches the required fields' list, minus the non-blank check.
    preferredFirstNameInputStore = stringInputStoreFactory.createNameInputStore(
      validators = listOf<InputValidator<String, String>>() + addAsciiCharactersOnlyValidator(),
    )
    middleNameInputStore = stringInputStoreFactory.createNameInputStore(
      validators = listOf<InputValidator<String, String>>() + addAsciiCharactersOnlyValidator(),
    )
    legalLastNameInputStore = stringInputStoreFactory.createNameInputStore(
      validators = listOf(nonBlankStringValidatorFactory.createNonBlankStringValidator()) + addAsciiCharactersOnlyValidator(),
    )
    suffixNameInputStore = stringInputStoreFactory.createNameInputStore(
      validators = listOf<InputValidator<String, String>>() + addAsciiCharactersOnlyValidator(),
    )
    disposable += legalFirstNameInputStore.receiveInputFromAndPushViewModelTo(
      textFieldView = legalFirstName,
      inputViewDisplayInfo = InputViewDisplayInfo(
        label = context.getString(R.string.signup_login_legal_first_name),
      ),
      5,
    )
    // An invalid value is written to the screen as "" so the screen never holds a rejected name.
    // For example, a non-ASCII legal first name clears screen.legalFirstName until it is
    // corrected. The button state is then recomputed from all five stores.
    disposable +=
      legalFirstNameInputStore.valueChangedObservable.subscribe {
        when (legalFirstNameInputStore.value.isCurrentValueValid) {
          true -> screen.legalFirstName = legalFirstNameInputStore.value.currentValue
          false -> screen.legalFirstName = ""
        }
        validate()
      }
    disposable += legalLastNameInputStore.receiveInputFromAndPushViewModelTo(
      textFieldView = legalLastName,
      inputViewDisplayInfo = InputViewDisplayInfo(
        label = context.getString(R.string.signup_login_legal_last_name),
      ),
      5,
    )
    // Same pattern as the legal first name, writing to screen.legalLastName.
    disposable +=
      legalLastNameInputStore.valueChangedObservable.subscribe {
        when (legalLastNameInputStore.value.isCurrentValueValid) {
          true -> screen.legalLastName = legalLastNameInputStore.value.currentValue
          false -> screen.legalLastName = ""
        }
        validate()
      }
    disposable += preferredFirstNameInputStore.receiveInputFromAndPushViewModelTo(
      textFieldView = preferredFirstName,
      inputViewDisplayInfo = InputViewDisplayInfo(
        label = context.getString(R.string.signup_login_preferred_first_name),
      ),
      5,
    )
    // Same pattern for the preferred first name. With no non-blank check, an empty entry is valid
    // and is written through as the empty current value.
    disposable +=
      preferredFirstNameInputStore.valueChangedObservable.subscribe {
        when (preferredFirstNameInputStore.value.isCurrentValueValid) {
          true -> screen.preferredFirstName = preferredFirstNameInputStore.value.currentValue
          false -> screen.preferredFirstName = ""
        }
        validate()
      }
    disposable += middleNameInputStore.receiveInputFromAndPushViewModelTo(
      textFieldView = middleName,
      inputViewDisplayInfo = InputViewDisplayInfo(
        label = context.getString(R.string.signup_login_middle_name),
      ),
      5,
    )
    disposable +=
      middleNameInputStore.valueChangedObservable.subscribe {
        when (middleNameInputStore.value.isCurrentValueValid) {
          true -> screen.middleName = middleNameInputStore.value.currentValue
          false -> screen.middleName = ""
        }
        validate()
      }
    disposable += suffixNameInputStore.receiveInputFromAndPushViewModelTo(
      textFieldView = suffixName,
      inputViewDisplayInfo = InputViewDisplayInfo(
        label = context.getString(R.string.signup_login_name_suffix),
      ),
      5,
    )
    disposable +=
      suffixNameInputStore.valueChangedObservable.subscribe {
        when (suffixNameInputStore.value.isCurrentValueValid) {
          true -> screen.nameSuffix = suffixNameInputStore.value.currentValue
          false -> screen.nameSuffix = ""
        }
        validate()
      }

    // Consume the editor action while the form is invalid so the keyboard stays open
    suffixName.setOnEditorActionListener { _, _, _ ->
      if (next.isEnabled) {
        // The suffix field's label is passed as the metrics click text.
        navigate(suffixName.viewModel.label!!)
        false
      } else {
        true
      }
    }
    next.setOnClickListener {
      // On the button path, the button's own text is the metrics click text.
      navigate(next.text!!)
    }
  }

  open fun validate() {
    // All five stores must be valid. Since optional fields accept empty input, blank optional
    // fields never block the button, but a non-ASCII character in any field does.
    next.isEnabled = legalFirstNameInputStore.value.isCurrentValueValid &&
      legalLastNameInputStore.value.isCurrentValueValid &&
      preferredFirstNameInputStore.value.isCurrentValueValid &&
      middleNameInputStore.value.isCurrentValueValid &&
      suffixNameInputStore.value.isCurrentValueValid
  }

  open fun focusFirstNameInput() {
    legalFirstName.showSoftInput()
  }

  private fun navigate(clickTextForMetrics: String) {
    // Writes every raw current value, replacing any "" placeholder left by the change handlers,
    // before submit runs. Submit must come last so the screen sees the final values.
    screen.legalFirstName = legalFirstNameInputStore.value.currentValue
    screen.legalLastName = legalLastNameInputStore.value.currentValue
    screen.preferredFirstName = preferredFirstNameInputStore.value.currentValue
    screen.middleName = middleNameInputStore.value.currentValue
    screen.nameSuffix = suffixNameInputStore.value.currentValue

    screen.submit(clickTextForMetrics)
  }

  open fun setName(
    firstName: String,
    preferredFirstName: String?,
    middleName: String?,
    lastName: String,
    suffix: String?,
  ) {
    // An empty required name is skipped, leaving the field as it was. A null optional name is
    // skipped, but "" is still passed to onNewInput. For example, setName("Ana", null, "", "Ruiz",
    // null) fills the first and last names, passes "" to the middle name store, and leaves
    // preferred and suffix untouched.
    if (firstName.isNotEmpty()) legalFirstNameInputStore.onNewInput(firstName)
    if (lastName.isNotEmpty()) legalLastNameInputStore.onNewInput(lastName)
    preferredFirstName?.run { preferredFirstNameInputStore.onNewInput(this) }
    middleName?.run { middleNameInputStore.onNewInput(this) }
    suffix?.run { suffixNameInputStore.onNewInput(this) }
  }

  open fun showLoading() {
    // Blocks touches on the form while a request is in flight; hideLoading reverses this.
    disableLayout.disableTouchEventsAndShowLoading()
  }

  open fun hideLoading() {
    disableLayout.enableTouchEventsAndHideLoading()
  }

  open fun enableReferralBanner(
    bannerPillCopyFromApi: String?,
    bannerParagraphCopyFromApi: String,
  ) {
    // A null pill text hides the pill, while the paragraph and the banner are shown either way. No
    // line here sets the pill back to visible, so a later call with pill text after a null call
    // leaves it hidden.
    if (bannerPillCopyFromApi != null) {
      referralBadgePill.text = bannerPillCopyFromApi
    } else {
      referralBadgePill.visibility = View.GONE
    }
    referralBannerText.text = bannerParagraphCopyFromApi
    referralBanner.visibility = View.VISIBLE
  }

  override fun onDetachedFromWindow() {
    super.onDetachedFromWindow()
    // Ends every field binding and change subscription. The disposable is a val, so nothing is
    // re-bound if the view is attached again.
    disposable.dispose()
  }
}
