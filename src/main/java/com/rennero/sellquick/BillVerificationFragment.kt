/*
 * Scans bill barcodes with the camera and hands each accepted code, together with this fragment,
 * to the verify-bill service, while listing bills that have already been verified. Each decoded
 * barcode goes from the scanner processor's result listener into a PublishSubject, then on the
 * main thread through processBarCode's duplicate filter to the service. The companion flag
 * isBillVerifyCameraScanOnProgress marks camera mode; isCameraScannerPaused marks standby; the
 * CountDownTimer sends an idle scanner to standby. onCreate must run before any scan result
 * arrives, and onCreateView binds the views that every other method uses. Camera mode is entered
 * and left through toggleCameraScanLayout.
 */
package com.rennero.sellquick

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.rennero.androidproductcollection.barcode.BarcodeScannerProcessor
import com.rennero.androidproductcollection.barcode.common.CameraSource
import com.rennero.androidproductcollection.barcode.common.CameraSourcePreview
import com.rennero.androidproductcollection.barcode.common.GraphicOverlay
import com.rennero.androidproductcollection.barcode.common.VisionImageProcessor
import com.rennero.androidproductcollection.utils.ViewUtils
import com.rennero.library.BaseFragment
import com.rennero.library.CustomSnackBar
import com.rennero.library.SnackBarButtonClickEvent
import com.rennero.library.utils.androidgftutils.hasFrontFlash
import com.rennero.sellquick.adapters.VerifiedBillsAdapter
import com.rennero.sellquick.atslibrary.CompletionHandler
import com.rennero.sellquick.atslibrary.CustomToast
import com.rennero.sellquick.atslibrary.DialogAction
import com.rennero.sellquick.atslibrary.MaterialDialog
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.mlkit.vision.barcode.common.Barcode

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.PublishSubject

import java.util.concurrent.TimeUnit

class BillVerificationFragment : BaseFragment() {

    var preview: CameraSourcePreview? = null
    var snackBarLayout: LinearLayout? = null
    private lateinit var billLayout: RelativeLayout
    private var cameraScanLayout: RelativeLayout? = null
    private var cameraStandby: View? = null
    var barcodeScanningProcessor: BarcodeScannerProcessor? = null
    private lateinit var brandingContext: BrandingContext
    private var countDownTimer: CountDownTimer? = null
    var barcodeOverlay: GraphicOverlay? = null
    private lateinit var emptyBillList: LinearLayout
    var toast: CustomToast? = null
    private var isCameraScannerPaused = false
    private var cameraFlashLightStatus = "off"
    lateinit var verifyBillAdapter : VerifiedBillsAdapter
    lateinit var billCount :TextView
    private var menu: Menu? = null
    private var scanDebounce: PublishSubject<String>? = null
    private var toggleCameraFlashLight: LinearLayout? = null
    private lateinit var verifiedBillsRecyclerView: RecyclerView
    private var cameraSource: CameraSource? = null
    private var switchCamera: LinearLayout? = null
    private var flashIcon: ImageView? = null
    /**
     * Together with lastSearchedBarCodeTimingInMs, this records the last barcode that was
     * accepted, not the last one scanned. processBarCode uses both to drop repeats.
     */
    var lastSearchedBarCode: String = ""
    var lastSearchedBarCodeTimingInMs = 0L

