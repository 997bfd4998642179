package com.mirinex.api;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks an entity type that is exposed to the given services.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface ExposeType {
	enum RewriteNamespace {
		/**
		 * The entity goes into the service package.
		 */
		SERVICE,

		/**
		 * The entity goes into the query subpackage of its package.
		 */
		QUERY,

		/**
		 * Specifies that an entity should not be copied at all; the class must be hand built.
		 */
		DO_NOT_COPY,

		/**
		 * Specifies that a copy of this entity should be inlined into the containing class.
		 */
		INLINE_INTO_CHILDREN;

		/**
		 * Calls the visitor method matching this constant. A new constant needs its own case and
		 * visitor method, or visit throws IllegalArgumentException.
		 */
		public <T> T visit(RewriteNamespaceVisitor<T> visitor) {
			switch (this) {
				case SERVICE:
					return visitor.caseService();
				case QUERY:
					return visitor.caseQuery();
				case DO_NOT_COPY:
					return visitor.caseDoNotCopy();
				case INLINE_INTO_CHILDREN:
					return visitor.caseInlineIntoChildren();
				default:
					throw new IllegalArgumentException("Unexpected: " + this);
			}
		}
	}

	/**
	 * Required services the type is exposed to; namespace falls back to QUERY when omitted.
	 */
	ExposeTo[] value();

	/**
	 * The namespace the exposed copy of this class is placed into.
	 */
	RewriteNamespace namespace() default RewriteNamespace.QUERY;
}
