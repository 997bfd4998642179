/*
 * Shows a dialog form with one text field and hands the field's text to a callback when
 * positiveButtonListener runs. formEditView inflates the form, attaches a watcher that rewrites
 * the text through an optional normalizer, and only then fills in the initial text, so the initial
 * value is normalized too. stringEditText is lateinit and assigned in formEditView, so
 * positiveButtonListener must come after it. The nested Builder gathers options and wraps the
 * StringValueListener interface into the constructor's function parameter.
 */
package com.tortarix.views

import android.app.Activity
import android.text.Editable
import android.view.View
import android.widget.EditText
import androidx.annotation.StringRes
import com.tortarix.Mockable
import com.tortarix.basis.ui.adapters.TextWatcherAdapter
import com.tortarix.magellan.DialogCreator
import com.tortarix.ui.toolkit.R

@Mockable
open class EditStringDialog(
    @StringRes titleRes: Int = 0,
    titleFormatArgs: Array<out Any>? = null,
    @StringRes descriptionRes: Int = 0,
    descriptionFormatArgs: Array<out Any>? = null,
    @StringRes positiveButtonRes: Int = R.string.ui_toolkit_update,
    private val initString: String? = "",
    @StringRes private val initStringRes: Int = 0,
    private val inputNormalizer: ((CharSequence) -> CharSequence)? = null,
    private val stringValueListener: (String) -> Unit
) : EditDialog(titleRes, titleFormatArgs, descriptionRes, descriptionFormatArgs, positiveButtonRes) {
    private lateinit var stringEditText: EditText

    override fun formEditView(activity: Activity): View {
        val editFormView = View.inflate(activity, R.layout.ui_toolkit_edit_string_dialog, null)
        stringEditText = editFormView.findViewById(R.id.editTextString) as EditText
        stringEditText.addTextChangedListener(object : TextWatcherAdapter() {
            override fun afterTextChanged(editable: Editable) {
                // The watcher detaches itself before any setText, since setText would fire
                // afterTextChanged again and recurse. It is re-attached at the end whether or not
                // the text changed.
                stringEditText.removeTextChangedListener(this)
                inputNormalizer?.also {
                    val normalizedInput = it.invoke(editable.toString()).toString()
                    // Text is only replaced when the normalizer changes it, so the cursor is
                    // otherwise left alone. After a rewrite the cursor jumps to the end; for
                    // example, an upper-casing normalizer turns "ab" into "AB" with the cursor
                    // after "B".
                    if (normalizedInput != editable.toString()) {
                        stringEditText.setText(normalizedInput)
                        stringEditText.setSelection(normalizedInput.length)
                    }
                }
                stringEditText.addTextChangedListener(this)
            }
        })
        // A non-zero string resource takes precedence over initString.
        if (initStringRes != 0) {
            stringEditText.setText(initStringRes)
        } else {
            stringEditText.setText(initString)
        }
        // Moves the cursor after the prefilled text.
        stringEditText.setSelection(stringEditText.text.length)
        return editFormView
    }

    override fun positiveButtonListener() {
        // Sends the field text as it stands, which has already passed through the normalizer on
        // each change.
        stringValueListener.invoke(stringEditText.text.toString())
    }

    /**
     * Keeps initString and initStringRes separately, so both can be set; formEditView then uses
     * the resource whenever it is non-zero. build() leaves positiveButtonRes at its default.
     */
    class Builder {
        @StringRes
        private var titleRes: Int = 0
        private var titleFormatArgs: Array<out Any>? = null
        @StringRes
        private var descriptionRes: Int = 0
        private var descriptionFormatArgs: Array<out Any>? = null
        private var initString: String? = ""
        @StringRes
        private var initStringRes: Int = 0
        private var inputNormalizer: ((CharSequence) -> CharSequence)? = null
        private var stringValueListener: StringValueListener? = null

        fun title(@StringRes titleRes: Int): Builder {
            this.titleRes = titleRes
            return this
        }

        fun title(@StringRes titleRes: Int, vararg titleFormatArgs: Any): Builder {
            this.titleRes = titleRes
            this.titleFormatArgs = titleFormatArgs
            return this
        }

        fun description(@StringRes descriptionRes: Int): Builder {
            this.descriptionRes = descriptionRes
            return this
        }

        fun description(@StringRes descriptionRes: Int, vararg descriptionFormatArgs: Any): Builder {
            this.descriptionRes = descriptionRes
            this.descriptionFormatArgs = descriptionFormatArgs
            return this
        }

        fun initString(initString: String?): Builder {
            this.initString = initString
            return this
        }

        fun initString(@StringRes initStringRes: Int): Builder {
            this.initStringRes = initStringRes
            return this
        }

        fun stringValueListener(stringValueListener: StringValueListener): Builder {
            this.stringValueListener = stringValueListener
            return this
        }

        fun inputNormalizer(inputNormalizer: (CharSequence) -> CharSequence): Builder {
            this.inputNormalizer = inputNormalizer
            return this
        }

        /**
         * The listener is called through ?., so building without stringValueListener gives a
         * dialog whose confirm does nothing.
         */
        fun build(): DialogCreator {
            return EditStringDialog(
                titleRes,
                titleFormatArgs,
                descriptionRes,
                descriptionFormatArgs,
                initString = initString,
                initStringRes = initStringRes,
                inputNormalizer = inputNormalizer,
                stringValueListener = { string ->
                    stringValueListener?.valueChanged(string)
                }
            )
        }
    }

    interface StringValueListener {
        fun valueChanged(value: String)
    }

    companion object {
        @Suppress("JAVA_CLASS_ON_COMPANION")
        @JvmStatic
        fun with(): Builder {
            return Builder()
        }
    }
}
