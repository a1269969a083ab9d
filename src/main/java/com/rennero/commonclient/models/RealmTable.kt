package com.rennero.commonclient.models

class RealmTable(val name: String, vararg fields: String) {
    // Each entry is "name@flag@flag...", flags being "primary" and/or "index"
    var field: Array<RealmField> = fields.map { field ->
        val elements = field.split("@")
        // The first segment is always the name; flag order does not matter, and with no flags both
        // come out false.
        RealmField(elements[0], elements.contains("primary"), elements.contains("index"))
    }.toTypedArray()
}
