/*
 * Gives any Context a shorthand for obtaining its LayoutInflater.
 */
package com.tortarix.basis.ui.extensions

import android.content.Context
import android.view.LayoutInflater

val Context.layoutInflater get() = LayoutInflater.from(this)
