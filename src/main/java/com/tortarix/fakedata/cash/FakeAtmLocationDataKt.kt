/*
 * Holds the meters-per-mile factor that getRandomLocation uses to turn a radius into meters.
 */
@file:JvmName("FakeAtmLocationDataKt")

package com.tortarix.fakedata.cash

const val METERS_PER_MILE = 1609.34
