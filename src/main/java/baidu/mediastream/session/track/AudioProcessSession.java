/*
 * Mixes a master audio stream with optional background music, encodes the mix to AAC and writes it
 * into a shared MediaMuxer track. Master frames arrive through the listener from
 * getOnAudioFrameUpdateListener and go to the AudioFilter master track; background music is
 * decoded by a MediaDecoderDevice into a filter sub track. Filtered output feeds the
 * AudioMediaEncoder, whose encoded frames are written to the muxer once both setMediaMuxer and
 * setMp4AudioTrack have been called. Background music, clip, listener and format settings must be
 * set before startEncoder. The end of the music is handed to the handler thread, which restarts it
 * when looping, under mBGMLock.
 */
package baidu.mediastream.session.track;

import android.media.MediaCodec;
import android.media.MediaMuxer;
import android.os.Build;
import android.os.Message;
import android.util.Log;

import baidu.mediastream.session.HandlerThreadSession;

import com.baidu.cloud.mediaprocess.device.MediaDecoderDevice;
import com.baidu.cloud.mediaprocess.encoder.AudioMediaEncoder;
import com.baidu.cloud.mediaprocess.filter.AudioFilter;
import com.baidu.cloud.mediaprocess.listener.MediaFormatChangedListener;
import com.baidu.cloud.mediaprocess.listener.OnDeviceFrameUpdateListener;
import com.baidu.cloud.mediaprocess.listener.OnEncodedFrameUpdateListener;
import com.baidu.cloud.mediaprocess.listener.OnFilteredFrameUpdateListener;
import com.baidu.cloud.mediaprocess.listener.OnFinishListener;

import java.nio.ByteBuffer;

public class AudioProcessSession extends HandlerThreadSession {

  private static final String TAG = "AudioProcessSession";
  private static final int MSG_DECODE_BGM_END = 3;
  private int mSampleRateHz;
  private int mChannelCount = 2;
  private int mBitrate;

  // filter
  private AudioFilter mAudioFilter;
  /**
   * Index of the music sub track inside mAudioFilter, or -1 when none is attached; reset only by
   * stopBGMDevice.
   */
  private int mBGMFilterTrack = -1;

  private volatile AudioMediaEncoder mAudioEncoder;
  private volatile int mMp4AudioTrack = -1;
  private MediaMuxer mMediaMuxer;
  private MediaDecoderDevice mBGMusicDevice;

  private boolean mEnableBGM = false;
  private String mBGMFilePath = null;
  private volatile boolean mIsBGMLooping = false;
  private long mClipStartPositionInUSec = -1;
  private long mClipDurationInUSec = -1;

  private volatile boolean mIsStopped = false;
  private final Object mBGMLock = new Object();

  private OnFinishListener mEncodeOverListener;
  /**
   * Forwards the encoder's result to the caller's listener, always passing 13 as the code in place
   * of the encoder's own code.
   */
  private OnFinishListener mEncoderStatusListener = new OnFinishListener() {
    @Override
    public void onFinish(boolean success, int code, String message) {
      if (mEncodeOverListener != null) {
        mEncodeOverListener.onFinish(success, 13, message);
      }
    }
  };

  public AudioProcessSession(int sampleRateInHz, int channelCount, int outBitRate) {
    mSampleRateHz = sampleRateInHz;
    mChannelCount = channelCount;
    mBitrate = outBitRate;
    mAudioFilter = new AudioFilter();
  }

  public void setOnEncodedOverListener(OnFinishListener listener) {
    mEncodeOverListener = listener;
  }

  public void configBackgroundMusic(boolean enableBGM, String filePath, boolean isLooping) {
    mEnableBGM = enableBGM;
    mBGMFilePath = filePath;
    mIsBGMLooping = isLooping;
  }

  /**
   * Any earlier decoder is stopped and released first, so a looping restart replaces the old
   * device. Failures are only logged and leave the session running without music.
   */
  private void startBGMDevice() {

    if (mBGMusicDevice != null) {
      mBGMusicDevice.stopDecoder();
      mBGMusicDevice.release();
      mBGMusicDevice = null;
    }

    try {
      mBGMusicDevice = new MediaDecoderDevice(mBGMFilePath);
      mBGMusicDevice.setup();
      mBGMusicDevice.configClip(mClipStartPositionInUSec, mClipDurationInUSec);
      mBGMusicDevice.setOnDecodeStateChangeListener(mBGMDecodeStateListener);
      mBGMusicDevice.setIsSyncWithSystemTime(false);
      mBGMusicDevice.setExtractAudioEnabled(true);
      mBGMusicDevice.setExtractVideoEnabled(false);
      mBGMusicDevice.setOnAudioDeviceFrameUpdateListener(mOnBGMusicDeviceUpdateListener);
      // A sub track is added only when none exists, so a looping restart reuses the same filter
      // track rather than adding a new one each pass.
      if (mBGMFilterTrack < 0)
        mBGMFilterTrack = mAudioFilter.addSubTrack();

      mBGMusicDevice.startDecoder();

    } catch (Exception e) {
      Log.d(TAG, Log.getStackTraceString(e));
    }
  }

