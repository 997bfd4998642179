/*
 * Abstract class with a private constructor: it cannot be instantiated, leaving only the type.
 */
package com.tortarix.di

abstract class ActivityScope private constructor()
