/*
 * Provides a process-wide event bus built on one serialized PublishProcessor. Plain BusEvent
 * values from post() are read through events(). Tagged posts are wrapped in TagMessage and read
 * through filteredStream, which matches on event type and tag. Sticky posts are also stored in
 * CacheUtils, and subscribeInternal first replays a cached match and then attaches a live
 * subscription. Each subscription's Disposable is stored against its provider, which unregister
 * later hands to CacheUtils for removal.
 */
package com.module.common.rxbus;

import com.module.common.utils.BusEvent;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.processors.FlowableProcessor;
import io.reactivex.processors.PublishProcessor;

/**
 * rxbus
 * <p>
 * <pre>
 * 1.发送事件，可选择是否是发送sticky事件。
 *
 * 2.接收事件，按事件类型以及自定义Tag接收。（本质：不同的Tag代表不同的事件通道）
 *
 * 3.解绑。
 *
 * 使用注意：
 *
 * 解绑事件：必需在页面销毁的地方使用，防止内存泄漏。
 * </pre>
 **/

public class RxBus {
    /**
     * Serialized so onNext may be called from several threads; a PublishProcessor keeps nothing,
     * so subscribers see only later emissions and sticky replay has to come from the cache.
     */
    public final FlowableProcessor<Object> subject = PublishProcessor.create().toSerialized();
    /**
     * Shared error handler for every subscription made here; it logs the throwable's text.
     */
    public final Consumer<Throwable> errorConsumer = new Consumer<Throwable>() {
        @Override
        public void accept(Throwable throwable) {
            Utils.logE(throwable.toString());
        }
    };

    /**
     * 获取RxBus单例。
     *
     * @return RxBus
     */
    public static RxBus getDefault() {
        return DefaultHolder.getInstance();
    }

    public static class DefaultHolder {
        /**
         * Created when the JVM first initializes DefaultHolder, which it does once, so every
         * caller shares one bus.
         */
        public static final RxBus instance = new RxBus();

        public static RxBus getInstance() {
            return instance;
        }
    }

    public void post(BusEvent o) {
        // Sent unwrapped, so it reaches events() subscribers; filteredStream keeps only TagMessage
        // items.
        subject.onNext(o);
    }

    /**
     * 发送Tag事件，是否是sticky事件。
     */
    public final void postTagged(Object provider, String tag, boolean isSticky) {
        Utils.requireNonNull(provider, tag);
        TagMessage message = new TagMessage(provider, tag);
        if (isSticky) {
            // Cached before emitting and left cached until removeSticky, so later sticky
            // subscribers can still look it up.
            CacheUtils.getInstance().addStickyEvent(provider, tag);
        }
        subject.onNext(message);
    }

    /**
     * 发送sticky事件。
     */
    public void postSticky(Object provider, String tag) {
        postTagged(provider, tag, true);
    }

    /**
     * 根据事件对象和Tag，移除对应的sticky事件。
     */
    public void removeSticky(Object provider, String tag) {
        Utils.requireNonNull(provider, tag);
        CacheUtils.getInstance().removeStickyEvent(provider, tag);
    }

    /**
     * 内部方法。无论是sticky事件还是普通事件，都用此进行订阅。
     *
     * @param provider 事件提供者
     * @param tag      TAG
     * @param sticky   是否sticky事件，如果订阅之时缓存中已经有了对应的通道，则立即接收消息
     * @param scheduler  消息接收线程
     * @param callback 回调
     */
    public final <T> void subscribeInternal(final Object provider, String tag, boolean sticky, Scheduler scheduler, final Callback<T> callback) {
        Utils.requireNonNull(provider, tag, callback);
        // The event type is taken from the callback object, and the sticky lookup, the cast and
        // the filtering all use it.
        final Class<T> typeClass = Utils.getTypeClassFromParadigm(callback);
        Consumer<T> consumer = new Consumer<T>() {
            @Override
            public void accept(T o) {
                callback.onReceive(o);
            }
        };
        // 从粘性事件中查找通道是tag，事件类型为typeClass的事件.
        if (sticky) {
            //从缓存中获取指定tag的值
            TagMessage tagMessage = CacheUtils.getInstance().findStickyEvent(typeClass, tag);
            //缓存中存在事件才会立即执行
            if (tagMessage != null) {
                // Emits the cached event once to this subscriber and does not complete; if the
                // stored event is not a T, typeClass.cast throws and Flowable.create reports it as
                // an error.
                Flowable<T> flowable = Flowable.create(new FlowableOnSubscribe<T>() {
                    @Override
                    public void subscribe(FlowableEmitter<T> e) {
                        e.onNext(typeClass.cast(tagMessage.event));
                    }
                }, BackpressureStrategy.LATEST);
                // Without a scheduler no observeOn is added, so delivery runs on whichever thread
                // does the emission.
                if (scheduler != null) {
                    flowable = flowable.observeOn(scheduler);
                }

                //订阅
                Disposable disposable = FlowableUtils.subscribe(flowable, consumer, errorConsumer);
                //加入缓存
                CacheUtils.getInstance().addDisposable(provider, disposable);
            } else {
                Utils.logW("sticky event is empty.");
            }
        }
        // The live subscription is made in every case and is subscribed after the sticky replay,
        // so a sticky subscriber gets the cached event first and later posts after it.
        Flowable<T> flowable = filteredStream(typeClass, tag, scheduler);
        Disposable disposable = FlowableUtils.subscribe(flowable, consumer, errorConsumer);
        CacheUtils.getInstance().addDisposable(provider, disposable);
    }


    public <T> void subscribe(Object provider, String tag, final Callback<T> callback) {
        // Default entry point with sticky replay on and no scheduler, so callbacks run on the
        // emitting thread.
        subscribeInternal(provider, tag, true, null, callback);
    }

    public Flowable<BusEvent> events() {
        // ofType lets through only BusEvent instances, which is what post() emits.
        return subject.toSerialized().ofType(BusEvent.class);
    }

    //按事件类型和tag过滤事件
    public final <T> Flowable<T> filteredStream(final Class<T> typeClass, final String tag, Scheduler scheduler) {
        // Keeps TagMessage items whose matches(typeClass, tag) returns true, unwraps their event
        // and casts it to typeClass.
        Flowable<T> flowable = subject.ofType(TagMessage.class).filter(new Predicate<TagMessage>() {
            @Override
            public boolean test(TagMessage object) {
                return object.matches(typeClass, tag);
            }
        }).map(new Function<TagMessage, Object>() {
            @Override
            public Object apply(TagMessage stickyMessage) {
                return stickyMessage.event;
            }
        }).cast(typeClass);
        if (scheduler != null) {//是否指定接收线程
            flowable = flowable.observeOn(scheduler);
        }
        return flowable;
    }


    /**
     * 取消事件监听。
     */
    public void unregister(Object provider) {
        CacheUtils.getInstance().removeDisposables(provider);
    }

    /**
     * 事件回调，负责接收事件。
     *
     * @param <T> 事件类型
     */
    public static abstract class Callback<T> {
        /**
         * Invoked by the consumer built in subscribeInternal for each delivered event, on the
         * scheduler given there if one was set.
         */
        public abstract void onReceive(T t);
    }
}
