/*
 * Keeps a running count of message bytes logged for each class name, with one LongAdder per name
 * so concurrent callers can add without locking. Callers add with record and read a single total
 * with get, getMap exposes a read-only view, and reset empties every counter.
 */
package com.mirinex.platform.common.logging;

import com.mirinex.platform.common.Option;

import java.util.Collections;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.LongAdder;

public class LogStats {

    private final ConcurrentHashMap<String, LongAdder> msgBytesLoggedPerClass
            = new ConcurrentHashMap<>();

    protected LogStats() {
    }

    /**
     * computeIfAbsent creates the adder only once per name; a null numBytes fails when it is
     * unboxed.
     */
    public void record(String clazz, Long numBytes) {
        msgBytesLoggedPerClass.computeIfAbsent(clazz, cls -> new LongAdder())
                .add(numBytes);
    }

    /**
     * A name that was never recorded reads as 0.
     */
    public long get(String clazz) {
        return Option.of(msgBytesLoggedPerClass.get(clazz))
                .transform(LongAdder::sum)
                .getOrElse(0L);
    }

    public Map<String, LongAdder> getMap() {
        return Collections.unmodifiableMap(msgBytesLoggedPerClass);
    }

    void reset() {
        msgBytesLoggedPerClass.clear();
    }
}
