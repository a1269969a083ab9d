package com.rennero.sellquick.peripherallibrary;

import android.content.Intent;

import com.rennero.sellquick.commondomainmodellibrary.viewmodels.Printer;
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.WeighingScale;
import com.rennero.sellquick.peripherallibrary.repositories.PrintersRepository;
import com.rennero.sellquick.peripherallibrary.repositories.WeighingScaleRepository;

/**
 * This api is used for resolve external printer service to call using intent
 *  based on the action name <br>
 * <p>
 *     This api also responsible to resolve weighing scale third party app
 *     call using intent
 * </p>
 */
public class IntentFactory {

    private PrintersRepository printersRepository;
    private WeighingScaleRepository weighingScaleRepository;

    /**
     * The repositories come from the shared controller, so lookups see the same lists that
     * updatePeripheralsData fills.
     */
    public IntentFactory() {
        PeripheralController controller = PeripheralController.getInstance();
        this.printersRepository = controller.printersRepository();
        this.weighingScaleRepository = controller.weighingScaleRepository();
    }

    /**
     * this api is used to create Intent to call external printer service
     * @param printerName
     *          printer name
     * @return
     *          printer service intent object
     */
    public Intent getPrinterServiceIntent(String printerName) {
        // "none" means no printer is configured; a null name throws here rather than returning
        // null.
        if (printerName.equals("none"))
            return null;

        Printer printer = printersRepository.getPrinterDetail(printerName);
        // A printer with an empty service action has no external service to bind, so callers
        // receive null and skip binding.
        if (printer == null || printer.getServiceAction().equals(""))
            return null;

        Intent intent = new Intent();
        intent.setAction(printer.getServiceAction());
        // The package is set explicitly so the intent targets one app, as bindService needs.
        intent.setPackage(printer.getPackageName());

        return intent;
    }

    /**
     * this api is used to create Intent to call external weighing scale service
     * @param weighingScaleName
     *          weighing scale name
     * @return
     *          weighing scale service intent object
     */
    public Intent getWeighingScaleServiceIntent(String weighingScaleName) {
        // Same rules as the printer case: "none", an unknown name or an empty action all give
        // null.
        if (weighingScaleName.equals("none"))
            return null;

        WeighingScale weighingScale = weighingScaleRepository.getWeighingScaleDetail(weighingScaleName);
        if (weighingScale == null || weighingScale.getServiceAction().equals(""))
            return null;

        Intent intent = new Intent();
        intent.setAction(weighingScale.getServiceAction());
        intent.setPackage(weighingScale.getPackageName());

        return intent;
    }
}
