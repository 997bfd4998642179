/*
 * Binds the sticker story layout, which pairs a MeasuredViewPager with an AnimatedCircleIndicator.
 * inflate adds the layout's views into a parent the caller supplies and then binds that parent.
 * bind requires both children and throws NullPointerException naming whichever it cannot find
 * first.
 */
package com.tortarix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.common.R;
import com.tortarix.views.AnimatedCircleIndicator;
import com.tortarix.views.MeasuredViewPager;

public final class CommonMerchandiseStickerStoryBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final MeasuredViewPager pager;

  @NonNull
  public final AnimatedCircleIndicator pagerIndicator;

  private CommonMerchandiseStickerStoryBinding(@NonNull View rootView,
      @NonNull MeasuredViewPager pager, @NonNull AnimatedCircleIndicator pagerIndicator) {
    this.rootView = rootView;
    this.pager = pager;
    this.pagerIndicator = pagerIndicator;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonMerchandiseStickerStoryBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The views are added into parent rather than returned as a new root, so getRoot is the
    // caller's parent.
    inflater.inflate(R.layout.common_merchandise_sticker_story, parent);
    return bind(parent);
  }

  @NonNull
  public static CommonMerchandiseStickerStoryBinding bind(@NonNull View rootView) {
    int id;
    // pager is checked before pagerIndicator, so a layout missing both reports pager. The id
    // variable keeps the failing lookup's id for the message.
    missingId: {
      id = R.id.pager;
      MeasuredViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.pagerIndicator;
      AnimatedCircleIndicator pagerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (pagerIndicator == null) {
        break missingId;
      }

      return new CommonMerchandiseStickerStoryBinding(rootView, pager, pagerIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