    companion object {
        /**
         * Held in the companion object, so every instance of this fragment shares it. It is true
         * from turnOnCameraBarcodeScan until stopCameraScan. Scan results, the standby timer and
         * the alert methods all check it.
         */
        var isBillVerifyCameraScanOnProgress = false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        brandingContext = BrandingContext.instance(activity as Context)
        // initialize sets up scanDebounce here, before any view exists. barcodeResultListener
        // calls onNext on it with !!, so it must not be null.
        initialize()
    }
    private fun initialize() {
        scanDebounce = PublishSubject.create()
        // A zero debounce window holds no value back waiting for a quiet period. Repeated codes
        // are filtered in processBarCode instead, and observeOn keeps that work on the main
        // thread.
        scanDebounce!!.debounce(0,TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { s -> if (s!=null) processBarCode(s) }
    }
    private fun processBarCode(barcode: String) {
        /** Handle duplicate scan **/
        val allowExecution = System.currentTimeMillis() - lastSearchedBarCodeTimingInMs > 2000
        if (lastSearchedBarCode != barcode || allowExecution) {
            lastSearchedBarCode = barcode
            lastSearchedBarCodeTimingInMs = System.currentTimeMillis()
            println(":::Scanned Valur ::::  $barcode ::::::$barcode")
            // The fragment itself is passed along, so the outcome can come back through its public
            // methods such as alertInvoiceAdded and alertInvoiceNotFound.
            brandingContext.verifyBillService().fetchInitialSalesFromServer(barcode, this)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_bill_verification, container, false)
        // Binds the views that initializeSalesList and cameraFlashLightClickListener then use, so
        // it has to come first.
        initializeCameraBarcodeScanner(view)
        cameraFlashLightClickListener()
        initializeSalesList()
        return view
    }
    private fun initializeCameraBarcodeScanner(view: View) {
        toast = CustomToast(activity as Context)
        toggleCameraFlashLight = view.findViewById<View>(R.id.bill_verification_toggle_flash_light) as LinearLayout
        verifiedBillsRecyclerView = view.findViewById(R.id.recycler_view_bills_verification)
        billLayout = view.findViewById(R.id.bill_recyclerview_layout)
        emptyBillList = view.findViewById(R.id.bill_verification_list_empty)
        cameraScanLayout = view.findViewById<View>(R.id.bill_verification_camera_barcode_scan_layout) as RelativeLayout
        switchCamera = view.findViewById<View>(R.id.switch_camera) as LinearLayout
        flashIcon = view.findViewById<View>(R.id.flash_icon) as ImageView
        snackBarLayout = view.findViewById(R.id.customSnackBar)
        barcodeOverlay = view.findViewById<View>(R.id.bill_verification_graphic_overlay) as GraphicOverlay
        preview      = view.findViewById<View>(R.id.bill_verification_preview_view) as CameraSourcePreview
        cameraStandby = view.findViewById(R.id.bill_verification_camera_standby_layout)
        billCount = view.findViewById(R.id.bill_count)
        // Tapping the standby overlay wakes the scanner, and resumeCameraScanner also restarts the
        // standby timer.
        cameraStandby!!.setOnClickListener {
            cameraStandByMode(false)
        }
        switchCamera?.setOnClickListener {
            val cameraFacing = cameraSource?.getCameraFacing()
            // Facing 0 becomes 1. Any other value, including a null facing, becomes 0.
            if (cameraFacing != null && cameraFacing == 0) { cameraSource?.setFacing(1)
            } else {  cameraSource?.setFacing(0) }
            // The stored torch state and the button background go back to off, so the next tap on
            // the flash button tries to turn the torch on.
            cameraFlashLightStatus = "off"
            setFlashLightBackGround(false)
            initializeFlashLightButton()
            cameraSource?.refreshCamera()
        }
        // Builds the camera source only; it does not start the preview. startCameraSource does
        // that later.
        createCameraSource()
        initializeFlashLightButton()
        brandingContext.activityContext().progressBar.visibility = View.GONE
        menu = brandingContext.activityContext!!.menu
        // Removes menu items through the client observer only when the activity has a menu.
        if(menu!=null)(brandingContext.commonClientObserver)?.removeMenusForVerifyBills(menu!!)
    }
    private fun createCameraSource() {
        try {
            // After this release cameraSource is null, so the check below always builds a new
            // CameraSource for the overlay.
            releaseCameraAndPreview()
            if (cameraSource == null)
                cameraSource = CameraSource(activity as Activity, barcodeOverlay)
            cameraSource!!.setFacing(brandingContext.appSettings().getCameraSourceFacing())
            // Each call makes a new processor and attaches a new listener from
            // barcodeResultListener. Any exception in this block is ignored, which can leave
            // cameraSource or the processor unset.
            barcodeScanningProcessor = BarcodeScannerProcessor(requireContext())
            barcodeScanningProcessor!!.setBarcodeResultListener(barcodeResultListener)
            cameraSource!!.setMachineLearningFrameProcessor(barcodeScanningProcessor as VisionImageProcessor)
        } catch (ex: Exception) {
        }
    }
    fun initializeFlashLightButton() {
        // Facing 1 is treated as the front camera. When that camera has no flash, the icon is
        // drawn at alpha 75 of 255 to look disabled.
        val isFrontCamera = cameraSource?.getCameraFacing() == 1
        val drawable = ContextCompat.getDrawable(requireContext(), R.drawable.product_collection_ic_flash_on)
        if (isFrontCamera && !hasFrontFlash(requireContext())) { drawable?.alpha = 75
        } else { drawable?.alpha = 255 }
        flashIcon?.setImageDrawable(drawable)
    }
    private fun initializeSalesList() {
        verifiedBillsRecyclerView.layoutManager = LinearLayoutManager(context)
        // The item animator is assumed to exist, and its add and remove animations are set to 1000
        // ms and 500 ms.
        verifiedBillsRecyclerView.itemAnimator!!.addDuration = 1000
        verifiedBillsRecyclerView.itemAnimator!!.removeDuration = 500
        verifyBillAdapter = VerifiedBillsAdapter()
        val verifiedBills = brandingContext.domainContext?.billCheckRepository()?.verifiedBills
        // If the repository or its list is missing, the adapter keeps its default list and the
        // count label is not set.
        if (verifiedBills != null) {
            verifyBillAdapter.sales = verifiedBills
            billCount.text = "Bill Count: "+verifiedBills.size
        }
        verifiedBillsRecyclerView.adapter = verifyBillAdapter
        // Decides whether the list or the empty view is shown, based on the adapter's list size.
        checkEmptyList()
    }
    private fun cameraStandByMode(isRequired: Boolean) {
        // false leaves standby: it shows the scan layout and resumes the scanner. true enters
        // standby: it shows the overlay and pauses the scanner without releasing the camera.
        if (!isRequired) {
            cameraStandby!!.visibility = View.GONE
            cameraScanLayout!!.visibility = View.VISIBLE
            emptyBillList.visibility = View.GONE
            resumeCameraScanner()
        } else {
            cameraStandby!!.visibility = View.VISIBLE
            emptyBillList.visibility = View.GONE
            cameraScanLayout!!.visibility = View.GONE
            pauseCameraScanner()
        }
    }
    private fun cameraFlashLightClickListener() {
        toggleCameraFlashLight!!.setOnClickListener {
            // cameraFlashLightStatus holds either "off" or "torch". It and the background change
            // only when setCameraTorch returns true; on failure an error toast is shown and the
            // state stays as it was.
            if (cameraFlashLightStatus.equals("off", ignoreCase = true)) {
                if (cameraSource?.setCameraTorch("torch") == true) {
                    cameraFlashLightStatus = "torch"
                    setFlashLightBackGround(true)
                } else { toast!!.errorToast(fetchString(R.string.torch_is_not_enabled)) }
            } else {
                if (cameraSource?.setCameraTorch("off") == true) {
                    cameraFlashLightStatus = "off"
                    setFlashLightBackGround(false)
                } else { toast!!.errorToast(fetchString(R.string.torch_is_not_enabled)) }
            }
        }
    }
    private fun setFlashLightBackGround(isFlashLightOn: Boolean) {
        toggleCameraFlashLight?.setBackgroundResource(
            if (isFlashLightOn) { R.drawable.bill_verification_barcode_color_accent }else { R.drawable.product_collection_white_transparent })
    }
    fun resumeCameraScanner() {
        resetCameraStandbyTimer()
        // The standby timer is reset before the early return, so it restarts whenever camera
        // scanning is on.
        if (!isCameraScannerPaused) return
        // The listener is put back because pauseCameraScanner removed it. The torch is turned on
        // again when the stored state is "torch".
        isCameraScannerPaused = false
        billLayout.visibility = View.GONE
        cameraScanLayout!!.visibility = View.VISIBLE
        barcodeScanningProcessor!!.setBarcodeResultListener(barcodeResultListener)
        startCameraSource()
        if (cameraFlashLightStatus.equals("torch", ignoreCase = true)) {
            cameraSource!!.setCameraTorch("torch")
        }
    }
    private fun releaseCameraAndPreview() {
        if (cameraSource != null) {
            cameraSource!!.release()
            cameraSource = null
        }
    }
    private fun pauseCameraScanner() {
        // A repeated pause does nothing. Removing the listener stops results from reaching
        // scanDebounce, and only the preview is stopped, so the same camera source can be
        // restarted on resume.
        if (isCameraScannerPaused) return
        isCameraScannerPaused = true
        barcodeScanningProcessor!!.setBarcodeResultListener(null)
        preview!!.stop()
    }
    private fun resetCameraStandbyTimer() {
        // Outside camera mode no timer is armed. Cancelling the old timer first keeps one pending
        // timer, which after 50000 ms (50 s) with no new reset puts the camera into standby.
        if (!isBillVerifyCameraScanOnProgress) return
        countDownTimer?.cancel()
        countDownTimer = ViewUtils.executeAfter(50000) { cameraStandByMode(true) }
    }
    private fun startCameraSource() {
        val code = GoogleApiAvailability.getInstance()
            .isGooglePlayServicesAvailable(MainApplication.fragmentApplicationContext)
        // When Play services are unavailable, an error dialog is shown with request code 1001. The
        // camera is still started after it.
        if (code != ConnectionResult.SUCCESS) {
            val dialog = GoogleApiAvailability.getInstance().getErrorDialog(requireActivity(), code, 1001)
            dialog?.show()
        }
        if (cameraSource != null) {
            if (preview != null && barcodeOverlay != null) {
                try {
                    // If starting the preview throws, the source is released and set to null, so
                    // the next createCameraSource starts from scratch.
                    preview!!.start(cameraSource, barcodeOverlay)
                } catch (ex: Exception) {
                    cameraSource!!.release()
                    cameraSource = null
                }
            }
        }
    }
    val barcodeResultListener: BarcodeScannerProcessor.BarcodeResultListener
        get() = object : BarcodeScannerProcessor.BarcodeResultListener {
            override fun onSuccess(results: List<Barcode>, graphicOverlay: GraphicOverlay) {
                // Results are ignored outside camera mode. Only the first barcode in a frame is
                // used, and its displayValue is assumed not to be null.
                if (results.isEmpty() || !isBillVerifyCameraScanOnProgress) return
                isCameraScannerPaused = false
                val resultData = results[0]
                scanDebounce!!.onNext(resultData.displayValue!!)
            }
            override fun onFailure(e: java.lang.Exception) {
                // Only a failure whose message equals this string resource opens the Play services
                // update dialog. Every other failure is ignored.
                if (e.message == fetchString(R.string.waiting_for_barcode_detection_model_to_be_downloaded)) {
                    MaterialDialog.Builder(activity!!).title(fetchString(R.string.update_google_play_services))
                        .content(fetchString(R.string.update_google_play_services_to_enable_barcode_scan))
                        .positiveText(fetchString(R.string.close))
                        .onPositive(MaterialDialog.SingleButtonCallback { dialog: MaterialDialog?, which: DialogAction? -> dialog?.dismiss() })
                        .positiveColorRes(R.color.colorAccent).show().getActionButton(DialogAction.POSITIVE)?.setAllCaps(false)
                }
            }
        }
    fun turnOffCameraBarcodeScan() {
        // The camera is stopped only if it is running, but the list is always shown and the scan
        // and standby views are always hidden.
        if (isBillVerifyCameraScanOnProgress) {
            countDownTimer?.cancel()
            stopCameraScan()
        }
        billLayout.visibility = View.VISIBLE
        cameraScanLayout?.visibility = View.GONE
        cameraStandby?.visibility = View.GONE
    }
    private fun stopCameraScan() {
        setFlashLightBackGround(false)
        // Clears the shared flag first, so scan results that arrive late are dropped by the
        // onSuccess check. cameraSource is released but still referenced; onDestroyView sets it to
        // null.
        isBillVerifyCameraScanOnProgress = false
        preview!!.stop()
        try {
            cameraSource!!.stop()
            cameraSource!!.release()
        } catch (ex: Exception) {
        }
    }
    private fun turnOnCameraBarcodeScan() {
        try {
            // Returns early if camera mode is already on. The flag is set before
            // resetCameraStandbyTimer because that method arms the timer only while the flag is
            // true.
            if (isBillVerifyCameraScanOnProgress) return
            brandingContext.activityContext().setBarCodeScanEnabled(true)
            isBillVerifyCameraScanOnProgress = true
            resetCameraStandbyTimer()
            billLayout.visibility = View.GONE
            cameraScanLayout!!.visibility = View.VISIBLE
            emptyBillList.visibility = View.GONE
            preview?.stop()
            // Creates a fresh source before it is started. initializeFlashLightButton then reads
            // the new source's facing to dim or show the flash icon.
            createCameraSource()
            startCameraSource()
            initializeFlashLightButton()
        } catch (e: Exception) { }
    }
    override fun onDestroyView() {
        // Cancels the timer so its standby callback cannot touch views after they are destroyed.
        countDownTimer?.cancel()
        if (isBillVerifyCameraScanOnProgress) {
            stopCameraScan()
            cameraSource = null
        }
        releaseCameraAndPreview()
        super.onDestroyView()
    }
    fun toggleCameraScanLayout() {
        // A visible standby overlay counts as camera mode, so toggling while in standby turns
        // scanning off instead of on.
        if (cameraScanLayout!!.visibility == View.VISIBLE || cameraStandby!!.visibility == View.VISIBLE)
            turnOffCameraBarcodeScan()
        else turnOnCameraBarcodeScan()
    }
    fun alertInvoiceNotFound(message : String) {
        // Outside camera mode, this re-enables barcode scanning on the activity and focuses its
        // search view. The spoken message and error toast appear in both modes.
        if (!isBillVerifyCameraScanOnProgress) {
            brandingContext.activityContext().setBarCodeScanEnabled(true)
            brandingContext.activityContext().searchView.requestFocus()
            checkEmptyList()
        }
        brandingContext.appContext.speak("Scan Declined")
        toast?.errorToast(message)
    }
    fun alertInvoiceAdded(message: String){
        // Outside camera mode the result appears as a toast. In camera mode it appears as a
        // snackbar whose button turns camera scanning off and reveals the bill list.
        if (!isBillVerifyCameraScanOnProgress) {
            brandingContext.activityContext().setBarCodeScanEnabled(true)
            brandingContext.activityContext().searchView.requestFocus()
            brandingContext.appContext.speak("Scan Success")
            toast?.successToast(message+" "+"Successfully")
            checkEmptyList()
        } else {
            brandingContext.appContext.speak("Scan Success")
            showSnackBarForBarCodeSearch(message, object : CompletionHandler<SnackBarButtonClickEvent>() {
                override fun onSuccess(btnClickEvent: SnackBarButtonClickEvent) {
                    if (btnClickEvent == SnackBarButtonClickEvent.ON_CLICK) { turnOffCameraBarcodeScan() }
                }
                override fun onFailure(ex: Throwable) {
                    TODO("Not yet implemented")
                }
            })
        }
    }
    fun checkEmptyList(){
        val size = verifyBillAdapter.sales.size
        // With a size of zero the empty-list view replaces the bill list. Any other size shows the
        // list.
        if (size!=0) {
            billLayout.visibility = View.VISIBLE
            emptyBillList.visibility = View.GONE
        } else {
            billLayout.visibility = View.GONE
            emptyBillList.visibility = View.VISIBLE
        }
    }
    fun showSnackBarForBarCodeSearch(message: String, completionHandler: CompletionHandler<SnackBarButtonClickEvent>) {
        val customSnackBar = CustomSnackBar(BrandingContext.appContext.activityContext,null)
        // Removes any snackbar already in the layout, so only one is shown at a time.
        snackBarLayout?.removeAllViews()
        snackBarLayout?.addView(customSnackBar)
        customSnackBar.buildViews(BrandingContext.appContext.activityContext.resources.getDrawable(R.drawable.barcode_icon),message ,BrandingContext.appContext.activityContext.getString(R.string.manage)
        ) {
            // A button tap reports ON_CLICK to the handler and then hides the snackbar. Otherwise
            // it stays for the 3000 ms given to show.
            completionHandler.onSuccess(SnackBarButtonClickEvent.ON_CLICK)
            customSnackBar.hide()
        }
        customSnackBar.show(3000)
    }
}
