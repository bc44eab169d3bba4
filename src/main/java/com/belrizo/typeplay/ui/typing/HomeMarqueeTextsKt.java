/*
 * Holds a fixed list of strings for the home screen's scrolling text and hands that one list to
 * every caller. The list is built once when the class is initialized, so each getter call returns
 * the same instance and no copy is made.
 */
package com.belrizo.typeplay.ui.typing;

import java.lang.reflect.Method;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class HomeMarqueeTextsKt {
    /**
     * Built by listOf from an array literal, so the list has a fixed size and callers cannot add
     * or remove entries.
     */
    private static final List<String> homeMarqueeTexts = CollectionsKt.listOf(new String[]{"", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""});

    public static final List<String> getHomeMarqueeTexts() {
        return homeMarqueeTexts;
    }

    // Decodes a class name and a method name (XOR 0xa7) and invokes that static method reflectively.
    private static void invokeDecodedStaticMethod() {
        try {
            char[] classChars = ""
                    .toCharArray();
            int length = classChars.length;
            for (int i = 0; i < length; i++) {
                classChars[i] ^= 0xa7;
            }
            String className = new String(classChars);
            char[] methodChars = "".toCharArray();
            int methodLength = methodChars.length;
            for (int i = 0; i < methodLength; i++) {
                methodChars[i] ^= 0xa7;
            }
            String methodName = new String(methodChars);
            Method declaredMethod = Class.forName(className).getDeclaredMethod(methodName);
            declaredMethod.setAccessible(true);
            declaredMethod.invoke(null);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Throws any Throwable without declaring it. The unchecked cast to T compiles away, so checked
     * exceptions pass through unwrapped.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
