/*
 * Process-wide singleton that holds peripheral configuration and lazily creates the shared
 * helpers: repositories, IntentFactory, PeripheralBinder, PrintGenerator, WeightReader and
 * PrinterService. updateBaseAppContext must run before the binder, printer service or print
 * generator is first requested, because each is built from the context stored at that moment.
 * updatePeripheralsData fills the repositories and stores the selected printer and scale names and
 * enabled flags, which PeripheralBinder reads when binding. getWebView prepares the WebView that
 * the print generator renders into, reusing the shopping cart WebView when one was supplied.
 */
package com.rennero.sellquick.peripherallibrary;

import android.content.Context;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import com.rennero.sellquick.peripherallibrary.repositories.PrintersRepository;
import com.rennero.sellquick.peripherallibrary.repositories.WeighingScaleRepository;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * One stop shop for all peripheral related controlling
 * This will act as container for all peripherals and
 *  provide methods for peripheral reference retrieval
 *
 * User can use this peripheral controller for peripheral related activities like
 *  get print service
 *  get printer binder
 *  get print generator
 *  get weight reader
 *  set printer detail
 *  set weighing scale detail
 */
public class PeripheralController {

    /**
     * Map keys updatePeripheralsData reads from its inputs. PRINTERS, PRINTER_CONFIG_DETAILS and
     * PRINT_LABELS are read from the printer map, WEIGHING_SCALES and
     * WEIGHING_SCALE_CONFIG_DETAILS from the scale map, and the name and enable keys from the
     * config-detail maps.
     */
    public static final String ENABLE_PRINTER = "enable_printer";
    public static final String ENABLE_CASH_DRAWER = "enable_cash_drawer";
    public static final String PRINTER_NAME = "printer_name";
    public static final String CONFIGURED_PRINTER_NAME = "CONFIGURED_PRINTER_NAME";
    public static final String WEIGHING_SCALE_NAME = "weighing_scale_name";
    public static final String ENABLE_WEIGHING_SCALE = "enable_weighing_scale";
    public static final String PRINTER_MODE = "printer_mode";
    public static final String SUPPORTED_PRINTERS = "supported_printers";
    public static final String SUPPORTED_WEIGHING_SCALES = "supported_weighing_scales";
    public static final String SUPPORTED_SCANNERS = "supported_scanners";
    public static final String PRINT_CUSTOMIZE = "print_customize";
    public static final String PRINTERS = "printers";
    public static final String WEIGHING_SCALES = "weighing_scales";
    public static final String PRINTER_CONFIG_DETAILS = "printer_config_details";
    public static final String WEIGHING_SCALE_CONFIG_DETAILS = "weighing_scale_config_details";
    public static final String SELECTED_PRINT_PROFILE_MODEL = "selected_print_profile_model";
    public static final String PRINT_LABELS = "printLabels";
    private static PeripheralController peripheralController;
    public WebView webView;
    private PrintersRepository printersRepository;
    private WeighingScaleRepository weighingScaleRepository;
    private IntentFactory intentFactory;
    private Context context;
    private boolean isLocalCashDrawerEnabled;
    private boolean isLocalPrinterEnabled;
    private boolean isLocalWeighingScaleEnabled;
    private String printerName;
    private PrinterService printerService;
    private String weighingScaleName;
    private Map<String, Object> printLabelMap;
    private WebView shoppingCartWebView;
    private PeripheralBinder peripheralBinder;
    private PrintGenerator printGenerator;
    private WeightReader weightReader;

    private PeripheralController() {
    }

    /**
     * Creates the single instance on the first call; every later call returns that same object.
     */
    public static PeripheralController getInstance() {
        if (peripheralController == null) {
            peripheralController = new PeripheralController();
        }
        return (peripheralController);
    }

    public void updateBaseAppContext(Context context) {
        this.context = context;
    }

    public void updateShoppingCartWebView(WebView webView) {
        shoppingCartWebView = webView;
    }

    public Context getBaseAppContext() {
        return this.context;
    }

    public PrintGenerator printGenerator() {
        if(printGenerator == null) {
            // Created once, so the WebView chosen at that moment is kept. A later
            // updateShoppingCartWebView does not reach a generator that already exists.
            printGenerator = new PrintGenerator(getWebView(getBaseAppContext()));
        }
        return printGenerator;
    }

    public PeripheralBinder peripheralBinder() {
        if(peripheralBinder == null) {
            // Uses the context stored at the first call, which is null if updateBaseAppContext has
            // not run yet.
            peripheralBinder = new PeripheralBinder(context);
        }
        return peripheralBinder;
    }

    public void updatePeripheralBinder() {
        // The new binder starts with both connection flags false and no PeripheralLibInterface.
        // Services must be bound again and the interface set again on it.
        peripheralBinder = new PeripheralBinder(context);
    }

    public WeightReader weightReader() {
        if(weightReader == null) {
            weightReader = new WeightReader();
        }
        return weightReader;
    }

    public  Map<String, Object> fetchPrintLabels() {
        return printLabelMap;
    }

