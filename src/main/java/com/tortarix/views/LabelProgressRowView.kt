/*
 * A row showing an information label, a question icon and a BoxyProgressBar whose left label is a
 * money-formatted amount. Init inflates the layout and injects the MoneyFormatter unless in edit
 * mode; each setter also makes its child visible before filling it.
 */
package com.tortarix.views

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.tortarix.UiToolkitComponentProvider
import com.tortarix.basis.ui.image.ToolkitSingleColorImageView
import com.tortarix.text.MoneyFormatter
import java.math.BigDecimal
import javax.inject.Inject

class LabelProgressRowView constructor(context: Context) : LinearLayout(context) {
    /**
     * Stays unset in edit mode or when no injector exists, and then setProgressLabel throws.
     */
    @Inject lateinit var moneyFormatter: MoneyFormatter

    var informationLabel: TextView by bindView(com.tortarix.ui.toolkit.R.id.informationLabel)
    var questionIcon: ToolkitSingleColorImageView by bindView(com.tortarix.ui.toolkit.R.id.questionIcon)
    var progressBarWithText: BoxyProgressBar by bindView(com.tortarix.ui.toolkit.R.id.progressBarWithText)

    /**
     * Only forwards to the constructor.
     */
    companion object Factory {
        fun createLabelProgressRowView(context: Context): LabelProgressRowView {
            return LabelProgressRowView(context)
        }
    }

    init {
        View.inflate(context, com.tortarix.ui.toolkit.R.layout.ui_toolkit_label_progress_item, this)
        if (!isInEditMode()) {
            val injector = UiToolkitComponentProvider.injector()
            injector?.inject(this)
        }
    }

    fun setInformationLabel(label: String) {
        informationLabel.visibility = View.VISIBLE
        informationLabel.text = label
    }

    fun setProgressLabel(progressLabel: BigDecimal) {
        progressBarWithText.visibility = View.VISIBLE
        progressBarWithText.setLeftLabel(moneyFormatter.money(progressLabel))
    }

    fun setProgressValue(totalProgressValue: BigDecimal, progressValue: BigDecimal) {
        progressBarWithText.visibility = View.VISIBLE
        progressBarWithText.setProgressValue(totalProgressValue, progressValue)
    }

    /**
     * The callback runs on every tap; calling this again replaces the previous listener.
     */
    fun setQuestionIconAndDo(capability: () -> Unit) {
        questionIcon.visibility = View.VISIBLE
        questionIcon.setOnClickListener { capability() }
    }
}
