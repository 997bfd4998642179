package com.mirinex.util.functional;

import com.mirinex.platform.common.Option;

import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.function.Function;
import java.util.function.Supplier;

/**
 * A pointer to value of type T that supports the 'update' operation and works as an Option
 * (Maybe pointer).
 *
 * @param <T> The type of value this is a pointer to
 */
public class Pointer<T> implements Iterable<T> {

    /**
     * Visitor of the pointer primitive.
     *
     * @param <T> The type of data that the pointer points to
     */
    public interface PointerVisitor<T, R> {
        /**
         * Case when the Pointer is empty.
         *
         * @return Whatever the visitor returns
         */
        R caseEmpty();

        /**
         * Case when the Pointer points to some value.
         *
         * @param value The value that the Pointer points to
         * @return Whatever the visitor returns
         */
        R caseDefined(final T value);
    }

    /**
     * Both cases return the same default; subclasses override only the case that needs a different
     * answer.
     */
    public static class DefaultPointerVisitor<T, R> implements PointerVisitor<T, R> {
        private final Supplier<R> defaultValue;
        public DefaultPointerVisitor(R defaultValue) {
            // The value is captured once, so every visit returns this same instance. The Supplier
            // constructor below calls the supplier on each visit instead.
            this.defaultValue = () -> defaultValue;
        }

        public DefaultPointerVisitor(Supplier<R> defaultValue) {
            this.defaultValue = defaultValue;
        }

        @Override
        public R caseEmpty() {
            return defaultValue.get();
        }

        @Override
        public R caseDefined(T value) {
            return defaultValue.get();
        }
    }

    // Holds the value
    private volatile T value;

    /**
     * @return The value that this pointer points to
     */
    public T get() {
        return value;
    }

    /**
     * @return The value that this pointer points to as an Option
     */
    public Option<T> getOption() {
        return Option.of(value);
    }

    /**
     * Sets the pointer to a specific value.
     *
     * @param value The value to set this pointer to
     * @return <this>
     */
    public Pointer<T> set(final T value) {
        this.value = value;
        return this;
    }

    /**
     * Updates the pointer to a new value through running a mapping function.
     *
     * @param mapping The function to run to update the value of this pointer
     * @return <this>
     */
    public synchronized Pointer<T> update(final Function<T, T> mapping) {
        // Only the two update methods take the lock; set does not, so a set running during an
        // update can be overwritten by the mapping's result. The mapping receives null when the
        // pointer is empty.
        value = mapping.apply(value);
        return this;
    }

    /**
     * Updates the pointer to a new value through running a visitor that returns the new value as an Option.
     * @param mapping The visitor to run to update the value of this pointer
     * @return <this>
     */
    public synchronized Pointer<T> update(final PointerVisitor<T, Option<T>> mapping) {
        final Option<T> newValue = visit(mapping);
        // An empty Option from the visitor clears the pointer back to empty.
        value = newValue.getOrNull();
        return this;
    }

    /**
     * Run a function on the pointer.
     *
     * @param pointerVisitor The function to apply on the pointer
     * @param <R> The return type of the function
     * @return An instance of <R>
     */
    public <R> R visit(final PointerVisitor<T, R> pointerVisitor) {
        // The volatile field is read once, so the null check and the value given to caseDefined
        // are the same even if another thread changes it.
        final T value = this.value;
        return value == null
            ? pointerVisitor.caseEmpty()
            : pointerVisitor.caseDefined(value);
    }

    /**
     * Factory method to create an empty pointer of type T
     *
     * @param <T> The type of the value the pointer points to
     * @return A pointer
     */
    public static <T> Pointer<T> pointer() {
        return new Pointer<T>();
    }

    /**
     * Factory method to create a pointer pointing to a specific value
     *
     * @param initialValue The value the pointer should point to
     * @param <T> The type of the value the pointer points to
     * @return A pointer
     */
    public static <T, S extends T> Pointer<T> pointer(final S initialValue) {
        // S extends T lets a subtype value create a Pointer<T> without a cast. A null initial
        // value leaves the pointer empty.
        return new Pointer<T>().set(initialValue);
    }

    /**
     * @return Whether this pointer is empty, i.e. wasn't set or was explicitly set to null
     */
    public boolean isEmpty() {
        return value == null;
    }

    /**
     * @return Whether this pointer points to something (not null), or not (was explicitly set to null)
     */
    public boolean isDefined() {
        return value != null;
    }

    @Override
    public String toString() {
        return value != null ? value.toString() : "empty pointer";
    }

    @Override
    public Iterator<T> iterator() {
        // The value is taken when the iterator is created, so later changes do not affect it. It
        // yields at most one element and none when empty.
        final T val = value;

        return new Iterator<T>() {
            private boolean hasNext = val != null;

            @Override
            public boolean hasNext() {
                return hasNext;
            }

            @Override
            public T next() {
                if (!hasNext) {
                    throw new NoSuchElementException();
                }
                hasNext = false;
                return val;
            }
        };
    }
}
