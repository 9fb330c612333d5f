/*
 * Plays one video full screen with ExoPlayer. onCreate reads a video location and a display name
 * from the launching intent's extras and passes them to initializePlayer. initializePlayer builds
 * a player, attaches a listener that shows or hides the progress bar, wraps the location in a
 * progressive media source and prepares playback. onPause releases the player and sets isResume,
 * so the next onResume calls initializePlayer again with the stored videoUrl and videoName. If
 * setup in onCreate throws, an error dialog appears whose OK button closes the screen.
 */
package whats.web.app.recovery.activity

import android.content.Context
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ProgressBar
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity

import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util

import java.io.File

import whats.web.app.R
import whats.web.app.utils.Constants

class PlayerActivity : AppCompatActivity() {


    /**
     * Assigned only in initializePlayer, so reading it before a player has been built throws,
     * because the property is lateinit.
     */
    lateinit var player: SimpleExoPlayer

    /**
     * Copied from the player in releasePlayer, together with currentWindow.
     */
    private var playbackPosition: Long = 0

    private var currentWindow = 0

    var videoUrl: String? = null

    var videoName: String? = null

    /**
     * Applied to each new player in initializePlayer and refreshed from the old player in
     * releasePlayer, so a paused state carries over when the player is rebuilt after onPause.
     */
    private var playWhenReady = true

    var eventListener: Player.Listener? = null

    /**
     * Set by goToBackground to whether playback was requested just before it paused the player.
     */
    var isPlaying = false

    private var playerView: PlayerView? = null

    // on below line we are creating

    // a variable for progress bar.
    private var progressBar: ProgressBar? = null

