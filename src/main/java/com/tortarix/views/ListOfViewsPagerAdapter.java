/*
 * Each page object is the View itself. instantiateItem attaches the list entry at that position to
 * the container and returns it, destroyItem detaches it again, and isViewFromObject compares by
 * identity.
 */
package com.tortarix.views;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

/**
 * A simple implementation of {@link PagerAdapter} with a predefined list of {@link View} instances.
 */
public class ListOfViewsPagerAdapter extends PagerAdapter {

  /**
   * Held by reference as passed in, so getCount reflects the list's current size.
   */
  private List<? extends View> views;

  public ListOfViewsPagerAdapter(List<? extends View> views) {
    this.views = views;
  }

  @Override
  public Object instantiateItem(ViewGroup container, int position) {
    // The position must lie inside the list; the same View instance is reused each time its page
    // is shown.
    final View view = views.get(position);
    container.addView(view);
    return view;
  }

  @Override
  public void destroyItem(ViewGroup container, int position, Object object) {
    container.removeView((View) object);
  }

  @Override
  public int getCount() {
    return views.size();
  }

  @Override
  public boolean isViewFromObject(View view, Object object) {
    return view == object;
  }
}
