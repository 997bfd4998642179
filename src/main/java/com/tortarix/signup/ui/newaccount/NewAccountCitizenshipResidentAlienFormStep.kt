/*
 * Drives the resident-alien form screen inside a new-account journey. On show it applies a toolbar
 * config, records an impression in ops and product metrics, loads the non-US country picker and
 * hands it to the view along with journey callbacks that open dialogs with loading indicators.
 * When the view calls saveAlienInfo, it records submit metrics, then saves through the journey in
 * shownScope and lets the journey handle the result. Backing out resets the journey's
 * resident-alien step first.
 */
package com.tortarix.signup.ui.newaccount

import android.content.Context
import com.tortarix.Mockable
import com.tortarix.error.NetworkErrorToaster
import com.tortarix.magellan.LegacyStep
import com.tortarix.magellan.lifecycle.attachFieldToLifecycle
import com.tortarix.magellan.rx2.RxDisposer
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
import com.tortarix.model.CountryPickerFilter
import com.tortarix.model.CountryView
import com.tortarix.model.RangeChoice
import com.tortarix.repository.Repository
import com.tortarix.signup.R
import com.tortarix.ui.newaccount.customPropertiesForMifuEventPublishing
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlinx.coroutines.launch

@Mockable
class NewAccountCitizenshipResidentAlienFormStep
@AssistedInject
constructor(
  private val repository: Repository,
  private val networkErrorToaster: NetworkErrorToaster,
  private val opsMetricsPublisher: OpsMetricsPublisher,
  private val productMetricsPublisherFactory: ProductMetricsPublisherFactory,
  private val toolbarHelper: ToolbarHelper,
  @Assisted private val journey: NewAccountAbstractPersonJourney,
  @Assisted private val content: NewAccountCitizenshipResidentAlienFormContent,
) : LegacyStep<NewAccountCitizenshipResidentAlienFormView>() {

  // Created on first use, in onShow or saveAlienInfo, with a fixed signup-funnel category and page
  // name.
  private val productMetricsPublisher: ProductMetricsPublisher by lazy {
    productMetricsPublisherFactory.create(PageCategory("signup-funnel"), PageName("mifu-ls-resident-alien"))
  }

  // Holds the country-picker subscription from onShow, so its disposal is left to the
  // lifecycle-attached RxDisposer.
  val autoDisposer by attachFieldToLifecycle(RxDisposer())

  override fun createView(context: Context) =
    NewAccountCitizenshipResidentAlienFormView(this, content, context)

  // The journey's resident-alien state is reset before the default back handling runs.
  override fun onBackPressed(): Boolean {
    journey.resetResidentAlienStep()
    return super.onBackPressed()
  }

  override fun onShow(context: Context) {
    toolbarHelper.setToolbarConfig(ToolbarConfig(false))

    opsMetricsPublisher.publishEventWithPayload(
      "application-flow",
      "info-gathering",
      WebStandardPayload(
        "resident-alien",
        "impression",
        mapOf("accountRequestId" to journey.newAccountContext.accountRequestId),
      ),
    )

    productMetricsPublisher.publishPageView(
      EventCustomProperties.with(journey.newAccountContext.customPropertiesForMifuEventPublishing)
        .signupOwnerDetail(journey.signupOwnerDetail)
        .build()
    )

    // Results arrive on the main thread because both handlers touch the view; view!! requires the
    // view to still be present then. On failure a toast with the load-failure message is shown
    // instead of the fields.
    autoDisposer.autoDispose(
      repository
        .getCountryPicker(CountryPickerFilter.EX_US)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
          { countryPicker ->
            view!!.setupFields(
              countryPicker,
              journey.navCalbacksWithApi { dialogCreator ->
                dialogComponent.showDialog { activity ->
                  dialogCreator(activity, { view!!.showLoading() }, { view!!.hideLoading() })
                }
              },
            )
          },
          { e -> networkErrorToaster.showErrorMessage(e, R.string.signup_unable_to_load_application_information) }
        )
    )
  }

  // Called from the view with both answers; only the country's ISO alpha-2 code is passed on to
  // the journey.
  fun saveAlienInfo(
    yearsLivedInUnitedStates: RangeChoice,
    countryOfCitizenship: CountryView,
  ) {
    // Submit metrics are published before the save starts, so they are recorded even when the save
    // fails.
    opsMetricsPublisher.publishEventWithPayload(
      "application-flow",
      "info-gathering",
      WebStandardPayload(
        "resident-alien",
        "submit",
        mapOf("accountRequestId" to journey.newAccountContext.accountRequestId),
      ),
    )
    val eventLinkClick =
      EventLinkClick.with()
        .targetElement("legal-steps")
        .clickType(EventLinkClick.ClickTypeEnum.NEXT)
        .customProps(
          EventCustomProperties.with(journey.newAccountContext.customPropertiesForMifuEventPublishing)
            .signupOwnerDetail(journey.signupOwnerDetail)
            .build()
        )
        .build()
    productMetricsPublisher.publishEventModel(eventLinkClick)

    // The save runs in shownScope; the journey then picks the next transition from the result.
    shownScope.launch {
      val submitResult = journey.saveAlienInfo(yearsLivedInUnitedStates, countryOfCitizenship.isoAlpha2CountryCode)
      journey.handleSlideTransitionPersonFlowResult(submitResult)
    }
  }
}
