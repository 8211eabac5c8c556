package com.evberel.utils

import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okio.BufferedSink

class UploadRequestBody(
    private val file: File,
    private val contentType: String
) : RequestBody() {

    override fun contentLength() =
        file.length()

    override fun contentType() =
        "$contentType/*".toMediaTypeOrNull()


    override fun writeTo(sink: BufferedSink) {
        val buffer = ByteArray(1024 * 8)
        file.inputStream().use { input ->
            while (true) {
                val read = input.read(buffer)
                // A read of -1 marks end of file, and each chunk is written with its exact count,
                // so a short final chunk adds no extra bytes.
                if (read == -1 ) {
                    break
                }
                sink.write(buffer,0,read)
            }
        }
    }

}
