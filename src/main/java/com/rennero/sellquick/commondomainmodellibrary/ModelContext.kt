/*
 * Process-wide holder for the Realm configuration, the activity context and shared lazily created
 * objects. initialize must run before realmConfiguration is read, because reading the lateinit
 * property earlier throws. realmInstance keeps the first Realm obtained from RealmManager, and
 * customersRepository creates one CustomersRepository and reuses it on later calls.
 */
package com.rennero.sellquick.commondomainmodellibrary

import android.content.Context
import com.rennero.sellquick.commondomainmodellibrary.listener.BaseApplicationListener
import com.rennero.sellquick.commondomainmodellibrary.utils.RealmManager
import io.realm.Realm
import io.realm.RealmConfiguration

object ModelContext {

  lateinit var realmConfiguration: RealmConfiguration
  private var context: ModelContext? = null
  private var customersRepository: CustomersRepository? = null
  var baseApplicationListener: BaseApplicationListener? = null
  private var realm: Realm? = null
  var activityContext: Context? = null

  /**
   * Always returns this object, since context is set to it on the first call.
   */
  fun instance(): ModelContext {
    if (context == null) context = this
    return context!!
  }

  fun initialize(realmConfiguration: RealmConfiguration, activityContext: Context?) {
    this.realmConfiguration = realmConfiguration
    this.activityContext = activityContext
  }

  fun realmInstance(): Realm? {
    if(realm == null) {
      realm = RealmManager.getRealmInstance()
    }
    return realm
  }

  fun customersRepository(): CustomersRepository {
    if (customersRepository == null) {
      customersRepository = CustomersRepository()
    }
    return customersRepository!!
  }

}
