// Stand-in for a push SDK factory held by ReflectiveProviderFactory.
package app.crypto;

public class InstanceFactory {
}
