/*
 * Starts the app through AppHost and waits for the entry's first welcome line. It then prints and
 * saves the screen and checks the requests the server logged.
 */
package com.tortarix

import org.junit.Assert.assertTrue
import org.junit.Test
import java.io.File

/**
 * The program's start as its host runs it: the API stand-in on this machine, then MainActivity
 * (with TortarixApp) up to its first screen, the logged-out entry. Prints the view tree and saves
 * a screenshot to target/start-screen.png; the README's start command runs this class alone.
 */
class AppStartTest : AppHost() {
  @Test
  fun startsAtTheLoggedOutEntry() {
    start()
    // The expected text comes from the signup module's resources.
    val welcome = activity.getString(com.tortarix.signup.R.string.signup_welcome_screen_title_page1_line1)
    val tree = waitFor(welcome)
    println(tree)
    shot("start")
    // The screenshot is copied to a fixed path, overwriting an earlier run's file.
    File("target/screens/start.png").copyTo(File("target/start-screen.png"), overwrite = true)
    // The entry's configuration and experiments came from the stand-in.
    assertTrue(server.requests.toString(), server.requests.containsAll(listOf("GET /v1/config 200", "PUT /v1/ab-experiments 200")))
  }
}
