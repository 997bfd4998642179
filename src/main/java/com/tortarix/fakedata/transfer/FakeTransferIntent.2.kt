package com.tortarix.fakedata.transfer

// Applies map only to the elements of type R and keeps the others unchanged.
private inline fun <T, reified R> Iterable<T>.mapSubtype(map: (R) -> T) =
    map { if (it is R) map(it) else it }
