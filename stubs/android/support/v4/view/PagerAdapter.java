// Stand-in for the old support library's android.support.v4.view.PagerAdapter (see ViewPager.java
// beside it): AndroidX's PagerAdapter under the old name, for material-calendarview 1.4.3's adapters.
package android.support.v4.view;

public abstract class PagerAdapter extends androidx.viewpager.widget.PagerAdapter {}
