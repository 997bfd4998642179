package com.tortarix.text

import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.UpdateAppearance

// custom span to draw text with ds.linkColor
internal class LinkColorSpan : CharacterStyle(), UpdateAppearance {
  override fun updateDrawState(ds: TextPaint) {
    // The paint's linkColor is read at draw time, so no color is fixed here.
    ds.color = ds.linkColor
  }
}
