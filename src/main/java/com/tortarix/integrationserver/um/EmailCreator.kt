package com.tortarix.integrationserver.um

import android.os.SystemClock
import com.tortarix.Mockable
import javax.inject.Inject
import kotlin.random.Random
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat
import org.joda.time.format.DateTimeFormatter

/**
 * Creates emails for use in UserManager service
 */
@Mockable
open class EmailCreator @Inject constructor() {
  /**
   * Millisecond precision, 17 digits, so emails made in the same millisecond share this part.
   */
  private val formatter = DateTimeFormat.forPattern("yyyyMMddHHmmssSSS")
  /**
   * Time of day only, 8 digits, so values repeat every day.
   */
  private val shortFormatter = DateTimeFormat.forPattern("HHmmssSS")


  /**
   * Each read builds a new generator seeded from elapsed-since-boot nanoseconds, so every slug
   * letter reseeds.
   */
  private val random: Random
    get() = Random(SystemClock.elapsedRealtimeNanos())

  /**
   * Creates a named test email address.
   *
   * The email includes the given username, a timestamp of when it was made and a few random
   * letters, so that it is unique and easy to search for.
   *
   * @param username Username of the user being created in user manager
   * @param domain Domain for the email
   * @return    Uniquely formatted test email.
   */
  open fun createTestEmail(username: String, domain: String = "testmail.example"): String {
    val email = username + "-" + generateEmailAddressSlug()
    return "automation-$email+test@$domain"
  }

  open fun createShortTestEmail(username: String): String {
    // Unlike the other creators, no date and no random letters, only the time of day.
    val email = (username + "-" + DateTime().toString(shortFormatter))
    return "$email+test@testmail.example"
  }


  open fun generateRandomEmail(): String {
    val characters = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789!#$%&'*+-/=?^_`{|}~"
    // nextFloat is below 1, so the index stays within the string; 29 chars may include symbols.
    val name = (1..29).map { characters.get((Random.nextFloat() * characters.length).toInt()) }.joinToString("")
    return "$name+test@testmail.example"
  }

  open fun generateRandomShortEmail(): String {
    val characters = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789"
    val name = (1..9).map { characters.get((Random.nextFloat() * characters.length).toInt()) }.joinToString("")
    return "$name+test@testmail.example"
  }

  /**
   * Creates a named email address without the test suffix.
   *
   * The email includes the given username, a timestamp of when it was made and a few random
   * letters, so that it is unique and easy to search for.
   *
   * @param username Username of the user being created in user manager
   * @return  Email address
   */
  open fun createRealEmail(username: String): String {
    val email = username + "-" + generateEmailAddressSlug()
    return "automation-$email@testmail.example"
  }

  open fun createTestTbybEmail(username: String): String {
    val email = username + "-" + generateEmailAddressSlug()
    return "automation-$email+tbyb+test@testmail.example"
  }

  private fun generateEmailAddressSlug(): String {
    val dateTimeString = DateTime().toString(formatter)

    // The fold starts from the timestamp, so randomString is 17 digits plus 5 letters.
    val randomString = (1..5).fold(dateTimeString) { originalString, _ ->
      originalString + random.nextInt(97, 123).toChar()
    }

    // Timestamp appears twice: 17 digits, dash, 17 digits plus 5 letters, 40 chars.
    return "$dateTimeString-$randomString"
  }
}
