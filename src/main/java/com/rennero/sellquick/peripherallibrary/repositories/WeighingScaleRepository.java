/*
 * Keeps the scale list it was last given and answers name lookups from it with a linear scan.
 */
package com.rennero.sellquick.peripherallibrary.repositories;

import com.rennero.sellquick.commondomainmodellibrary.viewmodels.WeighingScale;

import java.util.List;

/* Stores the list of weighing scales.
 * Whenever the scale list is changed, call updateWeighingScaleList to update the list. */

public class WeighingScaleRepository {
    private List<WeighingScale> weighingScaleList;

    public void updateWeighingScaleList(List<WeighingScale> weighingScaleList) {
        // The caller's list is kept by reference, so later changes to that list show up in
        // lookups.
        this.weighingScaleList = weighingScaleList;
    }

    /** Returns the first scale whose name equals weighingScaleName, or null if none matches. */
    public WeighingScale getWeighingScaleDetail(String weighingScaleName) {
        // Until a list has been given, every lookup returns null.
        if (weighingScaleList == null) return null;
        for (WeighingScale weighingScale : weighingScaleList) {
            // The match is exact and case-sensitive.
            if (weighingScale.getName().equals(weighingScaleName)) {
                return weighingScale;
            }
        }
        return null;
    }
}
