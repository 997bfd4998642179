/*
 * A runtime-retained qualifier that tells injected bindings apart by the Experiment given as its
 * value.
 */
package com.tortarix.laboratory

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.MustBeDocumented
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
@MustBeDocumented
public annotation class ForExperiment(
  public val `value`: Experiment,
)
