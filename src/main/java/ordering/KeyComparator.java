package ordering;

import java.util.Comparator;

/**
 * Compares the keys that a KeyFunction extracts; handed in by the library's caller.
 */
public interface KeyComparator<K> extends Comparator<K> {
}
