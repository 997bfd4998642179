// Stand-in for the old support library's android.support.v4.view.ViewPager, which material-calendarview
// 1.4.3 (the last version the registry serves) is built on; the support library itself isn't served.
// It is AndroidX's ViewPager under the old name, with the three members whose signatures name the old
// types (the calendar's pager sets its adapter, page listener and page transformer through them).
package android.support.v4.view;

import android.content.Context;
import android.util.AttributeSet;

public class ViewPager extends androidx.viewpager.widget.ViewPager {
  public interface OnPageChangeListener extends androidx.viewpager.widget.ViewPager.OnPageChangeListener {}

  public interface PageTransformer extends androidx.viewpager.widget.ViewPager.PageTransformer {}

  public ViewPager(Context context) {
    super(context);
  }

  public ViewPager(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void setAdapter(PagerAdapter adapter) {
    super.setAdapter(adapter);
  }

  @SuppressWarnings("deprecation")
  public void setOnPageChangeListener(OnPageChangeListener listener) {
    super.setOnPageChangeListener(listener);
  }

  public void setPageTransformer(boolean reverseDrawingOrder, PageTransformer transformer) {
    super.setPageTransformer(reverseDrawingOrder, transformer);
  }
}
