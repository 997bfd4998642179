/*
 * Adds three manual links through the dashboard's link button against the test server. They are a
 * jewelry asset, a mortgage, and then the real estate that mortgage is on, found through the
 * places autocomplete. Form fields are filled by casting the found views to their form-field
 * classes and setting text directly. The server's link list starts with one earlier link, which
 * the final check drops.
 */
package com.tortarix.linking.ui.manualentry

import android.view.KeyEvent
import android.widget.EditText
import com.tortarix.AppHost
import com.tortarix.check.sendcheck.PlacesClientOnDevice
import com.tortarix.logInWithMoney
import com.tortarix.views.EditTextFormFieldView
import com.tortarix.views.MoneyEditTextFormFieldView
import com.tortarix.views.PercentFormFieldView
import com.tortarix.views.SpinnerFormFieldView
import com.tortarix.views.YearFormFieldView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/**
 * From the dashboard's link button, a manual asset (its name left empty first, which the
 * form refuses), a mortgage typed by hand, then the home it is on, looked up by its address (an
 * empty address refused first) and valued by hand; the linked accounts list then shows all three.
 */
@Config(qualifiers = "h1000dp", shadows = [PlacesClientOnDevice::class], instrumentedPackages = ["com.google.android.libraries.places.api"])
class ManualAssetTest : AppHost() {
  @Test
  fun addsAManualAssetAMortgageAndItsHome() {
    val user = logInWithMoney()
    waitForId("linkExistingAccountButton")
    clickId("linkExistingAccountButton")
    waitFor("Linking add manual account")
    click("Linking add manual account")
    waitFor("Cash")
    (byId("subtypeSpinner") as SpinnerFormFieldView).spinner.setSelection(3)
    (byId("value") as MoneyEditTextFormFieldView).moneyEditText.setText("2500")
    // Spinner index 3 is the subtype the server later records as JEWELRY, with value 2500. No name
    // is set yet, so continue leaves the form on the name field.
    clickId("continueButton")
    byText("Linking manual entry detail name")
    shot("empty-name")
    // Only the earlier link exists, so the empty-name submit created nothing.
    synchronized(server.state) { assertEquals(1, user.links.size) }
    (byId("name") as EditTextFormFieldView).editText.setText("Grandmother's ring")
    clickId("continueButton")
    // The success screen shows the value formatted as $2,500.
    val asset = waitFor("Common deposit counter $2,500")
    assertTrue(asset, "Linking manual entry success message Grandmother's ring" in asset)
    click("Common done")
    waitForId("linkExistingAccountButton")
    clickId("linkExistingAccountButton")
    waitFor("Enter mortgage manually")
    click("Enter mortgage manually")
    waitFor("Common continue")
    (byId("originalPrincipal") as MoneyEditTextFormFieldView).moneyEditText.setText("400000")
    (byId("remainingPrincipal") as MoneyEditTextFormFieldView).moneyEditText.setText("320000")
    (byId("interestRate") as PercentFormFieldView).percentEditText.setText("6.5")
    (byId("termLength") as YearFormFieldView).yearEditText.setText("30")
    // The mortgage was entered as 400000 original and 320000 remaining principal, at 6.5% over 30
    // years. Only the remaining amount is stored, as -320000.
    clickId("continueButton")
    waitFor("Linking mortgage add real estate link")
    click("Linking mortgage add real estate link")
    val address = waitForId("autocompletePlaces") as EditText
    // Pressing Enter on the empty field should raise the invalid-address toast. idle() lets it
    // post before the latest toast is read.
    address.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER))
    idle()
    assertEquals("Linking real estate invalid address error", ShadowToast.getTextOfLatestToast())
    address.setText("12 Elm St, Springfield, IL 62701")
    address.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER))
    waitFor("Linking real estate street continue")
    click("Linking real estate street continue")
    waitFor("Linking real estate value continue")
    (byId("realEstateValue") as EditText).setText("500000")
    // The home is valued at 500000 before continuing.
    click("Linking real estate value continue")
    val home = waitFor("Linking real estate success net being track")
    shot("real-estate")
    // The $180,000 shown is the 500000 value less the 320000 still owed.
    assertTrue(home, "$180,000" in home)
    click("Common done")
    openTab("bottom_menu_profile", "User profile item settings")
    click("User profile item linked accounts")
    val list = waitFor("Grandmother's ring")
    shot("manual-asset-linked-accounts")
    assertTrue(list, "Mortgage" in list && "12 Elm St" in list)
    synchronized(server.state) {
      // The remaining links are in creation order, and the mortgage's value is negative.
      assertEquals(listOf("Grandmother's ring JEWELRY 2500", "Mortgage MORTGAGE -320000", "12 Elm St REAL_ESTATE 500000"),
        user.links.drop(1).map { "${it.name} ${it.subtype} ${it.value.toBigInteger()}" })
      // The home's link at index 3 lists the mortgage's link at index 2 as its only debt, so
      // adding the home from the mortgage screen joined them.
      assertEquals(listOf(user.links[2].id), user.links[3].debtIds)
    }
  }
}
