/*
 * Binds the transfer_funds_menu_carousel layout, whose root is a LinearLayout, to a holder that
 * exposes the root and one inner LinearLayout. Callers either inflate, which creates the view tree
 * and then delegates to bind, or call bind on a tree they already have. bind looks up the child by
 * ID and throws NullPointerException naming that ID if it is absent.
 */
package com.tortarix.transfer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.transfer.R;

public final class TransferFundsMenuCarouselBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout moreOptionsCarousel;

  private TransferFundsMenuCarouselBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout moreOptionsCarousel) {
    this.rootView = rootView;
    this.moreOptionsCarousel = moreOptionsCarousel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransferFundsMenuCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransferFundsMenuCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for it. attachToRoot false keeps
    // attachment under this method's control through addView below, and makes inflate return the
    // inflated root rather than the parent.
    View root = inflater.inflate(R.layout.transfer_funds_menu_carousel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransferFundsMenuCarouselBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id records the ID being looked up, so a break out of this block leaves the failed ID for
        // the error message below.
        missingId: {
      id = R.id.moreOptionsCarousel;
      LinearLayout moreOptionsCarousel = ViewBindings.findChildViewById(rootView, id);
      if (moreOptionsCarousel == null) {
        break missingId;
      }

      return new TransferFundsMenuCarouselBinding((LinearLayout) rootView, moreOptionsCarousel);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
