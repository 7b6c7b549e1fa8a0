package com.syretec.and.esport.business.friend.entity;

// EventBus event carrying one web socket message: its kind and its text.
public class MyEventWebSocket {
    private int type;
    private String result;

    public MyEventWebSocket(int type, String result) {
        this.type = type;
        this.result = result;
    }

    public int getType() {
        return type;
    }

    public String getResult() {
        return result;
    }
}
