package common;

import java.util.function.Function;

/**
 * Extracts the key that an element is ordered by; handed in by the library's caller.
 */
public interface KeyFunction<T, K> extends Function<T, K> {
}
