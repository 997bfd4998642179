package com.tortarix.toolbarhelper

private const val COLOR_CONTRAST_THRESHOLD = 1.5f
