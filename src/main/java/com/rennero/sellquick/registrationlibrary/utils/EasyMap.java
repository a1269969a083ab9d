/*
 * A HashMap whose with() puts an entry and returns this same map, so several puts can be chained.
 */
package com.rennero.sellquick.registrationlibrary.utils;

import java.util.HashMap;
import java.util.Map;

public class EasyMap<T1, T2> extends HashMap<T1, T2> {
    public EasyMap with(T1 key, T2 value) {
        put(key, value);
        return this;
    }

    public Map<T1, T2> map() {
        return this;
    }
}
