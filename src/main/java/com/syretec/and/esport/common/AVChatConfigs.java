/*
 * Builds one AVChatParameters object for the AVChat SDK when an instance is constructed. The
 * constructor first creates the parameter object, then passes the default SharedPreferences to
 * configFromPreference, then calls updateAVChatOptionalConfig to copy the private fields into the
 * parameters under SDK keys. Integer mode fields become SDK mode strings, and the bitrate is
 * scaled by 1024. Callers read the result through getAvChatParameters; the object is filled once
 * per instance.
 */
package com.syretec.and.esport.common;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.netease.nimlib.sdk.avchat.model.AVChatParameters;

/**
 * 音视频配置
 */
public class AVChatConfigs {
    private boolean autoCallProximity;
    private int videoCropRatio;
    private boolean videoAutoRotate;
    private boolean serverRecordAudio;
    private boolean serverRecordVideo;
    private boolean defaultFrontCamera;
    private int videoQuality;
    private boolean videoFpsReported;
    private int deviceDefaultRotation;
    private int deviceRotationOffset;
    /**
     * Maximum video bitrate in units of 1024. The value is multiplied when written, and zero or a
     * negative value leaves the SDK key unwritten.
     */
    private int videoMaxBitrate;
    private int audioEffectAecMode;
    private int audioEffectNsMode;
    private int videoHwEncoderMode;
    private int videoHwDecoderMode;
    private boolean audioHighQuality;
    private boolean audioDtx;

    // context
    private Context context;

    // optional config
    private AVChatParameters avChatParameters;

    public AVChatConfigs(Context context) {
        this.context = context;

        // This object must exist before updateAVChatOptionalConfig writes into it, or every set
        // call would hit a null reference.
        this.avChatParameters = new AVChatParameters();
        // This runs before the update, so any field it assigns is what gets copied into the
        // parameters.
        configFromPreference(PreferenceManager.getDefaultSharedPreferences(context));
        updateAVChatOptionalConfig();
    }

    /**
     * Receives the app's default SharedPreferences. A field assigned here is picked up by the
     * updateAVChatOptionalConfig call that follows in the constructor.
     */
    private void configFromPreference(SharedPreferences preferences) {
    }

