/*
 * Static helpers that build lists, maps, sums and lazy views over Iterables, mostly on top of
 * Guava. Lazy methods return an Iterable whose iterator() asks the source for a fresh iterator
 * each time, so one result can be walked more than once, and each walk walks the source again.
 * Several helpers build on each other: first and last go through take and takeRight, takeRight and
 * shingle reuse drop, and dropLeftAndRight combines drop with dropRight. The select, collect and
 * conjour helpers copy eagerly, so later changes to the source do not reach their results.
 */
package com.mirinex.util.collections;

import static com.google.common.base.Preconditions.checkArgument;
import static com.google.common.base.Preconditions.checkState;

import com.google.common.base.Function;
import com.google.common.base.Functions;
import com.google.common.base.Preconditions;
import com.google.common.base.Predicate;
import com.google.common.base.Predicates;
import com.google.common.collect.AbstractIterator;
import com.google.common.collect.FluentIterable;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.mirinex.platform.common.AbstractIdentifier;
import com.mirinex.platform.common.Option;
import com.mirinex.platform.common.Pair;

import java.lang.reflect.Modifier;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.AbstractList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;

public class Iterables {
    /**
     * Copies eagerly into an ImmutableList, so the result is a snapshot and a null element in the
     * filtered output makes the copy throw.
     */
    public static <T> List<T> select(Iterable<T> iterable, Predicate<T> predicate) {
        return ImmutableList.copyOf(com.google.common.collect.Iterables.filter(iterable, predicate));
    }

    /**
     * Negates the predicate and reuses select, so the result is also an immutable snapshot.
     */
    public static <T> List<T> reject(Iterable<T> iterable, final Predicate<T> predicate) {
        return select(iterable, Predicates.not(predicate));
    }

    /**
     * Transforms and then copies once, so the function runs exactly once per element, here and not
     * on later reads.
     */
    public static <T, R> List<R> collect(Iterable<T> iterable, Function<T, R> predicate) {
        return ImmutableList.copyOf(com.google.common.collect.Iterables.transform(iterable, predicate));
    }

    public static <T> FluentIterable<T> fluentIterable(Iterable<T> iterable) {
        // A null source becomes an empty FluentIterable, so callers can chain calls without
        // checking for null first.
        if (iterable == null) {
            return FluentIterable.from(Collections.<T>emptySet());
        }
        return FluentIterable.from(iterable);
    }

    /**
     * Varargs form; the array is wrapped with Arrays.asList, so the elements are not copied.
     */
    public static <T> FluentIterable<T> fluentIterable(T... iterable) {
        return fluentIterable(Arrays.asList(iterable));
    }

    public static <T> T first(Iterable<T> iterable) {
        // take(iterable, 1) yields at most one element, so getOnlyElement returns it, or throws
        // when the source is empty.
        return com.google.common.collect.Iterables.getOnlyElement(take(iterable, 1));
    }

    public static <T> T last(Iterable<T> iterable) {
        // Same as first, but on the tail of length one from takeRight; an empty source makes
        // getOnlyElement throw.
        return com.google.common.collect.Iterables.getOnlyElement(takeRight(iterable, 1));
    }

    public static <T> Iterable<T> take(final Iterable<T> iterable, final int n) {
        checkArgument(n >= 0);
        return new Iterable<T>() {
            @Override
            public Iterator<T> iterator() {
                final Iterator<T> iterator = iterable.iterator();
                return new AbstractIterator<T>() {
                    // Budget of elements still allowed; each iterator() call gets its own counter,
                    // so separate walks do not share state.
                    int counter = n;

                    @Override
                    protected T computeNext() {
                        // Checks the budget before hasNext, so with n = 0 the source iterator is
                        // never advanced.
                        if (counter > 0 && iterator.hasNext()) {
                            counter--;
                            return iterator.next();
                        } else {
                            return endOfData();
                        }
                    }
                };
            }
        };
    }

