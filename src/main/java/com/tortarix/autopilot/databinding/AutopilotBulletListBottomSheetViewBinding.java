/*
 * Binds a LinearLayout for bullet rows and a title text from the
 * autopilot_bullet_list_bottom_sheet_view layout. inflate attaches the layout's views to the given
 * parent and binds that parent as the root. bind requires both children to be present and stops at
 * the first absent one.
 */
package com.tortarix.autopilot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.autopilot.R;
import com.tortarix.basis.ui.text.ToolkitTextView;

public final class AutopilotBulletListBottomSheetViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout bulletList;

  @NonNull
  public final ToolkitTextView title;

  private AutopilotBulletListBottomSheetViewBinding(@NonNull View rootView,
      @NonNull LinearLayout bulletList, @NonNull ToolkitTextView title) {
    this.rootView = rootView;
    this.bulletList = bulletList;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AutopilotBulletListBottomSheetViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is mandatory because inflation places the views inside it and it then serves as
    // the returned root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.autopilot_bullet_list_bottom_sheet_view, parent);
    return bind(parent);
  }

  @NonNull
  public static AutopilotBulletListBottomSheetViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bulletList;
      LinearLayout bulletList = ViewBindings.findChildViewById(rootView, id);
      if (bulletList == null) {
        break missingId;
      }

      id = R.id.title;
      ToolkitTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new AutopilotBulletListBottomSheetViewBinding(rootView, bulletList, title);
    }
    // Reached only by breaking out of the block above; getResourceName turns the last tried ID
    // into a readable name of the form package:id/title for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
