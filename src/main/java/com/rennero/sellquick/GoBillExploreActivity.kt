/*
 * Shows a static explore screen with edge-to-edge insets applied, and closes itself when done is
 * called with any view.
 */
package com.rennero.sellquick

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.rennero.library.EdgeToEdgeSupport

class GoBillExploreActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_gobill_explore)
        EdgeToEdgeSupport.apply(this)
    }

    fun done(view: View) {
        finish()
    }
}
