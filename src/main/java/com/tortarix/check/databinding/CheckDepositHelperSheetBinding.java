/*
 * Binds the check_deposit_helper_sheet layout, whose root must be a ScrollView, to an object that
 * exposes its one required child, a BulletedItemView. inflate builds the layout and passes the
 * root to bind, which finds the child by ID or throws with that ID's resource name.
 */
package com.tortarix.check.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.check.R;
import com.tortarix.views.BulletedItemView;

public final class CheckDepositHelperSheetBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final BulletedItemView checkDepositPhotoHelperBody2Text;

  /**
   * Private, so only bind creates instances, and only after the child has been found.
   */
  private CheckDepositHelperSheetBinding(@NonNull ScrollView rootView,
      @NonNull BulletedItemView checkDepositPhotoHelperBody2Text) {
    this.rootView = rootView;
    this.checkDepositPhotoHelperBody2Text = checkDepositPhotoHelperBody2Text;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckDepositHelperSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckDepositHelperSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so that the root gets layout parameters. When attachToParent is
    // true it must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.check_deposit_helper_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckDepositHelperSheetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The field name is derived from this underscored ID, so renaming the ID in the layout
      // changes which view is looked up here.
      id = R.id.check_deposit_photo_helper_body2_text;
      BulletedItemView checkDepositPhotoHelperBody2Text = ViewBindings.findChildViewById(rootView, id);
      if (checkDepositPhotoHelperBody2Text == null) {
        break missingId;
      }

      // If the root is not a ScrollView, this cast throws ClassCastException rather than the
      // missing-view exception.
      return new CheckDepositHelperSheetBinding((ScrollView) rootView,
          checkDepositPhotoHelperBody2Text);
    }
    // Reached only through the break; id still holds the missing ID, which is turned into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
