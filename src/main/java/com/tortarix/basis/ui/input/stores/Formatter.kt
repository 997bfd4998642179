/*
 * Combines both formatting directions in one type: value to text and text back.
 */
package com.tortarix.basis.ui.input.stores

interface Formatter<T> : InputFormatter<T>, OutputFormatter<T>
