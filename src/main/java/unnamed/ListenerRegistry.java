/*
 * Keeps listeners through weak references and, on notifyListeners, hands each one still reachable
 * to a Receiver callback, dropping collected ones after the pass.
 */
package unnamed;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ListenerRegistry {
    /**
     * Weak references let a listener be garbage collected while still registered; the
     * copy-on-write list gives each iteration a snapshot, so adding or removing during a pass does
     * not disturb it.
     */
    public final List<WeakReference<EventSource.Listener>> listeners = new CopyOnWriteArrayList<>();

    public void addListener(EventSource.Listener listener) {
        // There is no duplicate check, so a listener added twice is passed to the receiver twice
        // per pass.
        this.listeners.add(new WeakReference(listener));
    }

    public void clearListeners() {
        this.listeners.clear();
    }

    public void notifyListeners(Receiver receiver) {
        Iterator<WeakReference<EventSource.Listener>> iterator = this.listeners.iterator();
        List<WeakReference<EventSource.Listener>> tobeRemoved = new ArrayList<>();
        while(iterator.hasNext()) {
            WeakReference<EventSource.Listener> listenerReference = iterator.next();
            EventSource.Listener listener = listenerReference.get();

            if (listener == null) {
                tobeRemoved.add(listenerReference);
                continue;
            }
            receiver.receive(listener);
        }

        // Removing in one batch after the loop costs one array copy instead of one per cleared
        // reference.
        this.listeners.removeAll(tobeRemoved);
    }

    public void removeListener(EventSource.Listener listener) {
        for (WeakReference<EventSource.Listener> listenerReference : this.listeners) {
            // Matching is by identity and every matching entry is removed; passing null removes
            // references whose listener was already collected.
            if (listenerReference.get() == listener) {
                this.listeners.remove(listenerReference);
            }
        }
    }

    /**
     * Provides a worker interface for {@link #notifyListeners(Receiver)}
     */
    public interface Receiver {
        void receive(EventSource.Listener listener);
    }
}
