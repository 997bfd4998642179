/*
 * Screen step that builds its view, sets the toolbar, and on each show requests fast-link modal
 * data for the institution to obtain a link id. When the view's confirm button supplies a provider
 * account id, it posts a development-integration completion request with fake link parameters. On
 * success it hands a LinkResponse to trackAccountJourney; on failure it shows a toast and goes
 * back. The modal-data request must succeed before a submit.
 */
package com.tortarix.linking.ui.fastlink

import android.content.Context

import com.tortarix.Mockable
import com.tortarix.api.v1.DefaultApi
import com.tortarix.colorsystem.R.attr.colorToolkitSurface
import com.tortarix.error.NetworkErrorToaster
import com.tortarix.laboratory.BuildVariants
import com.tortarix.linking.LinkingComponentProvider
import com.tortarix.linking.R
import com.tortarix.linking.ui.link.TrackAccountJourney
import com.tortarix.magellan.LegacyStep
import com.tortarix.magellan.Navigator
import com.tortarix.magellan.lifecycle.attachFieldToLifecycle
import com.tortarix.magellan.rx2.RxDisposer
import com.tortarix.mainactivity.ToolbarConfig
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.model.FakeExternalAccountKey
import com.tortarix.model.FakeLinkParameters
import com.tortarix.model.FakeLinkStatus
import com.tortarix.model.FastLinkEnvironment
import com.tortarix.model.HandleFastLinkCompletionRequest
import com.tortarix.model.LinkResponse
import com.tortarix.rx.autoDispose
import com.tortarix.theme.Themer
import com.tortarix.theme.TortarixTheme
import com.tortarix.toaster.Toaster

import io.reactivex.android.schedulers.AndroidSchedulers

import javax.inject.Inject

