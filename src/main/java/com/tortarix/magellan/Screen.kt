/*
 * Adds three things to LegacyStep: a navigator slot, one dialog at a time through the step's
 * dialog component, and back-press handling through handleBack. The navigator is set from outside
 * the class, and each set calls onNavigatorSet so that groups can pass it on to their children.
 * When the view is a BaseScreenView, it is linked back to the screen right after it is created.
 */
package com.tortarix.magellan

import android.app.Dialog
import android.view.View

/**
 * A legacy step that knows the navigator that holds it and can show one dialog at a time, which
 * is dismissed when the screen is hidden.
 */
abstract class Screen<V : View> : LegacyStep<V>() {

  private var navigatorField: Navigator? = null

  /**
   * The navigator whose back stack holds this screen; set when the screen is put in it.
   */
  @get:JvmName("navigator")
  var navigator: Navigator
    get() = navigatorField
      ?: throw IllegalStateException("${javaClass.simpleName} is not in a navigator's back stack")
    internal set(value) {
      navigatorField = value
      // Runs on every set, including a repeated set of the same navigator.
      onNavigatorSet(value)
    }

  /**
   * The dialog shown by [showDialog], until it is dismissed or the screen is hidden.
   */
  @get:JvmName("dialog")
  val dialog: Dialog?
    get() = dialogComponent.dialog

  /**
   * The same [navigator] and [dialog], for the callers that ask for them by their getters.
   */
  fun getNavigator(): Navigator = navigator

  fun getDialog(): Dialog? = dialog

  fun showDialog(dialogCreator: DialogCreator) {
    dialogComponent.showDialog(dialogCreator)
  }

  /**
   * Whether the screen handled a back press itself.
   */
  open fun handleBack(): Boolean = false

  override fun onBackPressed(): Boolean = handleBack()

  /**
   * Leaves the app from this screen by finishing its activity, for screens that nothing may be
   * gone back to from (lock, maintenance); true, as the back press is then handled.
   */
  protected fun quit(): Boolean {
    activity?.finish()
    return true
  }

  internal open fun onNavigatorSet(navigator: Navigator) {}

  internal fun navigatorOrNull(): Navigator? = navigatorField

  /**
   * Runs before LegacyStep calls super.show, so the view already knows its screen when onShow
   * runs.
   */
  override fun onViewCreated(view: V) {
    (view as? BaseScreenView<*>)?.attachScreen(this)
  }
}
