/*
 * Copies a tax's id, name, value and type into a serializable object whose equality follows
 * calculationType, so it can key a map of tax totals. Any calculationType other than TAX_BY_ID,
 * not just TAX_BY_TYPE, compares by type and value.
 */
package com.rennero.sellquick.commondomainmodellibrary.viewmodels

import com.rennero.sellquick.commondomainmodellibrary.constants.Constants
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.TaxBase
import java.io.Serializable

/**
 * A tax (or a part of a grouped tax) used as the key of a tax split-up. With TAX_BY_TYPE two keys
 * are the same when type and rate match, so the same tax from different products adds up in one
 * entry; with TAX_BY_ID they are the same when the tax id matches.
 */
class TaxModel(tax: TaxBase, private val calculationType: String) : TaxBase, Serializable {
    // A copy of the tax's values, not the Realm record itself, so held carts can be serialized.
    private var id = tax.id
    private var name: String? = tax.name
    private var value = tax.value
    private var type: String? = tax.type

    override fun getId() = id
    override fun setId(id: Long) { this.id = id }
    override fun getName() = name
    override fun setName(name: String?) { this.name = name }
    override fun getValue() = value
    override fun setValue(value: Double) { this.value = value }
    override fun getType() = type
    override fun setType(type: String?) { this.type = type }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TaxModel) return false
        return if (calculationType == Constants.TAX_BY_ID) {
            id == other.id
        } else {
            // For example, a 9.0 CGST from two products gives two equal keys, so their amounts add
            // up under one entry. Values of 9.0 and 9.00001 stay apart because doubles are
            // compared exactly.
            type == other.type && value == other.value
        }
    }

    override fun hashCode(): Int {
        return if (calculationType == Constants.TAX_BY_ID) {
            id.hashCode()
        } else {
            // Hashes the same fields that equals compares, so equal keys land in the same bucket.
            // Changing id, type or value through the setters after the key is in a HashMap loses
            // the entry.
            31 * (type?.hashCode() ?: 0) + value.hashCode()
        }
    }
}
