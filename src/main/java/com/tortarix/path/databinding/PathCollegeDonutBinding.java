/*
 * Holds the views of one inflated path_college_donut layout as typed, non-null fields. The inflate
 * overloads build the tree from that resource and hand its root to bind. bind resolves all four
 * children by ID before the private constructor runs, so no binding is created with a view
 * missing. In that case bind throws a NullPointerException naming the first absent ID.
 */
package com.tortarix.path.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.chart.DonutChart;
import com.tortarix.path.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class PathCollegeDonutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout centerPictureContainer;

  @NonNull
  public final DonutChart collegeDonut;

  @NonNull
  public final CircleImageView collegeIcon;

  @NonNull
  public final CircleImageView picturePickerIcon;

  private PathCollegeDonutBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout centerPictureContainer, @NonNull DonutChart collegeDonut,
      @NonNull CircleImageView collegeIcon, @NonNull CircleImageView picturePickerIcon) {
    this.rootView = rootView;
    this.centerPictureContainer = centerPictureContainer;
    this.collegeDonut = collegeDonut;
    this.collegeIcon = collegeIcon;
    this.picturePickerIcon = picturePickerIcon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PathCollegeDonutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PathCollegeDonutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive layout params from it, while false keeps the result
    // as the inflated root rather than the parent, so attaching is done by hand below.
    View root = inflater.inflate(R.layout.path_college_donut, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PathCollegeDonutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.centerPictureContainer;
      FrameLayout centerPictureContainer = ViewBindings.findChildViewById(rootView, id);
      if (centerPictureContainer == null) {
        break missingId;
      }

      id = R.id.collegeDonut;
      DonutChart collegeDonut = ViewBindings.findChildViewById(rootView, id);
      if (collegeDonut == null) {
        break missingId;
      }

      id = R.id.collegeIcon;
      CircleImageView collegeIcon = ViewBindings.findChildViewById(rootView, id);
      if (collegeIcon == null) {
        break missingId;
      }

      id = R.id.picturePickerIcon;
      CircleImageView picturePickerIcon = ViewBindings.findChildViewById(rootView, id);
      if (picturePickerIcon == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a FrameLayout; any other root type fails
      // here with a ClassCastException.
      return new PathCollegeDonutBinding((FrameLayout) rootView, centerPictureContainer,
          collegeDonut, collegeIcon, picturePickerIcon);
    }
    // Reached only by a break, so id still holds the ID of the lookup that failed: if collegeIcon
    // is absent, its name is reported even though the two earlier views were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
