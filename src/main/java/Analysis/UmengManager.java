/*
 * Static entry points that report game analytics to the Umeng SDK. Most report methods wrap their
 * arguments in a small Runnable task and post it with runOnUiThread on the shared AppActivity.
 * Each SDK call then runs on the UI thread, and its exceptions are swallowed inside the task. init
 * configures the SDK with the key from GlobalConfig and a channel string taken from the device
 * locale. onPause, onResume and exitGameOnUIThread call MobclickAgent directly rather than
 * posting.
 */
package Analysis;

import Global.GlobalConfig;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;
import com.umeng.analytics.game.UMGameAgent;
import com.umeng.commonsdk.UMConfigure;

import java.util.Locale;

import org.cocos2dx.cpp.AppActivity;
import org.cocos2dx.lib.Cocos2dxActivity;

public class UmengManager {
	public static void bonus(float value, int count) {
		AppActivity.sharedInstance().runOnUiThread(new BonusTask(value, count));
	}

	/**
	 * The arguments reach BuyTask reordered as itemId, amount, price, which is the order
	 * UMGameAgent.buy receives them in.
	 */
	public static void buy(String itemId, float price, int amount) {
		AppActivity.sharedInstance().runOnUiThread(new BuyTask(itemId, amount, price));
	}

	public static void event(String eventId) {
		AppActivity.sharedInstance().runOnUiThread(new EventTask(eventId));
	}

    /**
     * Runs the SDK's process-kill notice synchronously on the calling thread instead of posting a
     * task.
     */
    public static void exitGameOnUIThread() {
        try { MobclickAgent.onKillProcess(Cocos2dxActivity.getContext()); } catch(Exception e) {}
    }

	/**
	 * ExitLevelTask starts the level id returned by native getLevelExitID through startLevel, so
	 * two UI-thread posts happen before the SDK call.
	 */
	public static void exitLevel(String levelId) {
		AppActivity.sharedInstance().runOnUiThread(new ExitLevelTask());
	}

	public static void failLevel(String levelId) {
		AppActivity.sharedInstance().runOnUiThread(new FailLevelTask(levelId));
	}

	public static void finishLevel(String levelId) {
		AppActivity.sharedInstance().runOnUiThread(new FinishLevelTask(levelId));
	}

	/**
	 * Implemented in native code; ExitLevelTask uses its result as a level id.
	 */
	public static native String getLevelExitID();

    /**
     * Maps the default locale to a channel label for init. Most languages map to a fixed name, and
     * English, Chinese and India get finer splits.
     */
    private static String getLanguageChannel() {
        String s = "Other";

        try {
            String country = Locale.getDefault().getCountry();
            String language = Locale.getDefault().getLanguage();

            // Guards the equals calls below; if either value is null the result is Other.
            if( language==null || country==null )
                return s;

            // For English the country decides the label: en/IN gives India_En, en/ID gives
            // Indonesia_En, and en/GB gives English_GB.
            if( language.equals("en") ) {
                if( country.equals("IN") ) { s = "India_En"; }
                else if( country.equals("ID") ) { s = "Indonesia_En"; }
                else { s = "English_"+country; }
            }
            else if( language.equals("in") ) { s = "Indonesia"; }
            else if( language.equals("ja") ) { s = "Japanese"; }
            else if( language.equals("fr") ) { s = "French"; }
            else if( language.equals("it") ) { s = "Italian"; }
            else if( language.equals("de") ) { s = "German"; }
            else if( language.equals("es") ) { s = "Spanish"; }
            else if( language.equals("nl") ) { s = "Dutch"; }
            else if( language.equals("ru") ) { s = "Russian"; }
            else if( language.equals("hu") ) { s = "Hungarian"; }
            else if( language.equals("pt") ) { s = "Portuguese"; }
            else if( language.equals("ko") ) { s = "Korean"; }
            else if( language.equals("ar") ) { s = "Arabic"; }
            else if( language.equals("nb") ) { s = "Norwegian"; }
            else if( language.equals("pl") ) { s = "Polish"; }
            else if( language.equals("tr") ) { s = "Turkish"; }
            else if( language.equals("uk") ) { s = "Ukrainian"; }
            else if( language.equals("ro") ) { s = "Romanian"; }
            else if( language.equals("bg") ) { s = "Bulgarian"; }
            else if( language.equals("be") ) { s = "Belarusian"; }
            else if( language.equals("th") ) { s = "Thai"; }
            else if( language.equals("vi") ) { s = "Vietnamese"; }
            else if( language.equals("zh") ) {
                // Traditional-script regions share one label, so zh/HK gives Chinese_TW while
                // zh/CN gives Chinese.
                if( country.equals("TW") || country.equals("HK") || country.equals("MO") ) {
                    s = "Chinese_TW"; }
                else { s = "Chinese"; }
            }
            else { if( country.equals("IN") ) { if( language.equals("hi") ) { s = "India_Hi"; } else { s = "India"; } } }
        }
        catch( Exception e ) {
        }

        // A language with no match, such as Swahili in Kenya, returns Other. An unlisted language
        // in India gives India, or India_Hi for Hindi.
        return s;
    }

