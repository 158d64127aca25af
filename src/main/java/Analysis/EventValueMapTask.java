package Analysis;

import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;

import org.cocos2dx.lib.Cocos2dxActivity;

/**
 * Like EventMapTask, but reports a numeric value with the event.
 */
final class EventValueMapTask
	implements Runnable
{

	EventValueMapTask(String[] keys, String[] values, String eventId) {
		this.keys = keys;
		this.values = values;
		this.eventId = eventId;
	}

    @Override
	public void run() {
        try {
            HashMap<String, String> keyValueMap = new HashMap<>();
            int min = Math.min(keys.length, values.length);
            for( int index = 0; index < min; index++  ) {
                keyValueMap.put(keys[index], values[index]);
            }
            // The value sent is the number of pairs. For example, 3 keys and 2 values give a value
            // of 2.
            MobclickAgent.onEventValue(Cocos2dxActivity.getContext(), eventId, keyValueMap, min);
        }
        catch(Exception e) {}
    }

    final String[] keys;
    final String[] values;
    final String eventId;
}
