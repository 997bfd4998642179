/*
 * Binds the user_profile_test_blocker_page layout, whose LoadingLayout root holds a TextView named
 * filler and a ToolkitBottomButtonsView. bind looks up filler, casts the root to LoadingLayout,
 * then looks up the buttons view. A root of the wrong type raises ClassCastException only when
 * filler was found, while a missing child raises NullPointerException naming its id.
 */
package com.tortarix.userprofile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.ToolkitBottomButtonsView;
import com.tortarix.userprofile.R;
import com.tortarix.views.LoadingLayout;

public final class UserProfileTestBlockerPageBinding implements ViewBinding {
  @NonNull
  private final LoadingLayout rootView;

  @NonNull
  public final TextView filler;

  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final ToolkitBottomButtonsView testBlockerPageConfirm;

  private UserProfileTestBlockerPageBinding(@NonNull LoadingLayout rootView,
      @NonNull TextView filler, @NonNull LoadingLayout loadingLayout,
      @NonNull ToolkitBottomButtonsView testBlockerPageConfirm) {
    this.rootView = rootView;
    this.filler = filler;
    this.loadingLayout = loadingLayout;
    this.testBlockerPageConfirm = testBlockerPageConfirm;
  }

  @Override
  @NonNull
  public LoadingLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserProfileTestBlockerPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserProfileTestBlockerPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the layout root is returned; addView attaches it only when asked, and
    // needs a non-null parent then.
    View root = inflater.inflate(R.layout.user_profile_test_blocker_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserProfileTestBlockerPageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.filler;
      TextView filler = ViewBindings.findChildViewById(rootView, id);
      if (filler == null) {
        break missingId;
      }

      // Same object as rootView; cast between the two lookups, so it runs only if filler exists.
      final LoadingLayout loadingLayout = (LoadingLayout) rootView;

      // The resource id is test_blocker_page_confirm while the field is testBlockerPageConfirm, so
      // a missing view is reported under the resource name.
      id = R.id.test_blocker_page_confirm;
      ToolkitBottomButtonsView testBlockerPageConfirm = ViewBindings.findChildViewById(rootView, id);
      if (testBlockerPageConfirm == null) {
        break missingId;
      }

      return new UserProfileTestBlockerPageBinding((LoadingLayout) rootView, filler, loadingLayout,
          testBlockerPageConfirm);
    }
    // Reached from either break; id holds whichever of the two lookups failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
