// Stand-in for the PLDroid player's PLOnErrorListener.
package com.pili.pldroid.player;

public interface PLOnErrorListener {
    boolean onError(int errorCode);
}
