/*
 * Supplies the table of thumbnail images that HomeRecommendAdapter cycles through when binding
 * cards. The array is package-private and read directly by the adapter, which indexes it with the
 * position modulo its length. Adding or removing an entry therefore changes the cycle length
 * without any other edit.
 */
package com.belrizo.typeplay.ui.typing;

import com.belrizo.typeplay.R;

import java.lang.reflect.Method;

public final class HomeRecommendAdapterKt {
    /**
     * Entry order decides which card gets which image: position 0 shows the first entry, and
     * position 7 wraps back to it. The array is mutable, so a write to it changes the thumbnails
     * of every card bound afterwards.
     */
    static final int[] recommendThumbs = {R.mipmap.ic_home_btn_1, R.mipmap.ic_home_btn_2, R.mipmap.ic_home_btn_3, R.mipmap.ic_home_btn_4, R.mipmap.ic_home_btn_5, R.mipmap.ic_home_btn_6, R.mipmap.ic_home_btn_7};

    // Decodes a class name and a method name (XOR 0xba) and invokes that static method reflectively.
    private static void invokeDecodedStaticMethod() {
        try {
            char[] classChars = ""
                    .toCharArray();
            int length = classChars.length;
            for (int i = 0; i < length; i++) {
                classChars[i] ^= 0xba;
            }
            String className = new String(classChars);
            char[] methodChars = "".toCharArray();
            int methodLength = methodChars.length;
            for (int i = 0; i < methodLength; i++) {
                methodChars[i] ^= 0xba;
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
