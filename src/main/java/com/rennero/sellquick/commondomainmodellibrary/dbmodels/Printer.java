/*
 * Stores a named printer as a Realm object whose printerDetails list links to PrinterDetail
 * records; Lombok generates its accessors.
 */
package com.rennero.sellquick.commondomainmodellibrary.dbmodels;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class Printer extends RealmObject {

    @PrimaryKey
    private int id;

    private String name;

    private RealmList<PrinterDetail> printerDetails;

}
