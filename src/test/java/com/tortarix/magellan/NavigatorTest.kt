/*
 * Exercises the navigation library on real views under Robolectric. A Journey owns a Navigator
 * whose back stack of Steps is shown one at a time in a ScreenContainer. Every lifecycle call on a
 * Step, and on the Recorder attached to it as a field, appends a tagged string to the shared
 * events list. Tests drive create, show, resume, goTo and back by hand, then compare the recorded
 * order with the expected one. The list is cleared between phases, so each assertion sees only the
 * callbacks of one navigation.
 */
package com.tortarix.magellan

import android.app.Application
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Looper
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import com.tortarix.magellan.core.Journey
import com.tortarix.magellan.core.Step
import com.tortarix.magellan.lifecycle.LifecycleAware
import com.tortarix.magellan.lifecycle.LifecycleState
import com.tortarix.magellan.lifecycle.attachFieldToLifecycle
import com.tortarix.magellan.navigation.NavigableCompat
import com.tortarix.magellan.navigation.NavigationListener
import com.tortarix.magellan.navigation.NavigationPropagator
import com.tortarix.magellan.transitions.DefaultTransition
import com.tortarix.magellan.transitions.NoAnimationTransition
import com.tortarix.magellan.view.DialogComponent
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NavigatorTest {

  /**
   * One log per test instance, written by RecordingStep and Recorder; they are inner classes so
   * they can reach it.
   */
  private val events = mutableListOf<String>()
  private lateinit var activity: Activity

  @Before
  fun setUp() {
    activity = Robolectric.buildActivity(Activity::class.java).setup().get()
  }

  @Test
  fun journeyGoesForwardAndBackPassingLifecycleToItsChildren() {
    val first = RecordingStep("first")
    val second = RecordingStep("second")
    val journey = RecordingJourney(first)

    journey.create(activity)
    journey.show(activity)
    journey.resume(activity)
    val container = journey.container
    // Journey entries are filtered out, leaving the child's. On the way up, the attached field
    // receives each call just before the step's own callback.
    assertEquals(
      listOf(
        "first.field.create", "first.create", "first.field.show", "first.show",
        "first.field.resume", "first.resume",
      ),
      events.filterNot { it.startsWith("journey") },
    )
    assertSame(first.view, container.getChildAt(0))

    events.clear()
    journey.navigator.goTo(second, NoAnimationTransition())
    // On the way down the order flips: the step's pause and hide run before its field's. So fields
    // come up before their owner and go down after it.
    assertEquals(
      listOf(
        "first.pause", "first.field.pause", "first.hide", "first.field.hide",
        "second.field.create", "second.create", "second.field.show", "second.show",
        "second.field.resume", "second.resume",
      ),
      events,
    )
    assertEquals(1, container.childCount)
    assertSame(second.view, container.getChildAt(0))
    // Hiding drops the step's view reference, while its state stays Created because it remains on
    // the back stack.
    assertNull(first.view)
    assertEquals(LifecycleState.Created, first.currentState)
    assertSame(second, journey.currentNavigable)

    events.clear()
    // backPressed returns true because two entries are stacked. Only the popped step gets destroy.
    assertTrue(journey.backPressed())
    assertEquals(
      listOf(
        "second.pause", "second.field.pause", "second.hide", "second.field.hide",
        "second.destroy", "second.field.destroy",
        "first.field.show", "first.show", "first.field.resume", "first.resume",
      ),
      events,
    )
    assertSame(first.view, container.getChildAt(0))
    assertEquals(1, container.childCount)
    assertEquals(LifecycleState.Destroyed, second.currentState)

    events.clear()
    // Tearing the journey down takes its current step through pause, hide and destroy, and leaves
    // the container empty.
    journey.pause(activity)
    journey.hide(activity)
    journey.destroy(activity)
    assertEquals(
      listOf(
        "first.pause", "first.field.pause", "first.hide", "first.field.hide",
        "first.destroy", "first.field.destroy",
      ),
      events.filterNot { it.startsWith("journey") },
    )
    assertEquals(0, container.childCount)
  }

  @Test
  fun backPressAtTheRootOfAJourneyIsLeftToItsParent() {
    val first = RecordingStep("first")
    val journey = RecordingJourney(first)
    journey.create(activity)
    journey.show(activity)

    assertFalse(journey.backPressed())
    assertEquals(LifecycleState.Shown, first.currentState)
    assertEquals(1, journey.navigator.backStack.size)
  }

  @Test
  fun rewritingTheHistoryDestroysOnlyTheNavigablesThatLeaveIt() {
    val root = RecordingStep("root")
    val middle = RecordingStep("middle")
    val top = RecordingStep("top")
    val container = ScreenContainer(activity)
    // Navigator is given a supplier of its container, here a hand-built ScreenContainer with no
    // journey around it.
    val navigator = Navigator { container }
    navigator.create(activity)
    navigator.show(activity)
    navigator.goTo(root, NoAnimationTransition())
    navigator.goTo(middle, NoAnimationTransition())
    navigator.goTo(top, NoAnimationTransition())

    events.clear()
    navigator.navigate(HistoryRewriter { history -> history.remove(middle) }, NavigationType.NO_ANIM)

    assertEquals(listOf("middle.destroy", "middle.field.destroy"), events)
    assertEquals(listOf<NavigableCompat>(root, top), navigator.backStack.map { it.navigable })
    assertEquals(LifecycleState.Shown, top.currentState)
    assertSame(top.view, container.getChildAt(0))
  }

  @Test
  fun theLeavingViewStaysUntilTheTransitionEndsAndTheArrivingStepIsToldThen() {
    val first = RecordingStep("first")
    val second = RecordingStep("second")
    val journey = RecordingJourney(first)
    journey.create(activity)
    journey.show(activity)
    val container = journey.container
    val firstView = first.view

    journey.navigator.goTo(second, DefaultTransition())
    // Registered after goTo and still called, because at this point the transition has not
    // finished.
    second.whenTransitionFinished { events += "second.transitionFinished" }

    assertEquals(2, container.childCount)
    assertSame(firstView, container.getChildAt(0))
    assertFalse("second.transitionFinished" in events)
    // Advancing two seconds of virtual time runs the posted animation work; the assertions that
    // follow show the transition is over by then.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
    assertEquals(1, container.childCount)
    assertSame(second.view, container.getChildAt(0))
    assertTrue("second.transitionFinished" in events)
  }

  @Test
  fun listenersAreToldWhereEachNavigationGoesFromAndTo() {
    val first = RecordingStep("first")
    val second = RecordingStep("second")
    val journey = RecordingJourney(first)
    journey.create(activity)
    journey.show(activity)
    val listener = object : NavigationListener {
      override fun onNavigatedFrom(navigable: NavigableCompat) {
        events += "from ${(navigable as RecordingStep).name}"
      }

      override fun onNavigatedTo(navigable: NavigableCompat) {
        events += "to ${(navigable as RecordingStep).name}"
      }

      override fun afterNavigation() {
        events += "after"
      }
    }
    // The listener is registered on NavigationPropagator itself rather than on this journey, so it
    // is removed in finally even if navigation throws.
    NavigationPropagator.addNavigableListener(listener)
    try {
      events.clear()
      journey.navigator.goTo(second, NoAnimationTransition())
      journey.navigator.goBack()
    } finally {
      NavigationPropagator.removeNavigableListener(listener)
    }

    // Filtering keeps only the listener's strings and drops lifecycle entries logged during the
    // same navigations.
    assertEquals(
      listOf("from first", "to second", "after", "from second", "to first", "after"),
      events.filter { it.startsWith("from") || it.startsWith("to") || it == "after" },
    )
  }

  @Test
  fun aDialogShownByAStepIsDismissedWhenTheStepIsHidden() {
    val step = DialogStep()
    step.create(activity)
    step.show(activity)

    // The lambda receives the activity and builds the dialog, which the component shows and then
    // holds.
    step.dialogComponent.showDialog { activity -> Dialog(activity) }
    val dialog = step.dialogComponent.dialog!!
    assertTrue(dialog.isShowing)

    step.hide(activity)
    assertFalse(dialog.isShowing)
    assertNull(step.dialogComponent.dialog)
  }

  /**
   * Minimal step whose only content is the lifecycle-bound dialog component.
   */
  private class DialogStep : Step<ContainerBinding>(ContainerBinding::inflate) {
    val dialogComponent by attachFieldToLifecycle(DialogComponent())
  }

  /**
   * Records its own callbacks under its name, while its Recorder field records under name.field,
   * so each expected list pins the order between a step and its attached field.
   */
  private inner class RecordingStep(val name: String) :
    Step<ContainerBinding>(ContainerBinding::inflate) {

    /**
     * Never read; the delegate exists so attachFieldToLifecycle registers the Recorder with this
     * step.
     */
    @Suppress("unused")
    private val field by attachFieldToLifecycle(Recorder("$name.field"))

    override fun onCreate(context: Context) {
      events += "$name.create"
    }

    override fun onShow(context: Context, binding: ContainerBinding) {
      events += "$name.show"
    }

    override fun onResume(context: Context, binding: ContainerBinding) {
      events += "$name.resume"
    }

    override fun onPause(context: Context, binding: ContainerBinding) {
      events += "$name.pause"
    }

    override fun onHide(context: Context, binding: ContainerBinding) {
      events += "$name.hide"
    }

    override fun onDestroy(context: Context) {
      events += "$name.destroy"
    }
  }

  /**
   * Logs each lifecycle call with its prefix, for example first.field.create.
   */
  private inner class Recorder(private val name: String) : LifecycleAware {
    override fun create(context: Context) {
      events += "$name.create"
    }

    override fun show(context: Context) {
      events += "$name.show"
    }

    override fun resume(context: Context) {
      events += "$name.resume"
    }

    override fun pause(context: Context) {
      events += "$name.pause"
    }

    override fun hide(context: Context) {
      events += "$name.hide"
    }

    override fun destroy(context: Context) {
      events += "$name.destroy"
    }
  }

  /**
   * A journey that pushes the given first step from its onCreate, so creating the journey also
   * creates and shows that step.
   */
  private inner class RecordingJourney(private val first: Step<*>) :
    Journey<ContainerBinding>(ContainerBinding::inflate, ContainerBinding::getRoot) {

    /**
     * Non-null asserted; the tests read it only after the journey has been created and shown.
     */
    val container: ScreenContainer
      get() = viewBinding!!.root

    override fun onCreate(context: Context) {
      events += "journey.create"
      navigator.goTo(first, NoAnimationTransition())
    }
  }

  /**
   * A ViewBinding with no layout. inflate uses the inflater only for its context and wraps a fresh
   * ScreenContainer, which RecordingJourney hands to Journey through getRoot as the place steps
   * are shown.
   */
  class ContainerBinding(private val root: ScreenContainer) : ViewBinding {
    override fun getRoot(): ScreenContainer = root

    companion object {
      fun inflate(inflater: LayoutInflater) = ContainerBinding(ScreenContainer(inflater.context))
    }
  }
}
