package com.elvalia.filebox.core

/**
 * Several files fetched together; answered by one [FileBoxResponse] stream.
 */
data class MultiFileRequest(val fileRequestList: List<FileRequest>)
