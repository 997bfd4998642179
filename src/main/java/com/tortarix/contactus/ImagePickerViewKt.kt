/*
 * Holds the bytes-per-mebibyte constant that ImagePickerView's size check divides by.
 */
@file:JvmName("ImagePickerViewKt")

package com.tortarix.contactus

const val BYTE_PER_MIB = 1048576