    public static <T> List<T> drop(final List<T> list, final int n) {
        checkArgument(n >= 0);
        // Returns a subList view backed by the list, not a copy; n larger than the size is
        // clamped, so drop([a,b], 5) is empty.
        return list.subList(Math.min(n, list.size()), list.size());
    }

    /**
     * Lazy counterpart of the List overload; the skipping is deferred until the first element is
     * requested.
     */
    public static <T> Iterable<T> drop(final Iterable<T> iterable, final int n) {
        checkArgument(n >= 0);
        return new Iterable<T>() {
            @Override
            public Iterator<T> iterator() {
                final Iterator<T> iterator = iterable.iterator();
                return new AbstractIterator<T>() {
                    int counter = n;

                    @Override
                    protected T computeNext() {
                        // The skip runs only on the first computeNext call, because counter stays
                        // at zero afterwards.
                        while (counter > 0 && iterator.hasNext()) {
                            counter--;
                            iterator.next();
                            // Loops once per skipped element until the countdown reaches zero.
                        }
                        // After the skip, yields the source elements one by one; a source shorter
                        // than n yields nothing.
                        return iterator.hasNext() ? iterator.next() : endOfData();
                    }
                };
            }
        };
    }

    public static <T> Iterable<T> cdr(Iterable<T> iterable) {
        // Skips exactly one element, so an empty source gives an empty result rather than an
        // error.
        return drop(iterable, 1);
    }

    public static <T> Iterable<T> takeRight(final Iterable<T> iterable, final int n) {
        checkArgument(n >= 0);
        return new Iterable<T>() {
            @Override
            public Iterator<T> iterator() {
                // Walks two source iterators in lockstep: the first is offset by n, and the second
                // trails it by n places.
                Iterator<T> droppedIterator = drop(iterable, n).iterator();
                Iterator<T> iterator = iterable.iterator();
                // For each element past the first n, the trailing iterator also advances once,
                // leaving it on the last n elements. Example: [a,b,c,d] with n = 1 gives three
                // steps, so the returned iterator yields only d.
                while (droppedIterator.hasNext()) {
                    droppedIterator.next();
                    iterator.next();
                }
                return iterator;
            }
        };
    }

    public static <T> Iterable<T> dropLeftAndRight(final Iterable<T> iterable,
                                                   final int dropLeft,
                                                   final int dropRight) {
        checkArgument(dropLeft >= 0);
        checkArgument(dropRight >= 0);
        // AbstractList sources get an O(1) subList view instead of two nested lazy wrappers.
        if (iterable instanceof AbstractList) {
            AbstractList<T> abstractList = (AbstractList<T>) iterable;
            int listSize = abstractList.size();
            int from = Math.min(Math.max(0, dropLeft), listSize);
            // from and to are clamped so that to is never below from. Example: size 5, dropLeft 2,
            // dropRight 4 gives from = 2 and to = max(2, 1) = 2, an empty list.
            int to = Math.min(Math.max(from, listSize - dropRight), listSize);
            return abstractList.subList(from, to);
        } else {
            // Other sources are wrapped lazily; dropRight then counts what is left after drop.
            return dropRight(drop(iterable, dropLeft), dropRight);
        }
    }

    public static <T> Iterable<T> dropRight(final Iterable<T> iterable, final int n) {
        checkArgument(n >= 0);
        return new Iterable<T>() {
            @Override
            public Iterator<T> iterator() {
                return new AbstractIterator<T>() {
                    int counter = 0;
                    // Set when the iterator is created: the source is walked once in full to count
                    // it, and then again through delegate. Example: size 5, n = 2 gives max = 3; n
                    // at least the size gives max of zero or less, and nothing is yielded.
                    int max = com.google.common.collect.Iterables.size(iterable) - n;
                    Iterator<T> delegate = iterable.iterator();

                    @Override
                    protected T computeNext() {
                        // counter is incremented before the comparison, so exactly max elements
                        // are returned before endOfData.
                        if (++counter <= max) {
                            return delegate.next();
                        } else {
                            return endOfData();
                        }
                    }
                };
            }
        };
    }

