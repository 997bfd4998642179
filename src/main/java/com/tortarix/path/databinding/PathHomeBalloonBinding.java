/*
 * Gives typed access to a FrameLayout-rooted balloon layout that holds a border image and a
 * circular image. inflate creates the view tree from the layout and passes it to bind. bind looks
 * up both children by id and builds the binding only when each is present; otherwise it throws
 * with the missing id's resource name.
 */
package com.tortarix.path.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.image.ToolkitSingleColorImageView;
import com.tortarix.path.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class PathHomeBalloonBinding implements ViewBinding {

  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ToolkitSingleColorImageView homeBalloonBorder;

  @NonNull
  public final CircleImageView homeBalloonImage;

  @NonNull
  @UiThread
  public static PathHomeBalloonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  @UiThread
  public static PathHomeBalloonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater derive layout params from it
    // without adding the view. addView then attaches the root only when asked, which requires
    // parent to be non-null.
    View root = inflater.inflate(R.layout.path_home_balloon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PathHomeBalloonBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.homeBalloonBorder;
      ToolkitSingleColorImageView homeBalloonBorder = ViewBindings.findChildViewById(rootView, id);
      if (homeBalloonBorder == null) {
        break missingId;
      }

      id = R.id.homeBalloonImage;
      CircleImageView homeBalloonImage = ViewBindings.findChildViewById(rootView, id);
      if (homeBalloonImage == null) {
        break missingId;
      }

      return new PathHomeBalloonBinding((FrameLayout) rootView, homeBalloonBorder, homeBalloonImage);
    }
    // This is reached only via break, so id still holds the id whose lookup failed. If the border
    // is found but the image is not, id is R.id.homeBalloonImage and that name ends up in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private PathHomeBalloonBinding(@NonNull FrameLayout rootView,
      @NonNull ToolkitSingleColorImageView homeBalloonBorder,
      @NonNull CircleImageView homeBalloonImage) {
    this.rootView = rootView;
    this.homeBalloonBorder = homeBalloonBorder;
    this.homeBalloonImage = homeBalloonImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
