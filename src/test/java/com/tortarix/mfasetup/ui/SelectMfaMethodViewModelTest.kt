/*
 * Drives SelectMfaMethodViewModel without any UI. Its flows are read with first inside
 * runBlocking, and a radio button model's onClick changes the selection. The lambda passed to the
 * constructor receives the chosen method when enrol is clicked.
 */
package com.tortarix.mfasetup.ui

import android.app.Application
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Set up MFA: the method picker enables enrolment only once a method is chosen, and hands that method on. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SelectMfaMethodViewModelTest {

  @Test
  fun pickingAMethodEnablesEnrolWithThatMethod() = runBlocking {
    val chosen = mutableListOf<MfaMethodSelection>()
    // The constructor lambda is the hand-off target; collecting its arguments shows which method
    // enrol passes on.
    val viewModel = SelectMfaMethodViewModel { chosen += it }
    viewModel.create(RuntimeEnvironment.getApplication())

    val methods = viewModel.mfaMethods.first()
    assertEquals(listOf(MfaMethodSelection.SMS, MfaMethodSelection.AUTHENTICATOR), methods.map { it.mfaMethodSelection })
    assertFalse(viewModel.enrollButtonEnabled.first())

    // Clicking the second row, AUTHENTICATOR, enables enrol and marks only that row as selected.
    methods[1].radioButtonModel.onClick()
    assertTrue(viewModel.enrollButtonEnabled.first())
    assertEquals(listOf(false, true), viewModel.mfaMethods.first().map { it.isSelected })
    viewModel.onEnrollClicked()
    assertEquals(listOf(MfaMethodSelection.AUTHENTICATOR), chosen)
  }
}