    public static int sumInt(Iterable<Integer> itr) {
        // int accumulation; a total beyond the int range wraps around as Java int arithmetic does.
        int sum = 0;

        for (int i : itr) {
            sum += i;
        }

        return sum;
    }

    public static BigDecimal sum(Iterable<BigDecimal> iterable) {
        // Starts from BigDecimal.ZERO, so an empty input returns zero; the scale of the result
        // follows BigDecimal.add.
        BigDecimal sum = BigDecimal.ZERO;
        for (BigDecimal decimal : iterable) {
            sum = sum.add(decimal);
        }
        return sum;
    }

    /**
     * Sums the BigDecimal returned by getId of each element; an empty input returns zero.
     */
    public static BigDecimal sum2(Iterable<? extends AbstractIdentifier<BigDecimal>> iterable) {
        BigDecimal sum = BigDecimal.ZERO;
        for (AbstractIdentifier<BigDecimal> decimal : iterable) {
            sum = sum.add(decimal.getId());
        }
        return sum;
    }

    public static <S, T> Iterable<Pair<S, T>> zip(
            final Iterable<? extends S> xs,
            final Iterable<? extends T> ys) {
        return new Iterable<Pair<S, T>>() {
            @Override
            public Iterator<Pair<S, T>> iterator() {
                final Iterator<? extends S> xsIterator = xs.iterator();
                final Iterator<? extends T> ysIterator = ys.iterator();

                return new AbstractIterator<Pair<S, T>>() {
                    @Override
                    protected Pair<S, T> computeNext() {
                        // Stops as soon as either side runs out, so the result is as long as the
                        // shorter input; the longer input's extra elements are never read.
                        return xsIterator.hasNext() && ysIterator.hasNext()
                               ? Pair.of(xsIterator.next(), ysIterator.next())
                               : endOfData();
                    }
                };
            }
        };
    }

    public static <S, T> Iterable<Entry<S, T>> zipToEntries(
            final Iterable<S> xs,
            final Iterable<T> ys) {
        return new Iterable<Entry<S, T>>() {
            @Override
            public Iterator<Entry<S, T>> iterator() {
                final Iterator<S> xsIterator = xs.iterator();
                final Iterator<T> ysIterator = ys.iterator();

                return new AbstractIterator<Entry<S, T>>() {
                    @Override
                    protected Entry<S, T> computeNext() {
                        // Same pairing rule as zip, but emits immutable map entries instead of
                        // Pair values.
                        return xsIterator.hasNext() && ysIterator.hasNext()
                               ? Maps.immutableEntry(xsIterator.next(), ysIterator.next())
                               : endOfData();
                    }
                };
            }
        };
    }

    public static <T> Iterable<T> flatten(final Iterable<? extends Iterable<? extends T>> iteratorIterator) {
        return new Iterable<T>() {
            @Override
            public Iterator<T> iterator() {
                final Iterator<? extends Iterable<? extends T>> iteratorsIterator = iteratorIterator.iterator();

                return new AbstractIterator<T>() {
                    Iterator<? extends T> current;

                    @Override
                    protected T computeNext() {
                        // current is null until the first call, so the first inner iterable is
                        // opened lazily.
                        if (current != null && current.hasNext()) {
                            return current.next();
                        } else if (iteratorsIterator.hasNext()) {
                            Iterable<? extends T> next = iteratorsIterator.next();
                            current = next.iterator();
                            // Recurses after switching to the next inner iterable, so empty inner
                            // iterables are skipped; each consecutive empty one adds one level of
                            // recursion.
                            return computeNext();
                        } else {
                            return endOfData();
                        }
                    }
                };
            }
        };
    }

    /**
     * Left fold: function receives Pair(accumulator, element) and returns the next accumulator; an
     * empty input returns initV unchanged.
     */
    public static <T, V> V fold(Iterable<T> xs, V initV, Function<Pair<V, T>, V> function) {
        V acc = initV;

        for (T x : xs) {
            acc = function.apply(Pair.of(acc, x));
        }

        return acc;
    }

