/*
 * Shows a map of ATMs near the user once location permission is held, and shows the out-of-network
 * ATM fee. createView injects dependencies, then onSubscribe sets up the toolbar, registers this
 * screen as the permission callback and starts the permission request. It then loads the fee
 * either from the API, when an experiment is on, or from global config. The map is built from
 * permissionGranted or onResume, and the map callbacks (onMyLocationUpdated,
 * onMapCameraStartMoving, onUserStopZoomOrPan) all fetch or cancel through retrieveAtmsFromServer.
 * The disposables field must be created in onSubscribe before any fetch runs, and it is disposed
 * in onDispose.
 */
package com.tortarix.cash.ui.cash.manage

import android.content.Context
import com.google.android.gms.maps.model.LatLng
import com.tortarix.Mockable
import com.tortarix.api.AppGlobalConfig
import com.tortarix.api.v1.DefaultApi
import com.tortarix.basis.ui.ButtonEmphasis
import com.tortarix.basis.ui.containers.ToolkitAction
import com.tortarix.cash.CashComponentProvider
import com.tortarix.cash.R
import com.tortarix.error.NetworkErrorToaster
import com.tortarix.laboratory.Experiment
import com.tortarix.laboratory.Laboratory
import com.tortarix.links.LinkLauncher
import com.tortarix.magellan.rx2.RxScreen
import com.tortarix.mainactivity.ToolbarConfig
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.metrics.EventModalImpression
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.metrics.PageCategory
import com.tortarix.metrics.PageName
import com.tortarix.metrics.ProductMetricsPublisherFactory
import com.tortarix.model.AbstractApiResponse
import com.tortarix.model.AtmFeeDetails
import com.tortarix.permissions.AndroidPermissions
import com.tortarix.permissions.PermissionObtainer
import com.tortarix.permissions.PermissionRequestCallback
import com.tortarix.theme.Themer
import com.tortarix.theme.TortarixTheme
import com.tortarix.toaster.Toaster
import com.tortarix.views.BottomSheet
import dagger.assisted.AssistedInject
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import java.math.BigDecimal
import java.math.RoundingMode

