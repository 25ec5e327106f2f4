/*
 * Keeps a space-separated string of library versions built once at construction. When described,
 * it appends the versions a LibraryHolder currently holds.
 */
package libraries;

import java.util.Collections;
import java.util.Iterator;
import java.util.Set;

public final class LibraryVersionSet {
   public final String libraries;
   public final LibraryHolder holder;

   public LibraryVersionSet(Set set, LibraryHolder libraryHolder) {
      this.libraries = formatLibraries(set);
      this.holder = libraryHolder;
   }

   /**
    * Writes each entry as name/version with single spaces between and none trailing, so entries a
    * 1 and b 2 give "a/1 b/2", and an empty set gives an empty string.
    */
   public static String formatLibraries(Set set) {
      StringBuilder builder = new StringBuilder();
      Iterator iterator = set.iterator();

      while(iterator.hasNext()) {
         LibraryVersion libraryVersion = (LibraryVersion)iterator.next();
         builder.append(libraryVersion.libraryName);
         builder.append('/');
         builder.append(libraryVersion.version);
         if (iterator.hasNext()) {
            builder.append(' ');
         }
      }

      return builder.toString();
   }

   public final String describe() {
      Set versions;
      // Reads the holder's set under that set's own lock; the result is an unmodifiable view, not
      // a snapshot.
      synchronized (this.holder.libraryVersions) {
         versions = Collections.unmodifiableSet(this.holder.libraryVersions);
      }
      return versions.isEmpty() ? this.libraries : this.libraries + " " + formatLibraries(this.holder.getLibraryVersions());
   }
}