    public static <K, V, X> Map<K, X> toMergedMapFromValues(
            Iterable<V> iterable,
            Function<V, K> getKey,
            Function<Collection<V>, X> merge) {
        // Groups the elements by key into an ImmutableListMultimap, keeping their encounter order.
        // The values are a Guava transformValues view, so merge runs again on every read of a
        // value.
        return Maps.transformValues(com.google.common.collect.Multimaps.index(iterable, getKey).asMap(), merge);
    }

    public static <T, S extends T> List<T> prepend(final S first, final List<T> rest) {
        Preconditions.checkNotNull(first);
        Preconditions.checkNotNull(rest);
        return new AbstractList<T>() {
            @Override
            public T get(int i) {
                // Index 0 is first and index i is rest.get(i - 1); the list is a view, so later
                // changes to rest show through.
                return (i == 0) ? first : rest.get(i - 1);
            }

            @Override
            public int size() {
                // Size follows rest at every call, one larger than it.
                return rest.size() + 1;
            }
        };
    }

    public static <T, S extends T> Iterable<T> prepend(final S first, final Iterable<T> rest) {
        Preconditions.checkNotNull(first);
        Preconditions.checkNotNull(rest);
        return new Iterable<T>() {
            @Override
            public Iterator<T> iterator() {
                final Iterator<T> iterator = rest.iterator();
                return new AbstractIterator<T>() {
                    private boolean usedFirst = false;

                    @Override
                    protected T computeNext() {
                        // The flag makes first the first element of every walk; each iterator()
                        // call gets a fresh flag.
                        if (usedFirst == false) {
                            usedFirst = true;
                            return first;
                        } else return iterator.hasNext() ? iterator.next() : endOfData();
                    }
                };
            }
        };
    }

    public static <T, S extends T> Iterable<T> append(final Iterable<T> iterable, final S last) {
        Preconditions.checkNotNull(iterable);
        Preconditions.checkNotNull(last);
        return new Iterable<T>() {
            @Override
            public Iterator<T> iterator() {
                final Iterator<T> iterator = iterable.iterator();
                return new AbstractIterator<T>() {
                    private boolean usedLast = false;

                    @Override
                    protected T computeNext() {
                        // The source is drained first; last is emitted once after it runs out,
                        // guarded by usedLast.
                        if (iterator.hasNext()) {
                            return iterator.next();
                        } else if (usedLast == false) {
                            usedLast = true;
                            return last;
                        } else {
                            return endOfData();
                        }
                    }
                };
            }
        };
    }

    /**
     * All-or-nothing: any empty Option makes the whole result none, and the remaining candidates
     * are not read.
     */
    public static <T> Option<List<T>> conjour(Iterable<Option<T>> candidates) {
        List<T> result = Lists.newArrayList();
        for (Option<T> candidate : candidates) {
            if (candidate.isEmpty()) {
                return Option.none();
            }
            result.add(candidate.getOrThrow());
        }
        // An empty input also gives none rather than some of an empty list.
        if (result.isEmpty()) {
            return Option.none();
        }
        return Option.some(result);
    }

    public static <T> Iterable<T> dropNulls(Iterable<T> iterable) {
        // Lazy filtered view, so nulls are skipped on each walk and changes to the source show
        // through.
        return com.google.common.collect.Iterables.filter(iterable, Predicates.notNull());
    }

    public static BigDecimal mean(Iterable<BigDecimal> i, int scale) {
        // Row mean:         bar(x)_i = bar(x)__(i-1) + 1/i (x_i - bar(x)__(i-1))
        // Row weight:       bar(w)_i = bar(w)__(i-1) + w_i
        // Weighted row mean:bar(x)_i = bar(x)__(i-1) + w_i/bar(w)_i (x_i - bar(x)__(i-1))
        BigDecimal x = BigDecimal.ZERO;
        BigDecimal xBar = BigDecimal.ZERO;
        // Running mean: x counts the elements and xBar moves by (a - xBar) / x, rounded HALF_EVEN
        // to scale at each step, so rounding can add up. Example: 2 then 4 gives xBar 2, then 2 +
        // (4 - 2) / 2 = 3.
        for (BigDecimal a : i) {
            x = x.add(BigDecimal.ONE);
            BigDecimal bracket = a.subtract(xBar);
            BigDecimal div = bracket.divide(x, scale, RoundingMode.HALF_EVEN);
            xBar = xBar.add(div);
        }
        // x stays zero only when there were no elements, and then the method returns null instead
        // of zero.
        if (BigDecimal.ZERO.compareTo(x) >= 0) {
            return null;
        }
        return xBar;
    }

