/*
 * Declares a Realm library module that covers every Realm model class in this library.
 */
package com.rennero.application.sessionlibrary.module;

import io.realm.annotations.RealmModule;

@RealmModule(allClasses = true, library = true)
public class SessionRealmModule {
}
