/*
 * Keeps one map reference and one string, both non-null at start (an empty HashMap and an empty
 * string). The setters store what they are given without copying, so the getter returns the
 * caller's own map, and a null stored by a setter comes back as is.
 */
package com.example.printtoollibrary.repositories;

import java.util.HashMap;
import java.util.Map;

/**
 * The print data of the print designer: for each bill type ("Sales", "Sales Order", "Sales
 * Return") its "PrintProfileDetail" and "PrintFieldDetail" lists, plus the bill type the data was
 * last built for.
 */
public class PrintToolRepository {
    private Map<String, Object> printToolData = new HashMap<>();
    private String extraBundle = "";

    public Map<String, Object> getPrintToolData() {
        return printToolData;
    }

    public void setPrintToolData(Map<String, Object> printToolData) {
        this.printToolData = printToolData;
    }

    public String getExtraBundle() {
        return extraBundle;
    }

    public void setExtraBundle(String extraBundle) {
        this.extraBundle = extraBundle;
    }
}