    public static BigDecimal weightedMean(Iterable<Pair<BigDecimal, BigDecimal>> i, int scale) {
        // Row mean:         bar(x)_i = bar(x)__(i-1) + 1/i (x_i - bar(x)__(i-1))
        // Row weight:       bar(w)_i = bar(w)__(i-1) + w_i
        // Weighted row mean:bar(x)_i = bar(x)__(i-1) + w_i/bar(w)_i (x_i - bar(x)__(i-1))
        BigDecimal weight = BigDecimal.ZERO;
        BigDecimal xBar = BigDecimal.ZERO;
        // left is the weight and right is the value; xBar moves by w * (v - xBar) /
        // cumulativeWeight. Example: (1, 10) then (3, 2) gives 10, then 10 + 3 * (-8) / 4 = 4.
        for (Pair<BigDecimal, BigDecimal> weightedVal : i) {
            // A negative weight throws IllegalStateException.
            checkState(weightedVal.left.compareTo(BigDecimal.ZERO) >= 0);
            weight = weight.add(weightedVal.left);
            // Leading zero weights leave the cumulative weight at zero; skipping them avoids
            // dividing by zero.
            if (weight.signum() == 0) {
                continue;
            }
            BigDecimal bracket = weightedVal.right.subtract(xBar);
            BigDecimal div = bracket.multiply(weightedVal.left).divide(weight, scale, RoundingMode.HALF_EVEN);
            xBar = xBar.add(div);
        }
        // A total weight of zero, including an empty input, returns null.
        if (BigDecimal.ZERO.compareTo(weight) >= 0) {
            return null;
        }
        return xBar;
    }

    public static <K, V> Map<K, V> toMapFromKeys(Iterable<? extends K> iterable, Function<K, V> function) {
        // Each element is used both as its own key and as the input of function.
        return toMapFromIterable(iterable, Functions.identity(), function);
    }

    public static <T, K, V> Map<K, V> toMapFromIterable(Iterable<? extends T> iterable,
                                                        Function<T, K> toKey,
                                                        Function<T, V> toValue) {
        Map<K, V> map = Maps.newHashMap();
        for (T t : iterable) {
            // Fills a new HashMap; when two elements map to the same key, the later element's
            // value replaces the earlier one.
            map.put(toKey.apply(t), toValue.apply(t));
        }
        return map;
    }

    public static <T> T[] toArray(Iterable<T> collection) {
        // Collections are converted directly; other Iterables are first copied into an ArrayList.
        return collectionToArray(collection instanceof Collection
                                 ? (Collection<T>) collection
                                 : Lists.newArrayList(collection));
    }

    @SuppressWarnings("unchecked")
    private static <T> T[] collectionToArray(Collection<T> collection) {
        // The unchecked cast gives the array that Collection.toArray returns.
        return (T[]) collection.toArray();
    }

    public static <T> Iterable<T> takeWhile(final Iterable<T> i, final Predicate<T> p) {
        Preconditions.checkNotNull(i);
        Preconditions.checkNotNull(p);
        return new Iterable<T>() {
            @Override
            public Iterator<T> iterator() {
                final Iterator<T> iterator = i.iterator();
                return new AbstractIterator<T>() {
                    @Override
                    protected T computeNext() {
                        if (iterator.hasNext()) {
                            T next = iterator.next();
                            // Stops at the first element that fails p; that element has already
                            // been taken from the source iterator but is not returned.
                            if (p.apply(next)) {
                                return next;
                            } else {
                                return endOfData();
                            }
                        }
                        return endOfData();
                    }
                };
            }
        };
    }

