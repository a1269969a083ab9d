/*
 * Gives access to the stored location. getLocation reads the first row once and caches the
 * detached copy in locationObj. The static helpers read through the DomainContext's repository,
 * and the company lookups query Realm by id on every call.
 */
package com.rennero.androiddomain.repository;

import com.rennero.androiddomain.DomainContext;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Location;
import com.rennero.sellquick.commondomainmodellibrary.utils.RealmManager;

import io.realm.Realm;

/**
 * The store's location as the master sync leaves it. The location is read once and kept in
 * locationObj; a sync clears locationObj so the next read picks up the new row.
 */
public class LocationRepository {

    /**
     * Field used for sorting and lookup by every query here.
     */
    public static final String ID = "id";

    private final DomainContext domainContext;
    private Location locationObj;

    public LocationRepository(DomainContext domainContext) {
        this.domainContext = domainContext;
    }

    /**
     * GST registration type of the location ("Regular", "Composite", "UnRegistered"), empty when
     * no location is stored.
     */
    public static String getOrgGstRegType(DomainContext domainContext, boolean threadSafe) {
        // Reads through the repository held by domainContext, so it shares that instance's cache.
        Location location = domainContext.locationRepository().getLocation();
        if (location == null || location.getGstRegType() == null) return "";
        return location.getGstRegType();
    }

    /**
     * State code of the location, 0 when no location is stored.
     */
    public static int getLocationStateCode(DomainContext domainContext, boolean threadSafe) {
        Location location = domainContext.locationRepository().getLocation();
        return location == null ? 0 : location.getStateCode();
    }

    private Realm getRealm() {
        return RealmManager.getRealmInstance();
    }

    public Location getLocationObj() {
        return locationObj;
    }

    public void setLocationObj(Location locationObj) {
        this.locationObj = locationObj;
    }

    public Location getLocation() {
        // When no row is stored, null is not cached, so every call queries again until a row
        // appears; setLocationObj replaces or clears the cached copy.
        if (locationObj == null) {
            locationObj = findFirst();
        }
        return locationObj;
    }

    /**
     * A detached copy of the location with the lowest id, or null when none is stored.
     */
    public Location findFirst() {
        Realm realm = getRealm();
        Location location = realm.where(Location.class).sort(ID).findFirst();
        // The copy is detached, so the cached object stays readable after the Realm instance
        // closes, and a later sync does not change it.
        return location == null ? null : realm.copyFromRealm(location);
    }

    /**
     * Name of the location with the given id, or null when there is none.
     */
    public String findCompanyName(long companyId) {
        // The name is read from the managed row without copying the row.
        Location location = getRealm().where(Location.class).equalTo(ID, companyId).findFirst();
        return location == null ? null : location.getName();
    }

    /**
     * Bill prefix of the location with the given id, or null when there is none.
     */
    public String findCompanyPrefix(long companyId) {
        Location location = getRealm().where(Location.class).equalTo(ID, companyId).findFirst();
        return location == null ? null : location.getBillPrefix();
    }

    public String getBillPrefix() {
        Location location = getLocation();
        return location == null ? null : location.getBillPrefix();
    }

    public Boolean isUTGST() {
        Location location = getLocation();
        // A location whose UTGST flag is null counts as false.
        return location != null && Boolean.TRUE.equals(location.isUTGST());
    }
}
