/*
 * Collects two answers in a sign-up step, a range of years lived in the United States and a
 * country of citizenship, and passes them to the step once both are valid. The constructor
 * inflates the layout, injects dependencies and sets the title and question texts from the
 * content. setupFields must then run before any submit: it stores the country picker and wires the
 * nav callbacks, the country validator, the autocomplete items, the submit handler and the range
 * spinner adapter. On submit, the handler updates the missing-answer prompt and calls
 * submitIfValid, which hands the range and the matched CountryView to step.saveAlienInfo.
 * showLoading and hideLoading block and restore touch input around that work.
 */
package com.tortarix.signup.ui.newaccount

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.tortarix.Mockable
import com.tortarix.basis.ui.text.ToolkitTextView
import com.tortarix.basis.ui.unofficial.TortarixSpinner
import com.tortarix.fakeinject.fakeInject
import com.tortarix.model.CountryPicker
import com.tortarix.model.CountryView
import com.tortarix.model.RangeChoice
import com.tortarix.signup.R
import com.tortarix.signup.SignUpComponentProvider
import com.tortarix.theme.Themer
import com.tortarix.views.DisplayConverter
import com.tortarix.views.LoadingLayout
import com.tortarix.views.bindView
import com.tortarix.views.flow.FlowWatermarkCallbacks
import com.tortarix.views.flow.FlowWatermarkLayout
import com.tortarix.views.input.AutocompleteInputView
import com.tortarix.views.input.OptionSelectorArrayAdapter
import com.tortarix.views.input.OptionSelectorSpinnerItem
import com.tortarix.views.input.SpinnerType
import com.tortarix.views.input.validators.CountryValidatorFactory
import java.util.Locale
import javax.inject.Inject

