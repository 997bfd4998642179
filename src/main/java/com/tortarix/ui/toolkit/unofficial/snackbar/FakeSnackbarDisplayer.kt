/*
 * Records every snackbar request as a FakeSnackbar value instead of showing anything, so a test
 * can pass this class to code that expects a SnackbarDisplayer and then compare the entries. Each
 * override resolves any string resource ids through the Context at call time. It then fills in the
 * fields its variant carries, tags the entry SHORT or LONG according to the method family, and
 * appends it to one private list. Entries keep call order, and duplicates are kept. The parent
 * view, click lambdas and callbacks are never stored or run; only the presence of a callback is
 * noted.
 */
package com.tortarix.ui.toolkit.unofficial.snackbar

import android.content.Context
import android.view.View
import androidx.annotation.StringRes
import com.google.android.material.snackbar.Snackbar

/*
  Fake implementation meant for testing usage
  You can retrieve the list of Snackbar created through `snackbars` and assert on them.
 */
public class FakeSnackbarDisplayer(private val context: Context) : SnackbarDisplayer {

  /**
   * Grows by one entry per show call and is never cleared, so one instance collects every call for
   * its whole life.
   */
  private val mutableSnackbars = mutableListOf<FakeSnackbar>()
  /**
   * Each read returns a copy, so a list read earlier does not see later calls and cannot alter the
   * recorded entries; read it again after the code under test has run.
   */
  public val snackbars: List<FakeSnackbar> get() = mutableSnackbars.toList()

  /**
   * Fields a variant does not supply stay null or false, so equality checks must match those
   * defaults; for example, a short title-only call equals FakeSnackbar(title, length = SHORT).
   */
  public data class FakeSnackbar(
    val title: String,
    val description: String? = null,
    val action: String? = null,
    val hasCallback: Boolean = false,
    val length: SnackbarDisplayerImpl.SnackbarLength,
  )

  /**
   * Only the title is resolved; description and action stay null.
   */
  override public fun showShortSnackbarTitleOnly(parentView: View, @StringRes titleRes: Int) {
    mutableSnackbars.add(
      FakeSnackbar(
        title = context.getString(titleRes),
        length = SnackbarDisplayerImpl.SnackbarLength.SHORT,
      ),
    )
  }

  /**
   * getString runs before the entry is built, so an id the context cannot resolve makes this call
   * throw and nothing is recorded.
   */
  override public fun showShortSnackbar(
    parentView: View,
    @StringRes titleRes: Int,
    @StringRes descriptionRes: Int,
  ) {
    mutableSnackbars.add(
      FakeSnackbar(
        title = context.getString(titleRes),
        description = context.getString(descriptionRes),
        length = SnackbarDisplayerImpl.SnackbarLength.SHORT,
      ),
    )
  }

  /**
   * Stores the given text as is, with no resource lookup, so tests can assert on literal strings.
   */
  override public fun showShortSnackbar(parentView: View, title: String, description: String) {
    mutableSnackbars.add(
      FakeSnackbar(
        title = title,
        description = description,
        length = SnackbarDisplayerImpl.SnackbarLength.SHORT,
      ),
    )
  }

  /**
   * The callback object is dropped; only hasCallback = true shows that one was passed.
   */
  override public fun showShortSnackbarWithCallback(
    parentView: View,
    @StringRes titleRes: Int,
    @StringRes descriptionRes: Int,
    callback: Snackbar.Callback,
  ) {
    mutableSnackbars.add(
      FakeSnackbar(
        title = context.getString(titleRes),
        description = context.getString(descriptionRes),
        hasCallback = true,
        length = SnackbarDisplayerImpl.SnackbarLength.SHORT,
      ),
    )
  }

  /**
   * The click lambda is not kept, so a test can check the action label but cannot trigger the
   * action through this fake.
   */
  override public fun showShortSnackbarWithAction(
    parentView: View,
    @StringRes titleRes: Int,
    @StringRes descriptionRes: Int,
    @StringRes actionRes: Int,
    actionOnClick: (View) -> Unit,
  ) {
    mutableSnackbars.add(
      FakeSnackbar(
        title = context.getString(titleRes),
        description = context.getString(descriptionRes),
        action = context.getString(actionRes),
        length = SnackbarDisplayerImpl.SnackbarLength.SHORT,
      ),
    )
  }

