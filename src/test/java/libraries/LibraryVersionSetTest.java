/*
 * Tests that LibraryVersionSet describes its own versions followed by any registered later on its
 * holder, and that LibraryVersion behaves as a value type.
 */
package libraries;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LibraryVersionSetTest {
   @Test
   public void describeAppendsRegisteredVersions() {
      LibraryHolder holder = new LibraryHolder(0, null);
      // A LinkedHashSet keeps insertion order, so the expected text can list a/1 before b/2.
      Set<LibraryVersion> set = new LinkedHashSet<>(List.of(new LibraryVersion("a", "1"), new LibraryVersion("b", "2")));
      LibraryVersionSet versions = new LibraryVersionSet(set, holder);
      assertEquals("a/1 b/2", versions.describe());
      // An empty set formats to an empty string, with no separators.
      assertEquals("", LibraryVersionSet.formatLibraries(Set.of()));

      synchronized (holder.libraryVersions) {
         holder.libraryVersions.add(new LibraryVersion("c", "3"));
      }
      // The same object now includes c/3, so describe reads the holder's set at call time and not
      // a copy taken at construction.
      assertEquals("a/1 b/2 c/3", versions.describe());
   }

   @Test
   public void libraryVersionValue() {
      LibraryVersion version = new LibraryVersion("a", "1");
      assertEquals(new LibraryVersion("a", "1"), version);
      assertEquals(new LibraryVersion("a", "1").hashCode(), version.hashCode());
      assertNotEquals(new LibraryVersion("a", "2"), version);
      assertEquals("LibraryVersion{libraryName=a, version=1}", version.toString());
      // A null version is rejected when the LibraryVersion is built.
      assertThrows(NullPointerException.class, () -> new LibraryVersion("a", null));
   }
}