@Mockable
open class NewAccountCitizenshipResidentAlienFormView(
    private val step: NewAccountCitizenshipResidentAlienFormStep,
    content: NewAccountCitizenshipResidentAlienFormContent,
    context: Context,
) : FrameLayout(context) {

    /**
     * Null until setupFields runs, and findCountry returns null while it is unset.
     */
    var countryPicker: CountryPicker? = null

    @Inject
    lateinit var countryValidatorFactory: CountryValidatorFactory

    @Inject
    lateinit var themer: Themer

    var title: ToolkitTextView by bindView(
        this,
        R.id.newAccountCitizenshipResidentAlienFormTitle,
    )
    var howLongQuestion: TextView by bindView(
        this,
        R.id.newAccountCitizenshipResidentAlienFormQuestion,
    )
    var pleaseSelectAnAnswer: TextView by bindView(
        this,
        R.id.pleaseSelectAnAnswer,
    )
    var yearsLivedInUnitedStates: TortarixSpinner by bindView(
        this,
        R.id.yearsLivedInUnitedStates,
    )
    var countryOfCitizenshipAutoComplete: AutocompleteInputView by bindView(
        this,
        R.id.countryOfCitizenshipAutoComplete,
    )

    open var loadingLayout: LoadingLayout by bindView(this, R.id.loadingLayout)

    var flowWatermarkLayout: FlowWatermarkLayout by bindView(
        this,
        R.id.flowWatermark,
    )

    init {
        inflate(context, R.layout.signup_new_account_citizenship_resident_alien_form, this)

        // The injected lateinit fields are read later in setupFields, so injection must happen
        // before that call.
        val component = SignUpComponentProvider.injector()
        if (component != null) {
            component.inject(this)
        } else {
            fakeInject()
        }

        // Kept hidden here, and setupFields then shows the nav bar with the back and cancel
        // callbacks.
        flowWatermarkLayout.hideWatermark()
        title.text = context.getString(content.title)
        howLongQuestion.text = context.getString(content.howLongQuestion)
        countryOfCitizenshipAutoComplete.title = context.getString(content.whatCountryQuestion)
    }

    open fun setupFields(
        countryPicker: CountryPicker,
        navCallbacks: FlowWatermarkCallbacks,
    ) {
        this.countryPicker = countryPicker
        flowWatermarkLayout.showNavBarAndSetupBackAndCancelCallbacks(navCallbacks)
        countryOfCitizenshipAutoComplete.validators =
            listOf(countryValidatorFactory.create(countryPicker.countries))
        val countries = countryPicker.countries.map { it.displayName }
        countryOfCitizenshipAutoComplete.setSpinnerItems(countries, 2)
        countryOfCitizenshipAutoComplete.onSubmit {
            // The prompt shows only when the country is valid and no range is chosen, so with an
            // invalid country it stays hidden even if the range is also missing.
            if (yearsLivedSelected == null && countryOfCitizenshipAutoComplete.isValid()) {
                pleaseSelectAnAnswer.visibility = View.VISIBLE
            } else {
                pleaseSelectAnAnswer.visibility = View.GONE
            }
            submitIfValid()
        }

        // ENUM_DEFAULT_VALUE is filtered out of the choices because rangeChoiceDisplayConverter
        // throws for it.
        yearsLivedInUnitedStates.adapter =
            OptionSelectorArrayAdapter(
                context,
                RangeChoice.values().filter { it != RangeChoice.ENUM_DEFAULT_VALUE }.toMutableList(),
                context.getString(R.string.signup_new_account_citizenship_resident_alien_select_answer),
                rangeChoiceDisplayConverter,
                themer,
            )
    }

    /**
     * A new converter is built on each read, and value!! throws if the adapter passes a null
     * value.
     */
    open val rangeChoiceDisplayConverter: DisplayConverter<RangeChoice>
        get() = DisplayConverter { _, value ->
            when (value!!) {
                RangeChoice.LESS_THAN_ONE ->
                    context.getString(R.string.signup_new_account_citizenship_range_choice_less_than_one)
                RangeChoice.ONE_TO_THREE ->
                    context.getString(R.string.signup_new_account_citizenship_range_choice_one_to_three)
                RangeChoice.THREE_TO_FIVE ->
                    context.getString(R.string.signup_new_account_citizenship_range_choice_three_to_five)
                RangeChoice.MORE_THAN_FIVE ->
                    context.getString(R.string.signup_new_account_citizenship_range_choice_more_than_five)
                RangeChoice.ENUM_DEFAULT_VALUE -> throw IllegalStateException("Should not try to display ENUM_DEFAULT_VALUE")
            }
        }

    /**
     * Re-evaluated on every read, and it maps the placeholder row to null so callers can tell that
     * no range was chosen.
     */
    val yearsLivedSelected: RangeChoice?
        get() {
            // The cast to a non-null type throws if nothing is selected, so this relies on the
            // adapter set in setupFields.
            val item = yearsLivedInUnitedStates.selectedItem as OptionSelectorSpinnerItem<*>
            return when (item.type) {
                SpinnerType.PLACEHOLDER -> null
                SpinnerType.CHOICE -> item.data as RangeChoice
            }
        }

    fun submitIfValid() {
        if (yearsLivedSelected != null && countryOfCitizenshipAutoComplete.isValid()) {
            // findCountry must match the text the validator accepted, otherwise the !! on its
            // result throws.
            step.saveAlienInfo(
                yearsLivedSelected!!,
                findCountry(countryOfCitizenshipAutoComplete.value!!)!!,
            )
        }
    }

    fun findCountry(searchString: String): CountryView? =
        countryPicker
            ?.countries
            ?.firstOrNull {
                // Only the search text is trimmed, so an input of "  canada " matches a
                // displayName of "Canada" but not one of " Canada".
                it.displayName.lowercase(Locale.US) == searchString.trim()
                    .lowercase(Locale.US)
            }

    /**
     * Blocks touches so the form cannot be submitted again while loading is shown, and hideLoading
     * turns them back on.
     */
    fun showLoading() {
        loadingLayout.disableTouchEventsAndShowLoading()
    }

    fun hideLoading() {
        loadingLayout.enableTouchEventsAndHideLoading()
    }
}
