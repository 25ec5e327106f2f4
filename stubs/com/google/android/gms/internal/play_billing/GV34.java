package com.google.android.gms.internal.play_billing;

import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.List;

/**
 * Stand-in for an internal class of the billing library, which no registry here serves: an
 * immutable, ordered collection of the elements it is made from.
 */
public final class GV34<E> extends AbstractCollection<E> {
   private final List<E> elements;

   @SafeVarargs
   public GV34(E... elements) {
      this.elements = List.of(elements);
   }

   @Override
   public Iterator<E> iterator() {
      return this.elements.iterator();
   }

   @Override
   public int size() {
      return this.elements.size();
   }
}
