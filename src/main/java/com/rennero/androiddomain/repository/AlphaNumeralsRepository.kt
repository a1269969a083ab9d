/*
 * Maps a digit string to the character code stored for it in AlphaNumerals.
 */
package com.rennero.androiddomain.repository

import com.rennero.sellquick.commondomainmodellibrary.dbmodels.AlphaNumerals
import com.rennero.sellquick.commondomainmodellibrary.utils.RealmManager
import io.realm.Realm
import io.realm.kotlin.where

class AlphaNumeralsRepository {

    val realm: Realm get() = RealmManager.getRealmInstance()

    fun findAlphaNumeralForDigit(digit: String): String? {
        // For "7", this finds the first row with numberCode 7 and returns its charCode, or null
        // when no such row exists.
        return realm.where<AlphaNumerals>().equalTo(AlphaNumerals::numberCode.name, digit.toInt()).findFirst()?.charCode
    }
}