@Mockable
class FindATMScreen @AssistedInject constructor(
  internal val toaster: Toaster,
  private val api: DefaultApi,
  private val toolbarHelper: ToolbarHelper,
  private val permissionObtainer: PermissionObtainer,
  private val networkErrorToaster: NetworkErrorToaster,
  internal val opsMetricsPublisher: OpsMetricsPublisher,
  private val appGlobalConfig: AppGlobalConfig,
  private val themer: Themer,
  private val linkLauncher: LinkLauncher,
  private val laboratory: Laboratory,
  private val productMetricsPublisherFactory: ProductMetricsPublisherFactory
) : RxScreen<FindATMView>(), PermissionRequestCallback {

  /**
   * Recreated on each onSubscribe. clear() in onMapCameraStartMoving cancels pending location
   * fetches without ending the composite, and dispose() in onDispose ends it for good.
   */
  lateinit var disposables: CompositeDisposable
  /**
   * Built on first use, so the factory is called only when a metric is first published.
   */
  private val productMetricsPublisher by lazy {
    productMetricsPublisherFactory.create(
      PageCategory("profile-page"),
      PageName("find-an-atm-page")
    )
  }

  /**
   * Defaults to true, so the "always" outcome is recorded only when onSubscribe saw the permission
   * missing before asking for it.
   */
  var isAlreadyGrantedBefore: Boolean = true

  override fun createView(context: Context): FindATMView {
    // With the safe call, injection is skipped if the injector is null.
    CashComponentProvider.injector()?.inject(this)
    return FindATMView(context)
  }

  private fun initToolbar() {
    toolbarHelper.zeroActionBarElevation()
    toolbarHelper.setToolbarConfig(
      ToolbarConfig(
        colorRes = themer.getColorRes(com.tortarix.colorsystem.R.attr.colorToolkitSurface, view!!),
        theme = TortarixTheme.SUNRISE_SPACE_WHITE_BLURPLE_WHITE
      )
    )
  }

  override fun onSubscribe(context: Context) {
    initToolbar()
    toolbarHelper.setTitle(R.string.cash_find_atm_screen_title)

    disposables = CompositeDisposable()

    permissionObtainer.setPermissionRequest(AndroidPermissions.ATM_LOCATION_PERMISSION)
    permissionObtainer.addPermissionCallback(this)

    // Read before the request so that permissionGranted can tell a grant from this prompt apart
    // from one that already existed.
    isAlreadyGrantedBefore = PermissionObtainer.isPermissionGranted(
      activity!!,
      AndroidPermissions.ATM_LOCATION_PERMISSION
    )
    permissionObtainer.requestPermissionWithRationale(activity!!) { showDialog(it) }

    // When the experiment is on, fee details come from the API; otherwise the formatted fee string
    // from global config is shown.
    if (laboratory.isTrialEnabled(Experiment.FREE_ATMS)) {
      val disposable = api
        .getNonGreenDotAtmFee()
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
          { atmFeeResponse ->
            view!!.displayNonGreenDotAtmFeeDetails(atmFeeResponse) { showAtmFeeDetails(it) }
          },
          {
            // On an error the view still gets called, with null details, so the screen does not
            // fail; a null that reaches showAtmFeeDetails opens the help article instead.
            view!!.displayNonGreenDotAtmFeeDetails(null) { showAtmFeeDetails(it) }
          }
        )
      // This request is tied to the screen lifecycle rather than to disposables, so camera moves
      // do not cancel it.
      autoDispose(disposable)
    } else {
      view!!.displayNonGreenDotAtmFee(appGlobalConfig.formattedAtmFee)
    }
  }

  /**
   * With details, logs a modal impression and shows a bottom sheet with terms and help links; with
   * null, goes straight to the help article.
   */
  fun showAtmFeeDetails(feeDetails: AtmFeeDetails?) {
    if (feeDetails != null) {
      productMetricsPublisher.publishEventModel(
        EventModalImpression.with().targetElement("debit-card-atm-fee-details")
          .modalSource("atm-finder")
          .build()
      )
      // Body paragraphs are joined with a blank line between them, so ["a", "b"] becomes "a\n\nb".
      showDialog(
        BottomSheet.with()
          .title(feeDetails.header)
          .description(feeDetails.body.joinToString(separator = "\n\n"))
          .actions(
            ToolkitAction(
              view!!.context.getString(R.string.cash_account_atm_fees_terms),
              ButtonEmphasis.SUBTLE,
              action = {
                linkLauncher.launchLinkWithChromeTabs("https://www.finance.example/legal/out-of-network-terms")
              }
            ),
            ToolkitAction(
              view!!.context.getString(R.string.cash_account_atm_fees_learn_more),
              ButtonEmphasis.SUBTLE,
              action = {
                linkLauncher.launchLinkWithChromeTabs(
                  "https://support.finance.example/hc/en-us/articles/360038520172-Find-no-fee-ATMs"
                )
              }
            )
          )
          .build()
      )
    } else {
      linkLauncher.launchLinkWithChromeTabs(
        "https://support.finance.example/hc/en-us/articles/360038520172-Find-no-fee-ATMs"
      )
    }
  }

  override fun onResume(context: Context) {
    val isPermissionGranted = PermissionObtainer.isPermissionGranted(
      activity!!,
      AndroidPermissions.ATM_LOCATION_PERMISSION
    )
    // An empty map container means no map has been built yet, so returning to the screen does not
    // build a second one.
    if (isPermissionGranted && view!!.mapView.childCount == 0) {
      view!!.createMapView()
    } else if (!isPermissionGranted && !permissionObtainer.isRequestPermissionInProgress) {
      navigator.goBack()
    }
  }

  /**
   * Cancels the permission callbacks and network work before the map is torn down, so late results
   * do not touch a destroyed map.
   */
  override fun onDispose(context: Context) {
    permissionObtainer.clear()
    disposables.dispose()
    view!!.destroyMapView()
    dialog?.dismiss()
  }

  fun onMyLocationUpdated(centerLatLng: LatLng) {
    retrieveAtmsFromServer(
      lat = BigDecimal(centerLatLng.latitude),
      lng = BigDecimal(centerLatLng.longitude),
      radius = null
    ) {
      // The initial load also records how many ATMs were found, as a page view metric.
      val numOfATMs = it.locations.size
      productMetricsPublisher.publishPageView(mapOf("num_atms_visible" to numOfATMs))
      view?.displayAllLocationsAndFitCamera(centerLatLng, it.locations)
    }
  }

  fun onMapCameraStartMoving() {
    disposables.clear()
    view?.clearMapInfo()
  }

  /**
   * Uses the radius from the view, unlike the first location load, which passes null.
   */
  fun onUserStopZoomOrPan(centerLocation: LatLng, radius: Int) {
    retrieveAtmsFromServer(
      lat = BigDecimal(centerLocation.latitude),
      lng = BigDecimal(centerLocation.longitude),
      radius = radius
    ) {
      view?.populateLocationsToMap(it.locations)
    }
  }

  /**
   * Needs disposables to be initialized by onSubscribe. Coordinates are rounded to 6 decimals with
   * HALF_UP, so 37.7749295 is sent as 37.774930.
   */
  fun retrieveAtmsFromServer(
    lat: BigDecimal,
    lng: BigDecimal,
    radius: Int?,
    onLocationsAvailable: (AbstractApiResponse.LocationsResult) -> Unit
  ) {
    view?.showFetchingResults()
    disposables.add(
      api
        .getAtmLocations(
          lat.setScale(6, RoundingMode.HALF_UP),
          lng.setScale(6, RoundingMode.HALF_UP),
          radius
        )
        .observeOn(AndroidSchedulers.mainThread())
        .doOnTerminate { view?.clearMapInfo() }
        .subscribe(
          {
            if (it.success) {
              // A successful response with a null or empty list shows "no results" and skips the
              // callback.
              if (it?.locations.isNullOrEmpty()) {
                view?.showNoResults()
              } else {
                onLocationsAvailable(it)
              }
            } else {
              // The API reported failure: its errors are logged as a payload and a short error
              // toast is shown.
              opsMetricsPublisher.publishEventWithPayload(
                "find-atm", "getAtmLocations", it.errors
              )
              toaster.showShortErrorToast(R.string.cash_find_atm_api_error)
            }
          },
          {
            // Transport or parsing failures go to the network error toaster with the same fallback
            // message.
            opsMetricsPublisher.publishEvent("find-atm", "getAtmLocationsThrowable")
            networkErrorToaster.showErrorMessage(it, R.string.cash_find_atm_api_error)
          }
        )
    )
  }

  override fun permissionGranted() {
    if (!isAlreadyGrantedBefore) {
      recordPermissionGatheringOutcome("always")
    }
    view!!.createMapView()
  }

  override fun permissionDeclined() {
    // A decline is always recorded, then the screen closes because the map needs location access.
    recordPermissionGatheringOutcome("not-allowed")
    navigator.goBack()
  }

  private fun recordPermissionGatheringOutcome(action: String) {
    opsMetricsPublisher.publishEventWithPayload(
      "fast-cash",
      "atm-finder-enabled-location-permission",
      mapOf("location-permission" to action)
    )
  }

  /**
   * Public so that the view can report user actions on the map.
   */
  fun recordAtmFinderAction(action: String) {
    opsMetricsPublisher.publishEventWithPayload(
      "fast-cash", "atm-finder-action", mapOf("action" to action)
    )
  }
}
