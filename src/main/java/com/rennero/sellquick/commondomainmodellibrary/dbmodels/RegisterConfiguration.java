package com.rennero.sellquick.commondomainmodellibrary.dbmodels;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import lombok.Getter;
import lombok.Setter;

/**
 * Realm-persisted configuration entry for a register, keyed by id.
 */
@Getter
@Setter
public class RegisterConfiguration extends RealmObject {

    /**
     * Primary key, so writing an entry with an existing id replaces that stored row.
     */
    @PrimaryKey
    private long id;

    private String name;

    private String tagId;

    private int groupId;

    private String groupName;

    private long syncTS;// Data version syncing timestamps

    private String type;//Type of the configuration

    private String lov;

    private String configValue;

    private int registerId;// Register to which configuration belongs
}
