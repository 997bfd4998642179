/*
 * Builds a cancellable dialog with an optional title and description, both run through the
 * injected MarkupText, above an edit view supplied by formEditView. Subclasses change the edit
 * view and react to the positive, cancel and dismiss events by overriding the open hooks, which do
 * nothing by default. The Builder reached through with() fills in only the title and description,
 * always uses the update and cancel labels, and yields a plain EditDialog.
 */
package com.tortarix.views

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.StringRes
import com.tortarix.UiToolkitComponentProvider
import com.tortarix.fakeinject.fakeInject
import com.tortarix.magellan.DialogCreator
import com.tortarix.text.MarkupText
import com.tortarix.text.getText
import com.tortarix.ui.toolkit.R
import javax.inject.Inject

open class EditDialog(
  private val titleRes: Int = 0,
  private val titleFormatArgs: Array<out Any>? = null,
  private val descriptionRes: Int = 0,
  private val descriptionFormatArgs: Array<out Any>? = null,
  @StringRes private val positiveButtonRes: Int = R.string.ui_toolkit_update,
  @StringRes private val negativeButtonRes: Int = R.string.ui_toolkit_cancel,
) : DialogCreator {
  /**
   * A resource id of 0, the constructor default, means the title or description is left as the
   * layout sets it.
   */
  private val NO_RESOURCE = 0

  @Inject
  lateinit var markupText: MarkupText

  init {
    // markupText must be set before createDialog runs, and when the component provider has no
    // injector, fakeInject() is called instead.
    UiToolkitComponentProvider.injector()?.inject(this) ?: fakeInject()
  }

  override fun createDialog(activity: Activity): Dialog {
    val content = View.inflate(activity, R.layout.ui_toolkit_edit_dialog, null)
    val title = content.findViewById<TextView>(R.id.title)
    if (titleRes != NO_RESOURCE) {
      title.visibility = View.VISIBLE
      // Without format args the resource id is parsed directly, and with them the text is
      // formatted first and the result parsed; the description below follows the same rule.
      if (titleFormatArgs == null) {
        title.text = markupText.parse(titleRes).toSpannableString()
      } else {
        title.text = markupText.parse(activity.getText(titleRes, *titleFormatArgs)).toSpannableString()
      }
    }
    val description = content.findViewById<TextView>(R.id.description)
    if (descriptionRes != NO_RESOURCE) {
      description.visibility = View.VISIBLE
      if (descriptionFormatArgs == null) {
        description.text = markupText.parse(descriptionRes).toSpannableString()
      } else {
        description.text = markupText.parse(activity.getText(descriptionRes, *descriptionFormatArgs))
          .toSpannableString()
      }
    }
    val editFieldContainer = content.findViewById<LinearLayout>(R.id.editFieldContainer)
    // A new edit view is created on each createDialog call and added to the container from the
    // layout.
    editFieldContainer.addView(formEditView(activity))
    val result = Dialogs.cancellableDialogWith(activity)
      .setView(content)
      .setPositiveButton(positiveButtonRes) { dialog, which -> positiveButtonListener() }
      .setNegativeButton(negativeButtonRes) { dialog, which -> cancelButtonListener() }
      .setOnDismissListener { dialog -> dismissButtonListener() }
      .create()
    // Asks for the soft keyboard to be shown when the dialog's window appears.
    result.window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
    return result
  }

  open fun formEditView(activity: Activity): View {
    return EditDialogView(activity)
  }

  open fun positiveButtonListener() {
    // Optionally overridden
  }

  open fun cancelButtonListener() {
    // Optionally overridden
  }

  open fun dismissButtonListener() {
    // Optionally overridden
  }

  class Builder {
    private var titleRes = 0
    private var titleFormatArgs: Array<out Any>? = null
    private var descriptionRes = 0
    private var descriptionFormatArgs: Array<out Any>? = null
    fun title(titleRes: Int): Builder {
      this.titleRes = titleRes
      return this
    }

    fun title(
      titleRes: Int,
      vararg titleFormatArgs: Any,
    ): Builder {
      this.titleRes = titleRes
      this.titleFormatArgs = titleFormatArgs
      return this
    }

    fun description(descriptionRes: Int): Builder {
      this.descriptionRes = descriptionRes
      return this
    }

    fun description(
      descriptionRes: Int,
      vararg descriptionFormatArgs: Any,
    ): Builder {
      this.descriptionRes = descriptionRes
      this.descriptionFormatArgs = descriptionFormatArgs
      return this
    }

    /**
     * The button labels are fixed here, so builder users cannot change them, and the result has
     * the default edit view and no-op hooks.
     */
    fun build(): DialogCreator {
      return EditDialog(
        titleRes,
        titleFormatArgs,
        descriptionRes,
        descriptionFormatArgs,
        R.string.ui_toolkit_update,
        R.string.ui_toolkit_cancel
      )
    }
  }

  companion object {
    @JvmStatic
    fun with(): Builder {
      return Builder()
    }
  }
}
