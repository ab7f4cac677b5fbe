/*
 * Tests GlobalAudioPlayer against a real AudioPlayerService bound through Robolectric. setUp
 * writes a three-second silent WAV and registers it with ShadowMediaPlayer as 3000 ms long. It
 * then maps the service component to the service's binder and initialises the player singleton.
 * One test plays, pauses, seeks to the middle and resumes. The other starts a trial and expects a
 * seek past ninety seconds to be refused and to stop playback.
 */
package com.jh.qiniuplayer.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;

import com.jh.qiniuplayer.service.AudioPlayerService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;

/** The app-wide player binds AudioPlayerService and plays, pauses and seeks a short file through it. */
@RunWith(RobolectricTestRunner.class)
public class GlobalAudioPlayerTest {
    private GlobalAudioPlayer player;
    private String path;

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File audio = new File(app.getCacheDir(), "tone.wav");
        // At 8000 samples a second, 3 seconds is 24000 one-byte samples, which matches the 3000 ms
        // registered below.
        Files.write(audio.toPath(), wav(8000 * 3));
        path = audio.getPath();
        // ShadowMediaPlayer needs media info for a data source before it accepts that source.
        // MediaInfo(3000, 0) means a duration of 3000 ms and no preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(path), new ShadowMediaPlayer.MediaInfo(3000, 0));
        AudioPlayerService service = Robolectric.buildService(AudioPlayerService.class).create().get();
        // Binding this component hands back the service's own binder, so the player talks to the
        // real service object.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, AudioPlayerService.class),
                service.onBind(new Intent(app, AudioPlayerService.class)));
        GlobalAudioPlayer.Companion.init(app, Activity.class, android.R.drawable.ic_media_play);
        // Idling the looper delivers the service connection before getMInstance is read.
        shadowOf(Looper.getMainLooper()).idle();
        player = GlobalAudioPlayer.Companion.getMInstance();
    }

    @Test
    public void playsPausesAndSeeks() {
        player.setAudioDataAndPlay(7, "Lesson", path, "", false, -1);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(player.isPlaying());
        // getTotalTime returns a boxed Long, hence Long.valueOf.
        assertEquals(Long.valueOf(3000), player.getTotalTime());

        player.pause();
        assertFalse(player.isPlaying());
        // seekTo returns a Boolean, and a seek made while paused still moves the current time to
        // 1500 ms.
        assertEquals(Boolean.TRUE, player.seekTo(1500));
        assertEquals(Long.valueOf(1500), player.getCurrentTime());
        player.play();
        assertTrue(player.isPlaying());
    }

    @Test
    public void trialStopsAtNinetySeconds() {
        player.setAudioDataAndPlay(8, "Trial", path, "", true, -1);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(player.isPlaying());
        // 95000 ms is past the ninety-second trial limit. The seek is refused with FALSE and
        // playback stops.
        assertEquals(Boolean.FALSE, player.seekTo(95000));
        assertFalse(player.isPlaying());
    }

    /** A mono 8-bit 8 kHz WAV file of the given number of silent samples. */
    private static byte[] wav(int samples) {
        // The buffer is 44 header bytes, then one byte per sample. The header gives a RIFF size of
        // 36 + samples, a 16-byte fmt chunk, PCM format 1, one channel, 8000 Hz, a byte rate of
        // 8000 (8000 × 1 × 8 / 8), a block align of 1 and 8 bits, and then the data size.
        ByteBuffer b = ByteBuffer.allocate(44 + samples).order(ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes()).putInt(36 + samples).put("WAVEfmt ".getBytes()).putInt(16)
                .putShort((short) 1).putShort((short) 1).putInt(8000).putInt(8000)
                .putShort((short) 1).putShort((short) 8).put("data".getBytes()).putInt(samples);
        // 128 is silence in unsigned 8-bit PCM.
        for (int i = 0; i < samples; i++) b.put((byte) 128);
        return b.array();
    }
}
