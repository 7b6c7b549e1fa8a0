/*
 * Plain mutable holder for one music entry: an int position, a title, a username and an isstart
 * flag. Each has a getter and a setter with no checks, so null strings and any int are accepted.
 */
package com.syretec.and.esport.business.video.entity;

public class MusicBean {
    private int pos;
    private String title;
    private String username;
    private boolean isstart;

    public int getPos() {
        return pos;
    }

    public void setPos(int pos) {
        this.pos = pos;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public boolean isIsstart() {
        return isstart;
    }

    public void setIsstart(boolean isstart) {
        this.isstart = isstart;
    }
}
