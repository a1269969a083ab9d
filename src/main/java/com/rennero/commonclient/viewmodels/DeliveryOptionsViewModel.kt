/*
 * Holds delivery types for a chip group and the current selection, as a single shared instance
 * from getInstance rather than an androidx ViewModel. The list is loaded once from the domain's
 * delivery repository and gets a local "Fulfill Now" entry at its head. The reorder methods never
 * change that list; each copies a list, swaps two entries and posts the copy to the chip-group
 * LiveData, while the selection goes to its own LiveData. postValue lets callers use any thread,
 * and observers see only the latest posted value.
 */
package com.rennero.commonclient.viewmodels

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.rennero.androiddomain.DomainContext
import com.rennero.commonclient.AppContext
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.DeliveryType

class DeliveryOptionsViewModel(application: Application) {

    val appContext: AppContext = AppContext.instance(application)
    val domainContext: DomainContext = appContext.domainContext()

    /**
     * Repository types with fulFillNow at index 0; the chip methods read this list but never
     * reorder it.
     */
    val deliveryTypeList: MutableList<DeliveryType>

    private val chipGroup = MutableLiveData<ArrayList<DeliveryType>>()
    private val selectedDelivery = MutableLiveData<DeliveryType>()
    /**
     * Index of the chip group's overflow chip, which opens the full list; the activity sets it
     * from the chip group once laid out.
     */
    var overLoadedIndex = 1
    val fulFillNow: DeliveryType

    init {
        // A missing repository or a null result leaves the list empty before the default is added.
        deliveryTypeList = domainContext.deliveryRepository()?.findDeliveryTypes() ?: arrayListOf()
        fulFillNow = DeliveryType().apply {
            id = -1
            deliveryType = "Fulfill Now"
        }
        // Must run after fulFillNow is set, since it inserts that object.
        addDefaultDeliveryType()
    }

    companion object {
        var viewModel : DeliveryOptionsViewModel? = null

        /**
         * Builds the instance once; later calls return it and ignore their application argument.
         */
        fun getInstance(application: Application): DeliveryOptionsViewModel {
         if(viewModel==null){
             viewModel = DeliveryOptionsViewModel(application)
         }
        return viewModel!!
        }

    }

    fun getChipGroupDeliveryTypeList(): LiveData<ArrayList<DeliveryType>> {
        return chipGroup
    }

    fun getSelectedDeliveryType(): LiveData<DeliveryType> {
        return selectedDelivery
    }

    // Moves the selected type into the slot just before overLoadedIndex when it sits at or past it
    fun setSelectedDeliveryTypeAndAlterChipList(selectedDeliveryType: DeliveryType) {
        selectedDelivery.postValue(selectedDeliveryType)
        val modifiedDeliveryTypeList: ArrayList<DeliveryType> = ArrayList()
        modifiedDeliveryTypeList.addAll(deliveryTypeList)
        val indexOfSelectedDeliveryType: Int =
            modifiedDeliveryTypeList.indexOf(selectedDeliveryType)

        // Example: list [A, B, C] with overLoadedIndex 2 and C selected gives [A, C, B]. An item
        // that is not found has index -1 and leaves the list unchanged.
        if (!modifiedDeliveryTypeList.isEmpty() && overLoadedIndex > 0
            && indexOfSelectedDeliveryType >= overLoadedIndex
        ) {
            modifiedDeliveryTypeList[indexOfSelectedDeliveryType] =
                modifiedDeliveryTypeList[overLoadedIndex - 1]
            modifiedDeliveryTypeList[overLoadedIndex - 1] = selectedDeliveryType
        }
        // Posts the copy even when nothing moved, so observers always get a fresh list.
        chipGroup.postValue(modifiedDeliveryTypeList)
    }


    fun setSelectedDelivery(selectedDeliveryType: DeliveryType) {
        selectedDelivery.postValue(selectedDeliveryType)
    }

    /**
     * Swaps the selected type with the one difference places earlier in deliveryList and posts a
     * copy; for example [A, B, C, D] with C and 2 gives [C, B, A, D]. An item at index 0 or a
     * target below 0 leaves the order as is.
     */
    fun swapWithPreviousElement(
        deliveryList: List<DeliveryType>,
        selectedDeliveryType: DeliveryType,
        difference: Int
    ) {

        val modifiedDeliveryTypeList: ArrayList<DeliveryType> = ArrayList()
        modifiedDeliveryTypeList.addAll(deliveryList)

        val indexOfSelectedDeliveryType = modifiedDeliveryTypeList.indexOf(selectedDeliveryType)
        if (!modifiedDeliveryTypeList.isEmpty() && indexOfSelectedDeliveryType >= 1) {
            val prevIndex = indexOfSelectedDeliveryType - difference
            if (prevIndex >= 0) {
                val tempVal = modifiedDeliveryTypeList[prevIndex]
                modifiedDeliveryTypeList[prevIndex] =
                    modifiedDeliveryTypeList[indexOfSelectedDeliveryType]
                modifiedDeliveryTypeList[indexOfSelectedDeliveryType] = tempVal
            }
        }
        chipGroup.postValue(modifiedDeliveryTypeList)
    }

    /**
     * Mirror of the previous method: with B and 2, [A, B, C, D] gives [A, D, C, B]; a target past
     * the last index leaves the order unchanged.
     */
    fun swapWithNextElement(
        deliveryList: List<DeliveryType>,
        selectedDeliveryType: DeliveryType,
        difference: Int
    ) {
        val modifiedDeliveryTypeList: ArrayList<DeliveryType> = ArrayList()
        modifiedDeliveryTypeList.addAll(deliveryList)

        val indexOfSelectedDeliveryType = modifiedDeliveryTypeList.indexOf(selectedDeliveryType)
        if (!modifiedDeliveryTypeList.isEmpty() && indexOfSelectedDeliveryType >= 0) {
            val lastIndex = modifiedDeliveryTypeList.lastIndex

            val nexIndex = indexOfSelectedDeliveryType + difference
            if (lastIndex >= nexIndex) {
                val tempVal = modifiedDeliveryTypeList[nexIndex]
                modifiedDeliveryTypeList[nexIndex] =
                    modifiedDeliveryTypeList[indexOfSelectedDeliveryType]
                modifiedDeliveryTypeList[indexOfSelectedDeliveryType] = tempVal
            }
        }

        chipGroup.postValue(modifiedDeliveryTypeList)
    }

    private fun addDefaultDeliveryType() {
        deliveryTypeList.add(0, fulFillNow)
    }
}
