// Stand-in for androidx.savedstate.ViewTreeSavedStateRegistryOwner as a Java class. The code calls
// it as a class (ViewTreeSavedStateRegistryOwner.set(view, owner)); since savedstate 1.2 it is a
// Kotlin file facade, which Kotlin callers cannot name. savedstate 1.1.0 (a Java class) is served,
// but activity 1.9, fragment 1.8 and lifecycle-viewmodel-savedstate 2.8 call members it lacks
// (SavedStateRegistryController.performAttach, SavedStateRegistry.getSavedStateProvider), so
// savedstate stays at 1.2.1 and this class replaces the facade with the same two static methods,
// storing the owner under the same view tag.
package androidx.savedstate;

import android.view.View;
import android.view.ViewParent;

public final class ViewTreeSavedStateRegistryOwner {
  private ViewTreeSavedStateRegistryOwner() {}

  /** Sets the owner of the view tree rooted at view; null clears it. */
  public static void set(View view, SavedStateRegistryOwner owner) {
    view.setTag(androidx.savedstate.R.id.view_tree_saved_state_registry_owner, owner);
  }

  /** The owner set on view or the nearest of its ancestors, or null. */
  public static SavedStateRegistryOwner get(View view) {
    View current = view;
    while (current != null) {
      Object owner = current.getTag(androidx.savedstate.R.id.view_tree_saved_state_registry_owner);
      if (owner instanceof SavedStateRegistryOwner) {
        return (SavedStateRegistryOwner) owner;
      }
      ViewParent parent = current.getParent();
      current = parent instanceof View ? (View) parent : null;
    }
    return null;
  }
}
