/*
 * Declares the snackbar requests a caller can make, split into a short family and a long family.
 * Each family offers title-only, title and description, callback, action, and action-plus-callback
 * forms. Most methods take string resource ids, and a few overloads take ready strings instead;
 * those exist only in the short family.
 */
package com.tortarix.ui.toolkit.unofficial.snackbar

import android.view.View
import androidx.annotation.StringRes
import com.google.android.material.snackbar.Snackbar

public interface SnackbarDisplayer {

  /**
   * Every method takes the parent view first and returns Unit, so callers get no handle to the
   * snackbar that is shown.
   */
  public fun showShortSnackbarTitleOnly(parentView: View, @StringRes titleRes: Int)

  public fun showShortSnackbar(
    parentView: View,
    @StringRes titleRes: Int,
    @StringRes descriptionRes: Int,
  )

  public fun showShortSnackbar(parentView: View, title: String, description: String)

  public fun showShortSnackbarWithCallback(
    parentView: View,
    @StringRes titleRes: Int,
    @StringRes descriptionRes: Int,
    callback: Snackbar.Callback,
  )

  public fun showShortSnackbarWithAction(
    parentView: View,
    @StringRes titleRes: Int,
    @StringRes descriptionRes: Int,
    @StringRes actionRes: Int,
    actionOnClick: (View) -> Unit,
  )

  public fun showShortSnackbarWithAction(
    parentView: View,
    title: String,
    description: String,
    action: String,
    actionOnClick: (View) -> Unit,
  )

  public fun showShortSnackbarWithActionAndCallback(
    parentView: View,
    @StringRes titleRes: Int,
    @StringRes descriptionRes: Int,
    @StringRes actionRes: Int,
    actionOnClick: (View) -> Unit,
    callback: Snackbar.Callback,
  )

  public fun showShortSnackbarWithActionAndCallback(
    parentView: View,
    title: String,
    description: String,
    action: String,
    actionOnClick: (View) -> Unit,
    callback: Snackbar.Callback,
  )

  /**
   * The long family has no String overloads, so text built at runtime can go only through the
   * short methods.
   */
  public fun showLongSnackbarTitleOnly(parentView: View, @StringRes titleRes: Int)

  public fun showLongSnackbar(
    parentView: View,
    @StringRes titleRes: Int,
    @StringRes descriptionRes: Int,
  )

  public fun showLongSnackbarWithCallback(
    parentView: View,
    @StringRes titleRes: Int,
    @StringRes descriptionRes: Int,
    callback: Snackbar.Callback,
  )

  public fun showLongSnackbarWithAction(
    parentView: View,
    @StringRes titleRes: Int,
    @StringRes descriptionRes: Int,
    @StringRes actionRes: Int,
    actionOnClick: (View) -> Unit,
  )

  public fun showLongSnackbarWithActionAndCallback(
    parentView: View,
    @StringRes titleRes: Int,
    @StringRes descriptionRes: Int,
    @StringRes actionRes: Int,
    actionOnClick: (View) -> Unit,
    callback: Snackbar.Callback,
  )
}
