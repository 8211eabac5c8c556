package com.evberel.utils;

/**
 * Walks the elements of a {@link Container}; next() returns null once hasNext() is false.
 */
public interface Iterator {
    boolean hasNext();

    Object next();
}
