/*
 * Plays short tones with ToneGenerator on the music stream. Each public method builds its own
 * generator, starts the tone and passes the generator to releaseAfter, which frees it on the main
 * thread once the tone's duration has passed. @JvmStatic and @JvmOverloads let Java callers call
 * these on the object with any trailing defaults left out.
 */
package com.rennero.commonclient.utils

import android.media.AudioManager
import android.media.ToneGenerator
import android.os.Handler
import android.os.Looper

object SoundUtils {
    /**
     * Default tone for playBeep; it is passed unchanged to startTone.
     */
    const val SIMPLE_BEEP = 93

    /**
     * The keypad constants are the DTMF tone codes, for callers to pass as tone.
     */
    const val KEYPAD_1_SOUND = ToneGenerator.TONE_DTMF_1
    const val KEYPAD_2_SOUND = ToneGenerator.TONE_DTMF_2
    const val KEYPAD_3_SOUND = ToneGenerator.TONE_DTMF_3
    const val KEYPAD_4_SOUND = ToneGenerator.TONE_DTMF_4
    const val KEYPAD_5_SOUND = ToneGenerator.TONE_DTMF_5
    const val KEYPAD_6_SOUND = ToneGenerator.TONE_DTMF_6
    const val KEYPAD_7_SOUND = ToneGenerator.TONE_DTMF_7
    const val KEYPAD_8_SOUND = ToneGenerator.TONE_DTMF_8
    const val KEYPAD_9_SOUND = ToneGenerator.TONE_DTMF_9
    const val KEYPAD_0_SOUND = ToneGenerator.TONE_DTMF_0

    @JvmStatic
    @JvmOverloads
    fun playBeep(
        volume: Int = 100,
        duration: Int = 200,
        tone: Int = SIMPLE_BEEP
    ) {
        // A new ToneGenerator is created on every call and released once the tone has ended;
        // volume is on ToneGenerator's 0-100 scale on the music stream.
        val toneGenerator = ToneGenerator(AudioManager.STREAM_MUSIC, volume)
        // startTone returns without waiting for the tone to end, so release is deferred by the
        // same duration rather than called here.
        toneGenerator.startTone(tone, duration)
        releaseAfter(toneGenerator, duration)
    }

    @JvmStatic
    @JvmOverloads
    fun playSuccessSound(volume: Int = 100, duration: Int = 150, tone: Int = ToneGenerator.TONE_PROP_ACK) {
        val toneGenerator = ToneGenerator(AudioManager.STREAM_MUSIC, volume)
        toneGenerator.startTone(tone, duration)
        releaseAfter(toneGenerator, duration)
    }

    @JvmStatic
    @JvmOverloads
    fun playFailureSound(volume: Int = 100, duration: Int = 250, tone: Int = ToneGenerator.TONE_PROP_NACK) {
        val toneGenerator = ToneGenerator(AudioManager.STREAM_MUSIC, volume)
        toneGenerator.startTone(tone, duration)
        releaseAfter(toneGenerator, duration)
    }

    private fun releaseAfter(toneGenerator: ToneGenerator, duration: Int) {
        if (duration < 0) return
        Handler(Looper.getMainLooper()).postDelayed({ toneGenerator.release() }, duration.toLong())
    }
}
