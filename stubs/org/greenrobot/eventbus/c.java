// Stand-in: the app calls EventBus under its shortened name c (a() for getDefault, d(event) for
// post). This class hands both on to the real org.greenrobot:eventbus.
package org.greenrobot.eventbus;

public class c {

    private static final c DEFAULT = new c();

    public static c a() {
        return DEFAULT;
    }

    public void d(Object event) {
        EventBus.getDefault().post(event);
    }
}
