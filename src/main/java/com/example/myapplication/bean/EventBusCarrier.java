package com.example.myapplication.bean;

/**
 * EventBus message: an event type ("1" in every current sender) and an optional payload, such as
 * a filter name String or a VideoUrlBean.BodyBean.
 */
public class EventBusCarrier {
    private String eventType;
    private Object object;

    public String getEventType() {
        return eventType;
    }

    public void setEventType(String eventType) {
        this.eventType = eventType;
    }

    public Object getObject() {
        return object;
    }

    public void setObject(Object object) {
        this.object = object;
    }
}
