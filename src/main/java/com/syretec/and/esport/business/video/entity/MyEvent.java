package com.syretec.and.esport.business.video.entity;

// EventBus event of the app (state 0 reload, 1 report sent, 3 unread count in num).
public class MyEvent {
    private int state;
    private int num;

    public MyEvent() {
    }

    public MyEvent(int state) {
        this.state = state;
    }

    public int getState() {
        return state;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }
}
