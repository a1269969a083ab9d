/*
 * Holds the generic-name selection as a name-to-checked map, owns the list adapter, and turns a
 * confirmed selection into a filter event. init must run first because it sets the context and the
 * adapter that search and remove rely on. Row clicks and removals update the map and publish it
 * through the LiveData.
 */
package com.rennero.commonclient.mvvm.pharmacy

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.rennero.androidproductcollection.events.FilterEvent
import com.rennero.androidsales.stockservice.realm
import com.rennero.commonclient.AppContext
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.GenericName

import io.realm.Case
import io.realm.RealmObject

class GenericSearchViewModel : ViewModel(), OnItemClickListener {

    private lateinit var appContext: AppContext
    lateinit var genericNameRecyclerAdapter: GenericNameRealmRecyclerAdapter
    var selectedGenericsLiveData = MutableLiveData<HashMap<String, Boolean>>()
    var selectedGenerics = HashMap<String, Boolean>()

    fun init(appContext: AppContext) {
        this.appContext = appContext
        realm.where(GenericName::class.java)
                .findAll().apply { genericNameRecyclerAdapter = GenericNameRealmRecyclerAdapter(this, this@GenericSearchViewModel) }
    }

    override fun onItemClick(item: RealmObject, isChecked: Boolean) {
        item as GenericName
        selectedGenerics.put(item.name, isChecked)
        // Entries that are not true are dropped, e.g. {A=true, B=false} becomes {A=true}; the
        // field now points to a new map, which the adapter reads on its next bind. The cast relies
        // on the map that filterValues builds being a HashMap.
        selectedGenerics = selectedGenerics.filterValues { it==true } as HashMap<String, Boolean>
        selectedGenericsLiveData.value = selectedGenerics
    }

    fun remove(key: String) {
        selectedGenerics.remove(key)
        selectedGenericsLiveData.value = selectedGenerics
        // Rebinding every row makes each one read the map again, so the removed name's checkbox
        // clears.
        genericNameRecyclerAdapter.notifyDataSetChanged()
    }

    fun processDone(): Boolean {
        if(selectedGenerics.isEmpty()) {
            return false
        }
        val filterEvent = FilterEvent()
        // Only the keys are sent, since every value left in the map is true.
        filterEvent.isGenericSearch(true, ArrayList(selectedGenerics.keys))
        // If the product collection fragment is absent, no filter is applied, but true is still
        // returned and the dialog closes.
        appContext.fragmentBuilder().safeGetProductCollectionFrag()?.filter(filterEvent)
        return true
    }

    fun search(searchString: String) {
        // Matches names containing the text in any case, e.g. "cet" matches "Paracetamol", and
        // swaps the adapter onto the new results.
        realm.where(GenericName::class.java)
                .contains("name", searchString, Case.INSENSITIVE)
                .findAll().apply { genericNameRecyclerAdapter.updateData(this) }
    }
}
