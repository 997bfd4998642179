/*
 * Shows one advice card with a title, a description, an optional action button and an optional
 * tag, filled from a PathAdviceCard by setPathAdviceViewModel. The card layout is inflated into
 * this LinearLayout at construction, and dependencies are injected afterwards unless the view is
 * drawn in edit mode. Once a card is applied, goalId and pathAdviceType expose its metrics values
 * to callers.
 */
package com.tortarix.path.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import com.tortarix.Mockable
import com.tortarix.basis.ui.ToolkitButtonView
import com.tortarix.laboratory.Laboratory
import com.tortarix.model.PathAdviceType
import com.tortarix.path.PathComponentProvider
import com.tortarix.text.MoneyFormatter
import com.tortarix.time.Clock
import com.tortarix.ui.path.advice.PathAdviceCard
import com.tortarix.ui.toolkit.R
import com.tortarix.views.bindView
import javax.inject.Inject

/**
 * A view that represents actionable advice
 */
@Mockable
open class AdviceCardView @JvmOverloads constructor(
  context: Context,
  attributeSet: AttributeSet? = null,
  defStyleAttr: Int = 0
) : LinearLayout(context, attributeSet, defStyleAttr) {

  /**
   * Child views are looked up in the inflated toolkit layout; amount uses this module's resource
   * id instead.
   */
  var adviceTag: TextView by bindView(this, R.id.adviceTag)
  var cardTitle: TextView by bindView(this, R.id.cardTitle)
  var cardDescription: TextView by bindView(this, R.id.cardDescription)
  var actionButton: ToolkitButtonView by bindView(this, R.id.actionButton)

  var amount: TextView by bindView(this, com.tortarix.path.R.id.amount)

  @Inject
  lateinit var moneyFormatter: MoneyFormatter

  @Inject
  lateinit var laboratory: Laboratory

  @Inject
  lateinit var clock: Clock

  /**
   * Stays empty until setPathAdviceViewModel runs; only that method writes it.
   */
  var goalId = ""
    private set

  var pathAdviceType: PathAdviceType? = null
    private set

  init {
    inflate(context, R.layout.ui_toolkit_advice_card_view, this)
    // In edit mode, such as layout previews, injection is skipped, so the lateinit fields stay
    // unset there.
    if (!isInEditMode) {
      PathComponentProvider.injector()?.inject(this)
    }
  }

  fun setTitle(titleText: CharSequence) {
    cardTitle.text = titleText
  }

  fun setTitle(titleText: Int) {
    cardTitle.setText(titleText)
  }

  fun setDescription(descriptionText: CharSequence) {
    cardDescription.text = descriptionText
  }

  fun setDescription(descriptionText: Int) {
    cardDescription.setText(descriptionText)
  }

  open fun setPathAdviceViewModel(pathAdvice: PathAdviceCard) {
    setTitle(pathAdvice.title())
    setDescription(pathAdvice.description())
    // The button and tag are made visible or styled only when the card provides them; nothing here
    // hides them again.
    if (pathAdvice.haveActionButton()) {
      setActionButtonTitleAndAction(pathAdvice.actionButtonText()!!) {
        pathAdvice.actionButtonClickedAndPublishMetrics()
      }
    }
    if (pathAdvice.adviceTag() != null) {
      setAdviceTag(pathAdvice.adviceTag()!!)
    }
    goalId = pathAdvice.goalIdForMetrics
    pathAdviceType = pathAdvice.pathAdviceTypeForMetrics
  }

  private fun setAdviceTag(tagText: CharSequence) {
    adviceTag.background = AppCompatResources.getDrawable(
      context, com.tortarix.models.R.drawable.models_default_tag
    )
    adviceTag.text = tagText
    adviceTag.elevation = context.resources.getDimension(com.tortarix.core.R.dimen.defaultViewGroupElevation)
  }

  private fun setActionButtonTitleAndAction(
    primaryButtonText: CharSequence,
    clickAction: () -> Unit
  ) {
    actionButton.visibility = View.VISIBLE
    actionButton.text = primaryButtonText.toString()
    actionButton.setOnClickListener { clickAction.invoke() }
  }
}
