/*
 * Shows a dialog form for editing a percentage, with an optional check box, and reports the value
 * back as a ratio (the percent divided by 100). formEditView inflates the form, fills the text
 * field and, when a check box label resource is given, reveals and labels the check box.
 * positiveButtonListener later reads those same fields, so it has to run after formEditView. Which
 * listener is told depends on checkBoxTextRes: zero reports only the ratio, while any other value
 * also passes the check box state. The nested Builder collects options, converts an initial ratio
 * to a percent, and adapts the listener interfaces into the constructor's function parameters.
 */
package com.tortarix.views

import android.app.Activity
import android.view.View
import android.widget.EditText
import androidx.annotation.StringRes
import com.tortarix.basis.ui.ToolkitCheckBoxView
import com.tortarix.magellan.DialogCreator
import com.tortarix.ui.toolkit.R
import java.math.BigDecimal

// Factor between a ratio and the percent value shown in the dialog
private val PERCENT_SCALE = BigDecimal.valueOf(100L)

class EditPercentDialog(
    @StringRes val titleRes: Int = 0,
    @StringRes val checkBoxTextRes: Int = 0,
    val titleFormatArgs: Array<out Any>? = null,
    @StringRes val descriptionRes: Int = 0,
    val descriptionFormatArgs: Array<out Any>? = null,
    @StringRes val positiveButtonRes: Int = R.string.ui_toolkit_update,
    val initRatio: BigDecimal? = null,
    val initPercent: BigDecimal? = null,
    val ratioValueListener: (BigDecimal?) -> Unit,
    val ratioAndCheckBoxValueListener: (BigDecimal?, Boolean) -> Unit,
    val preFillCheckBox: Boolean = false
) : EditDialog(titleRes, titleFormatArgs, descriptionRes, descriptionFormatArgs, positiveButtonRes) {

    // Zero marks an unset string resource; when checkBoxTextRes equals it, the check box is left
    // untouched and the ratio-only listener is chosen.
    private val NO_RESOURCE = 0
    // Assigned in formEditView and read with !! in positiveButtonListener, so that method must not
    // run first.
    private var percentEditText: EditText? = null
    // Stays null when checkBoxTextRes is zero, which matches positiveButtonListener only
    // dereferencing it in the non-zero branch.
    private var checkBox: ToolkitCheckBoxView? = null
    lateinit var editFormView: View

    override fun formEditView(activity: Activity): View {
        editFormView = View.inflate(activity, R.layout.ui_toolkit_edit_percent_dialog, null)
        with(editFormView) {
            percentEditText = findViewById<EditText>(R.id.percentEditText)
            // initRatio wins over initPercent. A ratio of 0.5 is shown as "50.0" because
            // multiplying keeps the ratio's scale. With neither value set, the field shows "0".
            when {
                initRatio != null -> percentEditText!!.setText(initRatio.multiply(PERCENT_SCALE).toPlainString())
                initPercent != null -> percentEditText!!.setText(initPercent.toPlainString())
                else -> percentEditText!!.setText(BigDecimal.ZERO.toPlainString())
            }
            // Places the cursor after the prefilled text.
            percentEditText!!.setSelection(percentEditText!!.text.length)

            // The check box view is only looked up, shown, set and labelled when a label resource
            // was given.
            if (checkBoxTextRes != NO_RESOURCE) {
                checkBox = findViewById(R.id.editPercentDialogCheckBox) as ToolkitCheckBoxView
                checkBox!!.visibility = View.VISIBLE
                checkBox!!.checked = preFillCheckBox
                checkBox!!.label = editFormView.context.getString(checkBoxTextRes)
            }
        }

        return editFormView
    }

    override fun positiveButtonListener() {
        var ratio: BigDecimal? = null
        val percentStr = percentEditText!!.text.toString()

        if (!percentStr.isEmpty()) {
            // Dividing by 100 always terminates, so no MathContext is needed; "12.5" gives 0.125.
            // Empty or non-numeric text leaves ratio null.
            ratio = percentStr.toBigDecimalOrNull()?.divide(PERCENT_SCALE)
        }

        // Exactly one listener is invoked: the ratio-only one when no check box was configured,
        // otherwise the combined one with the box's current state; either may receive a null
        // ratio.
        if (checkBoxTextRes == NO_RESOURCE) {
            ratioValueListener.invoke(ratio)
        } else {
            ratioAndCheckBoxValueListener.invoke(ratio, checkBox!!.checked)
        }
    }

    // Each setter returns this so calls can be chained; build() leaves positiveButtonRes at the
    // constructor default.
    class Builder {
        @StringRes
        private var titleRes: Int = 0
        @StringRes
        private var checkBoxTextRes: Int = 0
        private var titleFormatArgs: Array<out Any>? = null
        @StringRes
        private var descriptionRes: Int = 0
        private var descriptionFormatArgs: Array<out Any>? = null
        /**
         * Starts at zero, so an unset initial value shows "0". Passing null through initRatio or
         * initPercent also ends at "0" via the fallback in formEditView.
         */
        private var initPercent: BigDecimal? = BigDecimal.ZERO
        private var ratioValueListener: RatioValueListener? = null
        private var ratioAndCheckBoxValueListener: RatioAndCheckBoxValueListener? = null
        private var preFillCheckBox: Boolean = false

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

        /**
         * Stores the ratio already scaled to a percent, so this and initPercent overwrite each
         * other and the last call wins; 0.125 becomes 12.500.
         */
        fun initRatio(initRatio: BigDecimal?): Builder {
            this.initPercent = initRatio?.multiply(PERCENT_SCALE)
            return this
        }

        fun initPercent(initPercent: BigDecimal?): Builder {
            this.initPercent = initPercent
            return this
        }

        /**
         * The overload is chosen by argument type; both listeners can be set, but on confirm only
         * the one matching whether enableCheckBox set a non-zero resource is invoked.
         */
        fun valueListener(ratioValueListener: RatioValueListener): Builder {
            this.ratioValueListener = ratioValueListener
            return this
        }

        fun valueListener(ratioAndCheckBoxValueListener: RatioAndCheckBoxValueListener): Builder {
            this.ratioAndCheckBoxValueListener = ratioAndCheckBoxValueListener
            return this
        }

        fun enableCheckBox(@StringRes checkBoxTextRes: Int, preFillCheckBox: Boolean = false): Builder {
            this.checkBoxTextRes = checkBoxTextRes
            this.preFillCheckBox = preFillCheckBox
            return this
        }

        /**
         * Passes initRatio as null because initRatio() already converted any ratio into
         * initPercent. The lambdas call the stored listeners through ?., so an unset listener
         * makes confirming a no-op on that path.
         */
        fun build(): DialogCreator {
            return EditPercentDialog(
                titleRes,
                checkBoxTextRes,
                titleFormatArgs,
                descriptionRes,
                descriptionFormatArgs,
                initRatio = null,
                initPercent = initPercent,
                ratioValueListener = { ratioValueListener?.ratioChanged(it) },
                ratioAndCheckBoxValueListener = { value, checkBoxValue ->
                    ratioAndCheckBoxValueListener?.valuesChanged(
                        value,
                        checkBoxValue
                    )
                },
                preFillCheckBox = preFillCheckBox
            )
        }
    }

    interface RatioValueListener {
        fun ratioChanged(ratio: BigDecimal?)
    }

    interface RatioAndCheckBoxValueListener {
        fun valuesChanged(ratio: BigDecimal?, checkBoxChecked: Boolean)
    }

    // with() starts a Builder; @JvmStatic lets Java callers write EditPercentDialog.with().
    companion object {
        @Suppress("JAVA_CLASS_ON_COMPANION")
        @JvmStatic
        fun with(): Builder {
            return Builder()
        }
    }
}
