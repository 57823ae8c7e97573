package common.lib.core.util;

import java.util.ArrayList;
import java.util.List;

/**
 * A code sent by sendEvent to the listeners of every open screen and tab.
 */
public class BusEvent {
    public static final List<Listener> listeners = new ArrayList<>();

    public int code;

    public BusEvent(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public interface Listener {
        void onEvent(BusEvent event);
    }
}
