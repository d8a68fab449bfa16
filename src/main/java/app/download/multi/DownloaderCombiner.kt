/*
 * Merges the latest state of several file downloads into one Resource<DownloadResponse>.
 * combineLatest2 hands the sources to RxJava's combineLatest with this class as the combiner.
 * RxJava calls apply once every source has emitted, and again on each later emission. apply casts
 * the latest items, then derives from them an overall status, an average progress, the per-file
 * states and the error to report.
 */
package app.download.multi

import app.download.DownloadResponse
import app.download.DownloadState
import app.resource.Resource
import io.reactivex.Observable
import com.elvalia.filebox.core.FileBoxItem
import com.elvalia.japperlib.data.Status
import io.reactivex.functions.Function

class DownloaderCombiner : Function<Array<Any>, Resource<DownloadResponse>> {

  companion object {
    fun combineLatest2(fileDownloadList: List<Observable<FileBoxItem>>): Observable<Resource<DownloadResponse>> {
      return Observable.combineLatest(
        fileDownloadList,
        DownloaderCombiner()
      )
    }
  }

  override fun apply(t: Array<Any>): Resource<DownloadResponse> {
    val downloadList: MutableList<FileBoxItem> = ArrayList()

    // Every element is cast to FileBoxItem, so any other type throws ClassCastException.
    t.forEach { any ->
      downloadList.add(any as FileBoxItem)
    }

    val totalStatus = combineStatus(downloadList)
    val progress = computeProgress(downloadList)
    val items = buildDownloadState(downloadList, progress)

    val downloadResponse = items
    val error = findError(items)

    return when (totalStatus) {
      Status.SUCCESS -> {
        Resource.success(
          data = downloadResponse
        )
      }
      // error!! holds here. ERROR needs an error item, which buildDownloadState always turns into
      // a FailedDownload that findError then picks up.
      Status.ERROR -> {
        Resource.error(
          data = downloadResponse,
          error = error!!
        )
      }
      Status.LOADING -> {
        Resource.loading(
          data = downloadResponse
        )
      }
    }
  }

  /**
   * Averages per-file progress, counting finished and failed files as 1. For example, 0.5, a
   * success and an error give 2.5 / 3 ≈ 0.83. An empty list gives 0/0, which is NaN.
   */
  fun computeProgress(list: List<FileBoxItem>): Float {
    var downloadingProgress = 0f

    list.forEach { downloadState ->
      downloadingProgress += when (downloadState) {
        is FileBoxItem.FileResultProgress -> downloadState.progress
        is FileBoxItem.FileResultSuccess -> 1f
        is FileBoxItem.FileResultError -> 1f
      }
    }

    return downloadingProgress / list.size
  }

  fun buildDownloadState(list: List<FileBoxItem>, progress: Float): DownloadResponse {
    val items = list.map { item ->
      when (item) {
        is FileBoxItem.FileResultProgress -> {
          DownloadState.ProgressDownload(
            requestUrl = item.request.url,
            progress = item.progress
          )
        }
        is FileBoxItem.FileResultSuccess -> {
          DownloadState.CompletedDownload(
            requestUrl = item.request.url,
            path = item.request.filePath
          )
        }
        is FileBoxItem.FileResultError -> {
          DownloadState.FailedDownload(
            requestUrl = item.request.url,
            error = item.error
          )
        }
      }
    }

    return DownloadResponse(
      items = items,
      progress = progress
    )
  }

  fun combineStatus(list: List<FileBoxItem>): Status {
    val statusList = list.map { downloadState ->
      when (downloadState) {
        is FileBoxItem.FileResultProgress -> Status.LOADING
        is FileBoxItem.FileResultSuccess -> Status.SUCCESS
        is FileBoxItem.FileResultError -> Status.ERROR
      }
    }

    // LOADING wins over ERROR, which wins over SUCCESS, so a failure surfaces only once no file is
    // still in progress.
    return when {
      statusList.any { it == Status.LOADING } -> {
        Status.LOADING
      }
      statusList.any { it == Status.ERROR } -> {
        Status.ERROR
      }
      else -> {
        Status.SUCCESS
      }
    }
  }

  /**
   * When several files failed, the error of the last failed item in list order is returned.
   */
  fun findError(downloadResponse: DownloadResponse): Throwable? {
    var error: Throwable? = null

    downloadResponse.items.forEach { downloadState ->
      if (downloadState is DownloadState.FailedDownload) {
        error = downloadState.error
      }
    }

    return error
  }
}
