package com.zaltano.acc369common.rxbus;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * App-wide event bus: post sends a tagged event to every current subscriber of the bus.
 */
public class RxBus {

    /** An event on the bus: its tag and content. */
    private static class TagEvent {
        public final String tag;
        public final Object content;

        TagEvent(String tag, Object content) {
            this.tag = tag;
            this.content = content;
        }
    }

    private static volatile RxBus instance;
    private Subject<TagEvent> bus = PublishSubject.<TagEvent>create().toSerialized();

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

    /** Sends the content under the tag. */
    public void post(String tag, Object content) {
        bus.onNext(new TagEvent(tag, content));
    }

    /** The contents sent under the tag from now on, until the bus is released. */
    public Observable<Object> toObservable(String tag) {
        return bus.filter(event -> event.tag.equals(tag)).map(event -> event.content);
    }

    /** Ends every subscription and starts a fresh bus. */
    public synchronized void release() {
        bus.onComplete();
        bus = PublishSubject.<TagEvent>create().toSerialized();
    }
}
