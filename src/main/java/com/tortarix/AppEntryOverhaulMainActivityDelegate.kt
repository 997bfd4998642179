/*
 * Runs the main activity's lifecycle on the activity's behalf. Each override receives the
 * activity's own super call as callSuper and chooses whether it runs before or after the
 * delegate's work. onCreate installs a custom view factory, sets the root journey's layout, looks
 * up views, and wires the toolbar, banner, overlay, SMS code receiver and lifecycle observers;
 * onDestroy undoes the receiver registration and the observers and releases held state. Resume and
 * pause bracket a metrics session. Back, new-intent, activity-result and menu events go first to
 * the root journey or the toolbar integration. Two merchandising bottom sheets are inflated from
 * view stubs on first request and cached together with their behaviors.
 */
package com.tortarix

import android.widget.LinearLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar

import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.tortarix.basis.ui.image.ToolkitMulticolorImageView
import com.tortarix.basis.ui.image.ToolkitSingleColorImageView
import com.tortarix.mainactivity.ToolbarHelper
import android.app.ActivityManager.TaskDescription
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import android.graphics.BitmapFactory.decodeResource
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.ViewStub
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat
import androidx.core.view.LayoutInflaterCompat
import androidx.lifecycle.Lifecycle
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.squareup.anvil.annotations.ContributesBinding
import com.squareup.anvil.annotations.optional.SingleIn
import com.tortarix.admin.Admin
import com.tortarix.authentication.BiometricCapabilitiesHelper
import com.tortarix.authentication.HardwareEvaluator
import com.tortarix.banner.GlobalBanner
import com.tortarix.crash.Breadcrumb
import com.tortarix.crash.CrashReporter
import com.tortarix.dashboard.ui.dashboard.merchandising.AddonInvestmentAccountMerchandiseView
import com.tortarix.dashboard.ui.dashboard.wrap
import com.tortarix.demo.DemoShaker
import com.tortarix.di.ActivityScope
import com.tortarix.entry.NewIntentHandler
import com.tortarix.entry.RootJourney
import com.tortarix.entry.ToolbarActivityIntegration
import com.tortarix.file.DocumentPickerV2
import com.tortarix.launchtime.LaunchTime
import com.tortarix.link.LinkCoordinator
import com.tortarix.magellan.lifecycle.setContentScreen
import com.tortarix.mainactivity.BottomSheetBehaviorWrapper
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.metrics.ProductEventClient
import com.tortarix.overlay.Overlay
import com.tortarix.permissions.PermissionObtainer
import com.tortarix.repository.CalloutsRepository
import com.tortarix.repository.RepositoryManager
import com.tortarix.shortcuts.Shortcutter
import com.tortarix.sms.MfaCodeRetriever
import com.tortarix.ui.banner.GlobalBannerView
import com.tortarix.ui.merchandising.MerchandisingSheetInflater
import com.tortarix.v1.DebitUpgradeMerchandiseView
import com.tortarix.views.getBundleSizeInBytes
import javax.inject.Inject
import timber.log.Timber

/**
 * Looks up the toolbar-related views of main_activity by id and hands them to toolbarHelper.init.
 * It needs the content view already set, so onCreate calls it only after setContentScreen, and
 * onStart calls it again before the activity's own onStart.
 */
@Suppress("UnusedPrivateMember")
fun initToolbarHelper(
    activity: AppCompatActivity,
    toolbarHelper: ToolbarHelper,
) {
    val appBar: AppBarLayout = activity.findViewById(R.id.appBar)
    val toolbar = activity.findViewById<Toolbar>(R.id.toolbarDontReuseThisId)
    val toolbarIcon: ToolkitMulticolorImageView = appBar.findViewById(R.id.toolbarIcon)
    val toolbarIconInCircle: ToolkitSingleColorImageView = appBar.findViewById(R.id.toolbarIconInCircle)
    val collapsingBanner: CollapsingToolbarLayout = activity.findViewById(R.id.collapsingBanner)
    val appContainer: CoordinatorLayout = activity.findViewById(R.id.appContainer)
    val screenContainer: LinearLayout = activity.findViewById(R.id.screenContainer)
    toolbarHelper.init(
        appCompatActivity = activity,
        appBarLayout = appBar,
        toolbar = toolbar,
        toolbarIcon = toolbarIcon,
        toolbarIconInCircle = toolbarIconInCircle,
        collapsingBanner = collapsingBanner,
        appContainer = appContainer,
        screenContainer = screenContainer,
    )
}

/**
 * Preference key of the analytics overlay switch. onCreate reads the flag under this same string,
 * with false as the default.
 */
