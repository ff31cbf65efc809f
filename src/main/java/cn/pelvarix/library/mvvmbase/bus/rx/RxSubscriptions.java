package cn.pelvarix.library.mvvmbase.bus.rx;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * Holds RxBus subscriptions until their owner removes (and so unsubscribes) them.
 */
public class RxSubscriptions {
    private static final CompositeSubscription subscriptions = new CompositeSubscription();

    public static void add(Subscription s) {
        if (s != null) {
            subscriptions.add(s);
        }
    }

    public static void remove(Subscription s) {
        if (s != null) {
            subscriptions.remove(s);
        }
    }
}
