/*
 * Both LayoutInflater.Factory2 callbacks end in AppCompatDelegate.createView; the parentless one
 * forwards through the other with a null parent.
 */
package com.tortarix

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatDelegate

/**
 * The main activity's LayoutInflater factory. An inflater takes only one factory, so this one
 * hands every view to AppCompat's delegate, which creates the AppCompat versions of the widgets.
 */
class TortarixViewFactory(private val delegate: AppCompatDelegate) : LayoutInflater.Factory2 {

  /**
   * When createView returns null, LayoutInflater goes on to build the view itself, so tags the
   * delegate does not handle still inflate.
   */
  override fun onCreateView(parent: View?, name: String, context: Context, attrs: AttributeSet): View? =
    delegate.createView(parent, name, context, attrs)

  override fun onCreateView(name: String, context: Context, attrs: AttributeSet): View? =
    onCreateView(null, name, context, attrs)
}