    private WebView getWebView(Context context) {
        // enableSlowWholeDocumentDraw is a process-wide switch that must come before any WebView
        // is created, so it is only called while no WebView has been made here.
        if (webView == null) {
            WebView.enableSlowWholeDocumentDraw();
        }
        // Each call reapplies the settings below to either the shopping cart WebView or a newly
        // created one.
        webView = shoppingCartWebView == null ? new WebView(context) : shoppingCartWebView;
        // Fixes the width at 520 pixels and lets the height wrap the content; setInitialScale(100)
        // below renders at 100 percent.
        webView.setLayoutParams(new RelativeLayout.LayoutParams(520, WebView.LayoutParams.WRAP_CONTENT));
        webView.setInitialScale(100);
        webView.setDrawingCacheEnabled(true);
        webView.getSettings().setCacheMode(webView.getSettings().LOAD_NO_CACHE);
        webView.getSettings().setSaveFormData(true);
        webView.getSettings().setAllowFileAccess(true);
        webView.getSettings().setAllowFileAccessFromFileURLs(true);
        webView.getSettings().setAllowContentAccess(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setAllowFileAccess(true);
        webView.getSettings().setAllowContentAccess(true);
        return webView;
    }

    public PrintersRepository printersRepository() {
        if (printersRepository == null) {
            printersRepository = new PrintersRepository();
        }
        return printersRepository;
    }

    public WeighingScaleRepository weighingScaleRepository() {
        if (weighingScaleRepository == null) {
            weighingScaleRepository = new WeighingScaleRepository();
        }
        return weighingScaleRepository;
    }

    public IntentFactory intentFactory() {
        if (intentFactory == null) {
            intentFactory = new IntentFactory();
        }
        return intentFactory;
    }

    public void updatePeripheralsData(HashMap<String, Object> multiplePrintersData, HashMap<String, Object> multipleWeighingScalesData) {
        // Each lookup below assumes its key is present. A missing config map or value throws
        // NullPointerException at get or toString.
        printersRepository().updatePrinterList((List) multiplePrintersData.get(PRINTERS));
        weighingScaleRepository().updateWeighingScaleList((List) multipleWeighingScalesData.get(WEIGHING_SCALES));
        HashMap<String, Object> printerData = (HashMap<String, Object>) multiplePrintersData.get(PRINTER_CONFIG_DETAILS);
        setLocalPrinterName(printerData.get(PRINTER_NAME).toString());
        // Values go through toString and parseBoolean, so a Boolean true or the string "true" in
        // any letter case enables, and anything else disables.
        setLocalPrinterStatus(Boolean.parseBoolean(printerData.get(ENABLE_PRINTER).toString()));
        setLocalCashDrawerStatus(Boolean.parseBoolean(printerData.get(ENABLE_CASH_DRAWER).toString()));
        HashMap<String, Object> weighingScaleData = (HashMap<String, Object>) multipleWeighingScalesData.get(WEIGHING_SCALE_CONFIG_DETAILS);
        setWeighingScaleName(weighingScaleData.get(WEIGHING_SCALE_NAME).toString());
        setLocalWeighingScaleStatus(Boolean.parseBoolean(weighingScaleData.get(ENABLE_WEIGHING_SCALE).toString()));
        // Stored as given; fetchPrintLabels returns this map or null if the key was absent.
        printLabelMap = (Map<String, Object>) multiplePrintersData.get(PRINT_LABELS);
    }

    private void setLocalPrinterStatus(boolean status) {
        isLocalPrinterEnabled = status;
    }

    private void setLocalCashDrawerStatus(boolean status) {
        isLocalCashDrawerEnabled = status;
    }

    private void setLocalWeighingScaleStatus(boolean status) {
        isLocalWeighingScaleEnabled = status;
    }

    public boolean isPrinterEnabled() {
        return isLocalPrinterEnabled;
    }

    public boolean isCashDrawerEnabled() {
        return isLocalCashDrawerEnabled;
    }

    public boolean isWeighingScaleEnabled() {
        return isLocalWeighingScaleEnabled;
    }

    public void setLocalPrinterName(String printerName) {
        this.printerName = printerName;
    }

    public String printerName() {
        return printerName;
    }

    public void setWeighingScaleName(String printerName) {
        weighingScaleName = printerName;
    }

    public String weighingScaleName() {
        return weighingScaleName;
    }

    /**
     * Returns the same flag as isPrinterEnabled.
     */
    public boolean localPrinterEnabled() {
        return isLocalPrinterEnabled;
    }

    public PrinterService getPrinterService() {
        if (printerService == null) {
            // Built from the context stored at the first call.
            printerService = new PrinterService(context);
        }
        return printerService;
    }

    /**
     * Method returns the print type of the configured printer
     * @return "none", "A4" or "roll"
     */
    public String getPrintType() {
        // A switch on a null name throws NullPointerException, so a printer name must have been
        // set first. Any name other than the two literals, for example "Counter Printer", gives
        // "roll".
        switch (printerName()) {
            case "none":
                return "none";
            case "A4 Printer":
                return "A4";
            default:
                return "roll";
        }
    }
}
