/*
 * Defines two promotional-blog Activity fixtures and an Activities response listing them newest
 * first. They sit in the companion object of an otherwise empty class and have no @JvmField, so
 * Java reaches them through Companion getters.
 */
package com.tortarix.fakedata

import com.tortarix.model.Activities
import com.tortarix.model.Activity
import com.tortarix.model.ActivityType
import org.joda.time.DateTime

class FakeBlogPostsData {

  companion object {

    /**
     * Joda's field-by-field DateTime constructor uses the JVM default time zone, so the local
     * fields stay fixed but the instant differs between machines.
     */
    val FAKE_OCTOBER_BLOG_ACTIVITY: Activity = Activity.with()
        .type(ActivityType.PROMOTIONAL_BLOG)
        .headline("Investing Advice for the 2020 Presidential Election")
        .body("On the eve of the 2020 U.S. presidential election, some investors may find themselves worrying about what the coming weeks and months will mean for their portfolios.")
        .date(DateTime(2020, 10, 29, 17, 8))
        .id("f3b7c52b2400f511876f4a1f1e432e05")
        .url("some url")
        .build()

    val FAKE_SEPTEMBER_BLOG_ACTIVITY: Activity = Activity.with()
        .type(ActivityType.PROMOTIONAL_BLOG)
        .headline("3 Signs You're Holding Too Much Cash & How To Fix It")
        .body("2020 has been an unusual year to say the least. The coronavirus pandemic has turned our daily routines upside down and introduced a lot of uncertainty, including financial uncertainty, into many people's lives..")
        .date(DateTime(2020, 9, 28, 17, 12))
        .id("cd02c31abbcf5b6d55017d89452d0876")
        .url("some url2")
        .build()

    /**
     * Companion properties initialize in declaration order, so this must stay below both
     * activities it references.
     */
    val FAKE_BLOG_RESPONSE: Activities = Activities.with()
        .activities(listOf(FAKE_OCTOBER_BLOG_ACTIVITY, FAKE_SEPTEMBER_BLOG_ACTIVITY))
        .build()
  }
}
