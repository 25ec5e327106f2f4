package platform;

/**
 * A platform action and the version it is requested with.
 */
public interface ActionFeature {
   int getVersion();

   String getAction();
}
