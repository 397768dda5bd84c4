// Stand-in for an obfuscated name of EventBus (served as org.greenrobot:eventbus), as the app calls
// it: c() is the default bus, e/g register and unregister a subscriber, f() drops sticky events.
package org.greenrobot.eventbus;

public final class e_2 {
    private final EventBus bus;

    private e_2(EventBus bus) {
        this.bus = bus;
    }

    public static e_2 c() {
        return new e_2(EventBus.getDefault());
    }

    public void e(Object subscriber) {
        bus.register(subscriber);
    }

    public void f() {
        bus.removeAllStickyEvents();
    }

    public void g(Object subscriber) {
        bus.unregister(subscriber);
    }
}
