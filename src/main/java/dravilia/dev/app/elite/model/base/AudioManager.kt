package dravilia.dev.app.elite.model.base

import android.content.Context
import android.content.pm.PackageManager
import android.media.MediaPlayer
import android.media.MediaRecorder

import java.io.File

class AudioManager(private val context: Context) {

    private var mediaRecorder: MediaRecorder? = null
    private var mediaPlayer: MediaPlayer? = null

    fun startRecording(id: Int): Boolean {
        val pm: PackageManager = context.getPackageManager()
        // if device has a mic
        if (pm.hasSystemFeature(PackageManager.FEATURE_MICROPHONE)) {
            // create new instance of media recorder
            mediaRecorder = MediaRecorder()
            // set audio source
            mediaRecorder?.setAudioSource(MediaRecorder.AudioSource.MIC)
            // set encoding format
            mediaRecorder?.setOutputFormat(MediaRecorder.OutputFormat.AAC_ADTS)
            // set encoding type
            mediaRecorder?.setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
            // increasing the sampling rate will increase the quality of the audio
            mediaRecorder?.setAudioSamplingRate(48000)
            // increasing channel bitrate will also increase the quality of the audio
            mediaRecorder?.setAudioEncodingBitRate(128000)
            // The recording is written to the same per-id path that playback reads, so recording
            // again with the same id overwrites the earlier file.
            mediaRecorder?.setOutputFile(filePathForId(id))
            // start recording
            mediaRecorder?.prepare()
            mediaRecorder?.start()
            return true
        }
        return false
    }

    fun stopRecording() {
        // The field is nulled after release, so a second stop call is a no-op.
        mediaRecorder?.stop()
        mediaRecorder?.release()
        mediaRecorder = null
    }

    /**
     * Returns false and creates no player when nothing was recorded for this id.
     */
    fun startPlayback(id: Int): Boolean {
        val filePath = filePathForId(id)
        val file = File(filePath)
        // if the file exists
        if (file.exists()) {
            mediaPlayer = MediaPlayer()
            // set file path
            mediaPlayer?.setDataSource(filePath)
            // start
            mediaPlayer?.prepare()
            mediaPlayer?.start()
            return true
        }
        return false
    }

    fun stopPlayback() {
        mediaPlayer?.stop()
        mediaPlayer?.release()
        mediaPlayer = null
    }

    /**
     * For id 7 this gives "<app external files dir>/7.aac". getExternalFilesDir returns null when
     * shared storage is unavailable, and the !! then throws.
     */
    private fun filePathForId(id: Int): String {
        // creating the output path
        return context.getExternalFilesDir(null)!!.absolutePath  + "/$id.aac"
    }

}
