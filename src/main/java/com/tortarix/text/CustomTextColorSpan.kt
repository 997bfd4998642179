/*
 * A ForegroundColorSpan subtype that colors text with the given color.
 */
package com.tortarix.text

import android.text.style.ForegroundColorSpan

class CustomTextColorSpan (color: Int) : ForegroundColorSpan(color)