const val PREFS_ANALYTICS_OVERLAY_ON_OFF_KEY = "analytics_overlay_on_off"

/**
 * One delegate per activity scope, bound as the MainActivityDelegate. The injected activity is the
 * one whose views and lifecycle every method here acts on.
 */
@ContributesBinding(ActivityScope::class)
@SingleIn(ActivityScope::class)
class AppEntryOverhaulMainActivityDelegate @Inject constructor(
  private val rootJourney: RootJourney,
  private val applicationEnvironment: ApplicationEnvironment,
  private val toolbarHelper: ToolbarHelper,
  private val toolbarActivityIntegration: ToolbarActivityIntegration,
  private val newIntentHandler: NewIntentHandler,
  private val demoShaker: DemoShaker,
  private val shortcutter: Shortcutter,
  private val globalBanner: GlobalBanner,
  private val overlay: Overlay,
  private val sharedPreferences: SharedPreferences,
  private val admin: Admin,
  private val biometricCapabilitiesHelper: BiometricCapabilitiesHelper,
  private val opsMetricsPublisher: OpsMetricsPublisher,
  private val crashReporter: CrashReporter,
  private val logOutJanitor: LogOutJanitor,
  private val hardwareEvaluator: HardwareEvaluator,
  private val mfaCodeRetriever: MfaCodeRetriever,
  private val permissionObtainer: PermissionObtainer,
  private val productEventClient: ProductEventClient,
  private val documentPickerV2: DocumentPickerV2,
  private val linkCoordinator: LinkCoordinator,
  private val repositoryManager: RepositoryManager,
  private val calloutsRepository: CalloutsRepository,
  private val launchTime: LaunchTime,
  private val activity: AppCompatActivity
) : MainActivityDelegate {

  /**
   * View references filled in onCreate after the layout is set; they are null if read before then.
   */
  var overlayContainer: FrameLayout? = null
  var globalBannerView: GlobalBannerView? = null
  var investmentMerchSheetStub: ViewStub? = null
  /**
   * Sheet and behavior caches: null until first requested, then kept so that each stub is inflated
   * only once.
   */
  var addonInvestmentAccountMerchSheet: AddonInvestmentAccountMerchandiseView? = null
  var addonInvestmentAccountSheetBehavior:
    BottomSheetBehavior<AddonInvestmentAccountMerchandiseView>? = null
  var debitUpgradeSheetStub: ViewStub? = null
  var debitUpgradeMerchandiseView: DebitUpgradeMerchandiseView? = null
  var debitUpgradeSheetBehavior:
    BottomSheetBehavior<DebitUpgradeMerchandiseView>? = null

  override fun onCreate(
    savedInstanceState: Bundle?,
    callSuper: () -> Unit
  ) {
    // The factory has to be installed before super.onCreate, because AppCompat installs its own
    // LayoutInflater factory there and an inflater accepts only one. Views inflated from then on
    // go through TortarixViewFactory.
    val delegate = AppCompatDelegate.create(activity, null as androidx.appcompat.app.AppCompatCallback?)
    LayoutInflaterCompat.setFactory2(
      LayoutInflater.from(activity),
      TortarixViewFactory(delegate)
    )
    callSuper()
    // The layout must be in place before the findViewById calls below. If main_activity lacks the
    // ids, the !! on globalBannerView or overlayContainer throws.
    activity.setContentScreen(rootJourney, R.layout.main_activity)

    initTaskDescription()

    overlayContainer = activity.findViewById(R.id.overlayContainer)
    globalBannerView = activity.findViewById(R.id.globalBannerView)
    investmentMerchSheetStub = activity.findViewById(R.id.addonInvestmentMerchandiseBottomSheetStub)
    debitUpgradeSheetStub = activity.findViewById(R.id.debitUpgradeMerchandiseBottomSheetStub)

    initToolbarHelper(activity, toolbarHelper)
    demoShaker.init(activity)
    shortcutter.init()
    globalBanner.init(globalBannerView!!)
    overlay.install(overlayContainer!!)

    // A missing key reads as false, so the overlay starts hidden until the flag has been stored as
    // true.
    val overlayOn = sharedPreferences.getBoolean(
      "analytics_overlay_on_off",
      false
    )
    if (overlayOn) {
      overlay.show()
    } else if (!overlayOn) {
      overlay.hide()
    }
    admin.installInternalTools(activity.window)
    biometricCapabilitiesHelper.refreshBiometricStatus()
    opsMetricsPublisher.publishEvent(activity, "refreshFromServer:onCreate")
    hardwareEvaluator.sendStrongBoxMetric()

    // The retriever gets the activity before its receiver is registered; onDestroy clears the
    // activity only after unregistering.
    mfaCodeRetriever.activity = activity
    permissionObtainer.registry = activity.activityResultRegistry
    // Receives SMS Retriever broadcasts, and only senders holding the SEND permission can deliver
    // them. The receiver is exported because the sender is another app.
    ContextCompat.registerReceiver(
      activity,
      mfaCodeRetriever,
      IntentFilter("com.google.android.gms.auth.api.phone.SMS_RETRIEVED"),
      "com.google.android.gms.auth.api.phone.permission.SEND",
      null,
      ContextCompat.RECEIVER_EXPORTED
    )
    // The observers added here are removed in reverse order in onDestroy.
    activity.lifecycle.addObserver(productEventClient)
    activity.lifecycle.addObserver(permissionObtainer)
    activity.lifecycle.addObserver(documentPickerV2)
    // Launch timing begins at the end of onCreate, after all the setup above.
    launchTime.recordLaunchBegin()
  }

  /**
   * Sets the label, icon and colour shown in the recents screen: the app name string, a bitmap
   * decoded from the application's logo resource, and the core accent colour.
   */
  private fun initTaskDescription() {
    activity.setTaskDescription(
      TaskDescription(
        activity.resources.getString(
          com.tortarix.common.R.string.common_app_name
        ),
        decodeResource(
          activity.resources,
          activity.applicationInfo.logo
        ),
        ContextCompat.getColor(activity, com.tortarix.core.R.color.accent)
      )
    )
  }

  override fun onStart(
    callSuper: () -> Unit
  ) {
    initToolbarHelper(activity, toolbarHelper)
    callSuper()
  }

  /**
   * The activity's own onResume runs first. A metrics session then opens, and onPause closes it.
   */
  override fun onResume(
    callSuper: () -> Unit
  ) {
    callSuper()
    biometricCapabilitiesHelper.refreshBiometricStatus()
    opsMetricsPublisher.startSession()
    opsMetricsPublisher.publishEvent(activity, "onResume")
    demoShaker.start()
    globalBanner.onResume()
  }

  /**
   * Mirrors onResume in reverse: the pause event is published while the session is still open,
   * then the session ends, and the activity's own onPause runs last.
   */
  override fun onPause(callSuper: () -> Unit) {
    opsMetricsPublisher.publishEvent(activity, "onPause")
    opsMetricsPublisher.endSession()
    linkCoordinator.onPause()
    demoShaker.stop()
    callSuper()
  }

  override fun onStop(callSuper: () -> Unit) {
    callSuper()
  }

  /**
   * The activity's own onDestroy runs first, then held resources are released. The unregister and
   * observer removals undo what onCreate registered, so the two methods must stay paired. The
   * banner is destroyed only when isInitialized reports it was set up.
   */
  override fun onDestroy(callSuper: () -> Unit) {
    callSuper()
    demoShaker.onDestroy()
    linkCoordinator.clear()
    toolbarHelper.destroy(activity)
    overlay.clear()
    repositoryManager.invalidate()
    calloutsRepository.clear()
    activity.unregisterReceiver(mfaCodeRetriever)
    mfaCodeRetriever.activity = null
    activity.lifecycle.removeObserver(documentPickerV2)
    activity.lifecycle.removeObserver(permissionObtainer)
    activity.lifecycle.removeObserver(productEventClient)
    if (globalBanner.isInitialized()) {
      globalBanner.destroy()
    }
  }

  /**
   * The bundle size is logged only under UI_TEST, and before super. It counts only what outState
   * held when this ran, not what the activity's own save adds.
   */
  override fun onSaveInstanceState(outState: Bundle, callSuper: () -> Unit) {
    if (applicationEnvironment == ApplicationEnvironment.UI_TEST) {
      Timber.v(
        "Bundle Size in onSaveInstanceState = ${outState.getBundleSizeInBytes()} bytes"
      )
    }
    callSuper()
    crashReporter.recordBreadcrumb(Breadcrumb.Info("MainActivity", "MainActivity onSaveInstanceState Called"))
  }

  /**
   * The journey sees the new intent first. setIntent then makes later getIntent calls return it
   * instead of the launch intent.
   */
  override fun onNewIntent(intent: Intent, callSuper: () -> Unit) {
    callSuper()
    newIntentHandler.onNewIntent(rootJourney, intent)
    activity.setIntent(intent)
  }

  /**
   * backPressed returns true when the journey consumed the press; only otherwise does the
   * activity's default back handling run.
   */
  override fun onBackPressed(callSuper: () -> Unit) {
    crashReporter.recordBreadcrumb(Breadcrumb.Info("MainActivity", "MainActivity onBackPressed Called"))
    if (!rootJourney.backPressed()) {
      callSuper()
    }
  }

  /**
   * The activity handles the result first, then the journey receives it along with the activity.
   */
  override fun onActivityResult(
    requestCode: Int,
    resultCode: Int,
    data: Intent?,
    callSuper: () -> Unit
  ) {
    callSuper()
    rootJourney.onActivityResult(activity, requestCode, resultCode, data)
  }

  /**
   * Menu creation is left entirely to the toolbar integration, and its return value decides
   * whether the menu is shown.
   */
  override fun onCreateOptionsMenu(menu: Menu): Boolean {
    return toolbarActivityIntegration.onCreateOptionsMenu(activity, menu)
  }

  override fun onPrepareOptionsMenu(menu: Menu, callSuper: () -> Boolean): Boolean {
    toolbarActivityIntegration.onPrepareOptionsMenu(activity, menu)
    return callSuper()
  }

  /**
   * An item the toolbar integration handles stops here with true; all others fall through to the
   * activity.
   */
  override fun onOptionsItemSelected(item: MenuItem, callSuper: () -> Boolean): Boolean {
    return if (toolbarActivityIntegration.onOptionsItemSelected(activity, item)) {
      true
    } else {
      callSuper()
    }
  }

  /**
   * Returns the cached sheet, or inflates it on the first call. A ViewStub can be inflated only
   * once, so this cache is what keeps later calls from failing. The stub must have been found in
   * onCreate, or the !! throws.
   */
  override fun getAddonInvestmentAccountMerchandisingSheet(): AddonInvestmentAccountMerchandiseView {
    return addonInvestmentAccountMerchSheet ?: inflateAddonInvestmentAccountMerchSheet()
  }

  private fun inflateAddonInvestmentAccountMerchSheet(): AddonInvestmentAccountMerchandiseView {
    // The cast throws ClassCastException if the stub's layout does not produce an
    // AddonInvestmentAccountMerchandiseView.
    val merchSheet = MerchandisingSheetInflater.inflate(investmentMerchSheetStub!!)
      as AddonInvestmentAccountMerchandiseView
    addonInvestmentAccountMerchSheet = merchSheet
    return merchSheet
  }

  /**
   * The behavior is looked up once from the sheet, which is inflated if needed, and then cached.
   * BottomSheetBehavior.from throws if the sheet's layout params carry no BottomSheetBehavior.
   * Each call returns behavior.wrap() over the cached behavior.
   */
  override fun getAddonInvestmentAccountMerchandisingSheetBehavior(): BottomSheetBehaviorWrapper {
    val behavior = addonInvestmentAccountSheetBehavior
      ?: BottomSheetBehavior.from(getAddonInvestmentAccountMerchandisingSheet()).also {
        addonInvestmentAccountSheetBehavior = it
      }
    return behavior.wrap()
  }

  /**
   * Follows the same inflate-once pattern as the investment sheet, using the debit upgrade stub.
   */
  override fun getDebitUpgradeMerchandisingSheet(): DebitUpgradeMerchandiseView {
    return debitUpgradeMerchandiseView ?: inflateDebitUpgradeMerchandisingSheet()
  }

  private fun inflateDebitUpgradeMerchandisingSheet(): DebitUpgradeMerchandiseView {
    val merchSheet = MerchandisingSheetInflater
      .inflate(debitUpgradeSheetStub!!) as DebitUpgradeMerchandiseView
    debitUpgradeMerchandiseView = merchSheet
    return merchSheet
  }

  /**
   * Cached the same way as the investment sheet behavior.
   */
  override fun getDebitUpgradeMerchandiseSheetBehavior(): BottomSheetBehaviorWrapper {
    val behavior = debitUpgradeSheetBehavior
      ?: BottomSheetBehavior.from(getDebitUpgradeMerchandisingSheet())
        .also { debitUpgradeSheetBehavior = it }
    return behavior.wrap()
  }

  override fun getApplicationContext(): Context {
    return activity.applicationContext
  }

  override val lifecycle: Lifecycle
    get() = activity.lifecycle

  /**
   * Hands logout cleanup entirely to LogOutJanitor. Because this is suspend, callers must be
   * inside a coroutine.
   */
  override suspend fun cleanupOnLogout() {
    logOutJanitor.cleanUp()
  }
}
