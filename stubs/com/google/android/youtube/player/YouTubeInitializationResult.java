// Stand-in for the YouTube player API's YouTubeInitializationResult: the stand-in player never fails, so it has no values.
package com.google.android.youtube.player;

public enum YouTubeInitializationResult {
}
