// Stand-in for the PLDroid player's AVOptions: keeps the integer options (the stand-in player plays nothing).
package com.pili.pldroid.player;

import java.util.HashMap;
import java.util.Map;

public class AVOptions {
    private final Map<String, Integer> options = new HashMap<>();

    public void setInteger(String key, int value) {
        options.put(key, value);
    }
}
