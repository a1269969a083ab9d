/*
 * Sends print, cash-drawer, printer-name and weight-read requests to external Android services
 * over Messenger, and routes their replies back. Two ServiceConnections each keep a Messenger and
 * a connected flag, one for the print service and one for the weighing scale service. The matching
 * bindTo method must have connected before makeTransaction will send. Otherwise the request is
 * dropped, and for a weight read the WeightReader handler is told of the failure. Every request
 * carries activityHandler as replyTo, so replies arrive at ActivityHandler. It passes them to
 * handleResponse, which dispatches by request code to the PeripheralLibInterface or to the
 * WeightReader handler.
 */
package com.rennero.sellquick.peripherallibrary;

import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.util.Log;

import java.util.ArrayList;

import org.jsoup.Jsoup;
import org.jsoup.parser.Parser;
import org.jsoup.safety.Whitelist;

/**
 * This api is used to start third party or Built in APK Peripheral service
 */
public class PeripheralBinder {

    public static final String TAG = "PRINTER";
    /**
     * Request codes sent as Message.what. ActivityHandler and handleResponse tell replies apart by
     * the code the service sends back.
     */
    public static final int PRINTER_CODE = 101;
    public static final int CASH_DRAWER_CODE = 102;
    public static final int WEIGHTING_SCALE_CODE = 103;
    public static final int PRINTER_NAME_CODE = 104;

    private final Context applicationContext;
    /**
     * Messenger wrapping an ActivityHandler. It is set as replyTo on every outgoing message so the
     * services answer this binder.
     */
    private Messenger activityHandler;
    private PeripheralLibInterface peripheralLibInterface;
    /**
     * The print service connection writes this field; the weighing scale service has its own.
     */
    private Messenger boundServiceMessenger;
    private Messenger weighingScaleServiceMessenger;
    /**
     * Each flag turns true only in onServiceConnected and false in onServiceDisconnected.
     * makeTransaction checks the flag before using the matching Messenger, which stays null until
     * the connection is made.
     */
    private boolean printServiceConnected = false;
    private boolean weighingScaleServiceConnected = false;
    private PeripheralController peripheralController;

    /**
     * used as synchronous handler to handle third party
     *  service response
     */
    private static class ActivityHandler extends Handler {

        private final PeripheralBinder binder;

        ActivityHandler(PeripheralBinder binder) {
            this.binder = binder;
        }

        @Override
        public void handleMessage(Message msg) {
            // Only printer, weight and printer-name replies are forwarded. A reply carrying
            // CASH_DRAWER_CODE, or any other code, is ignored.
            switch (msg.what) {
                case PRINTER_CODE:
                case WEIGHTING_SCALE_CODE:
                case PRINTER_NAME_CODE:
                    binder.handleResponse(msg.getData(), msg.what);
                    break;
                default:break;
            }
            super.handleMessage(msg);
        }
    }

    public PeripheralBinder(Context context) {
        this.applicationContext = context;
        // The no-argument Handler constructor ties the handler to the calling thread's Looper.
        // This constructor must therefore run on a thread that has one, and replies are handled on
        // that thread.
        this.activityHandler = new Messenger(new ActivityHandler(this));
        this.peripheralController = PeripheralController.getInstance();
    }

