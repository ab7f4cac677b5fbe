/*
 * Queues posted events and drains them on the dispatcher's executor, with at most one drain task
 * scheduled at a time. The running flag and the queue are guarded by this object's monitor. post
 * schedules a drain only when running is false. run keeps dispatching until the queue stays empty,
 * and then clears the flag.
 */
package unnamed;

import java.util.logging.Level;

public final class EventDispatchRunner implements Runnable, EventPoster {
    public final EventQueue queue;
    public final Dispatcher2 dispatcher;
    public volatile boolean running;

    public EventDispatchRunner(Dispatcher2 dispatcher) {
        this.dispatcher = dispatcher;
        this.queue = new EventQueue();
    }

    @Override
    public void post(Topic topic, Object data) {
        Event event = Event.of(topic, data);
        synchronized (this) {
            queue.offer(event);
            // Queue and flag change under one lock. An event offered while a drain is still
            // running is picked up by that drain, not by a second task.
            if (!this.running) {
                running = true;
                dispatcher.getExecutor().execute(this);
            }

        }
    }

    @Override
    public void run() {
        boolean done = false;
        try {
            while (true) {
                Event event = queue.poll(1000);
                if (event == null) {
                    synchronized (this) {
                        // Re-polling under the lock closes a gap. Without it, an event posted
                        // after the timed poll ran empty would see running still true. No task
                        // would be scheduled for it, so it would wait until some later post.
                        event = queue.poll();
                        if (event == null) {
                            running = false;
                            done = true;
                            return;
                        }
                    }
                }
                dispatcher.dispatch(event);
            }
        } catch (InterruptedException ie) {
            dispatcher.getLogger().log(Level.WARNING,
                    Thread.currentThread().getName() + " was interruppted", ie);
        } finally {
            // On interruption, the flag is cleared so the next post starts a new drain. Events
            // still queued wait until that post.
            if (!done) {
                synchronized (this) {
                    running = false;
                }
            }
        }

    }
}
