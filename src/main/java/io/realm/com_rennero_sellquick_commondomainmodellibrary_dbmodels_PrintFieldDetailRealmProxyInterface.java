/*
 * Declares the accessor pairs for a single field on a print layout: column name and type, size and
 * x/y position, font, border and fill styling, text formatting flags, and a block of barcode
 * settings. Each getter reads one stored column and each setter writes one. Most fields have
 * primitive types that can never be null, but boxHeight, boxWidth, barcodeHeight, barcodeWidth and
 * barcodeTextFontSize are boxed and can carry null. On a managed object, setters must run inside a
 * write transaction.
 */
package io.realm;

public interface com_rennero_sellquick_commondomainmodellibrary_dbmodels_PrintFieldDetailRealmProxyInterface {
    public long realmGet$id();
    public void realmSet$id(long value);
    /**
     * profileId is a plain int rather than a Realm link, so looking up anything by it takes a
     * separate query.
     */
    public int realmGet$profileId();
    public void realmSet$profileId(int value);
    public String realmGet$colName();
    public void realmSet$colName(String value);
    public String realmGet$unicodeColName();
    public void realmSet$unicodeColName(String value);
    public String realmGet$colType();
    public void realmSet$colType(String value);
    public int realmGet$fieldWidth();
    public void realmSet$fieldWidth(int value);
    /**
     * hideBasedOnFieldId is a primitive int with no null state, so a row where it was never set
     * reads back as 0.
     */
    public int realmGet$hideBasedOnFieldId();
    public void realmSet$hideBasedOnFieldId(int value);
    /**
     * boxHeight and boxWidth have the boxed type Integer, so they can carry null, and unboxing a
     * null result into an int throws NullPointerException.
     */
    public Integer realmGet$boxHeight();
    public void realmSet$boxHeight(Integer value);
    public Integer realmGet$boxWidth();
    public void realmSet$boxWidth(Integer value);
    public String realmGet$fillColor();
    public void realmSet$fillColor(String value);
    public int realmGet$fillStyle();
    public void realmSet$fillStyle(int value);
    public String realmGet$imageObject();
    public void realmSet$imageObject(String value);
    public String realmGet$fieldPosition();
    public void realmSet$fieldPosition(String value);
    public String realmGet$lineFormat();
    public void realmSet$lineFormat(String value);
    public String realmGet$fontColor();
    public void realmSet$fontColor(String value);
    public String realmGet$fontName();
    public void realmSet$fontName(String value);
    public int realmGet$fontSize();
    public void realmSet$fontSize(int value);
    public String realmGet$borderColor();
    public void realmSet$borderColor(String value);
    public String realmGet$borderStyle();
    public void realmSet$borderStyle(String value);
    /**
     * borderWidth, like the control size and x/y position values below, is a float, so fractional
     * layout units are kept.
     */
    public float realmGet$borderWidth();
    public void realmSet$borderWidth(float value);
    public String realmGet$numberFormat();
    public void realmSet$numberFormat(String value);
    /**
     * shouldPrint is a primitive boolean and reads false until it is set.
     */
    public boolean realmGet$shouldPrint();
    public void realmSet$shouldPrint(boolean value);
    public float realmGet$controlHeight();
    public void realmSet$controlHeight(float value);
    public float realmGet$controlWidth();
    public void realmSet$controlWidth(float value);
    public float realmGet$xPosition();
    public void realmSet$xPosition(float value);
    public float realmGet$yPosition();
    public void realmSet$yPosition(float value);
    public boolean realmGet$textBold();
    public void realmSet$textBold(boolean value);
    public boolean realmGet$textItalic();
    public void realmSet$textItalic(boolean value);
    public boolean realmGet$textUnderLine();
    public void realmSet$textUnderLine(boolean value);
    public boolean realmGet$textWordWrap();
    public void realmSet$textWordWrap(boolean value);
    public String realmGet$textAlignment();
    public void realmSet$textAlignment(String value);
    public String realmGet$pageAlignment();
    public void realmSet$pageAlignment(String value);
    public long realmGet$syncTS();
    public void realmSet$syncTS(long value);
    public boolean realmGet$isGoBillSupported();
    public void realmSet$isGoBillSupported(boolean value);
    public boolean realmGet$isBarcodePrint();
    public void realmSet$isBarcodePrint(boolean value);
    public String realmGet$barcodeBackGroundColor();
    public void realmSet$barcodeBackGroundColor(String value);
    public String realmGet$barcodeForeGroundColor();
    public void realmSet$barcodeForeGroundColor(String value);
    public String realmGet$barcodeBorder();
    public void realmSet$barcodeBorder(String value);
    public String realmGet$barcodeBackGroundStyle();
    public void realmSet$barcodeBackGroundStyle(String value);
    public String realmGet$barcodeType();
    public void realmSet$barcodeType(String value);
    public String realmGet$barcodeStretch();
    public void realmSet$barcodeStretch(String value);
    public String realmGet$barcodeQuietZone();
    public void realmSet$barcodeQuietZone(String value);
    /**
     * Unlike the primitive float control sizes above, barcodeHeight and barcodeWidth are boxed
     * Float values that may be null, so check them before unboxing.
     */
    public Float realmGet$barcodeHeight();
    public void realmSet$barcodeHeight(Float value);
    public Float realmGet$barcodeWidth();
    public void realmSet$barcodeWidth(Float value);
    /**
     * wideNarrowRatio, barcodeStretch and barcodeQuietZone are held as Strings, not numbers, so
     * any numeric use means parsing them.
     */
    public String realmGet$wideNarrowRatio();
    public void realmSet$wideNarrowRatio(String value);
    public String realmGet$barcodeOrientation();
    public void realmSet$barcodeOrientation(String value);
    /**
     * isBarcodeTextVisible can never be null, whereas barcodeTextFontSize below is a boxed Integer
     * that can be.
     */
    public boolean realmGet$isBarcodeTextVisible();
    public void realmSet$isBarcodeTextVisible(boolean value);
    public String realmGet$barcodeTextAlignment();
    public void realmSet$barcodeTextAlignment(String value);
    public String realmGet$barcodeTextFontName();
    public void realmSet$barcodeTextFontName(String value);
    public Integer realmGet$barcodeTextFontSize();
    public void realmSet$barcodeTextFontSize(Integer value);
}
