/*
 * Holds the state of one receipt being shown or reprinted, namely its company, customer, login,
 * printer, payment, bill and configuration data, and hands out the helpers that work on that
 * state. A static field keeps the most recently constructed instance, which getInstance returns
 * and from which loadFileFromAsset takes its Context. Callers fill in the state through the
 * initialize methods. Helpers are created lazily and cached in static fields, and invokePrint asks
 * the print helper for the print JSON and details and passes them to receiptInterface as a
 * reprint.
 */
package com.rennero.sellquick.receiptlibrary;

import android.content.Context;
import android.util.Log;

import com.rennero.client.controller.NetworkLibraryContext;
import com.rennero.sellquick.atslibrary.Spinner;
import com.rennero.sellquick.receiptlibrary.builder.ReceiptBuilder;
import com.rennero.sellquick.receiptlibrary.fragments.ReceiptFragment;
import com.rennero.sellquick.receiptlibrary.helper.ConfigurationsHelper;
import com.rennero.sellquick.receiptlibrary.mapper.ReceiptsMapper;
import com.rennero.sellquick.receiptlibrary.repository.ReceiptsPresenter;
import com.rennero.sellquick.receiptlibrary.utils.ReceiptInterface;
import com.rennero.sellquick.receiptlibrary.wrappers.ReceiptPrintHelper;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.logging.Level;
import java.util.logging.Logger;

public class ReceiptContext {

    /**
     * Holds the last constructed instance, because the constructor overwrites it even when
     * getInstance was not used.
     */
    private static ReceiptContext receiptContext = null;
    public Spinner spinner;
    public final Context context;
    public ArrayList<HashMap<String, Object>> billList;
    public HashMap<String, Object> companyMap;
    public HashMap<String, Object> customerMap;
    public HashMap<String, Object> configurationMap;
    public ArrayList<HashMap<String, Object>> configurations;
    public ArrayList<HashMap<String, Object>> banks;
    public HashMap<String, Object> paymentMap;
    public String receiptNo = "";
    public Date receiptDate;
    private HashMap<String, Object> receiptMap;
    public Long salesmanId;
    public HashMap<String, Object> loginMap;
    public HashMap<String, Object> printerMap;
    public HashMap<String, Object> receipt;
    private static ReceiptBuilder receiptBuilder;
    public String remarks = "";
    private static ReceiptsPresenter receiptsPresenter;
    private static ReceiptsMapper receiptsMapper;
    private static ReceiptPrintHelper receiptPrintHelper;
    private static ReceiptContext receiptPrintHelperOwner;
    private static ConfigurationsHelper configurationsHelper;
    private ReceiptFragment receiptFragment;
    /**
     * Set only when a constructor's Context implements ReceiptInterface; otherwise it keeps its
     * previous value, or stays null if none was ever set.
     */
    public static ReceiptInterface receiptInterface;
    private static Logger logger = Logger.getLogger(ReceiptContext.class.getName());

    public ReceiptContext(Context context) {
        this.context = context;
        receiptContext = this;
        // The builder, presenter and configurations helper of an earlier instance would keep
        // reading and writing its maps, so they are rebuilt for this one.
        receiptBuilder = null;
        receiptsPresenter = null;
        configurationsHelper = null;
        if (context instanceof ReceiptInterface) {
            receiptInterface = (ReceiptInterface) context;
        }
    }

    /**
     * spinner() reads from this fragment, so it must be set before the spinner is first requested.
     */
    public void updateReceiptFragment(ReceiptFragment receiptFragment) {
        this.receiptFragment = receiptFragment;
    }

    /**
     * The helpers below are cached in static fields; those bound to an instance are rebuilt for
     * each new instance.
     */
    public ReceiptBuilder receiptBuilder() {
        if (receiptBuilder == null) {
            receiptBuilder = new ReceiptBuilder(context);
        }
        return receiptBuilder;
    }

    public ConfigurationsHelper configurationsHelper() {
        if (configurationsHelper == null) {
            configurationsHelper = new ConfigurationsHelper(this);
        }
        return configurationsHelper;
    }

    public ReceiptsPresenter receiptsPresenter() {
        if (receiptsPresenter == null) {
            receiptsPresenter = new ReceiptsPresenter(this, NetworkLibraryContext.instance());
        }
        return receiptsPresenter;
    }

