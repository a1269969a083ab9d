/*
 * Compares dotted version strings by padding each part to a fixed width, so that a plain string
 * comparison orders them numerically. Also compares two string lists without regard to order.
 */
package com.rennero.sellquick.utils

import java.util.regex.Pattern

object VersionUtils {
    fun shouldMigrate(current: String, supported: String) = compareVersions(current, supported) < 0

    @JvmStatic
    fun compareVersions(current: String, supported: String): Int {
        val v1 = normalisedVersion(current)
        val v2 = normalisedVersion(supported)
        return v1.compareTo(v2)
    }

    /**
     * Returns 0 whenever current sorts below versionToCheck, and otherwise compares current
     * against supported. For example, ("1.2", "2.0", "1.5") gives 0.
     */
    fun compareVersions(current: String, supported: String,versionToCheck:String):Int {

        val v1 = normalisedVersion(current)
        val v2 = normalisedVersion(supported)
        val v0 = normalisedVersion(versionToCheck)

        val result = v1.compareTo(v0)
        return if (result >= 0) {
            v1.compareTo(v2)
        } else{
            0
        }
    }

    /**
     * Each part is right-aligned to maxWidth with spaces, so "1.10" becomes "   1  10" and "1.9"
     * becomes "   1   9", and the first sorts higher. LITERAL stops "." from acting as a regex
     * wildcard. Parts longer than maxWidth are not cut.
     */
    fun normalisedVersion(version: String, sep: String = ".", maxWidth: Int = 4): String {
        val split = Pattern.compile(sep, Pattern.LITERAL).split(version)
        return split.joinToString(separator = "") { s ->
            String.format("%" + maxWidth + 's', s)
        }
    }

    fun equalLists(one: List<String>?, two: List<String>?): Boolean {
        if (one == null && two == null) {
            return true
        }

        if (one == null || two == null || one.size != two.size) {
            return false
        }

        //to avoid messing the order of the lists we will use a copy
        val a = ArrayList(one)
        val b = ArrayList(two)
        // Sorting makes the check ignore order but still count duplicates, so ["a","a","b"]
        // against ["a","b","b"] is false.
        a.sort()
        b.sort()

        return a == b
    }
}
