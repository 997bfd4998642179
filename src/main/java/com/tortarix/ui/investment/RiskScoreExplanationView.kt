/*
 * A scrolling view whose content is a fixed layout inflated at construction, followed by
 * dependency injection or fake injection.
 */
package com.tortarix.ui.investment

import android.content.Context
import android.util.AttributeSet
import android.widget.ScrollView
import com.tortarix.CommonComponentProvider
import com.tortarix.common.R
import com.tortarix.fakeinject.fakeInject

class RiskScoreExplanationView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = 0
) : ScrollView(context, attrs, defStyle) {
  init {
    // The inflated layout becomes this ScrollView's content.
    inflate(context, R.layout.common_risk_score_explanation, this)
    // Fall back to fake injection when no component is available
    CommonComponentProvider.injector()?.inject(this) ?: fakeInject()
  }
}
