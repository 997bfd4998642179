/*
 * Shows a debit upgrade merchandising bottom sheet that lives in the host activity: it fills the
 * sheet from call-outs, reacts to the sheet's buttons and state changes, and publishes metrics.
 * The step reaches the sheet and its behavior only through a weak reference to the activity, which
 * createView sets, so createView must run before any sheet access. initMerchandisingSheet binds
 * the sheet to this step and registers one cached crossfade callback. tearDownMerchandisingSheet
 * undoes that, and isSheetInitialized and sheetCallback keep the two paired. Button presses come
 * back through the event handler overrides, which change the sheet state, start the debit flow and
 * may dismiss the call-out.
 */
package com.tortarix.v1

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.tortarix.Mockable
import com.tortarix.cash.DebitUpgradeMerchandiseEventHandler
import com.tortarix.cashmerchandising.R
import com.tortarix.magellan.LegacyStep
import com.tortarix.magellan.lifecycle.attachFieldToLifecycle
import com.tortarix.magellan.rx2.RxDisposer
import com.tortarix.mainactivity.MainActivityListener
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.model.AbstractCallOut.DebitUpgradeCallOut
import com.tortarix.model.AbstractCallOut.DebitUpgradeTakeoverCallOut
import com.tortarix.model.DebitFeaturesTakeoverGroup
import com.tortarix.navigation.CashPortal
import com.tortarix.repository.CalloutsRepository
import com.tortarix.ui.disclosure.GreenDotDisclosureSection
import com.tortarix.ui.disclosure.GreenDotDisclosureSectionFactory
import com.tortarix.ui.loading.LoadingView
import com.tortarix.ui.merchandising.MerchandisingSheetCrossfadeBehavior
import com.tortarix.ui.merchandising.MerchandisingSheetStateHandler
import com.tortarix.views.LoadingStateDisplayer
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import java.lang.ref.WeakReference

/**
 * Step that drives the debit upgrade merchandising bottom sheet hosted by the main activity.
 *
 * When [automaticallyApplyCallouts] is set, the sheet is set up from the current debit upgrade
 * call-outs whenever the step is shown or resumed, and torn down when it is hidden or paused.
 */
