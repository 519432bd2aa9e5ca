package org.jsoup.parser;

import java.util.ArrayList;

/**
 * An {@link ArrayList} with a fixed size limit that its size can be checked against.
 */
final class C<T> extends ArrayList<T> {

    // size limit
    private final int maxSize;

    private C(int initialCapacity, int limit) {
        super(initialCapacity);
        this.maxSize = limit;
    }

    /**
     * Creates a list with a starting capacity of 16 and the given limit.
     */
    static <T> C<T> tracking(int limit) {
        return new C<>(16, limit);
    }

    /**
     * Creates a list with a starting capacity of 0 and a limit of 0.
     */
    static <T> C<T> noTracking() {
        return new C<>(0, 0);
    }

    // true while the size is below the limit
    boolean canAddError() {
        // Adding is not blocked at the limit; callers check this first. With noTracking()'s limit
        // of 0 it is always false.
        return size() < maxSize;
    }
}