  /**
   * Both values are in microseconds and default to -1; they only reach the decoder on the next
   * startBGMDevice.
   */
  public void configBackgroundMusicClip(long startPosition, long duration) {
    mClipStartPositionInUSec = startPosition;
    mClipDurationInUSec = duration;
  }

  public void setMasterTrackGain(float db) {
    if (mAudioFilter != null)
      mAudioFilter.setMasterTrackGain(db);
  }

  public void setBGMTrackGain(float db) {
    if (mAudioFilter != null)
      mAudioFilter.setSubTrackGain(db);
  }

  private void stopBGMDevice() {
    if (mBGMusicDevice != null) {
      mBGMusicDevice.stopDecoder();
      mBGMusicDevice.release();
      mBGMusicDevice = null;

      mBGMFilterTrack = -1;
    }
  }

  /**
   * The lock keeps setup from overlapping with stopAudioDevice or a looping restart on the handler
   * thread.
   */
  private void startAudioDevice() {
    synchronized (mBGMLock) {
      mIsStopped = false;

      mAudioFilter.setNeedRendering(false);
      mAudioFilter.setup(false);

      if (mEnableBGM) {
        startBGMDevice();
      }
    }
  }

  /**
   * The mIsStopped check makes a second call a no-op, so the filter is released only once.
   */
  private void stopAudioDevice() {
    synchronized (mBGMLock) {
      if (mIsStopped) {
        return;
      }
      mIsStopped = true;

      mAudioFilter.release();
      stopBGMDevice();
    }
  }

  private MediaDecoderDevice.OnDecodeStateChangeListener mBGMDecodeStateListener = new MediaDecoderDevice.OnDecodeStateChangeListener() {
    @Override
    public void onFinish(boolean isSuccess) {
      Log.d(TAG, "BGM is over; isSuccess=" + isSuccess);
      // Events after a stop are dropped; the restart runs on the handler thread rather than the
      // decoder's callback thread.
      if (!mIsStopped) {
        Message msg = new Message();
        msg.what = MSG_DECODE_BGM_END;
        msg.arg1 = isSuccess ? 1 : 0;

        sendMessageToHandlerThread(msg);
      }
    }

    @Override public void onProgress(int sourceId, long presentationTimeUs) {

    }

    @Override public void onDurationUpdated(int duration) {

    }
  };

  private OnDeviceFrameUpdateListener mOnBGMusicDeviceUpdateListener = new OnDeviceFrameUpdateListener() {

    @Override
    public int onDeviceFrameUpdateSoon(ByteBuffer buf, MediaCodec.BufferInfo info) {
      // Music frames are dropped while no sub track is attached; an empty or null buffer marks the
      // end of the music and is only logged.
      if (mBGMFilterTrack >= 0) {
        if (buf != null && info.size > 0) {
          mAudioFilter.pushDataForSubTrack(buf, info, mBGMFilterTrack);
        } else {
          // END of STREAM
          Log.d(TAG, "bgm END OF STREAM");
        }
      }
      return 0;
    }
  };

  private OnDeviceFrameUpdateListener mDeviceFrameUpdateListener = new OnDeviceFrameUpdateListener() {
    @Override
    public int onDeviceFrameUpdateSoon(ByteBuffer buf, MediaCodec.BufferInfo info) {
      if (mAudioFilter != null) {
        mAudioFilter.pushDataForMasterTrack(buf, info);
      }
      return 0;
    }
  };

