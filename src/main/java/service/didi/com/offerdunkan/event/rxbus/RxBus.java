package service.didi.com.offerdunkan.event.rxbus;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * Process-wide event bus. Subscribers get only events sent after they subscribe; nothing is
 * replayed. send may be called from any thread.
 */
public class RxBus {

    private static volatile RxBus instance;

    private final Subject<Object> bus = PublishSubject.create().toSerialized();

    private RxBus() {
    }

    public static RxBus getInstance() {
        if (instance == null) {
            synchronized (RxBus.class) {
                if (instance == null) {
                    instance = new RxBus();
                }
            }
        }
        return instance;
    }

    public void send(Object event) {
        bus.onNext(event);
    }

    public Observable<Object> toObserverable() {
        return bus;
    }
}
