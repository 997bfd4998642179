/*
 * Finds every compiled ViewBinding class of the app by scanning target/classes, then inflates each
 * layout into MainActivity's content view and measures and lays it out. Failures are gathered, not
 * thrown, so one run lists every broken binding with its deepest cause and first app frame. The
 * test then fails once at the end.
 */
package com.tortarix

import android.view.LayoutInflater
import android.view.View.MeasureSpec
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding
import org.junit.Assert.assertTrue
import org.junit.Test
import java.io.File
import java.lang.reflect.InvocationTargetException

/**
 * Every view binding of the tree inflates its layout with MainActivity's inflater, in the app's
 * theme, and is measured and laid out at 320 px wide: a layout without a view that its binding
 * needs, a view without the constructor or attributes that XML inflation uses, or a Guideline
 * without a position throws here as it would when its screen opens.
 */
class BindingsInflateTest : AppHost() {
  @Test
  fun everyBindingInflatesAndLaysOut() {
    start()
    // Inner classes, those with "$" in the name, are skipped. Reading the bytes as ISO-8859-1
    // keeps one char per byte, so ViewBinding's internal name shows up as plain text in the class
    // file. forName with false loads each class without running its static initialisers.
    val classes = File("target/classes").walk()
      .filter { it.name.endsWith(".class") && '$' !in it.name && it.path.contains("/com/tortarix/") }
      .filter { String(it.readBytes(), Charsets.ISO_8859_1).contains("androidx/viewbinding/ViewBinding") }
      .map { Class.forName(it.relativeTo(File("target/classes")).path.removeSuffix(".class").replace('/', '.'), false, javaClass.classLoader) }
      .filter { ViewBinding::class.java.isAssignableFrom(it) && !it.isInterface }
      .sortedBy { it.simpleName }
      .toList()
    val failures = classes.mapNotNull { c -> inflate(c, activity.layoutInflater)?.let { "${c.simpleName}: $it" } }
    assertTrue("${failures.size} of ${classes.size} bindings fail:\n" + failures.joinToString("\n"), failures.isEmpty())
    // This guards against a scan that finds few or no classes, which would otherwise pass with no
    // failures.
    assertTrue(classes.size > 800)
  }

  /** Inflates the binding's layout into a parent in the activity's window, measures and lays it out; returns the cause of a throw. */
  private fun inflate(binding: Class<*>, inflater: LayoutInflater): String? {
    val parent = FrameLayout(activity)
    val content = activity.findViewById<ViewGroup>(android.R.id.content)
    // The parent hangs in the activity's window, so the inflated views are attached as they would
    // be on a real screen.
    content.addView(parent)
    return try {
      // Bindings of layouts with a merge root have only inflate(inflater, parent), which attaches
      // the views itself. The others have the three-argument form, which is called with
      // attachToParent false and added here.
      val attaching = binding.methods.firstOrNull { it.name == "inflate" && it.parameterCount == 3 }
      if (attaching != null) {
        parent.addView((attaching.invoke(null, inflater, parent, false) as ViewBinding).root)
      } else {
        binding.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java).invoke(null, inflater, parent)
      }
      // Exactly 320 px wide and at most 2000 px high.
      parent.measure(MeasureSpec.makeMeasureSpec(320, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(2000, MeasureSpec.AT_MOST))
      parent.layout(0, 0, parent.measuredWidth, parent.measuredHeight)
      null
    } catch (e: Throwable) {
      var cause: Throwable = e
      // Walks to the deepest cause, past reflection's InvocationTargetException.
      while ((cause is InvocationTargetException || cause.cause != null) && cause.cause != null) cause = cause.cause!!
      val frame = cause.stackTrace.firstOrNull { it.className.startsWith("com.tortarix.") && !it.className.contains(".databinding.") && it.className != javaClass.name }
      "${cause.javaClass.simpleName}: ${cause.message}" + (frame?.let { " at ${it.fileName}:${it.lineNumber}" } ?: "")
    } finally {
      // The parent is removed whatever happened, so each binding starts in an empty content view.
      content.removeView(parent)
    }
  }
}
