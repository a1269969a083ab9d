/*
 * Keeps the loyalty programs that update replaces as a whole. It looks up a program by id and
 * filters a given list by name text.
 */
package com.rennero.sellquick.tenderlibrary.repositories

import com.rennero.sellquick.commondomainmodellibrary.viewmodels.LoyaltyProgram
import java.util.NoSuchElementException

internal class LoyaltyProgramRepository {
    private var loyaltyPoints: List<LoyaltyProgram> = emptyList()

    fun updateLoyaltyProgramData(loyaltyPoints: List<LoyaltyProgram>) {
        this.loyaltyPoints = loyaltyPoints
    }

    fun findAll(): List<LoyaltyProgram> {
        return loyaltyPoints
    }

    /**
     * Matches when the name contains the search text, ignoring case, and skips null names. It
     * filters the list passed in, not the stored one. A null search becomes the text "null", and
     * an empty search matches every named program.
     */
    fun findLoyaltyProgramsForSearch(searchText: String?, loyaltyPrograms: List<LoyaltyProgram>): ArrayList<LoyaltyProgram> {
        val localLoyaltyProgramList = ArrayList<LoyaltyProgram>()
        for (loyaltyPoint in loyaltyPrograms) {
            val loyaltyName = loyaltyPoint.loyaltyName
            if (loyaltyName != null && loyaltyName.contains(searchText.toString(), true)) {
                localLoyaltyProgramList.add(loyaltyPoint)
            }
        }
        return localLoyaltyProgramList
    }

    /**
     * Returns the first stored program with this id. If none has it, throws
     * NoSuchElementException.
     */
    fun findLoyaltyProgramById(id: Long): LoyaltyProgram {
        for (program in findAll()) {
            if (program.id == id) {
                return program
            }
        }
        throw NoSuchElementException("Collection contains no element matching the predicate.")
    }

    companion object {
        const val LOYALTY_PROGRAM = "LoyaltyProgram"
    }
}