@Mockable
class DebitUpgradeBottomSheetSection @AssistedInject constructor(
  private val calloutsRepository: CalloutsRepository,
  private val cashPortal: CashPortal,
  private val opsMetricsPublisher: OpsMetricsPublisher,
  greenDotDisclosureSectionFactory: GreenDotDisclosureSectionFactory,
  @Assisted private val automaticallyApplyCallouts: Boolean
) : LegacyStep<LoadingView>(), DebitUpgradeMerchandiseEventHandler {

  /**
   * Reading this before createView has run throws, because it is lateinit; the weak reference does
   * not keep the activity alive.
   */
  lateinit var mainActivity: WeakReference<MainActivityListener>

  private val autoDisposer: RxDisposer by attachFieldToLifecycle(RxDisposer())

  /**
   * When false, the call-out is not dismissed when the merchandising sheet is closed or the
   * activate button is clicked.
   */
  private var shouldDismissCallOut = automaticallyApplyCallouts

  /**
   * Used to post the expansion of the sheet to the main thread.
   */
  private val handler = Handler(Looper.getMainLooper())

  /**
   * Created once and attached to this step's lifecycle; the same instance is handed to the sheet
   * on every init and opened by the Green Dot explanation click.
   */
  var disclosureSection: GreenDotDisclosureSection =
    greenDotDisclosureSectionFactory.create(
      R.string.cash_merchandising_green_dot_disclosure_debit_upgrade_merchandise,
      true
    )
      .also { disclosureSection ->
        attachToLifecycle(disclosureSection)
      }

  /**
   * Cached so the same object is passed to both addBottomSheetCallback and
   * removeBottomSheetCallback; removal of a different instance would leave the old one registered.
   */
  internal var sheetCallback: MerchandisingSheetCrossfadeBehavior? = null
  /**
   * Lets teardown on hide or pause do nothing when no sheet was ever set up.
   */
  var isSheetInitialized = false

  override fun createView(context: Context): LoadingView {
    // Throws ClassCastException if the hosting context does not implement MainActivityListener.
    mainActivity = WeakReference(context as MainActivityListener)
    return LoadingView(context)
  }

  private val sheetBehavior get() = mainActivity.get()?.debitUpgradeMerchandiseSheetBehavior
  /**
   * Unlike sheetBehavior, this throws once the activity is gone, because a null result cannot be
   * cast to the non-null view type.
   */
  private val sheet get() = mainActivity.get()?.debitUpgradeMerchandisingSheet as DebitUpgradeMerchandiseView

  override fun onShow(context: Context) {
    applyCallouts()
  }

  override fun onHide(context: Context) {
    tearDownMerchandisingSheet()
  }

  /**
   * Show and resume both apply call-outs, matching hide and pause, which both tear the sheet down.
   */
  override fun onResume(context: Context) {
    super.onResume(context)
    applyCallouts()
  }

  override fun onPause(context: Context) {
    super.onPause(context)
    tearDownMerchandisingSheet()
  }

  /**
   * The takeover call-out wins over the low-priority one. With both present, the sheet shows the
   * takeover collapsed; with only a DebitUpgradeCallOut, it is set up but hidden; with neither,
   * nothing changes.
   */
  private fun applyCallouts() {
    if (!automaticallyApplyCallouts) return
    autoDisposer.autoDispose(
      calloutsRepository.getCalloutsObservable(javaClass)
        .map { callOuts ->
          val takeOverCallOut = callOuts.callOuts
            .filterIsInstance<DebitUpgradeTakeoverCallOut>()
            .firstOrNull()
          val lowPriorityCallOut = callOuts.callOuts
            .filterIsInstance<DebitUpgradeCallOut>()
            .firstOrNull()
          Pair(takeOverCallOut, lowPriorityCallOut)
        }
        .subscribe { (takeOverCallOut, lowPriorityCallOut) ->
          if (takeOverCallOut != null) {
            initMerchandisingSheet(takeOverCallOut.debitFeaturesTakeoverGroup)
            sheetBehavior!!.state = BottomSheetBehavior.STATE_COLLAPSED
          } else if (lowPriorityCallOut != null) {
            initMerchandisingSheet(lowPriorityCallOut.debitFeaturesTakeoverGroup)
            // Once cleared, the flag is never set back to true by anything in this class, so it
            // holds for the rest of this instance's life.
            sheetBehavior!!.state = BottomSheetBehavior.STATE_HIDDEN
            // Low priority call-outs are not dismissed on user interaction.
            shouldDismissCallOut = false
          }
        },
    )
  }

  /**
   * Called through the event handler interface and works whether or not automaticallyApplyCallouts
   * is set.
   */
  override fun showMerchandisingSheet(debitFeaturesTakeoverGroup: DebitFeaturesTakeoverGroup) {
    initMerchandisingSheet(debitFeaturesTakeoverGroup)
    // Defer expansion of the sheet through the main thread handler.
    handler.post {
      // Runs after the current main-thread work, including callback registration, and uses a safe
      // call so nothing happens if the activity is gone by then.
      sheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
    }
  }

  fun initMerchandisingSheet(debitFeaturesTakeoverGroup: DebitFeaturesTakeoverGroup) {
    sheet.setCallOut(debitFeaturesTakeoverGroup)
    sheet.setGreenDotDisclosure(disclosureSection)
    sheet.eventHandler = this
    // On first creation this fires onCollapsed once, so a "merchandising-takeover" event is
    // published as soon as the sheet is set up.
    val callback = getOrCreateSheetCallback()
    sheetBehavior!!.addBottomSheetCallback(callback)
    isSheetInitialized = true
  }

  /**
   * Detaches the sheet from this step, hides it and resets its scroll position.
   */
  fun tearDownMerchandisingSheet() {
    if (!isSheetInitialized) return
    sheet.eventHandler = null
    val callback = getOrCreateSheetCallback()
    // The callback is removed before the state change below, so hiding the sheet here does not
    // reach onHidden: no close metric and no dismissal.
    sheetBehavior?.removeBottomSheetCallback(callback)
    sheetBehavior?.state = BottomSheetBehavior.STATE_HIDDEN
    sheet.scrollTo(0, 0)
    // Cleared so the next init builds a fresh callback bound to the sheet's current intro and body
    // views.
    sheetCallback = null
    isSheetInitialized = false
  }

  override fun onActivateButtonClicked() {
    recordCtaClick("primary-cta")
    // The loading displayer hides the sheet when the flow finishes loading; the call-out is
    // dismissed right after the flow starts, unless dismissal is disabled.
    cashPortal.startDebitFlow(getLoadingDisplayerForActivateAction(), this)
    if (shouldDismissCallOut) {
      calloutsRepository.dismissDebitUpgradeTakeoverCallOut()
    }
  }

  override fun onCloseButtonClicked() {
    // If the callback is registered, this hide reaches onHidden, which records the close and may
    // dismiss the call-out.
    sheetBehavior!!.state = BottomSheetBehavior.STATE_HIDDEN
  }

  override fun onExpandClicked() {
    sheetBehavior!!.state = BottomSheetBehavior.STATE_EXPANDED
  }

  override fun onGreenDotExplanationClicked() {
    recordCtaClick("greendot-bank")
    disclosureSection.showGreenDotIntroduction()
  }

  override fun onLearnMoreButtonClicked() {
    recordCtaClick("learn-more")
  }

  /**
   * Creates the callback lazily, on the first init after construction or teardown.
   */
  private fun getOrCreateSheetCallback(): MerchandisingSheetCrossfadeBehavior {
    if (sheetCallback == null) {
      sheetCallback = MerchandisingSheetCrossfadeBehavior(
        sheet.debitUpgradeIntro,
        sheet.debitUpgradeBody,
        object : MerchandisingSheetStateHandler {
          override fun onHidden() {
            recordSheetState("merchandising-takeover-close")
            // For low-priority call-outs the flag is false, so closing the sheet leaves the
            // call-out in place.
            if (shouldDismissCallOut) {
              autoDisposer.autoDispose(
                calloutsRepository.dismissDebitUpgradeTakeoverCallOut()
              )
            }
          }

          override fun onExpanded() {
            recordSheetState("merchandising-takeover-expand-to-full-screen")
          }

          override fun onCollapsed() {
            recordSheetState("merchandising-takeover")
          }
        }
      ).apply { stateCallback.onCollapsed() }
    }

    return sheetCallback!!
  }

  /**
   * Shows loading on the sheet while the debit flow is started, and hides the sheet once
   * loading is done.
   */
  private fun getLoadingDisplayerForActivateAction() = object : LoadingStateDisplayer {
    override fun showLoading() {
      sheet.showActivateLoading()
    }

    override fun hideLoading() {
      sheetBehavior!!.state = BottomSheetBehavior.STATE_HIDDEN
      sheet.hideActivateLoading()
    }
  }

  /**
   * Sheet-state events share the "fast-cash" group and the "R1" flow value; only the event name
   * varies.
   */
  private fun recordSheetState(eventName: String) {
    opsMetricsPublisher.publishEventWithPayload(
      "fast-cash",
      eventName,
      mapOf(
        "flow" to "R1"
      )
    )
  }

  /**
   * Every CTA press uses one event name and tells the buttons apart by the "cta" payload value.
   */
  private fun recordCtaClick(ctaName: String) {
    opsMetricsPublisher.publishEventWithPayload(
      "fast-cash",
      "merchandising-takeover-press-cta",
      mapOf(
        "flow" to "R1",
        "cta" to ctaName
      )
    )
  }
}
