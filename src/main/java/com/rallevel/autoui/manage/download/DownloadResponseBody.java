/*
 * Wraps an OkHttp response body so that each read sets the DownloadTask's loaded size, offset by
 * the bytes already on disk when the body was created, and marks the task as reading. If the task
 * has no total yet, the constructor takes it from the content length and saves the row.
 */
package com.rallevel.autoui.manage.download;

import com.rallevel.autoui.repertory.db.DbManage;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;
import okio.Source;

public class DownloadResponseBody extends ResponseBody {
    private final ResponseBody responseBody;
    private final DownloadTask task;
    private final long initialOffset;
    private BufferedSource bufferedSource;

    public DownloadResponseBody(ResponseBody responseBody, DownloadTask task) {
        this.responseBody = responseBody;
        this.task = task;
        // Captured once, so progress equals the resume point plus the bytes read through this
        // body. download() sets this value from the length of the existing file.
        this.initialOffset = task.getLoadedSize();
        String message = "mResponseBody.contentLength():"+responseBody.contentLength();

        // Example: a new task with total 0 and a 5000-byte body stores 5000. A resumed task keeps
        // its stored total, so the shorter length of a range response does not replace it. An
        // unknown length (-1) is stored as is.
        if(task.getTotalSize() <= 0){
            task.setTotalSize(responseBody.contentLength());
            DbManage.self().update(task.getItem());
        }
    }

    @Override
    public long contentLength() {
        return responseBody.contentLength();
    }

    @Override
    public BufferedSource source() {
        // Built once and reused, so every read goes through the same counting wrapper.
        if (bufferedSource == null) {
            bufferedSource = Okio.buffer(wrapSource(responseBody.source()));
        }
        return bufferedSource;
    }

    @Override
    public MediaType contentType() {
        return responseBody.contentType();
    }

    // tracks progress on the task, offset by what was already on disk
    private Source wrapSource(Source source) {
        return new ForwardingSource(source) {
            long bytesRead;

            @Override
            public long read(Buffer sink, long byteCount) throws IOException {
                long bytesRead = super.read(sink, byteCount);
                // End of stream (-1) adds nothing, so the count stays equal to the bytes actually
                // read.
                this.bytesRead += bytesRead != -1 ? bytesRead : 0;
                task.setLoadedSize(this.bytesRead + initialOffset);
                task.setConnectionCount(1);
                return bytesRead;
            }
        };
    }
}