    /**
     *  To bind to third party service
     */
    private ServiceConnection mPrintServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceDisconnected(ComponentName name) {
            boundServiceMessenger = null;
            printServiceConnected = false;
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            boundServiceMessenger = new Messenger(service);
            printServiceConnected = true;
        }
    };

    private ServiceConnection mWeighingScaleServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceDisconnected(ComponentName name) {
            weighingScaleServiceMessenger = null;
            weighingScaleServiceConnected = false;
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            weighingScaleServiceMessenger = new Messenger(service);
            weighingScaleServiceConnected = true;
        }
    };

    /**
     * This is the common method for third party service call
     * @param requestCode
     *          service request code
     * @param extras
     *          bundle object
     */
    public void makeTransaction(int requestCode, Bundle extras) {

        // Printer, printer-name and cash-drawer requests go to the print service (the printer app
        // drives the drawer); weight reads need the weighing scale service.
        if (((requestCode == PRINTER_CODE || requestCode == PRINTER_NAME_CODE || requestCode == CASH_DRAWER_CODE) && !printServiceConnected) || (requestCode == WEIGHTING_SCALE_CODE && !weighingScaleServiceConnected)) {
            // Only weight reads report the refusal, through the WeightReader handler. Print and
            // drawer requests return without any callback.
            if (requestCode == WEIGHTING_SCALE_CODE)
                WeightReader.Companion.getWeightHandler().onFailure(new Throwable("Unable to connect to weighing scale"));

            return;
        }

        try {
            // Extras are optional; a null bundle sends a message with only the code and replyTo
            // set.
            Message msg = Message.obtain(null, requestCode, 0, 0);

            if (extras != null)
                msg.setData(extras);

            msg.what = requestCode;
            msg.replyTo = activityHandler;
            (requestCode == WEIGHTING_SCALE_CODE ? weighingScaleServiceMessenger : boundServiceMessenger).send(msg);

        } catch (RemoteException e) {
            // A failed send is reported back only for weight reads. Print and drawer errors are
            // just logged here.
            e.printStackTrace();
            if (requestCode == WEIGHTING_SCALE_CODE)
                WeightReader.Companion.getWeightHandler().onFailure(new Throwable(e.getMessage()));
        }
    }

    /**
     * To bind to printer service
     */
    public void bindToPrintService() {
        // The flag only becomes true in onServiceConnected, so a call made before that callback
        // arrives binds again.
        if (printServiceConnected)
            return;

        IntentFactory intentFactory = peripheralController.intentFactory();
        // IntentFactory returns null when the configured name is "none", is unknown to the
        // repository, or has an empty service action, and then no bind happens. The intent is
        // built twice: once to test it and once to bind.
        if (intentFactory.getPrinterServiceIntent(peripheralController.printerName()) != null) {
            applicationContext.bindService(intentFactory.getPrinterServiceIntent(peripheralController.printerName()),
                    mPrintServiceConnection, Service.BIND_AUTO_CREATE);
        }
    }

    /**
     * To bind to weighing scale service
     */
    public void bindToWeighingScaleService() {
        if (weighingScaleServiceConnected)
            return;

        IntentFactory intentFactory = peripheralController.intentFactory();
        if (intentFactory.getWeighingScaleServiceIntent(peripheralController.weighingScaleName()) != null) {
            applicationContext.bindService(intentFactory.getWeighingScaleServiceIntent(peripheralController.weighingScaleName()),
                    mWeighingScaleServiceConnection, Service.BIND_AUTO_CREATE);
        }
    }

    /**
     * This print service + cash drawer api
     */
    public void printAndOpenDrawer(String printLink, String printText, Boolean isCashDrawerEnabled, ArrayList<Bitmap> print_bitmap) {

        // One bitmap is stored as a single Parcelable. Two or more, or an empty list, go in as an
        // ArrayList under the same "print_bitmap" key, so the receiving service has to handle both
        // forms.
        Bundle extras = new Bundle();
        extras.putString(PeripheralLibConstants.IMAGE_LOCATION, printLink);
        if (print_bitmap != null) {
            if (print_bitmap.size() == 1) extras.putParcelable("print_bitmap", print_bitmap.get(0));
            else extras.putParcelableArrayList("print_bitmap", print_bitmap);
        }
        // The Boolean is unboxed here, so a null isCashDrawerEnabled throws NullPointerException.
        extras.putBoolean(PeripheralLibConstants.OPEN_CASH_DRAWER, isCashDrawerEnabled);
        extras.putString(PeripheralLibConstants.PRINT_TEXT, getPrintText(printText));

        makeTransaction(PRINTER_CODE, extras);
    }

    /**
     * Flattens HTML into printer text in five steps. It joins the body's lines after trimming each
     * one and removes the first cutpart span. It then turns each newline marker into a line break,
     * strips every remaining tag, and finally unescapes entities.
     */
    private String getPrintText(String printText) {
        org.jsoup.nodes.Document doc = Jsoup.parse(printText);

        String[] bodyContent = doc.body().toString().split("\n");
        StringBuilder bodyFinalPrint = new StringBuilder();

        for (String line : bodyContent) {
            bodyFinalPrint.append(line.trim());
        }

        String finalHtmlPrint = bodyFinalPrint.toString();

        // The joined string begins with the serialized body tag, so a real cutpart opening tag is
        // never at index 0. Only the first opening tag and the first closing tag after it are
        // used.
        if (finalHtmlPrint.indexOf("<cutpart>") > 0 && finalHtmlPrint.indexOf("</cutpart>") > 0) {
            int startIndex = finalHtmlPrint.indexOf("<cutpart>");
            // Adding 10, the length of "</cutpart>", removes the closing tag too. For example,
            // "a<cutpart>x</cutpart>b" becomes "ab".
            int endIndex = finalHtmlPrint.indexOf("</cutpart>") + 10;
            finalHtmlPrint = new StringBuffer(finalHtmlPrint).replace(startIndex, endIndex, "").toString();

        }

        // Markers are turned into line breaks before cleaning, because clean with Whitelist.none()
        // would drop the tag and the break with it.
        finalHtmlPrint = finalHtmlPrint.replace("<newline />", "\n");

        // prettyPrint(false) stops the cleaner from reformatting whitespace, so the line breaks
        // inserted above survive.
        finalHtmlPrint = Jsoup.clean(finalHtmlPrint, "", Whitelist.none(), new org.jsoup.nodes.Document.OutputSettings().prettyPrint(false));

        // Cleaning leaves entities such as &amp; escaped; this turns them back into plain
        // characters for the printer.
        finalHtmlPrint = Parser.unescapeEntities(finalHtmlPrint, false);

        return finalHtmlPrint;
    }

    /**
     * This cash drawer api
     */
    public void openCashDrawer() {
        // Goes to the print service like a print request, so it needs printServiceConnected.
        Bundle extras = new Bundle();
        extras.putBoolean(PeripheralLibConstants.OPEN_CASH_DRAWER, true);

        makeTransaction(CASH_DRAWER_CODE, extras);
    }

    /**
     *  This weighing scale read api
     */
    public void readWeight() {
        Bundle extras = new Bundle();
        extras.putBoolean(PeripheralLibConstants.OPEN_WEIGHING_SCALE, true);

        makeTransaction(WEIGHTING_SCALE_CODE, extras);
    }

    /**
     * This api is used as callback for async call to third party service to get response
     *  result or error message
     * @param bundle
     *          extras will hold response
     * @param requestCode
     *          request code
     */
    private void handleResponse(Bundle bundle, int requestCode) {

        // Missing keys read as false and null, so a reply without STATUS counts as a failure.
        boolean isSuccess = bundle.getBoolean(PeripheralLibConstants.STATUS);
        String response = bundle.getString(PeripheralLibConstants.RESPONSE);

        if (requestCode == PRINTER_CODE) {

            try {

                // The catch covers exceptions thrown by the callbacks, including a null
                // peripheralLibInterface before updatePeripheralLibInterface is called.
                // dismissSpinner is skipped when printStatus throws.
                peripheralLibInterface.printStatus(isSuccess, response, requestCode);
                peripheralLibInterface.dismissSpinner();

            } catch (RuntimeException e) {
                Log.e("PrinterLibInterface Err", e.getMessage());
            }
        } else if (requestCode == WEIGHTING_SCALE_CODE) {

            if (isSuccess)
                WeightReader.Companion.getWeightHandler().onSuccess(response);
            else
                WeightReader.Companion.getWeightHandler().onFailure(new Throwable(response));
        } else if( requestCode == PRINTER_NAME_CODE) {
            // The printer name comes under the literal key "PRINTER_NAME". This branch has no try
            // block, so peripheralLibInterface must be set before such a reply arrives.
            String printerName = bundle.getString("PRINTER_NAME");
            peripheralLibInterface.printerName(printerName);
        }
    }

    /**
     * Replaces the peripheralLibInterface instance that receives the responses
     * from the third party service.
     * */
    public void updatePeripheralLibInterface(PeripheralLibInterface peripheralLibInterface) {
        this.peripheralLibInterface = peripheralLibInterface;
    }

    public PeripheralLibInterface getPeripheralLibInterface() {
        return peripheralLibInterface;
    }
}
