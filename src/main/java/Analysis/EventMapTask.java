/*
 * When run, builds a string attribute map and logs it with an event id through
 * MobclickAgent.onEvent, silently dropping any exception.
 */
package Analysis;

import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;

import org.cocos2dx.lib.Cocos2dxActivity;

final class EventMapTask
	implements Runnable {

    final String[] keys;
    final String[] values;
    final String eventId;

	EventMapTask(String[] keys, String[] values, String eventId) {
		this.keys = keys;
		this.values = values;
		this.eventId = eventId;
	}

    @Override
	public void run() {
        try {
            HashMap<String, String> map = new HashMap<>();
            // Keys and values are paired by index up to the shorter array, so 3 keys and 2 values
            // give a 2-entry map. A repeated key keeps its last value. A null array throws, and
            // the catch means the event is not logged.
            int min = Math.min(keys.length, values.length);
            for( int index = 0; index < min; index++  ) {
                map.put(keys[index], values[index]);
            }
            MobclickAgent.onEvent(Cocos2dxActivity.getContext(), eventId, map);
        }
        catch(Exception e1) {}
    }
}
