package com.rennero.sellquick.fragments

import android.os.Bundle
import android.preference.PreferenceManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.rennero.androiddomain.DomainContext
import com.rennero.androiddomain.repository.PaymentsRepository
import com.rennero.androiddomain.repository.PrinterRepository
import com.rennero.androiddomain.repository.SalesRepository
import com.rennero.androiddomain.repository.ShoppingCartRepository
import com.rennero.androiddomain.repository.WeighingScaleRepository
import com.rennero.commonclient.AppContext
import com.rennero.commonclient.adapters.PrintDesignAdapter
import com.rennero.commonclient.factories.IntentFactory
import com.rennero.commonclient.modals.AuthenticationFragment
import com.rennero.library.BaseFragment
import com.rennero.sellquick.AppSettings
import com.rennero.sellquick.BrandingContext
import com.rennero.sellquick.R
import com.rennero.sellquick.atslibrary.CustomToast
import com.rennero.sellquick.atslibrary.Spinner
import com.rennero.sellquick.builder.SettingsBuilder
import com.rennero.sellquick.builder.SettingsHeaderModel
import com.rennero.sellquick.databinding.FragmentSettingsBinding
import com.rennero.sellquick.peripherallibrary.PrintGenerator
import com.rennero.sellquick.preferences.AppPreferences
import com.rennero.sellquick.registrationlibrary.RegistrationLibraryContext
import com.rennero.sellquick.registrationlibrary.db.StoreOperations
import com.rennero.sellquick.repository.ResetFunctionalities
import android.content.SharedPreferences

/**
 * Settings Fragment
 */

class SettingsFragment : BaseFragment() {

    internal lateinit var domainContext: DomainContext
    internal lateinit var appSettings: AppSettings
    internal lateinit var brandingContext: BrandingContext

    private lateinit var printerRepository: PrinterRepository
    lateinit var settingsHeaderAdapter: SettingsHeaderAdapter
    private lateinit var settingsBuilder: SettingsBuilder
    /**
     * Indexed by selectedPos, which starts at 0, so the list must be filled before
     * refreshPrinterName is called.
     */
    private var settingHeaders: MutableList<SettingsHeaderModel> = ArrayList()
    private var settingsDetailsLayouts: List<LinearLayout>? = null
    private var screenDirected = ""
    private var printLabelView: LinearLayout? = null
    private var printCustomizeView: LinearLayout? = null
    private var receiptsCustomisationView: LinearLayout? = null
    private var cashDrawerView: LinearLayout? = null
    private var printProfileRecylerView: RecyclerView? = null
    private var printLablesSettingsLayout: LinearLayout? = null
    private var printCustomizeSettingsLayout: LinearLayout? = null
    private var posPrintProfileSettingsLayout: LinearLayout? = null
    private var resetScaleSettingsLayout: LinearLayout? = null

    private var scannerSettingsLayout: LinearLayout? = null
    private var emailInvoiceSettingsLayout: LinearLayout? = null
    private var printerSettingsLayout: LinearLayout? = null
    private var printerProfileSettingsLayout: LinearLayout? = null
    private var weighingScaleSettingsLayout: LinearLayout? = null
    private var cashDrawerSettingsLayout: LinearLayout? = null
    private var receiptsCustomisationSettingsLayout: LinearLayout? = null
    private var displaySettingsLayout: LinearLayout? = null
    private var dataSyncSettingsLayout: LinearLayout? = null
    private var paymentSettingsLayout: LinearLayout? = null
    private var helpFeedbackSettingsLayout: LinearLayout? = null
    private var generalSettingsLayout: LinearLayout? = null
    private var variantSettingsLayout: LinearLayout? = null
    private var supportedScannerSettingsLayout: LinearLayout? = null
    private var supportedPrinterSettingsLayout: LinearLayout? = null
    private var printLanguagesSettingsLayout: LinearLayout? = null
    private var privacySecuritySettingsLayout: LinearLayout? = null
    private var _viewBinding: FragmentSettingsBinding? = null
    /**
     * Throws IllegalStateException when read before onCreateView assigns _viewBinding, or after
     * the binding is cleared.
     */
    private val viewBinding get() = checkNotNull(_viewBinding)
    private var selectedPos = 0
    /**
     * The -100 for "Auto" is outside the 0 and 1 used for landscape and portrait, so it cannot be
     * confused with either fixed orientation.
     */
    private val autoOrientation = Pair("Auto", -100)
    private val portrait = Pair("Portrait", 1)
    private val landscape = Pair("Landscape", 0)
    internal lateinit var spinner: Spinner
    lateinit var resetFunctionalities: ResetFunctionalities
    private var refreshPrinterNameCalled= false