	/**
	 * Logging and encryption are turned off before UMConfigure.init, and the game agent is then
	 * initialised on the same context.
	 */
	public static void init(Context context) {
        try {
            UMConfigure.setLogEnabled(false);
            UMConfigure.setEncryptEnabled(false);
            UMConfigure.init(context,GlobalConfig.getUmengKey(),getLanguageChannel(), UMConfigure.DEVICE_TYPE_PHONE, null);
            UMGameAgent.init(context);
        } catch(Exception e) {}
    }

	/**
	 * Called directly rather than posted, so the SDK sees the pause on the caller's thread.
	 */
	public static void onPause(Context context) {
        try { MobclickAgent.onPause(context); } catch(Exception e) {}
    }

	public static void onResume(Context context) {
        try { MobclickAgent.onResume(context); } catch(Exception e) {}
    }

	public static void pay(float income, float cash) {
		AppActivity.sharedInstance().runOnUiThread(new PayTask(income, cash));
	}

	public static void setUserLevel(int level) {
		AppActivity.sharedInstance().runOnUiThread(new SetLevelTask(level));
	}

	public static void startLevel(String levelId) {
		AppActivity.sharedInstance().runOnUiThread(new StartLevelTask(levelId));
	}

	/**
	 * UseTask receives amount before price, the order UMGameAgent.use takes.
	 */
	public static void use(String itemId, float price, int amount) {
		AppActivity.sharedInstance().runOnUiThread(new UseTask(itemId, amount, price));
	}

	/**
	 * Overload for named bonuses; amount and counter swap places when they are handed to
	 * BonusDetailTask.
	 */
	public static void bonus(String name, float amount, int counter, int offset) {
		AppActivity.sharedInstance().runOnUiThread(new BonusDetailTask(name, counter, amount, offset));
	}

	public static void event(String eventId, String label) {
		AppActivity.sharedInstance().runOnUiThread(new EventLabelTask(eventId, label));
	}

	/**
	 * count and price are reordered into PayDetailTask's revenue, currency, amount, price order.
	 */
	public static void pay(float income, String currency, float price, int count) {
		AppActivity.sharedInstance().runOnUiThread(new PayDetailTask(income, currency, count, price));
	}

	/**
	 * EventMapTask pairs keys with values by index, up to the shorter array.
	 */
	public static void event(String eventId, String[] keys, String[] values) {
		AppActivity.sharedInstance().runOnUiThread(new EventMapTask(keys, values, eventId));
	}

	/**
	 * num is the event's value.
	 */
	public static void event(String eventId, String[] keys, String[] values, int num) {
		// The arrays are passed by reference, so changes the caller makes before the posted task
		// runs show up in the logged map.
		AppActivity.sharedInstance().runOnUiThread(
                new EventValueMapTask(keys, values, eventId, num));
	}
}
