/*
 * Helper constructors for FakeLaboratory: one with no experiments, one seeded with an
 * experiment-to-enabled map.
 */
@file:JvmName("FakeLaboratoryKt")

package com.tortarix.laboratory

public fun FakeLaboratory(): FakeLaboratory = FakeLaboratory(emptyMap())

public fun FakeLaboratoryWithData(fakeExperiments: Map<Experiment, Boolean>): FakeLaboratory =
    FakeLaboratory(fakeExperiments)
