/*
 * Each shadow method drops its Context and hands a label and its other arguments to record, which
 * appends one formatted line to the static calls list that all three shadows share. This file
 * never clears that list, so its lines build up across tests in one JVM unless a test clears it
 * first.
 */
package host;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;
import com.umeng.analytics.game.UMGameAgent;
import com.umeng.commonsdk.UMConfigure;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Test-only shadows of the Umeng SDK's entry points: each call is kept, in order, as
 * "Class.method(args)", so tests see what reached the SDK. Use with
 * {@code @Config(shadows = {UmengSdk.Mobclick.class, UmengSdk.Game.class, UmengSdk.Configure.class},
 * instrumentedPackages = "com.umeng")}.
 */
public final class UmengSdk {

    /**
     * Holds the lines of all three shadows in call order. Tests read it and can also clear it.
     */
    public static final List<String> calls = new ArrayList<>();

    /**
     * Appends each argument with StringBuilder.append, so a null prints as null and a double such
     * as 6 prints as 6.0. For example, record("onEvent", "lvl", {b=2, a=1}) gives "onEvent(lvl,
     * {a=1, b=2})".
     */
    static void record(String call, Object... args) {
        StringBuilder line = new StringBuilder(call).append('(');
        for (int i = 0; i < args.length; i++) {
            // A map is copied into a TreeMap so its entries print sorted by key, whatever order
            // the caller's map has. A null key in such a map makes this copy throw a
            // NullPointerException.
            Object arg = args[i] instanceof Map ? new TreeMap<>((Map<?, ?>) args[i]) : args[i];
            // The separator goes before every argument but the first, so a call with no arguments
            // gives just "onResume()".
            line.append(i > 0 ? ", " : "").append(arg);
        }
        calls.add(line.append(')').toString());
    }

    @Implements(MobclickAgent.class)
    public static class Mobclick {
        /**
         * Most labels are the bare method name. Only the two init shadows prefix a class name,
         * which keeps UMGameAgent.init apart from UMConfigure.init.
         */
        @Implementation public static void onResume(Context c) { record("onResume"); }
        @Implementation public static void onPause(Context c) { record("onPause"); }
        @Implementation public static void onKillProcess(Context c) { record("onKillProcess"); }
        @Implementation public static void onEvent(Context c, String id) { record("onEvent", id); }
        @Implementation public static void onEvent(Context c, String id, String label) { record("onEvent", id, label); }
        /**
         * Shares the onEvent label with the label overload, and both give two values. The map
         * shows up as {key=value} in braces, which is the only way to tell them apart.
         */
        @Implementation public static void onEvent(Context c, String id, Map<String, String> map) { record("onEvent", id, map); }
        @Implementation public static void onEventValue(Context c, String id, Map<String, String> map, int value) {
            record("onEventValue", id, map, value);
        }
    }

    @Implements(UMGameAgent.class)
    public static class Game {
        @Implementation public static void init(Context c) { record("UMGameAgent.init"); }
        @Implementation public static void setPlayerLevel(int level) { record("setPlayerLevel", level); }
        @Implementation public static void startLevel(String level) { record("startLevel", level); }
        @Implementation public static void finishLevel(String level) { record("finishLevel", level); }
        @Implementation public static void failLevel(String level) { record("failLevel", level); }
        /**
         * Both pay overloads record the label "pay". A line with three values comes from the
         * money-and-coin form, one with five from the item form. For example, pay(6, 60, 2)
         * records "pay(6.0, 60.0, 2)".
         */
        @Implementation public static void pay(double money, double coin, int source) { record("pay", money, coin, source); }
        @Implementation public static void pay(double money, String item, int number, double price, int source) {
            record("pay", money, item, number, price, source);
        }
        @Implementation public static void buy(String item, int number, double price) { record("buy", item, number, price); }
        @Implementation public static void use(String item, int number, double price) { record("use", item, number, price); }
        /**
         * As with pay, the two bonus overloads differ only in their value count: two for the coin
         * form, four for the item form.
         */
        @Implementation public static void bonus(double coin, int trigger) { record("bonus", coin, trigger); }
        @Implementation public static void bonus(String item, int number, double price, int trigger) {
            record("bonus", item, number, price, trigger);
        }
    }

    @Implements(UMConfigure.class)
    public static class Configure {
        @Implementation public static void init(Context c, String key, String channel, int type, String secret) {
            record("UMConfigure.init", key, channel, type, secret);
        }
    }
}
