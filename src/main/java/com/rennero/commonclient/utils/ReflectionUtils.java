/*
 * Collects the static fields a class declares and reads their values as strings, for example to
 * gather string constants.
 */
package com.rennero.commonclient.utils;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

public class ReflectionUtils {

    /**
     * getDeclaredFields includes private fields but not inherited ones, so constants defined in
     * superclasses are not returned.
     */
    public static List<Field> getStaticFieldsFromClass(Class clazz) {
        Field[] allFields = clazz.getDeclaredFields();
        List<Field> fields = new ArrayList<Field>();
        for(Field field : allFields) {
            if (Modifier.isStatic(field.getModifiers())) {
                fields.add(field);
            }
        }
        return fields;
    }

    /**
     * Reads each field with a null receiver, which works only for static fields. A field that
     * cannot be accessed is logged and adds no entry, so the result can be shorter than the input.
     */
    public static List<String> getNonNullStringFields(List<Field> fields){
        List<String> strings = new ArrayList<String>();
        for (Field stringField : fields) {
            // Fields that do not hold a String add a null entry.
            String currentFieldValue = null;
            try {
                if (stringField.get(null) instanceof String)
                    currentFieldValue = (String) stringField.get(null);
                strings.add(currentFieldValue);
            } catch (IllegalAccessException e) {
                AnalyticsUtilsKt.postAndPrintStackTrace(e);
            }
        }
        return strings;
    }
}