@Mockable
class FastLinkDummyWebStep(
  var institutionIdentifier: String,
  val trackAccountJourney: TrackAccountJourney,
  val journey: FastLinkDummyWebJourney
) : LegacyStep<FastLinkDummyWebView>() {

  /**
   * Subscriptions registered with autoDispose(autoDisposer) are tied to this step's lifecycle
   * through this field.
   */
  private val autoDisposer by attachFieldToLifecycle(RxDisposer())

  @Inject lateinit var api: DefaultApi
  @Inject internal lateinit var networkErrorToaster: NetworkErrorToaster
  @Inject internal lateinit var toaster: Toaster
  @Inject lateinit var toolbarHelper: ToolbarHelper
  @Inject lateinit var themer: Themer
  @Inject lateinit var navigator: Navigator
  @Inject lateinit var buildVariants: BuildVariants

  /**
   * Null until the modal-data request succeeds. submitCompletedFastLinkCompletion dereferences it
   * with !!, so submitting before then throws.
   */
  var newExternalAccountLinkId: String? = null

  override fun createView(context: Context): FastLinkDummyWebView {
    // Injection happens here, before the view is built. If injector() returns null, the lateinit
    // fields stay unset and any later use of them throws.
    LinkingComponentProvider.injector()?.inject(this)
    return FastLinkDummyWebView(context, this)
  }

  override fun onShow(context: Context) {
    initToolbar()

    // Add YDL_ to institutionIdentifier when this step is run on staging only
    if (buildVariants.isStagingServerTestFlavor && !institutionIdentifier.contains("YDL_")) {
      institutionIdentifier = "YDL_" + institutionIdentifier
    }

    // Only records the returned link id. On failure it shows a network error and leaves the id
    // null. Both callbacks run on the main thread.
    api
      .getFastLinkModalData(
        institutionIdentifier,
        null,
        FastLinkEnvironment.DEVELOPMENT_INTEGRATION
      )
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe({ fastLinkModalData ->
        newExternalAccountLinkId = fastLinkModalData.linkId
      }, { throwable ->
        networkErrorToaster.showErrorMessage(
          throwable,
          R.string.linking_get_fast_link_modal_data_error
        )
      })
      .autoDispose(autoDisposer)
  }

  fun submitCompletedFastLinkCompletion(yodleeProviderAccountId: String?) {
    // Builds the completion request from the stored link id, the given provider account id (null
    // is passed through), the development-integration environment and fake link parameters.
    api
      .handleFastLinkCompletion2(
        HandleFastLinkCompletionRequest
          .with()
          .linkId(newExternalAccountLinkId!!)
          .yodleeProviderAccountId(yodleeProviderAccountId)
          .environment(FastLinkEnvironment.DEVELOPMENT_INTEGRATION)
          .fakeLinkParameters(
            FakeLinkParameters
              .with()
              .linkStatus(
                if (yodleeProviderAccountId != "11111111") {
                  // Null or any string other than exactly "11111111" requests GOOD. Only that
                  // exact string requests ERROR.
                  FakeLinkStatus.GOOD
                } else {
                  FakeLinkStatus.ERROR
                }
              )
              .externalAccountKeys(
                buildList {
                  // All eighteen keys are sent every time, in this order, whatever the input.
                  add(FakeExternalAccountKey.ACH)
                  add(FakeExternalAccountKey.ACH_WITH_OVERRIDE)
                  add(FakeExternalAccountKey.ACH_WITH_TRANSACTIONS)
                  add(FakeExternalAccountKey.BROKERAGE_WITH_OVERRIDE)
                  add(FakeExternalAccountKey.SSDS_TWTR)
                  add(FakeExternalAccountKey.SSDS_GOOG)
                  add(FakeExternalAccountKey.SSDS_GOOGL)
                  add(FakeExternalAccountKey.CAPYBARA_ACH)
                  add(FakeExternalAccountKey.CAPYBARA_ACH_NO_ACCOUNT_NUMBER)
                  add(FakeExternalAccountKey.CAPYBARA_SSDS_TWTR)
                  add(FakeExternalAccountKey.CAPYBARA_IRA)
                  add(FakeExternalAccountKey.CAPYBARA_BROKERAGE)
                  add(FakeExternalAccountKey.CAPYBARA_BROKERAGE_INDIVIDUAL)
                  add(FakeExternalAccountKey.CAPYBARA_BROKERAGE_TRADITIONAL_401K)
                  add(FakeExternalAccountKey.CAPYBARA_BROKERAGE_NO_ACCOUNT_NUMBER)
                  add(FakeExternalAccountKey.CAPYBARA_MORTGAGE_1)
                  add(FakeExternalAccountKey.CAPYBARA_MORTGAGE_2)
                  add(FakeExternalAccountKey.COINBASE_BTC)
                }
              )
              .build()
          )
          .build()
      )
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe({ handleFastLinkCompletionResponse ->
        trackAccountJourney.goToNextScreen(
          journey,
          LinkResponse.with()
            .success(true)
            .linkId(handleFastLinkCompletionResponse.linkId)
            .build()
        )
      }, { throwable ->
        networkErrorToaster.showErrorMessage(
          throwable,
          R.string.linking_get_fast_link_modal_data_error
        )
        // A failed completion reuses the modal-data error message and then leaves this step.
        // Success instead passes a successful LinkResponse, carrying the server's link id, to
        // goToNextScreen.
        navigator.goBack()
      })
      .autoDispose(autoDisposer)
  }

  private fun initToolbar() {
    toolbarHelper.setTitle(R.string.linking_fast_link_dummy_web_title)
    toolbarHelper.zeroActionBarElevation()
    // view!! needs the view to exist. initToolbar is called only from onShow, which runs after
    // createView.
    toolbarHelper.setToolbarConfig(
      ToolbarConfig(
        colorRes = themer.getColorRes(colorToolkitSurface, view!!),
        theme = TortarixTheme.SUNRISE_SPACE_WHITE_BLURPLE_WHITE
      )
    )
  }
}
