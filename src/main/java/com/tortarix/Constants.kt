/*
 * Single top-level constant: an email length limit of 50.
 */
package com.tortarix

const val maxEmailLength = 50
