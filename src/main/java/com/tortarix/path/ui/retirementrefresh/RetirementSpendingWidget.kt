/*
 * A FrameLayout-based widget shows retirement spending: the estimated monthly total as the
 * expandable container's description, housing and other spending rows, and a three-button
 * spending-level selector. Construction injects the formatter, animation and theme dependencies,
 * inflates the layout and reads a startExpanded attribute that can open the container once
 * measured. Callers push data through setRetirementSpendingViewModel and wire user actions through
 * setRetirementSpendingEventHandler. They bracket loading with showLoading and hideLoading, which
 * toggle enabled state, recolor the bottom row and start or stop a pulse on the container.
 */
package com.tortarix.path.ui.retirementrefresh

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView
import com.tortarix.Mockable
import com.tortarix.basis.ui.image.ToolkitSingleColorImageView
import com.tortarix.blend.Blend
import com.tortarix.blend.dsl.textColor
import com.tortarix.fakeinject.fakeInject
import com.tortarix.path.PathComponentProvider
import com.tortarix.path.R
import com.tortarix.text.MoneyFormatter
import com.tortarix.theme.Themer
import com.tortarix.views.ExpandableContainerView
import com.tortarix.views.TriButtonSelector
import com.tortarix.views.Views
import com.tortarix.views.bindView
import javax.inject.Inject

@Mockable
open class RetirementSpendingWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    var selector by bindView<TriButtonSelector>(R.id.spendingSelector)
    var expandableContainer by bindView<ExpandableContainerView>(R.id.expandableContainer)
    var housingTooltip by bindView<ToolkitSingleColorImageView>(R.id.housingTooltip)
    var futureSpendingTooltip by bindView<ToolkitSingleColorImageView>(R.id.otherSpendingTooltip)
    var editOtherFutureSpending by bindView<ToolkitSingleColorImageView>(R.id.otherSpendingEdit)
    var clickableBottomRow by bindView<TextView>(R.id.clickableBottomRow)
    var otherSpendingAmount by bindView<TextView>(R.id.otherSpendingAmount)
    var housingAverageCost by bindView<TextView>(R.id.housingAverageCost)
    /**
     * Set once in init from XML attributes and false when the attribute is absent.
     */
    private val startExpanded: Boolean

    @Inject
    lateinit var moneyFormatter: MoneyFormatter

    @Inject
    lateinit var blend: Blend

    @Inject
    lateinit var themer: Themer

    init {
        // When PathComponentProvider.injector() returns null, the safe call yields null and the
        // elvis falls through to fakeInject().
        PathComponentProvider.injector()?.inject(this) ?: fakeInject()
        inflate(context, R.layout.path_retirement_spending_widget, this)

        // With a defStyleRes of 0, values come only from attrs and the theme's defStyleAttr. The
        // TypedArray is recycled right after the single read.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.RetirementSpendingWidget, defStyleAttr, 0)
        startExpanded = typedArray.getBoolean(R.styleable.RetirementSpendingWidget_startExpanded, false)
        typedArray.recycle()

        // This runs after inflate, so the bound expandableContainer is already present in the
        // hierarchy.
        if (startExpanded) {
            expandView()
        }
    }

    private fun expandView() {
        // Views.whenMeasured defers expand until this widget has been measured.
        Views.whenMeasured(this) { expandableContainer.expand() }
    }

    /**
     * Estimated and housing spending go through moneyOrUnknown, while allOtherSpending uses plain
     * money. Each result is wrapped in the same per-month string.
     */
    fun setRetirementSpendingViewModel(viewModel: RetirementSpendingViewModel) {
        expandableContainer.setDescription(
            context.getString(
                R.string.path_money_per_month,
                moneyFormatter.moneyOrUnknown(viewModel.estimatedFutureSpending)
            )
        )
        housingAverageCost.text = context.getString(
            R.string.path_money_per_month,
            moneyFormatter.moneyOrUnknown(viewModel.housingSpending)
        )
        otherSpendingAmount.text = context.getString(
            R.string.path_money_per_month,
            moneyFormatter.money(viewModel.allOtherSpending)
        )
        // Labels are set in the fixed order THRIFTY, ON_TREND, SPENDY.
        selector.setButtonNames(
            arrayOf(
                context.getString(RetirementSpendingState.THRIFTY.stringRes),
                context.getString(RetirementSpendingState.ON_TREND.stringRes),
                context.getString(RetirementSpendingState.SPENDY.stringRes)
            )
        )
        // A custom value matches no preset level, so every button is cleared. Otherwise the
        // state's button is selected without firing the checked-change listener, so binding a view
        // model never reports a user selection. In that branch retirementSpendingState must be
        // non-null or the !! throws.
        if (viewModel.hasUserSelectedCustomSpendingValue) {
            selector.clearSelected()
        } else {
            selector.setSelectedButtonBypassListener(
                viewModel.retirementSpendingState!!.buttonRes
            )
        }
    }

    fun showLoading() {
        selector.disable()
        housingTooltip.isEnabled = false
        clickableBottomRow.isEnabled = false
        futureSpendingTooltip.isEnabled = false
        editOtherFutureSpending.isEnabled = false
        // Animates the bottom row's text to the theme's disabled content color, resolved against
        // clickableBottomRow.
        blend {
            target(clickableBottomRow).animations {
                textColor(
                    themer.getColorRes(
                        com.tortarix.colorsystem.R.attr.colorToolkitContentDisabled, clickableBottomRow
                    )
                )
            }
        }.start()
        // Any pulse already on the container is stopped before a new one begins.
        blend.stopPulsing(expandableContainer)
        blend.pulse(expandableContainer)
    }

    fun hideLoading() {
        selector.enable()
        housingTooltip.isEnabled = true
        clickableBottomRow.isEnabled = true
        futureSpendingTooltip.isEnabled = true
        editOtherFutureSpending.isEnabled = true
        blend {
            target(clickableBottomRow).animations {
                textColor(
                    themer.getColorRes(
                        com.tortarix.colorsystem.R.attr.colorToolkitContentInteractiveDefault, clickableBottomRow
                    )
                )
            }
        }.start()
        // Unlike showLoading, this only stops the pulse and starts none.
        blend.stopPulsing(expandableContainer)
    }

    fun setRetirementSpendingEventHandler(eventHandler: RetirementSpendingEventHandler) {
        housingTooltip.setOnClickListener {
            eventHandler.onFutureHousingTooltipClicked()
        }
        futureSpendingTooltip.setOnClickListener {
            eventHandler.onFutureSpendingTooltipClicked()
        }
        editOtherFutureSpending.setOnClickListener {
            eventHandler.onFutureSpendingEditClicked()
        }
        clickableBottomRow.setOnClickListener {
            eventHandler.onLearnMoreAboutFutureSpendingClicked()
        }
        // The handler receives the raw checked view id from the RadioGroup callback, not a
        // RetirementSpendingState.
        selector.setOnCheckedChangeListener(android.widget.RadioGroup.OnCheckedChangeListener { _, checkedId ->
            eventHandler.onFutureSpendingItemSelected(checkedId)
        })
    }
}
