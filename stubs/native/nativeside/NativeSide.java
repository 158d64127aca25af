package nativeside;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Properties;

/**
 * Stand-in for the game's native (C++) side, the host of this Java code. The Shadow* classes beside
 * it answer the `native` methods under Robolectric; each call prints one line,
 * "native: Class.method(arg, ...)", and is kept in order for tests to read. Config values come from
 * native.properties beside this file.
 */
public class NativeSide {

    private static final List<String> calls = new ArrayList<>();
    private static Properties settings = null;

    public static synchronized void call(String method, Object... args) {
        StringBuilder line = new StringBuilder(method).append('(');
        for (int i = 0; i < args.length; i++) {
            Object arg = args[i];
            line.append(i > 0 ? ", " : "").append(arg instanceof Object[] ? Arrays.toString((Object[]) arg) : arg);
        }
        String text = line.append(')').toString();
        calls.add(text);
        System.out.println("native: " + text);
    }

    /** The calls received so far, oldest first. */
    public static synchronized List<String> calls() {
        return new ArrayList<>(calls);
    }

    public static synchronized void clear() {
        calls.clear();
    }

    static synchronized String setting(String key) {
        if (settings == null) {
            settings = new Properties();
            try (InputStream in = NativeSide.class.getResourceAsStream("native.properties")) {
                settings.load(in);
            } catch (IOException e) {
                throw new IllegalStateException("native.properties is missing", e);
            }
        }
        return settings.getProperty(key);
    }

    static String answer(String method, String key) {
        String value = setting(key);
        call(method);
        return value;
    }
}
