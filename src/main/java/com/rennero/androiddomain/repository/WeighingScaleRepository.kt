/*
 * Keeps the table of supported weighing scales in Realm and packs it into a map for other layers.
 * Constructing the repository replaces every stored WeighingScale with the contents of a bundled
 * JSON asset, so after construction the rows match that asset. For a given scale name, lookups
 * choose the detail entry whose flavor matches the flavor flag from the domain context; that entry
 * supplies the package name, service action and configure action. The domain listener is read once
 * in init and supplies extra configuration for the bundle.
 */
package com.rennero.androiddomain.repository

import com.rennero.androiddomain.DomainContext
import com.rennero.androiddomain.listener.DomainListener
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.WeighingScale
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.WeighingScaleDetail
import com.rennero.sellquick.commondomainmodellibrary.utils.RealmManager
import io.realm.Realm
import io.realm.RealmResults

class WeighingScaleRepository(private val domainContext: DomainContext) {

    private var domainListener: DomainListener? = null

    private val realm: Realm
        get() = RealmManager.getRealmInstance()

    /**
     * The listener is captured before the reload, and the reload runs on every construction, so
     * each new instance rewrites the table.
     */
    init {
        domainListener = domainContext.domainController().domainListener
        updateWeighingScalesFromJson()
    }

    fun updateWeighingScalesFromJson() {
        val strJson =
            DomainContext.instance().loadFileFromAsset("printResources/WeighingScale.json")
        // The delete and the JSON insert run in one transaction, so they are committed together.
        realm.beginTransaction()
        realm.delete(WeighingScale::class.java)
        realm.createOrUpdateAllFromJson(WeighingScale::class.java, strJson)
        realm.commitTransaction()
    }

    fun getWeighingScaleBundle(): HashMap<String, Any> {
        val bundle: HashMap<String, Any> = HashMap()
        bundle["weighing_scales"] = convert(getWeighingScaleList())
        // If there is no listener or it returns null, an empty map is stored, so both keys are
        // always present.
        bundle["weighing_scale_config_details"] = domainListener?.getMapBundleForKey("weighable_scale_config_detail") ?: HashMap<String, Any>()
        return bundle
    }

    private fun getWeighingScaleList(): List<WeighingScale> {
        return realm.where(WeighingScale::class.java).findAll()
    }

    fun isWeighingScaleAvailable(): Boolean {
        return getWeighingScaleList().isNotEmpty()
    }

    /**
     * Copies each stored scale into the view model and looks up its flavor-matching detail twice
     * by name: once for the package and service action, once for the configure action.
     */
    private fun convert(weighingScales: List<WeighingScale>): List<com.rennero.sellquick.commondomainmodellibrary.viewmodels.WeighingScale> {
        val weighingScaleList: MutableList<com.rennero.sellquick.commondomainmodellibrary.viewmodels.WeighingScale> =
            java.util.ArrayList()
        for (weighingScale in weighingScales) {
            val weighingScaleDetail = getWeighingScaleDetail(weighingScale.name)
            val weighingScaleObj = com.rennero.sellquick.commondomainmodellibrary.viewmodels.WeighingScale()
            weighingScaleObj.id = weighingScale.id
            weighingScaleObj.name = weighingScale.name
            weighingScaleObj.packageName = weighingScaleDetail.packageName
            weighingScaleObj.serviceAction = weighingScaleDetail.serviceAction
            weighingScaleObj.configureAction = getConfigureAction(weighingScale.name)
            weighingScaleList.add(weighingScaleObj)
        }
        return weighingScaleList
    }

    fun availableWeighingScaleNames(): ArrayList<String> {
        val weighingScaleNames = ArrayList<String>()
        val weighingScales: RealmResults<WeighingScale> =
            realm.where(WeighingScale::class.java).findAll()
        for (weighingScale in weighingScales) {
            weighingScaleNames.add(weighingScale.name)
        }
        return weighingScaleNames
    }

    fun getWeighingScale(weighingScaleName: String): WeighingScale? {
        return realm.where(WeighingScale::class.java).equalTo("name", weighingScaleName)
            .findFirst()
    }

    /**
     * Needs a stored scale with this name and a detail for the current flavor: findFirst()!!
     * throws on an unknown name, and first throws NoSuchElementException when no detail's flavor
     * matches.
     */
    fun getWeighingScaleDetail(scaleName: String): WeighingScaleDetail {
        val weighingScaleDetails = realm.where(
            WeighingScale::class.java
        ).equalTo("name", scaleName).findFirst()!!.weighingScaleDetails

        // The flavor key is one of two fixed strings chosen by the context flag, and it is
        // compared exactly, including case.
        val flavor = if (domainContext.isZoho) "zoho" else "sellquick"
        return weighingScaleDetails.first { weighingScaleDetail: WeighingScaleDetail -> weighingScaleDetail.flavor.equals(flavor) }
    }

    /**
     * Uses the same lookup as getWeighingScaleDetail, with the same failures, but returns only
     * configureAction.
     */
    fun getConfigureAction(scaleName: String): String {
        val weighingScaleDetails = realm.where(
            WeighingScale::class.java
        ).equalTo("name", scaleName).findFirst()!!.weighingScaleDetails

        val flavor = if (domainContext.isZoho) "zoho" else "sellquick"
        return weighingScaleDetails.first { weighingScaleDetail: WeighingScaleDetail -> weighingScaleDetail.flavor.equals(flavor) }.configureAction
    }
}
