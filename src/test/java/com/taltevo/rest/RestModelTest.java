/*
 * Checks the REST model classes through reflection. modelEnums walks the compiled class directory
 * of com.taltevo.rest and loads each top-level enum, and the first test round-trips every code
 * through getCode and fromCode. The second test checks that a DTO's toString prints JSON.
 */
package com.taltevo.rest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.taltevo.rest.acl.ServiceModuleAssignmentType;
import com.taltevo.rest.acl.WebMenuConfigType;
import com.taltevo.rest.acl.WebMenuLeafFlag;
import com.taltevo.rest.acl.WebMenuPrivilegeShowFlag;
import com.taltevo.rest.acl.WebMenuStatus;
import com.taltevo.rest.generalformv2.GeneralFormStatus;
import com.taltevo.rest.messaging.SysMsg;

import org.junit.Test;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class RestModelTest {

    // These unbox the code, so null throws, as their comments say.
    private static final List<Class<?>> UNBOXING = Arrays.asList(ServiceModuleAssignmentType.class,
            WebMenuStatus.class, WebMenuPrivilegeShowFlag.class, WebMenuLeafFlag.class);

    /**
     * Every enum of the model with getCode and fromCode: each constant's code maps back to it,
     * null maps to null and a code no constant has maps to null.
     */
    @Test
    public void enumsMapCodesBothWays() throws Exception {
        List<Class<?>> enums = modelEnums();
        // This guards against a scan that finds nothing and lets the test pass empty.
        assertTrue(enums.size() > 30);
        for (Class<?> type : enums) {
            // getMethod throws for an enum without a public getCode, failing the test. So every
            // scanned enum needs getCode, even one without fromCode.
            Method getCode = type.getMethod("getCode");
            Method fromCode = null;
            // A static method named fromCode is taken, and an enum without one is skipped.
            for (Method m : type.getMethods()) {
                if (m.getName().equals("fromCode") && Modifier.isStatic(m.getModifiers())) {
                    fromCode = m;
                }
            }
            if (fromCode == null) {
                continue;
            }
            Set<Object> codes = new HashSet<>();
            for (Object constant : type.getEnumConstants()) {
                Object code = getCode.invoke(constant);
                codes.add(code);
                // Two constants sharing a code fail here, since fromCode can return only one of
                // them.
                assertSame(type.getSimpleName() + " " + code, constant, fromCode.invoke(null, code));
            }
            // WebMenuConfigType falls back to APPLICATION by design.
            Object fallback = type == WebMenuConfigType.class ? WebMenuConfigType.APPLICATION : null;
            // Method.invoke throws IllegalArgumentException when a primitive parameter is given
            // null, so primitives skip the null check.
            Class<?> param = fromCode.getParameterTypes()[0];
            if (UNBOXING.contains(type)) {
                try {
                    // Reflection wraps the NullPointerException from unboxing in an
                    // InvocationTargetException.
                    fromCode.invoke(null, (Object) null);
                    fail(type.getSimpleName() + " takes null");
                } catch (InvocationTargetException e) {
                    assertTrue(e.getCause() instanceof NullPointerException);
                }
            } else if (!param.isPrimitive()) {
                assertSame(type.getSimpleName(), fallback, fromCode.invoke(null, (Object) null));
            }
            // Method.invoke unboxes and widens the Byte, so byte, Byte and wider primitive
            // parameters accept it. A boxed type such as Integer makes invoke throw
            // IllegalArgumentException.
            Object unknown = param == String.class ? "no-such-code" : Byte.valueOf((byte) 111);
            // The unknown code must belong to no constant, or the fallback check below would fail.
            assertTrue(!codes.contains(unknown));
            assertSame(type.getSimpleName(), fallback, fromCode.invoke(null, unknown));
        }
    }

    @Test
    public void dtoPrintsAsJson() {
        SysMsg msg = new SysMsg();
        msg.setSysMsgTitle("title");
        msg.setDestUsers(Arrays.asList(1L, 2L));
        // toString must give parseable JSON, whose names and list size are then read back.
        JsonObject json = JsonParser.parseString(msg.toString()).getAsJsonObject();
        assertEquals("title", json.get("sysMsgTitle").getAsString());
        assertEquals(2, json.getAsJsonArray("destUsers").size());
        // A field left unset is expected to be absent, not printed as null.
        assertTrue(!json.has("routeUrl"));
        // An enum that prints itself through Gson prints as its quoted name.
        assertEquals("\"CONFIG\"", GeneralFormStatus.CONFIG.toString());
    }

    private static List<Class<?>> modelEnums() throws Exception {
        // This finds where RestResponseBase was loaded from. The scan works only for a class
        // directory: inside a jar the subdirectory is missing and listFiles returns null.
        File root = new File(RestResponseBase.class.getProtectionDomain().getCodeSource().getLocation().toURI());
        List<Class<?>> found = new ArrayList<>();
        collect(new File(root, "com/taltevo/rest"), "com.taltevo.rest", found);
        return found;
    }

    private static void collect(File dir, String pkg, List<Class<?>> found) throws Exception {
        for (File f : dir.listFiles()) {
            if (f.isDirectory()) {
                collect(f, pkg + "." + f.getName(), found);
            } else if (f.getName().endsWith(".class") && !f.getName().contains("$")) {
                // Class.forName initializes each class it loads, running its static initializers.
                Class<?> c = Class.forName(pkg + "." + f.getName().replace(".class", ""));
                if (c.isEnum()) {
                    found.add(c);
                }
            }
        }
    }
}
