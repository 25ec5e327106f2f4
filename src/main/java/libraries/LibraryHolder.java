package libraries;

import common.ResultCallback;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Keeps a kind, an optional share result listener, and the library versions registered at run
 * time.
 */
public final class LibraryHolder {
   public final int kind;
   public final ResultCallback resultListener;
   // Callers register versions by adding to this set under its own monitor.
   public final Set<LibraryVersion> libraryVersions = new HashSet<>();

   public LibraryHolder(int kind, ResultCallback resultListener) {
      this.kind = kind;
      this.resultListener = resultListener;
   }

   public final Set<LibraryVersion> getLibraryVersions() {
      synchronized (this.libraryVersions) {
         return Collections.unmodifiableSet(new HashSet<>(this.libraryVersions));
      }
   }
}
