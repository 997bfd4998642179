/*
 * Builds a ToolkitListItemView in a themed context after installing a reflection injector that
 * fills the view's @Inject fields. The test then sets content, value and accessories and checks
 * the resulting child views. The Next accessory makes the whole item clickable, and removing it
 * stops the clicks.
 */
package com.tortarix.basis.ui.list

import android.app.Application
import android.content.Context
import android.view.ContextThemeWrapper
import android.view.View
import android.view.ViewGroup
import com.tortarix.basis.R
import com.tortarix.basis.ui.text.ToolkitTextView
import androidx.test.core.app.ApplicationProvider
import com.tortarix.animation.blend.JavaBlend
import com.tortarix.basis.ui.image.ToolkitMulticolorImageView
import com.tortarix.basis.ui.image.ToolkitSingleColorImageView
import com.tortarix.fakeinject.fakeInjectableClasses
import com.tortarix.fakeinject.testFakeInjector
import com.tortarix.ui.toolkit.image.MulticolorDrawable
import javax.inject.Inject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ToolkitListItemViewTest {
  /**
   * Wrapping the application context in TortarixTheme gives the views that theme's attributes.
   */
  private val context: Context =
    ContextThemeWrapper(ApplicationProvider.getApplicationContext<Context>(), com.tortarix.core.R.style.TortarixTheme)

  @Before
  fun injectFakes() {
    // Fills every @Inject field of a view from the app's fake instances.
    testFakeInjector = { target ->
      var type: Class<*>? = target.javaClass
      while (type != null) {
        // declaredFields lists only one class's own fields, so the loop climbs superclasses to
        // reach inherited @Inject fields too.
        type.declaredFields.filter { it.isAnnotationPresent(Inject::class.java) }.forEach { field ->
          val value = if (field.type == JavaBlend::class.java) JavaBlend() else fakeInjectableClasses[field.type.kotlin]?.invoke(context)
          // Fields with no fake are left as they were.
          if (value != null) {
            // isAccessible lets reflection set private fields.
            field.isAccessible = true
            field.set(target, value)
          }
        }
        type = type.superclass
      }
    }
  }

  @After
  fun clearFakes() {
    // testFakeInjector is global, so it is cleared to keep the fakes out of other tests.
    testFakeInjector = null
  }

  @Test
  fun showsTheGivenTextValueAndAccessories() {
    var clicks = 0
    val item = ToolkitListItemView(context)

    item.primaryContent = "Checking"
    // A null secondaryContent hides the description view, as checked below.
    item.secondaryContent = null
    item.primaryValue = ToolkitListItemView.Value.Text("Open")
    item.mainAccessory = ToolkitListItemView.MainAccessory.MulticolorImage(MulticolorDrawable(android.R.drawable.star_on))
    item.actionAccessory = ToolkitListItemView.ActionAccessory.Next { clicks++ }

    val title = item.findViewById<ToolkitTextView>(R.id.listItemTitle)
    val actionContainer = item.findViewById<ViewGroup>(R.id.listItemActionContainer)
    assertEquals("Checking", title.text.toString())
    assertEquals(View.VISIBLE, title.visibility)
    assertEquals(View.GONE, item.findViewById<View>(R.id.listItemDescription).visibility)
    assertEquals("Open", item.findViewById<ToolkitTextView>(R.id.listItemPrimaryValue).text.toString())
    assertTrue(item.findViewById<ViewGroup>(R.id.listItemAccessoryContainer).getChildAt(0) is ToolkitMulticolorImageView)
    assertEquals(View.VISIBLE, actionContainer.visibility)
    assertTrue(actionContainer.getChildAt(0) is ToolkitSingleColorImageView)

    // A click on the item runs the Next accessory's action once.
    item.performClick()
    assertEquals(1, clicks)

    // Removing the action accessory hides its container, and a later click no longer counts.
    item.actionAccessory = null
    assertEquals(View.GONE, actionContainer.visibility)
    item.performClick()
    assertEquals(1, clicks)
  }
}