    /**
     * Copies the fields into avChatParameters. A field that configFromPreference does not assign
     * goes in as its Java default, false or 0.
     */
    private void updateAVChatOptionalConfig() {
        avChatParameters.setBoolean(AVChatParameters.KEY_AUDIO_CALL_PROXIMITY, autoCallProximity);
        avChatParameters.setInteger(AVChatParameters.KEY_VIDEO_FIXED_CROP_RATIO, videoCropRatio);
        avChatParameters.setBoolean(AVChatParameters.KEY_VIDEO_ROTATE_IN_RENDING, videoAutoRotate);
        avChatParameters.setBoolean(AVChatParameters.KEY_SERVER_AUDIO_RECORD, serverRecordAudio);
        avChatParameters.setBoolean(AVChatParameters.KEY_SERVER_VIDEO_RECORD, serverRecordVideo);
        avChatParameters.setBoolean(AVChatParameters.KEY_VIDEO_DEFAULT_FRONT_CAMERA, defaultFrontCamera);
        avChatParameters.setInteger(AVChatParameters.KEY_VIDEO_QUALITY, videoQuality);
        avChatParameters.setBoolean(AVChatParameters.KEY_VIDEO_FPS_REPORTED, videoFpsReported);
        avChatParameters.setInteger(AVChatParameters.KEY_DEVICE_DEFAULT_ROTATION, deviceDefaultRotation);
        avChatParameters.setInteger(AVChatParameters.KEY_DEVICE_ROTATION_FIXED_OFFSET, deviceRotationOffset);
        // Example: videoMaxBitrate 500 writes 500 * 1024 = 512000, while 0 skips the key entirely.
        if (videoMaxBitrate > 0) {
            avChatParameters.setInteger(AVChatParameters.KEY_VIDEO_MAX_BITRATE, videoMaxBitrate * 1024);
        }

        // audio effect
        switch (audioEffectAecMode) {
            // Echo canceller index mapping: 0 disables it, 1 gives SDK built-in priority and 2
            // gives platform built-in priority. Any other value matches no case, so the key is not
            // written.
            case 0:
                avChatParameters.setString(AVChatParameters.KEY_AUDIO_EFFECT_ACOUSTIC_ECHO_CANCELER, "audio_effect_mode_disable");
                break;
            case 1:
                avChatParameters.setString(AVChatParameters.KEY_AUDIO_EFFECT_ACOUSTIC_ECHO_CANCELER, "audio_effect_mode_sdk_builtin_priority");
                break;
            case 2:
                avChatParameters.setString(AVChatParameters.KEY_AUDIO_EFFECT_ACOUSTIC_ECHO_CANCELER, "audio_effect_mode_platform_builtin_priority");
                break;
        }
        // Noise suppressor uses the same 0/1/2 mapping as the echo canceller. Values outside 0 to
        // 2 leave the key unwritten.
        switch (audioEffectNsMode) {
            case 0:
                avChatParameters.setString(AVChatParameters.KEY_AUDIO_EFFECT_NOISE_SUPPRESSOR, "audio_effect_mode_disable");
                break;
            case 1:
                avChatParameters.setString(AVChatParameters.KEY_AUDIO_EFFECT_NOISE_SUPPRESSOR, "audio_effect_mode_sdk_builtin_priority");
                break;
            case 2:
                avChatParameters.setString(AVChatParameters.KEY_AUDIO_EFFECT_NOISE_SUPPRESSOR, "audio_effect_mode_platform_builtin_priority");
                break;
        }

        // hw codec
        switch (videoHwEncoderMode) {
            // Encoder index mapping: 0 is auto, 1 is software and 2 is hardware. Any other value
            // writes no encoder mode.
            case 0:
                avChatParameters.setString(AVChatParameters.KEY_VIDEO_ENCODER_MODE, "media_codec_auto");
                break;
            case 1:
                avChatParameters.setString(AVChatParameters.KEY_VIDEO_ENCODER_MODE, "media_codec_software");
                break;
            case 2:
                avChatParameters.setString(AVChatParameters.KEY_VIDEO_ENCODER_MODE, "media_codec_hardware");
                break;
        }
        // Decoder uses the same 0/1/2 mapping as the encoder, and an out-of-range value writes
        // nothing.
        switch (videoHwDecoderMode) {
            case 0:
                avChatParameters.setString(AVChatParameters.KEY_VIDEO_DECODER_MODE, "media_codec_auto");
                break;
            case 1:
                avChatParameters.setString(AVChatParameters.KEY_VIDEO_DECODER_MODE, "media_codec_software");
                break;
            case 2:
                avChatParameters.setString(AVChatParameters.KEY_VIDEO_DECODER_MODE, "media_codec_hardware");
                break;
        }

        // audio quality
        avChatParameters.setBoolean(AVChatParameters.KEY_AUDIO_HIGH_QUALITY, audioHighQuality);
        avChatParameters.setBoolean(AVChatParameters.KEY_AUDIO_DTX_ENABLE, audioDtx);

        // These two keys get fixed values regardless of any field or preference.
        avChatParameters.setInteger(AVChatParameters.KEY_SESSION_MULTI_MODE_USER_ROLE, 0);
        avChatParameters.setInteger(AVChatParameters.KEY_VIDEO_FRAME_FILTER_FORMAT, 1);
    }

    /**
     * Returns the same instance the constructor filled, so changes a caller makes to it are seen
     * by anyone else holding it.
     */
    public AVChatParameters getAvChatParameters() {
        return avChatParameters;
    }
}
