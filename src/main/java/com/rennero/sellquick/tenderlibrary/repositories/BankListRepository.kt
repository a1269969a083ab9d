package com.rennero.sellquick.tenderlibrary.repositories

import com.rennero.sellquick.commondomainmodellibrary.viewmodels.BankList

/**
 * To perform the operation on BankList Data
 */
class BankListRepository {
    /**
     * Stays null until updateBankData is called.
     */
    private var bankList: List<BankList>? = null

    /**
     * To update the BankList Data
     */
    fun updateBankData(banks: List<BankList>?) {
        this.bankList = banks
    }

    /**
     * Get the All bankList
     * @return all Bank List
     */
    fun findAll(): List<BankList> {
        // Throws if called before updateBankData or after it was given null.
        return bankList!!
    }

    /**
     * Find all bank names
     * @return bank names
     */
    fun findAllBankNames(): List<String> {
        return findAll().map { it.name }
    }

}
