package ebook.digital.library.service;

import android.content.Context;
import android.media.MediaPlayer;

import ebook.digital.library.R;

/** The focus session's short cues: start, a blocked app, the end; silent when sounds are off. */
public final class FocusSounds {

    /**
     * Only static cues; no instances.
     */
    private FocusSounds() {
    }

    public static void start(Context c) {
        play(c, R.raw.focus_start);
    }

    public static void blocked(Context c) {
        play(c, R.raw.focus_block);
    }

    public static void end(Context c) {
        play(c, R.raw.focus_end);
    }

    private static void play(Context c, int sound) {
        // The setting is read on every play, so turning sounds off applies at once.
        if (!FocusPrefs.soundsOn(c)) return;
        // create() answers null when the sound cannot be opened.
        MediaPlayer player = MediaPlayer.create(c.getApplicationContext(), sound);
        if (player == null) return;
        // Releases itself when done; no reference is kept, so a cue cannot be stopped early.
        player.setOnCompletionListener(MediaPlayer::release);
        player.start();
    }
}
