package com.rennero.sellquick.peripherallibrary;

/**
 * This class holds all the custom constants which will be used
 * in interaction between Base app and Peripheral library
 */
public class PeripheralLibConstants {

    public static final String IMAGE_LOCATION = "IMAGE_LOCATION";
    public static final String OPEN_CASH_DRAWER = "OPEN_CASH_DRAWER";
    public static final String PRINT_TEXT = "PRINT_TEXT";
    /**
     * Success flag in a reply bundle, with the text result or error under RESPONSE.
     */
    public static final String STATUS = "STATUS";
    public static final String RESPONSE = "RESPONSE";
    public static final String OPEN_WEIGHING_SCALE = "OPEN_WEIGHING_SCALE";
}
