/*
 * Declares an empty public class with no fields and only a no-argument constructor.
 */
package com.tortarix.fakedata;

public final class FakeDirectIndexingData$$ExternalSyntheticBackport0
{

    public FakeDirectIndexingData$$ExternalSyntheticBackport0()
    {
    }
}
