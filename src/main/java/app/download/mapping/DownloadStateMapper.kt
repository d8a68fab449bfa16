/*
 * Converts each downloader state into the matching FileBoxResponse. The state's url becomes
 * fileInfo, and progress or error details are added where the state has them.
 */
package app.download.mapping

import com.elvalia.filebox.core.FileBoxResponse
import com.elvalia.filebox.downloader.FileDownloadState

class DownloadStateMapper {

  fun map(input: FileDownloadState): FileBoxResponse {
    return when (input) {
      is FileDownloadState.Loading -> {
        FileBoxResponse.Loading(
          fileInfo = input.url
        )
      }

      is FileDownloadState.Progress -> {
        // The fraction is progress divided by total as a Float, so 50 of 200 gives 0.25. A total
        // of 0 yields Infinity or NaN, not an exception.
        FileBoxResponse.Progress(
          fileInfo = input.url,
          progress = input.progress / input.total.toFloat()
        )
      }

      is FileDownloadState.Success -> {
        FileBoxResponse.FileResultSuccess(
          fileInfo = input.url
        )
      }

      is FileDownloadState.Error -> {
        FileBoxResponse.FileResultError(
          fileInfo = input.url,
          error = input.error
        )
      }
    }
  }
}
