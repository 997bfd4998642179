/*
 * Callback with one method per RewriteNamespace constant, which RewriteNamespace.visit dispatches
 * to.
 */
package com.mirinex.api;

public interface RewriteNamespaceVisitor<T> {
	T caseService();
	T caseQuery();
	T caseDoNotCopy();
	T caseInlineIntoChildren();
}
