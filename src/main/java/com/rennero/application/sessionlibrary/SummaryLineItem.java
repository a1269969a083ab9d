/*
 * Plain value holder for one row read by SessionSummaryAdapter: a name, a nullable value, and
 * optional display rules set after construction.
 */
package com.rennero.application.sessionlibrary;

public class SummaryLineItem {

    private String fieldName;
    private Double fieldValue;
    /**
     * Starts false. The adapter unboxes it in an if test, so passing null to the setter would
     * throw there.
     */
    private Boolean changeValueColor;
    /**
     * Starts empty, which keeps the field name. Any non-empty value makes the adapter show the
     * excess label for non-negative values.
     */
    private String replaceNameWith;
    /**
     * Colour resource ids used only when changeValueColor is true. They stay 0 if never set.
     */
    private int negativeColour;
    private int positiveColour;

    public SummaryLineItem(String fieldName, Double fieldValue){
        this.fieldName = fieldName;
        this.fieldValue = fieldValue;
        this.changeValueColor = false;
        this.replaceNameWith = "";
    }

    public Double getFieldValue() {
        return fieldValue;
    }

    public String getFieldName() {
        return fieldName;
    }

    public Boolean shouldChangeValueColor() {
        return changeValueColor;
    }

    public void setChangeValueColor(Boolean changeValueColor) {
        this.changeValueColor = changeValueColor;
    }

    public String getReplaceNameWith() {
        return replaceNameWith;
    }

    public void setReplaceNameWith(String replaceNameWith) {
        this.replaceNameWith = replaceNameWith;
    }

    public void setNegativeColour(int negativeColour){
        this.negativeColour = negativeColour;
    }

    public void setPositiveColour(int positiveColour){
        this.positiveColour = positiveColour;
    }

    public int getNegativeColour(){
        return negativeColour;
    }

    public int getPositiveColour(){
        return  positiveColour;
    }

}
