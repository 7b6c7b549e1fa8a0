package com.syretec.and.esport;

/**
 * Build settings, written once in place of the one the Android plug-in would make.
 */
public final class BuildConfig {
  /** The distribution channel, sent as regType / channelId. */
  public static final int CHANNEL_ID = 1;
}
