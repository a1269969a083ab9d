/*
 * Builds the tax tables of a printed bill from a map keyed by tax id, where each value maps a tax
 * name to its TaxDetail. gstTaxBuild produces a grid: one row per tax id, one column per distinct
 * tax name, sorted, with a heading row first. vatTaxBuild flattens every detail into a single list
 * sorted by name. buildVatHeader supplies the VAT column labels. The builders read only their
 * arguments, never the fields of the instance they are called on.
 */
package com.rennero.commonclient.models;

import com.rennero.androiddomain.repository.PrinterRepository;
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.TaxDetail;
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.VatTaxHeader;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public class TaxLineItem {
    /**
     * Column labels that sideHeadings repeats once for each tax name.
     */
    public static final String TAX = "Tax%";
    public static final String AMT = "Amt";
    private String taxableAmount;
    private List<TaxDetail> taxDetails;

    public String getTaxableAmount() {
        return taxableAmount;
    }

    public void setTaxableAmount(String taxableAmount) {
        this.taxableAmount = taxableAmount;
    }

    public List<TaxDetail> getTaxDetail() {
        return taxDetails;
    }

    public void setTaxDetail(List<TaxDetail> taxDetails) {
        this.taxDetails = taxDetails;
    }


    /**
     * Keys come out in HashMap order, and the sort is stable. For example, rows whose first
     * percentages are 18, 5 and blank end up ordered 5, 18, blank.
     */
    public List<TaxLineItem> gstTaxBuild(HashMap<Long, HashMap<String, TaxDetail>> taxDetailMap,
                                         List<String> distinctTaxNameList) {
        List<TaxLineItem> taxLineItemList = new ArrayList<>();

        for (Long taxId : taxDetailMap.keySet()) {
            taxLineItemList.add(getTaxDetail(taxId, taxDetailMap, distinctTaxNameList));
        }

        // Sorts by the first non-blank percentage of each row; rows with none go last.
        Collections.sort(taxLineItemList, TaxLineItem::compareFirstPercentage);
        // The heading is inserted after sorting so that it always stays at index 0. An empty map
        // yields a list holding only the heading.
        taxLineItemList.add(0, sideHeadings(distinctTaxNameList));

        return  taxLineItemList;
    }

    /**
     * Emits exactly one column per name in distinctTaxNameList, in that list's order. A blank
     * TaxDetail fills each missing name so that the columns line up across rows. The taxable
     * amount is overwritten for each tax that is present, so it ends as the last one's goods
     * amount, or null if none is present.
     */
    private TaxLineItem getTaxDetail(long taxId, HashMap<Long, HashMap<String, TaxDetail>> billTaxDetailMap,
                                List<String> distinctTaxNameList) {
        TaxLineItem taxLineItem= new TaxLineItem();
        List<TaxDetail> taxLineItems = new ArrayList<>();
        for(String taxName: distinctTaxNameList ) {
            TaxDetail taxDetail = billTaxDetailMap.get(taxId).get(taxName);
            if(taxDetail ==null){
                taxLineItems.add(new TaxDetail("","",""));
                continue;
            }

            // Two-decimal formatting: for example, 2.5 becomes "2.50".
            DecimalFormat df2 = new DecimalFormat("0.00");
            String taxAmount = df2.format(Double.valueOf(taxDetail.getTaxAmount()));
            String taxPercentage = String.valueOf(taxDetail.getTaxPercentage());
            String goodsAmount = String.valueOf(df2.format(taxDetail.getGoodsAmount()));
            taxLineItems.add(new TaxDetail(taxDetail.getTaxName(), taxPercentage, taxAmount, Double.parseDouble(goodsAmount)));
            taxLineItem.setTaxableAmount(goodsAmount);

        }

        taxLineItem.setTaxDetail(taxLineItems);
        return  taxLineItem;
    }

    /**
     * Blank placeholder columns are skipped. For example, columns ["", "12"] give 12.0, and a row
     * with no percentage at all gives null.
     */
    private static Double firstPercentage(TaxLineItem item) {
        for (TaxDetail detail : item.getTaxDetail()) {
            String percentage = detail.getTaxPercentage();
            if (percentage != null && !percentage.isEmpty()) {
                return Double.valueOf(percentage);
            }
        }
        return null;
    }

    /**
     * Null sorts after any number. For example, p1 null and p2 5.0 returns 1, so o1 moves after
     * o2. Two nulls compare equal.
     */
    private static int compareFirstPercentage(TaxLineItem o1, TaxLineItem o2) {
        Double p1 = firstPercentage(o1);
        Double p2 = firstPercentage(o2);
        if (p1 == null || p2 == null) {
            return p1 == null ? (p2 == null ? 0 : 1) : -1;
        }
        return p1.compareTo(p2);
    }

    /**
     * Builds the heading row: "Taxable" in the taxable-amount column, and "Tax%"/"Amt" for every
     * tax name column.
     */
    private TaxLineItem sideHeadings(List<String> distinctTaxNameList) {
        List<TaxDetail> taxLineItems = new ArrayList<>();
        for(int i =0; i < distinctTaxNameList.size(); i++ ) {
            taxLineItems.add(new TaxDetail("", TAX, AMT));
        }
        TaxLineItem taxLineItem= new TaxLineItem();
        taxLineItem.setTaxableAmount("Taxable");
        taxLineItem.setTaxDetail(taxLineItems);
        return  taxLineItem;
    }


    /**
     * When the map contains key -9999, only that entry's details are returned, exactly as stored:
     * unformatted, unsorted, and ignoring totalTax and the other keys.
     */
    public List<TaxDetail> vatTaxBuild(HashMap<Long, HashMap<String, TaxDetail>> taxDetailMap, boolean totalTax) {
        List<TaxDetail> taxLineItems = new ArrayList<>();
        if (taxDetailMap.containsKey(-9999L)) {
            Collection<TaxDetail> values = taxDetailMap.get(-9999L).values();
            return new ArrayList<TaxDetail>(values);

        }
        for(Long taxId: taxDetailMap.keySet()) {
            HashMap<String, TaxDetail> taxDetails = taxDetailMap.get(taxId);
            for (String taxName: taxDetails.keySet()) {
                DecimalFormat decimalFormat = new DecimalFormat("0.00");
                String taxAmount = decimalFormat.format(Double.valueOf(taxDetails.get(taxName).getTaxAmount()));
                String taxPercentage = taxDetails.get(taxName).getTaxPercentage();
                // For the total-tax form, "5" becomes "5 %" and the name is blanked. Every name is
                // then equal, so the stable sort keeps the map's iteration order.
                if(totalTax) {
                    taxPercentage += " %";
                    taxName = "";
                }
                TaxDetail taxLineItem = new TaxDetail(taxName, taxPercentage, taxAmount);

                taxLineItems.add(taxLineItem);
            }

        }

        Collections.sort(taxLineItems, (taxLineItem, t1) -> taxLineItem
                .getTaxName().compareTo((t1).getTaxName()));
        return taxLineItems;
    }

    /**
     * Both labels are looked up through PrinterRepository under the keys "tax" and "amount".
     */
    public VatTaxHeader buildVatHeader() {
        return new VatTaxHeader(PrinterRepository.fetchPrintLabel("tax"),
                PrinterRepository.fetchPrintLabel("amount"));
    }
}
