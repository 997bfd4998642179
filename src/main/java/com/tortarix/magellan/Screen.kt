package com.tortarix.magellan

import android.app.Dialog
import android.content.Context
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
  var navigator: Navigator
    get() = navigatorField
      ?: throw IllegalStateException("${javaClass.simpleName} is not in a navigator's back stack")
    internal set(value) {
      navigatorField = value
      onNavigatorSet(value)
    }

  /**
   * The dialog shown by [showDialog], until it is dismissed or the screen is hidden.
   */
  var dialog: Dialog? = null
    private set

  fun showDialog(dialogCreator: DialogCreator) {
    dialog?.dismiss()
    val activity = checkNotNull(activity) { "${javaClass.simpleName} has no activity to show a dialog in" }
    dialog = dialogCreator.createDialog(activity).also { it.show() }
  }

  /**
   * Whether the screen handled a back press itself.
   */
  open fun handleBack(): Boolean = false

  override fun onBackPressed(): Boolean = handleBack()

  internal open fun onNavigatorSet(navigator: Navigator) {}

  internal fun navigatorOrNull(): Navigator? = navigatorField

  override fun onViewCreated(view: V) {
    (view as? BaseScreenView<*>)?.attachScreen(this)
  }

  override fun hide(context: Context) {
    dialog?.dismiss()
    dialog = null
    super.hide(context)
  }
}
