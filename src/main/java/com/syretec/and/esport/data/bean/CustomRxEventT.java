/*
 * Pairs a String message id with a payload of any type T, where messageType holds the payload
 * value itself. Both fields are set in the constructor and either can be replaced later through
 * its setter.
 */
package com.syretec.and.esport.data.bean;

public class CustomRxEventT<T> {
    private String messageId;
    private T messageType;

    public String getMessageId() {
        return messageId;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public T getMessageType() {
        return messageType;
    }

    public void setMessageType(T messageType) {
        this.messageType = messageType;
    }

    public CustomRxEventT(String messageId, T messageType) {
        this.messageId = messageId;
        this.messageType = messageType;
    }
}
