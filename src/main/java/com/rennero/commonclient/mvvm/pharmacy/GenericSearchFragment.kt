/*
 * Shows a near full-screen dialog where the user searches generic names, ticks them and confirms a
 * filter. onCreateView creates the view model and calls its init, which builds the list adapter
 * over all names, and then starts observing the selection map. onViewCreated sets up the list, the
 * buttons and the search box. Each query change goes to the view model, which swaps the adapter's
 * data. Ticking rows updates the map, and the observer redraws that map as removable cards. Done
 * closes the dialog only when the view model reports a non-empty selection.
 */
package com.rennero.commonclient.mvvm.pharmacy

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.SearchView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.rennero.commonclient.AppContext
import com.rennero.commonclient.CommonClientController
import com.rennero.commonclient.R
import com.rennero.commonclient.databinding.FragmentGenericSearchBinding
import com.rennero.commonclient.utils.nonNull
import com.rennero.commonclient.utils.observeNonNull
import com.rennero.sellquick.atslibrary.CustomToast

class GenericSearchFragment : DialogFragment() {

    private lateinit var genericSearchViewModel: GenericSearchViewModel
    private lateinit var genericSearchView: SearchView
    private lateinit var cancelBtn : ImageButton
    private lateinit var doneBtn : ImageButton
    private lateinit var genericNameListView: RecyclerView
    private val appContext = AppContext.instance(context)
    private var toast: CustomToast = CustomToast(CommonClientController.fragmentApplicationContext)
    private lateinit var selectedGenericsLayout: LinearLayout

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val searchBinding = DataBindingUtil.inflate<FragmentGenericSearchBinding>(inflater,
                R.layout.fragment_generic_search, container, false)
        genericSearchViewModel = ViewModelProvider(this).get(GenericSearchViewModel::class.java)
        searchBinding.viewModel = genericSearchViewModel
        // init runs on every view creation and replaces the adapter with one over all generic
        // names; it must run before search or remove, which both use that adapter.
        genericSearchViewModel.init(appContext)
        initialise(searchBinding.root)

        return searchBinding.root
    }

    /**
     * isCancelable is set to false in onViewCreated, so the default back handling would not close
     * the dialog; this override dismisses it directly instead.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return object : Dialog(requireActivity(), theme) {
            override fun onBackPressed() {
                this@GenericSearchFragment.dismiss()
            }
        }
    }

    private fun initialise(fragmentView: View) {
        selectedGenericsLayout = fragmentView.findViewById(R.id.selected_generics)
        genericSearchViewModel.selectedGenericsLiveData
                .nonNull()
                .observeNonNull(this) { selectedGenerics ->
                    selectedGenericsLayout.removeAllViews()
                    // Each emission clears the container and rebuilds one card per map entry, so
                    // the cards always match the latest map.
                    selectedGenerics.forEach { entry ->
                        val cardLayout: CardView =  layoutInflater.inflate(R.layout.selected_generic_name, null) as CardView
                        val textView: TextView = cardLayout.findViewById(R.id.label_text)
                        textView.text = entry.key
                        cardLayout.findViewById<TextView>(R.id.cross_mark).setOnClickListener{
                            // Removing the name makes the view model publish the map again, which
                            // rebuilds these cards and refreshes the list so that row unchecks.
                            genericSearchViewModel.remove(entry.key)
                        }
                        selectedGenericsLayout.addView(cardLayout)
                    }
                }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Touches outside the dialog do not close it; only Done, the cancel button or the
        // overridden back press do.
        isCancelable = false
        genericNameListView = view.findViewById(R.id.genericNamesList)
        doneBtn = view.findViewById(R.id.done)
        cancelBtn = view.findViewById(R.id.cancel)
        genericSearchView = view.findViewById(R.id.generic_search_view)

        genericNameListView.layoutManager = LinearLayoutManager(CommonClientController.fragmentApplicationContext)
        doneBtn.setOnClickListener{
            // With nothing ticked, processDone returns false, so the alert toast shows and the
            // dialog stays open.
            when(genericSearchViewModel.processDone())
            {
                true -> dismiss()
                false -> toast.alertToast("Please select atleast one Generic item")
            }
        }

        cancelBtn.setOnClickListener {
            dismiss()
        }

        genericSearchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                // Submit is consumed without action because results already follow each keystroke.
                return true
            }
            override fun onQueryTextChange(searchString: String): Boolean {
                // Every change reruns the Realm query and swaps the adapter's data.
                genericSearchViewModel.search(searchString)
                return true
            }
        })
    }

     override fun onResume() {
         super.onResume()
         // The window is sized on each resume to 95% of the screen, e.g. a 1080x2340 pixel screen
         // gives 1026x2223.
         val width = (resources.displayMetrics.widthPixels * 0.95).toInt()
         val height = (resources.displayMetrics.heightPixels * 0.95).toInt()
         dialog?.window?.setLayout(width, height)
         // The transparent window background lets the layout's own shapes show instead of the
         // default dialog frame.
         dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
    }
}
