package com.module.common.rxbus;

/**
 * An event posted on a tag channel of the RxBus.
 */
public class TagMessage {
    public final Object event;
    public final String tag;

    public TagMessage(Object event, String tag) {
        this.event = event;
        this.tag = tag;
    }

    /** True when the event is a typeClass and was posted under tag. */
    public boolean matches(Class<?> typeClass, String tag) {
        return this.tag.equals(tag) && typeClass.isInstance(event);
    }
}
