/*
 * Builds configuration intents and finds app package names for a named printer or weighing scale.
 * The constructor takes the printer repository from the shared AppContext and the scale repository
 * from its DomainContext, and every method reads from one of them. The name "none" means no
 * device. That name, or a device the repository does not know, gives a null result, so callers
 * must handle null. Intents carry only an action, the device's configure action, and no component
 * or extras.
 */
package com.rennero.commonclient.factories;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.rennero.androiddomain.DomainContext;
import com.rennero.androiddomain.repository.PrinterRepository;
import com.rennero.androiddomain.repository.WeighingScaleRepository;
import com.rennero.commonclient.AppContext;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.PrinterDetail;
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.WeighingScaleDetail;

public class IntentFactory {

    private AppContext appContext;
    private DomainContext domainContext;
    PrinterRepository printersRepository;
    WeighingScaleRepository weighingScaleRepository;
    SharedPreferences sharedPreferences;

    public IntentFactory(Context context) {
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        appContext = AppContext.instance(context);
        domainContext = appContext.domainContext();
        printersRepository = appContext.printerRepository();
        weighingScaleRepository = domainContext.weighingScaleRepository();
    }

    /**
     * printerName must not be null, because equals is called on it. The result is null when the
     * name is "none", the printer is unknown, or its configure action is empty.
     */
    public Intent getPrinterIntent(String printerName) {
        Intent intent = null;

        // The checks short-circuit in order, so the configure action is only read after the
        // printer lookup has returned a non-null value.
        if (!printerName.equals("none")
                && printersRepository.getPrinter(printerName) != null
                && !printersRepository.getConfigureAction(printerName).equals("")) {
            intent = new Intent();
            // The configure action is fetched a second time here rather than reused from the check
            // above.
            intent.setAction(printersRepository.getConfigureAction(printerName));
        }
        return intent;
    }

    /**
     * This checks only for "none" and a null detail, so it can return a package name even when the
     * printer has no configure action.
     */
    public String getPrinterPackageName(String printerName) {
        String packageName = null;

        if (!printerName.equals("none")) {
            PrinterDetail printerDetail = printersRepository.getPrinterDetail(printerName);
            if (printerDetail != null) {
                packageName = printerDetail.getPackageName();
            }
        }
        return packageName;
    }

    /**
     * Same rules as getPrinterIntent, applied to the weighing scale repository: null for "none",
     * an unknown scale, or an empty configure action.
     */
    public Intent getWeighingScaleIntent(String scaleName) {
        Intent intent = null;

        if (!scaleName.equals("none")
                && weighingScaleRepository.getWeighingScale(scaleName) != null
                && !weighingScaleRepository.getConfigureAction(scaleName).equals("")) {
            intent = new Intent();
            intent.setAction(weighingScaleRepository.getConfigureAction(scaleName));
        }
        return intent;
    }

    /**
     * Returns the scale detail's package name, or null for "none" or an unknown scale. scaleName
     * must not be null.
     */
    public String getWeighingScalePackageName(String scaleName) {
        String packageName = null;

        if (!scaleName.equals("none")) {
            WeighingScaleDetail weighingScaleDetail = weighingScaleRepository.getWeighingScaleDetail(scaleName);
            if (weighingScaleDetail != null) {
                packageName = weighingScaleDetail.getPackageName();
            }
        }
        return packageName;
    }

}
