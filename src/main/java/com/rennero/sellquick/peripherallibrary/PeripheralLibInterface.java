/*
 * Callbacks the peripheral library invokes on the host app; PeripheralBinder delivers print
 * status, spinner dismissal and printer names through it.
 */
package com.rennero.sellquick.peripherallibrary;

import java.util.Map;

public interface PeripheralLibInterface {

    void printStatus(boolean isSuccess, String message, int code);

    void showSpinner(String title, String body, String positiveBtn, String negativeBtn);

    void dismissSpinner();

    void triggerMail(Map<String, Object> mailData);

    void printerName(String printerName);

    boolean isZoho();
}
