package com.rennero.androidsales.fragments

import android.widget.CheckBox

private fun CheckBox.toggleWithUpdate(product: HashMap<String, Any>) {
    // Stores the state the box will have after the toggle below.
    product["checked"] = !this.isChecked
    this.toggle()
}
