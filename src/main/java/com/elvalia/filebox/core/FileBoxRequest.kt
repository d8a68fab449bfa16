package com.elvalia.filebox.core

/**
 * What a FileSource answers for a path.
 */
interface FileBoxRequest
