/*
 * Immutable pair of a library name and a version string, with value equality over both fields.
 */
package libraries;

import text.StringBuilders;

public final class LibraryVersion {
   public final String libraryName;
   public final String version;

   /**
    * Only version is checked: a null version throws NullPointerException here, while the name is
    * stored as given.
    */
   public LibraryVersion(String libraryName, String version) {
      this.libraryName = libraryName;
      if (version != null) {
         this.version = version;
      } else {
         throw new NullPointerException("Null version");
      }
   }

   @Override
   public final boolean equals(Object o) {
      if (o == this) {
         return true;
      } else if (o instanceof LibraryVersion) {
         LibraryVersion that = (LibraryVersion)o;
         return this.libraryName.equals(that.libraryName) && this.version.equals(that.version);
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      int nameHash = this.libraryName.hashCode();
      // Mixes both hashes as (nameHash ^ 1000003) times 1000003, XORed with the version's hash,
      // with int overflow wrapping; it agrees with equals because both use the same two fields.
      return (nameHash ^ 1000003) * 1000003 ^ this.version.hashCode();
   }

   @Override
   public final String toString() {
      return StringBuilders.appendAndBuild(
         new StringBuilder("LibraryVersion{libraryName=").append(this.libraryName).append(", version="), this.version, "}");
   }
}
