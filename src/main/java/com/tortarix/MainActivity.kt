/*
 * Forwards every lifecycle, back, result, new-intent and options-menu callback to a
 * MainActivityDelegate taken from an activity-scoped component. For most callbacks it also passes
 * the matching superclass call as a lambda, so the delegate decides when, or whether, the
 * framework behaviour runs. The component is built lazily from the application's injector the
 * first time it is touched, which is the delegate lookup in onCreate. The component's lifecycle
 * observers are attached only after the delegate's onCreate returns.
 */
package com.tortarix

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.tortarix.mainactivity.MainActivityListener

/**
 * Must be called with an implementation of TortarixApp as the application context.
 */
class MainActivity : AppCompatActivity(), MainActivityListener {

  /**
   * Built on first access, which is onCreate; the application must be a TortarixApp or startup
   * fails here.
   */
  private val activityComponent: ActivityComponent by lazy {
    TortarixApp.app(this).injector().activityComponentFactory.createActivityComponent(this)
  }

  /**
   * Read through the lazy component on every access, so whichever callback reads it first triggers
   * building the component.
   */
  val mainActivityDelegate: MainActivityDelegate
    get() = activityComponent.mainActivityDelegate

  override fun onCreate(savedInstanceState: Bundle?) {
    mainActivityDelegate.onCreate(savedInstanceState) { super.onCreate(savedInstanceState) }
    // Runs after the delegate's onCreate, and the super call it was given, have finished, so
    // observers are not registered while that work is in progress.
    activityComponent.lifecycleObservers.forEach(lifecycle::addObserver)
  }

  override fun onStart() {
    mainActivityDelegate.onStart { super.onStart() }
  }

  override fun onResume() {
    mainActivityDelegate.onResume { super.onResume() }
  }

  override fun onPause() {
    mainActivityDelegate.onPause { super.onPause() }
  }

  override fun onStop() {
    mainActivityDelegate.onStop { super.onStop() }
  }

  override fun onDestroy() {
    mainActivityDelegate.onDestroy { super.onDestroy() }
  }

  override fun onSaveInstanceState(outState: Bundle) {
    mainActivityDelegate.onSaveInstanceState(outState) { super.onSaveInstanceState(outState) }
  }

  override fun onNewIntent(intent: Intent) {
    mainActivityDelegate.onNewIntent(intent) { super.onNewIntent(intent) }
  }

  override fun onBackPressed() {
    mainActivityDelegate.onBackPressed { super.onBackPressed() }
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    mainActivityDelegate.onActivityResult(requestCode, resultCode, data) { super.onActivityResult(requestCode, resultCode, data) }
  }

  /**
   * The listener's sheet views and behaviors are not held here; each getter reads the delegate's
   * current value and may yield null.
   */
  override fun getAddonInvestmentAccountMerchandisingSheet(): View? = mainActivityDelegate.addonInvestmentAccountMerchandisingSheet

  override fun getAddonInvestmentAccountMerchandisingSheetBehavior() =
      mainActivityDelegate.addonInvestmentAccountMerchandisingSheetBehavior

  override fun getDebitUpgradeMerchandisingSheet(): View? = mainActivityDelegate.debitUpgradeMerchandisingSheet

  override fun getDebitUpgradeMerchandiseSheetBehavior() = mainActivityDelegate.debitUpgradeMerchandiseSheetBehavior

  /**
   * The suspend call finishes only when the delegate's cleanup does, and the caller's coroutine
   * waits on it.
   */
  override suspend fun cleanupOnLogout() = mainActivityDelegate.cleanupOnLogout()

  /**
   * No super lambda is passed, so the framework's default menu creation never runs from here and
   * the delegate's Boolean alone decides whether the menu is shown.
   */
  override fun onCreateOptionsMenu(menu: Menu): Boolean = mainActivityDelegate.onCreateOptionsMenu(menu)

  override fun onPrepareOptionsMenu(menu: Menu): Boolean = mainActivityDelegate.onPrepareOptionsMenu(menu) { super.onPrepareOptionsMenu(menu) }

  override fun onOptionsItemSelected(item: MenuItem): Boolean = mainActivityDelegate.onOptionsItemSelected(item) { super.onOptionsItemSelected(item) }

}
