// Stand-in for androidx.lifecycle.ViewTreeLifecycleOwner as a Java class. The code calls it as a
// class (ViewTreeLifecycleOwner.set(view, owner)); since lifecycle 2.6 it is a Kotlin file facade,
// which Kotlin callers cannot name, and the served lifecycle 2.8.7 (needed by Compose 1.7, activity
// 1.9 and fragment 1.8) has no such class. This class replaces the facade with the same two static
// methods, storing the owner under the same view tag, so the library's own callers of
// findViewTreeLifecycleOwner()/setViewTreeLifecycleOwner() (compiled to get/set) behave as before.
package androidx.lifecycle;

import android.view.View;
import android.view.ViewParent;

public final class ViewTreeLifecycleOwner {
  private ViewTreeLifecycleOwner() {}

  /** Sets the owner of the view tree rooted at view; null clears it. */
  public static void set(View view, LifecycleOwner lifecycleOwner) {
    view.setTag(androidx.lifecycle.runtime.R.id.view_tree_lifecycle_owner, lifecycleOwner);
  }

  /** The owner set on view or the nearest of its ancestors, or null. */
  public static LifecycleOwner get(View view) {
    View current = view;
    while (current != null) {
      Object owner = current.getTag(androidx.lifecycle.runtime.R.id.view_tree_lifecycle_owner);
      if (owner instanceof LifecycleOwner) {
        return (LifecycleOwner) owner;
      }
      ViewParent parent = current.getParent();
      current = parent instanceof View ? (View) parent : null;
    }
    return null;
  }
}
