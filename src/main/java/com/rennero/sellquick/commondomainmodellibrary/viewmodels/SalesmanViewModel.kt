/*
 * Copies the ten plain fields of a Salesman database record into a Serializable snapshot, so the
 * values can be passed or stored apart from the record.
 */
package com.rennero.sellquick.commondomainmodellibrary.viewmodels

import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Salesman

import java.io.Serializable

class SalesmanViewModel(salesman: Salesman) : Serializable {

    var userId: Long = 0
    var repName: String = ""
    var repCommision: Double = 0.0
    var version: String = ""
    var syncTime: String = ""
    var status: String = ""
    var companyId: Long = 0
    var commissionType: String = ""
    var employeeId: Long = 0
    var syncTS: Long = 0

    /**
     * The salesman argument is a constructor parameter, not a property, so no reference to it is
     * kept after this block and serializing this object never touches the Salesman.
     */
    init {
        userId = salesman.userId
        repName = salesman.repName
        repCommision = salesman.repCommision
        version = salesman.version
        syncTime = salesman.syncTime
        status = salesman.status
        companyId = salesman.companyId
        commissionType = salesman.commissionType
        employeeId = salesman.employeeId
        syncTS = salesman.syncTS
    }
}
