// Stand-in for the old support library's android.support.v4.util.SparseArrayCompat (see
// android/support/v4/view/ViewPager.java): AndroidX's SparseArrayCompat under the old name, for
// material-calendarview 1.4.3.
package android.support.v4.util;

public class SparseArrayCompat<E> extends androidx.collection.SparseArrayCompat<E> {}
