/*
 * Manages a grid of favorite item slots for each location. Each slot is a record with a position
 * and an item id, where 0 marks an empty slot. A slot belongs to the register when the ITM_FAVRIT
 * config switch is on and a register id is stored; otherwise it belongs to the user, and the
 * queries filter the same way. generateFavoritesForConfiguration rebuilds empty slots,
 * updateItemIdOfFavorite fills a position, and findAllFavoriteProducts turns slots into products.
 */
package com.rennero.androiddomain.repository

import com.rennero.androiddomain.DomainContext
import com.rennero.androiddomain.billingmappers.FavoriteMapper
import com.rennero.androiddomain.config.ConfigurationFactory
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.ItemFavorite
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Product
import com.rennero.sellquick.commondomainmodellibrary.utils.RealmManager
import io.realm.Realm
import io.realm.RealmQuery
import io.realm.RealmResults
import java.util.UUID

class FavoritesRepository(private val context: DomainContext) {

    private val productsRepository: ProductsRepository? = context.productsRepository()
    private val configFactory: ConfigurationFactory? = context.configurationFactory()

    private val realm: Realm
        get() = RealmManager.getRealmInstance()


    /**
     * Scopes to the single stored location id. registerId is stored as a string and is converted
     * only when it is non-empty, so an empty id falls back to the user filter instead of failing
     * in toLong.
     */
    private fun defaultItemFavoriteQuery(): RealmQuery<ItemFavorite> {
        var query = realm.where(ItemFavorite::class.java)
                .equalTo(LOCATION_ID, context.localStorageOperator().locationId)
        val pairRegisterMapping = configFactory?.configForKey("ITM_FAVRIT")
        query = if (pairRegisterMapping != null && pairRegisterMapping.switchValue() && context.localStorageOperator().registerId != "") {
            query.equalTo(REGISTER_ID, context.localStorageOperator().registerId.toLong())
        } else {
            query.equalTo(USER_ID, context.localStorageOperator().getUserId())
        }
        return query
    }

    fun allFavoritesAsJsonForPosting(): String {
        // Serializes one record per distinct itemId across all stored slots, not only the current
        // scope, through FavoriteMapper.
        return FavoriteMapper.map(findAllForPosting(), context)
    }

    fun findAllWithoutNullItemFavourite(): RealmResults<ItemFavorite> {
        // Sorts the scoped slots by position, then filters those results again to drop slots whose
        // itemId is 0, keeping the position order.
        return defaultItemFavoriteQuery().sort(POSITION).findAll().where().notEqualTo("itemId", 0.toLong()).findAll()

    }

    /**
     * Applies the same ownership rule as defaultItemFavoriteQuery, but across several locations;
     * each id string goes through toLong, so a non-numeric id throws NumberFormatException.
     */
    private fun getItemFavoriteQueryForLocations(locationIds: List<String>): RealmQuery<ItemFavorite> {
        var query = realm.where(ItemFavorite::class.java)
        val newLocationIds = Array(locationIds.size) { 0L }
        for (i in locationIds.indices) {
            newLocationIds[i] = locationIds[i].toLong()
        }

        query = query.`in`("locationId", newLocationIds)
        val registerId = context.localStorageOperator().registerId
        val pairRegisterMapping = configFactory?.configForKey("ITM_FAVRIT")
        query = if (pairRegisterMapping != null && pairRegisterMapping.switchValue() && registerId != "") {
            query.equalTo(REGISTER_ID, registerId.toLong())
        } else {
            query.equalTo(USER_ID, context.localStorageOperator().getUserId())
        }
        return query
    }

    fun findAll(): RealmResults<ItemFavorite> {
        return defaultItemFavoriteQuery().sort(POSITION).findAll()
    }

    private fun findAllForPosting(): RealmResults<ItemFavorite> {
        return realm.where(ItemFavorite::class.java).distinct("itemId").findAll()
    }

    fun findAllFavoriteProducts(hideZeroStockItem: Boolean): List<Product> {
        val products = mutableListOf<Product>()
        // Walks the slots in position order, so the returned products follow that order; slots
        // with itemId 0 add nothing.
        for (favorite in findAll()) {
            val product = productsRepository?.findItemById(favorite.itemId)
            if (favorite.itemId == 0L) {
                continue
            }
            if (product != null) {
                products.add(product)
            } else {
                // A slot whose item no longer resolves to a product is reset to 0 in its own
                // transaction, so later calls treat that slot as empty.
                realm.beginTransaction()
                favorite.setItemId(0)
                realm.commitTransaction()
            }
        }

        return products
    }

    fun updateItemIdOfFavorite(favoritePosition: Int, itemId: Long) {
        // Sets the item on the slot at this position in every current location within one
        // transaction; if no slot matches, nothing changes.
        val favorites = getItemFavoriteQueryForLocations(context.localStorageOperator().getLocationIds())
                .equalTo(POSITION, favoritePosition)
                .findAll()
        realm.beginTransaction()
        for (favorite in favorites) {
            favorite.itemId = itemId
        }
        realm.commitTransaction()
    }

    /**
     * Regenerates all the Favorites for the current active location(s)
     * with a normal sequence of positions 1, 2, 3 ... n.
     */
    fun generateFavoritesForConfiguration() {
        // Favorites belong to the register when ITM_FAVRIT is on and a register id is set, otherwise to the user
        val locationIds: List<String> = context.localStorageOperator().getLocationIds()
        var userId: Long = context.localStorageOperator().getUserId()
        // An empty or non-numeric register id falls back to 0.
        var registerId: Long = context.localStorageOperator().registerId.toLongOrNull() ?: 0
        val pairRegisterMapping = configFactory?.configForKey("ITM_FAVRIT")
        // Exactly one of userId and registerId keeps its stored value and the other is zeroed,
        // which matches the filter the queries apply.
        if (pairRegisterMapping != null && pairRegisterMapping.switchValue() && context.localStorageOperator().registerId != "") {
            userId = 0L
        } else {
            registerId = 0L
        }
        realm.beginTransaction()
        // The old slots in scope are deleted inside the same transaction that inserts their
        // replacements.
        getItemFavoriteQueryForLocations(locationIds).findAll().deleteAllFromRealm()
        for (i in locationIds.indices) {
            val locationId = locationIds[i]
            val locationIdLong = locationId.toLong()
            var position = 0
            // The pre-increment makes positions run from 1 through 40; with two locations this
            // writes 80 slots, each with a fresh random device id.
            while (position < 40) {
                val itemFavorite = ItemFavorite()
                itemFavorite.setDeviceId(UUID.randomUUID().toString())
                itemFavorite.setLocationId(locationIdLong)
                itemFavorite.setItemId(0)
                itemFavorite.setUserId(userId)
                itemFavorite.setRegisterId(registerId)
                itemFavorite.setPosition(++position)
                realm.copyToRealmOrUpdate(itemFavorite)
            }
        }
        realm.commitTransaction()
    }

    companion object {
        const val LOCATION_ID = "locationId"
        const val USER_ID = "userId"
        const val REGISTER_ID = "registerId"
        const val POSITION = "position"
    }
}
