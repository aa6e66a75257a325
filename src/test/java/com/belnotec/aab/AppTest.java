/*
 * Checks the packaged archive target/app.ap_ against the generated build constants by running aapt
 * and searching its text output, with dump supplying that output as one string for each test.
 */
package com.belnotec.aab;

import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.Scanner;
import org.junit.Test;

public class AppTest {
    static String dump(String what) throws Exception {
        Process process = new ProcessBuilder("aapt", "dump", what, "target/app.ap_").redirectErrorStream(true).start();
        // The \A delimiter makes next() return the whole stream as one token, with errors merged
        // in by redirectErrorStream.
        return new Scanner(process.getInputStream()).useDelimiter("\\A").next();
    }

    @Test
    public void packageIsTheBuild() throws Exception {
        assertTrue(dump("badging").startsWith("package: name='" + BuildConfig.APPLICATION_ID + "' versionCode='"
                + BuildConfig.VERSION_CODE + "' versionName='" + BuildConfig.VERSION_NAME + "'"));
    }

    @Test
    public void everyIdIsItsResource() throws Exception {
        String resources = dump("resources");
        // Each public int field of every nested R class must appear as its id in eight-digit hex,
        // so 1 reads 0x00000001, followed by package, type and name.
        for (Class<?> type : R.class.getClasses())
            for (Field field : type.getFields())
                assertTrue(field.getName(), resources.contains(String.format("0x%08x com.belnotec.aab:%s/%s:",
                        field.getInt(null), type.getSimpleName(), field.getName())));
    }
}