    public static <T> Iterable<Integer> indices(final Iterable<T> i) {
        Preconditions.checkNotNull(i);
        return new Iterable<Integer>() {
            @Override
            public Iterator<Integer> iterator() {
                final Iterator<T> iterator = i.iterator();
                return new AbstractIterator<Integer>() {
                    int index = 0;

                    @Override
                    protected Integer computeNext() {
                        // Yields 0, 1, 2 and so on, one per element; the elements themselves are
                        // read and thrown away.
                        if (iterator.hasNext()) {
                            iterator.next();
                            return index++;
                        }
                        return endOfData();
                    }
                };
            }
        };
    }

    public static <T> List<T> toList(Iterable<T> i) {
        // A List is returned as the same instance, so changes through the result reach the
        // caller's list; anything else is copied.
        return (i instanceof List) ? (List<T>) i : Lists.newArrayList(i);
    }

    public static <K> Iterable<K> mapKeys(final Iterable<? extends Map<K, ?>> i) {
        return new Iterable<K>() {
            @Override
            public Iterator<K> iterator() {
                return new AbstractIterator<K>() {
                    private final Iterator<? extends Map<K, ?>> iterator =
                            i.iterator();
                    private Iterator<K> current = null;

                    @Override
                    protected K computeNext() {
                        if (current != null && current.hasNext()) {
                            return current.next();
                        }
                        if (iterator.hasNext()) {
                            Map<K, ?> next = iterator.next();
                            // Moves on to the next map's key set when the current one is used up;
                            // empty maps are skipped by recursion, as in flatten.
                            current = next.keySet().iterator();
                            return computeNext();
                        }
                        return endOfData();
                    }
                };
            }
        };
    }

    public static <T> Iterable<List<T>> shingle(final Iterable<T> iterable, final int elementsPerShingle) {
        return new Iterable<List<T>>() {
            @Override
            public Iterator<List<T>> iterator() {
                final List<Iterator<T>> iters = Lists.newArrayList();
                for (int i = 0; i < elementsPerShingle; i++) {
                    // Iterator i is offset by i elements, so position i of each window comes from
                    // iterator i.
                    iters.add(drop(iterable, i).iterator());
                }

                return new AbstractIterator<List<T>>() {
                    @Override
                    protected List<T> computeNext() {
                        List<T> result = Lists.newArrayList();

                        for (int i = 0; i < elementsPerShingle; i++) {
                            // Near the end the later iterators run out first, so the last windows
                            // are shorter. Example: [a,b,c] with 2 per window gives [a,b], [b,c],
                            // [c].
                            if (iters.get(i).hasNext()) {
                                result.add(iters.get(i).next());
                            }
                        }

                        // Ends only when every iterator is exhausted; a window size of zero gives
                        // no windows.
                        if (result.isEmpty()) {
                            return endOfData();
                        }

                        return result;
                    }
                };
            }
        };
    }

    public static <K, V> Map<K, V> toMapFromEntries(Iterable<Map.Entry<K, V>> entries) {
        // Duplicate keys follow toMapFromIterable: the later entry wins.
        return toMapFromIterable(entries, Map.Entry::getKey, Map.Entry::getValue);
    }

    public static <T> Iterable<Class<? extends T>> filterTestClasses(Iterable<Class<? extends T>> classes) {
        // Keeps only classes that are not abstract, not nested, local or anonymous (no enclosing
        // class), have a non-empty simple name, and whose upper-cased simple name does not start
        // with FAKE.
        return FluentIterable.from(classes)
                .filter(clazz -> !Modifier.isAbstract(clazz.getModifiers()) &&
                        clazz.getEnclosingClass() == null &&
                        !clazz.getSimpleName().isEmpty() &&
                        !clazz.getSimpleName().toUpperCase().startsWith("FAKE"));
    }
}