    var context: Context? = null
    private var mCurrentMilis: Long = 0
    /**
     * Becomes true only in onPause, so the first onResume after onCreate does not build a second
     * player.
     */
    private var isResume = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_player)

        // supportActionBar!! throws when the theme has no action bar, and the catch lets onCreate
        // continue.
        try {
            supportActionBar!!.hide()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        context = this
        // on below line,

        //we are initializing our variables.
        playerView = findViewById(R.id.player_view)

        progressBar = findViewById(R.id.exo_progressbar)

        try {
            hideStatusBar()
            val extras = intent.extras
            // Without extras no player is built and the player property stays uninitialised.
            if (extras != null) {
                videoUrl = extras.getString(Constants.KEY_VIDEO_FILE_URI)
                videoName = extras.getString(Constants.KEY_PLAY_VIDEO_FILE_NAME)
                initializePlayer(videoUrl, videoName)
            }
        } catch (e: Exception) {
            // Shown only for exceptions thrown out of this block; OK cancels the dialog and then
            // finishes the activity.
            AlertDialog.Builder(this)
                .setTitle("Error!")
                .setMessage("Can't play video.")
                .setPositiveButton(
                    "OK"
                ) { di, _ ->
                    try {
                        di.cancel()
                    } catch (e1: Exception) {
                        e1.printStackTrace()
                    }
                    finish()
                }
                .show()
            e.printStackTrace()
        }
    }

    fun hideStatusBar() {
        val decorView = window.decorView
        // Replaces every system UI flag with this single flag, so the status bar is hidden and the
        // navigation bar stays visible.
        val uiOption = View.SYSTEM_UI_FLAG_FULLSCREEN
        decorView.systemUiVisibility = uiOption
    }

    private fun initializePlayer(videoUrl: String?, videoName: String?) {
        player = SimpleExoPlayer.Builder(this).build()
        // Kept in a field so that releasePlayer can remove the same listener instance it added.
        eventListener = object : Player.Listener {
            override fun onPlaybackStateChanged(playbackState: Int) {

                when (playbackState) {
                    // Buffering and idle show the spinner and ready hides it; ended leaves it as
                    // it was.
                    Player.STATE_BUFFERING -> {
                        progressBar!!.visibility = View.VISIBLE
                    }

                    Player.STATE_READY -> {
                        progressBar!!.visibility = View.GONE
                    }

                    Player.STATE_ENDED -> {
                    }

                    Player.STATE_IDLE -> {
                        Log.d("IDLE", "Player Has idle state")
                        progressBar!!.visibility = View.VISIBLE
                    }
                }
            }

            override fun onPlayerError(error: PlaybackException) {
                Toast.makeText(this@PlayerActivity, "Couldn't play video", Toast.LENGTH_SHORT).show()
            }
        }
        try {
            // Asks the media scanner to index the path; no callback is passed, so the result is
            // never observed.
            MediaScannerConnection.scanFile(this, arrayOf(videoUrl), null, null)
            // On API 30 and above the string is parsed as a URI, for example a content URI; below
            // that it is treated as a file path and turned into a file URI.
            val mediaItem: MediaItem = MediaItem.fromUri(
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    Uri.parse(videoUrl)
                } else {
                    Uri.fromFile(File(this.videoUrl))
                }
            )



            player.let {

                // on below line we are adding our event listener to our player.
                it.addListener(eventListener!!)

                // on below line we are calling a method to build an exo media source and passing our item to it.
                it.playWhenReady = playWhenReady
                // Playback starts once prepare() finishes only if playWhenReady is true.
                it.setMediaSource(buildMediaSource(mediaItem))

                // below line is to set our
                // player with exo player view.
                playerView?.player = it

                // on below line we are calling a prepare method to get our exo player ready.
                it.prepare()
            }
        } catch (e: Exception) {
            // Exceptions from this block are printed and swallowed here, so they never reach
            // onCreate's error dialog.
            e.printStackTrace()
        }
    }

    /**
     * Builds a progressive source, which reads a single media file directly, with a user agent
     * based on the package name; it depends on context having been set in onCreate.
     */
    private fun buildMediaSource(mediaItem: MediaItem): MediaSource {
        val dataSourceFactory =
            DefaultDataSourceFactory(this, Util.getUserAgent(context!!, context!!.packageName))
        return ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(mediaItem)
    }

    /**
     * Copies position, window and play intent out of the player before release, and removes the
     * listener so a released player no longer updates the progress bar.
     */
    private fun releasePlayer() {
        if (player != null) {
            playbackPosition = player.currentPosition
            currentWindow = player.currentWindowIndex
            playWhenReady = player.playWhenReady
            player.removeListener(eventListener!!)
            player.release()
        }
    }

    fun stopPlayer() {
        if (player != null) {
            player.stop()
        }
    }

    /**
     * Remembers in isPlaying whether playback was requested, then pauses without releasing the
     * player.
     */
    fun goToBackground() {
        if (player != null) {
            isPlaying = player.playWhenReady
            player.playWhenReady = false
        }
    }

    /**
     * Resumes playback without checking isPlaying and hides the progress bar.
     */
    fun gotoForeground() {
        if (player != null) {
            player.playWhenReady = true
            progressBar!!.visibility = View.INVISIBLE
        }
    }

    private fun startPlayer() {
        player.playWhenReady = true
        player.playbackState
    }

    private fun pausePlayer() {
        player.playbackState
        player.playWhenReady = false
    }

    override fun onStart() {
        super.onStart()
    }

    /**
     * Puts the player view into sticky immersive mode: the status and navigation bars are hidden,
     * the layout does not resize when they return, and LIGHT_STATUS_BAR asks for dark status bar
     * icons.
     */
    private fun hideSystemUi() {

        // This snippet hides the system bars.
        playerView!!.systemUiVisibility = (
                // Keep the layout stable while the navigation bar hides and shows.

                // Hide the nav bar and status bar

                // Keep the app content behind the bars even if user swipes them up
                (View.SYSTEM_UI_FLAG_LOW_PROFILE
                        or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        or View.SYSTEM_UI_FLAG_FULLSCREEN
                        or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                        or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
                )
    }

    override fun onStop() {
        super.onStop()
        // On API 24 and above the player is also released when the screen stops; on older versions
        // only onPause releases it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            releasePlayer()
        }
    }

    override fun onResume() {
        super.onResume()
        // A player released in onPause is rebuilt here for the same video.
        if (isResume) {
            initializePlayer(videoUrl, videoName)
        }
    }

    override fun onPause() {
        super.onPause()
        if (player != null) releasePlayer()
        // Marks that the next onResume must rebuild the player.
        isResume = true
    }

    /**
     * The View parameter is not used; the method falls back to the normal back behaviour.
     */
    fun backPress(view: View?) {
        onBackPressed()
    }

    companion object {
        private val TAG = PlayerActivity::class.java.name
    }
}