  private OnFilteredFrameUpdateListener mOnFilteredFrameUpdateListener = new OnFilteredFrameUpdateListener() {
    @Override
    public void onFilteredFrameUpdate(byte[] buf, MediaCodec.BufferInfo info) {
      if (mAudioEncoder != null) {
        // An end-of-stream flag from the filter ends the encoder input instead of pushing data, so
        // the encoder can drain its last frames.
        if ((info.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
          Log.d(TAG, "onDeviceFrameUpdateSoon end of stream");
          mAudioEncoder.signalEndOfInputStream(info.presentationTimeUs);
        } else {
          mAudioEncoder.push(buf, info.size, info.presentationTimeUs);
        }
      }
    }
  };

  private volatile MediaFormatChangedListener mMediaFormatChangedListener = null;
  public void setMediaFormatChangedListener(MediaFormatChangedListener listener) {
    mMediaFormatChangedListener = listener;
  }

  /**
   * Order matters: the handler must exist before the music decoder can post its end message, and
   * the filter listener is attached last, after the encoder has started. Returns false if any
   * encoder step throws.
   */
  public boolean startEncoder() {
    super.setupHandler();
    // Clearing lastPts keeps timestamps from an earlier run from pushing this run's first frames
    // forward.
    lastPts = 0;

    startAudioDevice();
    try {
      mAudioEncoder = new AudioMediaEncoder("audio/mp4a-latm");
      // The status listener is wired only if setOnEncodedOverListener was called before this
      // point.
      if (mEncodeOverListener != null) {
        mAudioEncoder.setOnProcessOverListener(mEncoderStatusListener);
      }
      // The bitrate is passed divided by 1000, so 128000 becomes 128.
      mAudioEncoder.setupEncoder(mSampleRateHz, mChannelCount, mBitrate / 1000);
      mAudioEncoder.setMediaFormatChangedListener(mMediaFormatChangedListener);
      mAudioEncoder.start();

      mAudioEncoder.setOnEncodedFrameUpdateListener(mOnEncodedFrameUpdateListener);
      mAudioFilter.setOnFilteredFrameUpdateListener(mOnFilteredFrameUpdateListener);
    } catch (Exception e) {
      e.printStackTrace();
      return false;
    }
    return true;
  }

  public void stopEncoder() {
    // The filter is detached first so it cannot push into an encoder that is being released.
    mAudioFilter.setOnFilteredFrameUpdateListener(null);
    if (mAudioEncoder != null) {
      Log.i(TAG, "stop audio encoder");
      mAudioEncoder.stop();
      mAudioEncoder.release();
      mAudioEncoder = null;
    }
    stopAudioDevice();
    super.destroyHandler();
  }

  private volatile long lastPts = 0;
  public void setMediaMuxer(MediaMuxer muxer) {
    mMediaMuxer = muxer;
  }

  private OnEncodedFrameUpdateListener mOnEncodedFrameUpdateListener = new OnEncodedFrameUpdateListener() {
    @Override
    public void onEncodedFrameUpdate(ByteBuffer buf, MediaCodec.BufferInfo info) {
      // Frames are discarded until both the muxer and its track index have been supplied.
      if (mMediaMuxer != null && mMp4AudioTrack >= 0) {
        try {
          long ts = info.presentationTimeUs;
          // Frames stamped 0 with fewer than 10 bytes are skipped and do not update lastPts.
          if (ts == 0 && info.size < 10) {
            return;
          }
          // Timestamps are forced to rise: a frame stamped 500 after one stamped 1000 is rewritten
          // to 1001.
          if (ts < lastPts) {
            info.presentationTimeUs = lastPts + 1;
          }
          lastPts = info.presentationTimeUs;
          // The duplicate has its own position and limit over the same bytes, so the muxer's reads
          // do not move the caller's buffer.
          ByteBuffer finalBuf = buf.duplicate();
          // MediaMuxer.writeSampleData is only called above API level 17; on older levels frames
          // are silently dropped.
          if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN_MR1) {
            mMediaMuxer.writeSampleData(mMp4AudioTrack, finalBuf, info);
          }
        } catch (Exception e) {
          Log.e(TAG, "mediamuxer write audio sample failed.");
          e.printStackTrace();
        }
      }
    }
  };

  public void setMp4AudioTrack(int track) {
    mMp4AudioTrack = track;
  }

  /**
   * The capture side pushes raw master-track audio through this listener.
   */
  public OnDeviceFrameUpdateListener getOnAudioFrameUpdateListener() {
    return mDeviceFrameUpdateListener;
  }

  @Override
  protected void handleMessageInHandlerThread(Message msg) {
    switch (msg.what) {
    case MSG_DECODE_BGM_END:
      boolean isSuccess = (msg.arg1 == 1);
      synchronized (mBGMLock) {
        // The flags are checked again under the lock because a stop may have happened after the
        // message was posted.
        if (isSuccess && !mIsStopped) {
          if (mIsBGMLooping) {
            startBGMDevice();
          }
        }
      }
      break;
    default:
      break;
    }
  }

}
