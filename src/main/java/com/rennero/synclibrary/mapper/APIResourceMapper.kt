package com.rennero.synclibrary.mapper

import com.rennero.synclibrary.APIResource

class APIResourceMapper {

    /* Builds an APIResource from the parsed resource map;
    *  missing numeric fields default to 0 and a missing isSync to false.
    * */
    fun map(map: Map<String, String>) : APIResource {
        // A present but non-numeric id, sync order or syncTS throws NumberFormatException;
        // resourceName is required and throws NullPointerException when absent. isSync is true
        // only for "true" in any letter case.
        return APIResource(if (map["id"] != null) map["id"].toString().toInt() else 0,
                map["resourceName"]!!,
                if (map["isSync"] != null) "true".equals(map["isSync"].toString(), ignoreCase = true) else false,
                if (map["iPadSyncOrder"] != null) map["iPadSyncOrder"].toString().toInt() else 0,
                if (map["syncTS"] != null) map["syncTS"].toString().toLong() else 0)
    }
}
