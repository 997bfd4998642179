/*
 * Names the three legacy navigation kinds and maps each one to a transition; toTransition builds a
 * new transition instance on every call.
 */
@file:JvmName("NavigationTypeKt")

package com.tortarix.magellan

import com.tortarix.magellan.transitions.DefaultTransition
import com.tortarix.magellan.transitions.MagellanTransition
import com.tortarix.magellan.transitions.NoAnimationTransition
import com.tortarix.magellan.transitions.ShowTransition

/**
 * The kind of move of a legacy navigation: GO slides sideways, SHOW brings a screen up from the
 * bottom, NO_ANIM swaps at once.
 */
enum class NavigationType {
  GO,
  SHOW,
  NO_ANIM,
}

/**
 * The when covers every enum constant as an expression, so adding a new type fails to compile
 * until it is mapped here.
 */
fun NavigationType.toTransition(): MagellanTransition = when (this) {
  NavigationType.GO -> DefaultTransition()
  NavigationType.SHOW -> ShowTransition()
  NavigationType.NO_ANIM -> NoAnimationTransition()
}
