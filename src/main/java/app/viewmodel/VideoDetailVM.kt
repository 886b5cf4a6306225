/*
 * Wraps three VideoRepository calls in the inherited fetch helper: loading a video's details,
 * requesting a valid video model for a given anthology, and reporting playback errors.
 */
package app.viewmodel

import app.base.BaseViewModel
import com.welmerel.cartoon.data.repository.VideoRepository

class VideoDetailVM: BaseViewModel() {

    fun requestVideoDetail(videoId: String) = fetch {
        VideoRepository.requestVideoDetail(videoId)
    }

    fun requestValidVideoModel(videoId: String, anthology: Int) = fetch {
        VideoRepository.requestValidVideoModel(videoId, anthology)
    }

    /**
     * All five error fields pass to the repository unchanged.
     */
    fun videoPlayErrorReport(videoId: String, position: Int, flag: Int, errorCode: Int, errorMsg: String) = fetch {
        VideoRepository.videoPlayErrorReport(videoId, position, flag, errorCode, errorMsg)
    }
}
