package whats.web.app.recovery.adapter

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import android.webkit.MimeTypeMap
import android.widget.Toast
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.bumptech.glide.Glide
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import java.io.File
import whats.web.app.databinding.ItemAudioBinding
import whats.web.app.databinding.ItemDocumentBinding
import whats.web.app.databinding.ItemImageBinding
import whats.web.app.databinding.ItemVideoBinding
import whats.web.app.recovery.activity.PlayerActivity
import whats.web.app.recovery.room_db.entities.RecoverFile
import whats.web.app.recovery.utils.FilesEnums
import whats.web.app.utils.Constants

/**
 * Recovered media, one row layout per file type: images, videos (played in PlayerActivity),
 * audio and voice notes (played in the row), and documents (opened by another app).
 */
class MediaAdapter(private val list: List<RecoverFile>?, private val activity: Activity?) :
    RecyclerView.Adapter<MediaAdapter.MediaHolder>() {

    class MediaHolder(val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root)

    private var audioPlayer: ExoPlayer? = null

    override fun getItemViewType(position: Int): Int = when (list!![position].type) {
        FilesEnums.VIDEO.name -> VIDEO
        FilesEnums.AUDIO.name, FilesEnums.VOICE_NOTES.name -> AUDIO
        FilesEnums.DOCUMENTS.name -> DOCUMENT
        else -> IMAGE
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MediaHolder {
        val inflater = LayoutInflater.from(parent.context)
        return MediaHolder(
            when (viewType) {
                VIDEO -> ItemVideoBinding.inflate(inflater, parent, false)
                AUDIO -> ItemAudioBinding.inflate(inflater, parent, false)
                DOCUMENT -> ItemDocumentBinding.inflate(inflater, parent, false)
                else -> ItemImageBinding.inflate(inflater, parent, false)
            }
        )
    }

    override fun onBindViewHolder(holder: MediaHolder, position: Int) {
        val item = list!![position]
        val file = File(item.file_path)
        when (val binding = holder.binding) {
            is ItemImageBinding -> {
                binding.txtImgFileName.text = item.name
                Glide.with(binding.root).load(file).into(binding.itemImage)
            }
            is ItemVideoBinding -> {
                binding.txtVideeoFileName.text = item.name
                Glide.with(binding.root).load(file).into(binding.itemVideoImg)
                binding.itemVideoPlay.setOnClickListener { playVideo(item) }
                binding.root.setOnClickListener { playVideo(item) }
            }
            is ItemAudioBinding -> {
                binding.txtAudioFileName.text = item.name
                binding.textAudioTime.text = item.time
                binding.audioPlayBtn.setOnClickListener { playAudio(binding, file) }
            }
            is ItemDocumentBinding -> {
                binding.docName.text = item.name
                binding.docTimeStamp.text = item.time
                binding.openDocText.setOnClickListener { openDocument(file) }
            }
        }
    }

    override fun getItemCount(): Int = list?.size ?: 0

    private fun playVideo(item: RecoverFile) {
        val intent = Intent(activity, PlayerActivity::class.java)
        intent.putExtra(Constants.KEY_VIDEO_FILE_URI, item.file_path)
        intent.putExtra(Constants.KEY_PLAY_VIDEO_FILE_NAME, item.name)
        activity!!.startActivity(intent)
    }

    /** One audio row plays at a time; starting another releases the previous player. */
    private fun playAudio(binding: ItemAudioBinding, file: File) {
        audioPlayer?.release()
        val player = ExoPlayer.Builder(activity!!).build()
        binding.playerview.player = player
        player.setMediaItem(MediaItem.fromUri(Uri.fromFile(file)))
        player.prepare()
        player.play()
        audioPlayer = player
    }

    private fun openDocument(file: File) {
        val context = activity!!
        val uri = FileProvider.getUriForFile(context, context.packageName + ".provider", file)
        val mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(file.extension.lowercase()) ?: "*/*"
        val intent = Intent(Intent.ACTION_VIEW).setDataAndType(uri, mime)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(context, "No application found to open this file.", Toast.LENGTH_SHORT).show()
        }
    }

    companion object {
        private const val IMAGE = 0
        private const val VIDEO = 1
        private const val AUDIO = 2
        private const val DOCUMENT = 3
    }
}
