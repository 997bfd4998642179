package com.tortarix.e2etest

/**
 * Annotation that is used to mark a test case with [TestImportance].
 */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
@MustBeDocumented
annotation class Importance(val value: TestImportance)
