/*
 * Reads and writes object properties by name through reflection: getValue walks a dotted path of
 * public no-argument getters and returns the last value's text, while setValue writes one field
 * declared on the model's own class. Reflection failures are not passed on to callers.
 */
package com.rennero.androiddomain.utils;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 *  Handy class used to inspect/modify the class
 */

public class ClassInspector<T> {

    /**
     * Regex for a literal dot, because String.split takes a pattern.
     */
    public static final String DOT = "\\.";
    private static Logger logger = java.util.logging.Logger.getLogger(ClassInspector.class.getName());

    public String getValue(T t, String params){
        String[] p = params.split(DOT);
        try{
            for (String param : p) {
                // A segment such as "name" calls getName(), so segments must be non-empty. After a
                // null result the later segments are skipped, so a null anywhere gives "-".
                if (t != null)
                    t = (T) getObject(t, param, t.getClass());
            }
            return t == null ? "-" : t.toString();
        }catch(NoSuchMethodException | InvocationTargetException | IllegalAccessException nsfe){
            // A getter that is missing or throws yields null, which callers can tell apart from
            // "-".
            return null;
        }
    }

    private Object getObject(Object object, String name, Class clazz) throws NoSuchMethodException, IllegalAccessException, InvocationTargetException {
        String methodName = "get" + Character.toUpperCase(name.charAt(0)) + name.substring(1);
        return clazz.getMethod(methodName).invoke(object);
    }

    public void setValue(T model, String field, Object value){
        try{
            Field declaredField = model.getClass().getDeclaredField(field);
            boolean wasAccessible = declaredField.isAccessible();
            declaredField.setAccessible(true);
            // Values other than String or Integer are silently not written.
            if(value instanceof String){
                declaredField.set(model, value);
            }else if (value instanceof Integer){
                declaredField.set(model, value);
            }
            declaredField.setAccessible(wasAccessible);
        }catch (NoSuchFieldException | SecurityException | IllegalArgumentException | IllegalAccessException e){
            logger.log(Level.WARNING, e.getMessage());
        }
    }


}
