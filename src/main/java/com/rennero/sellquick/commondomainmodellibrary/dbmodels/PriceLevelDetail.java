/*
 * Stores one price-level rule as a Realm object; Lombok generates getters and setters for every
 * field.
 */
package com.rennero.sellquick.commondomainmodellibrary.dbmodels;

import io.realm.RealmObject;
import io.realm.annotations.Index;
import io.realm.annotations.PrimaryKey;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class PriceLevelDetail extends RealmObject {

    @PrimaryKey
    private Long compositeKey;

    /**
     * Indexed for fast queries; unlike compositeKey, Realm does not enforce uniqueness on it.
     */
    @Index
    private int id;

    private int priceLevelId;

    private String type;

    private String basedOn;

    private String calculationBasedOn;

    private double calculationValue;

    private String roundOff;

    private double roundOffValue;

    private long subCategoryId;
}
