/*
 * Reads an Android system property by calling the hidden android.os.SystemProperties.get(String,
 * String) through reflection. It passes def as the platform default. If the reflective lookup or
 * call throws, it logs the error and returns def.
 */
package app.util;

import java.lang.reflect.Method;

import app.common.Logger;

public class SystemPropertyUtils {

    public static String getSystemProperty(String propName, String def) {
        String oldSysAttrs = def;
        try {
            Class c = Class.forName("android.os.SystemProperties");
            Method get = c.getMethod("get", String.class, String.class);
            // get is static, so the Class object passed as receiver is ignored.
            Object oldSysAttrsDx = get.invoke(c, propName, def);
            oldSysAttrs = (String) oldSysAttrsDx;
        } catch (Exception e) {
            Logger.logError("", e);
        }
        return oldSysAttrs;
    }

}
