/*
 * Turns the snapshot tree under the root into text, depth first.
 */
package com.tortarix.magellan.navigation

/**
 * Reads the whole navigation tree under [root].
 */
class NavigationTraverser(private val root: NavigableCompat) {

  /**
   * The tree as text, each navigable by class name followed by what it holds, e.g.
   * "RootJourney[EntryJourney[EntryInitializationStep]]".
   */
  val globalBackstackDescription: String
    get() = describe(root.createSnapshot())

  private fun describe(node: NavigationNode): String {
    // A class without a simple name, such as an anonymous class, is named by its full name
    // instead.
    val name = node.value.javaClass.simpleName.ifEmpty { node.value.javaClass.name }
    return if (node.children.isEmpty()) {
      name
    } else {
      // Example: root A holding B and C, with B holding D, gives "A[B[D], C]".
      node.children.joinToString(", ", prefix = "$name[", postfix = "]") { describe(it) }
    }
  }
}
