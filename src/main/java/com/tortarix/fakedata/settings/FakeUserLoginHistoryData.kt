/*
 * Holds a fixed login history of nine entries for showing a login history list without a backend.
 * The entries are ordered newest first, with strictly decreasing times. Every entry has the same
 * IP and device UUID; entries differ only in time, location and device name.
 */
package com.tortarix.fakedata.settings

import com.tortarix.model.UserLogin
import com.tortarix.model.UserLoginHistory
import org.joda.time.DateTime

object FakeUserLoginHistoryData {
    /**
     * The logins fall on six distinct days. Three of those days have two logins each, so grouping
     * by day yields three groups of two and three groups of one. Two entries name a country other
     * than United States. The deviceName varies between Phone and Web.
     */
    val FAKE_USER_LOGIN_HISTORY: UserLoginHistory = UserLoginHistory.with().userLogins(
        listOf(
            UserLogin.with().time(DateTime(2020, 1, 24, 10, 10, 0)).ip("203.0.113.10")
                .country("United States").region("California").deviceName("Phone")
                .deviceUUID("123456789").build(),
            UserLogin.with().time(DateTime(2020, 1, 24, 9, 10, 0)).ip("203.0.113.10")
                .country("China").region("Jiangsu").deviceName("Web")
                .deviceUUID("123456789").build(),
            UserLogin.with().time(DateTime(2020, 1, 22, 11, 10, 0)).ip("203.0.113.10")
                .country("United States").region("California").deviceName("Phone")
                .deviceUUID("123456789").build(),
            UserLogin.with().time(DateTime(2020, 1, 22, 5, 10, 0)).ip("203.0.113.10")
                .country("United States").region("California").deviceName("Web")
                .deviceUUID("123456789").build(),
            UserLogin.with().time(DateTime(2020, 1, 21, 10, 10, 0)).ip("203.0.113.10")
                .country("United States").region("California").deviceName("Phone")
                .deviceUUID("123456789").build(),
            UserLogin.with().time(DateTime(2020, 1, 21, 8, 10, 0)).ip("203.0.113.10")
                .country("Japan").region("Tokyo").deviceName("Phone")
                .deviceUUID("123456789").build(),
            UserLogin.with().time(DateTime(2020, 1, 20, 10, 10, 0)).ip("203.0.113.10")
                .country("United States").region("California").deviceName("Phone")
                .deviceUUID("123456789").build(),
            UserLogin.with().time(DateTime(2020, 1, 19, 10, 10, 0)).ip("203.0.113.10")
                .country("United States").region("California").deviceName("Phone")
                .deviceUUID("123456789").build(),
            UserLogin.with().time(DateTime(2020, 1, 18, 10, 10, 0)).ip("203.0.113.10")
                .country("United States").region("California").deviceName("Web")
                .deviceUUID("123456789").build()
        )
    ).build()
}
