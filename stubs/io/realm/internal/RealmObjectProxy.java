// Stand-in for Realm Java (in-memory, for running on the JVM/Robolectric). The stand-in stores plain
// model instances and makes no proxies; the models only test for this type and call the one member.
package io.realm.internal;

/**
 * Realm's interface also declares realm$getProxyState, which is absent here.
 */
public interface RealmObjectProxy {
    void realm$injectObjectContext();
}
