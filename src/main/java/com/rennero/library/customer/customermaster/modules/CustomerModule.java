/*
 * Declares a Realm library module that includes every Realm model class in this library.
 */
package com.rennero.library.customer.customermaster.modules;

import io.realm.annotations.RealmModule;

@RealmModule(allClasses = true, library = true)
public class CustomerModule {
}
