/*
 * LinearLayout that inflates a fixed explanation layout into itself on construction and holds no
 * data.
 */
package com.tortarix.path.ui.collegerefresh

import android.content.Context
import android.widget.LinearLayout
import com.tortarix.path.R

class CollegeCoverAmountExplanationView(context: Context) : LinearLayout(context) {

  init {
    inflate(context, R.layout.path_college_cover_amount_explanation, this)
  }
}
