// Stand-in for Realm Java (in-memory, for running on the JVM/Robolectric): the class of stored
// ItemFavorite objects, as Realm's generated proxy is. The app names it to give Gson a serializer
// for stored objects only; InMemoryStore makes stored copies of this class when it exists.
package io.realm;

import com.rennero.sellquick.commondomainmodellibrary.dbmodels.ItemFavorite;

/**
 * Unlike Realm's generated proxy, this empty subclass is no RealmObjectProxy.
 */
public class com_rennero_sellquick_commondomainmodellibrary_dbmodels_ItemFavoriteRealmProxy extends ItemFavorite {
}
