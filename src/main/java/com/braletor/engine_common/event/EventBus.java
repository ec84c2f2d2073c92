package com.braletor.engine_common.event;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Delivers events by id to the listeners registered for that id, on the caller's thread.
 */
public class EventBus {
    public interface Listener {
        void onEvent(int eventId, Object data);
    }

    private static final EventBus INSTANCE = new EventBus();
    private final Map<Integer, List<Listener>> listeners = new ConcurrentHashMap<>();

    public static EventBus getInstance() {
        return INSTANCE;
    }

    public void register(int eventId, Listener listener) {
        listeners.computeIfAbsent(eventId, id -> new CopyOnWriteArrayList<>()).add(listener);
    }

    public void fireEvent(int eventId, Object data) {
        for (Listener listener : listeners.getOrDefault(eventId, new ArrayList<>())) {
            listener.onEvent(eventId, data);
        }
    }
}
