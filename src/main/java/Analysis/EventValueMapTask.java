/*
 * When run, logs an event with a string attribute map and an integer value through
 * MobclickAgent.onEventValue; exceptions are swallowed.
 */
package Analysis;

import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;

import org.cocos2dx.lib.Cocos2dxActivity;

final class EventValueMapTask
	implements Runnable
{

	EventValueMapTask(String[] keys, String[] values, String eventId, int value) {
		this.keys = keys;
		this.values = values;
		this.eventId = eventId;
		this.value = value;
	}

    @Override
	public void run() {
        try {
            HashMap<String, String> keyValueMap = new HashMap<>();
            // Only indices present in both arrays are used, so 2 keys and 4 values yield 2
            // entries. A repeated key keeps the later value. A null array aborts the event through
            // the caught exception.
            int min = Math.min(keys.length, values.length);
            for( int index = 0; index < min; index++  ) {
                keyValueMap.put(keys[index], values[index]);
            }
            MobclickAgent.onEventValue(Cocos2dxActivity.getContext(), eventId, keyValueMap, value);
        }
        catch(Exception e) {}
    }

    final String[] keys;
    final String[] values;
    final String eventId;
    final int value;
}
