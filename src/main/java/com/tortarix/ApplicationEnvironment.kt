/*
 * Kind of run the app is in; the main-activity delegate logs bundle sizes only under UI_TEST.
 */
package com.tortarix

enum class ApplicationEnvironment {
    NORMAL,
    UI_TEST,
    UNIT_TEST
}