    private lateinit var sharedPreferences: SharedPreferences
    private var isLiveStockDialogShowing = false
    private var isActionFailed = false
    private var vendorPaymentsAvailable = false
    internal lateinit var appContext: AppContext
    private lateinit var paymentsRepository: PaymentsRepository
    private lateinit var shoppingCartRepository: ShoppingCartRepository
    private lateinit var registerStoreOperations: StoreOperations
    private lateinit var registerLibraryContext: RegistrationLibraryContext
    private lateinit var weighingScaleRepository: WeighingScaleRepository
    private lateinit var printGenerator: PrintGenerator
    var printDesignAdapter: PrintDesignAdapter? = null
    private lateinit var toast: CustomToast
    var authenticationFragment: AuthenticationFragment? = null
    private lateinit var intentFactory: IntentFactory
    private lateinit var salesRepository: SalesRepository
    private var supportActionBar: ActionBar? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lets this fragment add items to the host activity's options menu.
        setHasOptionsMenu(true)
        (activity as AppCompatActivity).also { supportActionBar = it.supportActionBar }
        supportActionBar?.title = fetchString(R.string.title_activity_settings)
        brandingContext = BrandingContext.instance(activity)
        appContext = AppContext.instance(activity)
        domainContext = appContext.domainContext()
        appSettings = brandingContext.appSettings()
        registerStoreOperations = brandingContext.registerLibraryContext().registrationKeyStoreOperations()
        // A missing arguments bundle counts as false, and so does a bundle without the key;
        // requireArguments is only reached once arguments is known to be non-null.
        vendorPaymentsAvailable =
            arguments != null && requireArguments().getBoolean("vendorPaymentsAvailable")
        paymentsRepository = domainContext.paymentsRepository()
        settingsBuilder = brandingContext.settingsItemBuilder()
        spinner = brandingContext.activityContext().nullSafeSpinner
        intentFactory = IntentFactory(activity)
        printerRepository = appContext.printerRepository()
        // Uses the application context so the preferences object holds no reference to the
        // activity.
        sharedPreferences =
            PreferenceManager.getDefaultSharedPreferences(requireActivity().applicationContext)
        weighingScaleRepository = domainContext.weighingScaleRepository()
        salesRepository = domainContext.salesRepository()
        registerLibraryContext = brandingContext.registerLibraryContext()
        shoppingCartRepository = domainContext.shoppingCartRepository()
        resetFunctionalities = brandingContext.resetFunctionalities()
    }

    override fun onResume() {
        super.onResume()
        // Fetched again on every resume instead of once in onCreate, so each resume uses whatever
        // print generator the peripheral controller holds at that point.
        printGenerator = appContext.peripheralController().printGenerator()

        // Transaction 104 asks the peripheral service for the printer list
        printGenerator.peripheralController.peripheralBinder().makeTransaction(
            104,
            null
        )
    }


    /**
     * Stores the name under "CONFIGURED_PRINTER_NAME" first, so that initializePrinterSettings
     * reads the new value when it runs below.
     */
    fun refreshPrinterName(name: String){
        AppPreferences.putString(
            brandingContext.applicationContext(),
            "CONFIGURED_PRINTER_NAME",
            name
        )

        // Rebuilds the printer settings only when the selected header is the one named "Printers";
        // otherwise only the stored name changes. If selectedPos is not a valid index into
        // settingHeaders, this throws, for example when the list is still empty.
        if(settingHeaders[selectedPos].name == "Printers"){
            initializePrinterSettings()
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        _viewBinding = FragmentSettingsBinding.inflate(inflater, container, false)
        toast = CustomToast(requireContext())
        return viewBinding.root
    }
}
