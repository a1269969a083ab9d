/*
 * Builds a new Salesman from a SalesmanViewModel by copying its fields, and returns null when
 * given null.
 */
package com.rennero.library.customer.customermaster.mapper

import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Salesman
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.SalesmanViewModel

class SalesmanMapper {

    fun map(salesmanViewModel: SalesmanViewModel?): Salesman? {
        if (salesmanViewModel == null) {
            return null
        }
        val salesman = Salesman()
        // Unlike DoctorMapper, no id is generated here. The userId passes through unchanged even
        // when it is zero or negative, and so do the sync fields syncTS, syncTime and version.
        salesman.userId = salesmanViewModel.userId
        salesman.repName = salesmanViewModel.repName
        salesman.repCommision = salesmanViewModel.repCommision
        salesman.commissionType = salesmanViewModel.commissionType
        salesman.companyId = salesmanViewModel.companyId
        salesman.syncTS = salesmanViewModel.syncTS
        salesman.syncTime = salesmanViewModel.syncTime
        salesman.version = salesmanViewModel.version
        salesman.status = salesmanViewModel.status
        return salesman
    }
}
