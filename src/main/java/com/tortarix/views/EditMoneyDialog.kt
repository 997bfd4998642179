/*
 * Shows an editable money amount inside the dialog frame supplied by EditDialog and reports the
 * chosen amount through callbacks. The constructor holds every setting. formEditView inflates the
 * layout, configures a MoneyEditText from those settings and keeps it in a field. The positive
 * button later reads that field's amount and passes it to moneyValueListener, so formEditView must
 * run before positiveButtonListener. Cancel and dismiss only forward to their lambdas, and
 * Builder, reached through with(), collects the same settings and turns a MoneyValueListener
 * object into the lambda the constructor takes.
 */
package com.tortarix.views

import android.app.Activity
import android.view.View
import com.tortarix.magellan.DialogCreator
import com.tortarix.numbers.MAX_MONEY
import com.tortarix.ui.toolkit.R
import java.math.BigDecimal
import java.math.BigDecimal.ZERO

/**
 * Title, description and button resources go to EditDialog, while the money settings stay here and
 * are read in formEditView. initMoney may be null, and formEditView then shows zero.
 */
class EditMoneyDialog(
    val titleRes: Int = 0,
    val titleFormatArgs: Array<out Any>? = null,
    val descriptionRes: Int = 0,
    val descriptionFormatArgs: Array<out Any>? = null,
    val positiveButtonRes: Int = R.string.ui_toolkit_update,
    val negativeButtonRes: Int = R.string.ui_toolkit_cancel,
    val initMoney: BigDecimal? = ZERO,
    val maxMoney: BigDecimal = MAX_MONEY,
    val expectNegativeAmounts: Boolean = false,
    val moneyValueListener: (BigDecimal) -> Unit,
    val useCents: Boolean = false,
    val onCancelListener: () -> Unit = {},
    val onDismissListener: () -> Unit = {}
) : EditDialog(
    titleRes,
    titleFormatArgs,
    descriptionRes,
    descriptionFormatArgs,
    positiveButtonRes,
    negativeButtonRes
) {

    // Null until formEditView assigns it, and positiveButtonListener dereferences it with !!, so
    // pressing the positive button depends on that order.
    private var moneyEditText: MoneyEditText? = null

    // Object form of the amount callback, for callers that pass an object instead of a Kotlin
    // lambda; Builder wraps it in a lambda.
    interface MoneyValueListener {
        fun valueChanged(value: BigDecimal)
    }

    override fun formEditView(activity: Activity): View {
        val v = View.inflate(activity, R.layout.ui_toolkit_edit_money_dialog, null)

        moneyEditText = v.findViewById(R.id.editTextMoney)
        if (useCents) {
            moneyEditText!!.useCents()
        }
        if (expectNegativeAmounts) {
            moneyEditText!!.expectNegativeAmounts()
        }
        // The amount is set before the cursor move so that the selection below uses the length of
        // the text this call produced.
        moneyEditText!!.setAmount(initMoney ?: ZERO)
        // Places the cursor after the last character, so a five-character amount text gives
        // selection 5.
        moneyEditText!!.setSelection(moneyEditText!!.text!!.length)
        moneyEditText!!.maxAmount = maxMoney
        return v
    }

    override fun positiveButtonListener() {
        // Reports the amount in the field when the button is pressed, which may differ from
        // initMoney if the user edited it.
        moneyValueListener(moneyEditText!!.amount)
    }

    override fun cancelButtonListener() {
        onCancelListener()
    }

    override fun dismissButtonListener() {
        onDismissListener()
    }

    // No method here sets useCents, so every dialog it builds keeps the constructor default of
    // false.
    class Builder {
        private var titleRes: Int = 0
        private var titleFormatArgs: Array<out Any>? = null
        private var descriptionRes: Int = 0
        private var descriptionFormatArgs: Array<out Any>? = null
        private var positiveButtonRes: Int = R.string.ui_toolkit_update
        private var negativeButtonRes: Int = R.string.ui_toolkit_cancel
        private var initMoney: BigDecimal? = ZERO
        private var maxMoney: BigDecimal = MAX_MONEY
        private var onCancelListener: () -> Unit = {}
        private var onDismissListener: () -> Unit = {}
        private var expectNegativeAmounts: Boolean = false
        private var moneyValueListener: MoneyValueListener? = null

        fun title(titleRes: Int) = apply { this.titleRes = titleRes }

        fun title(titleRes: Int, vararg titleFormatArgs: Any) = apply {
            this.titleRes = titleRes
            this.titleFormatArgs = titleFormatArgs
        }

        fun description(descriptionRes: Int) = apply { this.descriptionRes = descriptionRes }

        fun description(descriptionRes: Int, vararg descriptionFormatArgs: Any) = apply {
            this.descriptionRes = descriptionRes
            this.descriptionFormatArgs = descriptionFormatArgs
        }

        fun initMoney(initMoney: BigDecimal?) = apply { this.initMoney = initMoney }

        fun maxMoney(maxMoney: BigDecimal) = apply { this.maxMoney = maxMoney }

        fun expectNegativeAmounts(signageExpectation: Boolean) = apply { this.expectNegativeAmounts = signageExpectation }

        fun moneyValueListener(moneyValueListener: MoneyValueListener) = apply { this.moneyValueListener = moneyValueListener }

        fun onCancelListener(onCancelListener: () -> Unit) = apply { this.onCancelListener = onCancelListener }

        fun onDismissListener(onDismissListener: () -> Unit) = apply { this.onDismissListener = onDismissListener }

        fun positiveButtonRes(positiveButtonRes: Int) = apply { this.positiveButtonRes = positiveButtonRes }

        fun negativeButtonRes(negativeButtonRes: Int) = apply { this.negativeButtonRes = negativeButtonRes }

        /**
         * If moneyValueListener was never set, the safe call means the positive button reports
         * nothing.
         */
        fun build(): DialogCreator = EditMoneyDialog(
            titleRes = titleRes,
            titleFormatArgs = titleFormatArgs,
            descriptionRes = descriptionRes,
            descriptionFormatArgs = descriptionFormatArgs,
            initMoney = initMoney,
            maxMoney = maxMoney,
            expectNegativeAmounts = expectNegativeAmounts,
            onCancelListener = onCancelListener,
            onDismissListener = onDismissListener,
            positiveButtonRes = positiveButtonRes,
            negativeButtonRes = negativeButtonRes,
            moneyValueListener = { moneyValueListener?.valueChanged(it) }
        )
    }

    companion object {
        /**
         * Lets Java callers write EditMoneyDialog.with() without going through Companion.
         */
        @JvmStatic
        fun with(): Builder = Builder()
    }
}