    /**
     * The fragment's spinner is fetched once and cached on this instance; calling this before
     * updateReceiptFragment throws NullPointerException.
     */
    public Spinner spinner() {
        if (spinner == null) {
            spinner = receiptFragment.getSpinner();
        }
        return spinner;
    }

    public ReceiptsMapper receiptsMapper() {
        if (receiptsMapper == null) {
            receiptsMapper = new ReceiptsMapper();
        }
        return receiptsMapper;
    }

    /**
     * Unlike the other cached helpers, this one is tracked by owner, so it is rebuilt whenever a
     * different instance asks for it, even one that is not the latest constructed.
     */
    public ReceiptPrintHelper receiptPrintHelper() {
        if (receiptPrintHelper == null || receiptPrintHelperOwner != this) {
            receiptPrintHelper = new ReceiptPrintHelper(this);
            receiptPrintHelperOwner = this;
        }
        return receiptPrintHelper;
    }

    /**
     * Once an instance exists, the Context passed in is ignored.
     */
    public static ReceiptContext getInstance(Context context) {
        if (receiptContext == null) {
            receiptContext = new ReceiptContext(context);
        }
        return receiptContext;
    }

    /**
     * Depends on the static instance for its Context, so an instance must exist first; it reads as
     * many bytes as available() reports in one read, decodes them as UTF-8, and returns null after
     * logging a warning on IOException.
     */
    public static String loadFileFromAsset(String fileName) {

        try {
            InputStream is = receiptContext.context.getAssets().open(fileName);
            byte[] buffer = new byte[is.available()];
            is.read(buffer);
            is.close();
            return new String(buffer, StandardCharsets.UTF_8);
        } catch (IOException ex) {
            logger.log(Level.WARNING, ex.getMessage());
            return null;
        }

    }

    public void initializeConfigurations(ArrayList<HashMap<String, Object>> configurations) {
        this.configurations = configurations;
    }

    public void initializeBanks(ArrayList<HashMap<String, Object>> banks) {
        this.banks = banks;
    }

    public void initializeReceipt(HashMap<String, Object> receipt) {
        this.receipt = receipt;
    }

    /**
     * receiptMap is stored first because the helpers below pull "company", "login" and
     * "printerMap" from it, and a missing entry leaves that field null. remarks keeps its previous
     * value when the map has none.
     */
    public void initializeReceiptMap(HashMap<String, Object> receiptMap) {
        this.receiptMap = receiptMap;
        if (receiptMap.get("remarks") != null) {
            remarks = this.receiptMap.get("remarks").toString();
        }
        initializeCompanyMap();
        initializeCustomerMap((HashMap<String, Object>) receiptMap.get("customer"));
        initializeLoginMap();
        initializePrinterMap();
    }

    public void initializeCustomerMap(HashMap<String, Object> customerMap) {
        this.customerMap = customerMap;
    }

    public void initializeConfigurationsMap(HashMap<String, Object> configurationMap) {
        this.configurationMap = configurationMap;
    }

    private void initializeLoginMap() {
        // receiptInterface is static and must already be set, or this throws NullPointerException.
        this.loginMap = (HashMap<String, Object>) this.receiptMap.get("login");
        this.salesmanId = receiptInterface.getSalesmanUserId();
    }

    private void initializeCompanyMap() {
        this.companyMap = (HashMap<String, Object>) this.receiptMap.get("company");
    }

    public void initializePrinterMap() {
        this.printerMap = (HashMap<String, Object>) this.receiptMap.get("printerMap");
    }

    public void initializePaymentsMap(HashMap<String, Object> paymentMap) {
        Log.d("tender", "initializePaymentsMap: " + paymentMap);
        this.paymentMap = paymentMap;
    }

    public void initializeBillList(ArrayList<HashMap<String, Object>> billList) {
        this.billList = billList;
    }


    /**
     * The print helper is requested twice, but the owner check returns the same cached object both
     * times; allAreas is passed through unchanged.
     */
    public void invokePrint(Boolean allAreas) {
        receiptInterface.printReceipts(receiptPrintHelper().buildPrintJson(),
                receiptPrintHelper().buildPrintDetails(), ReceiptConstants.REPRINT, allAreas);
    }
}