  public override fun showShortSnackbarWithAction(
    parentView: View,
    title: String,
    description: String,
    action: String,
    actionOnClick: (View) -> Unit,
  ) {
    mutableSnackbars.add(
      FakeSnackbar(
        title = title,
        description = description,
        action = action,
        length = SnackbarDisplayerImpl.SnackbarLength.SHORT,
      ),
    )
  }
  /**
   * Sets both action and hasCallback, and keeps neither the lambda nor the callback.
   */
  override public fun showShortSnackbarWithActionAndCallback(
    parentView: View,
    @StringRes titleRes: Int,
    @StringRes descriptionRes: Int,
    @StringRes actionRes: Int,
    actionOnClick: (View) -> Unit,
    callback: Snackbar.Callback,
  ) {
    mutableSnackbars.add(
      FakeSnackbar(
        title = context.getString(titleRes),
        description = context.getString(descriptionRes),
        action = context.getString(actionRes),
        hasCallback = true,
        length = SnackbarDisplayerImpl.SnackbarLength.SHORT,
      ),
    )
  }

  /**
   * Literal-string version of the method above, recording the same fields.
   */
  override fun showShortSnackbarWithActionAndCallback(
    parentView: View,
    title: String,
    description: String,
    action: String,
    actionOnClick: (View) -> Unit,
    callback: Snackbar.Callback,
  ) {
    mutableSnackbars.add(
      FakeSnackbar(
        title = title,
        description = description,
        action = action,
        hasCallback = true,
        length = SnackbarDisplayerImpl.SnackbarLength.SHORT,
      ),
    )
  }

  /**
   * The long variants record the same fields as their short counterparts and differ only in the
   * LONG length tag.
   */
  override public fun showLongSnackbarTitleOnly(parentView: View, @StringRes titleRes: Int) {
    mutableSnackbars.add(
      FakeSnackbar(
        title = context.getString(titleRes),
        length = SnackbarDisplayerImpl.SnackbarLength.LONG,
      ),
    )
  }

  override public fun showLongSnackbar(
    parentView: View,
    @StringRes titleRes: Int,
    @StringRes descriptionRes: Int,
  ) {
    mutableSnackbars.add(
      FakeSnackbar(
        title = context.getString(titleRes),
        description = context.getString(descriptionRes),
        length = SnackbarDisplayerImpl.SnackbarLength.LONG,
      ),
    )
  }

  override public fun showLongSnackbarWithCallback(
    parentView: View,
    @StringRes titleRes: Int,
    @StringRes descriptionRes: Int,
    callback: Snackbar.Callback,
  ) {
    mutableSnackbars.add(
      FakeSnackbar(
        title = context.getString(titleRes),
        description = context.getString(descriptionRes),
        hasCallback = true,
        length = SnackbarDisplayerImpl.SnackbarLength.LONG,
      ),
    )
  }

  override public fun showLongSnackbarWithAction(
    parentView: View,
    @StringRes titleRes: Int,
    @StringRes descriptionRes: Int,
    @StringRes actionRes: Int,
    actionOnClick: (View) -> Unit,
  ) {
    mutableSnackbars.add(
      FakeSnackbar(
        title = context.getString(titleRes),
        description = context.getString(descriptionRes),
        action = context.getString(actionRes),
        length = SnackbarDisplayerImpl.SnackbarLength.LONG,
      ),
    )
  }
  /**
   * This is the only long variant that fills every field of FakeSnackbar.
   */
  override public fun showLongSnackbarWithActionAndCallback(
    parentView: View,
    @StringRes titleRes: Int,
    @StringRes descriptionRes: Int,
    @StringRes actionRes: Int,
    actionOnClick: (View) -> Unit,
    callback: Snackbar.Callback,
  ) {
    mutableSnackbars.add(
      FakeSnackbar(
        title = context.getString(titleRes),
        description = context.getString(descriptionRes),
        action = context.getString(actionRes),
        hasCallback = true,
        length = SnackbarDisplayerImpl.SnackbarLength.LONG,
      ),
    )
  }
}
