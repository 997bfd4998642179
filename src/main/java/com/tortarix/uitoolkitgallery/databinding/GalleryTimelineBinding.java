/*
 * Holds references to ten timeline views from the gallery_timeline layout, under a
 * NestedScrollView root. bind finds each one by id and passes all ten, with the root, to the
 * private constructor. inflate only builds the tree and delegates to bind. A binding therefore
 * exists only when every timeline was found, and its fields never change afterwards.
 */
package com.tortarix.uitoolkitgallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.timeline.ToolkitTimelineView;
import com.tortarix.uitoolkitgallery.R;

public final class GalleryTimelineBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Fields are declared in string order of their names, which puts timeline10 between timeline1
   * and timeline2. The constructor parameters and the lookups in bind follow the same order.
   */
  @NonNull
  public final ToolkitTimelineView timeline1;

  @NonNull
  public final ToolkitTimelineView timeline10;

  @NonNull
  public final ToolkitTimelineView timeline2;

  @NonNull
  public final ToolkitTimelineView timeline3;

  @NonNull
  public final ToolkitTimelineView timeline4;

  @NonNull
  public final ToolkitTimelineView timeline5;

  @NonNull
  public final ToolkitTimelineView timeline6;

  @NonNull
  public final ToolkitTimelineView timeline7;

  @NonNull
  public final ToolkitTimelineView timeline8;

  @NonNull
  public final ToolkitTimelineView timeline9;

  /**
   * Arguments are positional and all of one type. Swapping two of them would still compile but
   * would wire the wrong view to a field, so the call in bind must match this order exactly.
   */
  private GalleryTimelineBinding(@NonNull NestedScrollView rootView,
      @NonNull ToolkitTimelineView timeline1, @NonNull ToolkitTimelineView timeline10,
      @NonNull ToolkitTimelineView timeline2, @NonNull ToolkitTimelineView timeline3,
      @NonNull ToolkitTimelineView timeline4, @NonNull ToolkitTimelineView timeline5,
      @NonNull ToolkitTimelineView timeline6, @NonNull ToolkitTimelineView timeline7,
      @NonNull ToolkitTimelineView timeline8, @NonNull ToolkitTimelineView timeline9) {
    this.rootView = rootView;
    this.timeline1 = timeline1;
    this.timeline10 = timeline10;
    this.timeline2 = timeline2;
    this.timeline3 = timeline3;
    this.timeline4 = timeline4;
    this.timeline5 = timeline5;
    this.timeline6 = timeline6;
    this.timeline7 = timeline7;
    this.timeline8 = timeline8;
    this.timeline9 = timeline9;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static GalleryTimelineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GalleryTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // An attaching inflate would return the parent rather than the layout root. So false is passed
    // here, and the root is added by hand below when asked.
    View root = inflater.inflate(R.layout.gallery_timeline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a NestedScrollView, and every timeline id must resolve to a view under it.
   * Otherwise this throws: ClassCastException for a wrong root type, NullPointerException for an
   * absent id.
   */
  @NonNull
  public static GalleryTimelineBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.timeline1;
      ToolkitTimelineView timeline1 = ViewBindings.findChildViewById(rootView, id);
      if (timeline1 == null) {
        break missingId;
      }

      // Checked second despite its number. If both timeline2 and timeline10 are absent, the
      // exception names timeline10, since its lookup runs before timeline2's.
      id = R.id.timeline10;
      ToolkitTimelineView timeline10 = ViewBindings.findChildViewById(rootView, id);
      if (timeline10 == null) {
        break missingId;
      }

      id = R.id.timeline2;
      ToolkitTimelineView timeline2 = ViewBindings.findChildViewById(rootView, id);
      if (timeline2 == null) {
        break missingId;
      }

      id = R.id.timeline3;
      ToolkitTimelineView timeline3 = ViewBindings.findChildViewById(rootView, id);
      if (timeline3 == null) {
        break missingId;
      }

      id = R.id.timeline4;
      ToolkitTimelineView timeline4 = ViewBindings.findChildViewById(rootView, id);
      if (timeline4 == null) {
        break missingId;
      }

      id = R.id.timeline5;
      ToolkitTimelineView timeline5 = ViewBindings.findChildViewById(rootView, id);
      if (timeline5 == null) {
        break missingId;
      }

      id = R.id.timeline6;
      ToolkitTimelineView timeline6 = ViewBindings.findChildViewById(rootView, id);
      if (timeline6 == null) {
        break missingId;
      }

      id = R.id.timeline7;
      ToolkitTimelineView timeline7 = ViewBindings.findChildViewById(rootView, id);
      if (timeline7 == null) {
        break missingId;
      }

      id = R.id.timeline8;
      ToolkitTimelineView timeline8 = ViewBindings.findChildViewById(rootView, id);
      if (timeline8 == null) {
        break missingId;
      }

      id = R.id.timeline9;
      ToolkitTimelineView timeline9 = ViewBindings.findChildViewById(rootView, id);
      if (timeline9 == null) {
        break missingId;
      }

      // All ten lookups have passed at this point. The argument order matches the constructor's
      // parameters, with timeline10 right after timeline1.
      return new GalleryTimelineBinding((NestedScrollView) rootView, timeline1, timeline10,
          timeline2, timeline3, timeline4, timeline5, timeline6, timeline7, timeline8, timeline9);
    }
    // id still holds the value set just before the failing lookup, so the name fetched here
    // belongs to the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
